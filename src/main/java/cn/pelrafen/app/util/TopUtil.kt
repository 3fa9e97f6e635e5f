/*
 * Collects app-wide helpers for screen sizes and dp/px conversion, toasts, activity launching,
 * login checks, the app's custom dialogs, image picking with cropping and compression, status-bar
 * inset handling, network reachability probes, a message copy popup and color blending. Most
 * helpers reach resources and system services through BaseApplication.mApplication, so that field
 * must be set before they are called. The chat dialogs follow one path: they ask LBMUtils to stop
 * the current chat, then run a follow-up action. isChatingTip goes further and polls
 * ServiceAliveUtils until the service is gone before it closes its wait tip. For images,
 * openAvatarPermission or chooseImage starts the picker for a request code, and the caller later
 * passes the result Intent to doPictureCompress or doCompressList.
 */
package cn.pelrafen.app.util

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.AppUpdateEntity
import com.base.library.BaseApplication
import com.base.library.EventConstants
import com.base.library.base.BaseActivity
import com.base.library.base.BaseResult
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.util.RxUtil
import com.base.library.util.SPUtils
import com.base.library.util.ServiceAliveUtils
import com.base.library.util.TimeFormat
import com.base.library.util.Utils
import com.base.library.util.getAutoFileOrFilesSize
import com.base.library.util.getFileOrFilesSize
import com.base.library.util.logi
import com.base.library.util.sp
import com.base.library.view.dialog.CustomDialog
import com.base.library.view.dialog.MessageDialog
import com.base.library.view.dialog.TipDialog
import com.base.library.view.dialog.WaitDialog
import com.base.library.view.dialog.util.DialogSettings
import com.base.library.vm.ResultError
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.orhanobut.logger.Logger
import com.pelrafen.updatelibrary.model.DownloadInfo
import com.pelrafen.updatelibrary.utils.AppUpdateUtils
import com.sylelio.ruzuo.base.entity.RoomInfoEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R as MatisseR
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.ui.widget.CropImageView
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Reads the full physical display height from getRealSize. This can differ from height(), which
 * uses the resource display metrics instead of the real display size.
 */
fun H(): Int {
    val point = Point()
    windowManager.defaultDisplay.getRealSize(point)
    return point.y
}

fun W(): Int {
    val point = Point()
    windowManager.defaultDisplay.getRealSize(point)
    return point.x
}

/**
 * Width in pixels from the application's resource display metrics, not the real display size that
 * W() reports.
 */
fun width(): Int = BaseApplication.mApplication.resources.displayMetrics.widthPixels

fun height(): Int = BaseApplication.mApplication.resources.displayMetrics.heightPixels

/**
 * Adding 0.5 before truncation rounds positive results to the nearest integer. For example, 10 px
 * at density 1.5 gives 6.67 + 0.5 = 7.17, which becomes 7 dp.
 */
fun px2dip(pxValue: Float): Int =
    (pxValue / BaseApplication.mApplication.resources.displayMetrics.density + 0.5f).toInt()

/**
 * The same rounding applies in this direction. For example, 10 dp at density 2.75 gives 27.5 + 0.5
 * = 28.0, which becomes 28 px.
 */
