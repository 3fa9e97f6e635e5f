package cn.pelrafen.app.base.entity

/** Parameters of a WeChat authorisation request. */
data class WxAuthEntity(var appid: String, var scope: String, var state: String)
