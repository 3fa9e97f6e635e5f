/*
 * Lets a teacher submit identity documents: a name field plus four picture slots (ID front, ID
 * back, student or degree card, teacher card) shown in a two-column grid backed by
 * authorLocalList. Tapping a slot starts picture selection. The result is compressed, shown at
 * once from its local path, and uploaded to OSS, after which the slot's halfPath holds the remote
 * key. Data loaded through SquareVM fills in the name, slot images, approval marks and any
 * rejection reason. Submitting checks the name and uploads, builds an AuthenticationInfoEnity from
 * the halfPath values and posts it; a "success" reply reloads the data and shows a confirmation
 * dialog.
 */
package cn.pelrafen.app.fragment.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.tool.file.FileUtil

import cn.pelrafen.app.R
import cn.pelrafen.app.base.AutherticationBean
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.AuthenticationInfoEnity
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.doPictureCompress
import cn.pelrafen.app.util.openAvatarPermission
import cn.pelrafen.app.vm.SquareVM

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.getFileNameNoEx
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.common.util.string.MD5
import com.zhihu.matisse.compress.StringUtil

import java.io.File

class AuthenticationInfoFragment : BaseAppFragment<SquareVM, ViewDataBinding>(),
    View.OnClickListener {
    /**
     * Set by any successful upload and never cleared here; together with a non-empty name it
     * enables the submit button.
     */
    private var isUpLoadPic = false


    /**
     * Four slots in fixed order: 0 ID front, 1 ID back, 2 student/degree card, 3 teacher card.
     * These indexes are hard-coded in the observer, upload, result and submit code, so adding or
     * reordering slots means changing all of them.
     */
    var authorLocalList = ArrayList<AutherticationBean>()

    /**
     * Slot index of the most recently picked picture, or -1 before any pick; submit runs the
     * two-sided ID check only when this is 0 or 1.
     */
    private var uploadIndex = -1
    /**
     * Changed only when loaded data has status 4 and a non-empty remark; the adapter then marks
     * unapproved slots that hold an image with the error icon.
     */
    var identify_status = -1

    /**
     * 延迟加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshAuthentication()
    }


    /**
     * 加载远程接口数据
     */
    private fun refreshAuthentication() {

        // The result is not returned; it arrives asynchronously on liveDataAuthenticationInfoEnity
        // and is handled in registerObersever.
        viewModel.getAuthenticationInfo()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        // Must run before registerObersever, because the observer writes into slots 0 to 3 of
        // authorLocalList and would fail on an empty list.
        initLocalData()

        setOnClickListener()
        registerObersever()
    }

    private fun initLocalData() {

        authorLocalList.add(AutherticationBean("", "身份证正面", -1, "", 0))
        authorLocalList.add(AutherticationBean("", "身份证背面", -1, "", 0))
        authorLocalList.add(AutherticationBean("", "学生证/学位证", -1, "", 0))
        authorLocalList.add(AutherticationBean("", "教师证", -1, "", 0))
        val recycler_view = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler_view.layoutManager = GridLayoutManager(requireActivity(), 2)
        recycler_view.adapter =
            object : CommonAdapterRV<AutherticationBean>(
                requireContext(),
                authorLocalList,
                R.layout.item_authortication
            ) {
                override fun convert(holder: ViewHolderRV?, autherticationBean: AutherticationBean) {
                    // The slot index comes from searching the list for the bound item, not from
                    // the adapter position, and is passed on when the item is tapped.
                    val position = authorLocalList.indexOf(autherticationBean)
                    val imageIv = holder?.getView<ImageView>(R.id.imgiv)
                    val nameTv = holder?.getView<TextView>(R.id.name_tv)
                    val statueIv = holder?.getView<ImageView>(R.id.statue_iv)
                    nameTv?.text = autherticationBean.name
                    // isShowRight 1 means the slot's flag bit was set in loaded data and shows the
                    // finished icon. 0 shows the error icon only for a rejected application
                    // (status 4) whose slot has an image; otherwise the icon is hidden.
                    if (autherticationBean.isShowRight == 0) {
                        if (identify_status == 4 && !TextUtils.isEmpty(autherticationBean.imgUrl)) {
                            statueIv?.visibility = View.VISIBLE
                            statueIv?.setImageResource(R.drawable.icon_erro)
                        } else {
                            statueIv?.visibility = View.GONE
                        }

                    } else if (autherticationBean.isShowRight == 1) {
                        statueIv?.visibility = View.VISIBLE
                        statueIv?.setImageResource(R.drawable.ic_order_finish)
                    }
                    // imgUrl may be a server URL from loaded data or a local file path set by
                    // uploadPicture; -1 is passed as both placeholder and error resource.
                    if (!StringUtil.isEmpty(autherticationBean.imgUrl) && imageIv != null) {
                        loadImage(autherticationBean.imgUrl, imageIv, -1)
                    }
                    holder?.itemView?.setOnClickListener {
                        // onActivityResult maps request codes 0 to 3 to the same slot indexes, so
                        // the picked picture lands in the tapped slot.
                        openAvatarPermission(
                            activity as AppCompatActivity,
                            position,
                            false
                        )


                    }

                }
            }
        // Runs once after setup, so the submit button starts disabled until a name and a
        // successful upload exist.
        setCommiteTvStatue()

    }

    private fun setCommiteTvStatue() {
        val commite_tv = requireView().findViewById<TextView>(R.id.commite_tv)
        val nameEt = requireView().findViewById<EditText>(R.id.name_et)
        // Enabled only when the name has text and at least one upload has succeeded; for example,
        // a filled name with every upload failed leaves it disabled.
        commite_tv.isEnabled = !TextUtils.isEmpty(nameEt.text.toString()) && isUpLoadPic

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and results without data are ignored, so the slot stays unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Compression hands a possibly null file to the callback, and null is dropped; request
            // codes outside 0 to 3 are also ignored.
            data.doPictureCompress {
                it?.let {
                    when (requestCode) {
                        0 -> {
                            uploadPicture(it, 0)
                            // Recorded after the upload starts; submit reads it to decide whether
                            // both ID sides are required.
                            uploadIndex = 0
                        }
                        1 -> {
                            uploadPicture(it, 1)
                            uploadIndex = 1
                        }
                        2 -> {
                            uploadPicture(it, 2)
                            uploadIndex = 2
                        }
                        3 -> {
                            uploadPicture(it, 3)
                            uploadIndex = 3
                        }


                    }
                }
            }
        }
    }

    private fun uploadPicture(file: File, index: Int) {
        // Kept so that a failed upload can restore the slot's earlier image.
        val previousUrl = authorLocalList[index].imgUrl
        // The local file is shown right away, before the upload finishes.
        authorLocalList[index].imgUrl = file.absolutePath
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
        //上传阿里云
        val remote = "app/Authentication/${MD5.getStringMD5(file.absolutePath.getFileNameNoEx())}.${
            FileUtil.getFileExtension(file.absolutePath)
        }"

        // The remote key is app/Authentication/ plus the MD5 of the file name without extension,
        // then the original extension. For example, photo.jpg becomes app/Authentication/<MD5 of
        // photo>.jpg, so files with the same name map to the same key.
        OSSTools.getInstance(requireContext())
            .uploadPicture(remote, file.absolutePath, object : ProgressCallback<Any, Any> {
                override fun onProgress(request: Any, currentSize: Long, totalSize: Long) {
                }

                override fun onFailure(
                    request: Any,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // List and view changes are posted to the UI thread; if the fragment has lost
                    // its activity or view, they are skipped.
                    activity?.runOnUiThread {
                        // The previous image is restored only if no newer pick has replaced this
                        // slot's path in the meantime.
                        if (authorLocalList[index].imgUrl == file.absolutePath) {
                            authorLocalList[index].imgUrl = previousUrl
                        }
                        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
                        ToastExt.showLong("图片上传失败，请重试！")
                    }
                }

                override fun onSuccess(request: Any, result: Any) {
                    // Submit sends halfPath, not imgUrl, so a slot counts as uploaded only after
                    // this line runs.
                    authorLocalList[index].halfPath = remote
                    isUpLoadPic = true
                    setCommiteTvStatue()
                    LogUtil.e(
                        Companion.javaClass,
                        "authorLocalList.get(index).halfPath-->${authorLocalList[index].halfPath}"
                    )

                }
            })


    }
    /**
     * 加载网络图片
     * @param url String?
     * @param imageView ImageView?
     * @param defaultImag Int
     */
    fun loadImage(url: String?, imageView: ImageView?, defaultImag: Int) {

        // The image view must be non-null because of the !! below; the adapter checks this before
        // calling. Loaded images are kept in the memory and disk caches.
        EasyGlideApp.with(requireContext())
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .dontAnimate()
            .into(imageView!!)

    }

    /**
     * 设置LiveData事件监听
     */
    private fun registerObersever() {
        // Observed with the fragment as lifecycle owner; each emission updates the name, slots and
        // remark, then redraws the grid.
        viewModel.liveDataAuthenticationInfoEnity.observe(this, Observer<AuthenticationInfoEnity> {
            it?.let {

                // Only non-empty fields overwrite local state, so an empty field from the server
                // leaves the current value in place.
                if (!TextUtils.isEmpty(it.realname)) {
                    val nameEt = requireView().findViewById<EditText>(R.id.name_et)
                    nameEt.text = Editable.Factory.getInstance().newEditable(it.realname)
                }
                if (!TextUtils.isEmpty(it.id_card_front)) {
                    authorLocalList[0].imgUrl = it.id_card_front.toString()
                    // identify_flags is a bit set. For example, 9 (ID_CARD_AUTH or
                    // TEACHER_CARD_AUTH) marks both ID sides and the teacher card approved but not
                    // the student card. It must be non-null whenever an image field is present, or
                    // the !! throws.
                    authorLocalList[0].isShowRight =
                        if (it.identify_flags!! and ID_CARD_AUTH != 0) 1 else 0
                }
                if (!TextUtils.isEmpty(it.id_card_back)) {
                    authorLocalList[1].imgUrl = it.id_card_back.toString()
                    authorLocalList[1].isShowRight =
                        if (it.identify_flags!! and ID_CARD_AUTH != 0) 1 else 0
                }
                if (!TextUtils.isEmpty(it.student_card)) {
                    authorLocalList[2].imgUrl = it.student_card.toString()
                    authorLocalList[2].isShowRight =
                        if (it.identify_flags!! and SUTENT_CARD_AUTH != 0) 1 else 0
                }
                if (!TextUtils.isEmpty(it.teacher_card)) {
                    authorLocalList[3].imgUrl = it.teacher_card.toString()
                    authorLocalList[3].isShowRight =
                        if (it.identify_flags!! and TEACHER_CARD_AUTH != 0) 1 else 0
                }
                // Status 4 with a remark is treated as a rejection: the reason is shown and stored
                // in the field so the adapter flags images.
                val identify_status = it.identify_status
                if (!TextUtils.isEmpty(it.remark) && identify_status != null && identify_status == 4) {
                    requireView().findViewById<TextView>(R.id.remark_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.remark_tv).text = "驳回原因：" + it.remark
                    this.identify_status = identify_status
                } else {
                    requireView().findViewById<TextView>(R.id.remark_tv).visibility = View.GONE
                }
            }
            // Redraws every slot after each emission, including null ones.
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
        })
        // Reply to postAuthenticationInfo; only the exact text success triggers a reload and the
        // confirmation dialog.
        viewModel.liveDataAny.observe(this, Observer { o ->
            if (o.toString() == "success") {
                refreshAuthentication()
                showCommiteSuccessAlert()
            }
        })

    }

    private fun showCommiteSuccessAlert() {
        val msg: CharSequence = "提交认证"
        val msg2: CharSequence = "认证已提交，我们会尽快处理"
        val text1: CharSequence = "我知道了"
        // Empty, so the cancel button is hidden below and only the confirm button shows.
        val text2: CharSequence = ""

        CustomDialog.build(context as AppCompatActivity?,
            R.layout.dialog_amount_confirm,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    v.findViewById<View>(R.id.dialog_cancel).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            dialog!!.doDismiss()
                        }
                    })
                    v.findViewById<View>(R.id.dialog_ok).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            // Confirming posts refresh_info on key_refresh_teacheInfo so listeners
                            // reload teacher info, then closes this fragment.
                            dialog!!.doDismiss()
                            LiveEventBus.get<Any>("key_refresh_teacheInfo").post("refresh_info")
                            pop()
                        }
                    })
                    (v.findViewById<View>(R.id.dialog_title) as TextView).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        18f
                    )
                    (v.findViewById<View>(R.id.dialog_title) as TextView).setText(msg as CharSequence)
                    if (!TextUtils.isEmpty(msg2)) {
                        (v.findViewById<View>(R.id.dialog_content) as TextView).setText(msg2)
                    }
                    v.findViewById<TextView>(R.id.dialog_ok).text = text1
                    if (TextUtils.isEmpty(text1)) {
                        v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                    }
                    val textView: TextView = v.findViewById(R.id.dialog_cancel) as TextView
                    if (TextUtils.isEmpty(text2)) {
                        textView.visibility =
                            View.GONE
                    }
                    textView.setText(text2)
                }
            }).show()
    }


    private fun setOnClickListener() {
        requireView().findViewById<EditText>(R.id.name_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluates the submit button after every edit to the name.
                setCommiteTvStatue()

            }

        })
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.commite_tv).setOnClickListener(this)


    }


    private fun setTitle() {
        requireView().findViewById<TextView>(R.id.center_title).text = "认证信息"
        requireView().findViewById<View>(R.id.line).visibility = View.INVISIBLE
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.back -> {
                pop()
            }
            R.id.commite_tv -> {
                val nameEt = requireView().findViewById<EditText>(R.id.name_et)
                if (TextUtils.isEmpty(nameEt.text.toString())) {
                    ToastExt.showLong("请填写真实姓名！")
                    return
                }
                // Checked again here in addition to the button's enabled state.
                if (!isUpLoadPic) {
                    ToastExt.showLong("请选择证件上传！")
                    return

                }
                // The two-sided ID check runs only when the last picked slot was 0 or 1; if a
                // student card was picked last, it is skipped even when one ID side is missing.
                when (uploadIndex) {
                    0, 1 -> {
                        // Checks imgUrl, which holds both local paths and server URLs, so an ID
                        // side loaded from the server passes.
                        if (TextUtils.isEmpty(authorLocalList[0].imgUrl) || TextUtils.isEmpty(
                                authorLocalList[1].imgUrl
                            )
                        ) {
                            ToastExt.showLong("身份证必须上传正反两面！")
                            return
                        }


                    }

                }

                val authenticationInfoEnityByLocalList =
                    getAuthenticationInfoEnityByLocalList(authorLocalList)
                // The builder never returns null, so this always posts.
                authenticationInfoEnityByLocalList?.let {
                    viewModel?.postAuthenticationInfo(it)

                }
            }
        }
    }

    /**
     * Builds the submission from the name and each slot's halfPath, which this fragment sets only
     * on a successful upload. Slots without a non-empty halfPath are sent as null, and so are all
     * the flag, status, score, amount, location and time fields.
     */
    private fun getAuthenticationInfoEnityByLocalList(authorLocalList: ArrayList<AutherticationBean>): AuthenticationInfoEnity? {
        val realname = requireView().findViewById<EditText>(R.id.name_et).text.toString()
        var id_card_front: String? = null
        var id_card_back: String? = null
        var student_card: String? = null
        var teacher_card: String? = null
        var identify_flags: Int? = null
        var reason: String? = null
        var identify_status: Int? = null
        var credit_score: String? = null
        var fetched_amount: Int? = null
        var learn_lesson_time: String? = null
        var location: String? = null
        var rate_lesson_score: Int? = null
        var server_cur_time: String? = null


        if (!TextUtils.isEmpty(authorLocalList[0].halfPath)) {
            id_card_front = authorLocalList[0].halfPath
        }
        if (!TextUtils.isEmpty(authorLocalList[1].halfPath)) {
            id_card_back = authorLocalList[1].halfPath
        }
        if (!TextUtils.isEmpty(authorLocalList[2].halfPath)) {
            student_card = authorLocalList[2].halfPath
        }
        if (!TextUtils.isEmpty(authorLocalList[3].halfPath)) {
            teacher_card = authorLocalList[3].halfPath
        }
        return AuthenticationInfoEnity(
            realname,
            id_card_front,
            id_card_back,
            student_card,
            teacher_card,
            reason,
            credit_score,
            fetched_amount,
            identify_flags,
            identify_status,
            learn_lesson_time,
            location,
            rate_lesson_score,
            server_cur_time
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.authentication_fragment
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }


    /**
     * Bit values matched against identify_flags: ID card 1, student card 4, teacher card 8.
     * NO_AUTH is 0, meaning no bits are set.
     */
    companion object {
        /**
         * 未认证
         */
        const val NO_AUTH = 0x0

        /**
         * 身份证认证
         */
        const val ID_CARD_AUTH = 0x1
        /**
         * 学生证认证
         */
        const val SUTENT_CARD_AUTH = 0x1 shl 2
        /**
         * 教师证认证
         */
        const val TEACHER_CARD_AUTH = 0x1 shl 3
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): AuthenticationInfoFragment {
            val args = Bundle()
            val fragment = AuthenticationInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
