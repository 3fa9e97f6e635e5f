package cn.pelrafen.app.view.emoji

/**
 * 表情、贴纸选择回调
 */
interface IEmoticonSelectedListener {

    /**
     * 点击表情后回调
     */
    fun onEmojiSelected(key: String?)

    /**
     * 点击贴纸后回调
     */
    fun onStickerSelected(categoryName: String?, stickerName: String?)

}
