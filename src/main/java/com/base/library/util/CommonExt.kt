/*
 * Top-level helpers for logging, dp-to-px conversion, main-thread posting, fluent View setters and
 * bare-address links. Every logging overload ends in logi(tag, msg) or loge(tag, msg), and these
 * write only when AppConfig.isDebug is true. Work posted from any thread goes through one Handler
 * bound to the main Looper. Each View helper returns the same View so calls can be chained. The
 * @JvmName variants take the receiver as an ordinary first parameter, which gives Java callers
 * distinct method names.
 */
package com.base.library.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.base.library.AppConfig

/**
 * Created once and shared by post, postDelay and runOnUIThread, so all their actions land on the
 * main thread's message queue.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/** 日志（仅调试模式输出），tag 缺省为 AppConfig.defaultLogTag */
fun logi(msg: String?) = logi(AppConfig.defaultLogTag, msg)

fun logi(tag: String, msg: String?) {
    // msg.toString() turns a null message into the text "null" instead of passing null to Log.i.
    if (AppConfig.isDebug) Log.i(tag, msg.toString())
}

/** 以 from 的类名作前缀 */
@JvmName("logiFrom")
fun logi(from: Any, tag: String, msg: String?) = logi(tag, "${from.javaClass.simpleName}: $msg")

fun Any.logi(tag: String, msg: String?) = logi(this, tag, msg)

fun loge(msg: String?) = loge(AppConfig.defaultLogTag, msg)

fun loge(tag: String, msg: String?) {
    if (AppConfig.isDebug) Log.e(tag, msg.toString())
}

fun loge(from: Any, tag: String, msg: String?) = loge(tag, "${from.javaClass.simpleName}: $msg")

/** dp 转 px */
fun Int.dp2px(): Int = Utils.dp2px(toFloat())

fun Float.dp2px(): Int = Utils.dp2px(this)

fun Any.dp2px(dp: Float): Int = Utils.dp2px(dp)

fun Any.dp2px(dp: Int): Int = Utils.dp2px(dp.toFloat())

/** 在主线程延迟执行 */
fun Any.postDelay(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delay)
}

@JvmName("postDelayFrom")
fun postDelay(from: Any, delay: Long, action: () -> Unit) = from.postDelay(delay, action)

/** 在主线程执行 */
fun Any.post(action: () -> Unit) {
    mainHandler.post(action)
}

/** 在主线程执行；已在主线程时立即执行 */
fun Any.runOnUIThread(action: () -> Unit) {
    // On the main thread the action runs inline and finishes before this returns; from any other
    // thread it is only queued and this returns at once.
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

@JvmName("runOnUIThreadFrom")
fun runOnUIThread(from: Any, action: () -> Unit) = from.runOnUIThread(action)

/** 设置外边距，未给出的保持原值 */
fun View.margin(left: Int = Int.MAX_VALUE, top: Int = Int.MAX_VALUE, right: Int = Int.MAX_VALUE, bottom: Int = Int.MAX_VALUE): View {
    // Int.MAX_VALUE marks a side the caller left out, so margin(top = 8) changes only topMargin; a
    // view whose layout params are null or lack margins is returned unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return this
    if (left != Int.MAX_VALUE) params.leftMargin = left
    if (top != Int.MAX_VALUE) params.topMargin = top
    if (right != Int.MAX_VALUE) params.rightMargin = right
    if (bottom != Int.MAX_VALUE) params.bottomMargin = bottom
    // Setting layoutParams again makes the view request a new layout with the changed margins.
    layoutParams = params
    return this
}

fun View.widthAndHeight(width: Int, height: Int): View {
    // A view with no layout params yet gets plain ViewGroup.LayoutParams, which carry no margins.
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
    return this
}

fun View.click(action: (View) -> Unit): View {
    setOnClickListener { action(it) }
    return this
}

/** 补全没有协议头的网址 */
fun String.formatUrl(): String {
    return Regex("(?<![/\\w.])(www\\.[\\w-]+(\\.[\\w-]+)+\\S*)").replace(this) { "http://" + it.value }
}

@JvmName("formatUrlOf")
fun formatUrl(text: String): String = text.formatUrl()

