/*
 * Binds vote option rows of three view types. Only VOTE rows carry data: an edit field that writes
 * typed text back into its VoteItem. Because holders are recycled, each bind first detaches the
 * watcher the previous bind stored in the view's tag. It then fills the field and attaches a new
 * watcher for this item only while the field has focus. The focus listener adds or removes that
 * watcher and swaps the background between default and selected.
 */
package cn.pelrafen.app.circle.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.VoteItem

import com.base.library.util.CharLengthFilter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CircleVoteItemAdapter(data: List<VoteItem>?) : BaseMultiItemQuickAdapter<VoteItem, BaseViewHolder>(data?.toMutableList()) {

    init {
        addItemType(TIP, R.layout.item_circle_vote_tip_view)
        addItemType(VOTE, R.layout.item_circle_vote_view)
        addItemType(CREATE, R.layout.item_circle_vote_create_view)
    }

    companion object {
        const val TIP = 0
        const val VOTE = 1
        const val CREATE = 2
    }

    /**
     * Option text limit passed to CharLengthFilter on every bind.
     */
    private val maxLength = 15

    override fun convert(holder: BaseViewHolder, item: VoteItem) {
        when (holder.itemViewType) {
            VOTE -> {
                val voteInput = holder.getView<AppCompatEditText>(R.id.voteInput)
                (voteInput.getTag(R.id.voteInput) as? TextWatcher)?.let { voteInput.removeTextChangedListener(it) }
                val voteInputLayout = holder.getView<ConstraintLayout>(R.id.voteInputLayout)
                voteInputLayout.setBackgroundResource(R.drawable.shape_circle_vote_content_default)
                // Blank content, such as only spaces, shows an empty field but stays in the item
                // until the user edits it.
                if (item.content.isEmpty() || item.content.isBlank()) {
                    voteInput.setText("")
                } else {
                    voteInput.setText(item.content)
                }
                voteInput.filters = arrayOf<InputFilter>(CharLengthFilter(maxLength))
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable) {
                        // Empty text is written back too, so clearing the field clears the item's
                        // content.
                        item.content = s.toString()
                    }
                }
                // Stored in the tag so the next bind of this holder can find and remove it.
                voteInput.setTag(R.id.voteInput, watcher)
                // A holder rebound while already focused gets no new focus event, so the watcher
                // is attached here directly.
                if (voteInput.hasFocus()) {
                    voteInput.addTextChangedListener(watcher)
                }
                // 仅在获得焦点时监听输入，并切换输入框背景
                voteInput.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        if (hasFocus) {
                            voteInput.addTextChangedListener(watcher)
                            voteInputLayout.setBackgroundResource(R.drawable.shape_circle_vote_content_selected)
                        } else {
                            voteInput.removeTextChangedListener(watcher)
                            voteInputLayout.setBackgroundResource(R.drawable.shape_circle_vote_content_default)
                        }
                    }
                }
            }
        }
    }

}
