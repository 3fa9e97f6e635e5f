/*
 * Shows a static layout whose only behavior is a back arrow that forwards to the host activity's
 * back handling. registerDefUIChange and lazyLoadData are empty, so no view-model events or data
 * loads happen, and the status bar uses login_white_bg with dark icons.
 */
package cn.pelrafen.app.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R

import com.base.library.base.BaseFragment
import com.base.library.base.EmptyVM

class CodeMissFragment:BaseFragment<EmptyVM,ViewDataBinding>() {

    companion object{

        fun newInstance():CodeMissFragment{
            return CodeMissFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_code_miss
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Goes through the activity's back press rather than popping the fragment, so the activity
        // decides what back does.
        getView()!!.findViewById<ImageView>(R.id.back)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
    }

    override fun registerDefUIChange() {

    }

    override fun lazyLoadData() {

    }

    override fun getStatusBarColor(): Int {
        return R.color.login_white_bg
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
