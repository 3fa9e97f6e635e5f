/*
 * Compound table view that inflates view_table_layout into itself and then looks up its parts: the
 * table label, title, join button, two Group layouts, a sound-wave image, an activity tag and six
 * TableAvatar seats. Every setup path runs in the order inflate, initView, initImageViewList, and
 * onFinishInflate repeats the last two and then applies the default look. The public setters
 * resize or re-margin individual parts. imageViewList holds the six seats so their size can be
 * changed together. setDefaultTableView hides the selected group, shows the normal group and
 * applies the title flag.
 */
package cn.pelrafen.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cn.pelrafen.app.R
import com.base.library.util.margin
import com.base.library.util.widthAndHeight
import com.sylelio.ruzuo.base.entity.RoomInfoEntity

class TableView : LinearLayout {

    /**
     * Start at -1 and change only through setTableViewWidthAndHeight.
     */
    private var tableWidth: Int = -1
    private var tableHeight: Int = -1

    /**
     * Stored here and pushed to every seat by setTableAvatarWidthAndHeight.
     */
    private var avatarWidth: Int = -1
    private var avatarHeight: Int = -1

    private var selectedLayout: Group? = null
    private var normalLayout: Group? = null
    private var tableLayout: ConstraintLayout? = null
    private var ivAvatarOne: TableAvatar? = null
    private var ivAvatarTwo: TableAvatar? = null
    private var ivAvatarThree: TableAvatar? = null
    private var ivAvatarFour: TableAvatar? = null
    private var ivAvatarFive: TableAvatar? = null
    private var ivAvatarSix: TableAvatar? = null

    private var tvTable: TextView? = null
    private var tvTitle: TextView? = null
    private var selectedName: TextView? = null
    private var joinButton: TextView? = null
    private var ivSoundWave: ImageView? = null
    private var tableActivityTag: ImageView? = null

    /**
     * Read only by setDefaultTableView, so changing it has no visible effect until that method
     * runs again.
     */
    private var tableTitleIsShow = true
    private var isShowActivityTag = false
    private lateinit var imageViewList: ArrayList<TableAvatar>

    constructor(context: Context) : super(context) {
        initInflater()
        initView()
        initImageViewList()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initInflater()

        // The attribute array must be recycled once read, which happens below.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TableView)

        initView()
        initImageViewList()
        // Both fields are still -1 at this point, so the sizes always come from the styled
        // attributes, falling back to 0.
        var tw = tableWidth
        var th = tableHeight
        // styleable index 1: table width, index 0: table height
        if (tw <= 0) {
            tw = typedArray.getInt(1, 0)
        }
        if (th <= 0) {
            th = typedArray.getInt(0, 0)
        }
        tvTable?.widthAndHeight(tw, th)

        typedArray.recycle()
    }

    override fun onFinishInflate() {
        // Runs when the view is inflated from XML. initView fetches the views again, and
        // initImageViewList does nothing if the list is already built.
        super.onFinishInflate()
        initView()
        initImageViewList()
        setDefaultTableView()
    }

