package cn.pelrafen.app.base.entity

/** An express-news line of the home square. */
data class NewsEnity(var id: Int?, var title: String?, var redirect_url: String?)
