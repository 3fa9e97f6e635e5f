/*
 * Gives Context, View, Fragment and ViewHolder the same five short lookups: color, string, string
 * array, drawable and pixel dimension. Each receiver hands the call on until it reaches the
 * Context versions, and only those read from resources.
 */
package com.base.library.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

fun Context.color(id: Int): Int = resources.getColor(id)

fun Context.string(id: Int): String = resources.getString(id)

fun Context.stringArray(id: Int): Array<String> = resources.getStringArray(id)

fun Context.drawable(id: Int): Drawable? = resources.getDrawable(id)

/**
 * getDimensionPixelSize rounds to whole pixels, and any nonzero dimension comes out as at least
 * one pixel.
 */
fun Context.dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)


/**
 * View lookups go through the view's own context.
 */
fun View.color(id: Int): Int = context.color(id)

fun View.string(id: Int): String = context.string(id)

fun View.stringArray(id: Int): Array<String> = context.stringArray(id)

fun View.drawable(id: Int): Drawable? = context.drawable(id)

fun View.dimenPx(id: Int): Int = context.dimenPx(id)


/**
 * Each Fragment lookup force-unwraps context, so it throws NullPointerException if the fragment is
 * not attached.
 */
fun Fragment.color(id: Int): Int = context!!.color(id)

fun Fragment.string(id: Int): String = context!!.string(id)

fun Fragment.stringArray(id: Int): Array<String> = context!!.stringArray(id)

fun Fragment.drawable(id: Int): Drawable? = context!!.drawable(id)

fun Fragment.dimenPx(id: Int): Int = context!!.dimenPx(id)


/**
 * ViewHolder lookups go through itemView, so each call passes from ViewHolder to View to Context.
 */
fun RecyclerView.ViewHolder.color(id: Int): Int = itemView.color(id)

fun RecyclerView.ViewHolder.string(id: Int): String = itemView.string(id)

fun RecyclerView.ViewHolder.stringArray(id: Int): Array<String> = itemView.stringArray(id)

fun RecyclerView.ViewHolder.drawable(id: Int): Drawable? = itemView.drawable(id)

fun RecyclerView.ViewHolder.dimenPx(id: Int): Int = itemView.dimenPx(id)
