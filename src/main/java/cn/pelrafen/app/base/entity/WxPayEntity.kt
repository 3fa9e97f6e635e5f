/*
 * Holds the fields of a WeChat Pay order and copies each one into a Tencent SDK PayReq, ready to
 * hand to the payment API.
 */
package cn.pelrafen.app.base.entity

import com.tencent.mm.opensdk.modelpay.PayReq

data class WxPayEntity(val appid: String ,
                       val partnerId: String ,
                       val prepayId: String ,
                       val `package`: String,
                       val nonceStr: String  ,
                       val timeStamp: String ,
                       val sign: String ) {
    fun transformToPayReq(): PayReq {
        val wxPayReq = PayReq()
        wxPayReq.appId = appid
        wxPayReq.partnerId = partnerId
        wxPayReq.prepayId = prepayId
        wxPayReq.nonceStr = nonceStr
        wxPayReq.timeStamp = timeStamp
        // `package` is a Kotlin keyword, so this field's name differs from its SDK target,
        // packageValue.
        wxPayReq.packageValue = `package`
        wxPayReq.sign = sign
        return wxPayReq
    }
}
