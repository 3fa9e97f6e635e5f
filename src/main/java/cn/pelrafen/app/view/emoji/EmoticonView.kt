/*
 * Drives a ViewPager that pages either an emoji grid or the sticker grids of every category, along
 * with a row of dot indicators in pageNumberLayout. In sticker mode, initData flattens the
 * categories into one page sequence. Slot 0 of categoryDataList is null and stands for the emoji
 * pages; each StickerCategory follows, and categoryPageNumberList holds each slot's page count.
 * getPagerInfo maps a global page back to [slot, page within slot] in the shared pagerIndexInfo
 * array. The page listener, the adapter and the sticker click listener each read that array right
 * after calling it, and clicks are forwarded to mlistener.
 */
package cn.pelrafen.app.view.emoji

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.pelrafen.app.R
import cn.pelrafen.app.util.dp2px
import com.base.library.util.logi
import com.base.library.util.margin
import com.pelrafen.chatim.business.emoji.StickerCategory
import com.pelrafen.chatim.business.emoji.StickerManager
import com.sylelio.ruzuo.view.emoji.IEmoticonCategoryChanged
import kotlin.math.max

/**
 * Description: 表情和贴图图片的ViewPager
 */
class EmoticonView(
    val context: Context,
    // 表情选择接口
    val mlistener: IEmoticonSelectedListener?,
    val mCurPage: ViewPager,
    // 页码指示器
    val pageNumberLayout: LinearLayout, private val isShowSound: Boolean
) {

    /**
     * Page sizes used both to slice the grid contents and in the page arithmetic; StickerAdapter
     * caps its own count at the same 20.
     */
    companion object {
        // 每页的贴纸数
        const val STICKER_PER_PAGE = 20
        const val EMOJI_PER_PAGE = 27
    }

    /**
     * Created on first access in init; it reads pageCount and the category lists of this instance
     * each time the pager asks for pages.
     */
    private val pagerAdapter by lazy { EmoticonViewPaperAdapter() }


    /**
     * 分类列表，第一项为null
     */
    private var categoryDataList: MutableList<StickerCategory?>? = null

    /**
     * Page count of each slot of categoryDataList at the same index; in sticker mode their sum is
     * pageCount.
     */
    private var categoryPageNumberList: MutableList<Int>? = null

    /**
     * Total number of pages shown; in emoji mode it is ceil(displayCount / 27).
     */
    private var pageCount = 0

    private var categoryChangedCallback: IEmoticonCategoryChanged? = null

    /**
     * 当前选中的分类下标
     */
    private var categoryIndex = 0

    //数据源是否更新
    private var isDataInitialized = false

    /**
     * Reused result of getPagerInfo: [0] is the slot index and [1] the page inside that slot.
     * Every call overwrites it, so read it before the next call.
     */
    private val pagerIndexInfo = IntArray(2)

    init {
        mCurPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // A non-null category list means initData has run at least once, so the page is
                // resolved through the slot table and the dots cover only that slot's pages.
                if (categoryDataList != null) {
                    setCurStickerPage(position)
                    if (categoryChangedCallback != null) {
                        // Reports the slot index that setCurStickerPage has just computed.
                        categoryChangedCallback!!.onCategoryChanged(pagerIndexInfo[0])
                    }
                } else {
                    setCurEmotionPage(position)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        //设置viewpager的内容填充器
        mCurPage.adapter = pagerAdapter
        //布局滚动到例左右相邻页面之外就回收
        mCurPage.offscreenPageLimit = 1
    }


    /**
     * 显示某个分类的贴图
     */
    fun showStickers(index: Int) {
        // 关键在于判断是否idx的位置
        if (!(isDataInitialized && getPagerInfo(mCurPage.currentItem) != null && pagerIndexInfo[0] == index && pagerIndexInfo[1] == 0)) {
            // The reload is skipped only when the data is loaded and the pager already sits on
            // page 0 of the requested slot; every other case rebuilds and jumps to that slot's
            // first page.
            categoryIndex = index
            showStickerGridView()
        }
    }

    /**
     * 显示表情
     */
    fun showEmojis() {
        showEmojiGridView()
    }

    fun isShowSound(): Boolean {
        return isShowSound
    }

    /**
     * 告诉emoticonView，贴纸的资源发生变化了，知会一下
     */
    fun setCategoryDataReloadFlag() {
        // Forces the next showStickers call to rebuild the slot tables from StickerManager instead
        // of reusing them.
        isDataInitialized = false
    }

    /**
     * 贴纸和表情切换后回调
     */
    fun setCategoryChangCheckedCallback(callback: IEmoticonCategoryChanged?) {
        categoryChangedCallback = callback
    }


    /**
     * Returns the pages for one slot: null means the emoji slot, ceil(displayCount / 27), and a
     * category without stickers still takes one page. For stickers, the integer quotient is
     * rounded up by hand: 45 stickers give 45 / 20 = 2 with remainder 5 > 0, so 3 pages, while 40
     * stickers give 2 pages.
     */
    private fun getCategoryPageCount(category: StickerCategory?): Int {
        var result = 1
        if (category == null) {
            result =
                Math.ceil(EmojiManager.getDisplayCount() / EMOJI_PER_PAGE.toDouble())
                    .toInt()
        } else if (category.hasStickers()) {
            return if (category.stickers?.size?.rem(STICKER_PER_PAGE)!! > 0) {
                val floor =
                    Math.ceil((category.stickers?.size?.div(STICKER_PER_PAGE)?.toDouble()!!))
                        .toInt()
                floor + 1
            } else {
                Math.ceil((category.stickers?.size?.div(STICKER_PER_PAGE)?.toDouble()!!))
                    .toInt()
            }
        }
        return result
    }


    /**
     * Brings the dot row in line with pageCount. Existing ImageView children are reused, surplus
     * ones are hidden rather than removed, and missing ones are created. Each visible dot then
     * gets a 5 dp size and a 5 dp margin after the first, and only the dot at curPage is selected.
     * For example, 3 dots and a pageCount of 5 reuse three dots and add two.
     */
    private fun setCurPage(curPage: Int, pageCount: Int) {
        val childCount = pageNumberLayout.childCount
        val maxpage = max(childCount, pageCount)
        var i = 0
        while (i < maxpage) {
            val pointView: ImageView
            if (pageCount <= childCount) {
                if (i < pageCount) {
                    pointView = pageNumberLayout.getChildAt(i) as ImageView
                } else {
                    pageNumberLayout.getChildAt(i)?.visibility = View.GONE
                    i++
                    continue
                }
            } else {
                if (i < childCount) {
                    pointView = pageNumberLayout.getChildAt(i) as ImageView
                } else {
                    pointView =
                        ImageView(context).apply {
                            setBackgroundResource(R.drawable.im_view_pager_indicator_selector)
                        }
                    pageNumberLayout.addView(pointView)
                }
            }
            // The dot's id is its position in the row.
            pointView.id = i
            if (i > 0) {
                pointView.margin(dp2px(5))
            }
            val lp = pointView.layoutParams
            if (lp != null) {
                lp.width = dp2px(5)
                lp.height = dp2px(5)
            }
            pointView.isSelected = i == curPage
            pointView.visibility = View.VISIBLE
            i++
        }
    }


    private fun showEmojiGridView() {
        pageCount =
            // 这里指的是一页27个表情
            Math.ceil(EmojiManager.getDisplayCount() / EMOJI_PER_PAGE.toDouble()).toInt()
        // Clearing the flag makes the next showStickers rebuild the sticker tables, since this
        // call replaced pageCount.
        isDataInitialized = false
        // 指定表情、贴纸的数量
        pagerAdapter.notifyDataSetChanged()
        // Runs after notifyDataSetChanged, so the pager already has the emoji page count when it
        // is moved to page 0.
        resetEmotionPager()
    }

    private fun resetEmotionPager() {
        // 直接显示第一页
        setCurEmotionPage(0)
        // Jumps without animation, so the pager does not scroll through the pages in between.
        mCurPage.setCurrentItem(
            0, false
        ) // 加载第一个分类
    }

    private fun setCurEmotionPage(curPage: Int) {
        setCurPage(curPage, pageCount)
    }

    // 只显示指定分类的贴图，不显示表情
    private fun showStickerGridView() {
        // 初始化数据
        initData()
        // initData must run first because the adapter's count and pages read pageCount and the
        // lists it fills; POSITION_NONE in the adapter then makes every page rebuild.
        pagerAdapter.notifyDataSetChanged()

        // 找到目标分类所在的页码
        var toNewPage = 0
        // Sums the page counts of all slots before categoryIndex to get the global first page of
        // the target slot; for example, counts [3, 2, 4] and categoryIndex 2 give page 5.
        for ((idx, i) in categoryPageNumberList?.withIndex()!!) {
            if (idx == categoryIndex) {
                break
            }
            toNewPage += i
        }
        // 切换分类后，从自己的第0页开始计算当前页码

        setCurStickerPage(toNewPage)
        // The dots are set before the jump; when the item changes, onPageSelected recomputes them
        // from the same page.
        mCurPage.setCurrentItem(toNewPage, false)
    }

    /**
     * 初始化贴图数据(STICKER模式)
     */
    private fun initData() {
        // Runs only while the flag is false; showEmojis and setCategoryDataReloadFlag clear it.
        if (isDataInitialized) {
            return
        }

        if (categoryDataList == null) {
            categoryDataList = ArrayList()
        }
        if (categoryPageNumberList == null) {
            categoryPageNumberList = ArrayList()
        }

        // The lists are cleared and refilled in place rather than replaced.
        categoryDataList?.clear()
        categoryPageNumberList?.clear()

        val instance = StickerManager.getInstance()

        // 根据分类数据初始化分页界面
        categoryDataList?.add(null)
        // Slot 0 is the null emoji entry, so the emoji pages come first and the sticker categories
        // start at slot 1; both lists stay aligned by index.
        categoryPageNumberList?.add(0, getCategoryPageCount(null))
        val categories = instance!!.categories
        categoryDataList?.addAll(categories)

        for (category in categories) {
            categoryPageNumberList?.add(getCategoryPageCount(category))
        }

        // 更新总页数
        pageCount = 0
        // pageCount becomes the total across all slots, which the adapter reports as its page
        // count.
        for (c in categoryPageNumberList!!) {
            pageCount += c
        }

        // 标记数据已加载，当前方法只需要加载一次
        isDataInitialized = true
    }

    /*
    * position指的是当前的页码，返回[分类下标, 分类内页码]
    */
    private fun getPagerInfo(position: Int): IntArray? {
        // Before any sticker data exists, the array is returned unchanged.
        if (categoryDataList == null || categoryPageNumberList == null) {
            return pagerIndexInfo
        }

        var curIndex = categoryIndex
        var curPageCount = 0

        // 找到对应的分类ID
        for ((idx, sum) in categoryPageNumberList?.withIndex()!!) {
            // Walks the running total of page counts until position falls inside a slot. With
            // counts [3, 2, 4] and position 4, 4 is not below 3 but is below 5, giving slot 1,
            // page 1.
            if (position < curPageCount + sum) {
                curIndex = idx
                break
            }
            curPageCount += sum
        }

        // If position is past the total, the slot stays categoryIndex and the page is position
        // minus the total.
        pagerIndexInfo[0] = curIndex
        pagerIndexInfo[1] = position - curPageCount
        return pagerIndexInfo
    }

    private fun setCurStickerPage(position: Int) {
        // Shows dots for the slot that contains position only, marking its page within that slot.
        val pair = getPagerInfo(position)
        setCurPage(
            pair!![1], categoryPageNumberList!![pair[0]]
        )
    }

    /*
    * 表情适配器
    */
    private inner class EmoticonViewPaperAdapter : PagerAdapter() {
        /**
         * Returns at least 1, so the pager never has zero pages, even before any data is set.
         */
        override fun getCount(): Int {
            return if (pageCount == 0) 1 else pageCount
        }

        override fun instantiateItem(viewGroup: ViewGroup, pagePosition: Int): Any {
            var position = pagePosition
            var category: StickerCategory? = null
            //贴图数据
            if (categoryDataList?.isNotEmpty() == true && categoryPageNumberList?.isNotEmpty() == true) {
                getPagerInfo(position)
                category = categoryDataList?.get(pagerIndexInfo[0])
                position = pagerIndexInfo[1]
            }
            pageNumberLayout.visibility = View.VISIBLE
            val gridView = GridView(context).apply {
                setPadding(15, dp2px(15), 15, dp2px(15))
                // The click listener, the adapter and the column count all follow the same null
                // check: null gives the emoji grid with 7 columns, anything else gives the sticker
                // grid with 5 columns.
                setOnItemClickListener(if (category == null) emojiListener else stickerListener)
                adapter = if (category == null)
                    ArrayAdapter(context, R.layout.im_emoji_item,
                        List(minOf(EMOJI_PER_PAGE, EmojiManager.getDisplayCount() - position * EMOJI_PER_PAGE)) {
                            EmojiManager.getDisplayText(position * EMOJI_PER_PAGE + it)
                        })
                else
                    StickerAdapter(
                        context,
                        category,
                        position * STICKER_PER_PAGE,
                        isShowSound()
                    )
                numColumns = if (category == null) 7 else 5
                verticalSpacing = dp2px(15)
                horizontalSpacing = dp2px(15)
                gravity = Gravity.CENTER
                setSelector(R.drawable.nim_emoji_item_selector)
            }

            // The page is added to the container and returned as its own key, which matches the
            // identity check in isViewFromObject and the removeView in destroyItem.
            viewGroup.addView(gridView)
            return gridView
        }

        override fun destroyItem(
            container: ViewGroup, position: Int, `object`: Any
        ) {
            container.removeView(`object` as View)
        }

        /**
         * 每当调用notifyDatasetChanged()的时候就会回调此方法。
         * 此回调方法的返回值决定ViewPager中对应位置上的View is updated
         */
        override fun getItemPosition(`object`: Any): Int {
            // Makes every page be destroyed and rebuilt on notifyDataSetChanged, so a switch
            // between emoji and sticker content is redrawn.
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }

    /**
     * The emoji grid's ArrayAdapter holds the display strings, so the clicked item is passed on as
     * that String.
     */
    private val emojiListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        mlistener?.onEmojiSelected(parent.getItemAtPosition(position) as String)
    }

    private val stickerListener: AdapterView.OnItemClickListener =
        object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The slot and page are recomputed from the pager's current item rather than taken
                // from the clicked grid.
                val idx = mCurPage.currentItem
                getPagerInfo(idx)
                val pageNumber = pagerIndexInfo[1]
                val categoryId = pagerIndexInfo[0]
                val category =
                    categoryDataList!![categoryId]

                // Converts the grid position into an index in the category's sticker list; for
                // example, page 2 and position 3 give 43. Indices past the end are logged and
                // ignored.
                val index = position + pageNumber * STICKER_PER_PAGE
                if (index >= category!!.stickers!!.size) {
                    logi("sticker: index->" + index + " larger than size " + category.stickers?.size)
                    return
                }

                // 表情包这里只关心分类，不关心位置
                if (mlistener != null) {
                    val instance = StickerManager.getInstance()
                    val sticker =
                        category.stickers!![index]
                    // Forwards the sticker's own category and name, and only when StickerManager
                    // still knows that category.
                    if (instance!!.getCategory(sticker.category) != null) {
                        mlistener.onStickerSelected(sticker.category, sticker.name)
                    }
                }
            }

        }
}
