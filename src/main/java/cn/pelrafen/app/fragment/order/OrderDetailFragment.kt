/*
 * Shows one order's detail screen for either the teacher or the student side, picking one status
 * sub-view and hiding all the others. onCreate reads the order, the other party's uid and
 * whereFrom from the arguments. initView draws that starting order and then registers observers on
 * the OrderVm LiveData and on the "EVENT_PAY" bus channel. Each order that arrives through
 * orederliveData replaces orderDataEnity, has its missing student or teacher filled from the
 * cached fields, and is passed back through updateView. Comment data goes only to the rating views
 * through updateRateView. Button clicks either call view-model requests, push BackFeeFragment, or
 * open a CustomDialog that is kept in customDialog.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CheckRefundLimitEnity
import cn.pelrafen.app.base.entity.OrderCommentEnity
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.base.entity.StudentEnity
import cn.pelrafen.app.base.entity.TeacherEnity
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.view.order.OnClickButtonListener
import cn.pelrafen.app.view.order.OrderBaseView
import cn.pelrafen.app.vm.OrderVm

import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_orderdetail.*

class OrderDetailFragment : BaseFragment<OrderVm, ViewDataBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_orderdetail
    }

    // The result depends on whereFrom, which stays 0 (so this returns true) until onCreate has
    // read the arguments. After that, only whereFrom == 4 gives false, so that entry point does
    // not share the view model.
    override fun isShareVM(): Boolean {
        LogUtil.e(OrderDetailFragment::class.java, "isShareVM-->" + (whereFrom != 4))
        return whereFrom != 4
    }

    companion object {

        /**
         * alertType values passed to AmountConfirmOnBind to tell which amount is being confirmed.
         */
        const val AUTAULY_CONFIRM = 1  //实际费用确认
        const val AUTAULY_MODIFY_CONFIRM = 2  //实际费用修改确认
        const val DEPOSIT_CONFIRM = 0  //预付费确认
        /**
         * Argument keys. newInstance writes only the order, whereFrom and uid keys, so onCreate
         * gets the Bundle default 0 for KEY_OTHER_SIZE_IDENTITY unless a caller adds that key
         * itself.
         */
        const val KEY_ORDER_DATA_ENITY = "orderDataEnity"
        const val KEY_OTHER_SIZE_IDENTITY = "otherSizeIdentity"
        const val KEY_OTHER_SIZE_UID = "otherSizeUid"
        const val KEY_WHERE_FROM = "wherefrom"
        /**
         * Puts the order, whereFrom and othersizeUid into the Bundle returned by
         * FragmentHelper.getArguments(this). A null order is allowed: on the teacher side
         * updateView then shows the create-order view.
         */
        fun newInstance(orderDataEnity: OrderDataEnity?, othersizeUid: Int, whereFrom: Int): OrderDetailFragment {
            return OrderDetailFragment().apply { FragmentHelper.getArguments(this).run {
                putParcelable(KEY_ORDER_DATA_ENITY,orderDataEnity)
                putInt(KEY_WHERE_FROM,whereFrom)
                putInt(KEY_OTHER_SIZE_UID, othersizeUid)
            } }
        }
    }

    // Points at the sub-view chosen by the latest updateView branch. It is lateinit, so reading it
    // before any branch has assigned it throws UninitializedPropertyAccessException.
    private lateinit var orderBaseView: OrderBaseView
    // The order currently shown. It is replaced by the orederliveData observer and by the copies
    // that setStudentAndTeacherFromCache makes.
    private var orderDataEnity: OrderDataEnity? = null
    // Uid of the other party. It is passed to queryOrder, to getOrderComment as a string, and to
    // both rating views.
    var otherSizeUid  = 0
    // Evaluated once when the fragment is constructed; false when LiangShiUser.userEntity is null.
    // It picks the whole teacher or student branch in updateView, onClick and updateRateView.
    private var isTeacher = LiangShiUser.userEntity?.let { LiangShiUser.isTeacher(it) } ?: false
    private var whereFrom = 0
    // Both star fields stay -1 until a comment arrives with guardian_star > 0. Until then the
    // rating views receive -1.
    private var starNumGuarDian = -1
    private var starNumTeacher = -1
    // Filled by addAll in the comment observer; this class never clears it.
    var selectedList_Teacher: ArrayList<String> = ArrayList<String>()
    // Holds the last dialog built by the three show helpers, so a later helper can dismiss it.
    var customDialog : CustomDialog? = null

    // Set from the order id on every updateView with non-null data; stays -1 until then.
    var orderId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding teacherEnity and studentEnity from the starting order lets later orders that
        // come back without a student or teacher be filled by setStudentAndTeacherFromCache.
        arguments?.let {
            orderDataEnity = it.getParcelable(KEY_ORDER_DATA_ENITY)
            otherSizeIdentity = it.getInt(KEY_OTHER_SIZE_IDENTITY)
            otherSizeUid = it.getInt(KEY_OTHER_SIZE_UID)
            whereFrom = it.getInt(KEY_WHERE_FROM)
            teacherEnity = orderDataEnity?.teacher
            studentEnity = orderDataEnity?.student
        }
    }

    // Only delegates to the base class; data loading starts in initView.
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onClick(v: View?) {
        // Both ids are routed here because setTitle registers this fragment as the click listener
        // for back and tv_additional_function.
        when (v?.id) {
            R.id.back -> {
                val validStaues = arrayListOf(9, 10, 11)//评价的有效状态
                // Only on statuses 9, 10 and 11 does leaving first tell the current role's rating
                // view to skip the rating. Any other status only posts the refresh and leaves.
                if(validStaues.contains(orderDataEnity?.status)){
                    if(isTeacher) {
                        teacher_state9_10_11_view.skipRate()
                        // "ORDER_REFRSH" on "EVENT_PAY" is also observed by this fragment's own
                        // registerObsever, which answers with queryOrder(otherSizeUid); other
                        // observers of the channel receive it too.
                        LiveEventBus.get<Any>("EVENT_PAY").post("ORDER_REFRSH")
                        popCustom()
                    }else{
                        LiveEventBus.get<Any>("EVENT_PAY").post("ORDER_REFRSH")
                        student_state9_10_11_view.skipRate()
                        popCustom()
                    }
                }else{
                    LiveEventBus.get<Any>("EVENT_PAY").post("ORDER_REFRSH")
                    popCustom()
                }
            }
            // The branch is picked by the button's current label, which updateView sets per
            // status: "退预付费" on teacher status 2, "申请退费" on student status 2, "申诉" on teacher
            // status 6. Changing a label in updateView without changing it here makes the click do
            // nothing.
            R.id.tv_additional_function -> {
                // If the fragment's view is null, the text is null and no branch matches.
                when (view?.findViewById<TextView>(R.id.tv_additional_function)?.text) {
                    "退预付费" -> {
                        if(isTeacher){
                            // Only the teacher can get this dialog; OrderDetailOnClickListener
                            // receives this fragment and handles the dialog buttons.
                            showCustromDialog("退预付费", "您确定要退回预付费么？\n退回后，当前订单将被结束", "确认", "取消", OrderDetailOnClickListener(this@OrderDetailFragment))
                        }
                    }
                    "申请退费" -> {
                        // This path opens BackFeeFragment directly for any role. The student
                        // status-2 sub-view button instead goes through checkApplyLimit and the
                        // checkRefundLimitEnityLiveData observer first.
                        orderDataEnity?.let {
                            BackFeeFragment.newInstance(it)?.let { present(it) }
                        }
                    }
                    "申诉" -> {
                        // Appeal opens the same BackFeeFragment, but only on the teacher side; on
                        // the student side the click is ignored.
                        if(isTeacher){
                            orderDataEnity?.let {
                                BackFeeFragment.newInstance(it)?.let { present(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回：从消息进入时切换到消息页并关闭页面，否则出栈
     */
    private fun popCustom(){
        // For whereFrom 2 the message tab is requested through "EVENT_POST_NAVIGATION_CHANGE"
        // before the host activity finishes. Every other value only pops this fragment.
        if(whereFrom != 2){
            pop()
        }else{
            LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE").post(MainFragment.FRAGMENT_MESSAGE)
            requireActivity().finish()
        }
    }

    // Read from KEY_OTHER_SIZE_IDENTITY in onCreate; 0 when the key is absent.
    private var otherSizeIdentity: Int = 0
    // Cached parties used to fill orders that lack them. They are overwritten only when an
    // incoming order carries both a student and a teacher.
    var teacherEnity: TeacherEnity? = null
    var studentEnity: StudentEnity? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {


        // setTitle runs first because updateView may then override the title (create view) and
        // tv_additional_function's visibility and text.
        setTitle()  //设置Title
        var validStaues = arrayListOf(9, 10, 11)//评价的有效状态
        // With whereFrom 4 and status 9–11 the comment is requested here, and updateView below
        // requests it again in its 9/10/11 branches.
        if(validStaues.contains(orderDataEnity?.status)){
            if(whereFrom == 4){
                viewModel.getOrderComment(otherSizeUid.toString())
            }
        }
        updateView(orderDataEnity)  //更新显示
        // Observers are registered after the first render, so the starting order is drawn from the
        // arguments, not from LiveData.
        registerObsever()
    }

    // All observers use this fragment as lifecycle owner, so they stop when it is destroyed and
    // need no manual removal.
    private fun registerObsever(){
        LiveEventBus.get<Any>("EVENT_PAY").observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                if(t != null){
                    if(t is String){
                        if(t == "EVENT_PAY_YUFUFEI_SUCCESS"){
                            // After a deposit payment succeeds, the order is fetched again; the
                            // result comes back through orederliveData and redraws the view.
                            viewModel.queryOrder(otherSizeUid)
                        }else if(t == "EVENT_PAY_CANCEL"){
                            //取消支付不处理
                        }else if(t == "EVENT_PAY_BUJIAO_SUCCESS"){
                            LogUtil.e(OrderDetailFragment::class.java,"补交费用成功了")
                            //则就把最后的状态改了吧
                            val paidOrder = orderDataEnity?.copy(status=  9)
                            // Status 9 is set locally, and postValue feeds the copy back into the
                            // order observer below, which then draws the rating view without a
                            // server round-trip. The !! throws NullPointerException if no order is
                            // held.
                            viewModel.orederliveData.postValue(paidOrder!!)
                        }else if(t == "ORDER_REFRSH"){
                            // Same refresh path as the deposit success: queryOrder, then
                            // orederliveData, then updateView.
                            viewModel.queryOrder(otherSizeUid)
                            LogUtil.e(t.javaClass,"订单刷新修改订单")
                        }
                    }
                }
            }
        })
        // Answers checkApplyLimit from the student status-2 button. A non-null result means the
        // refund limit is reached and only a toast is shown; null opens BackFeeFragment for the
        // current order.
        viewModel.checkRefundLimitEnityLiveData.observe(this, object : Observer<CheckRefundLimitEnity?> {
            override fun onChanged(t: CheckRefundLimitEnity?) {
                if(t!= null){  //则不能退款
                    ToastUtils.showLong("不能退款,48小时内3次退款")
                }else{
                    orderDataEnity?.let {
                        BackFeeFragment.newInstance(it)?.let { present(it) }
                    }
                }
            }

        })
        //监听订单数据变化了
        viewModel.orederliveData.observe(this, object : Observer<OrderDataEnity?>{
            override fun onChanged(t: OrderDataEnity?) {
                // A null order is allowed here: it clears orderDataEnity and, on the teacher side,
                // leads updateView to the create-order view.
                LogUtil.i(this@OrderDetailFragment.javaClass,"监听订单数据变化了+staute--->" +(t?.status) +";@viewModel"+ viewModel.toString())
                //返回了退款限制的时长和次数：只把状态改为1107保存，不更新视图
                if(t != null && t.hour != null && t.hour != 0 && t.times != null && t.times != 0){
                    orderDataEnity = t.copy(status = 1107)
                    return
                }
                orderDataEnity = t

                // The cache is updated only when both parties are present, so an order with just
                // one of them keeps the older cached pair for filling.
                if(t!= null && t?.student != null && t?.teacher != null){
                    studentEnity = t.student
                    teacherEnity = t.teacher
                    LogUtil.i(this@OrderDetailFragment.javaClass,"返回值没有student 和 teacher,但是已经设置给全局变量了" + studentEnity + "\n" + teacherEnity)
                }
                var validStaues = arrayListOf(9, 10, 11)//评价的有效状态
                // Both branches fill missing parties from the cache and then redraw; the 9–11
                // branch only adds logs for a missing student or teacher.
                if(validStaues.contains((t?.status))){
                    setStudentAndTeacherFromCache()
                    if(orderDataEnity?.student == null)  LogUtil.i(this@OrderDetailFragment.javaClass,"订单评价没有用户")
                    if(orderDataEnity?.teacher == null)  LogUtil.i(this@OrderDetailFragment.javaClass,"订单评价没有陪练")
                    updateView(orderDataEnity)
                }else{
                    //先检查一下是不是需要填充为存储的用户和陪练
                    setStudentAndTeacherFromCache()
                    updateView(orderDataEnity)
                }

            }
        })

        // A comment with guardian_star 0 leaves both star fields and the labels unchanged. For
        // example, guardian_star 0 and teacher_star 5 keeps starNumTeacher at -1. A null comment
        // still redraws the rating view with the current values.
        viewModel.commentliveData.observe(this, object : Observer<OrderCommentEnity?>{
            override fun onChanged(t: OrderCommentEnity?) {

                if(t!= null){
                    if(t.guardian_star > 0){
                        starNumGuarDian = t.guardian_star
                        if(t.teacher_star > 0){
                            starNumTeacher = t.teacher_star
                        }
                        // The size check runs only after the null check, so the !! cannot throw
                        // here.
                        if(t.teacher_labels!= null &&(t.teacher_labels?.size!! > 0)){
                            selectedList_Teacher.addAll(t.teacher_labels)
                        }
                    }
                    updateRateView(orderDataEnity)
                }else{
                    updateRateView(orderDataEnity)
                }
            }
        })
    }

    /**
     * 更新评价view
     */
    private fun updateRateView(orderDataEnity: OrderDataEnity?){
        // The teacher's rating view gets the guardian's stars; the student's view gets the
        // teacher's stars plus the selected teacher labels.
        if(isTeacher){
            teacher_state9_10_11_view.updateOrderView(orderDataEnity, viewModel, starNumGuarDian, otherSizeUid)
        }else{
            student_state9_10_11_view.updateOrderView(orderDataEnity, viewModel, starNumTeacher, selectedList_Teacher, otherSizeUid)
        }
    }

    /**
     * 订单缺少学员或陪练时，用全局保存的学员和陪练填充
     *
     */
    private fun setStudentAndTeacherFromCache(){
        // The copies replace orderDataEnity with a new data-class instance. If orderDataEnity is
        // null the ?.copy calls are skipped and it stays null; if the cache is also null the field
        // stays null.
        if(orderDataEnity?.student == null) {
            LogUtil.i(this@OrderDetailFragment.javaClass,"statue:"+ orderDataEnity?.status + "其他状态没有用户" + ";准备用全局变量填充")
            //需要更新一下学员，把全局保存的student 填充进去
            orderDataEnity = orderDataEnity?.copy(student = studentEnity)
            LogUtil.i(this@OrderDetailFragment.javaClass,"statue:"+ orderDataEnity?.status + "填充用户后的" + orderDataEnity.toString())
        }
        if(orderDataEnity?.teacher == null){
            LogUtil.i(this@OrderDetailFragment.javaClass,"statue:"+ orderDataEnity?.status + "其他状态没有陪练" + ";准备用全局变量填充")
            //需要更新一下陪练，把全局保存的teacher 填充进去
            orderDataEnity = orderDataEnity?.copy(teacher = teacherEnity)
            LogUtil.i(this@OrderDetailFragment.javaClass,"statue:"+ orderDataEnity?.status+ "填充陪练后的" + orderDataEnity.toString())
        }
        LogUtil.i(this@OrderDetailFragment.javaClass,"statue:"+ orderDataEnity?.status + "两者都填充后的" + orderDataEnity.toString())
    }

    private fun updateView(data: OrderDataEnity?) {

        data?.let {
            // The !! throws if a non-null order has a null id, so every later data.id use in this
            // method runs with a non-null id.
            orderId = it.id!!
        }
        if (isTeacher) {
            //老师端

            teacher_layout.visibility = View.VISIBLE
            student_layout.visibility = View.GONE
            // A null order on the teacher side means no order exists yet, so the create view is
            // shown and its button opens the deposit confirmation.
            if (data == null) { //创建订单视图
                //订单一个都没有创建，
                setTeacherCreateViewVisable()
                orderBaseView = teacher_create_order_view
                teacher_create_order_view.setOnClickButtonListener(object : OnClickButtonListener {
                    override fun onClickViewListener(v: View?) {
                        // The deposit is read when the button is clicked, not when the view is set
                        // up. The dialog gets DEPOSIT_CONFIRM and a null order.
                        val totalFee = teacher_create_order_view.deposit
                        showAmountConfirmDialog("","确认预付费金额为" + totalFee + "元，涉及用户支付，设定后不可更改；\n陪练时间仅供备忘，如有变化双方沟通即可。", DEPOSIT_CONFIRM, totalFee, viewModel, data)
                    }
                })

            } else {
                // Resets the title that the create view may have replaced. The extra button shows
                // only for status 2; status 6 turns it on again below.
                center_title.text = "我的订单"
                if(data?.status == 2){
                    tv_additional_function.visibility = View.VISIBLE
                }else{
                    tv_additional_function.visibility = View.GONE
                }

                // The when has no else, so an unlisted status updates only the title and the extra
                // button and leaves the previously visible sub-view on screen.
                when (data.status) { //订单状态
                    1 -> {
                        orderBaseView = teacher_state1_view
                        //已预定
                        setTeacherStatueOneVisable()
                        teacher_state1_view.updateOrderView(data)
                        // UpdateViewCancelListener receives this fragment and the order, so it can
                        // act back on the screen.
                        teacher_state1_view.setOnClickButtonListener(UpdateViewCancelListener(this@OrderDetailFragment , data))
                    }
                    2 -> {
                        orderBaseView = teacher_state2_view
                        setTeacherStatueTwoVisable()
                        //已开始
                        tv_additional_function.visibility = View.VISIBLE
                        tv_additional_function.text = "退预付费"
                        tv_additional_function.textSize = 14f
                        // ActualFeeClickListener gets this fragment and the order. The fee-confirm
                        // flow can then call back into internal methods such as
                        // toTeacherConfirmActureFeeView.
                        teacher_state2_view.setOnClickButtonListener(ActualFeeClickListener(this@OrderDetailFragment ,data))
                        teacher_state2_view.updateOrderView(data)
                    }
                    3 -> {
                        orderBaseView = teacher_state3_4_5_view
                        setTeacherStatueThreeFourFiveVisable()
                        teacher_state3_4_5_view.updateOrderView(data)
                    }
                    4 -> {
                        orderBaseView = teacher_state3_4_5_view
                        setTeacherStatueThreeFourFiveVisable()
                        teacher_state3_4_5_view.updateOrderView(data)
                    }
                    5 -> {
                        orderBaseView = teacher_state3_4_5_view
                        setTeacherStatueThreeFourFiveVisable()
                        teacher_state3_4_5_view.updateOrderView(data)
                    }
                    6 -> {
                        orderBaseView = teacher_state6_view
                        setTeacherStatueSixVisable()
                        tv_additional_function.visibility = View.VISIBLE
                        tv_additional_function.text = "申诉"
                        teacher_state6_view.updateOrderView(data)
                        teacher_state6_view.setOnClickButtonListener(object : OnClickButtonListener{
                            override fun onClickViewListener(v: View?) {
                                // confirm_backfee agrees to the refund by order id. Any other
                                // button in this view opens BackFeeFragment again for a new
                                // appeal.
                                if(v?.id == R.id.confirm_backfee){
                                    //同意退款了
                                    viewModel.agreeOrderRefund(data?.id.toString())
                                }else{
                                    //重新申诉一次
                                    BackFeeFragment.newInstance(data)?.let { present(it) }
                                }
                            }

                        })
                    }
                    7 -> {
                        orderBaseView = teacher_state7_view
                        setTeacherStatueSevenVisable()
                        teacher_state7_view.updateOrderView(data)
                    }
                    8 -> {
                        orderBaseView = teacher_state8_view
                        setTeacherStatueEightVisable()
                        teacher_state8_view.updateOrderView(data)
                    }
                    9 -> {
                        // The comment request goes out before the rating view is drawn with the
                        // current stars; when the comment arrives, the comment observer redraws it
                        // through updateRateView.
                        viewModel.getOrderComment(otherSizeUid.toString())
                        orderBaseView = teacher_state9_10_11_view
                        setTeacherStatueNineTenElevenVisable()
                        teacher_state9_10_11_view.updateOrderView(data,viewModel, starNumGuarDian, otherSizeUid)
                    }
                    10 -> {
                        viewModel.getOrderComment(otherSizeUid.toString())
                        orderBaseView = teacher_state9_10_11_view
                        setTeacherStatueNineTenElevenVisable()
                        teacher_state9_10_11_view.updateOrderView(data,viewModel, starNumGuarDian, otherSizeUid)
                    }
                    11 -> {
                        viewModel.getOrderComment(otherSizeUid.toString())
                        orderBaseView = teacher_state9_10_11_view
                        setTeacherStatueNineTenElevenVisable()
                        teacher_state9_10_11_view.updateOrderView(data,viewModel, starNumGuarDian, otherSizeUid)
                    }
                    12 -> {
                        orderBaseView = teacher_state12_13_view
                        // setFromOrderList is only ever set to true here, so once a view instance
                        // has it set, it stays set for later redraws.
                        if(whereFrom == 4) teacher_state12_13_view.setFromOrderList(true)
                        setTeacherStatueTwelfThirteenVisable()
                        teacher_state12_13_view.updateOrderView(data)
                    }
                    13 -> {
                        orderBaseView = teacher_state12_13_view
                        if(whereFrom == 4) teacher_state12_13_view.setFromOrderList(true)
                        setTeacherStatueTwelfThirteenVisable()
                        teacher_state12_13_view.updateOrderView(data)
                    }
                    20-> {
                         orderBaseView = teacher_state20_view
                         setTeacherStatueTwentyViewVisable()
                         teacher_state20_view.updateOrderView(data)
                    }
                }
            }
        } else {
            //学员端

            //	订单状态：1:已预定 2:已开始 3:陪练已下课待确认6:实际费用待确认 5:已取消(陪练端没来教室） 4已取消(就是陪练撤销了) 11:家长已评价未打款 10:家长已评价已打款 7:家长未付尾款 9:陪练已评价 13:退费申请已通过 20:陪练已评价未打款 8:陪练已评价已打款 12:退费申请不通过
            teacher_layout.visibility = View.GONE
            student_layout.visibility = View.VISIBLE
            // On the student side the extra button is hidden by default; only status 2 makes it
            // visible.
            tv_additional_function.visibility = View.GONE
            when (data?.status) {
                1 -> {
                    orderBaseView = student_state1_view
                    //已预定
                    student_state1_view.updateOrderView(data)
                    setStudentStatueOneVisable()
                }
                2 -> {
                    tv_additional_function.visibility = View.VISIBLE
                    tv_additional_function.text = "申请退费"
                    orderBaseView = student_state2_view
                    //已开始
                    student_state2_view.updateOrderView(data)
                    student_state2_view.setOnClickButtonListener(object : OnClickButtonListener {
                        override fun onClickViewListener(v: View?) {
                            // The result of this check is handled in the
                            // checkRefundLimitEnityLiveData observer in registerObsever.
                            viewModel.checkApplyLimit()//查询退款次数是不是超了
                        }

                    })
                    setStudentStatueTwoVisable()
                }
                3 -> {//3:陪练端已下课待确认申请退费
                    orderBaseView = student_state3_view
                    setStudentStatueThreeVisable()
                    tv_additional_function.text = "申请退费"
                    student_state3_view.setOnClickButtonListener(object : OnClickButtonListener {
                        override fun onClickViewListener(v: View?) {
                            // Only the cofirm_finish button completes the order; other clicks in
                            // this view are ignored.
                            if(v != null && v.id == R.id.cofirm_finish){
                                data?.id?.let {
                                    viewModel.parentCompleteOrder(it)
                                }
                            }
                        }

                    })
                    student_state3_view.updateOrderView(data)
                }
                4 -> {
                    orderBaseView = student_state4_view
                    student_state4_view.updateOrderView(data)
                    setStudentStatueFourVisable()
                    // NoOpClickListener is installed for this state, so clicks in the status-4
                    // view trigger no action.
                    student_state4_view.setOnClickButtonListener(NoOpClickListener)
                }
                5 -> {
                    orderBaseView = student_state5_view
                    student_state5_view.updateOrderView(data)
                    setStudentStatueFiveVisable()
                    student_state5_view.setOnClickButtonListener(object : OnClickButtonListener {
                        override fun onClickViewListener(v: View?) {
                            // Unlike status 3, any button click in the status-5 view completes the
                            // order.
                            data?.id?.let { 
                                viewModel.parentCompleteOrder(it)
                            }
                        }
                    })
                }
                6 -> {//实际费用待确认
                    orderBaseView = student_state6_view
                    student_state6_view.updateOrderView(data)
                    setStudentStatueSixVisable()
                }
                7 -> {
                    orderBaseView = student_state7_view
                    setStudentStatueSevenVisable()
                    student_state7_view.updateOrderView(data)
                }
                8 -> {
                    orderBaseView = student_state8_view
                    setStudentStatueEightVisable()
                    student_state8_view.updateOrderView(data)
                }
                9 -> {
                    viewModel.getOrderComment(otherSizeUid.toString())
                    orderBaseView = student_state9_10_11_view
                    setStudentStatueNineTenElevenVisable()
                    student_state9_10_11_view.updateOrderView(data, viewModel,starNumTeacher, selectedList_Teacher, otherSizeUid)
                }
                10 -> {
                    viewModel.getOrderComment(otherSizeUid.toString())
                    orderBaseView = student_state9_10_11_view
                    setStudentStatueNineTenElevenVisable()
                    student_state9_10_11_view.updateOrderView(data, viewModel,starNumTeacher, selectedList_Teacher, otherSizeUid)
                }
                11 -> {
                    viewModel.getOrderComment(otherSizeUid.toString())
                    orderBaseView = student_state9_10_11_view
                    setStudentStatueNineTenElevenVisable()
                    student_state9_10_11_view.updateOrderView(data, viewModel,starNumTeacher, selectedList_Teacher, otherSizeUid)
                }
                12 -> {
                    orderBaseView = student_state12_13_view
                    // 家长申请退费不通过、陪练申诉
                    if(whereFrom == 4) student_state12_13_view.setFromOrderList(true)
                     student_state12_13_view.updateOrderView(data)
                    setStudentStatueTwelfThirdTeenVisable()
                }
                13 -> {
                    orderBaseView = student_state12_13_view
                    // 家长申请退费通过
                    if(whereFrom == 4) student_state12_13_view.setFromOrderList(true)

                    student_state12_13_view.updateOrderView(data)
                    setStudentStatueTwelfThirdTeenVisable()
                }

                20 -> {//陪练已评价 家长未打钱
                    orderBaseView = student_state20_view
                    student_state20_view.updateOrderView(data)
                    setStudentStatueTwentyVisable()
                }
                else ->{
                    // Only status 1007 gets a dialog here, built from the order's hour and times.
                    // For example, hour 48 and times 3 shows both numbers in the text. Null data
                    // and every other unlisted status change nothing.
                    if(data?.status == 1007){
                        showCannotRefundDialog("暂时不能退款","在"+data?.hour+"内,退款不能超过"+data?.times+"笔;\n 请碗些时候再试")
                    }

                }
            }
        }
    }

    /**
     * 设置老师确认费用的视图
     */
    internal fun toTeacherConfirmActureFeeView(data: OrderDataEnity?){
        // Switches the teacher to the fee-confirmation view, bypassing the status switch. Clicks
        // go to TeacherConfirmActureFeeListener with this order.
        setTeacherConfirmActureFeeViewVisable()
        // orderBaseView is not reassigned here, so it keeps pointing at the status view chosen by
        // the last updateView.
        teacher_confirm_acuturefee_view.updateOrderView(data)
        teacher_confirm_acuturefee_view.setOnClickButtonListener(TeacherConfirmActureFeeListener(this@OrderDetailFragment ,data))
    }

    // Each setStudentStatue…Visable helper makes exactly one student sub-view VISIBLE and the rest
    // GONE. A new student sub-view needs a GONE line in every one of them.
    private fun setStudentStatueTwelfThirdTeenVisable(){
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.VISIBLE
        student_state20_view.visibility = View.GONE

    }
    // Shared by statuses 9, 10 and 11, whose rating view is also redrawn by updateRateView.
    private fun setStudentStatueNineTenElevenVisable(){
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.VISIBLE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }

    /**
     * 家长端显示订单实际费用待确认
     */
    private fun setStudentStatueSixVisable() {
        // Some student helpers also hide teacher_modify_acuturefee_view, which
        // setTeacherChangeFeeViewVisable may have shown.
        teacher_modify_acuturefee_view.visibility = View.GONE
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.VISIBLE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }

    private fun setStudentStatueSevenVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.VISIBLE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    private fun setStudentStatueEightVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.VISIBLE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    private fun setStudentStatueFiveVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.VISIBLE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    // Shown for status 4, whose click listener does nothing.
    private fun setStudentStatueFourVisable() {
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.VISIBLE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    private fun setStudentStatueThreeVisable() {
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.VISIBLE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    // Student status 1 shows only its view; unlike the teacher helper for status 1, it starts no
    // refetch.
    private fun setStudentStatueOneVisable() {
        student_state1_view.visibility = View.VISIBLE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    private fun setStudentStatueTwoVisable() {
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.VISIBLE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.GONE

    }
    private fun setStudentStatueTwentyVisable() {
        student_state1_view.visibility = View.GONE
        student_state2_view.visibility = View.GONE
        student_state3_view.visibility = View.GONE
        student_state4_view.visibility = View.GONE
        student_state5_view.visibility = View.GONE
        student_state6_view.visibility = View.GONE
        student_state7_view.visibility = View.GONE
        student_state8_view.visibility = View.GONE
        student_state9_10_11_view.visibility = View.GONE
        student_state12_13_view.visibility = View.GONE
        student_state20_view.visibility = View.VISIBLE

    }




    // Each teacher helper leaves one teacher sub-view VISIBLE. The student layout is already GONE
    // on this side, so only teacher views are switched.
    private fun setTeacherStatueTwelfThirteenVisable(){
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.VISIBLE
        teacher_state20_view.visibility = View.GONE

    }


    // Shared by teacher statuses 9, 10 and 11.
    private fun setTeacherStatueNineTenElevenVisable(){
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.VISIBLE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE

    }

    /**
     * 老师端显示订单费用确认
     */
    private fun setTeacherConfirmActureFeeViewVisable() {
        // Shown from toTeacherConfirmActureFeeView, outside the status switch.
        teacher_confirm_acuturefee_view.visibility = View.VISIBLE
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
    }
    // internal, so code elsewhere in the module can switch to the fee-modification view; it makes
    // that view the visible one.
    internal fun setTeacherChangeFeeViewVisable() {
        teacher_modify_acuturefee_view.visibility  = View.VISIBLE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
    }

    private fun setTeacherStatueEightVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.VISIBLE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE

    }

    private fun setTeacherStatueSevenVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.VISIBLE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE

    }

    // Used for status 6, which also shows the extra button with the appeal label.
    private fun setTeacherStatueSixVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.VISIBLE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
    }

    // Statuses 3, 4 and 5 share one teacher view, so all three map here.
    private fun setTeacherStatueThreeFourFiveVisable() {
        teacher_modify_acuturefee_view.visibility = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.VISIBLE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
    }


    private fun setTeacherStatueTwoVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.VISIBLE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE

    }

    private var isJustOnce: Boolean = true  //状态1时只请求一次订单数据，创建订单视图时重置

    private fun setTeacherStatueOneVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.VISIBLE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state8_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
        // The refetched order usually comes back as status 1 again and re-enters updateView. The
        // flag makes only the first pass call queryOrder, which stops a fetch-render-fetch loop.
        if(isJustOnce){ //请求订单数据，更新视图
            isJustOnce = false
            viewModel.queryOrder(otherSizeUid)
        }

    }

    private fun setTeacherCreateViewVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_create_order_view.visibility = View.VISIBLE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.GONE
        // Replaces the "我的订单" title from setTitle. Resetting isJustOnce means an order created
        // from this view gets one refetch when it first shows status 1.
        center_title.text = "创建订单"
        isJustOnce = true

    }

    private fun setTeacherStatueTwentyViewVisable() {
        teacher_modify_acuturefee_view.visibility  = View.GONE
        teacher_create_order_view.visibility = View.GONE
        teacher_confirm_acuturefee_view.visibility = View.GONE
        teacher_state1_view.visibility = View.GONE
        teacher_state2_view.visibility = View.GONE
        teacher_state3_4_5_view.visibility = View.GONE
        teacher_state6_view.visibility = View.GONE
        teacher_state7_view.visibility = View.GONE
        teacher_state9_10_11_view.visibility = View.GONE
        teacher_state12_13_view.visibility = View.GONE
        teacher_state20_view.visibility = View.VISIBLE

    }

    //设置标题
    private fun setTitle() {
        // Sets the default title and hides the extra button; updateView may change both
        // afterwards.
        center_title.text = "我的订单"
        tv_additional_function.visibility = View.GONE
        back.setOnClickListener(this)
        tv_additional_function.setOnClickListener(this)

    }

    // The previous dialog is dismissed before the new one is built, so only one is kept in
    // customDialog. The cast throws ClassCastException if the context is non-null but not an
    // AppCompatActivity.
    private fun showCannotRefundDialog(title:String, content:String){
        customDialog?.doDismiss()
        customDialog = CustomDialog.build(this.context as AppCompatActivity?, R.layout.dialog_amount_confirm,
                CannotRefundOnBind(this,title, content))
        customDialog?.show()
    }
    /**
     * 展示自定一个　Dialog
     * @param title
     * @param content
     * @param okStr
     * @param cancelStr
     */
    internal fun showCustromDialog(title:String, content:String, okStr: String, cancelStr: String,onClickButtonListener:OnClickButtonListener) {
        // Same dismiss-then-build order as the refund dialog. CustomOnBind receives the caller's
        // listener, the title, the content and both button labels.
        customDialog?.doDismiss()
        customDialog = CustomDialog.build(this.context as AppCompatActivity?, R.layout.dialog_amount_confirm,
                CustomOnBind(this,onClickButtonListener, title, content,okStr,cancelStr))
        customDialog?.show()
    }

    /**
     *  弹出金额确认弹窗
     */
    internal fun showAmountConfirmDialog(title: String, content: String, alertType: Int, totalFee: Int, viewModel: OrderVm, data: OrderDataEnity?) {
        // totalFee, data and viewModel are handed to AmountConfirmOnBind, which acts on the
        // confirm button according to alertType.
        customDialog = CustomDialog.build(this.context as AppCompatActivity?, R.layout.dialog_amount_confirm,
                AmountConfirmOnBind(this@OrderDetailFragment, alertType, viewModel, totalFee, data, title, content))
        // The dialog is kept in customDialog, so a later showCustromDialog or
        // showCannotRefundDialog dismisses it before showing its own.
        customDialog?.show()
    }
}
