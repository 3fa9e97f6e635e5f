/*
 * Base for list-row holders. getView inflates the subclass layout without attaching it and records
 * the context and root view. It then lets inflate() find child views and tags the view with the
 * holder for getTag lookup.
 */
package cn.pelrafen.app.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项 ViewHolder: getView 按 getResId 填充布局并调用 inflate, refresh 绑定数据
 */
public abstract class TViewHolder {
    protected Context context;
    protected View view;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    public View getView(LayoutInflater inflater, ViewGroup parent) {
        context = inflater.getContext();
        view = inflater.inflate(getResId(), parent, false);
        inflate();
        view.setTag(this);
        return view;
    }
}
