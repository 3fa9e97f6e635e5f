/*
 * Sends the typed reply by copying editTextMsg into the fragment's shared sendReplyBean, then on
 * response shows the message, closes the dialog and reloads the replies.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.EditText

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleRequestReplyEntity

class DynamicFragmentInitClickListener1(
    private val fragment: DynamicFragment
): View.OnClickListener {
    override fun onClick(view: View?) {
        val sendReplyBean: CircleRequestReplyEntity = fragment.sendReplyBean
        sendReplyBean.message = fragment.requireView().findViewById<EditText>(R.id.editTextMsg).text.toString()
        fragment.sendReplyNet { response ->
            fragment.showToast(response.msg)
            fragment.dialogUI.dismiss()
            // The !! throws if dynamicInfo is null, while a null id only skips the reload.
            val id = fragment.dynamicInfo!!.id
            if (id != null) {
                fragment.getReply(id) }
        }
    }

}
