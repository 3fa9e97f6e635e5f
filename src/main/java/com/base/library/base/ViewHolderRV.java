/*
 * A RecyclerView holder that looks each child view up by id the first time it is asked for and
 * caches it in a SparseArray, so later binds of the row skip findViewById. The setters return the
 * holder so that calls can be chained.
 */
package com.base.library.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link CommonAdapterRV} 的 ViewHolder，按 id 缓存子 View
 */
public class ViewHolderRV extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolderRV(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static ViewHolderRV createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The item is inflated against the parent, so its layout params resolve, but it is not
        // attached, because RecyclerView adds it itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolderRV(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that the row lacks is cached as null, so each call searches again, and the setters
        // then fail on the null view.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast trusts the caller's T. A wrong type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolderRV setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderRV setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderRV setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }
}
