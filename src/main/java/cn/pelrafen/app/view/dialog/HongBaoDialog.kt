/*
 * Full-screen red-packet dialog whose title and hint text come from its arguments. The companion
 * function fills the arguments and commits the dialog, onCreate reads them back, initView writes
 * the non-blank values into the binding and exposes the open button as openTv, and onDismiss
 * passes the event on to a listener set by setOnDissimissListener.
 */
package cn.pelrafen.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.FragmentManager
import cn.pelrafen.app.R
import cn.pelrafen.app.databinding.DialogHongbaoViewBinding
import com.base.library.navigation.FragmentHelper
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 红包dialog
 */
class HongBaoDialog : BaseDialog<DialogHongbaoViewBinding>(){
    private var title : String? = null
    private var brief : String? = null
    private var id : Int? = -1
    /**
     * Kept as one stored instance, so the same reference can be given to both startActiveTimer and
     * stopActiveTimer.
     */
    private val cancelRunnable = Runnable {
        this@HongBaoDialog.dismissAllowingStateLoss()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_hongbao_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            ImmersionBar.with(requireActivity(), it).transparentBar().init()
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            if (getDialogAnimationRes() > 0) {
                it.window?.setWindowAnimations(getDialogAnimationRes())
            }
        }
        initView(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both fields null, so the layout's default texts stay.
        arguments?.run {
            title = this.getString(DIALOG_TITLE)
            brief = this.getString(DIALOG_BRIFE)
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        if (!title.isNullOrBlank()) {
            mBinding?.hongBaoTitle?.text = this.title
        }
        if (!brief.isNullOrBlank()) {
            mBinding?.hongbaoTip?.text = this.brief
        }
        // Callers can attach their own click handling to the open button through this field.
        openTv = mBinding?.hongbaoOpen
    }

    override fun getDialogAnimationRes(): Int {
        return R.style.animate_dialog_scale
    }

    override fun getDialogWidth(): Int {
        // The screen width and height are positive, so BaseDialog.onStart uses them as the window
        // size and the dialog covers the screen.
        return ScreenUtils.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getDimAmount(): Float {
        // Dims what lies behind the dialog strongly, at 0.8 on a scale from 0 to 1.
        return 0.8f
    }


    /**
     * Null until initView has run after the view is created.
     */
    var openTv : TextView? = null

    companion object{
        const val DIALOG_TITLE = "DIALOG_TITLE"
        const val DIALOG_BRIFE = "DIALOG_BRIFE"
        /**
         * A blank title or brief is not stored, so the layout's default text shows; the show call
         * runs after both strings are put, and the dialog is returned so the caller can set the
         * dismiss listener or reach openTv.
         */
        fun showHongBaoDialogialog(@NonNull fragmentManager: FragmentManager,@Nullable title:String? ,@NonNull brief : String):HongBaoDialog{
            return HongBaoDialog().apply dialog@{
                FragmentHelper.getArguments(this).apply {
                    if (!title.isNullOrBlank()){
                        this.putString(DIALOG_TITLE,title)
                    }
                    if (brief.isNotBlank()){
                        this.putString(DIALOG_BRIFE,brief)
                    }

                    this@dialog.showAllowingStateLoss(fragmentManager, this@dialog.javaClass.simpleName)
                }
            }

        }
    }

    private var mOnClickListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base handling, so the external listener sees the dialog already
        // dismissed.
        mOnClickListener?.onDismiss(dialog)
    }

    fun setOnDissimissListener( dialogInterface : DialogInterface.OnDismissListener?){
        mOnClickListener = dialogInterface
    }
}
