package cn.pelrafen.app.base.entity

/** Model class handed to the update library's config (App.initUpdateApp). */
class UpdateModel
