package com.pelrafen.chatim.common.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row of a message list; its item renderer rides along so the adapter can bind it again. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private Object renderer;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public Object getRenderer() {
        return renderer;
    }

    public void setRenderer(Object renderer) {
        this.renderer = renderer;
    }
}