fun dp2px(dpValue: Int): Int =
    (dpValue * BaseApplication.mApplication.resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(dpValue: Float): Int =
    (dpValue * BaseApplication.mApplication.resources.displayMetrics.density + 0.5f).toInt()

/**
 * getDimensionPixelSize rounds the dimension to whole pixels and keeps any non-zero size at least
 * one pixel.
 */
fun px(dimenId: Int): Int = BaseApplication.mApplication.resources.getDimensionPixelSize(dimenId)

/**
 * Looks up the system service on every access instead of caching it, so H() and W() each fetch it
 * again.
 */
private val windowManager: WindowManager
    get() = BaseApplication.mApplication.getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun toast(redId: Int) {
    Toast.makeText(BaseApplication.mApplication, redId, Toast.LENGTH_SHORT).show()
}

/**
 * Blank or whitespace-only text shows nothing, unlike the resource-id overload, which always
 * shows.
 */
fun toast(res: String) {
    if (res.isBlank()) return
    Toast.makeText(BaseApplication.mApplication, res, Toast.LENGTH_SHORT).show()
}

/**
 * Both this extension and toast(String) would compile to a static toast(String) in the same JVM
 * class, so a distinct JVM name is needed to avoid the signature clash.
 */
@JvmName("toastText")
fun String.toast() = toast(this)

/**
 * A context that is not an Activity has no task to launch into. Without FLAG_ACTIVITY_NEW_TASK,
 * startActivity would throw from such a context, for example the application context.
 */
fun <T> startAct(ctx: Context, clazz: Class<T>) {
    val intent = Intent(ctx, clazz)
    if (ctx !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    ctx.startActivity(intent)
}

//check is login
fun Activity.isLogin(): Boolean {
    // Only BaseActivity instances are checked through LiangShiUser; any other Activity counts as
    // not logged in.
    if (this is BaseActivity<*, *>) {
        return LiangShiUser.checkAccount(this)
    }
    return false
}

/**
 * This Context variant also returns false for anything that is not a BaseActivity, including the
 * application context.
 */
fun Context.isLogin(): Boolean {
    if (this is BaseActivity<*, *>) {
        return LiangShiUser.checkAccount(this as Activity)
    }
    return false
}

fun startChating(ctx: Activity, room: RoomInfoEntity, isCreat: Boolean = false) {
    if (!LiangShiUser.checkAccount(ctx)) {

    }
}

/**
 * ctx must be an AppCompatActivity or the cast throws. The tip can be cancelled by the user, and
 * callers close it with doDismiss, as isChatingTip does.
 */
fun showTips(ctx: Context, msg: String = ""): TipDialog {
    val tip = WaitDialog.show(ctx as AppCompatActivity, msg).setTheme(DialogSettings.THEME.LIGHT) as TipDialog
    tip.setCancelable(true)
    return tip
}

/**
 * After the user confirms joining a new room, this shows a wait tip and keeps it up until the chat
 * service reports it has stopped. Cancelling the dialog does nothing.
 */
fun isChatingTip(ctx: Activity, room: RoomInfoEntity) {
    serverAliceJoinRoomTip(ctx, ctx.getString(R.string.dialog_join_new_room_title), ctx.getString(R.string.dialog_join_new_room), {
        LBMUtils.sendStopChat(BaseApplication.mApplication, null)
        val tip = showTips(ctx, "")
        // The coroutine only schedules the timer. The TimerTask itself runs on the Timer's own
        // background thread, which is why the dismissal below goes through runOnUiThread.
        CoroutineScope(Dispatchers.Main).launch {
            val timer = Timer()
            // poll until the chat service has stopped, then close the waiting tip
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The check runs immediately and then every 300 ms. Once the service is
                    // reported not alive, the tip is closed and the timer cancelled, so polling
                    // stops after the first success.
                    if (!ServiceAliveUtils.isServiceAlice()) {
                        ctx.runOnUiThread { tip.doDismiss() }
                        timer.cancel()
                    }
                }
            }, 0, 300)
        }
    }, { })
}

