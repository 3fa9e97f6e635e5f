/*
 * Publishes or unpublishes the partner info depending on what publish_tv shows. On 发布 the form is
 * copied into the fragment's teacher-info object and checked: any problems appear in an alert,
 * otherwise it saves. Any other text asks for confirmation and unpublishes only on the OK button.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.util.NoDoubleClickListener
import com.base.library.util.putBoolean
import com.base.library.util.sp

/**
 * 发布或取消发布陪练信息
 */
private class SetOnClickListeners9(outer:EditeTeacherInfoFragment) : NoDoubleClickListener() {
    private var outer:EditeTeacherInfoFragment= outer
    override fun onNoDoubleClick(v: View?) {
        val state=outer.view!!.findViewById<TextView>(R.id.publish_tv)

        if(state.text=="发布"){
            // The flag is set before the refresh and the save, so it is already true when
            // saveTeacherInfo runs.
            outer.isPublishAction = true
            outer.refreshTeacherInfoFromUi()
            var checkSelfString=outer?.teacherInfoEdify?.let { it.checkSelf() }
            var editInformation="填写有误，请修改如下内容：\n" + checkSelfString + "\n\n修改后再次点击发布。"
             // checkSelf returns the problems as text, and an empty or null result counts as
             // passing. So a null teacherInfoEdify also leads straight to saving.
             if(!TextUtils.isEmpty(checkSelfString)){
                 outer.showAlert("信息未发布",
                     editInformation
                     ,
                     "知道了", "",null
                 )
             }else{
                 outer.saveTeacherInfo()
             }
            //如果都没问题，就进行正式的保存
        }else{
            //点击是将取消发布，取消发布后用户不会在列表中看到您的信息。
            sp().putBoolean("KEY_IS_MODIFY_SAVE",false)
            outer.showAlert("是否取消发布",
                "您的陪练信息已发布，点击是将取消发布，取消发布后用户不会在列表中看到您的信息。"
                ,
                "是", "否",object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(v?.id != null && v?.id == R.id.dialog_ok){
                            outer.viewModel.publishTeacherInfo(0)
                        }
                    }
                }

            )
        }
    }
}
