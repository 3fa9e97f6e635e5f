/*
 * Handles the teacher info returned after a publish or unpublish request. It stores the info on
 * the fragment, clears isPublishAction and sets the save and publish button labels from the
 * published field. A value of 1 counts as published; any other value, including 0, is handled as
 * unpublished.
 */
package cn.pelrafen.app.fragment.teacher

import android.widget.TextView

import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.TeacherInfoEnity

import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus

class TeacherInfoObserver(val fragment: EditeTeacherInfoFragment) : Observer<TeacherInfoEnity> {

    override fun onChanged(it: TeacherInfoEnity) {
        if (null == it) {
            return
        }
        fragment.isPublishAction = false
        fragment.teacherInfoEdify = it
        when (it.published) {
            // The published branch posts a refresh event, relabels the buttons for update and
            // unpublish, and shows an alert whose OK button leaves the screen. It then posts an
            // empty payload on the close key.
            1 -> {
                LiveEventBus.get<Any>("refresh_ui_due_net").post("refresh")
                fragment.requireView().findViewById<TextView>(R.id.save_tv).text = "更新"
                fragment.requireView().findViewById<TextView>(R.id.publish_tv).text = "取消发布"
                //发布成功
                fragment.showAlert("信息发布成功", "可以在陪练列表中查看您的信息，如有内容不合适，可再次点击\"做陪练\"按钮编辑", "知道了", "", AloneOrPopClickListener(fragment))
                LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_CLOSE").post("")
            }
            else -> {
                fragment.requireView().findViewById<TextView>(R.id.save_tv).text = "保存"
                fragment.requireView().findViewById<TextView>(R.id.publish_tv).text = "发布"
                ToastExt.showLong("取消发布成功！")
                // The unpublished branch confirms twice, with a toast and an alert whose button
                // does nothing, and unlike the published branch it posts no bus events.
                fragment.showAlert("取消发布成功", "您发布的陪练信息已取消，不会展示在陪练列表中，如有需要，可以再次点击“做陪练”按钮进行重新发布", "知道了", "", NoOpClickListener)
            }
        }
    }
}
