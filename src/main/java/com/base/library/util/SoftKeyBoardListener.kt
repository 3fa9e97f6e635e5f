/*
 * Detects the soft keyboard showing and hiding for a fragment by watching height changes in its
 * activity's visible window frame. The constructor registers a global layout listener on the decor
 * view and observes the fragment's lifecycle. On ON_DESTROY the listener, the observer and the
 * references are removed. Callbacks go to the listener passed to setKeyBoardListener, if one is
 * set.
 */
package com.base.library.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.orhanobut.logger.Logger

/**
 * 软键盘状态监听
 *
 */
class SoftKeyBoardListener(var fragment: Fragment?) : LifecycleObserver {
    //最外层视图
    private var rootView: View? = null
    //根视图可见高度
    private var rootViewVisibleHeight = 0

    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null
    fun setKeyBoardListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener?) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取当前界面可视部分
                val r = Rect()
                rootView!!.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                // The first layout only records the baseline height. For example, a baseline of
                // 1800 followed by 1000 gives keyBoardShow(800) and a new baseline of 1000, and
                // going back to 1800 gives keyBoardHide(800).
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }
                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return
                }

            }
        };

    /**
     * Requires a non-null fragment that is already attached to an activity, because
     * requireActivity throws otherwise.
     */
    init {
        //获取fragment所在Activity的根视图
        rootView = fragment!!.requireActivity().window.decorView
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView!!.getViewTreeObserver().addOnGlobalLayoutListener(listener)
        Logger.d("creat = " + listener)
        fragment!!.lifecycle.addObserver(this)
    }

    /**
     * Removing the layout listener here stops callbacks after the fragment is destroyed and drops
     * the references to the view tree.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

        Logger.e("destory ${listener}")
        rootView!!.getViewTreeObserver().removeOnGlobalLayoutListener(listener)
        listener = null
        fragment?.lifecycle?.removeObserver(this)
        fragment = null
        onSoftKeyBoardChangeListener = null;
    }

    /**
     * 软键盘显示隐藏监听
     */
    interface OnSoftKeyBoardChangeListener {
        /**
         * height is the size of the change in visible frame height, in pixels.
         */
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

}
