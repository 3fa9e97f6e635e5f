/*
 * A no-op action for a session list query.
 */
package cn.pelrafen.app.component

/**
 * 不做任何处理
 */
internal object QueryMySessionListNoOp : () -> Unit {

    override fun invoke(): Unit = Unit

}
