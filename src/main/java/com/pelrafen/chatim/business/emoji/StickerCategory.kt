package com.pelrafen.chatim.business.emoji

/** One sticker: its category (the assets directory) and its file name. */
class StickerItem(val category: String, val name: String)

/** A set of stickers: the files of assets/sticker/<name>/. */
class StickerCategory(val name: String, val order: Int, val stickers: List<StickerItem>?) {
    fun hasStickers(): Boolean = !stickers.isNullOrEmpty()
}