//dialog_tip_common_table
fun showTipDialog(context: Context, titleStr:String, contentStr:String?, btn: String? = null, cancle:Boolean = false, titleDrawable: Int = -1, listener:() -> Unit = { }){
    // context must be an AppCompatActivity. The button text is replaced only when btn is non-null,
    // and cancle decides whether the dialog can be dismissed without pressing the button.
    CustomDialog.build(context as AppCompatActivity,R.layout.dialog_tip_common_table,CustomDialog.OnBindView(fun(dialog: CustomDialog?, v: View?){
        val titleTv = v?.findViewById<TextView> (MatisseR.id.center_title)
        val contenTv = v?.findViewById<TextView> (R.id.content)
        val buttonTv = v?.findViewById<TextView> (R.id.button)
        btn?.let { buttonTv?.text = it }
        titleTv?.text = titleStr
        // The else-if means the title icon is only added when there is a non-blank title to show
        // it beside.
        if (titleStr.isBlank()) titleTv?.visibility = View.GONE
        else if(titleDrawable > 0){
            val icon = BaseApplication.mApplication.resources.getDrawable(titleDrawable)
            // setCompoundDrawables does not size the drawable itself, so without explicit bounds
            // the icon would draw with zero size.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            titleTv?.setCompoundDrawables(icon, null, null,null)
        }
        contenTv?.text = contentStr
        // The listener runs before the dialog is dismissed, so it can still use the dialog's
        // context.
        buttonTv?.setOnClickListener {
            listener()
            dialog?.doDismiss()
        }
    })).setFullScreen(false)
        .setCancelable(cancle)
        .setAlign(CustomDialog.ALIGN.DEFAULT)
        .show()
}

/**
 * Contexts that are not an AppCompatActivity get a toast instead of the dialog. The dialog cannot
 * be cancelled, so only its two buttons close it.
 */
fun serverAliceJoinRoomTip(ctx: Context, titleStr:String, enterStr:String, enterListener:() -> Unit, cancelListener:() -> Unit = { }){
    if (ctx is AppCompatActivity){
        CustomDialog.build(ctx,R.layout.dialog_create_tip,CustomDialog.OnBindView(fun(dialog: CustomDialog?, v: View?){
            val cancelExit = v?.findViewById<TextView> (R.id.exitCancel)
            val joinNewRoom = v?.findViewById<TextView> (R.id.joinNewRoom)
            val centerTitle = v?.findViewById<TextView> (MatisseR.id.center_title)
            centerTitle?.text = titleStr
            joinNewRoom?.text = enterStr
            cancelExit?.setOnClickListener {
                cancelListener()
                dialog?.doDismiss()
            }
            joinNewRoom?.setOnClickListener {
                // The stop request and dismissal happen before enterListener, so the caller's
                // action runs with the dialog already closed.
                LBMUtils.sendStopChat(BaseApplication.mApplication, null)
                dialog?.doDismiss()
                enterListener()
            }
        })).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.DEFAULT)
            .show()
    }else{
        toast(ctx.applicationContext.getString(R.string.chat_being))
    }

}

/**
 * Offers to leave the current audition room. Confirming sends the chat stop request; either button
 * closes the dialog. There are no callbacks.
 */
fun checkAudition(ctx: Context){
    if (ctx is AppCompatActivity){
        CustomDialog.build(ctx,R.layout.dialog_audition_tip,CustomDialog.OnBindView(fun(dialog: CustomDialog?, v: View?){
            val cancelExit = v?.findViewById<TextView> (R.id.exitCancel)
            val exitRoomAudition = v?.findViewById<TextView> (R.id.exitRoomAudition)
            cancelExit?.setOnClickListener {
                dialog?.doDismiss()
            }
            exitRoomAudition?.setOnClickListener {
                LBMUtils.sendStopChat(BaseApplication.mApplication, null)
                dialog?.doDismiss()
            }
        })).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.DEFAULT)
            .show()
    }else{
        toast(ctx.applicationContext.getString(R.string.chat_being))
    }

}

/**
 * A null activity makes this a no-op. RxPermissions emits one combined result for all three
 * permissions, which is true only if every one is granted.
 */
