/*
 * Lists membership goods with an optional coupon, works out the amount still to pay, and starts a
 * coupon-only, Alipay or WeChat payment for the chosen item. Data arrives through the view model:
 * GoodsObserver fills a horizontal goods list and selects its first item, and CouponObserver shows
 * the coupon row only when the first coupon is received and not used up. Picking an item, toggling
 * the coupon box and loading coupons all go through setPayTip, which sets coupon_id, payAmount and
 * payTypeIndex from goodsselectIndex and amountCoupon. The confirm button reads that shared state
 * to choose the payment call. A coupon-only result returns through PayResultObserver, which posts
 * on the EVENT_PAY bus that this fragment observes, and a success closes the fragment.
 */
package cn.pelrafen.app.fragment.mine

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import com.base.library.base.CommonAdapterRV
import cn.pelrafen.app.base.entity.CouponEnity
import cn.pelrafen.app.base.entity.MemberGoodsEnity
import cn.pelrafen.app.pay.PayManager
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.base.ViewHolderRV
import com.base.library.util.postDelay
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as its own click listener for the back arrow and the confirm button; the payment rows and
 * goods items use anonymous listeners.
 */
class MemberPaymentFragment : BaseFragment<MineVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * Replaced only when GoodsObserver receives a non-empty list; goodsselectIndex and the confirm
     * button index into it.
     */
    var memberGoodsEnityList: List<MemberGoodsEnity> = ArrayList()
    /**
     * Stays -1 until goods load, and setPayTip and the confirm button do nothing while it is
     * negative.
     */
    var goodsselectIndex = -1
    var payTypeIndex = -1  //支付类型(-1,不调用支付，0，支付宝，1，微信）
    var couponEnityList : List<CouponEnity>? = null  //优惠券列表
    var coupon_id : Int? = null  //优惠券Id
    /**
     * Copied from the first coupon by CouponObserver; it stays 0 when no usable coupon arrived, so
     * a checked box then subtracts nothing.
     */
    var amountCoupon : Int = 0   //优惠券金额
    /**
     * Only set inside setPayTip, from the selected item's amount minus the coupon when the box is
     * checked.
     */
    var payAmount :Int = 0       //支付金额
    var customDialog : CustomDialog? = null
    override fun getLayoutId(): Int = R.layout.memberpayment_fragment_layout

    /**
     * Every step below calls requireView, so they run here, once the layout exists.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTilteBar()
        initData()
        setListener()
        registerObserver()
        registerEventBus()
    }

    /**
     * The observer is bound to this fragment's lifecycle; a success string closes the page with
     * pop, a failure string shows a long toast, and anything that is not a String is ignored.
     */
    private fun registerEventBus() {
        val eventBus = LiveEventBus.get<Any>("EVENT_PAY")
        eventBus.observe(this, Observer<Any> { data ->
            if (data != null && data is String){
                if (data == "EVENT_PAY_MEMBER_SUCCESS"){
                    pop()
                }else if(data == "EVENT_PAY_MEMBER_FAIL"){
                    ToastExt.showLong("支付失败！")
                }
            }
        })
    }

    private fun setListener() {
        // Each toggle recomputes the tip for the current item with the box's new state.
        requireView().findViewById<CheckBox>(R.id.cbButton).setOnCheckedChangeListener { buttonView, isChecked ->
            setPayTip(goodsselectIndex,isChecked)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_zhifubao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                payTypeIndex = 0
                requireView().findViewById<ImageView>(R.id.iv_wx_xuanze).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.iv_zfb_xuanze).visibility = View.VISIBLE
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_weixin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                payTypeIndex = 1
                requireView().findViewById<ImageView>(R.id.iv_wx_xuanze).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_zfb_xuanze).visibility = View.INVISIBLE}
        })

        // The confirm button routes to onClick below, where payTypeIndex picks the payment call.
        requireView().findViewById<TextView>(R.id.tv_buy_confirm).setOnClickListener(this)
    }

    /**
     * With the box checked, the coupon is subtracted. For example, amount 30 and coupon 10 give
     * payAmount 20, a tip with the 20 in red, and the payment rows enabled. Amount 30 and coupon
     * 40 give -10, so the tip says nothing more is due and the payment rows are disabled, which
     * routes confirm to the coupon-only call.
     */
    fun setPayTip(goodsselectIndex: Int, isChecked: Boolean) {
        if (goodsselectIndex !=-1){
            if (isChecked){
                // Only the first coupon's id is sent; with no coupon list this is null.
                this.coupon_id = couponEnityList?.get(0)?.id
                payAmount = memberGoodsEnityList!!.get(goodsselectIndex).amount - amountCoupon
                requireView().findViewById<TextView>(R.id.pay_tip).visibility = View.VISIBLE
                if (payAmount > 0){
                    val s = "使用代金券支付${amountCoupon}元，您还需支付${payAmount}元"
                    // intValue is where the remaining amount starts, and intValue1 is the last
                    // unit character. The first span colours the text before the amount, and the
                    // second colours from the amount up to, but not including, that last
                    // character.
                    val intValue = s.indexOf("${payAmount}")
                    val intValue1 = s.lastIndexOf("元")
                    val builder = SpannableStringBuilder(s)
                    //设置文本样式
                    if (intValue > 0){
                        builder.setSpan(  ForegroundColorSpan(getComAppColor(R.color.color_black_333333)),0, intValue-1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(  ForegroundColorSpan(getComAppColor( R.color.red_teachlist)),  intValue, intValue1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    requireView().findViewById<TextView>(R.id.pay_tip).text = builder
                    //设置支付选项可点击
                    setPayTypeEnable()
                }else{
                    requireView().findViewById<TextView>(R.id.pay_tip).text = "使用代金券支付${memberGoodsEnityList!!.get(goodsselectIndex).amount}元，您无需额外付费\n注意：代金券不找零，用后销毁。"
                    //设置支付选项不可点击
                    setPayTypeDisable()
                }
            }else{
                // Unchecked means no coupon: coupon_id is cleared and the full item amount is due.
                this.coupon_id = null
                payAmount = memberGoodsEnityList!!.get(goodsselectIndex).amount
                requireView().findViewById<TextView>(R.id.pay_tip).text = "您需支付${payAmount}元"
                //设置支付选项可点击
                setPayTypeEnable()
            }
        }
    }

    /**
     * Re-enabling always resets the choice to option 0 with its tick, so a prior choice of option
     * 1 is lost whenever the tip is recomputed.
     */
    private fun setPayTypeEnable() {
        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_zhifubao).isClickable = true
        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_weixin).isClickable = true
        payTypeIndex = 0
        requireView().findViewById<ImageView>(R.id.iv_zfb_xuanze).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wx_xuanze).visibility = View.INVISIBLE
    }

    /**
     * payTypeIndex -1 makes the confirm button call payWithCoupon instead of a payment SDK route.
     */
    private fun setPayTypeDisable() {
        payTypeIndex = -1
        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_zhifubao).isClickable = false
        requireView().findViewById<LinearLayout>(R.id.ll_buy_type_weixin).isClickable = false
        requireView().findViewById<ImageView>(R.id.iv_zfb_xuanze).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wx_xuanze).visibility = View.INVISIBLE
    }

    private fun registerObserver() {
        // PayResultObserver is a singleton object, so the same observer instance is attached each
        // time the view is created.
        viewModel.getMemberGoodsList().observe(this, GoodsObserver())
        viewModel.couponEntiyListLiveData.observe(this,CouponObserver())
        viewModel.payWithCouponLiveData.observe(this,PayResultObserver)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取优惠券
        viewModel.getMemberGoodsList()
        // The LiveData returned by getMemberGoodsList above is not used here; results reach the
        // observers registered in registerObserver.
        viewModel.getCouponList()
    }

    override fun getStatusBarColor(): Int = R.color.white

    fun setTilteBar(){
        requireView().findViewById<TextView>(R.id.center_title).setText("充值")
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back -> pop()
            // payTypeIndex picks the route: -1 is coupon-only, 0 is Alipay, 1 is WeChat. All
            // routes pass coupon_id, which is null while the coupon box is unchecked.
            R.id.tv_buy_confirm ->{
                // Nothing happens before goods have loaded and one is selected.
                if (goodsselectIndex < 0) return
                if (payTypeIndex == -1){
                    viewModel.payWithCoupon(memberGoodsEnityList.get(goodsselectIndex).type,coupon_id)
                }else if (payTypeIndex == 0){
                    PayManager.payMemberByZfb(requireActivity(),memberGoodsEnityList.get(goodsselectIndex).type,coupon_id)
                }else if (payTypeIndex == 1){
                    PayManager.payMemberByWx(requireActivity(),memberGoodsEnityList.get(goodsselectIndex).type,coupon_id)
                }
            }
        }
    }

    private fun initData() {

    }

    override fun getStatusBarDarkFont(): Boolean = true

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): MemberPaymentFragment {
            val args = Bundle()
            val fragment = MemberPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class GoodsObserver : Observer<List<MemberGoodsEnity>?>{
        override fun onChanged(memberGoodsEnityList: List<MemberGoodsEnity>?) {
            // The non-null assertion means a null list throws here. A non-empty list marks item 0
            // selected and option 0 as the payment type, and shows the full amount without
            // consulting the coupon box.
            if (memberGoodsEnityList!!.size > 0){
                memberGoodsEnityList.get(0).isSelected = true
                goodsselectIndex = 0
                payTypeIndex = 0
                this@MemberPaymentFragment.memberGoodsEnityList = memberGoodsEnityList
                requireView().findViewById<TextView>(R.id.pay_tip).text = "您需支付${memberGoodsEnityList.get(0).amount}元"
            }
            // The adapter is rebuilt on every emission, including an empty list, which then shows
            // no items while the earlier list and index are kept.
            val mRecyclerView: RecyclerView = requireView().findViewById(R.id.goods_rv)
            mRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val mAdapter = GoodsAdapter(requireContext(), memberGoodsEnityList, R.layout.member_goods_item)
            mRecyclerView.adapter = mAdapter
        }

        inner class GoodsAdapter(
            context: Context,  list: List<MemberGoodsEnity>,layoutId: Int
        ) : CommonAdapterRV<MemberGoodsEnity>(
            context, list, layoutId) {

            override fun convert(holder: ViewHolderRV?, memberGoodsEnity: MemberGoodsEnity?) {
                val item_layout = holder?.getView<LinearLayout>(R.id.item_layout)
                if (memberGoodsEnity != null) {
                    if (item_layout != null) {
                        // The row's selected state is set to the opposite of the entity's
                        // isSelected flag.
                        item_layout.isSelected = memberGoodsEnity.isSelected.not()
                    }
                }
                val itemPrice = holder?.getView<TextView>(R.id.itemPrice)
                val itemDsc = holder?.getView<TextView>(R.id.daysTv)
                val discount_tv = holder?.getView<TextView>(R.id.discount_tv)
                itemPrice?.text = "${memberGoodsEnity?.amount}"
                itemDsc?.text = memberGoodsEnity?.description
                if (TextUtils.isEmpty(memberGoodsEnity?.discount)){
                    discount_tv?.visibility = View.GONE
                }else{
                    discount_tv?.visibility = View.VISIBLE
                    discount_tv?.text = "${memberGoodsEnity?.discount}"
                }
                item_layout?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // indexOf finds the first element equal to this entity, and that index
                        // becomes goodsselectIndex.
                        val indexOfGoods = this@GoodsAdapter.data.indexOf(memberGoodsEnity)
                        if (!memberGoodsEnity!!.isSelected){
                            memberGoodsEnity.isSelected = true
                        }
                        this@MemberPaymentFragment.goodsselectIndex = indexOfGoods
                        LogUtil.e(MemberPaymentFragment::class.java, "当前点击位置index---》${indexOfGoods}")
                        // Clears the flag on every other item so only the tapped item stays
                        // selected before the list is redrawn.
                        for (i:Int in 0 until this@GoodsAdapter.data.size){
                            if (i != indexOfGoods){
                                this@GoodsAdapter.data.get(i).isSelected = false
                            }
                        }
                        // After redrawing, the tip is recomputed from the new index and the
                        // checkbox's current state.
                        this@GoodsAdapter.notifyDataSetChanged()
                        //根据当前选择套餐金额、代金券金额、选择来显示支付金额
                        setPayTip(goodsselectIndex,requireView().findViewById<CheckBox>(R.id.cbButton).isChecked)
                    }
                })
            }
        }
    }

    inner class CouponObserver : Observer<List<CouponEnity>?>{
        override fun onChanged(eneityList: List<CouponEnity>?) {
            try {
                // Only the first coupon is examined: it must have received equal to 1 and use_out
                // equal to 0, otherwise the coupon row is hidden.
                if (eneityList != null && eneityList!!.size > 0 && eneityList.get(0)?.received == 1 && eneityList.get(0)?.use_out == 0){
                    requireView().findViewById<ConstraintLayout>(R.id.member_coupon_layout).visibility = View.VISIBLE
                    this@MemberPaymentFragment.couponEnityList = eneityList
                    requireView().findViewById<TextView>(R.id.coupon_tip).text = "使用代金券（余额${eneityList.get(0)!!.amount}元）"
                    // Any exception in this block, for example from a null amount, is caught and
                    // ignored, which leaves the row as it was.
                    amountCoupon = eneityList.get(0)?.amount!!
                    // After 500 ms the box is forced unchecked. setPayTip is then called directly,
                    // because setting the same state again would not fire the change listener, and
                    // the tip still has to show the full amount.
                    this@MemberPaymentFragment.postDelay(500L) {
                        requireView().findViewById<CheckBox>(R.id.cbButton).isChecked = false
                        setPayTip(goodsselectIndex,requireView().findViewById<CheckBox>(R.id.cbButton).isChecked)
                    }
                }else{
                    requireView().findViewById<ConstraintLayout>(R.id.member_coupon_layout).visibility = View.GONE
                }
            }catch (e:Exception){

            }
        }
    }

    object PayResultObserver : Observer<String?>{
        override fun onChanged(t: String?) {
            // Only the exact string "succ" counts as success; null or any other value shows the
            // failure toast, and success reaches the fragment only through the EVENT_PAY bus.
            if (t != null && t == "succ"){
                LiveEventBus.get<Any>("EVENT_PAY").post("EVENT_PAY_MEMBER_SUCCESS")
            }else{
                ToastExt.showLong("支付失败")
            }
        }

    }


}
