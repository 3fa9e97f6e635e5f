/*
 * Holds a lazily created singleton that registers or unregisters one shared, do-nothing observer
 * for incoming system messages with the NIM SDK. The SDK service is looked up once, when the
 * instance is built.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.model.SystemMessage

import kotlin.jvm.JvmStatic

/**
 * 系统通知管理类
 */
class SystemNotifyHelper {

    companion object {
        /**
         * Volatile, so threads reading without the lock see a fully built instance.
         */
        @Volatile
        private var instance: SystemNotifyHelper? = null

        private fun buildObject(): SystemNotifyHelper =
            SystemNotifyHelper()

        @JvmStatic
        fun getInstance(): SystemNotifyHelper {
            var mInstance: SystemNotifyHelper? = instance

            // The lock is taken only on first use, and the second check inside it stops two racing
            // threads from building two instances.
            if (mInstance == null) {
                synchronized(this) {
                    mInstance = instance
                    if (mInstance == null) {
                        mInstance = buildObject()
                        instance = mInstance
                    }
                }
            }

            // At this point mInstance has been either read as non-null or just assigned, so the !!
            // cannot fail.
            return mInstance!!
        }
    }

    private val systemMessageServer: SystemMessageObserver =
        NIMClient.getService(SystemMessageObserver::class.java)
    private val systemMessageObserver: Observer<SystemMessage> =
        EmptySystemMessageObserver

    /**
     * 注册或者注销系统通知
     * @param register true:注册  false: 注销
     */
    fun registerSystemNotify(register: Boolean) {
        // Registration and unregistration pass the same observer object, so a later false call
        // removes exactly what true added.
        systemMessageServer.observeReceiveSystemMsg(
            systemMessageObserver,
            register
        )

    }

}
