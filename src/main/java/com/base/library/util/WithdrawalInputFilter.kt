/*
 * Restricts typed withdrawal amounts to digits and one decimal point, refuses a leading point,
 * caps the value at MAX_VALUE with a toast, and allows PONTINT_LENGTH decimal places. A refused
 * input returns an empty string or the replaced slice of dest, which leaves the text unchanged.
 */
package com.base.library.util

import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.ToastExt
import java.util.regex.Pattern

/**
 *@desc    WithdrawalInputFilter : 提现输入过滤器
 **/
class WithdrawalInputFilter : InputFilter {

    companion object {
        //输入的最大金额
        const val MAX_VALUE = 5000

        //小数点后的位数
        const val PONTINT_LENGTH = 2

    }

    var p: Pattern = Pattern.compile("[0-9]*")

    override fun filter(
        src: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // 删除等特殊字符，直接返回
        val destStr = dest.toString()
        println(destStr)
        if ("" == src.toString()) {
            return ""
        }
        // An empty field cannot start with a point.
        if (destStr.isEmpty() && destStr.isBlank() && src.toString() == ".") {
            return ""
        }
        val matcher = p.matcher(src)
        if (destStr.contains(".")) {
            if (!matcher.matches()) {
                return ""
            }
        } else {
            if (!matcher.matches() && src != ".") {
                return ""
            }
        }

        //判断输入的最大金额，如果超过提示错误
        if (src.toString() != "") {
            // The check appends the input to the end of the current text, so "4999" plus "9"
            // parses as 49999 and is refused.
            val sumText = "$destStr${src}".toDouble()
            if (sumText > MAX_VALUE) {
                ToastExt.showLong("输入的最大金额不能大于${MAX_VALUE}")
                return dest.subSequence(dstart, dend)//如果超出最大金额就返回不能输入的字段
            } else if (sumText == MAX_VALUE.toDouble() && src.toString() == ".") {
                ToastExt.showLong("输入的最大金额不能大于${MAX_VALUE}")
                return dest.subSequence(dstart, dend)//如果超出最大金额就返回不能输入的字段
            }
        }

        if (destStr.contains(".")) {
            // With "12.34" and the cursor at the end, 5 - 2 = 3 exceeds 2, so a third decimal is
            // refused.
            if (dend - destStr.indexOf(".") > PONTINT_LENGTH) {//小数点后的位数超出限制
                return dest.subSequence(dstart, dend)
            }
        }

        return src.subSequence(start, end).toString()
    }

}
