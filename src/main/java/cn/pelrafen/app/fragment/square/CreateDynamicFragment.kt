/*
 * Builds a post from text of up to 1500 characters and up to nine images, then publishes it with
 * the cached location. initView reads the location and wires the back and send buttons, the editor
 * and the image grid. onActivityResult compresses picked images and inserts them ahead of the add
 * tile. sendCircleMsg checks the input and hands off to publishPictureAndContent, which uploads
 * each image to OSS and calls publishDynamic once every upload has succeeded. The adapter's list,
 * the single reportImage placeholder and the location fields are shared by these steps.
 */
package cn.pelrafen.app.fragment.square

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.tool.file.FileUtil

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ReportImage
import cn.pelrafen.app.circle.adapter.AddImageAdapter
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.doCompressList
import cn.pelrafen.app.util.openAvatarPermission
import com.base.library.base.onRequest
import cn.pelrafen.app.vm.DynamicVm

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.base.library.BaseApplication
import com.base.library.util.CharLengthFilter
import com.base.library.util.getAutoFileOrFilesSize
import com.base.library.util.getFileNameNoEx
import com.base.library.util.hideKeyBoardExt
import com.base.library.util.logi
import com.base.library.util.postDelay
import com.base.library.util.showKeyBoardExt
import com.base.library.view.itemdecoration.GridSpaceItemDecoration
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.pelrafen.chatim.common.util.string.MD5

import kotlinx.android.synthetic.main.frgmt_edit_circle_msg.*

import java.io.File

class CreateDynamicFragment : BaseAppFragment<DynamicVm, ViewDataBinding>() {

    /**
     * Filled in initView from the cached location. It stays null when none is cached, and is
     * passed unchanged to publishDynamic.
     */
    var city: String? = null

    var longitude: Double? = null

    var latitude: Double? = null

    /**
     * Caps the grid: the picker limit and the placeholder removal in onActivityResult keep at most
     * this many entries once the add tile is dropped.
     */
    private val maxImg = 9

    /**
     * Holds ReportImage entries. The entry with an empty patch is the add tile: uploads skip it
     * and setBtnState does not count it.
     */
    private val mAdapter: AddImageAdapter by lazy {
        AddImageAdapter(null)
    }

    /**
     * One shared placeholder instance, so contains and remove in setAdapter and onActivityResult
     * find the same tile that was added.
     */
    private val reportImage: ReportImage by lazy {
        ReportImage("", 1)
    }

    /**
     * Enforced by CharLengthFilter on et_msg and shown by the tvNum counter.
     */
    private val maxLength = 1500

    override fun getLayoutId(): Int = R.layout.frgmt_edit_circle_msg

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun lazyLoadData() {
    }

    companion object {
        fun newInstance(): CreateDynamicFragment {
            val args = Bundle()
            val fragment = CreateDynamicFragment()
            fragment.arguments = args
            return fragment
        }

        /***圈子信息***/
        const val CIRCLE_INFO: String = "info"
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If no location is cached under KEY_LOCATION, the let block is skipped and city,
        // longitude and latitude stay null.
        val info = App.golabelmap[App.KEY_LOCATION] as NimLocation?
        info?.let {
            city = it.cityName
            longitude = it.longitude
            latitude = it.latitude
        }
        leftBtn?.setOnClickListener {
            pop()
        }
        save_btn?.setOnClickListener {
            sendCircleMsg()
        }
        setEditText_event()
        setAdapter()
    }