    private fun initInflater() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.view_table_layout, this, true)
    }

    private fun initView() {

        tvTable = this.findViewById(R.id.tvTable)
        tvTitle = this.findViewById(R.id.tvTitle)
        selectedName = this.findViewById(R.id.selectedName)
        normalLayout = this.findViewById(R.id.normalLayout)
        joinButton = this.findViewById(R.id.joinButton)
        tableLayout = this.findViewById(R.id.tableLayout)
        selectedLayout = this.findViewById(R.id.selectedLayout)
        ivAvatarOne = this.findViewById(R.id.ivAvatarOne)
        ivAvatarTwo = this.findViewById(R.id.ivAvatarTwo)
        ivAvatarThree = this.findViewById(R.id.ivAvatarThree)
        ivAvatarFour = this.findViewById(R.id.ivAvatarFour)
        ivAvatarFive = this.findViewById(R.id.ivAvatarFive)
        ivAvatarSix = this.findViewById(R.id.ivAvatarSix)
        ivSoundWave = this.findViewById(R.id.ivSoundWave)
        tableActivityTag = this.findViewById(R.id.tableActivityTag)
        tvTitle?.includeFontPadding = false

    }

    /**
     * 设置View位置
     * @param left 距离父边距
     * @param top 距离父边距
     * @param right 距离父边距
     * @param bottom 距离父边距
     */
    fun setTableViewLayoutWH(
        left: Int = Int.MAX_VALUE,
        top: Int = Int.MAX_VALUE,
        right: Int = Int.MAX_VALUE,
        bottom: Int = Int.MAX_VALUE
    ) {
        // Any side left at its default is passed to margin as Int.MAX_VALUE.
        tableLayout?.margin(left, top, right, bottom)
    }

    /**
     * 设置view宽高
     * @param width
     * @param height
     */
    fun setTableViewWidthAndHeight(width: Int, height: Int) {
        this.tableWidth = width
        this.tableHeight = height
        // Only the table label is resized; the stored values are what the attribute constructor
        // checks.
        tvTable?.widthAndHeight(width, height)
    }

    /**
     * 设置顶部间距
     */
    fun setTableMargin(top: Int) {
        // Only the top margin is passed; the other sides use margin's defaults.
        tvTable?.margin(top = top)
    }

    /**
     * 设置RoomInfoEntity 赋值
     * @param roomInfoEntity
     */
    fun setRoomInfoEntity(roomInfoEntity: RoomInfoEntity) {
        setDefaultTableView()
    }

    /**
     * 设置头像宽高
     * @param width
     * @param height
     */
    fun setTableAvatarWidthAndHeight(width: Int, height: Int) {
        this.avatarWidth = width
        this.avatarHeight = height
        // The guard prevents an UninitializedPropertyAccessException if this runs before the seat
        // list is built.
        if (::imageViewList.isInitialized) {
            imageViewList.forEach {
                it.setTableAvatarWidthAndHeight(
                    width, height
                )
            }
        }
    }


    /**
     * 设置桌子活动标识宽高
     */
    fun setTableActivityTagWidthAndHeight(width: Int, height: Int) {
        tableActivityTag?.widthAndHeight(width, height)
    }

    /**
     * 设置桌名间距
     */
    fun setTableNameMargin(left: Int, top: Int, right: Int, bottom: Int) {
        tvTitle?.margin(left, top, right, bottom)
    }

    /**
     * 设置标题是否显示
     */
    fun setTableTitleStatus(isShow: Boolean) {
        // Does not touch visibility itself. setDefaultTableView applies it on its next run, for
        // example from setRoomInfoEntity.
        tableTitleIsShow = isShow
    }

    /**
     * 设置桌号大小
     * @param size sp
     */
    fun setTableTitleSize(size: Float) {
        tvTable?.textSize = size
    }

    /**
     * 设置title 显隐
     */
    fun setTableNameVisible(isVisible: Boolean) {
        tvTitle?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setDefaultTableView() {
        selectedLayout?.visibility = View.GONE
        normalLayout?.visibility = View.VISIBLE
        tvTitle?.visibility = if (tableTitleIsShow) View.VISIBLE else View.GONE
        // Resource 0 clears the table's background.
        tableLayout?.setBackgroundResource(0)
    }

    private fun initImageViewList() {
        if (!::imageViewList.isInitialized) {
            // Each !! throws if the inflated layout lacks that seat id. Seats one to six land at
            // indexes 0 to 5, and the list is built only once.
            imageViewList = arrayListOf(
                ivAvatarOne!!,
                ivAvatarTwo!!,
                ivAvatarThree!!,
                ivAvatarFour!!,
                ivAvatarFive!!,
                ivAvatarSix!!
            )
        }
    }

    fun setSelectedStyle(roomInfoEntity: RoomInfoEntity, selected: Boolean) {

    }

    private fun selectedLayout() {
    }
}
