/*
 * Abstract RecyclerView holder typed by its item: it wraps a given view or inflates a layout
 * without attaching it to the parent, and subclasses override whichever empty bindVH variant they
 * need.
 */
package com.base.library.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class GroupHolder<T : Any>: RecyclerView.ViewHolder {
    constructor(view: View) : super(view)

    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) : super(
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    )

    /**
     * 当多类型布局时用
     */
    open fun bindVH(item: T) { }

    /**
     * 支持payloads方法
     */
    open fun bindVH(item: T, payloads: MutableList<Any>) { }
}
