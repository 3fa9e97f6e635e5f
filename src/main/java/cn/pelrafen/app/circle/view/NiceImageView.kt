package cn.pelrafen.app.circle.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * @desc 升级弹窗顶部图片
 */
class NiceImageView @JvmOverloads constructor(ctx: Context, att: AttributeSet? = null) : AppCompatImageView(ctx, att)
