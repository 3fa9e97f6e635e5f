/*
 * A FlowLayout that fills itself from a TagAdapter. It drops every child and adds one adapter view
 * per item each time the adapter is set or reports a change.
 */
package com.base.library.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FlowLayout whose children come from a TagAdapter.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        // Registering as the listener makes a later notifyDataChanged rebuild this layout.
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Rebuilding from scratch discards the old views and any state they held.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }
}
