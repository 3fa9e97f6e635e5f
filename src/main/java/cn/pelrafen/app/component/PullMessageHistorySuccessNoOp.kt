/*
 * A no-op action for a successful history pull.
 */
package cn.pelrafen.app.component

/**
 * 不做任何处理
 */
internal object PullMessageHistorySuccessNoOp : () -> Unit {

    override fun invoke(): Unit = Unit

}
