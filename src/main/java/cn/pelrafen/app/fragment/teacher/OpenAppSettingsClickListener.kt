/*
 * Dialog button handler that opens the system settings page for this app from the given activity,
 * then dismisses the dialog itself before returning false.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.base.library.util.Utils
import com.base.library.view.dialog.interfaces.OnDialogButtonClickListener
import com.base.library.view.dialog.util.BaseDialog

internal class OpenAppSettingsClickListener(val activity: AppCompatActivity) : OnDialogButtonClickListener {

    override fun onClick(dialog: BaseDialog, v: View?): Boolean {
        Utils.openAppSetting(activity)
        dialog.doDismiss()
        return false
    }
}
