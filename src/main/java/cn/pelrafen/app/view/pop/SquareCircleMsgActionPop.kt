/*
 * Shows a popup with one action label for a circle message and, on tap, posts that message on the
 * "EVENT_POST_MSG_ACTION" LiveEventBus channel before closing.
 */
package cn.pelrafen.app.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgEntity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.PartShadowPopupView

class SquareCircleMsgActionPop  constructor(context: Context, val bean: CircleMsgEntity) : PartShadowPopupView(context),
    View.OnClickListener{
    override fun getImplLayoutId(): Int {
        return R.layout.popup_square_circle_action_view
    }

    override fun onCreate() {
        super.onCreate()
        val actionText = findViewById<TextView>(R.id.msgAction)
        actionText?.setOnClickListener(this)
        // The label is "删除" (delete) when bean.isSelf() is true and "举报" (report) otherwise, but
        // the click always posts only the bean, so the receiver must decide the action itself.
        if (bean.isSelf()){
            actionText?.text = "删除"
        }else{
            actionText?.text = "举报"
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v is TextView){
            LiveEventBus.get<Any>("EVENT_POST_MSG_ACTION").post(bean)
        }
        // This runs outside the check, so any click closes the popup, even one that posted
        // nothing.
        dismiss()
    }
}
