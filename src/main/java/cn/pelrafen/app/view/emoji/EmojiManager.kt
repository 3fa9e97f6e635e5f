/*
 * Holds a fixed list of emoji, split on single spaces and kept in display order. getDisplayText
 * throws for an index outside 0 until the count.
 */
package cn.pelrafen.app.view.emoji

/**
 * 表情数据：系统自带的 Unicode 表情，按显示顺序排列。
 */
object EmojiManager {

    private val entries: List<String> = (
        "😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤩 🤔 😐 😑 😶 🙄 😏 😣 😥 😮 " +
        "😯 😪 😫 😴 😌 😛 😜 😝 🤤 😒 😓 😔 😕 🙃 😲 🙁 😖 😞 😟 😤 😢 😭 😨 😩 😬 😰 " +
        "😱 😳 😡 😠 😷 🤒 🤕 😇 🤠 🤓 👍 👎 👏 🙏 💪 👌 ✌️ 🤝 🌹 ❤️ 💔 🎉 🔥 ⭐ 💯"
        ).split(" ")

    fun getDisplayCount(): Int = entries.size

    fun getDisplayText(index: Int): String = entries[index]
}
