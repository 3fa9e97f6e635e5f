/*
 * A no-op action for a failed history pull.
 */
package cn.pelrafen.app.component

/**
 * 不做任何处理
 */
internal object PullMessageHistoryFailedNoOp : () -> Unit {

    override fun invoke(): Unit = Unit

}
