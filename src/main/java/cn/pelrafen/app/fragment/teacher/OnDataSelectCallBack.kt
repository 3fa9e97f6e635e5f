package cn.pelrafen.app.fragment.teacher

/**
 * Single-method listener. The selected value is untyped and may be null.
 */
interface OnDataSelectCallBack {
    fun onDataSelectedCallBack(any: Any?)
}
