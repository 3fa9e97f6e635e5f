/*
 * Shows a list of professions loaded by the view model and lets the user pick at most one of them,
 * then passes the pick back through a callback when the screen is left. newInstance stores the
 * preselected profession value in the arguments and sets the callback, and onCreate reads that
 * value back. Loading starts in lazyLoadData through queryProfessions, and the observer registered
 * in initView renders the result with showList. The adapter keeps the selection in each item's
 * isSelected flag and mirrors it into paramsListOut. Both back paths pass paramsListOut to
 * onDataSelectCallBack before popping.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.navigation.FragmentHelper

class ChooseTeacherIndentfyFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    override fun getStatusBarColor() = R.color.white

    override fun getStatusBarDarkFont() = true
    /**
     * Value of the preselected profession. While it matches an item's value, binding that item
     * marks it selected. Any tap sets it to "0" so the preset no longer applies.
     */
    var profession: String =""
    /**
     * Set only by newInstance and held only as a field, not in the arguments; while it is null the
     * selection is not delivered anywhere.
     */
    var onDataSelectCallBack: OnDataSelectCallBack?=null

    /**
     * Holds at most one entry: the currently selected profession, or nothing when no profession is
     * selected.
     */
    var paramsListOut: ArrayList<ProfessionsEnity> = ArrayList(1)

    override fun getLayoutId() = R.layout.choose_teacher_identity_fragment


    companion object {

        const val KEY_PROFESSION = "KEY_PROFESSION"

        fun newInstance(profession:String,onDataSelectCallBack: OnDataSelectCallBack): ChooseTeacherIndentfyFragment {
            val fragment = ChooseTeacherIndentfyFragment()
            FragmentHelper.getArguments(fragment).putString(KEY_PROFESSION, profession)
            fragment.onDataSelectCallBack=onDataSelectCallBack
            return fragment
        }

        const val KEY_PARAMSLIST_IN = "paramsListIn"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, the value defaults to "0".
        arguments?.let { profession = it.getString(KEY_PROFESSION, "0") }


    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The value is cast without a check to a list of ProfessionsEnity; a null value is
        // ignored.
        viewModel.liveDataProfessionsEnity.observe(this, Observer<Any> {
            var list = it as List<ProfessionsEnity>?
            if (list != null)
                showList(list)
        })
        initTitleBar()
        setOnClickListener()

    }

    fun initTitleBar() {
        var centerTv = requireView().findViewById<TextView>(R.id.center_title)
        centerTv.text = "身份"
    }

    /**
     * Each delivery of the list builds a fresh layout manager and adapter for the RecyclerView.
     */
    fun showList(professionsEnityList: List<ProfessionsEnity>) {
        var identifyRv = requireView().findViewById<RecyclerView>(R.id.identify_rv)
        identifyRv.layoutManager = LinearLayoutManager(requireContext())

        var adapter = object : CommonAdapterRV<ProfessionsEnity>(
            requireContext(),
            professionsEnityList,
            R.layout.item_choose_indentify_item
        ) {

            override fun convert(holder: ViewHolderRV?, item: ProfessionsEnity?) {
                val itemView = holder?.itemView
                val labelTv = holder?.getView<TextView>(R.id.pro_label)
                val introTv = holder?.getView<TextView>(R.id.pro_intur)

                labelTv?.text = item?.name

                val finishIcon = holder?.getView<ImageView>(R.id.finish_iv)

                // For example, with profession "3", binding the item whose value is "3" selects it
                // and makes it the only entry in paramsListOut.
                if (item?.value == profession) {
                    item?.isSelected = true
                    paramsListOut.clear()
                    item?.let { paramsListOut.add(it) }
                }

                if (item != null && item.isSelected) {
                    // This relies on the item layout containing finish_iv; the !! throws if it is
                    // absent.
                    finishIcon!!.visibility = View.VISIBLE
                    labelTv?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.chat_green)
                    )
                } else {
                    finishIcon!!.visibility = View.GONE
                    labelTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black_333333))
                }

                introTv?.text = item?.intro

                itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a selected item clears the selection entirely. Tapping any other
                        // item first clears every flag, so only one item stays selected.
                        if (finishIcon.visibility == View.VISIBLE) {
                            item?.isSelected = false
                            finishIcon?.visibility = View.GONE
                            paramsListOut?.clear()
                            // Reset to "0" so the next bind does not select the preset item again.
                            profession = "0"

                        } else {
                            finishIcon.visibility = View.VISIBLE


                            for (entity in professionsEnityList) {
                                entity.isSelected = false
                            }

                            item?.isSelected = true
                            paramsListOut.clear() // the result holds only the item chosen last
                            item?.let { paramsListOut.add(it) }
                            // The initial profession no longer forces its item to be selected
                            profession = "0"
                        }
                        // Rebinding every row also refreshes the icon and color of the row that
                        // was selected before.
                        notifyDataSetChanged()
                    }

                })

            }
        }

        identifyRv.adapter = adapter

    }

    fun setOnClickListener() {

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the fetch whose result arrives through liveDataProfessionsEnity.
        viewModel.queryProfessions()
    }

    /**
     * Reports the selection the same way as the back icon, and returning true consumes the back
     * press.
     */
    override fun onBackPressed(): Boolean {
        onDataSelectCallBack?.onDataSelectedCallBack(paramsListOut)
        pop()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onDataSelectCallBack?.onDataSelectedCallBack(paramsListOut)
                pop()
            }

        }
    }
}
