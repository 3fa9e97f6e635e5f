/*
 * Lets the user pick one of two roles before continuing sign-up, holding the choice in identity.
 * The two CheckedTextViews act as a toggle pair: tapping one selects it and unchecks the other,
 * and tapping the selected one clears both. Each change calls setNextStep, which enables
 * login_next only while a role is chosen. login_next then presents UserInitFragment with that
 * identity.
 */
package cn.pelrafen.app.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R
import cn.pelrafen.app.vm.WithDrawVm

import com.base.library.base.BaseFragment
import com.base.library.util.toast

class ChoosePositionFragment : BaseFragment<WithDrawVm, ViewDataBinding>(), View.OnClickListener {

    /**
     * Starts at 0, so no role is selected until one of the role views is tapped.
     */
    private var identity: Int = 0

    companion object {
        fun newInstance(): ChoosePositionFragment {
            return ChoosePositionFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chooseposition;
    }

    /**
     * Listeners are attached through getView(), so this must run after the fragment's view exists.
     * The fragment itself is the single listener for all four views.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        getView()!!.findViewById<CheckedTextView>(R.id.homeholder_tv).setOnClickListener(this)
        getView()!!.findViewById<CheckedTextView>(R.id.hometeacher_tv).setOnClickListener(this)

        getView()!!.findViewById<TextView>(R.id.login_next).setOnClickListener(this)
        getView()!!.findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    // identity: 2 when homeholder_tv is checked, 1 when hometeacher_tv is checked, 0 when none
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.homeholder_tv -> {
                // Example: from 0 or 1, a tap here gives 2, and a second tap here returns to 0.
                if (identity == 1 || identity == 0) {
                    identity = 2
                    getView()!!.findViewById<CheckedTextView>(R.id.homeholder_tv).isChecked = true
                    getView()!!.findViewById<CheckedTextView>(R.id.hometeacher_tv).isChecked = false
                } else {
                    identity = 0
                    getView()!!.findViewById<CheckedTextView>(R.id.homeholder_tv).isChecked = false
                    getView()!!.findViewById<CheckedTextView>(R.id.hometeacher_tv).isChecked = false
                }
                setNextStep()
            }
            R.id.hometeacher_tv -> {
                if (identity == 2 || identity == 0) {
                    identity = 1
                    getView()!!.findViewById<CheckedTextView>(R.id.homeholder_tv).isChecked = false
                    getView()!!.findViewById<CheckedTextView>(R.id.hometeacher_tv).isChecked = true
                } else {
                    identity = 0
                    getView()!!.findViewById<CheckedTextView>(R.id.homeholder_tv).isChecked = false
                    getView()!!.findViewById<CheckedTextView>(R.id.hometeacher_tv).isChecked = false
                }
                setNextStep()
            }
            R.id.login_next -> {
                // login_next can be clicked before any selection if the layout leaves it enabled,
                // so identity 0 is turned away here with a toast.
                if (identity != 0) {
                    // Passes two empty strings along with the chosen identity.
                    present(UserInitFragment.newInstance("", "",identity))
                } else {
                    toast(getString(R.string.choose_position))
                }
            }
            R.id.back -> {
                pop()
            }
        }
    }

    /**
     * Not called from initView, so the button's initial enabled state comes from the layout.
     */
    private fun setNextStep() {
        getView()!!.findViewById<TextView>(R.id.login_next)?.isEnabled = identity != 0
    }
}
