/*
 * Shows the string passed at construction as a centred, bold, green label on a green background
 * shape, and both constructors apply the same styling once.
 */
package com.base.library.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.base.library.R

class ChatTableItemBg : AppCompatTextView {

    constructor(context: Context, content: String) : super(context) {
        init(content)
    }

    constructor(context: Context, attributeSet: AttributeSet, content: String) : super(
        context,
        attributeSet
    ) {
        init(content)
    }


    private fun init(content: String) {
        setBackgroundResource(R.drawable.shape_chat_adapter_item_table_green)
        gravity = Gravity.CENTER
        // This setter takes scaled pixels, so the size follows the user's font scale.
        textSize = 20f
        text = content
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(Color.parseColor("#35B37C"))
    }
}
