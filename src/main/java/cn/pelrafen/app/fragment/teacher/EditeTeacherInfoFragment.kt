/*
 * Runs the screen where a teacher edits and publishes their 陪练 profile: SquareVM loads the
 * profession list and the teacher's info, and initDataFromNet copies that info into the form
 * fields, the course strip and the picture grid. Edits set isChanged, so back and save ask whether
 * to keep them. Keeping them runs saveTeacherInfo, which copies the form into teacherInfoEdify
 * through refreshTeacherInfoFromUi, uploads any local pictures to OSS and then calls
 * modifyTeacherInfo. The save observer closes the screen, or, for a publish, calls
 * publishTeacherInfo as a second step. A save made while pictures are still uploading waits on
 * picsUploading and saveAfterUpload, and a location fix fills the address only after choose_addr
 * sets locateAsked.
 */
package cn.pelrafen.app.fragment.teacher

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.tool.file.FileUtil

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.base.entity.ReportImage
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import cn.pelrafen.app.circle.adapter.AddImageEditeTeacher
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.NoDoubleClickListener
import cn.pelrafen.app.vm.SquareVM

import com.base.library.BaseApplication
import com.base.library.navigation.FragmentHelper
import com.base.library.util.ChannelUtil
import com.base.library.util.getAutoFileOrFilesSize
import com.base.library.util.getFileNameNoEx
import com.base.library.util.getFileOrFilesSize
import com.base.library.util.logi
import com.base.library.util.postDelay
import com.base.library.util.putBoolean
import com.base.library.util.putLong
import com.base.library.util.RxUtil
import com.base.library.util.sp
import com.base.library.util.Utils
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.dialog.CustomDialog
import com.base.library.view.itemdecoration.GridSpaceItemDecoration
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.pelrafen.chatim.common.util.string.MD5
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.ui.widget.CropImageView

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_edit_teacher.view.*

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 编辑老师信息
 */
