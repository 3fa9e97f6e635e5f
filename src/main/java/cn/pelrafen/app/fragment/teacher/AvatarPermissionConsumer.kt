/*
 * Receives the result of a permission request made before picking an image. On grant, it passes
 * the stored picker settings (request code, circle flag, crop sizes and select count) unchanged to
 * the fragment's chooseImage. On denial, it shows a message dialog whose OK button opens the app's
 * settings through OpenAppSettingsClickListener.
 */
package cn.pelrafen.app.fragment.teacher

import androidx.appcompat.app.AppCompatActivity

import cn.pelrafen.app.R

import com.base.library.view.dialog.MessageDialog

import io.reactivex.functions.Consumer

internal class AvatarPermissionConsumer(val fragment: EditeTeacherInfoFragment, val activity: AppCompatActivity, val code: Int, val circle: Boolean, val cropX: Int, val cropY: Int, val select: Int) : Consumer<Boolean> {

    override fun accept(grant: Boolean) {
        if (grant) {
            fragment.chooseImage(activity, code, circle, cropX, cropY, select)
        } else {
            MessageDialog.show(activity, R.string.perm_common, R.string.perm_pick_image, R.string.permissions_open, true)
                    .setOnOkButtonClickListener(OpenAppSettingsClickListener(activity))
        }
    }

}
