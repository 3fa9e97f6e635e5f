/*
 * Plain holder of one mutable Int property, name.
 */
package cn.pelrafen.app.base

class AboutBean(
    var name: Int
)