fun openAvatarPermission(activity: AppCompatActivity?, code: Int, circle : Boolean = true, cropX: Int = 0, cropY:Int = 0, select:Int = 1) {
    activity?.let {
        RxPermissions(it)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe { grant ->
                    if (grant) {
                        chooseImage(it, code, circle, cropX, cropY, select)
                    } else {
                        // On denial, the dialog's OK button sends the user to the app's system
                        // settings so the permissions can be granted by hand.
                        MessageDialog.show(it, R.string.perm_common,
                                R.string.perm_pick_image, R.string.permissions_open, true)
                                .setOnOkButtonClickListener { dialog, _ ->
                                    Utils.openAppSetting(it)
                                    dialog.doDismiss()
                                    return@setOnOkButtonClickListener false
                                }

                    }
                }
    }
}

/**
 * Uses the application context, so it works without any Activity at hand.
 */
fun getString(id: Int): String {
    return BaseApplication.mApplication.getString(id)
}

/**
 * The vararg is spread into getString, so the arguments fill the resource's format placeholders in
 * order.
 */
fun getStringExtra(resId: Int, vararg formatArgs: Any?): String {
    return BaseApplication.mApplication.getString(resId, *formatArgs)
}

/**
 * Lets a window draw under the status bar and display cutout when translucent is true, and
 * restores default handling when it is false.
 */
fun adjustStatusBar(window: Window, translucent: Boolean) {
    // Cutout modes exist only from API 28, so older devices skip straight to the inset handling.
    if (Build.VERSION.SDK_INT >= 28) {
        val attributes = window.attributes
        if (translucent) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
        window.attributes = attributes
    }
    val decorView = window.decorView
    if (translucent) {
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets = v.onApplyWindowInsets(insets)
            // Keeps the default inset handling but zeroes the top system inset, so content lays
            // out under the status bar while left, right and bottom insets still apply.
            defaultInsets.replaceSystemWindowInsets(defaultInsets.systemWindowInsetLeft, 0, defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom)
        }
    } else {
        decorView.setOnApplyWindowInsetsListener(null)
    }
    // Forces a fresh inset dispatch so that adding or removing the listener takes effect
    // immediately rather than on the next layout.
    ViewCompat.requestApplyInsets(decorView)
}

/**
 * Starts the image picker for images only; results arrive in onActivityResult under code. Camera
 * capture stores photos through the file provider authority packageName + ".chat.fileprovider",
 * which must match a provider the app declares.
 */
fun chooseImage(activity: Activity, code: Int, circle: Boolean, cropX: Int = 0, cropY:Int = 0, select:Int = 1){

    val item = Matisse.from(activity)
            .choose(MimeType.ofImage(), false)
            .showSingleMediaType(true)
            .countable(true)
            .captureStrategy(CaptureStrategy(true, BaseApplication.mApplication.packageName + ".chat.fileprovider"))
            .maxFileLength(20)
            .maxSelectable(select)
            .isCrop(circle) //是否裁切图片
    // Camera capture is enabled on every call, whatever crop mode is chosen below.
    item.capture(true) //可以启动照相机

    // Crop choice by case: circle=true gives a 512x512 circular crop. With circle=false, cropX=750
    // and cropY=400 give a 750x400 rectangular crop with the same focus frame. With circle=false
    // and either size 0, no crop is made.
    if (circle) {
        item.cropStyle(CropImageView.Style.CIRCLE) //裁剪的模式（原型/矩型）
                .isCropSaveRectangle(false) //true 获取矩型为正方形 false 为不使用正方形（但是使用矩型）
                .cropOutPutX(512) //裁剪后输出图片宽度
                .cropOutPutY(512) //裁剪后输出图片高度
    } else if (cropX != 0 && cropY != 0) {
        item.isCrop(true)
                .cropStyle(CropImageView.Style.RECTANGLE) //裁剪的模式（原型/矩型）
                .isCropSaveRectangle(true) //true 获取矩型为正方形 false 为不使用正方形（但是使用矩型）
                .cropOutPutX(cropX) //裁剪后输出图片宽度（和容器宽度一致）（矩型模式下才需要设置）
                .cropOutPutY(cropY) //裁剪后输出图片宽度（和容器高度一致）
                .cropFocusWidth(cropX) //矩型剪切的宽度（矩型模式下才需要设置）
                .cropFocusHeight(cropY) //矩型剪切的高度（矩型模式下才需要设置）
    }

    item
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.3f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener { uriList, pathList ->
                if (uriList.size > 0 && pathList.size > 0){
                    Logger.d("ShuoImage", "${uriList.size} ${uriList.get(0)} ${pathList.size} ${pathList.get(0)}")
                }
            }
            .forResult(code)
}

