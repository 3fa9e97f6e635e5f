/*
 * Supplies the list's load-more footer. getRootView inflates view_load_more, and the four getters
 * pull the loading, complete, end and fail containers out of that inflated item view, so every id
 * must exist in that layout.
 */
package com.base.library.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多的自定义View
 */
class CustomLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false because the adapter attaches the item view itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): ConstraintLayout = holder.itemView.findViewById(R.id.loadMoreLoadingView)

    override fun getLoadComplete(holder: BaseViewHolder): FrameLayout = holder.itemView.findViewById(R.id.loadMoreLoadCompleteView)

    override fun getLoadEndView(holder: BaseViewHolder): FrameLayout = holder.itemView.findViewById(R.id.loadMoreLoadEndView)

    override fun getLoadFailView(holder: BaseViewHolder): FrameLayout = holder.itemView.findViewById(R.id.loadMoreLoadFailView)

}