    private fun setEditText_event() {
        et_msg.isFocusable = true
        // Focus and the keyboard are requested 300 ms later rather than straight away in initView.
        postDelay(this, 300) {
            //强制弹出输入框
            et_msg?.let { it1 -> it1.showKeyBoardExt() }
            et_msg.requestFocus()
        }
        et_msg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(
                s: Editable
            ) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs on every edit, so the send button and the counter, such as "12/1500",
                // always match the current text.
                setBtnState()
                tvNum.text = "${CharLengthFilter.calculateLength(s)}/$maxLength"
            }
        })
        // Assigning filters replaces any filters set in the layout, leaving only the length limit.
        et_msg.filters = arrayOf<InputFilter>(
            object : CharLengthFilter(maxLength) {
            }
        )

    }

    /**
     * 发布内容
     */
    private fun sendCircleMsg() {
        val imageCount = mAdapter.getImageCount()
        val msg = et_msg.editableText.toString()
        // TextUtils.isEmpty lets a spaces-only message through here, while setBtnState treats
        // blank text as empty.
        if (imageCount == 0 && TextUtils.isEmpty(msg)) {
            ToastExt.showLong("请选择图片或填写发布的内容！")
            return
        }
        showProgressDialog("正在发布中请稍候...")
        //图片内容
        var imageBody = ArrayList<String>()
        // Every non-empty branch calls publishPictureAndContent with the same arguments; that
        // method chooses the image or text path from imageCount. imageBody starts empty and
        // collects the object keys.
        if (imageCount > 0 && !TextUtils.isEmpty(msg)) {
            //既上传图片又上传内容
            //图片和内容
            publishPictureAndContent(imageBody, imageCount, msg)
        } else if (imageCount > 0 || !TextUtils.isEmpty(msg)) {
            //其中之一
            if (imageCount > 0) {
                //新增图片
                publishPictureAndContent(imageBody, imageCount, msg)
            } else {
                //文字
                publishPictureAndContent(imageBody, imageCount, msg)
            }
        }

    }

    /**
     * 发布图片和内容
     */
    private fun publishPictureAndContent(
        imageBody: ArrayList<String>,
        imageCount: Int,
        msg: String
    ) {
        // Only entries with a non-empty patch and an existing file are uploaded. The key is the
        // MD5 of the file's base name plus its extension under app/Dynamic/: for /x/photo.jpg it
        // is MD5("photo") + ".jpg". Two files with the same base name and extension therefore get
        // the same key.
        if (imageCount > 0) {
            for (item: ReportImage in mAdapter.data) {
                if (item.patch.isNotEmpty()) {
                    val file = File(item.patch)
                    if (file.exists()) {
                        logi("获取到的图片路径${file.absolutePath}")
                        val name =
                            MD5.getStringMD5(file.absolutePath.getFileNameNoEx()) + "." + FileUtil.getFileExtension(
                                file
                            )
                        val objectKey = "app/Dynamic/${name}"
                        OSSTools.getInstance(BaseApplication.mApplication)
                            .uploadPicture(
                                objectKey,
                                file.absolutePath,
                                object : ProgressCallback<Any?, Any?> {
                                    override fun onSuccess(request: Any?, result: Any?) {
                                        imageBody.add(objectKey)
                                        // Keys arrive in upload-completion order. The request is
                                        // sent by whichever success brings the count to
                                        // imageCount: with three images, the third success
                                        // publishes.
                                        if (imageCount == imageBody.size) {
                                            //圈子发布
                                            onRequest(
                                                LiangShiHttp.CLIENT.publishDynamic(
                                                    if (TextUtils.isEmpty(msg)) null else msg,
                                                    imageBody,
                                                    city,
                                                    longitude,
                                                    latitude
                                                ),
                                                {
                                                    // On success, posts 20 on the "DYNAMIC" bus, sets
                                                    // dataSendSuccess on the view model and pops this
                                                    // fragment.
                                                    LiveEventBus.get<Any>("DYNAMIC")
                                                        .post(20)
                                                    hideProgressDialog()
                                                    viewModel.dataSendSuccess.value = ""
                                                    hideProgressDialog()
                                                    pop()
                                                }, {
                                                    hideProgressDialog()
                                                    showToast("动态发送失败")
                                                })
                                        }
                                    }


                                    override fun onFailure(
                                        request: Any?,
                                        clientException: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        // Switches to the UI thread before touching the dialog. If
                                        // activity is null, nothing is shown. Each failed upload
                                        // shows its own toast.
                                        activity?.runOnUiThread {
                                            hideProgressDialog()
                                            showToast("动态发送失败")
                                        }
                                    }

                                    override fun onProgress(
                                        request: Any?,
                                        currentSize: Long,
                                        totalSize: Long
                                    ) {
                                    }

                                })
                    }

                }
            }

        } else {
            //仅仅只有信息
            onRequest(
                LiangShiHttp.CLIENT.publishDynamic(
                    if (TextUtils.isEmpty(msg)) null else msg,
                    imageBody,
                    city,
                    longitude,
                    latitude
                ),
                {
                    // Text-only path: imageBody is still empty here, and the result handling
                    // matches the image path.
                    LiveEventBus.get<Any>("DYNAMIC")
                        .post(20)
                    hideProgressDialog()
                    viewModel.dataSendSuccess.value = ""
                    hideProgressDialog()
                    pop()
                }, {
                    hideProgressDialog()
                    showToast("动态发送失败")
                })
        }

    }

    private fun setAdapter() {
        // The grid starts with just the add tile.
        mAdapter.addData(reportImage)
        mAdapter.addChildClickViewIds(R.id.removeImage, R.id.plusImage)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.removeImage -> {
                    // When a removal leaves 8 entries and the add tile was dropped, it is added
                    // back at the end. For example, 9 images become 8 images plus the tile.
                    mAdapter.removeAt(i)
                    setBtnState()
                    if (mAdapter.data.size == maxImg - 1) {
                        if (!mAdapter.data.contains(reportImage)) {
                            mAdapter.addData(reportImage)
                        }
                    }
                }
                R.id.plusImage -> {
                    // The number to pick counts the add tile in data.size. With 3 images plus the
                    // tile, 9 - 4 + 1 = 6 more may be picked. Request code 300 is matched in
                    // onActivityResult.
                    openAvatarPermission(
                        requireActivity() as AppCompatActivity,
                        300,
                        false,
                        0,
                        0,
                        maxImg - mAdapter.data.size + 1
                    )
                }

            }
        }
        // Three-column grid with 15 spacing set through GridSpaceItemDecoration.
        rv.layoutManager = GridLayoutManager(
            context,
            3
        )
        rv.addItemDecoration(
            GridSpaceItemDecoration(
                0.0,
                0.0,
                15,
                0.0,
                0.0,
                0.0,
                false
            )
        )
        rv.adapter = mAdapter
    }

    /**
     * 选择图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 300 with RESULT_OK is handled. Cancelled or other results change
            // nothing.
            300 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The dialog is shown only when data is present, matching the
                            // null-safe doCompressList call that hides it.
                            showProgressDialog("正在压缩图片中请稍候...")
                        }
                        data?.doCompressList { files ->
                            val newList = files.map {
                                Logger.v("${it.absolutePath}图片->压缩后的大小${it.absolutePath.getAutoFileOrFilesSize()}")
                                ReportImage(it.absolutePath)
                            }
                            // Inserting at index 0 keeps the add tile last. Once the list exceeds
                            // maxImg, the tile is removed: 9 images plus the tile makes 10, so the
                            // tile goes.
                            mAdapter.addData(0, newList)
                            if (mAdapter.data.size > maxImg) mAdapter.remove(reportImage)
                            setBtnState()
                            hideProgressDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     *  按钮状态
     */
    fun setBtnState() {
        // The send button is enabled when the text is not blank or at least one entry has a real
        // image path. The add tile alone does not count.
        val isEmptyEdit = et_msg.text.isNullOrBlank()
        //只要有一张有图 就能发布
        val isHasImage = mAdapter.data.filter { it.patch.isNotEmpty() }.isNotEmpty()
        save_btn.isEnabled = !isEmptyEdit || isHasImage
    }

    override fun registerDefUIChange() {

    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the fragment stops, for example when the picker opens or the
        // page is popped.
        hideKeyBroad()
    }

    private fun hideKeyBroad() {
        et_msg.hideKeyBoardExt()
    }
}