class EditeTeacherInfoFragment : BaseAppFragment<SquareVM, ViewDataBinding>(),
        NimLocationManager.NimLocationListener {
    /**
     * Set only by the publish button and read by the save observer, which turns a finished save
     * into a publishTeacherInfo call; it is cleared there, or when a waiting save is dropped
     * because an upload failed.
     */
    var isPublishAction = false
    /**
     * Set by back and save so that the save observer closes the screen once the save result
     * arrives; the observer clears it after closing.
     */
    var isClickBack = false
    /**
     * Course names shown in project_rv; showCourse fills it from the server, ChooseProjectFragment
     * replaces it, the remove tap edits it in place, and refreshTeacherInfoFromUi hands this same
     * list to the entity as courses.
     */
    private var selectCourseChooseItemList = CopyOnWriteArrayList<String>()

    private var currentUser = LiangShiUser.getUserInfo();
    /**
     * The birth month picker built last; chooseBirthMonth dismisses it before building a new one.
     */
    var timePickerView: TimePickerView? = null
    /**
     * Filled from the loaded entity or from a requested location fix; refreshTeacherInfoFromUi
     * sends null when it is null or 0.0.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Created in initView with this fragment as listener, so fixes arrive in onLocationChanged.
     */
    private var locationManager: NimLocationManager? = null
    /**
     * Options for the friends dialog; lazyLoadData appends the three entries each time it runs.
     */
    var friendArrStrOfList: MutableList<String>? = arrayListOf()
    private var positionEnityList: MutableList<ProfessionsEnity>? = null
    /**
     * Profession code copied from the loaded entity and written back by refreshTeacherInfoFromUi;
     * initDataFromNet shows code 0 as an empty label.
     */
    var profession: Int? = 0
    var address = ""
    private var locateAsked = false // choose_addr was tapped: the next fix fills the place
    /**
     * The entity behind the form; each of the three view model results replaces it, and
     * refreshTeacherInfoFromUi builds a default one when it is still null.
     */
    var teacherInfoEdify: TeacherInfoEnity? = null //当前老师的详细信息
    /**
     * Equal to IS_FROM_ALON_ACT when the screen should close by finishing its activity; any other
     * value closes it with pop().
     */
    var fromAloneActivity = 0

    /**
     * Cap on grid items, the add tile included: with 2 pictures the grid holds 2 pictures plus the
     * tile, and a third picture pushes the size to 4, so the tile is removed.
     */
    private val maxImg = 3 //图片最大的数量
    /**
     * Used only as the pictures value when refreshTeacherInfoFromUi builds a default entity.
     */
    var picList = arrayListOf<String>()//选中的图片
    private var lastModifyProfession = 0//上次老师修改的职业，如果用户修改了职业，清除已选项目的列表
    /**
     * Set by setChangTrue and by the fee watcher; back and save prompt to keep changes only while
     * it is true.
     */
    private var isChanged = false

    /**
     * Grid items: pictures have itemType 0 and are either server URLs or local file paths, and the
     * single add tile is reportImage.
     */
    val mAdapter: AddImageEditeTeacher by lazy { AddImageEditeTeacher(arrayListOf()) }
    /**
     * Index into mAdapter.data of the picture that updatePicToServer moves to the front of
     * pictures when no upload is needed.
     */
    var selectIndex = 0
    private var picsUploading = false // pictures from the last refresh are still uploading
    private var saveAfterUpload = false // a save waits for those uploads before it is sent

    /**
     * The one add-tile item, type 1 with an empty path; contains and remove find it by this
     * instance, and updatePicToServer skips it because its path is empty.
     */
    private val reportImage: ReportImage by lazy { ReportImage("", 1) }

    companion object {
        const val IS_FROM_ALON_ACT = 1
        /**
         * Preference key holding the time of the first location denial; onPermission reads it to
         * skip the request on the tencent channel for TWO_DAYS_TIME.
         */
        const val KEY_EDITE_TEACHER_LOCATION_DENY = "key_edite_teacher_loaction_deny"
        /**
         * Upper bound for the hourly fee that the fee watcher enforces.
         */
        const val MAX_MONEY = 9999
        /**
         * Written true on every saveTeacherInfo call.
         */
        const val KEY_IS_MODIFY_SAVE = "KEY_IS_MODIFY_SAVE"
        const val KEY_FROM_ALONACT = "fromALonActivity"

        /**
         * Sets no KEY_FROM_ALONACT, so fromAloneActivity stays 0 and the screen closes with pop().
         */
        fun newInstance(): EditeTeacherInfoFragment {
            val args = Bundle()
            val fragment = EditeTeacherInfoFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Writes the flag into the argument bundle from FragmentHelper; onCreate reads it back.
         */
        fun newInstance(fromAloneActivity: Int): EditeTeacherInfoFragment {
            val fragment = EditeTeacherInfoFragment()
            FragmentHelper.getArguments(fragment).putInt(KEY_FROM_ALONACT, fromAloneActivity)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, fromAloneActivity keeps 0.
        arguments?.let {
            fromAloneActivity = it.getInt(KEY_FROM_ALONACT)
        }
    }

    /**
     * Asks for professions first and for the teacher info 300 ms later; the info comes back
     * through liveDataTeacherInfoEnity and fills the form.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.queryProfessions()
        postDelay(300) {
            viewModel.getTeacherInfo()
        }
        friendArrStrOfList?.add("未填写")
        friendArrStrOfList?.add("仅运动")
        friendArrStrOfList?.add("运动和交友")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_teacher
    }

    /**
     * Order matters: locationManager must exist before onPermission can call request(), and the
     * grid must have its adapter before a loaded entity reaches showPicture.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        locationManager = NimLocationManager(requireContext(), this)
        // Pans the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setNaviTilte()
        onPermission()
        setAdapter()
        registerViewModelObserver()
        setOnClickListeners()
    }

    private fun setNaviTilte() {
        requireView().center_title.text = "编辑陪练信息"
    }

    private fun setOnClickListeners() {
        requireView().back.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Set before the prompt so that, if the teacher keeps the changes, the save
                // observer closes the screen when the save lands.
                isClickBack = true
                if (isChanged) {//信息有改动，则提示用户保存信息
                    toSaveTeacherInfo()
                } else {
                    // With nothing changed the screen closes at once and nothing is sent.
                    if (fromAloneActivity == IS_FROM_ALON_ACT) {
                        requireActivity().finish()
                    } else {
                        pop()
                    }
                }
            }
        })
        requireView().as_teacher_tip.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                StandAloneActivity.startHelpWebFragment(requireContext(), WebFragment.TYPE_HELP_TO_USE)
            }
        })
        requireView().save_tv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The save button behaves like back: it asks about changes, saves if asked, and
                // closes afterwards.
                isClickBack = true
                if (isChanged) {//信息有改动，则提示用户保存信息
                    toSaveTeacherInfo()
                } else {
                    if (fromAloneActivity == IS_FROM_ALON_ACT) {
                        requireActivity().finish()
                    } else {
                        pop()
                    }
                }
            }
        })
        requireView().birthday_tv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The form counts as changed as soon as the picker opens, even if it is cancelled.
                setChangTrue()
                chooseBirthMonth(v)
            }
        })
        //对职业的选择
        // The profession is chosen in ChooseTeacherIndentfyFragment and written back to position_tv.
        requireView().choose_position_tv.setOnClickListener(ChooseProfessionClickListener(this))
        requireView().xinzin_cankao.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Closes the keyboard before the fee reference page is shown over this screen.
                closeInputMethod()
                present(WebFragment.newInstance(WebFragment.TYPE_CANKAO_FEE))
            }
        })
        requireView().choose_pro_tv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Marked changed before the course picker opens, whatever it returns.
                setChangTrue()
                chooseCourse()
            }
        })
        //交友的下拉选择框
        requireView().friends_tv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Shows friendArrStrOfList in a list dialog; tapping an entry writes it to
                // friends_tv, which refreshTeacherInfoFromUi later copies to make_friends.
                CustomDialog.build(
                        context as AppCompatActivity?,
                        R.layout.layout_picslist
                ) { dialogInterface, dialog, rootView ->
                    val rv = rootView.findViewById<RecyclerView>(R.id.rv)
                    rv.layoutManager = LinearLayoutManager(requireContext())
                    rv.adapter = object :
                            CommonAdapter<String>(
                                    requireContext(),
                                    friendArrStrOfList,
                                    R.layout.item_circle_manager
                            ) {
                        override fun convert(holder: ViewHolder?, member: String?) {
                            holder?.let {
                                it.setText(R.id.name, member)

                                it.setOnClickListener(R.id.name, object : NoDoubleClickListener() {
                                    override fun onNoDoubleClick(v: View?) {
                                        setChangTrue()
                                        requireView().friends_tv.text = member
                                        dialogInterface?.dismiss()
                                    }
                                })
                            }
                        }
                    }
                }.show()
            }
        })
        requireView().publish_tv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // checkSelf runs on the entity as last loaded or refreshed, before this tap copies
                // the form in; with no entity, checkResult is null and the publish path runs.
                val checkResult = teacherInfoEdify?.checkSelf()
                if (checkResult?.isNotEmpty() == true) {
                    showAlert(
                            "信息未发布",
                            "填写有误，请修改如下内容：" + "\n" + checkResult + "\n\n修改后再次点击发布。",
                            "知道了",
                            "",
                            null
                    )
                } else {
                    // Set before the save so the save observer follows it with publishTeacherInfo
                    // instead of closing the screen.
                    isPublishAction = true
                    saveTeacherInfo()
                }
            }
        })
        requireView().choose_addr.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Shows a toast only; the result arrives later in onLocationChanged.
                ToastExt.showLong("正在定位.....")
                locateAsked = true
                locationManager?.stop() // asked anew, so the request hands back the phone's fix at once
                locationManager?.request()
            }
        })
        requireView().baseinfo_layout.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Tapping the empty area of either section closes the keyboard of its text field.
                Utils.hideKeyboard(requireView().fee_detail)
            }
        })
        requireView().briefroot_layout.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                Utils.hideKeyboard(requireView().brief_et)
            }
        })

    }

    /**
     * Asks for storage and camera together through RxPermissions and opens the picker only when
     * the request reports every permission granted; a null activity does nothing.
     */
    fun openAvatarPermission(
            activity: AppCompatActivity?,
            code: Int,
            circle: Boolean = true,
            cropX: Int = 0,
            cropY: Int = 0,
            select: Int = 1
    ) {
        activity?.let {
            RxPermissions(it)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                    .subscribe { granted ->
                        if (granted) {
                            chooseImage(it, code, circle, cropX, cropY, select)
                        }
                    }
        }
    }

    fun chooseImage(
            activity: Activity,
            code: Int,
            circle: Boolean,
            cropX: Int = 0,
            cropY: Int = 0,
            select: Int = 1
    ) {
        // Configures a Matisse picker for images only, with a camera item that saves through the
        // package name plus ".chat.fileprovider" as FileProvider authority and at most select
        // items.
        val crop = Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(true)
                .captureStrategy(
                        CaptureStrategy(
                                true,
                                BaseApplication.mApplication.packageName + ".chat.fileprovider"
                        )
                )
                .maxFileLength(20L)
                .maxSelectable(select)
                .isCrop(circle)
        crop.capture(true)
        // Circle mode crops to a 512 by 512 circle; otherwise a rectangle crop is set up only when
        // both cropX and cropY are non-zero, so the grid call (circle false, no sizes) picks
        // without cropping.
        if (circle) {
            crop.cropStyle(CropImageView.Style.CIRCLE)
                    .isCropSaveRectangle(false)
                    .cropOutPutX(512)
                    .cropOutPutY(512)
        } else if (cropX != 0 && cropY != 0) {
            crop.isCrop(true)
                    .cropStyle(CropImageView.Style.RECTANGLE)
                    .isCropSaveRectangle(true)
                    .cropOutPutX(cropX)
                    .cropOutPutY(cropY)
                    .cropFocusWidth(cropX)
                    .cropFocusHeight(cropY)
        }
        // The result goes to onActivityResult with the given request code, 300 for the picture
        // grid.
        crop.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.3f)
                .imageEngine(GlideEngine())
                .setOnSelectedListener { _, _ -> }
                .forResult(code)
    }

    /**
     * 压缩选中的图片
     */
    fun Intent?.doCompressList(compress: (List<File>) -> Unit) {
        // A null or empty path list is filtered out, so compress is never called; otherwise Luban
        // compresses the whole list inside the chain composed with RxUtil.schedule().
        Observable.just(Matisse.obtainPathResult(this))
                .filter { !it.isNullOrEmpty() }
                .map {
                    Luban.with(BaseApplication.mApplication)
                            .load(it)
                            .ignoreBy(3072)
                            .setFocusAlpha(true)
                            .get()
                }
                .compose(RxUtil.schedule())
                .subscribe({ compress(it) }, {
                    // Any compression error closes the progress dialog that onActivityResult
                    // opened and shows a failure toast.
                    hideProgressDialog()
                    ToastExt.showShort("图片获取失败")
                })
    }

    /**
     * 压缩选中的图片，小于3M的图片不压缩
     */
    fun Intent?.doPictureCompress(compress: (File) -> Unit) {
        // Handles each picked path on its own: a file whose size from getFileOrFilesSize(2) is
        // 3072 or less goes to compress unchanged, and a bigger one goes through Luban and reaches
        // compress only on success.
        if (this == null) {
            return
        }
        val list = Matisse.obtainPathResult(this)
        if (list.isNullOrEmpty()) {
            ToastExt.showShort("图片获取失败")
            return
        }
        list.forEach {
            val file = File(it)
            if (file.exists() && file.isFile) {
                val size = file.absolutePath.getFileOrFilesSize(2).toInt()
                logi("图片->压缩前的大小" + file.absolutePath.getAutoFileOrFilesSize())
                if (size <= 3072) {
                    compress(file)
                } else {
                    Luban.with(BaseApplication.mApplication)
                            .load(file)
                            .ignoreBy(3072)
                            .setFocusAlpha(true)
                            .filter { path -> !TextUtils.isEmpty(path) }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    compress(file)
                                }

                                // A failed compression is dropped without a message.
                                override fun onError(e: Throwable) {
                                }
                            })
                            .launch()
                }
            } else {
                // A path that is missing or not a regular file shows a toast and the other paths
                // still run.
                ToastExt.showShort("图片获取失败")
            }
        }
    }

    /**
     * Shows the keep-changes prompt, worded by whether the profile is published: 否 closes without
     * saving, 是 saves, and the closing then waits for the save observer because isClickBack is
     * set.
     */
    private fun toSaveTeacherInfo() {
        closeInputMethod()
        val published = teacherInfoEdify?.published
        val title: String
        val content: String
        // Published is 1 for a live profile; any other value, null included, gets the save
        // wording.
        if (published == 1) {
            title = "更新陪练信息"
            content =
                    "你的陪练信息已发布，是否使用修改的内容更新?\n\n如果选择否，你修改的信息将被放弃。"
        } else {
            title = "保存陪练信息"
            content = "是否保存陪练信息?\n\n如果选择否，你修改的信息将被放弃。"
        }
        if (isChanged) {//信息有改动，则提示用户保存信息
            showAlert(
                    title,
                    content,
                    "是",
                    "否",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            when (v?.id) {
                                R.id.dialog_cancel -> {
                                    if (fromAloneActivity == IS_FROM_ALON_ACT) {
                                        requireActivity().finish()
                                    } else {
                                        pop()
                                    }
                                }
                                R.id.dialog_ok -> {
                                    // Only a published profile is checked before saving, because
                                    // saving updates what is already live; a failed check shows
                                    // the problems and keeps the screen open.
                                    if (teacherInfoEdify?.published == 1) {
                                        val checkResult = teacherInfoEdify?.checkSelf()
                                        val contentA =
                                                "填写有误，请修改如下内容：" + "\n" + checkResult + "\n\n修改后再次点击发布。"
                                        if (!TextUtils.isEmpty(checkResult)) {
                                            showAlert("信息未发布", contentA, "知道了", "", null)
                                        } else {
                                            saveTeacherInfo()
                                            // Published is read right after the save call, before
                                            // the server answers, so the toast reflects the state
                                            // before this save.
                                            if (teacherInfoEdify?.published == 0) {
                                                ToastExt.showLong("陪练信息已保存")
                                            } else {
                                                ToastExt.showLong("陪练信息已更新")
                                            }
                                        }
                                    } else {
                                        saveTeacherInfo()
                                        if (teacherInfoEdify?.published == 0) {
                                            ToastExt.showLong("陪练信息已保存")
                                        } else {
                                            ToastExt.showLong("陪练信息已更新")
                                        }
                                    }
                                }
                            }
                        }
                    }
            )
        } else {
            // Reached only when nothing changed, where the screen closes at once.
            if (fromAloneActivity == IS_FROM_ALON_ACT) {
                requireActivity().finish()
            } else {
                pop()
            }
        }
    }

    /**
     * 通用对话框
     */
    fun showAlert(
            title: String,
            content: String,
            ok: String,
            cancle: String,
            onClickListener: View.OnClickListener?
    ) {
        CustomDialog.build(
                context as AppCompatActivity?,
                R.layout.dialog_teacher_edite_confirm
        ) { dialogInterface, dialog, rootView ->
            dialog.setOutMostViewId(R.id.outmost_view)
            dialog.setCancelable(true)
            // Exact titles: "信息未发布" stays cancelable but ignores outside taps, while other titles
            // get setCancelable(false) after the earlier setCancelable(true), so they can be left
            // only through their buttons.
            if (title == "是否更新教师个人信息？" || title == "信息未发布") {
                dialog.setCanceledOnOutside(false)
            } else {
                dialog.setCancelable(false)
            }
            dialog.setDialogAnimationRes(R.style.main_menu_animstyle)
            val titleTV = rootView.findViewById<TextView>(R.id.dialog_title)
            titleTV.text = title
            val contentTV = rootView.findViewById<TextView>(R.id.dialog_content)
            contentTV.text = content
            val okTV = rootView.findViewById<TextView>(R.id.dialog_ok)
            okTV.text = ok

            if (!TextUtils.isEmpty(cancle)) {
                val cancleTV = rootView.findViewById<TextView>(R.id.dialog_cancel)
                cancleTV.text = cancle
                if (onClickListener != null) {
                    cancleTV.setOnClickListener(onClickListener)
                }
            } else {
                rootView.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
            }
            // With a null listener the buttons get no handler here.
            if (onClickListener != null) {
                okTV.setOnClickListener(onClickListener)
                rootView.findViewById<ConstraintLayout>(R.id.dialog_layout)
                        .setOnClickListener(onClickListener)
            }
        }.show()
    }

    /**
     * Passes the current list to ChooseProjectFragment; the callback replaces the whole list with
     * the returned object cast to CopyOnWriteArrayList<String> and redraws the strip.
     */
    private fun chooseCourse() {
        present(
                ChooseProjectFragment.newInstance(
                        selectCourseChooseItemList,
                        object : OnDataSelectCallBack {
                            override fun onDataSelectedCallBack(obj: Any) {
                                selectCourseChooseItemList =
                                        obj as CopyOnWriteArrayList<String>
                                showCourseData(selectCourseChooseItemList)
                            }
                        },
                        0
                )
        )
    }

    /**
     * Builds a new horizontal adapter over the given list on each call; a tap on an item's check
     * removes that name from the list, marks the form changed and rebuilds the strip.
     */
    fun showCourseData(selectCourseChooseItemList: CopyOnWriteArrayList<String>) {
        requireView().project_rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object :
                    CommonAdapter<String>(
                            requireContext(),
                            selectCourseChooseItemList,
                            R.layout.item_course_select_show
                    ) {
                override fun convert(holder: ViewHolder?, t: String) {
                    holder!!.setText(R.id.item_name, t)
                    holder.setOnClickListener(R.id.item_check) {
                        if (selectCourseChooseItemList.contains(t)) {
                            selectCourseChooseItemList.remove(t)
                        }
                        setChangTrue()
                        showCourseData(selectCourseChooseItemList)
                    }
                }
            }
        }
    }

    /**
     * On the tencent channel the request is skipped while less than TWO_DAYS_TIME has passed since
     * the stored denial time; the time is written only while the stored value is 0, so the window
     * counts from the first denial.
     */
    private fun onPermission() {
        if (ChannelUtil.getUmengChannel() == "tencent" &&
                System.currentTimeMillis() - sp().getLong(KEY_EDITE_TEACHER_LOCATION_DENY, 0L) <= TWO_DAYS_TIME
        ) {
            return
        }
        LivePermissions(this)
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                )
                .observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is PermissionResult.Grant -> {
                            // Granted starts the location request at once; a rationale result
                            // still starts it, and a denial goes on to the system checks.
                            locationManager?.request()
                        }
                        is PermissionResult.Rationale -> {
                            logi("Rationale")
                            if (sp().getLong(KEY_EDITE_TEACHER_LOCATION_DENY, 0L) == 0L) {
                                sp().putLong(KEY_EDITE_TEACHER_LOCATION_DENY, System.currentTimeMillis())
                            }
                            locationManager?.request()
                        }
                        is PermissionResult.Deny -> {
                            logi("deny")
                            if (sp().getLong(KEY_EDITE_TEACHER_LOCATION_DENY, 0L) == 0L) {
                                sp().putLong(KEY_EDITE_TEACHER_LOCATION_DENY, System.currentTimeMillis())
                            }
                            checkLocationPermission()
                        }
                    }
                })
    }

    /**
     * Runs only outside the huawei and tencent channels: GPS off shows dialog 0, and the location
     * op checked both ways shows dialog 1 if either reports MODE_IGNORED; otherwise a location
     * request starts.
     */
    private fun checkLocationPermission() {//检测手机定位权限
        if (ChannelUtil.getUmengChannel() != "huawei" && ChannelUtil.getUmengChannel() != "tencent") {
            val locationEnable = AppUtils.isLocServiceEnable(requireContext())//判断GPS开关是否打开
            if (!locationEnable) { //GPS未开启
                showLocErrorDialog(requireActivity(), 0)
                return
            }
            //检测应用权限
            val testOp = AppUtils.checkOp(
                    requireContext(), 2,
                    AppOpsManager.OPSTR_FINE_LOCATION
            )
            val testOpS = AppUtils.checkOp(
                    requireContext(), 1,
                    AppOpsManager.OPSTR_FINE_LOCATION
            )
            if (AppOpsManager.MODE_IGNORED != testOp && AppOpsManager.MODE_IGNORED != testOpS) { //已有定位权限
                LogUtil.e(this.javaClass, "已有定位权限")
                locationManager?.request()
            } else {//权限被忽略
                showLocErrorDialog(requireActivity(), 1)
            }
        }
    }

    /**
     * State 0 opens the system location source settings, state 1 opens this app's details page;
     * cancel only dismisses.
     */
    private fun showLocErrorDialog(activity: Activity, state: Int) {//处理GPS未开启或者无权限的情况
        CustomDialog.build(
                activity as AppCompatActivity,
                R.layout.location_persmission_dialog
        ) { dialogInterface, dialog, rootView ->
            val dialogTitile = rootView.findViewById<TextView>(R.id.dialog_title)
            val contentTV = rootView.findViewById<TextView>(R.id.content_tv)
            val settingTV = rootView.findViewById<TextView>(R.id.setting_tv)
            when (state) {
                0 -> {
                    dialogTitile.text = "系统提示"
                    settingTV.text = "设置"
                    contentTV.text =
                            "你的手机未开启GPS，是否要设置打开GPS来定位。"
                    settingTV.setOnClickListener {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        activity.startActivity(intent)
                        dialogInterface?.dismiss()
                    }
                }
                1 -> {
                    dialogTitile.text = "权限提示"
                    settingTV.text = "开启"

                    contentTV.text =
                            "无定位权限,，无法定位。你可以点击开启，打开定位权限。"
                    settingTV.setOnClickListener {
                        //直接跳转到当前应用的设置界面
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivity(intent)
                        dialogInterface?.dismiss()
                    }
                }
            }
            rootView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                dialogInterface?.dismiss()
            }

        }.show()
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Starts the grid with only the add tile and routes remove, add and image taps;
     * refreshTeacherInfoFromUi after a removal sends the new picture list into the entity.
     */
    private fun setAdapter() {
        mAdapter.addData(reportImage)
        mAdapter.addChildClickViewIds(R.id.removeImage, R.id.plusImage, R.id.image)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->

            when (view.id) {
                R.id.removeImage -> {//删除图片
                    setChangTrue()

                    // When the removed picture was checked, the check moves to a neighbour: index
                    // 2 passes it to index 1, while index 0 or 1 passes it to i + 1, which may be
                    // the add tile.
                    if (mAdapter.data[i].isCheck) {

                        if (i > 1) {
                            mAdapter.data[i - 1].isCheck = true
                        } else {
                            mAdapter.data[i + 1].isCheck = true
                        }
                    }

                    mAdapter.removeAt(i)
                    // Removing one of 3 pictures leaves 2 items with no tile, so the tile comes
                    // back and another picture can be added.
                    if (mAdapter.data.size == (maxImg - 1) && !mAdapter.data.contains(reportImage)) {
                        mAdapter.addData(reportImage)
                    }
                    // The first checked item of type 0 becomes selectIndex, or 0 if none is
                    // checked; with A checked in A, B, tile, removing A leaves B checked at index
                    // 0.
                    selectIndex = mAdapter.data.indexOfFirst { it.itemType == 0 && it.isCheck }.coerceAtLeast(0)
                    mAdapter.notifyDataSetChanged()
                    refreshTeacherInfoFromUi()

                }
                R.id.plusImage -> {
                    setChangTrue()

                    // The tile counts in data.size, so with 1 picture and the tile the size is 2
                    // and 3 - 2 + 1 = 2 more pictures may be picked.
                    openAvatarPermission(
                            requireActivity() as AppCompatActivity,
                            300,
                            false,
                            select = maxImg - mAdapter.data.size + 1
                    )
                }
                R.id.image -> {
                    // Only picture items can be checked; the checked one becomes selectIndex, the
                    // picture that updatePicToServer puts first.
                    if (mAdapter.data[i].itemType == 0) {
                        setChangTrue()
                        mAdapter.data.forEach {
                            it.isCheck = false
                        }
                        mAdapter.data[i].isCheck = true
                        selectIndex = i
                        mAdapter.notifyDataSetChanged()

                    }

                }
            }
        }
        // Three columns, matching maxImg, so the grid fits in one row.
        requireView().rv.layoutManager = GridLayoutManager(context, 3)
        requireView().rv.addItemDecoration(
                GridSpaceItemDecoration(
                        0.0,
                        0.0,
                        10,
                        0.0,
                        0.0,
                        0.0,
                        false
                )
        )
        requireView().rv.adapter = mAdapter
    }


    /**
     * 注册UI事件
     */
    private fun registerViewModelObserver() {
        // These observers use the fragment itself as lifecycle owner; each result replaces
        // teacherInfoEdify before the form is refilled.
        viewModel.liveDataTeacherInfoEnity.observe(this, Observer {
            if (it != null) {
                teacherInfoEdify = it
                initDataFromNet(teacherInfoEdify!!)
            }
        })
        viewModel.saveliveDataTeacherInfoEnity.observe(this, Observer {
            if (it != null) {
                teacherInfoEdify = it
                // Notifies other listeners of "key_refresh_teacheInfo" that the profile changed, once the save has landed.
                LiveEventBus.get<Any>("key_refresh_teacheInfo").post("refresh_info")
                // A publish runs as save then publish: publishTeacherInfo is called only after the
                // save result comes back, with 0 for a published profile (取消发布) and 1 otherwise.
                // Otherwise the screen closes only when the save came from back or save, and
                // isClickBack is cleared so a later save does not close it.
                if (!isPublishAction) {
                    if (isClickBack) {
                        if (fromAloneActivity == IS_FROM_ALON_ACT) {
                            requireActivity().finish()
                        } else {
                            pop()
                        }
                        isClickBack = false
                    }

                } else {
                    isPublishAction = false
                    viewModel.publishTeacherInfo(if (it.published == 0) 1 else 0)
                }
            }
        })

        // Publish results carry the server's published flag, which sets the button labels before
        // the form is refilled from the same entity.
        viewModel.liveDatapublishTeacherInfoEnity.observe(this, Observer {
            if (it != null) {
                teacherInfoEdify = it
                //教师是否发布了取决于 服务器返回的字段
                if (teacherInfoEdify?.published == 0) {
                    requireView().publish_tv.setText("发布")
                    requireView().save_tv.setText("保存")

                } else {
                    requireView().publish_tv.setText("取消发布")
                    requireView().save_tv.setText("更新")

                }
                initDataFromNet(it)

            }
        })
    }

    /**
     * Each message event shows its text, then code 1116 adds a note about incomplete info and
     * every other code a note about the network.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            showToast(it.msg)
            if (it.code == 1116) {
                ToastExt.showLong("信息未完善，在编辑陪练保存时，会提示您具体陪练信息不完整。")
            } else {
                ToastExt.showLong("这可能是网络问题导致，请稍后再试，您的信息保存在本机，不会丢失。")
            }

        })
    }

    /**
     * Fills the whole form from one entity, sets button labels from published and attaches the
     * text watchers at the end.
     */
    private fun initDataFromNet(teachInfEnity: TeacherInfoEnity) {
        //教师是否发布了取决于 服务器返回的字段
        if (teachInfEnity.published == 0) {
            requireView().publish_tv.setText("发布")
            requireView().save_tv.setText("保存")

        } else {
            requireView().publish_tv.setText("取消发布")
            requireView().save_tv.setText("更新")

        }
        showPicture(teachInfEnity)
        // Turns "1990-05" into "1990年05月"; a value already holding 月 gets no second one.
        if (!TextUtils.isEmpty(teachInfEnity.birth_month)) {
            requireView().birthday_tv.text =
                    teachInfEnity.birth_month?.replace("-", "年") + (if (teachInfEnity.birth_month?.contains(
                                    "月"
                            )!!
                    ) "" else "月")
        }

        // An empty address disables addr_et until a requested location fix enables and fills it.
        if (!TextUtils.isEmpty(teachInfEnity.addr)) {
            requireView().addr_et.isEnabled = true
            requireView().addr_et.text = Editable.Factory.getInstance().newEditable(
                    teachInfEnity.addr
            )
        } else {
            requireView().addr_et.isEnabled = false
        }
        address = teachInfEnity.addr!!
        latitude = teachInfEnity.latitude
        longitude = teachInfEnity.longitude
        profession = teachInfEnity?.profession
        // Profession codes 1 to 5 map to fixed labels and 0 clears the text; any other code leaves
        // the label unchanged.
        when (teachInfEnity.profession) {
            0 ->
                requireView().position_tv.text = ""
            1 -> requireView().position_tv.text = "职业陪练"
            2 -> requireView().position_tv.text = "专业教练"
            3 -> requireView().position_tv.text = "运动达人"
            4 -> requireView().position_tv.text = "业余玩家"
            5 -> requireView().position_tv.text = "入门玩家"

        }


        // A fee of "0" is shown as an empty field.
        requireView().fee_et.text = Editable.Factory.getInstance().newEditable(
                if (teachInfEnity.fee_per_hour != "0") teachInfEnity.fee_per_hour else ""
        )

        requireView().fee_detail.text = Editable.Factory.getInstance().newEditable(
                teachInfEnity.fee_detail
        )

        requireView().schedule_et.text = Editable.Factory.getInstance().newEditable(
                teachInfEnity.schedule
        )
        requireView().friends_tv.text = teachInfEnity.make_friends
        requireView().brief_et.text = Editable.Factory.getInstance().newEditable(
                teacherInfoEdify?.profile
        )
        // Attached after the fields above are filled, so filling by this call is not reported by
        // the watchers it adds.
        addTextWatch()
        showCourse(teachInfEnity)

    }

    /**
     * Watches the fee, fee detail, schedule and brief fields; any edit marks the form changed, and
     * the fee watcher also enforces MAX_MONEY and whole numbers.
     */
    private fun addTextWatch() {
        val MAX_MONEY = MAX_MONEY
        requireView().fee_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e("YCW", "fee--->" + s)

            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike setChangTrue, this sets the flag without updating the save_tv label.
                isChanged = true
                // The check is skipped when an edit starts at position 0, so replacing the text
                // below does not check again; typing "10000" edits at start 4, 10000 > 9999, so
                // the field becomes "9999".
                if (start > 0) {
                    try {
                        if (MAX_MONEY != -1) {//最大值
                            if (s.toString().toInt() > MAX_MONEY) {//限制输入的最大值
                                val temp = MAX_MONEY.toString()
                                requireView().fee_et.text =
                                        Editable.Factory.getInstance()
                                                .newEditable(temp)
                                ToastExt.showLong("参考费用不能大于" + MAX_MONEY + "元！")
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        requireView().fee_et.text = Editable.Factory.getInstance()
                                .newEditable("")
                        ToastExt.showLong("请输入整数！")
                    }
                }
            }

        })
        requireView().fee_detail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setChangTrue()
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

        })
        requireView().schedule_et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setChangTrue()
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

        })

        requireView().brief_et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setChangTrue()
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

        })
    }

    /**
     * Marks the form changed and labels the save button 更新 for a published profile, 保存 otherwise.
     */
    fun setChangTrue() {
        isChanged = true
        if (teacherInfoEdify?.published == 1) {
            requireView().save_tv.setText("更新")

        } else {
            requireView().save_tv.setText("保存")

        }
    }

    /**
     * Refills the existing list in place, so any adapter built earlier on it keeps working with
     * the new contents.
     */
    private fun showCourse(teachInfEnity: TeacherInfoEnity) {
        selectCourseChooseItemList.clear()
        try {
            teachInfEnity.courses?.forEach {
                selectCourseChooseItemList.add(it)
            }
        } catch (e: java.lang.Exception) {
        }
        showCourseData(selectCourseChooseItemList)
    }

    /**
     * An entity with no pictures leaves the grid unchanged; otherwise server pictures replace the
     * old ones at the front, the tile goes when the size passes maxImg, and the first picture is
     * checked.
     */
    private fun showPicture(teachInfEnity: TeacherInfoEnity) {
        var pictureList = arrayListOf<ReportImage>()
        if (teachInfEnity.pictures != null && !teachInfEnity.pictures!!.isEmpty()) {
            mAdapter.data.removeAll { it.itemType == 0 }
            pictureList = arrayListOf<ReportImage>()
            teachInfEnity.pictures?.forEach {
                pictureList.add(ReportImage(it, 0))
            }
            mAdapter.addData(0, pictureList)
            // With 3 server pictures the size is 4, so the add tile is removed.
            if (mAdapter.data.size > maxImg) {
                mAdapter.remove(reportImage)
            }
            if (mAdapter.getImageCount() > 0) {
                mAdapter.data[0].isCheck = true
            }
            selectIndex = 0
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Opens a year and month picker at the month in birthday_tv, or at the current date when the
     * field is empty.
     */
    private fun chooseBirthMonth(v: View?) {
        timePickerView?.dismiss()
        var selectDate = Calendar.getInstance()

        if (!TextUtils.isEmpty(requireView().birthday_tv?.text)) {

            //时间不为空时才去赋值
            var year: Int? = requireView().birthday_tv?.text?.toString()
                    ?.replace("年", "-")
                    ?.replace("月", "")
                    ?.split("-")
                    ?.get(0)
                    ?.toInt()
            var month: Int? = requireView().birthday_tv?.text?.toString()
                    ?.replace("年", "-")
                    ?.replace("月", "")
                    ?.split("-")
                    ?.get(1)
                    ?.toInt()
            year?.let {
                selectDate.set(Calendar.YEAR, it)
            }
            month?.let {
                selectDate.set(Calendar.MONTH, it - 1)
            }
        }
        val pvTime = TimePickerBuilder(getContext(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The pick only changes the label; refreshTeacherInfoFromUi copies it into the
                // entity at save time.
                var format2 = SimpleDateFormat("yyyy年MM月").format(date)
                requireView().birthday_tv.text = format2
            }
        })
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                    }
                })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setBgColor(Color.WHITE)
                .addOnCancelClickListener {//取消
                }
                .setLabel(
                        "年",
                        "月",
                        "日",
                        "点",
                        "分",
                        "秒"
                )
                .isDialog(true)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectDate)
                .isAlphaGradient(false)
                .build()
        timePickerView = pvTime
        timePickerView?.show(v)
    }


    /**
     * 更新陪练信息到服务器
     */
    fun saveTeacherInfo() {
        sp().putBoolean(KEY_IS_MODIFY_SAVE, true)
        refreshTeacherInfoFromUi()
        if (picsUploading) {
            saveAfterUpload = true
        } else {
            // refreshTeacherInfoFromUi builds an entity when none exists, so it is not null here.
            viewModel.modifyTeacherInfo(teacherInfoEdify!!)
        }
    }

    /**
     * 更新UI信息到实体类
     */
    fun refreshTeacherInfoFromUi() {
        showProgressDialog("")
        var address: String? = null
        try {
            var location: NimLocation?=null;
            if(App.golabelmap.get(App.KEY_LOCATION)!= null ){
                location = App.golabelmap.get(App.KEY_LOCATION) as NimLocation
            }


            if (location != null && !TextUtils.isEmpty(location.cityName)) {
                address = location?.cityName
            }
        } catch (e: java.lang.Exception) {
        }
        // With no loaded entity, a default one is built so the form can still be saved.
        if (teacherInfoEdify == null) {
            teacherInfoEdify = TeacherInfoEnity(
                    0, picList, "", "", profession, "", "", "", "", "", "",
                    -1, -1, 0, -1, "", null, null, null, null, null
            )
        }
        teacherInfoEdify?.let {
            // Reverses the display format: "1990年05月" becomes "1990-05".
            val birthTxt = requireView().birthday_tv?.text?.toString()?.replace("年", "-")
                    .toString().replace("月", "")
            it.birth_month = if (TextUtils.isEmpty(birthTxt)) null else birthTxt
            val addrTxt = if (!TextUtils.isEmpty(
                            requireView().addr_et?.text?.toString()
                    )
            )
                requireView().addr_et?.text?.toString()
            else
                null
            it.addr = addrTxt
            it.profession = if (TextUtils.isEmpty(profession.toString())) {
                null
            } else {
                profession
            }
            it.courses = selectCourseChooseItemList
            // A coordinate of 0.0 is treated as missing and sent as null.
            if (latitude != null && latitude != 0.0) {
                it.latitude = latitude
            } else {
                it.latitude = null
            }
            if (longitude != null && longitude != 0.0) {
                it.longitude = longitude
            } else {
                it.longitude = null

            }
            // Empty fee sends null and a fee starting with "0" sends "0": "08" is sent as "0".
            it.fee_per_hour = if (TextUtils.isEmpty(requireView().fee_et?.text.toString())) {
                null
            } else if (requireView().fee_et?.text.toString().startsWith("0")) {
                "0"
            } else {
                requireView().fee_et?.text.toString()
            }
            it.fee_detail = if (TextUtils.isEmpty(requireView().fee_detail?.text.toString())) {
                null
            } else {
                requireView().fee_detail?.text.toString()
            }
            it.schedule = if (TextUtils.isEmpty(requireView().schedule_et?.text.toString())) {
                null
            } else {
                requireView().schedule_et?.text.toString()
            }
            it.profile = if (TextUtils.isEmpty(requireView().brief_et?.text.toString())) {
                null
            } else {
                requireView().brief_et?.text.toString()
            }
            it.make_friends =
                    if (TextUtils.isEmpty(requireView().friends_tv?.text.toString())) {
                        null
                    } else {
                        requireView().friends_tv?.text.toString()
                    }

        }

        // Sets pictures now when nothing is local, or starts uploads that set it later.
        updatePicToServer(teacherInfoEdify)

        hideProgressDialog()
    }

    /**
     * 更新图片到服务器
     */
    private fun updatePicToServer(teachInfEnity: TeacherInfoEnity?) {
        var picsOfServer = arrayListOf<String>()
        var numUploadSize = 0 //需要上传的图片的个数
        var infoMap = hashMapOf<String, String>()

        for (mutableItem in mAdapter.data) {
            var it = mutableItem.patch

            if (!it.isNullOrEmpty()) {
                if (it.contains("https")) {
                    val str = it.replaceBefore("/app", "")
                    picsOfServer.add(str)
                    infoMap.put(it, str)
                } else {
                    numUploadSize++
                }
            }

        }

        //判断是否需要上传图片
        // A save waits only for uploads that can complete the list (see onSuccess below).
        picsUploading = numUploadSize > 0 && picsOfServer.size + mAdapter.data.count { p ->
            !p.patch.isNullOrEmpty() && File(p.patch).exists() } == mAdapter.getImageCount()
        // Each local file is uploaded on its own; pictures is set only when the count of server
        // paths reaches the number of pictures in the grid.
        if (numUploadSize > 0) { //需要上传新的图片
            showProgressDialog("正在上传...")
            for (mutableItem in mAdapter.data) {

                val it = mutableItem.patch
                if (!it.isNullOrEmpty()) {
                    val file = File(mutableItem.patch)
                    if (file.exists()) {//文件存在
                        logi("获取到的图片路径" + file.absolutePath)
                        val eXtension: String = FileUtil.getFileExtension(file)
                        // The OSS key is "app/Players/" plus the MD5 of the file name without
                        // extension plus the extension, so two files with the same name get the
                        // same key.
                        val ossPath =
                                "app/Players/" + MD5.getStringMD5(
                                        file.absolutePath.getFileNameNoEx()
                                ) + "." + eXtension
                        infoMap.put(it, ossPath)
                        OSSTools.getInstance(BaseApplication.mApplication as Context)
                                .uploadPicture(
                                        ossPath
                                        , file.absolutePath
                                        , object : ProgressCallback<Any, Any?> {
                                    override fun onProgress(request: Any, currentSize: Long, totalSize: Long) {
                                    }

                                    // With 1 server picture and 2 uploads, the list reaches 3
                                    // after both succeed and equals getImageCount; the order
                                    // follows upload completion and the checked picture is not
                                    // moved first.
                                    override fun onSuccess(request: Any, result: Any?) {
                                        picsOfServer.add(ossPath)
                                        if (picsOfServer.size == mAdapter.getImageCount()) {
                                            teachInfEnity?.pictures = picsOfServer
                                            // The flags are changed on the UI thread, where
                                            // saveTeacherInfo also reads them.
                                            activity?.runOnUiThread {
                                                picsUploading = false
                                                if (saveAfterUpload) {
                                                    saveAfterUpload = false
                                                    teachInfEnity?.let { info -> viewModel.modifyTeacherInfo(info) }
                                                }
                                            }
                                        }
                                    }

                                    // A failure drops a waiting save and cancels the publish that
                                    // would have followed, so the teacher must save again.
                                    override fun onFailure(request: Any, clientException: com.alibaba.sdk.android.oss.ClientException?, serviceException: com.alibaba.sdk.android.oss.ServiceException?) {
                                        activity?.runOnUiThread {
                                            picsUploading = false
                                            if (saveAfterUpload) {
                                                saveAfterUpload = false
                                                isPublishAction = false
                                            }
                                            ToastExt.showLong("图片上传失败，请稍后再试")
                                        }
                                    }
                                }
                                )
                    }
                }
            }
        } else { //没有新的图片，不需要上传，此时处理头像的问题.有上传过的图片，并且当前选中了该图片
            // Nothing to upload: the checked picture is moved to the front, so pictures a, b, c
            // with selectIndex 2 become c, a, b.
            if (mAdapter.getImageCount() > 0) {//一个以上的图片
                // selectIndex is set by tapping a picture and after a removal, and it indexes mAdapter.data.
                val selectedPath = mAdapter.data[selectIndex].patch
                val toPath = infoMap.get(selectedPath)
                LogUtil.e(this.javaClass,"patch-->"+selectedPath+";selectedPath--->"+toPath)
                val selected = picsOfServer.first { it.contains(toPath!!) }
                if (!TextUtils.isEmpty(selected)) {//获取到的路径不为NUll
                    picsOfServer.remove(selected)//移除当前列表
                    //用选中的图片，加入到列表的第一个，使其满足在服务器上能将其放在第一个位置的要求
                    picsOfServer.add(0, selected)
                }
                teachInfEnity?.pictures = picsOfServer//将头像放在列表中的第一个位置
            } else {//没有图片
                // No pictures left sends pictures as null.
                teachInfEnity?.pictures = null
            }

        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every fix is stored in App.golabelmap under KEY_LOCATION, which refreshTeacherInfoFromUi
     * reads; only a fix asked for through choose_addr changes the form.
     */
    override fun onLocationChanged(location: NimLocation?) {
        location?.let {
            App.golabelmap.put(App.KEY_LOCATION, it)
            // The fix the teacher asked for gives the form its position and place, which saving sends.
            if (locateAsked) {
                locateAsked = false
                latitude = it.latitude
                longitude = it.longitude
                it.addrStr?.let { place ->
                    requireView().addr_et.isEnabled = true
                    requireView().addr_et.text = Editable.Factory.getInstance().newEditable(place)
                }
            }
            val toJSONString = it.toJSONString()
            LogUtil.e(this.javaClass, "location--->" + toJSONString)
        }
    }

    /**
     * 图片选择的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {//图片选择
            if (data != null) {
                showProgressDialog("正在压缩图片中请稍候...")
            }
            data?.run {
                doCompressList {
                    val reportImages = it.map {
                        Logger.v(
                                it.absolutePath + "图片->压缩后的大小" + it.absolutePath.getAutoFileOrFilesSize()
                        )
                        ReportImage(it.absolutePath)
                    }
                    val imageCount = mAdapter.getImageCount()

                    // New pictures go after the existing ones and before the add tile, which stays
                    // last.
                    mAdapter.addData(imageCount, reportImages)
                    // The first picture is checked without clearing other checks, and selectIndex
                    // is not changed here.
                    if (mAdapter.getImageCount() > 0) {
                        mAdapter.data[0].isCheck = true
                    }
                    // 2 pictures, the tile and 1 new picture make 4 items, so the tile is removed.
                    if (mAdapter.data.size > maxImg) {
                        mAdapter.remove(reportImage)
                    }
                    refreshTeacherInfoFromUi()
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Closes the keyboard for each of the five text fields, whichever one has focus.
     */
    fun closeInputMethod() {
        Utils.hideKeyboard(requireView().addr_et)
        Utils.hideKeyboard(requireView().fee_et)
        Utils.hideKeyboard(requireView().fee_detail)
        Utils.hideKeyboard(requireView().schedule_et)
        Utils.hideKeyboard(requireView().brief_et)
    }
}
