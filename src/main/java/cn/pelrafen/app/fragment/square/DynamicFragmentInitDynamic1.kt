/*
 * Tab listener that ignores both selection and reselection.
 */
package cn.pelrafen.app.fragment.square

import com.flyco.tablayout.listener.OnTabSelectListener

class DynamicFragmentInitDynamic1: OnTabSelectListener {
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

}