/**
 * 回调文件到回调里
 */
fun Intent?.doPictureCompress(compress:(File?) -> Unit){
    // Each picked path is handled on its own, so compress may run once per image. Files within the
    // 3072 size threshold are passed straight through unchanged. Larger files are compressed by
    // Luban asynchronously, and the compressed file is delivered in onSuccess.
    if (this == null) return
    val pathResult = Matisse.obtainPathResult(this)
    if (pathResult == null || pathResult.isEmpty()) {
        ToastExt.showShort("图片获取失败")
        return
    }
    for (path in pathResult) {
        val imgFile = File(path)
        if (imgFile.exists() && imgFile.isFile) {
            // The size comes from getFileOrFilesSize with unit selector 2 and is compared with
            // 3072, the same number passed to ignoreBy below.
            val size = imgFile.absolutePath.getFileOrFilesSize(2).toInt()
            logi("图片->压缩前的大小" + imgFile.absolutePath.getAutoFileOrFilesSize())
            if (size <= 3072)
                compress(imgFile)
            else
                Luban.with(BaseApplication.mApplication)
                        .load(imgFile)
                        .ignoreBy(3072)
                        .setFocusAlpha(true)
                        .filter(CompressionPredicate { path ->
                            return@CompressionPredicate !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
                        })
                        .setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                Logger.v("${file?.absolutePath}图片->压缩后的大小" + file?.absolutePath.getAutoFileOrFilesSize())
                                compress(file)
                            }

                            override fun onStart() {
                            }

                            // On failure the error is only logged and compress is not called for
                            // that image, so the caller receives nothing for it.
                            override fun onError(e: Throwable?) {
                                Logger.e("图片压缩失败:" + e?.message)
                            }
                        }).launch()
        } else {
            ToastExt.showShort("图片获取失败")
        }
    }
}

/**
 * Compresses all picked images as one batch and hands the resulting list to compress once. A null
 * path result returns at once, and an empty list is dropped by the filter, so compress is never
 * called in either case.
 */
fun Intent?.doCompressList(compress: (MutableList<File>) -> Unit) {
    if (this == null) return
    // Luban.get() compresses synchronously inside map, on whatever thread the composed
    // RxUtil.schedule() gives that step. Files below 500 are left alone, GIFs and empty paths are
    // excluded by the filter, and quality is set to 60.
    Observable.just(Matisse.obtainPathResult(this) ?: return)
            .filter { !it.isEmpty() }
            .map { paths ->
                Luban.with(BaseApplication.mApplication)
                        .load(paths)
                        .ignoreBy(500) // 忽略不压缩图片的大小
                        .setQuality(60)
                        .filter { path ->
                            !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
                        }
                        .setFocusAlpha(false)
                        .get()
            }
            .compose(RxUtil.schedule())
            .subscribe({
                compress(it)
            }, {
                Logger.e("图片压缩失败:" + it.message)
            })
}


@Synchronized
fun createNotifyId(): Int {
    var id = SPUtils.getInstance().getInt("notify_id", 0) + 1
    SPUtils.getInstance().put("notify_id", id)
    return id
}

