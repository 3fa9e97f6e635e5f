/*
 * Builds and shows modal dialogs for an activity: confirm dialogs whose text comes from resource
 * ids or from strings, a retry dialog, a one-message dialog and a loading dialog. The confirm and
 * retry dialogs inflate a layout through CustomDialog, and all their view setup runs in the
 * OnBindView callback when the library binds that layout. Every button handler dismisses the
 * dialog and passes the bound root view, not the clicked button, to the caller's listener. loading
 * hands back its Dialog, so the caller has to dismiss it later.
 */
package cn.pelrafen.app.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.pelrafen.app.R
import com.base.library.BaseApplication
import com.base.library.view.dialog.CustomDialog
import com.base.library.view.dialog.MessageDialog

/**
 * Holds no instance state; every entry point is a companion function called as DialogProxy.confim
 * and so on.
 */
class DialogProxy {
    companion object {
        /**
         * Resource id parameters left at 0 keep the layout's own text, because only positive ids
         * are applied. A null activity returns before anything is built.
         */
        fun confim(
            ctx: AppCompatActivity?,
            titleId: Int = 0,
            content: Int = 0,
            okListener: (View) -> Unit,
            cancleListener: ((View) -> Unit)? = null,
            cancle: Boolean = true,
            cancleId: Int = 0,
            okId: Int = 0,
            okShape: Int = R.drawable.shape_green_ok_selector,
            countDown: Boolean = false
        ) {
            if (ctx == null) return

            CustomDialog.build(ctx, R.layout.dialog_confirm, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    if (titleId > 0) v.findViewById<TextView>(R.id.dialog_title).setText(titleId)
                    // The content view is made visible only when a content id is given; otherwise
                    // its visibility stays as the layout sets it.
                    if (content > 0) v.findViewById<TextView>(R.id.dialog_content).apply {
                        setText(content)
                        visibility = View.VISIBLE
                    }
                    if (okId > 0) v.findViewById<TextView>(R.id.dialog_ok).setText(okId)
                    if (cancleId > 0) v.findViewById<TextView>(R.id.dialog_cancel).setText(cancleId)

                    // The OK background is set on every call, so the okShape selector replaces the
                    // layout's background even when the caller passes nothing.
                    v.findViewById<TextView>(R.id.dialog_ok)
                        .setBackgroundResource(okShape)

                    v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Cancel runs the listener before dismissing, while OK dismisses first
                            // and then runs its listener.
                            cancleListener?.invoke(v)
                            dialog?.doDismiss()
                        }
                    })
                    v?.findViewById<TextView>(R.id.dialog_ok)?.apply {

                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog?.doDismiss()
                                okListener?.invoke(v)
                            }
                        })

                        // OK stays disabled and counts down from 10 seconds before it can be pressed
                        if (countDown) {
                            // With countDown set, the button can't be pressed and its label ends
                            // in a number of seconds that the runnable below counts down.
                            isEnabled = false
                            var count = 10
                            // The label is built from the platform OK string, so any okId text set
                            // above is overwritten while counting and after it ends.
                            text = BaseApplication.mApplication.getString(android.R.string.ok) + "($count)"

                            val runnable = object : Runnable {
                                override fun run() {
                                    // Each run lowers count by one. Starting at 10, the label
                                    // shows 9, then 8, and so on. The tenth run, about 10 seconds
                                    // in, finds 0, enables the button and drops the number.
                                    count--
                                    if (count > 0) {
                                        // The runnable posts itself again on the button's handler
                                        // for as long as count stays above 0.
                                        postDelayed(this, 1000)
                                        text =
                                            BaseApplication.mApplication.getString(android.R.string.ok) + "($count)"
                                    } else {
                                        isEnabled = true
                                        text = BaseApplication.mApplication.getString(android.R.string.ok)
                                    }
                                }
                            }
                            // The first tick is posted one second after binding, which matches the
                            // "(10)" label set above.
                            postDelayed(runnable, 1000)
                        }
                    }
                }

            }).setCancelable(cancle).setAlign(CustomDialog.ALIGN.DEFAULT).show()
        }

        /**
         * Same flow as confim on the retry layout, but with no content text, no shape or countdown
         * and no null check, so ctx must not be null.
         */
        fun retry(
            ctx: AppCompatActivity,
            titleId: Int = 0,
            okListener: (View) -> Unit,
            cancleListener: ((View) -> Unit)? = null,
            cancleId: Int = 0,
            okId: Int = 0,
            cancle: Boolean = true
        ) {
            CustomDialog.build(ctx, R.layout.dialog_retry, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    if (titleId > 0) v.findViewById<TextView>(R.id.tvContent).setText(titleId)
                    if (cancleId > 0) v.findViewById<TextView>(R.id.tvCancel).setText(cancleId)
                    if (okId > 0) v.findViewById<TextView>(R.id.tvRetry).setText(okId)


                    v?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View?) {
                            cancleListener?.invoke(v)
                            dialog?.doDismiss()
                        }
                    })

                    v?.findViewById<TextView>(R.id.tvRetry)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog?.doDismiss()
                                okListener?.invoke(v)
                            }
                        })
                }

            }).setCancelable(cancle).setAlign(CustomDialog.ALIGN.DEFAULT).show()
        }

        /**
         * Shows a library MessageDialog with the given title. The message is set only when content
         * is a positive id.
         */
        fun single(ctx: AppCompatActivity, titleId: Int, content: Int = 0, okListener: ((View) -> Unit)? = null, cancle: Boolean = true) {
            MessageDialog.build(ctx).apply {
                setTitle(titleId)
                if (content > 0) setMessage(content)
                setCancelable(cancle)
            }.showDialog()
        }

        /**
         * String version of confim. Title and content are always assigned and the content is
         * always made visible, even for empty strings. Empty OK and cancel strings keep the
         * layout's text. There is no countdown, and the default background is shape_green_ok, not
         * the selector.
         */
        fun confimString(
            ctx: AppCompatActivity?,
            titleId: String,
            content: String,
            okListener: (View) -> Unit,
            cancleListener: ((View) -> Unit)? = null,
            cancle: Boolean = true,
            cancleId: String = "",
            okId: String = "",
            okShape: Int = R.drawable.shape_green_ok
        ) {
            if (ctx == null) return

            CustomDialog.build(ctx, R.layout.dialog_confirm, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.dialog_title).text = titleId
                    v.findViewById<TextView>(R.id.dialog_content).apply {
                        text = content
                        visibility = View.VISIBLE
                    }
                    if (okId.isNotEmpty()) v.findViewById<TextView>(R.id.dialog_ok).text = okId
                    if (cancleId.isNotEmpty()) v.findViewById<TextView>(R.id.dialog_cancel).text = cancleId

                    v.findViewById<TextView>(R.id.dialog_ok)
                        .setBackgroundResource(okShape)

                    v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View?) {
                            cancleListener?.invoke(v)
                            dialog?.doDismiss()
                        }
                    })
                    v?.findViewById<TextView>(R.id.dialog_ok)?.apply {

                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog?.doDismiss()
                                okListener?.invoke(v)
                            }
                        })
                    }
                }

            }).setCancelable(cancle).setAlign(CustomDialog.ALIGN.DEFAULT).show()
        }

        /**
         * Uses a plain platform Dialog rather than the library's dialogs and shows it at once.
         * Keep the returned instance so it can be dismissed when the work is done.
         */
        fun loading(ctx: Activity, info: String = "", cancle: Boolean = false): Dialog {
            val dialog = Dialog(ctx).apply {
                setContentView(R.layout.dialog_proxy_loading)
                val m: TextView? = findViewById(R.id.txt_info)
                m?.apply {
                    when {
                        // An empty info string hides the text view, so only the rest of the layout
                        // shows.
                        info.isEmpty() -> visibility = View.GONE
                        else -> {
                            visibility = View.VISIBLE
                            this.text = info
                        }
                    }
                }
                // A transparent window background keeps the default dialog frame colour from
                // drawing behind the layout.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
            // Both flags follow cancle, which defaults to false. So, unless the caller asks
            // otherwise, neither a touch outside nor the back key closes the dialog.
            dialog.setCanceledOnTouchOutside(cancle)
            dialog.setCancelable(cancle)
            dialog.show()
            return dialog
        }
    }
}
