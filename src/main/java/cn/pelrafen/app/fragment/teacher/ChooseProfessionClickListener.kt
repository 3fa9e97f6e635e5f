/*
 * Opens the profession picker and writes the pick back into the host fragment, which is marked as
 * changed before the picker opens. The fragment's stored profession code goes to the picker as a
 * string.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ProfessionsEnity
import cn.pelrafen.app.util.NoDoubleClickListener

/**
 * 选择职业，并回填到界面
 */
internal class ChooseProfessionClickListener(outer:EditeTeacherInfoFragment) : NoDoubleClickListener() {

    private var outer:EditeTeacherInfoFragment= outer
    override fun onNoDoubleClick(v: View?) {
        outer.setChangTrue()
        outer.present(
            ChooseTeacherIndentfyFragment.newInstance(outer.profession.toString(),
                object : OnDataSelectCallBack {
                    override fun onDataSelectedCallBack(any: Any) {
                        // Only a non-empty ArrayList is used, and only its first entry counts. Any
                        // other result, or an empty list, leaves both the shown name and the
                        // stored profession unchanged.
                        if(any is java.util.ArrayList<*>){
                            if(any.size>0){
                                val chosen = any[0] as ProfessionsEnity
                                outer.view?.findViewById<TextView>(R.id.position_tv)?.text=chosen.name
                                outer.profession=chosen.value.toInt()
                            }
                        }
                    }
                }))
    }
}
