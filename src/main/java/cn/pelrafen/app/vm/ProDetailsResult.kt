/*
 * Delivers the result of a product-details request. With useDefUI set, it closes model's dialog
 * and assigns the payload to the caller's liveData. Otherwise it writes a single ProDetailEnity,
 * or null on any failure, into SquareVM's liveDataProDetailEnity. filterCode also resolves the
 * response code to display text and may raise the app-wide alert.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData
import cn.pelrafen.app.base.entity.ProDetailEnity
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 产品详情数据
 */
class ProDetailsResult(private val model: BaseViewModel, private val useDefUI:Boolean, private val liveData:MutableLiveData<Any?>?, private val isShowNetErrorTip:Boolean,private val vm:SquareVM,owner: SquareVM) :
    HttpDefaultResult<Any>() {

    override fun onSuccess(t: Any) {
        if (useDefUI){
            model.defUI.dismissDialog.call()
            // The assignment is synchronous, so this must run on the main thread, and when
            // liveData is null the payload is discarded.
            liveData?.value = t
        }else{
            postSetValue(vm.liveDataProDetailEnity,t as ProDetailEnity)
        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        if (useDefUI){
            model.defUI.dismissDialog.call()
            if (isShowNetErrorTip) {
                postSetValue(model.defUI.netError, msg)
            }
        }else{
            postSetValue(vm.liveDataProDetailEnity,null)
        }
    }

    override fun filterCode(resultError: ResultError?) {
        resultError?.let {
            val resCode = it.code
            val errorContent = ResponseErrorCode.getInstance().getErrorContent(resCode, it.msg)
            if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(resCode)) {
                LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent);
            }
            if (useDefUI){
                model.defUI.dismissDialog.call()
                postSetValue(model.defUI.msgEvent, Message(resCode, errorContent))
            }else{
                postSetValue(vm.liveDataProDetailEnity,null)
            }
        } ?: kotlin.run {
            postSetValue(vm.liveDataProDetailEnity,null)
        }
    }

}
