/*
 * A no-op action for a specified recent contacts query.
 */
package cn.pelrafen.app.component

/**
 * 不做任何处理
 */
internal object QueryRecentContactsSpecifyNoOp : () -> Unit {

    override fun invoke(): Unit = Unit

}
