package cn.pelrafen.app.fragment.teacher

/**
 * Single-method listener. The selected value is untyped.
 */
interface OnDataSelectCallBack {
    fun onDataSelectedCallBack(any: Any)
}
