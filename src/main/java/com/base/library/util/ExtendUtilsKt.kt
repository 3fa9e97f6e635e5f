/*
 * Groups small helpers for unit conversion, toasts, keyboard control, TextView styling, JSON
 * building and list copying. Toasts and hiding the keyboard use the application instance rather
 * than an activity context, and the list helpers change the receiver in place.
 */
@file:JvmName("ExtendUtilsKt")

package com.base.library.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.base.library.BaseApplication
import com.base.library.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 描述：根据手机的分辨率从 dp 的单位 转成为 px(像素)
 *
 * @param dimen
 * @return int
 */
fun Context.dipToPx(dimen: Int): Int {
    // applyDimension multiplies by the display density and toInt truncates, so at density 2.75, 10
    // dp gives 27 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimen.toFloat(), resources.displayMetrics).toInt()
}

/**
 * 描述：根据手机的分辨率从 px(像素) 的单位 转成为 dp
 *
 * @param dimen
 * @return int
 */
fun Context.pxToDip(dimen: Int): Int {
    // Dividing by the Float density and then truncating turns 27 px at density 2.75 into 9 dp.
    return (dimen / resources.displayMetrics.density).toInt()
}

/**
 * Toast提示
 */
fun toast(resId: String?) {
    // Null, empty or whitespace-only text shows nothing.
    if (resId.isNullOrBlank()) return
    Toast.makeText(BaseApplication.mApplication, resId, Toast.LENGTH_SHORT).show()
}

/**
 * int型数组中 获取最大的值
 */
fun max(array: IntArray): Int {
    // An empty array returns Integer.MIN_VALUE.
    var max = Integer.MIN_VALUE
    for (tmp in array) {
        if (tmp > max) {
            max = tmp
        }
    }
    return max
}

/**
 * 根据数据获取当前位置
 */
fun <T> List<T>.getPosition(data: T): Int {
    for ((index, item) in this.withIndex()) {
        // A null item throws NullPointerException through !!, and when nothing matches the result
        // is 0, the same as a match at the first index.
        if (item!! == data) return index
    }
    return 0
}

/**
 * 根据位置获取数据
 */
fun <T> List<T>.getPositionData(position: Int): T? {
    // Scans the list instead of indexing it, so a position that is out of range returns null
    // rather than throwing.
    for ((index, item) in this.withIndex()) {
        if (index == position) return item
    }
    return null
}

/**
 * 隐藏键盘
 */
fun View.hideKeyBoardExt() {
    (BaseApplication.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 显示键盘
 * editText.showKeyBoardExt()
 */
fun View.showKeyBoardExt() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // toggleSoftInput flips the keyboard's current state, so a keyboard that is already visible
    // gets hidden.
    imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 选中圈子筛选词条的效果
 */
fun TextView.setCircleFilterContentUI() {
    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    this.setTextColor(ContextCompat.getColor(context, R.color.font_black333))
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_circle_filter_seltected, 0)
}

/**
 * 未选中圈子筛选词条的效果
 */
fun TextView.setCircleFilterDefault() {
    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    this.setTextColor(ContextCompat.getColor(context, R.color.font_black999))
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * 切换TextView样式
 */
fun TextView.setChangeStyle(isClick: Boolean, context: Context) {
    var color = 0
    var drawable: Drawable? = null
    if (isClick) {
        color = ContextCompat.getColor(context, R.color.square_title_bg_green)
        drawable = ContextCompat.getDrawable(context, R.drawable.im_chat_arrow_up_button)
    } else {
        color = ContextCompat.getColor(context, R.color.font_black333)
        drawable = ContextCompat.getDrawable(context, R.drawable.im_chat_arrow_down_button)
    }
    this.setTextColor(color)
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
}

/**
 * 将map对象转换成json对象
 */
fun Map<String, String>.getAdvertisingJson(): JSONObject {
    val jSONObject = JSONObject()
    try {
        // Any JSONException is printed, and the object filled so far is returned.
        entries.forEach {
            jSONObject.put(it.key, it.value)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jSONObject
}

fun <T> MutableList<T>.setList(list: Collection<T>?) {
    // Replaces the receiver's contents with list, and a null or empty list just clears it.
    if (list !== this) {
        this.clear()
        if (!(list.isNullOrEmpty())) {
            this.addAll(list)
        }
    } else if (!(list.isNullOrEmpty())) {
        // When list is the receiver itself, it is copied first, because clearing would otherwise
        // empty the source before addAll runs.
        val newList = ArrayList(list)
        this.clear()
        this.addAll(newList)
    } else {
        this.clear()
    }
}

fun <T> MutableList<T>.addRangeData(range: Int, list: List<T>?) {
    if (null == list) return
    // Appends the first range items of list, and a null list, a negative range or a range above
    // list.size adds nothing; with range 2 and list [a, b, c], a and b are appended.
    if (range < 0) return
    if (range > list.size) return
    for (item in 0 until range) {
        this.add(list[item])
    }
}

fun <T> MutableList<T>.removeRangeData(range: Int, list: List<T>?) {
    if (null == list) return
    if (range < 0) return
    if (range > list.size) return
    for (item in 0 until range) {

    }
}
