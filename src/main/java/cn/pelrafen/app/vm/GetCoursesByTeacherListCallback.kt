/*
 * Delivers the reply of a request for courses by a teacher list. With useDefUI true it goes to the
 * caller's liveData with defUI feedback. Otherwise it goes to squareVM.liveDataCourseEnity as a
 * CopyOnWriteArrayList of CourseEnity, or null on failure. GetCoursesCallback writes the same
 * squareVM field, so observers hold whichever reply was posted last.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.CourseEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.CopyOnWriteArrayList

/**
 *
 * desc: 按老师列表获取课程接口回调
 */
class GetCoursesByTeacherListCallback(
    private val viewModel: BaseViewModel,
    private val useDefUI: Boolean,
    private val liveData: MutableLiveData<Any>?,
    private val isShowNetErrorTip: Boolean,
    private val squareVM: SquareVM,
): HttpDefaultResult<Any>() {
    
    override fun onSuccess(response: Any) {
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            liveData?.value = response
        }else{
            // The cast checks only CopyOnWriteArrayList. The element type is erased, so a wrong
            // element type fails later, where a CourseEnity is read.
            squareVM.liveDataCourseEnity.postSetValue(response as CopyOnWriteArrayList<CourseEnity>)
        }
    }

    override fun onError(error: String?) {
        super.onError(error)
        if(useDefUI){
            viewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                viewModel.defUI.netError.postSetValue(error)
            }
        }else{
            // null, not an empty list, signals failure, so observers must check for null before
            // reading courses.
            squareVM.liveDataCourseEnity.postSetValue(null)
        }
    }

    override fun filterCode(error: ResultError?) {
        error?.run {
            val apiTip = ResponseErrorCode.instance.getErrorContent(error.code, error.msg)
            
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(this.code)) {
                LiveEventBus
                    .get<Any>(EventConstants.KEY_ALTER_GOLABAL)
                    .post(apiTip)
            }
            if(useDefUI){
                viewModel.defUI.dismissDialog.call()
                viewModel.defUI.msgEvent.postSetValue(Message(this.code, apiTip))
                return
            }
        }
        squareVM.liveDataCourseEnity.postSetValue(null)
    }
}
