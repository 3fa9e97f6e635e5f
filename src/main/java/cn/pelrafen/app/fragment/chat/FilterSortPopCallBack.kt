/*
 * Handles clicks from the chat fragment's filter-and-sort popup, reading and writing the
 * fragment's fields directly. The filter button copies the chosen course, gender, profession and
 * teaching-form criteria into the fragment. It then searches for teachers near the customer in the
 * message attachment and keeps any result that has teachers. The confirm button sends a
 * server-side group message to the teacher ids in that kept result, so a filter search must
 * succeed first.
 */
package cn.pelrafen.app.fragment.chat

import android.view.View
import cn.pelrafen.app.R
import cn.pelrafen.app.fragment.hometeacher.pop.PopWindowClickCallBack
import cn.pelrafen.app.util.LiangShiHttp
import com.base.library.base.onRequest
import com.blankj.utilcode.util.ToastExt

internal class FilterSortPopCallBack(private val chatFragment: ChatP2PMessageFragment): PopWindowClickCallBack {

    /**
     * The position argument is matched against view ids, not against a list index.
     */
    override fun onClickCallBack(view: View, position: Int) {
        when (position) {
            R.id.choose_course -> {
                chatFragment.chooseCourse()
            }
            R.id.filter_tv -> {
                //根据课程、性别、老师职业、授课方式，进行筛选
                chatFragment.filter_course = chatFragment.findCourse()?.filterNotNull()?.toMutableList()
                chatFragment.filter_gender = chatFragment.findSex()
                chatFragment.filter_pro = chatFragment.findProfession()
                chatFragment.filter_form = chatFragment.findTeachFormList()
                // Without the attachment there is no city or coordinates to search around, so
                // nothing is requested, though the filter fields above are already updated.
                if (chatFragment.messageCustomAttachment == null) return
                onRequest(
                    LiangShiHttp.squareClient.searchTeacherByCustomer(
                        chatFragment.messageCustomAttachment?.city,
                        chatFragment.messageCustomAttachment?.longitude,
                        chatFragment.messageCustomAttachment?.latitude,
                        chatFragment.filter_course,
                        chatFragment.filter_gender,
                        chatFragment.filter_pro,
                        chatFragment.filter_form
                    ),
                    success = {
                        chatFragment.filterSortPop?.setTipLayoutVisiable(true)
                        chatFragment.filterSortPop?.setTipTvText("用户附近${it?.distance}公里，有${it?.teacher_count}人，点群发给他们发消息")
                        if (it?.teacher_count!! > 0) {
                            chatFragment.filterSortPop?.confirm_tv?.isEnabled = true
                            // A result is kept only when at least one teacher matched: a count of
                            // 3 is stored, while a count of 0 leaves any earlier result in place.
                            chatFragment.customerSearchTeacherEnity = it
                        } else {
                            chatFragment.filterSortPop?.confirm_tv?.isEnabled = false
                            ToastExt.showLong("附近没有合适的数据！")
                        }
                    },
                    error = {
                        chatFragment.filterSortPop?.confirm_tv?.isEnabled = false
                        ToastExt.showLong("查询失败！")
                    })
            }
            R.id.confirm_tv -> {
                chatFragment.customerSearchTeacherEnity?.let {
                    // A kept result without teacher ids sends nothing and shows no message.
                    if(null!=it.tuids){
                        onRequest(
                            LiangShiHttp.squareClient.sendMsgByServer(
                                chatFragment.messageCustomAttachment?.guid,
                                it.tuids
                            ),
                            success = {
                                ToastExt.showLong("消息群发成功！")
                            },
                            error = {
                                ToastExt.showLong("消息群发失败！")
                            }
                        )
                    }
                }
            }
        }
    }

}
