/*
 * Lets the user pick one entry from a type list and one from a status list for a profession
 * string, and hands both picks back to the caller on leaving. newInstance puts the profession and
 * the earlier picks into arguments and sets the callback on the instance, and onCreate reads the
 * arguments back. lazyLoadData asks SquareVM for the details, and the observer set up in initView
 * passes each result to showList. showList fills two RecyclerViews, preselects entries and keeps
 * the current picks in paramsListOut slots 0 and 1. The back icon and onBackPressed both send
 * paramsListOut to the callback and then pop the fragment.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ProDetailEnity
import cn.pelrafen.app.base.entity.model.ChooseItem
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.navigation.FragmentHelper

/**具体身份
 */
class ChooseDetailIdentityFragment :
    BaseAppFragment<SquareVM, ViewDataBinding>(),
    View.OnClickListener {
    /**
     * Sent to getProDetails; it becomes "1" when the arguments lack KEY_PROFESSION.
     */
    var profession: String = ""
    /**
     * Returned to the callback, with the chosen type at index 0 and the chosen status at index 1;
     * showList creates both slots.
     */
    var paramsListOut: ArrayList<String> = ArrayList(2)
    /**
     * Earlier picks: index 0 is the type and index 1 the status. showList reads both indices, so
     * the list needs at least two elements.
     */
    var paramsListIn: ArrayList<String> = ArrayList(2)
    /**
     * A callback cannot go into a Bundle, so newInstance assigns it straight to this field.
     */
    var onDataSelectCallBack: OnDataSelectCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            profession = getString(KEY_PROFESSION, "1")
            // The cast needs the list to be present in the arguments; a missing key yields null
            // and the cast to a non-null ArrayList throws.
            paramsListIn = this.getStringArrayList(KEY_PARAMSLIST_IN) as ArrayList<String>
            LogUtil.e(
                ChooseDetailIdentityFragment::class.java,
                "paramsListIn-->${paramsListIn.toString()}"
            )
        }

    }

    companion object {
        const val KEY_PROFESSION: String = "KEY_PROFESSION"
        const val KEY_PARAMSLIST_IN: String = "paramsListIn"

        fun newInstance(
            profession: String,
            onDataSelectCallBack: OnDataSelectCallBack,
            paramsListIn: ArrayList<String>
        ): ChooseDetailIdentityFragment {
            val fragment = ChooseDetailIdentityFragment()
            FragmentHelper.getArguments(fragment).apply {
                putString(KEY_PROFESSION, profession)
                putStringArrayList(KEY_PARAMSLIST_IN, paramsListIn)
            }
            fragment.onDataSelectCallBack = onDataSelectCallBack
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Every non-null ProDetailEnity the LiveData emits is handed to showList, which rebuilds
        // both lists from it.
        viewModel.liveDataProDetailEnity.observe(this, {
            it?.apply {
                showList(this)
            }
        })
        initTitleBar()
        setOnClickListener()

    }

    fun initTitleBar() {
        requireView().findViewById<TextView>(R.id.center_title).text = "具体身份"
    }

    fun showList(proDetailEnity: ProDetailEnity) {
        // With no status list, the status title and list are set to INVISIBLE, so they keep their
        // space but show nothing.
        if (proDetailEnity.pro_stat==null){
            requireView().findViewById<RecyclerView>(R.id.statue_rv).visibility=View.INVISIBLE
            requireView().findViewById<TextView>(R.id.statue_tv).visibility=View.INVISIBLE
        }else{
            requireView().findViewById<RecyclerView>(R.id.statue_rv).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.statue_tv).visibility=View.VISIBLE
        }
        // These adds create indices 0 and 1 so the later writes to those indices do not throw; a
        // slot stays empty if its list is null or empty or if no item is preselected.
        paramsListOut.add("")
        paramsListOut.add("")
        val rv = requireView().findViewById<RecyclerView>(R.id.type_rv)
        val sa: String = paramsListIn[0]
        rv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        val proTypeList = ArrayList<ChooseItem>()
        if (!(proDetailEnity.pro_type.isNullOrEmpty())) {
            // index is the first position of the earlier type, or -1 if it is absent, in which
            // case no item is checked and slot 0 stays empty. Example: pro_type ["A","B","C"] with
            // sa "B" gives index 1, so only "B" is checked and paramsListOut[0] becomes "B".
            val index = proDetailEnity.pro_type.indexOf(sa)
            if(!TextUtils.isEmpty(sa)){
                proDetailEnity.pro_type.forEach {
                    // indexOf returns each item's first occurrence, so equal strings share one
                    // position and are checked together when they match.
                    if (proDetailEnity.pro_type.indexOf(it) == index) {
                        paramsListOut[0] = it
                        proTypeList.add(ChooseItem(it, true))
                    }else{
                        proTypeList.add(ChooseItem(it, false))
                    }
                }
            }else{
                // With no earlier type, the first item is preselected and written to slot 0.
                proDetailEnity.pro_type.forEach {
                    if (proDetailEnity.pro_type.indexOf(it) == 0) {
                        paramsListOut[0] = it
                        proTypeList.add(ChooseItem(it, true))
                    }else{
                        proTypeList.add(ChooseItem(it, false))
                    }

                }
            }

            // Each row shows the item name and a check icon.
            rv.adapter = object : CommonAdapterRV<ChooseItem>(
                requireContext(),
                proTypeList, R.layout.item_choose_prodetail_item
            ) {
                override fun convert(holder: ViewHolderRV?, t: ChooseItem?) {
                    var proLabel: TextView? = null
                    var finishIcon: ImageView? = null
                    holder?.apply {
                        proLabel = this.getView<TextView>(R.id.pro_label)
                        finishIcon = this.getView<ImageView>(R.id.finish_iv)

                    }
                    proLabel?.text = t?.name
                    // The icon follows isChecked, so the redraw after notifyDataSetChanged
                    // reflects the model.
                    if (t != null && t.isChecked) {
                        finishIcon!!.visibility = View.VISIBLE
                    } else {
                        finishIcon!!.visibility = View.GONE
                    }
                    proLabel?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A visible icon means this row is checked, so the tap clears its flag
                            // and hides the icon in place.
                            if (finishIcon!!.visibility == View.VISIBLE) {
                                t?.isChecked = false
                                finishIcon?.visibility = View.GONE
                            } else {
                                finishIcon!!.visibility = View.VISIBLE

                                // Single choice: clear every flag, check the tapped item, store
                                // its name in slot 0, then redraw all rows so the earlier row
                                // loses its icon.
                                proTypeList.forEach {
                                    it.isChecked = false
                                }
                                t?.isChecked = true
                                t?.name?.let {
                                    paramsListOut.set(0, it)
                                }
                                notifyDataSetChanged()
                            }

                        }
                    })


                }
            }
        }

        val statueRv = requireView().findViewById<RecyclerView>(R.id.statue_rv)
        statueRv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        val proStatueList = ArrayList<ChooseItem>()

        // The status list follows the same steps as the type list, using pro_stat and slot 1.
        val sb: String = paramsListIn[1]
        if (!(proDetailEnity.pro_stat.isNullOrEmpty())) {
            // Example: pro_stat ["X","Y"] with sb "Y" gives index 1, so "Y" is checked and
            // paramsListOut[1] becomes "Y"; an sb not in the list gives -1 and leaves slot 1
            // empty.
            val index = proDetailEnity.pro_stat.indexOf(sb)
            if(!TextUtils.isEmpty(sb)){
                proDetailEnity.pro_stat.forEach {
                    if (proDetailEnity.pro_stat.indexOf(it) == index) {
                        paramsListOut[1] = it
                        proStatueList.add(ChooseItem(it, true))
                    }else{
                        proStatueList.add(ChooseItem(it, false))
                    }

                }
            }else{
                // With no earlier status, the first status is preselected and written to slot 1.
                proDetailEnity.pro_stat.forEach {
                    if (proDetailEnity.pro_stat.indexOf(it) == 0) {
                        paramsListOut[1] = it
                        proStatueList.add(ChooseItem(it, true))
                    }else{
                        proStatueList.add(ChooseItem(it, false))
                    }

                }
            }

            statueRv.adapter = object : CommonAdapterRV<ChooseItem>(
                requireContext(),
                proStatueList, R.layout.item_choose_prodetail_item
            ) {
                override fun convert(holder: ViewHolderRV?, t: ChooseItem?) {
                    var proLabel: TextView? = null
                    var finishIcon: ImageView? = null
                    holder?.apply {
                        proLabel = this.getView<TextView>(R.id.pro_label)
                        finishIcon = this.getView<ImageView>(R.id.finish_iv)
                    }
                    proLabel?.text = t?.name
                    if (t!=null&&t.isChecked) {
                        finishIcon!!.visibility = View.VISIBLE
                    } else {
                        finishIcon!!.visibility = View.GONE
                    }
                    proLabel?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (finishIcon!!.visibility == View.VISIBLE) {
                                t?.isChecked = false
                                finishIcon?.visibility = View.GONE
                            } else {
                                finishIcon!!.visibility = View.VISIBLE

                                // This clears the other status rows before marking the tapped one,
                                // so at most one distinct status name stays checked.
                                proStatueList.forEach {
                                    it.isChecked = false
                                }
                                t?.isChecked = true
                                t?.name?.let {
                                    // Slot 1 now holds the tapped status name, which is what the
                                    // callback receives on leaving.
                                    paramsListOut.set(1, it)

                                }
                                notifyDataSetChanged()
                            }
                        }
                    })


                }
            }
        }

    }

    private fun setOnClickListener() {
        // Only the back image uses this fragment as its listener, and onClick matches on its id.
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result arrives through liveDataProDetailEnity, which initView observes.
        viewModel.getProDetails(profession)
    }

    /**
     * The picks are sent before pop, and returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        onDataSelectCallBack?.apply {
            this.onDataSelectedCallBack(paramsListOut)
        }
        pop()
        return true
    }

    /**
     * The title-bar back icon delivers the same result as onBackPressed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onDataSelectCallBack?.apply {
                    this.onDataSelectedCallBack(paramsListOut)
                }
                pop()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_detail_identity_fragment
    }


    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * Dark status bar text, set to stand out on the white status bar colour from
     * getStatusBarColor.
     */
    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
