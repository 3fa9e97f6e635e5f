/*
 * Starts user and content reports and publishes their outcome on one shared reportLiveData.
 */
package cn.pelrafen.app.vm

import androidx.lifecycle.MutableLiveData

import cn.pelrafen.app.base.entity.ReportDynamicParams
import cn.pelrafen.app.util.LiangShiHttp

import com.base.library.base.BaseViewModel
import com.base.library.base.LiveData
import com.base.library.util.RxUtil

class ReportVm : BaseViewModel() {
    /**
     * Both report methods write here, so a caller that fires both cannot tell from the value alone
     * which request it belongs to.
     */
    val reportLiveData = MutableLiveData<LiveData<Any?>>()
    /**
     * The request runs asynchronously, and the returned object is the shared field, which the
     * observer fills later. Because uDefUI is false, isShowTip has no effect on this path.
     */
    fun reportUser(tuid: String, reason: String): MutableLiveData<LiveData<Any?>> {
        LiangShiHttp.CLIENT.reportUser(tuid, reason)
                .compose(RxUtil.schedule())
                .subscribe(ReportVmReportUserObserver(this, uDefUI = false, lData = null, isShowTip = true, vm = this))


        return reportLiveData
    }

    fun reportDynamic(reportDynamicParams: ReportDynamicParams): MutableLiveData<LiveData<Any?>> {
        LiangShiHttp.CLIENT.reportDynamic(reportDynamicParams.getMuid(), reportDynamicParams.getMid(), reportDynamicParams.getType(), reportDynamicParams.getReason())
                .compose(RxUtil.schedule())
                .subscribe(ReportVmReportDynamicObserver(this, uDefUI = false, lData = null, isShowTip = true, vm = this))

        return reportLiveData
    }

}
