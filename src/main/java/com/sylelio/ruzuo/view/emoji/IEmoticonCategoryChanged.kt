package com.sylelio.ruzuo.view.emoji

/** Told which sticker category the emoticon pager moved to. */
interface IEmoticonCategoryChanged {
    fun onCategoryChanged(index: Int)
}
