/*
 * Lists course labels in a RecyclerView, one CheckedTextView per string. CommonAdapterRV holds the
 * data and calls convert once for each row.
 */
package cn.pelrafen.app.fragment.teacher

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import cn.pelrafen.app.R
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import java.util.concurrent.CopyOnWriteArrayList

private class ShowCourseDataAdapter(
    context: Context, mDatas: List<String>, layoutId: Int, outer: EditeTeacherInfoFragment,
    selectCourseChooseItemList: CopyOnWriteArrayList<String?>
) :
    CommonAdapterRV<String>(context, mDatas, layoutId) {
    private var outer: EditeTeacherInfoFragment
    private var selectCourseChooseItemList = selectCourseChooseItemList

    init {
        this.outer = outer!!
    }

    override fun convert(holder: ViewHolderRV?, item: String?) {
        var checkedTextView = holder?.getView<View>(R.id.login_label) as CheckedTextView?
        checkedTextView?.isChecked=true
        checkedTextView?.text=item
    }
}
