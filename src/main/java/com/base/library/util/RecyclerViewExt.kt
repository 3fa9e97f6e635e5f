/*
 * Switches a RecyclerView's item change animations on or off.
 */
package com.base.library.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 改变item动画
 *
 * @param isOpen
 */
fun androidx.recyclerview.widget.RecyclerView.changeItemAnimation(isOpen: Boolean) {
    val animator = itemAnimator
    // Only a SimpleItemAnimator has this flag, so with a null or different animator the call does
    // nothing.
    if (animator is SimpleItemAnimator) {
        animator.supportsChangeAnimations = isOpen
    }
}
