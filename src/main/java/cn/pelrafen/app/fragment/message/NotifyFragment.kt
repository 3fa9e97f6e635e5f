/*
 * Shows locally stored custom notifications in a pull-to-refresh list and opens a screen that
 * depends on each notification's type when one is tapped. initView first marks every stored
 * notification as read and broadcasts the change, then sets up the list and loads the first batch
 * through refreshNotify. refreshNotify reads the notification DAO on a scheduler, using the oldest
 * loaded item's timestamp as its cursor, and either replaces or appends to the shared
 * notifyAdapter. Subscriptions collect in disposables, which onDestroyView clears.
 */
package cn.pelrafen.app.fragment.message

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.data.CustomNotifycationDb
import cn.pelrafen.app.data.MyCustomNotifyEntiy
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.mine.InvitingFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.MessageVm

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.base.library.base.BaseFragment
import com.base.library.util.dp2px
import com.base.library.util.RxUtil
import com.base.library.view.dialog.TipDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class NotifyFragment : BaseFragment<MessageVm, ViewDataBinding>() {

    private var dialog: TipDialog? = null

    private var page = 0

    private var lastRefresh = 0L

    /**
     * Holds the DAO query subscriptions so they can be dropped together when the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_notify

    override fun lazyLoadData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            pop()
        }

        // Runs before any items are loaded, so the status change is broadcast before the list is
        // filled.
        updateAllRead()
        requireView().findViewById<RecyclerView>(R.id.notify_list)?.adapter = notifyAdapter
        requireView().findViewById<RecyclerView>(R.id.notify_list)?.layoutManager
        requireView().findViewById<RecyclerView>(R.id.notify_list)?.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing example: the first item gets 10dp on top and 5dp below, and middle items
                // get 5dp on each side, so adjacent cards are 10dp apart. The last item ends with
                // 10dp. With a single item the position-0 branch wins, so it ends with only 5dp.
                val position = parent.getChildLayoutPosition(view)
                if (position == 0) {
                    outRect.top = this@NotifyFragment.dp2px(10f)
                    outRect.bottom = this@NotifyFragment.dp2px(5f)
                } else if (position == notifyAdapter.itemCount - 1) {
                    outRect.top = this@NotifyFragment.dp2px(5f)
                    outRect.bottom = this@NotifyFragment.dp2px(10f)
                } else {
                    outRect.top = this@NotifyFragment.dp2px(5f)
                    outRect.bottom = this@NotifyFragment.dp2px(5f)
                }
            }
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.notify_refresh)
            ?.setOnRefreshListener { refreshNotify(true) }

        // This is the first load, so the adapter is empty and the cursor stays at Long.MAX_VALUE.
        // Passing false for loading keeps the swipe spinner hidden.
        refreshNotify(false, false)
        notifyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position]
            // If the item is not a MyCustomNotifyEntiy, no read-state change or navigation
            // happens, and only a toast is shown.
            if (data is MyCustomNotifyEntiy) {
                var haveRead = data.have_read
                if (haveRead != 1) {
                    notifyAdapter.getViewByPosition(position, R.id.notify_dot)?.visibility =
                        if (data.have_read == 1) View.GONE else View.VISIBLE
                    // The changed entity is written back through insert, and listeners on
                    // CATEGORY_MESSAGE are told the notification state changed. Items already
                    // marked read skip this whole block.
                    data.have_read = 1
                    CustomNotifycationDb.SingleInstance.customNotifycationDb
                        .customNotifyDao.insert(data)
                    LiveEventBus.get<Any>("CATEGORY_MESSAGE")
                        .post("EVENT_NOTIFY_CHANGE")

                    notifyAdapter.notifyItemChanged(position)
                }
                // Type 1 opens the profile for info.friend_uid from the JSON content, type 2 opens
                // the inviting screen, type 3 opens the welcome web page, and type 6 starts a
                // chat. Any other type only gets the read-state update above.
                when (data.type) {
                    1 -> {
                        val content = data.info?.content
                        if (content != null) {
                            val info = JSON.parseObject(content)
                            JSONObject(data.info.pushPayload)
                            val friendInfo = info.getJSONObject("info")
                            friendInfo.getInteger("days")
                            friendInfo.getString("friend_nickname")
                            val mUid = friendInfo.getInteger("friend_uid")
                            StandAloneActivity.startMineFragment(requireContext(), mUid!!)
                        }
                    }
                    2 -> {
                        present(InvitingFragment.newInstance())
                    }
                    3 -> {
                        val webFragment = WebFragment.newInstance(WebFragment.TYPE_WELCOME)
                        present(webFragment)

                    }
                    6 -> {
                        // open a chat with the account named in the notification
                        val info = data.info.content
                        if (info != null) {
                            // The chat target comes from content.info.accid, so content must hold
                            // an "info" object.
                            val accid = JSON.parseObject(info).getJSONObject("info").getString("accid")
                            P2PMessageActivity.start(requireContext(), accid, 5)
                        }

                    }

                }
            } else {
                showToast(R.string.msg_notify_error)
            }
        }

        // This empty view is owned by the adapter. It is separate from layout_empty_msg, which
        // showEmpty toggles.
        val empty = layoutInflater.inflate(R.layout.order_list_empty, null)
        empty.findViewById<TextView>(R.id.no_data_tv).run {
            visibility = View.VISIBLE
            text = "没有系统通知！"
        }
        notifyAdapter.setEmptyView(empty)

    }

    private fun updateAllRead() {
        // Marks every stored notification read in a single DAO call, then posts the same event
        // used for single-item updates.
        CustomNotifycationDb.SingleInstance.customNotifycationDb.customNotifyDao.updateAllRead(
            1
        )
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").post("EVENT_NOTIFY_CHANGE")

    }

    /**
     * isClear true replaces the list (used by pull-to-refresh), and false appends the next batch.
     * loading decides whether the swipe spinner is shown and hidden again.
     */
    fun refreshNotify(isClear: Boolean, loading: Boolean = true) {
        if (loading) {
            showRefreshProgress(true)
        }

        // When the user is logged out, the database is not queried: the list is emptied and the
        // empty layout is shown.
        if (!LiangShiUser.isLogin()) {
            if (loading) {
                showRefreshProgress(false)
            }
            notifyAdapter.setList(null)
            showEmpty(true)
            return
        }

        // page backwards from the oldest loaded notification
        var created_time = Long.MAX_VALUE
        if (!isClear && notifyAdapter.itemCount > 0) {
            // The last adapter item is the oldest one loaded, so its created_timestamp becomes the
            // cursor for the next batch.
            created_time = notifyAdapter.getItem(notifyAdapter.itemCount - 1).created_timestamp
        }
        CustomNotifycationDb.SingleInstance.customNotifycationDb.customNotifyDao
            .getAllCustomNotifyByTime(
                created_time
            )
            .compose(RxUtil.scheduleS())
            .subscribe(object : SingleObserver<List<MyCustomNotifyEntiy>> {
                override fun onSuccess(backlogEntities: List<MyCustomNotifyEntiy>) {
                    if (loading) {
                        showRefreshProgress(false)
                    }
                    // An empty batch leaves the current items as they are. The empty layout is
                    // shown only if the adapter has nothing at all.
                    val noMoreData = backlogEntities.size < 1
                    if (noMoreData) {
                        showEmpty(notifyAdapter.itemCount == 0)
                        return
                    }
                    showEmpty(false)
                    if (isClear) {
                        notifyAdapter.setList(backlogEntities)
                    } else {
                        notifyAdapter.addData(backlogEntities)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // Any query failure clears the whole list instead of keeping the items already
                // loaded.
                override fun onError(e: Throwable) {
                    if (loading) {
                        showRefreshProgress(false)
                    }

                    notifyAdapter.setList(null)
                    showEmpty(true)
                }

            })
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so a query finishing late does not reach
        // showRefreshProgress or showEmpty. Both call requireView, which needs a live view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showRefreshProgress(show: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.notify_refresh)?.isRefreshing = show
    }

    private fun showEmpty(show: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_empty_msg)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the click handler, the item decoration (for its item count) and refreshNotify,
     * which fills it.
     */
    private var notifyAdapter = NotifyAdapter()

    companion object {
        fun newInstance(): NotifyFragment {

            return NotifyFragment()
        }
    }
}
