/*
 * Lets the user write a reason and submit a report against a user, a dynamic or a dynamic reply,
 * then confirms and leaves. The factory methods store the nickname, target id, report type,
 * dynamic parameters and exit mode in the arguments, and onCreate reads them back into fields. A
 * confirm click checks the text and sends it through toAppeal to the matching ReportVm call. The
 * observer on reportLiveData then shows a one-button dialog on success. The dialog's OK button and
 * the back icon both either finish the host activity or pop this fragment, depending on
 * fromAloneActivity.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ReportDynamicParams
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.ReportVm

import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.zhihu.matisse.compress.StringUtil

class AppealReportFragment : BaseFragment<ReportVm, ViewDataBinding>(), View.OnClickListener {


    var otherSizeNickname = ""
    var tuid = ""
    /**
     * A value of 0 reports a user, 1 a dynamic (VALUE_REPORT_DYNAMIC) and 2 a reply
     * (VALUE_REPORT_DYNAMIC_REPLY); any other value makes toAppeal send nothing.
     */
    var reportType = 0
    var currentUser: UserEntity? = LiangShiUser.getUserInfo()
    /**
     * Holds the dynamic being reported; only its reason is replaced by copy before sending, and
     * the rest of the parcelled data goes out unchanged.
     */
    var reportDynamicParams: ReportDynamicParams? = null
    private var fromAloneActivity = 0 // 1 表示从独立的 Activity 打开，返回时结束该 Activity，否则回退 Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty strings and 0. A fragment built by newInstance therefore
        // reports a user, and an absent exit mode reads as 0, which means pop.
        arguments?.let {
            otherSizeNickname = it.getString(KEY_OTHER_NICKNAME, "")
            tuid = it.getString(KEY_OTHER_USER_ID, "")
            reportType = it.getInt(KEY_REPORT_TYPE, 0)
            reportDynamicParams = it.getParcelable(KEY_REPORT_DYNAMIC)
            fromAloneActivity = it.getInt(KEY_FROM_ALONACT)
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel.reportLiveData.observe(this) {
            // The confirmation appears only for a successful report; failures carry their code.
            if (it.error == -1) {
                showConfirm("申诉举报已提交", "运营人员会尽快处理,处理结果将以系统消息提醒您")
            }

        }


        requireView().findViewById<TextView>(R.id.report_appeal_confirm).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        val appealInfo = requireView().findViewById<TextView>(R.id.appeal_tilte_info)
        // The nickname is placed inside the title text; an empty nickname leaves only the fixed
        // words.
        appealInfo.text = "申诉举报" + otherSizeNickname + "的理由"
    }

    override fun onResume() {
        super.onResume()
    }

    var customDialog: CustomDialog? = null
    /**
     * The dialog is built on the host activity, so that context must be an AppCompatActivity. The
     * cancel button is hidden, leaving OK as the only button. The title and content overwrite the
     * layout's text only when they are non-empty.
     */
    fun showConfirm(title: String, content: String) {
        customDialog = CustomDialog.build(
            context as AppCompatActivity, R.layout.dialog_amount_confirm
        ) { dialog, v ->

            v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener {
                dialog?.doDismiss()
            }

            v?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener {
                dialog.doDismiss()

                if (fromAloneActivity == IS_FROM_ALON_ACT) {
                    requireActivity().finish()
                } else {
                    pop()
                }
            }

            v?.findViewById<TextView>(R.id.dialog_cancel)?.visibility = View.GONE
            if (!TextUtils.isEmpty(title)) {
                val tv_title: TextView = v.findViewById(R.id.dialog_title)
                tv_title.text = title
            }
            if (!TextUtils.isEmpty(content)) {
                val tv_content: TextView = v.findViewById(R.id.dialog_content)
                tv_content.text = content
            }
        }
        customDialog?.show()
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.report_appeal_confirm) {
            val dueEt = requireView().findViewById<EditText>(R.id.due_et)
            // An empty field shows a toast and sends nothing; otherwise the raw text goes to
            // toAppeal.
            if (!StringUtil.isEmpty(dueEt.text)) {
                toAppeal(tuid, requireView().findViewById<EditText>(R.id.due_et).text.toString())
            } else {
                ToastExt.showLong("请输入申诉理由")
            }
        } else if (v?.id == R.id.ivBack) {
            if (fromAloneActivity == IS_FROM_ALON_ACT) {
                requireActivity().finish()
            } else {
                pop()
            }
        }

    }

    /**
     * For types 1 and 2, the reason argument is not used: the text is read again from the same
     * field and copied into reportDynamicParams. That value must have come from
     * newInstanceReportDynamic.
     */
    fun toAppeal(tuid: String, reason: String) {
        if (reportType == 0) {
            viewModel.reportUser(tuid, reason)
        } else if (reportType == 1 || reportType == 2) {
            val etReason = requireView().findViewById<EditText>(R.id.due_et).text.toString()
            reportDynamicParams = reportDynamicParams?.copy(reason =  etReason)
            viewModel.reportDynamic(reportDynamicParams!!)
        }


    }


    companion object {
        const val KEY_OTHER_NICKNAME = "other_user_nickname"
        const val KEY_OTHER_USER_ID = "other_user_id"
        const val KEY_REPORT_TYPE = "reportType"
        const val KEY_REPORT_DYNAMIC = "dynamic"
        const val VALUE_REPORT_DYNAMIC = 1
        const val VALUE_REPORT_DYNAMIC_REPLY = 2
        const val KEY_FROM_ALONACT = "fromALonActivity"
        const val IS_FROM_ALON_ACT = 1
        fun newInstanceReportDynamic(
            otherSizeNickName: String,
            other_user_id: String,
            reportType: Int,
            reportDynamicParams: ReportDynamicParams,
            fromAloneActivity: Int
        ): AppealReportFragment {
            val fragment = AppealReportFragment()
            // The puts below work only if the returned bundle is the fragment's own arguments,
            // which onCreate later reads.
            val arguments = FragmentHelper.getArguments(fragment)
            arguments.putString(KEY_OTHER_USER_ID, other_user_id)
            arguments.putInt(KEY_FROM_ALONACT, fromAloneActivity)
            arguments.putString(KEY_OTHER_NICKNAME, otherSizeNickName)
            arguments.putInt(KEY_REPORT_TYPE, reportType)
            arguments.putParcelable(KEY_REPORT_DYNAMIC, reportDynamicParams)
            return fragment
        }

        /**
         * Leaves out the report type and dynamic, so the fragment uses type 0 and reports the user
         * given by other_user_id.
         */
        fun newInstance(
            otherSizeNickName: String,
            other_user_id: String,
            fromAloneActivity: Int
        ): AppealReportFragment {
            val fragment = AppealReportFragment()
            val arguments = FragmentHelper.getArguments(fragment)
            arguments.putString(KEY_OTHER_USER_ID, other_user_id)
            arguments.putInt(KEY_FROM_ALONACT, fromAloneActivity)
            arguments.putString(KEY_OTHER_NICKNAME, otherSizeNickName)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appeal_report
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

}
