/*
 * Delivers the outcome of a banner list request. Default-UI mode closes the dialog and uses
 * baseViewModel's liveData, netError and msgEvent. Otherwise squareVM.liveDataBannersEnity gets
 * the banner list on success and null after a transport error or error code, so a null there marks
 * a failed load. Codes in RESPONSE_CODE_DIALOG also go to the global event bus in both modes.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.SquareBannerEntity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.postSetValue
import com.base.library.net.ResponseErrorCode
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

class QueryBannerResult (private val baseViewModel: BaseViewModel, private val useDefUI:Boolean,private val liveData:MutableLiveData<Any?>?,private val isShowNetErrorTip:Boolean,private val squareVM: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {

        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            // setValue needs the main thread and replaces whatever liveData held; with a null
            // liveData the list is dropped after the dialog closes.
            liveData?.value = t
        }else{
            // Because of erasure, only List is checked here. A wrong element type fails later,
            // when an item is read as SquareBannerEntity.
            val mViewpagers = t as List<SquareBannerEntity>
            squareVM.liveDataBannersEnity.postSetValue(mViewpagers)
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        if(useDefUI){
            baseViewModel.defUI.dismissDialog.call()
            if(isShowNetErrorTip){
                baseViewModel.defUI.netError.postSetValue(msg)
            }
        }else{
            squareVM.liveDataBannersEnity.postSetValue(null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.run {
            val errorContent = ResponseErrorCode.instance.getErrorContent(code, msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(code)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
            }
            if(useDefUI){
                baseViewModel.defUI.dismissDialog.call()
                baseViewModel.defUI.msgEvent.postSetValue(Message(code, errorContent))
                return
            }
        }
        // Runs for non-default requests and for a null resultError; default-UI error codes return
        // above after posting msgEvent.
        squareVM.liveDataBannersEnity.postSetValue(null)
    }
}
