/*
 * Shows the current user's invite code with a share tip, and copies the code to the clipboard.
 * initView sets the title, click listeners and texts in that order. All values are read from the
 * userEntity taken from LiangShiUser. onClick handles the back and copy actions by view id.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.pelrafen.app.R
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.util.Utils
import com.blankj.utilcode.util.ToastExt

class InvitingFragment : BaseFragment<MineVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * Every invite_code read below uses a safe call, so a missing user does not throw here.
     */
    private val userEntity = LiangShiUser.userEntity

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTilte()
        setOnClickListener()
        initData()
    }

    private fun initData() {
        requireView().findViewById<TextView>(R.id.invite_code).setText(userEntity?.invite_code)
        // The tip puts the invite code into the share message shown under the code.
        requireView().findViewById<TextView>(R.id.invite_tip).setText("找陪练免费啦！在手机商店安装陪练应用「趣友陪练」，注册时输入邀请码" + userEntity?.invite_code + ",可获会员时长")
    }

    private fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.copy_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.invite_wx).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.copy_tv).setOnClickListener(this)
    }

    private fun setTilte() {
        requireView().findViewById<TextView>(R.id.center_title).setText("邀请朋友")
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_inviting
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
       return true
    }

    /**
     * Nothing loads lazily here; all content comes from userEntity in initView.
     */
    override fun lazyLoadData() {

    }

    /**
     * A tap on back pops this fragment; a tap on copy puts the invite code on the clipboard and
     * then shows a long toast. Other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
            R.id.copy_tv -> {
                Utils.copyInviteCodeToClipboard(context, userEntity?.invite_code)
                ToastExt.showLong("邀请码已复制，您可通过微信分享给其他人")
            }
        }
    }

    companion object {
        /**
         * Built without arguments, since everything is read from userEntity.
         */
        fun newInstance(): InvitingFragment {
            return InvitingFragment()
        }
    }
}
