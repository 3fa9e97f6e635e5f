/*
 * Binds chat user entities into the rows of a load-more member list. Each row shows an avatar, a
 * gender icon, the nickname, an optional selection checkbox and a follow button whose text, tag
 * image and background depend on the entity's relation value. A full bind runs through the
 * two-argument convert. A FOLLOW_BUTTON or CHECK_BOX payload refreshes only the follow views or
 * the row background. The adapter holds the fragment type, which decides whether the follow button
 * shows, and the edit mode, which decides whether checkboxes show and rebinds every row when it
 * changes.
 */
package cn.pelrafen.app.fragment.common.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import cn.pelrafen.app.fragment.common.CommonMemberFragment
import com.base.library.util.glide.EasyGlide
import com.base.library.util.runOnUIThread
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonMemberAdapter :
    BaseQuickAdapter<ChatUserInfoEntity, BaseViewHolder>(R.layout.adapter_common_member_layout),
    LoadMoreModule {

    /**
     * Set through setFragmentType before rows bind; a match with the visitor or contact value of
     * CommonMemberFragment.FragmentType hides the follow button group and layout.
     */
    private var fragmentType: String? = ""

    /**
     * When true, every row except the user's own shows its checkbox; changing it through
     * setEditMode rebinds all rows.
     */
    private var editMode = false

    private var cleanBox = false

    /**
     * Payload keys read by the three-argument convert; any other first payload falls back to a
     * full bind.
     */
    companion object {
        const val FOLLOW_BUTTON = "FOLLOW_BUTTON"
        const val CHECK_BOX = "CHECK_BOX"
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ChatUserInfoEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is examined, so extra payloads in the same list are ignored.
        when(payloads.first()) {
            FOLLOW_BUTTON -> {
                val memberFollow: TextView? = holder.itemView.findViewById(R.id.memberFollow)
                val memberTag: ImageView? = holder.itemView.findViewById(R.id.memberTag)
                val buttonBg: View? = holder.itemView.findViewById(R.id.buttonBg)
                item.relation?.let {
                    memberFollow?.setFollowStatus(it)
                }
                item.relation?.let {
                    memberTag?.setFollowTag(it)
                }
                item.relation?.let {
                    buttonBg?.setFollowBg(it)
                }
            }
            // Repaints the row from the checkbox's current state, e.g. checked gives
            // member_selected_bg and unchecked gives white.
            CHECK_BOX -> {
                val box: CheckBox = holder.itemView.findViewById(R.id.checkBox)
                holder.itemView.setSelectedItemLayout(box.isChecked)
            }
            else -> {
                convert(holder,item)
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: ChatUserInfoEntity) {
        val memberAvatar: ImageView? = holder.itemView.findViewById(R.id.memberAvatar)
        val memberSex: ImageView? = holder.itemView.findViewById(R.id.memberSex)
        val memberName: TextView? = holder.itemView.findViewById(R.id.memberName)
        val currentRoom: TextView? = holder.itemView.findViewById(R.id.currentRomm)
        val memberFollow: TextView? = holder.itemView.findViewById(R.id.memberFollow)
        val box = holder.itemView.findViewById<CheckBox>(R.id.checkBox)
        val memberTag: ImageView? = holder.itemView.findViewById(R.id.memberTag)
        val buttonBg: View? = holder.itemView.findViewById(R.id.buttonBg)
        val group = holder.itemView.findViewById<Group>(R.id.buttonGroup)
        val admin: TextView? = holder.itemView.findViewById(R.id.admin)
        val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.buttonLayout)
        // The user's own row never gets a checkbox, even in edit mode.
        if(item.isSelf()){
            box?.isVisible = false
        }  else {
            box?.isVisible = editMode
        }
        // Every full bind clears the check and resets the background to white, so a recycled view
        // does not carry an earlier row's selection, and toggling edit mode clears all selections.
        box?.isChecked = false
        holder.itemView.setSelectedItemLayout(box.isChecked)
        // A gender other than 1 or 2 leaves the icon's background as it was, so a recycled view
        // keeps the icon of the row it showed before.
        when(item.gender){
            1 -> {
                memberSex?.setBackgroundResource(R.drawable.ic_gender_boy)
            }
            2 -> {
                memberSex?.setBackgroundResource(R.drawable.ic_gender_girl)
            }
        }
        memberAvatar?.also {
            EasyGlide.loadCircleImage(it,holder.itemView.context,item.avatar,R.mipmap.ic_user_avatar)
        }
        memberName?.run {
            text = item.nickname
        }

        // Visitor and contact lists show no follow button
        if (
            !fragmentType.equals(CommonMemberFragment.FragmentType.VISTOR.VALUE) &&
            !fragmentType.equals(CommonMemberFragment.FragmentType.CONTACT.VALUE)
        ) {
            // Both views are shown again on each bind because a recycled view may have been hidden
            // by the else branch.
            group.isGone = false
            layout.isGone = false
            // A null relation leaves the follow views as last bound.
            item.relation?.let {
                memberFollow?.setFollowStatus(it)
            }
            item.relation?.let {
                memberTag?.setFollowTag(it)
            }
            item.relation?.let {
                buttonBg?.setFollowBg(it)
            }
        } else {
            item.runOnUIThread{
                group.isGone = true
                layout.isGone = true
            }
        }
    }

    /**
     * Relations 0 and 2 give the same white text, and 1 and 3 both give green text with different
     * wording; any other value leaves the text and color untouched.
     */
    fun TextView.setFollowStatus(status: Int){
        when(status){
            0 -> {
                setTextColor(ContextCompat.getColor(context,R.color.white))
               text = "关注"
            }
            1 -> {
                setTextColor(ContextCompat.getColor(context,R.color.chat_green))
                text = "已关注"
            }
            2 -> {
                setTextColor(ContextCompat.getColor(context,R.color.white))
                text = "关注"
            }
            3 -> {
                setTextColor(ContextCompat.getColor(context,R.color.chat_green))
                text = "互相关注"
            }
        }
    }

    /**
     * Only two backgrounds exist: 0 and 2 use the green button shape, and 1 and 3 use the mutual
     * shape.
     */
    fun View.setFollowBg(status: Int){
        when(status){
            0 -> {
                setBackgroundResource(R.drawable.shape_common_member_button_green_18)
            }
            1 -> {
                setBackgroundResource(R.drawable.shape_common_member_follow_mutual)
            }
            2 -> {
                setBackgroundResource(R.drawable.shape_common_member_button_green_18)
            }
            3 -> {
                setBackgroundResource(R.drawable.shape_common_member_follow_mutual)
            }
        }
    }

    /**
     * Relations 1 and 3 get different tag images, while 0 and 2 share one.
     */
    fun ImageView.setFollowTag(status: Int){
        when(status){
            0 -> {
                setImageResource(R.drawable.im_common_member_follow)
            }
            1 -> {
                setImageResource(R.drawable.im_common_member_follow_already)
            }
            2 -> {
                setImageResource(R.drawable.im_common_member_follow)
            }
            3 -> {
                setImageResource(R.drawable.im_common_member_follow_mutual)
            }
        }
    }

    /**
     * Triggers no rebind, so call it before data is set or before the next refresh.
     */
    fun setFragmentType(type: String?) {
        fragmentType = type
    }

    /**
     * The rebind runs a full convert on every row, which also unchecks every checkbox.
     */
    fun setEditMode(mode: Boolean) {
        editMode = mode
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and rebinds every row through the full convert.
     */
    fun setCheckBoxStatus(isClean: Boolean) {
        cleanBox = isClean
        notifyDataSetChanged()
    }

    private fun View.setSelectedItemLayout(isSelected: Boolean){
        if(isSelected){
            setBackgroundColor(getResId(R.color.member_selected_bg))
        } else {
            setBackgroundColor(getResId(R.color.white))
        }
    }

    /**
     * Resolves a color resource to a color int with the adapter's context.
     */
    private fun getResId(resId: Int) = ContextCompat.getColor(context,resId)

}
