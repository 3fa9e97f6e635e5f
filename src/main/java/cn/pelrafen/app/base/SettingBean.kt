/*
 * Plain holder of three Int properties; icon and des default to 0, and name must be given.
 */
package cn.pelrafen.app.base

class SettingBean(
    var icon:Int = 0,
    var name: Int,
    var des:Int = 0
)
