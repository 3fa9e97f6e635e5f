package cn.pelrafen.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.data.CustomNotifycationDb
import cn.pelrafen.app.fragment.login.TelInputFragment
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.view.CodeView
import com.base.library.util.putStringEncode
import com.base.library.util.sp
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.pelrafen.chatim.common.entity.IMToken
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Server
import java.io.File

/** The replacement backend, started once per test JVM; "app.server" points the app at it. */
object TestBackend {
    val server: Server by lazy {
        Server.start(0).also { System.setProperty("app.server", it.baseUrl()) }
    }
}

/**
 * The app's tests: the backend starts before Robolectric creates `App` (whose onCreate already builds
 * the HTTP client on "app.server"), then androidx.startup's provider (Robolectric creates no manifest
 * providers).
 */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.server
        }
    }

    @Before
    fun startHost() {
        // A new process starts with these App statics empty; Robolectric keeps them between tests.
        App.golabelmap.clear()
        App.selectTagindex = 0
        CustomNotifycationDb.get().deleteAll() // its lazy singleton keeps the database an earlier test opened
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.pelrafen.app.androidx-startup")
    }

    /** Robolectric leaves this test's activities undestroyed; LiveEventBus's static bus would keep them observing. */
    @After
    fun dropEventObservers() {
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
    }
}

/**
 * Logs [phone] in the way the SMS screens end (their own test is the login job's): the code the backend
 * sent, the token and user stored, the chat login through LiangShiUser. A new phone first gets a profile
 * ([identity] 1 teacher, 2 parent) as the registration screens post it; without [signIn] the app is not signed in.
 */
fun loginAs(phone: String, identity: Int = 2, nickname: String = "u$phone", invite: String? = null, signIn: Boolean = true): UserEntity {
    val api = LiangShiHttp.CLIENT
    api.sendSms(phone).blockingFirst()
    val login = api.checkSms(phone, TestBackend.server.lastSmsCode(phone)).blockingFirst().data
    LiangShiUser.sp().putStringEncode("access_token", login.access_token)
    if (login.identity == 0) {
        fun part(k: String, v: String) = MultipartBody.Part.createFormData(k, v)
        val made = api.modifyUser(part("identity", "$identity"), part("nickname", nickname), part("gender", "1"),
            part("age", "20"), null, null, mutableListOf(), null, invite?.let { part("invite_by_code", it) }).blockingFirst()
        check(made.status == 200) { "modifyUser $phone: ${made.message}" }
    }
    val user = api.getUserInfo().blockingFirst().data
    if (!signIn) return user
    login.user_info = user
    login.im_info = IMToken(user.accid, user.yx_token)
    var result: Any? = null
    LiangShiUser.loginOldUser(login, object : LiangShiUser.UserCallback<Any?> {
        override fun onSuccess(t: Any?) { result = true }
        override fun onFailed(msg: Any?) { result = msg ?: "failed" }
    })
    waitUntil { result != null }
    check(result == true) { "chat login: $result" }
    LiangShiUser.loadUserInfo()
    return user
}

/** Runs the main looper until [done] holds; the backend answers on other threads. */
fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The text of the latest toast; ToastExt (utilcodex's ToastUtils) shows it in a view of its own. */
fun latestToastText(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
}

/**
 * Taps this view as a user does: brings it into view first, as a user scrolls; fails when it isn't shown, has no
 * size, lies outside its window or is disabled; only then clicks it.
 */
fun View.tap(): Boolean {
    shadowOf(Looper.getMainLooper()).idle()
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val name = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)
    check(isShown) { "$name is not shown" }
    check(width > 0 && height > 0) { "$name has no size (${width}x$height)" }
    check(getGlobalVisibleRect(Rect())) { "$name lies outside its window" }
    check(isEnabled) { "$name is disabled" }
    return performClick()
}

/** The texts of the shown TextViews under [root], in layout order. */
fun shownTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
    root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** Prints the texts of [root]'s screen and draws it into target/screenshots/[name].png (needs NATIVE graphics). */
fun report(root: View, name: String): File {
    println("screen $name: " + shownTexts(root).joinToString(" | "))
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return File("target/screenshots/$name.png").apply {
        parentFile.mkdirs()
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

// ---- t2 (home and finding-teacher jobs) ----
/**
 * Logs [phone] in as a teacher and publishes a listing the way the edit-teacher screen saves and
 * publishes it (`POST /teacher/info`, `POST /teacher/publish`); returns the teacher's uid. The teacher
 * stays logged in.
 */
fun publishTeacher(phone: String, nickname: String, fee: String = "100", courses: List<String> = listOf("篮球"),
                   lat: Double = 39.90, lng: Double = 116.40, profession: Int = 1): Int {
    val user = loginAs(phone, 1, nickname)
    val api = LiangShiHttp.squareClient
    api.modifyTeacherInfo(cn.pelrafen.app.base.entity.TeacherInfoEnity(user.id, arrayListOf("app/Players/$phone.jpg"),
        "1995-05", "朝阳公园", profession, fee, null, null, "简介$nickname", null, null, null, null, null, null, null,
        null, null, lat, lng, courses)).blockingFirst()
    check(api.publishTeacherInfo(1).blockingFirst().data.published == 1)
    return user.id
}

/**
 * Agrees to the first-run privacy dialog (App.initSdk then starts the SDKs, the OSS uploader among them, and
 * on a thread of its own the chat-status observer that registers the chat observers on login) and
 * grants the storage and camera permissions the photo pickers ask for.
 */
fun agreePrivacyAllowPhotos() {
    Robolectric.buildActivity(PrivacyActivity::class.java).setup()
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvButtonEntry)!!.tap()
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    waitUntil { App.app!!.mRegistOnlineStatus } // initSdk's thread has registered the chat-status observer
}

/** Answers the image picker [activity] starts with a new gallery photo [name] (its media-store entry); returns its file. */
fun answerPicker(activity: android.app.Activity, name: String): File {
    waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val pick = shadowOf(activity).nextStartedActivityForResult
    check(pick.intent.action == android.content.Intent.ACTION_PICK) { "no picker: ${pick.intent}" }
    val resolver = activity.contentResolver
    val uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    })!!
    val file = resolver.query(uri, arrayOf(android.provider.MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
    file.parentFile!!.mkdirs()
    file.outputStream().use { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
    return file
}

/** The content type the backend serves [url] with (an uploaded object's address). */
fun servedType(url: String): String = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).contentType

/** The visible fragment on top of [activity]. */
fun <T : FragmentActivity> top(activity: T) =
    activity.supportFragmentManager.fragments.last { it.isVisible }

/** From the login screen, with consent ticked, to the SMS screen; returns that page's view. */
fun smsScreen(login: LoginActivity): View {
    login.findViewById<View>(R.id.login_notice_layout).tap()
    login.findViewById<View>(R.id.login_tel_btn).tap()
    waitUntil { top(login) is TelInputFragment }
    return top(login).requireView()
}

/** Sends the code to [phone] from the SMS screen [page]; returns the code the backend sent. */
fun sendCode(page: View, phone: String): String {
    page.findViewById<EditText>(R.id.login_tel_input).setText(phone)
    val before = TestBackend.server.lastSmsCode(phone)
    page.findViewById<View>(R.id.login_next).tap()
    waitUntil { TestBackend.server.lastSmsCode(phone).let { it != null && it != before } && page.findViewById<View>(R.id.login_input_code).isShown }
    return TestBackend.server.lastSmsCode(phone)
}

fun typeCode(page: View, code: String) {
    val boxes = page.findViewById<CodeView>(R.id.login_input_code)
    boxes.reset()
    code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
}