fun showTipDoubleButton(
    activity: Activity,
    theme: String = "",
    subtitle: String = "",
    confirmText: String = "确认",
    confirmListener:() -> Unit = { },
    confirmColor:Int = R.drawable.shape_round_4_green){

    // activity must be an AppCompatActivity or the cast throws. Cancel only dismisses the dialog;
    // confirm runs confirmListener before dismissing. confirmColor is applied as a background
    // drawable resource, not as a color value.
    CustomDialog.build(activity as AppCompatActivity,R.layout.dialog_update_app_tip,CustomDialog.OnBindView(fun(dialog: CustomDialog, v: View){
        val tvTitle = v.findViewById<TextView> (R.id.tvTitle)
        val tvTwoTitle = v.findViewById<TextView> (R.id.tvTwoTitle)
        val tvCancelOut = v.findViewById<TextView> (R.id.tvCancelOut)
        val tvButtonEntry = v.findViewById<TextView> (R.id.tvButtonEntry)

        tvTitle?.text = theme
        tvTwoTitle?.text = subtitle
        tvButtonEntry?.text = confirmText
        tvButtonEntry?.setBackgroundResource(confirmColor)
        tvCancelOut.setOnClickListener { dialog.doDismiss() }
        tvButtonEntry.setOnClickListener {
            confirmListener()
            dialog.doDismiss()
        }

    })).setCancelable(false)
            .setFullScreen(false)
            .setAlign(CustomDialog.ALIGN.DEFAULT)
            .show()
}

/**Result 拓展*/
inline fun <reified T: Any> Observable<BaseResult<T>>?.onRequest(
    crossinline success: (T) -> Unit = {_->},
    crossinline error:(Message) -> Unit = {_->}
){
    // A null Observable does nothing. The subscription is not returned, so callers cannot dispose
    // it.
    this?.compose(RxUtil.schedule())?.subscribe(object : HttpDefaultResult<T>() {
        override fun onSuccess(t: T) {
            success(t)
        }

        // Plain failures carry only the message; a response code is supplied only by the
        // filterCode path below.
        override fun onError(msg: String) {
            error(Message(msg = msg))
        }

        // The server code is first turned into readable text through ResponseErrorCode. Codes
        // listed in RESPONSE_CODE_DIALOG are also posted on the global alert bus, and the error
        // callback receives the code with the mapped text in every case.
        override fun filterCode(resultError: ResultError?) {
            resultError?.apply {
                val errorContent = ResponseErrorCode.getInstance().getErrorContent(code, msg)
                if (BaseViewModel.RESPONSE_CODE_DIALOG.contains(code)) {
                    LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                }
                error(Message(code = code, msg = errorContent))
            }
        }

    })
}

/**有更新的时候提示*/
fun showUpdateDialog(it:AppUpdateEntity, background:Boolean){
    // The stored date uses the same yyyy-MM-dd pattern as today's date. With background=true and
    // no forced update, a stored value equal to today's date suppresses the dialog, while an empty
    // or different value lets it show. Foreground checks with background=false always show it.
    val currentDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
    val lastCheck = BaseApplication.mApplication.sp().getString("ONCE_IN_DAY_LAST_CHECK", "")
    val isSameDay = lastCheck != null && lastCheck.isNotEmpty() && lastCheck == currentDate
    //强制更新，或者首页主动检测更新，或者，不是同一天
    if (it.isForceUpdate() || !background || !isSameDay){
        // Maps the server's update entity onto the update library's DownloadInfo, including the
        // checksum used for MD5 checking and the force-update version code.
        val downloadInfo = DownloadInfo().setApkUrl(it.file_url)
                .setProdVersionCode(it.version_code)
                .setProdVersionName(it.version)
                .setMd5Check(it.file_checksum)
                .setForceUpdateFlag(it.version_code_force)
                .setUpdateLog(it.memo)
        AppUpdateUtils.getInstance().showUpdateDialog(downloadInfo)
    }

}

/**LayoutInflater 扩展方法*/
inline fun LayoutInflater.setView(resId: Int, container: ViewGroup?, attachToRoot: Boolean): View{
    // When attachToRoot is true and container is non-null, the returned view is the container
    // rather than the inflated layout's root.
    return this.inflate(resId, container, attachToRoot)
}

