package cn.pelrafen.app.base.entity

import cn.pelrafen.app.R

/** A circle (圈子) with its publisher and the caller's join state. */
data class CircleInfoEntity(
    var id: Int,
    var name: String,
    var avatar: String?,
    var members_count: Int,
    var publisher: CircleUserEntity?,
    var joined: Boolean
) {
    /** Member count for display, "1.2万" from ten thousand on. */
    val memberCount: String
        get() = if (members_count >= 10000) String.format("%.1f万", members_count / 10000f) else members_count.toString()

    /** Sets the join state and hands the button colour and text to [block]. */
    fun doChangeJoinStatus(item: CircleInfoEntity, joined: Boolean = true, block: (Int, String) -> Unit) {
        item.joined = joined
        item.checkJoinStatus { color, text, _ -> block(color, text) }
    }

    /** Button colour, text and enabled state for the current join state. */
    fun checkJoinStatus(block: (Int, String, Boolean) -> Unit) {
        if (joined) block(R.color.font_black999, "已加入", false) else block(R.color.square_title_bg_green, "加入", true)
    }
}
