/*
 * Shows the signed-in user's blacklist and lets them remove members from it. Loading goes through
 * OrderVm: getBlackList publishes to blackListLiveData, and that observer rebuilds the
 * RecyclerView adapter and switches between the list and an empty view. Each row's remove button
 * opens a confirm dialog built by showAlert. Confirming calls the chat SDK helper and the view
 * model removal. blackOperateLiveData then reports the view-model result, which either reloads the
 * list or shows a failure toast.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.BlackListMem
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.util.NoDoubleClickListener
import cn.pelrafen.app.vm.OrderVm

import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.RequestCallback

class BlackListFragment : BaseFragment<OrderVm, ViewDataBinding>() {

    companion object {
        fun newInstance() = BlackListFragment()

    }

    /**
     * Returns nothing; the list arrives later through blackListLiveData.
     */
    override fun lazyLoadData() {
        viewModel.getBlackList()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTilte()
        registerObserver()
    }

    /**
     * Both observers use the fragment itself as lifecycle owner and look views up through
     * requireView() each time they fire.
     */
    private fun registerObserver() {
        viewModel.blackListLiveData.observe(this, object :Observer<List<BlackListMem>?>{
            override fun onChanged(t: List<BlackListMem>?) {
                // A layout manager and a brand-new adapter are installed on every emission, so
                // each reload replaces the whole list instead of updating rows in place.
                requireView().findViewById<RecyclerView>(R.id.black_list).layoutManager = XLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                object :CommonAdapterRV<BlackListMem>(requireContext(),t, R.layout.blacklist_item){
                    override fun convert(holder: ViewHolderRV?, t: BlackListMem?) {
                        // Only gender 1 picks the boy default avatar and the male icon. Any other
                        // value, or a null member, picks the girl and female ones.
                        var gender = t?.gender == 1
                        val avatar_ = holder?.getView(R.id.account_profile) as ImageView?
                        val gender_ = holder?.getView(R.id.gender) as ImageView?
                        val name = holder?.getView(R.id.nick_name) as TextView?
                        val del = holder?.getView(R.id.del_tv) as TextView?
                        val defaultAvatar =if (gender) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
                        if(gender)gender_?.setImageResource(R.mipmap.ic_gender_m)
                        else gender_?.setImageResource(R.mipmap.ic_gender_w)
                        // With a null avatar no Glide request is started, so the row's ImageView
                        // keeps whatever it already showed.
                        t?.avatar?.let {
                            avatar_?.let {it1 ->
                                loadHeadImage(it,it1,defaultAvatar)
                            }
                        }
                        name?.text = t?.nickname
                        del?.setOnClickListener(object :NoDoubleClickListener(){
                            override fun onNoDoubleClick(v: View?) {
                                // showAlert calls this listener for both buttons after dismissing
                                // the dialog, so the button id is the only way to tell confirm
                                // from cancel.
                                showAlert("解除黑名单","确认从黑名单解除此人","确认","取消",object :View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        // Only the confirm button removes the member
                                        if (v?.id == R.id.dialog_ok) {
                                            // The SDK removal and the server removal run side by
                                            // side. The server call is made at once, without
                                            // waiting for this callback. Only the SDK success path
                                            // gives feedback, a toast; onFailed and onException
                                            // show nothing.
                                            ChatP2PSessionHelper.instance.removeFromBlackList(t?.accid!!,object : RequestCallback<Void> {
                                                override fun onSuccess(param: Void?) {
                                                    ToastExt.showLong("成功移出黑名单")
                                                }
                                                override fun onFailed(code: Int) {}
                                                override fun onException(exception: Throwable?) {}
                                            })
                                            // Only this call feeds blackOperateLiveData, so it
                                            // alone decides whether the list is reloaded.
                                            viewModel.removeBlackListByUid(t!!.id)
                                        }
                                    }
                                })
                            }
                        })
                        avatar_?.setOnClickListener(object :NoDoubleClickListener(){
                            override fun onNoDoubleClick(v: View?) {
                                // Opens the member's profile page, passing the member id and 0.
                                present(MineFragment.newInstanceUid(t?.id,0))
                            }
                        })
                    }
                }.also {
                    requireView().findViewById<RecyclerView>(R.id.black_list).adapter = it
                }
                // A null list and an empty list are handled alike: the RecyclerView is hidden and
                // the shared empty view shows a no-content message.
                if(t.isNullOrEmpty()){
                    requireView().findViewById<RecyclerView>(R.id.black_list).visibility = View.GONE
                    requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.empty_view).findViewById<View>(R.id.no_data_tv).apply {
                        (this as TextView).text = "暂无内容！"
                    }
                }else{
                    requireView().findViewById<RecyclerView>(R.id.black_list).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                }
            }
        })

        viewModel.blackOperateLiveData.observe(this, object :Observer<Any?>{
            override fun onChanged(t: Any?) {
                // The emitted value is compared via toString(), so a null emission becomes "null"
                // and takes the failure branch. For example, after a removal the view model emits
                // "succ", getBlackList runs and the first observer redraws the list without that
                // member.
                if (t.toString() == "succ") {
                    viewModel.getBlackList()
                }else{
                    ToastExt.showLong("操作失败！")
                }
            }
        })
    }

    /**
     * Builds a CustomDialog from dialog_amount_confirm. A null or empty title, content or button
     * label hides that view instead of leaving it blank, so passing an empty cancel text gives a
     * single-button dialog.
     */
    fun showAlert(
        title: String?, content: String?, ok: String?, cancel: String?, callBack: View.OnClickListener) {
        // The fragment's context must be an AppCompatActivity; otherwise the cast or the !! throws
        // before any dialog is built.
        val dialog: CustomDialog? = CustomDialog.build((requireContext() as AppCompatActivity?)!!, R.layout.dialog_amount_confirm, object : CustomDialog.OnBindView {
            override fun onBind(customDialog: CustomDialog, v: View) {
                v.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
                    customDialog.doDismiss()
                    callBack.onClick(v.findViewById(R.id.dialog_cancel))
                }
                v.findViewById<View>(R.id.dialog_ok).setOnClickListener {
                    customDialog.doDismiss()
                    callBack.onClick(v.findViewById(R.id.dialog_ok))
                }
                if (!TextUtils.isEmpty(title)) {
                    v.findViewById<TextView>(R.id.dialog_title).text = title
                } else v.findViewById<TextView>(R.id.dialog_title).visibility = View.GONE
                if (!TextUtils.isEmpty(content)) {
                    v.findViewById<TextView>(R.id.dialog_content).text = content
                } else v.findViewById<TextView>(R.id.dialog_content).visibility = View.GONE
                if (!TextUtils.isEmpty(ok)) v.findViewById<TextView>(R.id.dialog_ok).text = ok else v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                if (!TextUtils.isEmpty(cancel)) v.findViewById<TextView>(R.id.dialog_cancel).text = cancel else v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
            }
        })
        dialog?.show()
    }

    /**
     * The default image doubles as placeholder and error image, so a failed or slow load still
     * shows the gender-based default. Results are kept in memory and disk caches and
     * circle-cropped, with no fade animation.
     */
    fun loadHeadImage(url: String, imageView: ImageView, defaultImag: Int) {
        EasyGlideApp.with(requireContext())
                .load(url)
                .error(defaultImag)
                .placeholder(defaultImag)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(-1, -1)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
    }

    /**
     * Fills the shared title bar in the fragment layout. The back arrow pops this fragment off the
     * stack.
     */
    private fun initTilte() {
        requireView().findViewById<TextView>(R.id.center_title).apply {
            text = "黑名单"
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                pop()
            }

        })
    }

    /**
     * White status bar paired with dark status-bar icons (next override) so the icons stay
     * readable.
     */
    override fun getStatusBarColor(): Int {
        return R.color.white
    }
    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * This layout must contain black_list, empty_view with no_data_tv, center_title and back,
     * because the code above looks all of them up with non-null findViewById calls.
     */
    override fun getLayoutId(): Int = R.layout.blacklist_frg

}
