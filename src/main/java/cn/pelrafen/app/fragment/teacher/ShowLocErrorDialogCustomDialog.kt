/*
 * Binds the location-problem dialog and sends the user to system settings from its OK button. A
 * state of 0 means location services seem off and targets the location source settings. Any other
 * state targets this app's details page so that permissions can be granted. The intent is built
 * once during binding and started from the OK click, falling back to the general settings screen
 * when the specific one cannot be opened.
 */
package cn.pelrafen.app.fragment.teacher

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
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.view.dialog.CustomDialog

/**
 * In any non-zero state, activity must be an AppCompatActivity, or the cast on the package-name
 * line throws.
 */
private class ShowLocErrorDialogCustomDialog(private var state:Int,private var activity: Activity) :
    CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog?, v: View?) {

        var cancel=v?.findViewById<TextView>(R.id.dialog_cancel)
        var ok=v?.findViewById<TextView>(R.id.dialog_ok)
        var title=v?.findViewById<TextView>(R.id.dialog_title)
        var content=v?.findViewById<TextView>(R.id.dialog_content)
        var exit=v?.findViewById<ImageView>(R.id.exit)

        var intent = Intent();
        if (state == 0) {
            title?.text = "需要打开定位服务"
            content?.text =
                "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
            ok?.text = "前往设置"
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            // The package: URI selects this app's own details page.
            intent.data = Uri.parse("package:" + (activity as AppCompatActivity).packageName);

            // Only logged-in users get the extra explanation. Other users keep the layout's
            // default title, content and OK text in this state.
            if (LiangShiUser.isLogin()) {
                try {
                    var isTeacher = LiangShiUser.userEntity?.let { LiangShiUser.isTeacher(it) }
                    if (isTeacher!!) {
                        content!!.text = "\n陪练信息，需要您的位置信息作为常驻地址，供附近的人筛选。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"

                    }else{
                        content!!.text = "\n陪练信息，需要您的位置信息作为常驻地址，供附近的人筛选。\n\n\n趣友陪练仅在发布和筛选时使用您的位置，不会用于任何其他场景。"
                    }
                }catch (e:Exception){}
            }
        }
        // NEW_TASK makes the settings screen start as a separate task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        //取消退出app
        cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss()
                activity.finish()
            }
        })
        cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss()
            }
        })

        // The close icon only dismisses the dialog and leaves the activity running.
        exit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss()
            }
        })
        ok?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.doDismiss();
                try {
                    activity.startActivity(intent);
                } catch (e: ActivityNotFoundException) {
                    // 设备不具备打开定位服务设置界面能力
                    intent.action = Settings.ACTION_SETTINGS
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        })
    }
}
