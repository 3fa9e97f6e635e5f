/*
 * Image view for one seat that keeps the seated user's info, the two seat-state values handed to
 * it, and the size set on it. setChatUserInfo stores all three values and reruns initAvatar, which
 * also runs from both constructors.
 */
package cn.pelrafen.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import com.base.library.util.widthAndHeight

class TableAvatar : AppCompatImageView {

    /**
     * Null until setChatUserInfo is called.
     */
    private var mChatUserInfo: ChatUserInfoEntity? = null
    private var mEmptySeat: Int = 0//空座位
    private var mForbidSeat: Int = 0//禁止入座

    private var avatarWidth: Int = -1
    private var avatarHeight: Int = -1

    constructor(context: Context) : super(context) {
        initAvatar()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initAvatar()
    }

    private fun initAvatar() {
        // Sets the tag only when the id's string form is empty.
        if (mChatUserInfo?.id.toString().isEmpty()) {
            setTag("")
        }
    }

    /**
     * Records the size and also applies it to this view through widthAndHeight.
     */
    fun setTableAvatarWidthAndHeight(width: Int, height: Int) {
        this.avatarWidth = width
        this.avatarHeight = height
        this.widthAndHeight(width, height)
    }

    fun setChatUserInfo(chatUserInfoEntity: ChatUserInfoEntity, emptySeat: Int, forbidSeat: Int) {
        this.mChatUserInfo = chatUserInfoEntity
        this.mEmptySeat = emptySeat
        this.mForbidSeat = forbidSeat
        initAvatar()
    }

    /**
     * Maps gender 1 and 2 to the default boy and girl images; any other value returns mEmptySeat
     * unchanged.
     */
    private fun setGenderImage(gender: Int): Int {
        return if (gender == 1) {
            //        男
            R.mipmap.ic_boy_default
        } else if (gender == 2) {
            //        女
            R.mipmap.ic_girl_default
        } else {
//        空
            mEmptySeat
        }
    }

}
