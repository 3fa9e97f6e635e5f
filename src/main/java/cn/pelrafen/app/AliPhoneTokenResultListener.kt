package cn.pelrafen.app

import cn.pelrafen.app.util.LogUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import kotlin.jvm.internal.Ref

/**
 * Result of the one-key login environment check made at start (App.initAliPhoneAuth). The result is
 * only logged; the listener is then detached from the helper, whose login page sets its own.
 */
class AliPhoneTokenResultListener(private val phoneNumberAuthHelper: Ref.ObjectRef<PhoneNumberAuthHelper?>) : TokenResultListener {
    override fun onTokenSuccess(s: String) {
        LogUtil.i(AliPhoneTokenResultListener::class.java, "checkEnvAvailable success: $s")
        phoneNumberAuthHelper.element?.setAuthListener(null)
    }

    override fun onTokenFailed(s: String) {
        LogUtil.e(AliPhoneTokenResultListener::class.java, "checkEnvAvailable failed: $s")
        phoneNumberAuthHelper.element?.setAuthListener(null)
    }
}
