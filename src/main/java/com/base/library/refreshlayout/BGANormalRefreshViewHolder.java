/*
 * Wraps the inflated header binding and switches it between states when BGARefreshLayout calls,
 * since the layout owns the header view and decides the state. show() makes the arrow and the
 * spinner image mutually exclusive. The arrow turns to 180 degrees when a release would refresh,
 * and back to 0 otherwise.
 */
package com.base.library.refreshlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.base.library.databinding.ViewRefreshHeaderNormalBinding;

/**
 * The pull-to-refresh header of a BGARefreshLayout: an arrow while pulling, a spinner image while
 * refreshing, and a status text.
 */
public class BGANormalRefreshViewHolder {
    private final ViewRefreshHeaderNormalBinding mBinding;
    private final boolean mIsLoadingMoreEnabled;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        // The header is inflated without a parent. BGARefreshLayout later gives it a full width
        // and a wrapped height.
        mBinding = ViewRefreshHeaderNormalBinding.inflate(LayoutInflater.from(context));
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
        // The idle state is applied at construction, so the header has its text before the first
        // pull.
        changeToIdle();
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    View getRefreshHeaderView() {
        return mBinding.getRoot();
    }

    void changeToIdle() {
        show(true, "下拉刷新");
        mBinding.ivNormalRefreshHeaderArrow.setRotation(0);
    }

    void changeToPullDown() {
        show(true, "下拉刷新");
        mBinding.ivNormalRefreshHeaderArrow.setRotation(0);
    }

    void changeToReleaseRefresh() {
        show(true, "释放更新");
        mBinding.ivNormalRefreshHeaderArrow.setRotation(180);
    }

    void changeToRefreshing() {
        // The rotation is left as it is because the arrow is hidden here.
        show(false, "加载中...");
    }

    private void show(boolean arrow, String status) {
        mBinding.ivNormalRefreshHeaderArrow.setVisibility(arrow ? View.VISIBLE : View.GONE);
        mBinding.ivNormalRefreshHeaderChrysanthemum.setVisibility(arrow ? View.GONE : View.VISIBLE);
        mBinding.tvNormalRefreshHeaderStatus.setText(status);
    }
}
