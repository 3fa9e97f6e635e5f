/*
 * Builds the sticker catalogue from the app's assets: init fills categories, getCategory searches
 * them by name, and getStickerUri points into the asset folder.
 */
package com.pelrafen.chatim.business.emoji

import com.pelrafen.chatim.NimUIKitImpl

/**
 * The sticker catalogue: each directory of assets/sticker/ is a category, its files the stickers.
 */
class StickerManager private constructor() {

    companion object {
        private const val ROOT = "sticker"

        /**
         * The lazy delegate creates one shared instance on first access.
         */
        @get:JvmName("instanceValue")
        val instance: StickerManager? by lazy { StickerManager() }

        @JvmStatic
        fun getInstance(): StickerManager? = instance
    }

    val categories: MutableList<StickerCategory> = ArrayList()

    /** Reads the catalogue from the assets. */
    fun init() {
        categories.clear()
        val assets = NimUIKitImpl.getContext()?.assets ?: return
        // Directory names are sorted first, so order is the sorted position: directories b and a
        // give a order 0 and b order 1.
        assets.list(ROOT)?.sorted()?.forEachIndexed { index, name ->
            val files = assets.list("$ROOT/$name")?.sorted() ?: emptyList()
            categories.add(StickerCategory(name, index, files.map { StickerItem(name, it) }))
        }
    }

    fun getCategory(name: String?): StickerCategory? = categories.find { it.name == name }

    fun getStickerUri(category: String?, name: String?): String = "file:///android_asset/$ROOT/$category/$name"
}
