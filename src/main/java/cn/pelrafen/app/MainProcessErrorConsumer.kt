package cn.pelrafen.app

import cn.pelrafen.app.util.LogUtil
import io.reactivex.functions.Consumer

/**
 * RxJava's global error handler: errors that can no longer be delivered (e.g. after dispose) are
 * logged instead of crashing the process.
 */
class MainProcessErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtil.e(MainProcessErrorConsumer::class.java, "undeliverable rx error: $t")
    }
}
