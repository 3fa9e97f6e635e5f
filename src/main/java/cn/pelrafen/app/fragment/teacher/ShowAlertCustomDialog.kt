/*
 * Binds the shared two-button alert layout: it fills the title, the optional content and the
 * button labels, and wires both buttons to dismiss the dialog before forwarding the click. One
 * listener serves both buttons, so callers tell them apart by the clicked view's id, as the
 * unpublish prompt does with dialog_ok.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import com.base.library.view.dialog.CustomDialog

/**
 * All texts are fixed at construction. The listener may be null, in which case either button only
 * dismisses the dialog.
 */
private class  ShowAlertCustomDialog(private var onClickListener: View.OnClickListener?,
                                     private var title:String,private var content:String,private var ok:String,private var cancle:String):CustomDialog.OnBindView{
    override fun onBind(dialog: CustomDialog?, v: View?) {

        (v?.findViewById(R.id.dialog_cancel) as View).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss()
                onClickListener?.onClick(v)
            }
        })

        v?.findViewById<View>(R.id.dialog_ok)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss()
                onClickListener?.onClick(v)
            }
        })

        val tv_title: TextView = v?.findViewById(R.id.dialog_title) as TextView
        tv_title.text=title
        // Empty content leaves dialog_content with whatever text the layout already holds.
        if(!TextUtils.isEmpty(content)) {
            val tv_content: TextView = v?.findViewById(R.id.dialog_content) as TextView
            tv_content.setText(content)
        }
        val dialog_ok:TextView = v?.findViewById(R.id.dialog_ok) as TextView
        // An empty label hides the button. For example, the publish check passes an empty cancel
        // label, so its alert shows only the OK button.
        if(TextUtils.isEmpty(ok)){
            dialog_ok.visibility=View.GONE
            dialog_ok.text=""
        }else{
            dialog_ok.visibility=View.VISIBLE
            dialog_ok.text=ok
        }

        val dialog_cancel:TextView = v?.findViewById(R.id.dialog_cancel) as TextView
        if(TextUtils.isEmpty(cancle)){
            dialog_cancel.visibility=View.GONE
            dialog_cancel.text=""
        }else{
           dialog_cancel.visibility=View.VISIBLE
           dialog_cancel.text=cancle
        }

    }



}
