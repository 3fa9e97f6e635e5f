/*
 * Plain mutable holder of three String and two Int properties.
 */
package cn.pelrafen.app.base

class AutherticationBean(
    var imgUrl: String,
    var name: String,
    var staute: Int,
    var halfPath: String,
    var isShowRight: Int
)