/**
 * This is a blocking DNS lookup of a fixed public host, so it must run off the main thread. It
 * returns true only when the host resolves to a non-loopback IPv4 address; any exception, such as
 * no network or an unknown host, leaves the result false.
 */
fun analysisNet(): Boolean {
    var bool = false
    Log.e("analysisNet","start")
    try {
        val ad = InetAddress.getByName("www.baidu.com")

        bool = if (!ad.isLoopbackAddress && ad is Inet4Address) {
            true
        } else false

    } catch (e: Throwable) {
        e.printStackTrace()
    }

    return bool
}

fun ping(): Boolean {

    // -c 3: send three echo requests
    val str = "ping -c 3 www.baidu.com"
    // Runs the system ping command with three echo requests and reports reachability from its exit
    // status.
    val runtime = Runtime.getRuntime()
    try {
        val proc = runtime.exec(str)
        val `is` = proc.inputStream
        val isr = InputStreamReader(`is`)
        val br = BufferedReader(isr)
        var line: String?
        val sb = StringBuffer()
        // The output is read until end of stream before waitFor, so the child process cannot stall
        // on a full output pipe.
        while (true) {
            line = br.readLine()

            if (line == null) {
                break
            }
            sb.append(line)
        }
        val b: Boolean
        // Exit code 0 gives true; any other code, an IOException or an interruption gives false.
        if (proc.waitFor() == 0)
            b =  true
        else
            b =  false
        return b
    } catch (e: IOException) {
    } catch (e: InterruptedException) {
    }
    return false
}

/**
 * Shows a small non-focusable popup above this view with two copy actions for an IM message, and
 * returns the popup so the caller can dismiss it.
 */
fun View.showTip(item: IMMessage?, p2p:Boolean = false): PopupWindow {
    val contentView = LayoutInflater.from(this.context).inflate(R.layout.popuw_content_top_arrow_layout, null)
    // This first UNSPECIFIED pass gives the content's natural size, which then becomes the popup's
    // width and height.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    //初始化元素
    val copy = contentView.findViewById<TextView>(R.id.copy)
    val copyInput = contentView.findViewById<TextView>(R.id.copyInput)
    val popuw = PopupWindow(contentView, contentView.measuredWidth, contentView.measuredHeight, false)
    // Because the popup size is now a concrete pixel value rather than WRAP_CONTENT, both specs
    // become EXACTLY and the content is measured again at that size.
    val w = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popuw.width), if (popuw.width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
    val h = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popuw.height), if (popuw.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
    contentView.measure(w, h)

    // Only text messages are copied to the clipboard. Tapping either action closes the popup
    // whatever the message type.
    copy?.setOnClickListener {
        if (item != null) {
            if (item.msgType == MsgTypeEnum.text) {
                //获取剪贴板管理器：
                val cm = BaseApplication.mApplication.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText(null, item.content)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastExt.showShort("消息已复制到剪切板")
            }
        }
        popuw.dismiss()
    }
    copyInput?.setOnClickListener {
        if (item != null) {
            if (item.msgType == MsgTypeEnum.text) {
                //获取剪贴板管理器：
                val cm = BaseApplication.mApplication.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText(null, item.content)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                // Besides copying, this action posts the text on a bus key chosen by p2p, so the
                // matching chat screen's listener can receive it.
                if (p2p){
                    LiveEventBus.get<Any>("CATEGORY_COPY_MESSAGE_CLIPBOARD_P2P").post(item.content)
                }else{
                    LiveEventBus.get<Any>("CATEGORY_COPY_MESSAGE_CLIPBOARD").post(item.content)
                }
            }
        }
        popuw.dismiss()
    }
    contentView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            contentView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
    // A non-null background lets outside touches dismiss the popup. Because the popup is not
    // focusable, input focus and the keyboard stay with the underlying window.
    popuw.setBackgroundDrawable(ColorDrawable())
    popuw.isOutsideTouchable = true
    popuw.isTouchable = true
    popuw.isFocusable = false
    popuw.setTouchInterceptor { _, _ -> false }
    // Centers the popup over the view horizontally. For example, a view 600 px wide and a popup
    // 200 px wide give x = 200.
    val x = (this.width - popuw.contentView.measuredWidth) / 2
    val offsetY =130
    // The content view is measured but not yet laid out, so its height is 0 here. A view 100 px
    // high then gives y = 0 - 100 - 130 = -230, which places the popup above the view.
    popuw.showAsDropDown(this, x, popuw.contentView.height - this.height - offsetY, Gravity.CENTER_HORIZONTAL)
    return popuw
}

