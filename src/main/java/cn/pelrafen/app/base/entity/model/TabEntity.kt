package cn.pelrafen.app.base.entity.model

import com.flyco.tablayout.listener.CustomTabEntity

/** A tab of CommonTabLayout: title and selected/unselected icons. */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unSelectedIcon
}
