/*
 * Construction inflates the binding into this layout and hands its plugin and bottom areas to an
 * EmoticonView opened on page 0. This view is passed as the listener, so selections return through
 * the two callbacks below.
 */
package cn.pelrafen.app.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.base.library.databinding.ImStickerEmojiLayoutBinding

/**
 * 聊天输入框下方的表情面板：EmoticonView 的表情页和各贴图分类页。表情点击后插入到输入框光标处，
 * 表情和贴图的选择结果同时回调给所在的 Fragment（实现了 IEmoticonSelectedListener 时）。
 */
class EmoticonPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IEmoticonSelectedListener {

    private val binding = ImStickerEmojiLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        EmoticonView(context, this, binding.scrPlugin, binding.layoutScrBottom, false).showStickers(0)
    }

    override fun onEmojiSelected(key: String?) {
        // The search starts at the parent, so the first EditText found depth-first among the
        // panel's siblings is used.
        val input = findInput(parent as? ViewGroup)
        if (input != null && key != null) {
            // A negative index, such as -1 when there is no selection, becomes 0, so the key is
            // inserted at the start.
            val start = input.selectionStart.coerceAtLeast(0)
            val end = input.selectionEnd.coerceAtLeast(0)
            // min and max cover a selection made backwards. For example, start 5 and end 2 replace
            // the range 2 to 5 with the key.
            input.text.replace(minOf(start, end), maxOf(start, end), key)
        }
        // The fragment is told even when no input was found or the key is null.
        hostListener()?.onEmojiSelected(key)
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        hostListener()?.onStickerSelected(categoryName, stickerName)
    }

    private fun hostListener(): IEmoticonSelectedListener? =
        FragmentManager.findFragment<Fragment>(this) as? IEmoticonSelectedListener

    /** The input box is the EditText beside this panel in the chat layout. */
    private fun findInput(group: ViewGroup?): EditText? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) return child
            // This panel's own subtree is skipped, so an EditText inside it is never chosen.
            if (child is ViewGroup && child !== this) findInput(child)?.let { return it }
        }
        return null
    }
}
