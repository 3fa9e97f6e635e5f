/*
 * Lays out a row of same-sized children that overlap horizontally, each shifted right of the one
 * before by a fixed step. setAvatars or setData rebuilds the children and records in count how
 * many onLayout will place, including an optional trailing "more" icon. onMeasure reads the first
 * child's measured width to derive that step and narrows the view to exactly fit the row.
 * setItemSize must be called before the data setters because the child size is fixed when the
 * children are built, while offsetPercent and itemEqual are only read during measure and layout.
 */
package cn.pelrafen.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.BaseAvatarEntity
import com.base.library.util.dp2px
import com.base.library.util.glide.progress.EasyGlideApp
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 线性重叠展示控件
 */
class LinearOverlapView : FrameLayout {

  var ctx: Context
  /**
   * Horizontal step in px between child left edges, recomputed in every onMeasure that has a first
   * child.
   */
  private var offset = 32
  private var itemSize = 24f
  /**
   * When true, the whole row spans 53% of one child width beyond the first child, however many
   * children there are.
   */
  private var itemEqual: Boolean? = false
  private var showMore: Boolean? = true
  private var totalOffset = 16
  /**
   * Number of children onLayout places, the more icon included.
   */
  private var count = 0

  /**
   * Step as a fraction of child width when itemEqual is off: a 60 px child and 0.8 give a 48 px
   * step, so 3 children need 48*2+60 = 156 px.
   */
  var offsetPercent = 0.8f
      set(value) {
        field = value
      }

  constructor(ctx: Context) : this(ctx, null)
  constructor(ctx: Context, att: AttributeSet?) : super(ctx, att) {
    this.ctx = ctx
  }

  fun setItemEqual(equal: Boolean) {
    this.itemEqual = equal
  }

  fun isItemEqual(): Boolean {
    return this.itemEqual == true
  }

  fun setItemSize(size: Float): LinearOverlapView {
    this.itemSize = size
    return this
  }

  fun setPercentOffset(size: Float): LinearOverlapView {
    this.offsetPercent = size
    return this
  }

  fun setShowMore(more: Boolean): LinearOverlapView {
    this.showMore = more
    return this
  }

  fun isShowMore(): Boolean = this.showMore == true

  /**
   * One LayoutParams instance sized by itemSize is shared by every child; unlike setData this
   * never changes the drawing order.
   */
  fun setAvatars(data: MutableList<String?>) {
    count = data.size
    var drawId = R.drawable.public_room_more
    removeAllViews()
    val params = LayoutParams(dp2px(itemSize), dp2px(itemSize))
    data.forEach {
      CircleImageView(ctx).apply {
        borderColor = 0xffffffff.toInt()
        borderWidth = 1
        EasyGlideApp.with(this)
            .load(it)
            .placeholder(R.drawable.ic_default_head)
            .into(this)
      }.also {
        addView(it, params)
      }
    }
    if (isShowMore()) {
      // Counted so onLayout also places the more icon.
      count++
      CircleImageView(ctx).apply {
        setImageResource(drawId)
        addView(this, params)
      }
    }
  }

  /**
   * Entries without an avatar become a centred white name label on the entry's drawable; a
   * moreIcon of 0 suppresses the more icon even when showMore is true.
   */
  fun setData(data: List<BaseAvatarEntity>, moreIcon: Int = 0, reverseDraw: Boolean = true): LinearOverlapView {
    count = data.size
    removeAllViews()
    val params = LayoutParams(dp2px(itemSize), dp2px(itemSize))
    data.forEach {
      if (it.avatar.isNullOrEmpty()) {
        TextView(ctx).apply {
          setBackgroundResource(it.drawable)
          text = it.name
          gravity = Gravity.CENTER
          setTextColor(0xffffffff.toInt())
          addView(this, params)
        }
      } else {
        CircleImageView(ctx).apply {
          borderColor = 0xffffffff.toInt()
          borderWidth = 2
          EasyGlideApp.with(this)
              .load(it.avatar)
              .placeholder(R.drawable.ic_default_head)
              .into(this)
        }.also {
          addView(it, params)
        }
      }
    }
    if (isShowMore() && moreIcon > 0) {
      count++
      CircleImageView(ctx).apply {
        setImageResource(moreIcon)
        addView(this, params)
      }
    }
    // With reverseDraw on, getChildDrawingOrder is used, so the first child is drawn last and sits
    // on top of the overlap.
    setChildrenDrawingOrderEnabled(reverseDraw)
    return this
  }

  /**
   * Replaces the image of the last child; if no more icon was added, that is the last avatar.
   */
  fun updateMoreIcon(resId: Int) {
    if (childCount > 0) {
      (getChildAt(childCount - 1) as? ImageView)?.apply {
        setImageResource(resId)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Children are measured first so the first child's measuredWidth is known; only the width is
    // then replaced and the height is kept.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    getChildAt(0)?.apply {
      if (isItemEqual()) {
        totalOffset = (measuredWidth * 0.53).toInt()
        // coerceAtLeast(1) keeps a count of 0 or 1 from dividing by zero. Example: a 60 px child
        // gives totalOffset 31; with 3 children the step is 15 and the view is 91 px wide.
        offset = totalOffset / (count - 1).coerceAtLeast(1)
        this@LinearOverlapView.setMeasuredDimension(totalOffset + measuredWidth, this@LinearOverlapView.measuredHeight)
      } else {
        offset = (measuredWidth * offsetPercent).toInt()
        this@LinearOverlapView.setMeasuredDimension(offset * (count - 1) + measuredWidth, this@LinearOverlapView.measuredHeight)
      }
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    if (isItemEqual()) {
      when (count) {
        1 -> {
          getChildAt(0).apply {
            // A single item is pushed right by the full totalOffset, so it fills the right end of
            // the totalOffset + width measured above.
            layout(offset, 0, offset + measuredWidth, measuredHeight)
          }
        }
        else -> {
          for (i in 0 until count) {
            getChildAt(i).apply {
              layout(offset * i, 0, offset * i + measuredWidth, measuredHeight)
            }
          }
        }
      }
    } else {
      for (i in 0 until count) {
        getChildAt(i).apply {
          layout(offset * i, 0, offset * i + measuredWidth, measuredHeight)
        }
      }
    }
  }


  /**
   * Reverses the drawing pass: with 4 children, pass 0 draws child 3 and pass 3 draws child 0,
   * which ends up on top.
   */
  override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
    return childCount - 1 - i
  }
}
