/*
 * Binds circle notification rows. A full bind sets the delete icon, join button, attendee avatar
 * strip, publisher avatar and admin badge, then measures the text after layout. From that
 * measurement it shows either one line with an expand button or the full text. Partial binds keyed
 * by NOTIFY_JOINED_ACTIVITY refresh only the join state and avatar strip, and
 * NOTIFY_EXPAND_CONTENT flips the row's flag in indexArray. The viewer role stored by
 * setAdminAvatar decides who sees the delete icon, and that call also clears every expand flag,
 * which full binds rebuild row by row.
 */
package cn.pelrafen.app.circle.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgNotifyEntity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.dp2px

import com.base.library.util.widthAndHeight
import com.base.library.util.glide.EasyGlide
import com.base.library.util.glide.config.GlideConfigImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CircleNotifyAdapter : BaseQuickAdapter<CircleMsgNotifyEntity, BaseViewHolder>(R.layout.item_circle_notify) {

    /**
     * Viewer role: 1 shows the delete icon only on the viewer's own notices and 2 shows it on all.
     * Any other value, including the default 0, leaves the icon as the layout or an earlier bind
     * set it.
     */
    private var identity = 0
    /**
     * One expand flag per row, indexed by adapter position. Each full bind resets its entry, and
     * setAdminAvatar drops them all.
     */
    private val indexArray: MutableList<Boolean> by lazy {
        return@lazy ArrayList<Boolean>()
    }

    /**
     * Reads the list directly, so the position must have had a full bind since the last
     * setAdminAvatar; otherwise the lookup throws IndexOutOfBoundsException.
     */
    fun getExpandStatus(position: Int): Boolean {
        return indexArray[position]
    }

    companion object {
        const val NOTIFY_EXPAND_CONTENT = "NOTIFY_EXPAND_CONTENT"
        const val NOTIFY_JOINED_ACTIVITY = "NOTIFY_JOINED_ACTIVITY"
    }

    override fun convert(holder: BaseViewHolder, item: CircleMsgNotifyEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload picks the branch, and any later payloads in the same list are
        // ignored.
        when (payloads.first()) {
            NOTIFY_JOINED_ACTIVITY -> {
                val joinButton = holder.getView<TextView>(R.id.joinButton)
                val imageListView = holder.getView<LinearLayout>(R.id.imageListView)
                val enterNotify = holder.getView<TextView>(R.id.enterNotify)
                if (item.attendees.isNotEmpty()) {
                    enterNotify.visibility = View.VISIBLE
                } else {
                    enterNotify.visibility = View.GONE
                }
                setJoinButtonStatus(item, joinButton, holder.adapterPosition)
                // Rebuilds the strip from scratch, so a changed attendee list replaces the old
                // avatars and an empty list hides the strip.
                setImageViewOnLayout(item, imageListView)
            }
            NOTIFY_EXPAND_CONTENT -> {
                // True means expanded. A full bind resets the flag to false, so the first expand
                // payload after a bind always expands.
                indexArray[holder.adapterPosition] = !indexArray[holder.adapterPosition]
                val notifyContent = holder.getView<TextView>(R.id.notifyContent)
                val imageListView = holder.getView<LinearLayout>(R.id.imageListView)
                val collapseButton = holder.getView<ImageView>(R.id.collapseButton)
                val joinButton = holder.getView<TextView>(R.id.joinButton)
                if (indexArray[holder.adapterPosition]) {
                    notifyContent.maxLines = Int.MAX_VALUE
                    notifyContent.text = item.content
                    setImageViewOnLayout(item, imageListView)
                } else {
                    setCloseButtonShow(notifyContent, collapseButton, item.content)
                }
                setJoinButtonStatus(item, joinButton, holder.adapterPosition)
            }
            else -> convert(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CircleMsgNotifyEntity) {
        val notifyAvatar = holder.getView<ImageView>(R.id.notifyAvatar)
        val notifyContent = holder.getView<TextView>(R.id.notifyContent)
        val collapseButton = holder.getView<ImageView>(R.id.collapseButton)
        val removeNotify = holder.getView<ImageView>(R.id.removeNotify)
        val joinButton = holder.getView<TextView>(R.id.joinButton)
        val imageListView = holder.getView<LinearLayout>(R.id.imageListView)
        val enterNotify = holder.getView<TextView>(R.id.enterNotify)
        val admin = holder.getView<TextView>(R.id.admin)
        // Pads with false until this position exists (size 2 and position 4 adds three entries).
        // It then resets the row so a recycled holder never inherits another row's expanded state.
        while (indexArray.size <= holder.adapterPosition) indexArray.add(false)
        indexArray[holder.adapterPosition] = false
        when (identity) {
            1 -> {
                // 身份为1时，仅自己发布的通知显示删除按钮
                if (item.publisher != null) {
                    // 有发布者
                    val userEntity = LiangShiUser.userEntity
                    // 判断发布者是不是我自己 是的话显示删除按钮
                    if (userEntity != null && userEntity.id == item.publisher.uid) {
                        removeNotify.visibility = View.VISIBLE
                    } else {
                        // 不是我自己
                        removeNotify.visibility = View.INVISIBLE
                    }
                } else {
                    removeNotify.visibility = View.INVISIBLE
                }
            }
            2 -> {
                // 身份为2时始终显示删除按钮
                removeNotify.visibility = View.VISIBLE
            }
        }
        // 重置展开按钮的图标
        collapseButton.setImageResource(R.drawable.icon_circle_notify_expand)
        if (item.attended) joinButton.text = "取消报名" else joinButton.text = "报名"
        if (item.isShowButton()) joinButton.visibility = View.VISIBLE else joinButton.visibility = View.GONE
        if (item.attendees.isNotEmpty()) {
            imageListView.visibility = View.VISIBLE
            setImageViewOnLayout(item, imageListView)
        } else imageListView.visibility = View.GONE
        if (item.attendees.isNotEmpty()) enterNotify.visibility = View.VISIBLE else enterNotify.visibility = View.GONE
        // With no publisher the row gets a local default avatar and no badge, and the badge text
        // is left as it was.
        if (item.publisher == null) {
            // 没有发布者时显示默认头像
            EasyGlide.loadImage(notifyAvatar, holder.itemView.context, R.mipmap.icon_user_logout_avatar)
            admin.visibility = View.GONE
            admin.visibility = View.GONE
        } else {
            EasyGlide.loadCircleImage(notifyAvatar, holder.itemView.context, item.publisher.avatar)
            if (item.publisher.isAdmin) {
                // 发布者是管理员时的操作
                admin.visibility = View.VISIBLE
                // Identity 1 gets the blue badge and every other admin identity the yellow one.
                // The badge text is set from identityString whether or not the badge is visible.
                if (item.publisher.identity == 1) {
                    admin.setBackgroundResource(R.drawable.shape_rect_blue)
                } else {
                    admin.setBackgroundResource(R.drawable.shape_rect_yellow)
                }
            } else {
                admin.visibility = View.GONE
            }
            admin.text = item.publisher.identityString
        }
        setCloseButtonShow(notifyContent, collapseButton, item.content)
    }

    /**
     * Rows regain their flags only on their next full bind, so existing rows need rebinding before
     * getExpandStatus or an expand payload reaches them.
     */
    fun setAdminAvatar(identity: Int = 0) {
        this.identity = identity
        indexArray.clear()
    }

    private fun setJoinButtonStatus(item: CircleMsgNotifyEntity, joinButton: TextView, position: Int) {
        if (item.isShowButton()) {
            joinButton.visibility = View.VISIBLE
        } else {
            joinButton.visibility = View.GONE
        }
        if (item.attended) joinButton.text = "取消报名" else joinButton.text = "报名"
    }

    private fun setImageViewOnLayout(item: CircleMsgNotifyEntity, imageListView: LinearLayout) {
        // Clears old children first, because recycled rows keep the views added by an earlier
        // bind.
        imageListView.removeAllViews()
        if (item.attendees.isEmpty()) {
            imageListView.visibility = View.GONE
        } else {
            imageListView.visibility = View.VISIBLE
            item.attendees.forEachIndexed { index, userEntity ->
                val imageView = getImageView()
                // childCount is checked before adding, so counts 0 to 5 add six avatars and count
                // 6 adds one more-members icon; after that nothing is added. With 10 attendees the
                // strip holds 6 avatars plus the icon, and with exactly 6 it holds only avatars.
                if (imageListView.childCount <= 5) {
                    // 最多添加6个圆形头像
                    imageListView.addView(imageView)
                    EasyGlide.loadCircleImage(imageView, context, userEntity.avatar)
                    val imageConfig = GlideConfigImpl.builder()
                            .url(userEntity.avatar)
                            .isCropCircle(true)
                            .isCrossFade(true)
                            .errorPic(R.drawable.ic_default_head)
                            .placeholder(R.drawable.ic_default_head)
                            .cacheStrategy(0)
                            .isClearDiskCache(false)
                            .isClearDiskCache(false)
                            .imageView(imageView)
                            .build()
                    EasyGlide.loadImage(context, imageConfig)
                } else if (imageListView.childCount <= 6) {
                    imageListView.addView(imageView)  // 头像已满时追加一个“更多成员”图标
                    EasyGlide.loadImage(imageView, context, R.drawable.icon_circle_notify_more_member)
                }
            }
        }
    }

    /**
     * Builds one strip cell, 18dp on both sides with a 3dp left margin.
     */
    private fun getImageView(): ImageView {
        val imageButton = ImageView(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(dp2px(3), 0, 0, 0)
        imageButton.layoutParams = params
        imageButton.widthAndHeight(dp2px(18f), dp2px(18f))
        return imageButton
    }

    private fun setCloseButtonShow(notifyContent: TextView, collapseButton: ImageView, content: String) {
        // Waits for the next layout pass so width and layout are real, then unregisters itself so
        // it runs once per call.
        notifyContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                notifyContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val textContentPaint = notifyContent.paint
                textContentPaint.textSize = notifyContent.textSize
                // This is the pixel width of the whole text drawn on one line, compared with the
                // view width below.
                val contentLineNumber = textContentPaint.measureText(content).toInt()
                // 文字宽度超过控件宽度时，单行显示并显示展开按钮
                if (contentLineNumber > notifyContent.width) {
                    collapseButton.visibility = View.VISIBLE
                    notifyContent.maxLines = 1
                    notifyContent.text = content
                } else {
                    // 否则不限制行数
                    notifyContent.maxLines = Int.MAX_VALUE
                    // Estimates how many characters fit on one line by treating each one as
                    // textSize wide, so a 600px layout at 40px text gives 15.0.
                    val contentTextViewLineCount = notifyContent.layout.width / notifyContent.textSize
                    if (content.length < contentTextViewLineCount) {
                        // 内容字符数少于一行可容纳的字符数时，含换行符则只显示第一行
                        if (content.contains("\n")) {
                            // indexOf(content.first()) is always 0, so this keeps everything
                            // before the first newline: "ab\ncd" becomes "ab...".
                            val elseContent = content.subSequence(content.indexOf(content.first()), content.indexOf("\n"))
                            notifyContent.text = StringBuilder("$elseContent...")
                            collapseButton.visibility = View.VISIBLE
                        } else {
                            // 如果不包含"\n"(换行符的话就直接显示)
                            collapseButton.visibility = View.INVISIBLE
                            notifyContent.text = content
                        }
                    } else if (content.length > contentTextViewLineCount) {
                        // The float is truncated, so 15.7 takes a 15-character prefix. Only a
                        // newline inside that prefix cuts the text; a later newline leaves the
                        // full text shown.
                        val contentSub = content.substring(0, contentTextViewLineCount.toInt())
                        if (contentSub.contains("\n")) {
                            val elseContent = contentSub.subSequence(contentSub.indexOf(contentSub.first()), contentSub.indexOf("\n"))
                            notifyContent.text = StringBuilder("$elseContent...")
                            collapseButton.visibility = View.VISIBLE
                        } else {
                            collapseButton.visibility = View.INVISIBLE
                            notifyContent.text = content
                        }
                    } else {
                        // Reached only when the length equals the estimate exactly, which needs a
                        // whole-number quotient.
                        collapseButton.visibility = View.INVISIBLE
                        notifyContent.text = content
                    }
                }
            }
        })
    }

}
