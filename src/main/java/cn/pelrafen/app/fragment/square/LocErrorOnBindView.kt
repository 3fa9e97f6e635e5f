/*
 * Fills a location-problem dialog and builds the settings Intent that its OK button launches. When
 * state is 0, the dialog reports that the location service is off and targets the system
 * location-source settings. Any other state targets this app's details page, and type picks which
 * content text is shown. Cancel and the close icon only dismiss the dialog. OK dismisses it and
 * starts the Intent, retrying with general settings if no activity handles it.
 */
package cn.pelrafen.app.fragment.square

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.pelrafen.app.R

import com.base.library.view.dialog.CustomDialog

internal class LocErrorOnBindView(private val state: Int, private val activity: Activity, private val type: Int) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog, view: View) {
        val cancel: TextView
        val ok: TextView
        val title_tv: TextView
        val content_tv: TextView
        val delete: ImageView
        cancel = view.findViewById(R.id.dialog_cancel)
        ok = view.findViewById(R.id.dialog_ok)
        title_tv = view.findViewById(R.id.dialog_title)
        content_tv = view.findViewById(R.id.dialog_content)
        delete = view.findViewById(R.id.q_del)
        val intent = Intent()
        // In the state 0 branch the title, content and OK label are all overwritten. In other
        // states the title and button keep the layout's own text.
        if (state == 0) {
            title_tv.text = "需要打开定位服务"
            content_tv.text = "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
            ok.text = "前往设置"
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Requires activity to be an AppCompatActivity, or this cast throws. The package Uri
            // makes the details page open for this app.
            intent.data = Uri.parse("package:" + (activity as AppCompatActivity).packageName)
            if (type == 0) {
                content_tv.text = "\n查看附近陪练需求，需要您的位置信息。\n\n\n示例应用仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
            } else {
                content_tv.text = "\n查看附近的陪练，需要您的位置信息。\n\n\n示例应用仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
            }
        }
        // Set once on the shared Intent, so it covers both targets and the fallback.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog!!.doDismiss()
                activity.finish()
            }
        })
        // Cancel only dismisses the dialog and leaves the activity open.
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog!!.doDismiss()
            }
        })
        delete.setOnClickListener {
            dialog!!.doDismiss()
        }
        ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog!!.doDismiss()
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The same Intent is reused, so the data and flags set above still go with
                    // ACTION_SETTINGS. In the app-details case that includes the package Uri.
                    intent.action = Settings.ACTION_SETTINGS
                    try {
                        activity.startActivity(intent)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        })
    }
}
