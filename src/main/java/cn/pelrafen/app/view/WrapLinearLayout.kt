/*
 * Shows up to three reply rows in a vertical list, reusing rows inflated once at construction.
 * setAdapter binds the first getCount rows, hides the rest and wires click listeners once per row,
 * and those listeners read the stored adapter and callback only when clicked.
 */
package cn.pelrafen.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.pelrafen.app.R

class WrapLinearLayout<T>(ctx: Context,att: AttributeSet? = null) : LinearLayout(ctx,att){
    init {
        orientation = VERTICAL
        // Exactly MAX rows exist, so an adapter with five items still shows only items 0 to 2.
        for (i in 1..MAX) {
            addView(LayoutInflater.from(ctx).inflate(R.layout.item_circle_detail_reply,null))
        }
    }

    companion object{
        const val MAX = 3
    }
    fun setAdapter(adapter: LinearAdapter<T,View>,ids :IntArray?=null,listener : ((pos:Int,data:T?,viewId:Int) -> Unit)? = null){
        mAdapter = adapter
        mClickIds = ids
        this.onclick = listener
        for (index in 0 until childCount){
            val itemView  = getChildAt(index)
            // With a count of 2, rows 0 and 1 are bound and row 2 is GONE.
            if (index >= mAdapter.getCount()){
                itemView.visibility = View.GONE
            }else{
                itemView.visibility = View.VISIBLE
                mAdapter.getView(index,itemView)
                // The tag marks a row as wired so that a repeated setAdapter call adds no second
                // set of listeners; a row keeps the ids from the call that first wired it.
                if (itemView.tag == null && mClickIds != null){
                       itemView.tag = true
                       for (id in mClickIds!!){
                           itemView.findViewById<View>(id).setOnClickListener {
                               onclick?.invoke(index,mAdapter.getItem(index),id)
                           }
                       }
                }
            }
        }
    }

    /**
     * Accessing this before setAdapter has run throws, because it is lateinit.
     */
    lateinit var mAdapter : LinearAdapter<T,View>

    var mClickIds : IntArray? = null

    var onclick : ((pos:Int,data:T?,viewId:Int) -> Unit)? = null


    /**
     * setAdapter ignores getView's return value, so implementations must bind into the view they
     * are given.
     */
    abstract class LinearAdapter<T,V : View>( ctx:Context,data:List<T>,layoutId:Int){
        abstract fun getCount() : Int
        abstract fun getItem(pos:Int) : T?
        abstract fun getView(pos:Int,view:V) : V
    }
}
