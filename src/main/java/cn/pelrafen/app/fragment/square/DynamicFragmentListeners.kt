package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.EditText

import cn.pelrafen.app.R

import com.flyco.tablayout.listener.OnTabSelectListener

/** The item-child clicks of the message list are handled by AdapterClickListener. */
typealias ItemChildClickListener = AdapterClickListener

/** The reply panel's title closes the panel, as AllReplyListClickListener does. */
typealias AllReplyClickListener = AllReplyListClickListener

/** The all-replies list is the AllReplyListAdapter. */
typealias CircleReplyAdapter = AllReplyListAdapter

/**
 * Sends the typed reply; on success ReplySentCallback clears the draft and shows the new reply.
 */
class SendReplyClickListener(private val fragment: DynamicFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendReplyBean.message =
            fragment.requireView().findViewById<EditText>(R.id.editTextMsg).text.toString()
        fragment.sendReplyNet(ReplySentCallback(fragment))
    }
}

/** The page has the single tab "我的", so selecting or reselecting it changes nothing. */
class TabSelectListener : OnTabSelectListener {
    override fun onTabSelect(position: Int) {}
    override fun onTabReselect(position: Int) {}
}
