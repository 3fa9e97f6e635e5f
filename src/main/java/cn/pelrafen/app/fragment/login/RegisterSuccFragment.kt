/*
 * Shows the screen after registration, revealing either the teacher text or the student text based
 * on the stored user's role, and consumes the back key. Its start_use button closes the screen and
 * posts a start event on the KEY_OBTAIN_HONGBAO_INFO channel of LiveEventBus. When
 * App.selectTagindex is not 0, it also asks for navigation to the square tab.
 */
package cn.pelrafen.app.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.LoginVm
import com.base.library.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class RegisterSuccFragment : BaseFragment<LoginVm, ViewDataBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(): RegisterSuccFragment {
            return RegisterSuccFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.register_succ_frg
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        requireView().findViewById<TextView>(R.id.start_use)
            .setOnClickListener(this)
    }

    private fun initData() {
        try {
            // When no user entity is stored, isTeacher is null and the !! throws. The catch then
            // leaves both texts as the layout defines them.
            var isTeacher = LiangShiUser.getUserEntity()?.let { LiangShiUser.isTeacher(it) }
            if (isTeacher!!) {
                requireView().findViewById<TextView>(R.id.teacherTv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.studentTv).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.teacherTv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.studentTv).visibility = View.VISIBLE
            }
        }catch (e:Exception){

        }
    }


    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    //点击了手机返回键盘,将什么也不做，
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_use -> {
                // pop() runs before both events are posted. Because onBackPressed consumes the
                // back key, this click is the screen's own way to close itself.
                pop()
                LiveEventBus.get<Any>("KEY_OBTAIN_HONGBAO_INFO")
                    .post("KEY_OBTAIN_HONGBAO_START")

                // 当前不在首个标签页时切换到广场页
                if (App.selectTagindex != 0) {
                    LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE").post(MainFragment.FRAGMENT_SQUARE)
                }
            }
        }
    }

}
