/*
 * Base fragment that inflates its layout, using data binding when the second type argument is a
 * ViewDataBinding subtype, then builds its view-model by reflection on the first type argument and
 * adds it as a lifecycle observer. onViewCreated fixes the setup order: view-model, observer,
 * registerDefUIChange, then initView. Pause and resume timestamps decide whether coming back after
 * more than 30 minutes calls onFragmentActiv. The isFirst flag lets lazyLoadData run at most once.
 */
package com.base.library.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.library.BaseApplication
import com.base.library.navigation.NavigationFragment
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : NavigationFragment() {

    lateinit var viewModel: VM
        protected set

    private var isFirst: Boolean = true

    protected var mBinding: DB? = null
    /**
     * -1 means the fragment has not been paused yet, and isActive returns false while pauseTime is
     * still negative.
     */
    protected var pauseTime = -1L

    protected var resumeTime = -1L

    /**
     * Measured in milliseconds against System.currentTimeMillis differences, so 1800000 is 30
     * minutes.
     */
    protected var TIME_X_MINUTE_REFRESH = 1800000

    var mActivity: FragmentActivity? = null

    /**
     * Fully qualified class names matched against this::class.java.name, and a listed fragment
     * never counts as active after a long pause.
     */
    protected var IGNORE_ARRAY = arrayListOf("cn.pelrafen.app.fragment.MainFragment",
            "cn.pelrafen.app.fragment.square.SquareFragment",
            "cn.pelrafen.app.forum.ForumCreateFrgment",
            "cn.pelrafen.app.fragment.teacher.EditeTeacherInfoFragment",
            "cn.pelrafen.app.forum.ForumEditeFrgment")

    /**
     * Example: paused at 1,000,000 ms and resumed at 2,900,000 ms gives 1,900,000, which is above
     * 1,800,000, so the result is true unless the class is listed in IGNORE_ARRAY.
     */
    protected fun isActive(): Boolean {
        if (pauseTime < 0) {
            return false
        }
        val differTime = resumeTime - pauseTime
        val shouldRefresh = shouldRefresh(this::class.java.name)
        Log.e("YCW", "class-->${this::class.java};isActive-->${differTime > TIME_X_MINUTE_REFRESH && shouldRefresh}")
        return differTime > TIME_X_MINUTE_REFRESH && shouldRefresh
    }

    private fun shouldRefresh(name: String): Boolean {
        return !IGNORE_ARRAY.contains(name)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity holds the activity only between attach and detach, and it stays null when the
        // context is not a FragmentActivity.
        if (context is FragmentActivity) {
            mActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    protected abstract fun getLayoutId(): Int
    protected open fun lazyLoadData() {}
    protected open fun registerDefUIChange() {}
    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * 是否使用共享VM 多个Fragment可以共享一个viewmodel实例
     * @return Boolean
     */
    open fun isShareVM(): Boolean = false

    open fun statusBarColor() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the type arguments of the direct generic superclass, so index 1 is DB.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val clazz = type as Class<*>
        // A DB of exactly ViewDataBinding falls through to a plain inflate and leaves mBinding
        // null.
        if (ViewDataBinding::class.java != clazz && ViewDataBinding::class.java.isAssignableFrom(clazz)) {
            mBinding = DataBindingUtil.inflate<DB>(inflater, getLayoutId(), container, false)
            return mBinding?.root
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touch events, so taps do not fall through to views beneath
        // this fragment.
        view.isClickable = true
        onVisible()
        // Must precede addObserver, because viewModel is lateinit and reading it before assignment
        // throws.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        onVisible()
        if (isActive()) {
            onFragmentActiv()
        }
    }

    protected open fun onFragmentActiv() {
        LiveEventBus.get<String>("EVENT_POST_NAVIGATION_CHANGE").post("FRAGMENT_SQUARE")
    }

    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
    }

    private fun onVisible() {
        // Runs only when the check happens while the lifecycle is STARTED; afterwards isFirst
        // blocks every later call.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData(); isFirst = false
        }
    }

    //<editor-fold desc="DataBind">
    private fun createViewModel() {
        (javaClass.genericSuperclass as? ParameterizedType)?.apply {
            ((actualTypeArguments[0] as? Class<ViewModel>) ?: BaseViewModel::class.java).apply {
                // With isShareVM true the activity's store is used, so fragments in one activity
                // asking for the same class get one instance; otherwise the instance belongs to
                // this fragment.
                viewModel = ViewModelProvider(if (isShareVM()) requireActivity().viewModelStore else this@BaseFragment.viewModelStore, ViewModelFactory()).get(this as Class<VM>)
            }
        }
    }
    //</editor-fold>

    fun showToast(content: String?) {
        // Null or empty text shows no toast.
        if (content.isNullOrEmpty()) return
        ToastExt.showShort(content)
    }

    fun showToast(@StringRes resId: Int) {
        ToastExt.showShort(resId)
    }

    private var mChildOfContent: View? = null
    private var usableHeightPrevious: Int = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null




    /**
     * Resolves the color through the application context, so it does not depend on the fragment
     * being attached.
     */
    fun getComAppColor(res: Int): Int {
        return ContextCompat.getColor(BaseApplication.mApplication, res)
    }
}
