/*
 * Gives activities a fixed startup sequence driven by their two generic type arguments. onCreate
 * sets orientation, then initViewDataBinding reads the binding type to choose data binding or a
 * plain content view and calls createViewModel, which builds the ViewModel from the first type
 * argument. Only then is the ViewModel added as a lifecycle observer, and registerDefUIChange,
 * initView and initData run in that order. Activity results go to the share API and to every
 * attached fragment. The remaining helpers format times, fetch resources, toggle the keyboard and
 * show toasts.
 */
package com.base.library.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.base.library.R
import com.base.library.navigation.NavigationActivity
import com.base.library.util.Utils
import com.blankj.utilcode.util.ToastExt
import com.umeng.socialize.UMShareAPI
import java.lang.reflect.ParameterizedType
import java.util.Locale

/**
 * The direct subclass must supply concrete type arguments, since the reflection reads
 * javaClass.genericSuperclass and casts it to ParameterizedType.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : NavigationActivity() {

    /**
     * 当前activity 上下文
     */
    lateinit var mContext: Context
        protected set

    /**
     * 根布局View
     */
    protected var mBinding: DB? = null

    /**
     * toolbar
     */
    protected var toolbar: Toolbar? = null

    /**
     * 子类基本均是MVVM模式  可以少些点代码
     */
    lateinit var viewModel: VM
        protected set

    /**
     * 布局文件id
     */
    @LayoutRes
    open fun getLayoutId(): Int {
        // 0 means no layout, and the plain path then sets no content view.
        return 0
    }

    /**
     * 初始化View
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化Data
     */
    open fun initData() {}

    abstract fun registerDefUIChange()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixAndroidN()
        // Assigns viewModel, so it must run before the observer is added, because reading the
        // lateinit earlier throws.
        initViewDataBinding()
        lifecycle.addObserver(viewModel as LifecycleObserver)
        mContext = this
        // Runs once binding and viewModel exist, so subclasses can observe ViewModel state before
        // initView.
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
    }

    /**
     * 绑定toolbar
     */
    open fun setToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
            toolbar!!.setNavigationOnClickListener { v -> onBackPressed() }
        }
    }

    /**
     * 解决横竖屏问题
     */
    private fun fixAndroidN() {
        // Only API 26 leaves orientation unspecified; every other version is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 时间格式转换，以00:00:00格式   通用
     */
    protected fun getStringTime(cnt: Int): String {
        // Example: cnt 3725 gives hour 1, min 2, second 5, so "01:02:05"; cnt 125 has hour 0 and
        // gives "02:05".
        val hour = cnt / 3600
        val min = cnt % 3600 / 60
        val second = cnt % 60
        return if (hour > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second)
        } else String.format(Locale.CHINA, "%02d:%02d", min, second)
    }

    ///颜色值获取
    protected fun setColor(resId:Int):Int{
        return  ContextCompat.getColor(this,resId)
    }
    ///drawable获取
    protected fun setDrawable(resId:Int):Drawable?{
        return  ContextCompat.getDrawable(this,resId)
    }

    /**
     * 显示软键盘
     */
    protected fun showKeyboard(view: View) {
        // Delayed 200 ms on the view's queue rather than shown immediately.
        view.postDelayed({ Utils.showKeyboard(view) }, 200)
    }

    /**
     * 隐藏软键盘
     */
    protected fun hideKKeyboard(view: View) {
        Utils.hideKeyboard(view)
    }

    /**
     * 判断是否有悬浮窗权限
     */
    protected open fun isGrantedDrawOverlays(): Boolean {
        // Below API 23 the permission is treated as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.isGrantedDrawOverlays()
        } else {
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // Each fragment currently in supportFragmentManager receives the same result after the
        // share API.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 初始化 神器
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewDataBinding() {
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is DB; binding is used only for a real subclass of ViewDataBinding, not the base
        // class itself.
        val cls = type.actualTypeArguments[1] as Class<*>
        if (ViewDataBinding::class.java != cls && ViewDataBinding::class.java.isAssignableFrom(cls)) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId())
            mBinding?.lifecycleOwner = this
        } else {
            if (getLayoutId() != 0) {
                setContentView(getLayoutId())
            }
        }
        createViewModel()
    }

    /**
     * 创建actity绑定ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 0 is VM; if it is not a plain Class, BaseViewModel is used instead.
            val classT = type.actualTypeArguments[0]
            var tCls: Class<VM>? = classT as? Class<VM>
            if (tCls == null) {
                tCls = BaseViewModel::class.java as Class<VM>
            }
            // Scoped to this activity, so the provider returns the same instance across
            // configuration changes.
            viewModel = ViewModelProvider(this, ViewModelFactory()).get(tCls)
        }
    }



    protected fun showToast(content: String?) {
        // Null or empty text shows no toast.
        if (content.isNullOrEmpty()) return
        ToastExt.showShort(content)
    }

    fun showToast(@StringRes toast: Int) {
         ToastExt.showShort(toast)
    }

    fun requireContext(): Context? {
        if (mContext != null) return mContext
         return null
    }
}
