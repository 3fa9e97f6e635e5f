/*
 * Holds one circle post as parsed from JSON, and works out how its text, images and vote should
 * fold in a list. Call setItemType first, which sets itemType from whether a vote exists.
 * setFoldState then reads itemType and the pinned flag and sets the fold and expand booleans. It
 * estimates text height by measuring each newline-separated segment with a 15dp Paint against the
 * screen width less 104dp. copyExpandState carries those flags over to another instance, and
 * writeToParcel and CREATOR move the whole object through a Parcel in one fixed field order.
 */
package cn.pelrafen.app.base.entity

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.util.dp2px
import cn.pelrafen.app.util.W
import com.base.library.util.formatUrl
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sylelio.ruzuo.base.entity.RoomInfoEntity

/**
 * 圈信息实体
 */

data class CircleMsgEntity
(
    val id : Int,
    val uid : Int,
    var message: String,
    val images: MutableList<String>?,
    /**回复计数 */
    var reply_count: Int,
    var like_count: Int,
    val created_timestamp: Long,
    val avatar: String?,
    val nickname: String?,
    var liked: Boolean,
    val select_limit: Int = 0, //供选择的数量

    var isShowFoldTips : Boolean,       //是否显示折叠提示
    var isFoldText : Boolean,           //是否显示文字折叠提示
    var isFoldImg : Boolean,            //是否显示图片折叠提示
    var isFoldVote : Boolean,           //是否显示投票折叠提示
    var textExpand : Boolean,           //文字是否展开
    var imgExpand : Boolean,            //图片是否展开
    var voteExpand : Boolean,           //投票是否展开

    var replies: MutableList<CircleMsgReplyEntity>?,
    @SerializedName("type")
    override var itemType: Int = 0,
    val top: Int = 0,
    var vote :     CircleMsgVoteEntity?, //投票圈信息
    val content: String,
    val allow_attend: Int,
    val multi_vote: Int = 0,
    val current_room: RoomInfoEntity?,//当前房间信息
    val circle_name: String,//圈名
    val circle_avatar: String,//圈头像
    val cid: Int, //圈id
    val circle_joined: Boolean = false //用户是否已加入
) : Parcelable, MultiItemEntity {

    // True only when multi_vote is exactly 0; any other value, not just 1, counts as multiple
    // choice.
    val isSingleVote : Boolean
    get() = multi_vote == 0

    // Only the value 1 allows attending; 0 or any other number returns false.
    fun isAllowAttend(): Boolean {
        return allow_attend == 1
    }

    //用户是否已注销
    fun userIsLogout(): Boolean {
        // The post counts as from a removed user when nickname and avatar are each null or empty;
        // a blank nickname alone is not enough.
        return (nickname == null && avatar == null) || (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatar))
    }

    //是否为置顶内容
    fun isTop(): Boolean {
        return top == 1
    }

    //是否是自己发布的
    fun isSelf(): Boolean {
        // Compares the decimal string of uid with LiangShiUser.getUUid(), so both sides must use
        // the same plain number format to match.
        return uid.toString() == LiangShiUser.getUUid()
    }

    // This overwrites any type read from JSON, so a post with a non-null vote always becomes
    // TYPE_VOTE; setFoldState depends on this having run first.
    fun setItemType(){
        itemType = if(vote!=null) TYPE_VOTE else TYPE_MSG
    }

    /**
     * 判断当前内容折叠情况
     *  isTop 置顶方式，不同的展开方式处理不同
     */
    fun setFoldState(isTop : Boolean = isTop()) {
        // The pinned branch folds text, images and vote separately; the other branch folds only
        // text.
        when {
            isTop -> {
                // A vote post keeps one line of text; an item type other than TYPE_MSG or
                // TYPE_VOTE leaves isFoldText and isFoldVote as they were.
                if (itemType == TYPE_VOTE) {  //投票
                    isFoldText = calculateShowAllText(message, MAX_LINES_PIN_VOTE)
                    // The vote folds only with two or more options, and a null vote or null items
                    // list gives false.
                    isFoldVote = vote?.items?.run {
                        this.isNotEmpty() && this.size > 1
                    } ?: false
                } else if (itemType == TYPE_MSG) {  //普通消息
                    isFoldText = calculateShowAllText(message, MAX_LINES_PIN)
                }

                // Pinned images fold past three, so four images fold and three do not; null images
                // give false.
                isFoldImg = images?.run{
                    isNotEmpty() && size > 3
                } ?: false

                isShowFoldTips = isFoldText || isFoldImg || isFoldVote

                // The expand flags are only forced to false here and never set to true, so a part
                // that needs no fold keeps its earlier expand value.
                if(isFoldText) {
                    textExpand = false
                }

                if(isFoldImg) {
                    imgExpand = false
                }

                if(isFoldVote) {
                    voteExpand = false
                }
            }
            else -> {
                // Unpinned posts fold text after six estimated lines, and images and votes always
                // show in full.
                isFoldText = calculateShowAllText(message, MAX_LINES_NORMAL)
                isShowFoldTips = isFoldText
                isFoldImg = false
                isFoldVote = false

                // Short text counts as already expanded, so the expand flag means whether the full
                // text is showing.
                textExpand = !isFoldText
                imgExpand = true
                voteExpand = true
            }
        }
    }

    //格式化url内容
    fun messageFormatUrl() {
        // Rewrites the message and every reply's message with formatUrl in place, so calling it
        // twice applies formatUrl twice.
        message = message.formatUrl()
        replies?.forEach {
            it.message = it.message.formatUrl()
        }
    }

    //设置展开状态为折叠状态
    fun resetFoldState(){
        // Clears only the expand flags; the isFold flags stay, so any folded part collapses again.
        textExpand = false
        imgExpand = false
        voteExpand = false
    }

    //折叠时显示的行数
    fun getTextFoldLines() : Int{
        // Gives how many lines show while folded, matching the limits setFoldState uses: 2 for a
        // pinned message, 1 for a pinned vote, 6 otherwise.
        return if (isTop()) {
            if(itemType == TYPE_MSG) 2 else 1
        } else {
            MAX_LINES_NORMAL
        }
    }

    //计算是否展示折叠提示
    private fun calculateShowAllText(showText: String?, maxLines : Int): Boolean {
        // The test is strictly greater than, so 6.0 estimated lines stays unfolded while 6.2
        // folds.
        return calculateAllTextTotalLines(showText) > maxLines
    }

    //计算全部内容的总行数
    private fun calculateAllTextTotalLines(showText: String?): Float {
        // Null or empty text gives 0 lines, so it never folds.
        if (TextUtils.isEmpty(showText)) {
            return 0f
        }
        //含换行符的
        val lines = showText!!.split("\n")
        // Line counts are fractional and summed across segments; for example, four segments of 1.6
        // lines total 6.4, which exceeds the normal limit of 6.
        var lineCount = 0f
        lines.forEach {
            lineCount += calculateTextLines(it)
        }
        return lineCount
    }


    //通过计算走位计算文字行数
    private fun calculateTextLines(text: String): Float {
        // An empty segment, as between two consecutive newlines, still takes one line.
        if (TextUtils.isEmpty(text)) {
            return 1F
        }

        // A new Paint is built on every call, with the 15dp text size the estimate assumes.
        val paint = Paint().apply {
            textSize = 15f.dp2px().toFloat()
        }
        val width = paint.measureText(text)
        //文字可用宽度
        val widthContent = W().toFloat() - 104f.dp2px()
        // Divides measured width by usable width with no rounding up; for example, 900px of text
        // over 600px gives 1.5. Short text is raised to at least one line.
        return  (width / widthContent).coerceAtLeast(1f)
    }

    //设置展开参数
    fun copyExpandState(vo: CircleMsgEntity?) {
        // Copies all seven fold and expand flags from vo onto this instance. A null vo changes
        // nothing.
        vo?.run {
            this@CircleMsgEntity.isShowFoldTips = this.isShowFoldTips
            this@CircleMsgEntity.isFoldText = this.isFoldText
            this@CircleMsgEntity.isFoldImg = this.isFoldImg
            this@CircleMsgEntity.isFoldVote = this.isFoldVote
            this@CircleMsgEntity.textExpand = this.textExpand
            this@CircleMsgEntity.imgExpand = this.imgExpand
            this@CircleMsgEntity.voteExpand = this.voteExpand
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes fields in the exact order createFromParcel reads them, so adding, removing or
        // reordering a field here needs the same change there.
        parcel.writeInt(id)
        parcel.writeInt(uid)
        parcel.writeString(message)
        parcel.writeStringList(images)
        parcel.writeInt(reply_count)
        parcel.writeInt(like_count)
        parcel.writeLong(created_timestamp)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(select_limit)

        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(when (isShowFoldTips) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (isFoldText) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (isFoldImg) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (isFoldVote) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (textExpand) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (imgExpand) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (voteExpand) {
            true -> 1
            false -> 0
        })

        // Writes a presence flag, then the count, then each reply, so a null list and an empty
        // list stay different after reading.
        if (replies != null) {
            parcel.writeInt(1)
            parcel.writeInt(replies!!.size)
            replies!!.forEach {
                it.writeToParcel(parcel,0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(itemType)
        parcel.writeInt(top)

        // The presence flag tells the reader whether a vote entity follows.
        if (vote!= null) {
            parcel.writeInt(1)
            vote!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(content)
        parcel.writeInt(allow_attend)
        parcel.writeInt(multi_vote)
        // Same flag scheme for the room, so a null room is read back as null.
        if (current_room != null) {
            parcel.writeInt(1)
            current_room.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(circle_name)
        parcel.writeString(circle_avatar)
        parcel.writeInt(cid)
        parcel.writeInt(when(circle_joined) {
            true -> 1
            false -> 0
        })
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CircleMsgEntity> = object : Parcelable.Creator<CircleMsgEntity> {
            // Fields are read in write order; message, content, circle_name and circle_avatar use
            // !!, so a null written for any of them throws here.
            override fun createFromParcel(parc: Parcel): CircleMsgEntity {
                return CircleMsgEntity (
                    id = parc.readInt(),
                    uid = parc.readInt(),
                    message = parc.readString()!!,
                    images = parc.createStringArrayList(),
                    reply_count = parc.readInt(),
                    like_count = parc.readInt(),
                    created_timestamp = parc.readLong(),
                    avatar = parc.readString(),
                    nickname = parc.readString(),
                    liked = parc.readInt() != 0,
                    select_limit = parc.readInt(),

                    isShowFoldTips = parc.readInt() != 0,
                    isFoldText = parc.readInt() != 0,
                    isFoldImg = parc.readInt() != 0,
                    isFoldVote = parc.readInt() != 0,
                    textExpand = parc.readInt() != 0,
                    imgExpand = parc.readInt() != 0,
                    voteExpand = parc.readInt() != 0,

                    replies = if (parc.readInt() != 0) {
                        // The count written before the replies tells how many reply entities to
                        // read before the next field.
                        val size = parc.readInt()
                        val list = mutableListOf<CircleMsgReplyEntity>()
                        for(i in 0 until size) {
                            list.add(CircleMsgReplyEntity.CREATOR.createFromParcel(parc))
                        }
                        list
                    } else {
                        null
                    },
                    itemType = parc.readInt(),
                    top = parc.readInt(),
                    vote = if (parc.readInt() != 0) { CircleMsgVoteEntity.CREATOR.createFromParcel(parc) } else { null },
                    content = parc.readString()!!,
                    allow_attend = parc.readInt(),
                    multi_vote = parc.readInt(),
                    current_room = if(parc.readInt() != 0) { RoomInfoEntity.CREATOR.createFromParcel(parc) } else { null },
                    circle_name = parc.readString()!!,
                    circle_avatar = parc.readString()!!,
                    cid = parc.readInt(),
                    circle_joined = parc.readInt() != 0
                )
            }

            // Gives an array of nulls of the requested size, as the Parcelable.Creator contract
            // requires.
            override fun newArray(size: Int): Array<CircleMsgEntity?> {
                return arrayOfNulls(size)
            }
        }

        const val MAX_LINES = 6
        const val MAX_LINES_NORMAL = 6
        const val MAX_LINES_PIN = 2
        const val MAX_LINES_PIN_VOTE = 1 //有投票的时候，文字只显示一行

        /**
         * These are the itemType values, which JSON fills from the "type" key and setItemType can
         * overwrite.
         */
        const val TYPE_MSG = 0
        const val TYPE_VOTE = 1
    }
}