/**
 * Returns a one-entry ordered map of title to subtitle chosen by the current hour. Every hour from
 * 0 to 23 falls in some branch, so the map always has exactly one entry. For example, hour 11
 * matches the 10 to 12 branch.
 */
fun getCurrentTimeRange(): Map<String, String> {
    val time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    var map: MutableMap<String, String> = LinkedHashMap()
    when {
        5 <= time && 9 >= time -> {
            map.put("亲，你来的太早了", "大家都在睡觉呢，过会儿再来吧")
        }
        10 <= time && 12 >= time -> {
            map.put("亲，可能大家都干饭去了", "过会儿再来吧~")
        }
        13 <= time && 17 >= time -> {
            map.put("哎呀，居然都没人", "这个时间大家都在忙，先玩会儿圈子吧~")
        }
        18 <= time && 22 >= time -> {
            map.put("今天居然没人，好神奇", "开个桌等会儿吧~")
        }
        23 <= time && 24 >= time -> {
            map.put("亲，你来的太晚了", "大家都去睡觉了，你也早点儿休息吧~")
        }
        // Hours 0 to 4 reuse the late-night text of the 23 branch.
        0 <= time && 4 >= time -> {
            map.put("亲，你来的太晚了", "大家都去睡觉了，你也早点儿休息吧~")
        }
        else -> {
        }
    }
    return map
}

/**
 * Blends color2 over color1 with the source-over rule and returns packed ARGB. For example, opaque
 * red under blue with alpha 128 gives alpha 255, red 127, green 0 and blue 128. If both inputs are
 * fully transparent the division yields NaN, which toInt turns into 0.
 */
fun mixColor(color1: Int, color2: Int) : Int {
    val ca: Float = Color.alpha(color1) / 255f
    val cb: Float = Color.alpha(color2) / 255f
    val a: Float = ca + cb - ca * cb
    val r: Float = crCalculateMix(ca, cb, Color.red(color1) / 255f, Color.red(color2) / 255f)
    val g: Float = crCalculateMix(ca, cb, Color.green(color1) / 255f, Color.green(color2) / 255f)
    val b: Float = crCalculateMix(ca, cb, Color.blue(color1) / 255f, Color.blue(color2) / 255f)
    Log.e("TTTTTTTTT", "A:" + a*255 + ", R:" + r*255 +", G:" + g*255 +", B:" + b*255)
    // Adding 0.5 rounds each 0 to 1 channel to the nearest byte before it is shifted into its ARGB
    // position.
    return ((0.5f + 255f * b).toInt())
            .or((0.5f + 255f * g).toInt() shl 8)
            .or((0.5f + 255f * r).toInt() shl 16)
            .or((0.5f + 255f * a).toInt() shl 24)
}

/**
 * ca and cb are the alphas, a and b the channel values of the lower and upper color. The lower
 * channel is weighted by the part of it left uncovered, then divided by the combined alpha to give
 * a non-premultiplied result.
 */
private fun crCalculateMix(ca: Float, cb: Float, a: Float, b: Float) : Float {
    return (ca * a * (1-cb) + cb * b) / (ca + cb - ca * cb)
}
