/*
 * A dropdown sort menu with six rows, each with its own check image. The constructor takes the
 * label of the current sort, and onCreate marks the matching row. A tap marks the tapped row,
 * reports its label through OnDataSelectCallBack and closes the popup. The same six label strings
 * are used in both directions, so a reported label can be passed back in to reopen the menu with
 * that row marked. The background is dimmed while the popup shows.
 */
package cn.pelrafen.app.fragment.hometeacher.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pelrafen.app.R;
import cn.pelrafen.app.fragment.teacher.OnDataSelectCallBack;

import com.base.library.util.Utils;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SortMiddlePop extends PartShadowPopupView implements View.OnClickListener {

    private Context context;
    private OnDataSelectCallBack onDataSelectCallBack;
    /**
     * Each layout is a tappable row, paired in order with the check image in the next field.
     */
    ConstraintLayout ai_layout,far_layout,fee_layout_l2h,fee_layout_h2l,course_l2_m ,course_m2_l;
    private ImageView simple_iv ,far_iv,fee_iv,fee1_iv,course_iv ,course1_iv;
    private String itemSelect = "";
    /**
     * itemSelect must not be null, because onCreate calls equals on it.
     */
    public SortMiddlePop(Context context, OnDataSelectCallBack onDataSelectCallBack, String itemSelect) {
        super(context);
        this.context = context;
        this.onDataSelectCallBack = onDataSelectCallBack;
        this.itemSelect = itemSelect;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The context must be an Activity for this cast; the dim goes from 1 to 0.5 and onDismiss
        // restores it.
        Utils.dimBackground((Activity)context,1,0.5f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Utils.dimBackground((Activity)context,0.5f,1);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ai_layout = (ConstraintLayout) findViewById(R.id.ai_layout);
        simple_iv = findViewById(R.id.simple_iv);
        ai_layout.setOnClickListener(this);

        far_layout = findViewById(R.id.far_layout);
        far_iv = findViewById(R.id.far_iv);
        far_layout.setOnClickListener(this);

        fee_layout_l2h = findViewById(R.id.fee_layout_l2h);
        fee_iv = findViewById(R.id.fee_iv);
        fee_layout_l2h.setOnClickListener(this);

        fee_layout_h2l = findViewById(R.id.fee_layout_h2l);
        fee1_iv = findViewById(R.id.fee1_iv);
        fee_layout_h2l.setOnClickListener(this);

        course_l2_m = findViewById(R.id.course_l2_m);
        course_iv = findViewById(R.id.course_iv);
        course_l2_m.setOnClickListener(this);

        course_m2_l = findViewById(R.id.course_m2_l);
        course1_iv = findViewById(R.id.course1_iv);
        course_m2_l.setOnClickListener(this);

        //按传入的排序项设置选中状态
        if(itemSelect.equals("智能排序")){//智能排序
            // The six accepted labels are the same strings onClick reports. Any other value,
            // including an empty one, leaves every check image as the layout inflates it.
            setSelectedByIndex(0);
        }else if(itemSelect.equals("距离最近")){//距离最近
            setSelectedByIndex(1);
        }else if(itemSelect.equals("费用低")){//费用低
            setSelectedByIndex(2);
        }else if(itemSelect.equals("费用高")){
            setSelectedByIndex(3);
        }else if(itemSelect.equals("科目少")){
            setSelectedByIndex(4);
        }else if(itemSelect.equals("科目多")){
            setSelectedByIndex(5);
        }

    }

    /**
     * Shows exactly one check image and hides the other five. For example, index 2 shows fee_iv
     * only. INVISIBLE keeps each hidden image's space in the layout. An index outside 0 to 5
     * changes nothing.
     */
    private void setSelectedByIndex(int index){
        switch (index){
            case 0:
                simple_iv.setVisibility(View.VISIBLE);
                far_iv.setVisibility(View.INVISIBLE);
                fee_iv.setVisibility(View.INVISIBLE);
                fee1_iv.setVisibility(View.INVISIBLE);
                course_iv.setVisibility(View.INVISIBLE);
                course1_iv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                simple_iv.setVisibility(View.INVISIBLE);
                far_iv.setVisibility(View.VISIBLE);
                fee_iv.setVisibility(View.INVISIBLE);
                fee1_iv.setVisibility(View.INVISIBLE);
                course_iv.setVisibility(View.INVISIBLE);
                course1_iv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                simple_iv.setVisibility(View.INVISIBLE);
                far_iv.setVisibility(View.INVISIBLE);
                fee_iv.setVisibility(View.VISIBLE);
                fee1_iv.setVisibility(View.INVISIBLE);
                course_iv.setVisibility(View.INVISIBLE);
                course1_iv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                simple_iv.setVisibility(View.INVISIBLE);
                far_iv.setVisibility(View.INVISIBLE);
                fee_iv.setVisibility(View.INVISIBLE);
                fee1_iv.setVisibility(View.VISIBLE);
                course_iv.setVisibility(View.INVISIBLE);
                course1_iv.setVisibility(View.INVISIBLE);
                break;
            case 4:
                simple_iv.setVisibility(View.INVISIBLE);
                far_iv.setVisibility(View.INVISIBLE);
                fee_iv.setVisibility(View.INVISIBLE);
                fee1_iv.setVisibility(View.INVISIBLE);
                course_iv.setVisibility(View.VISIBLE);
                course1_iv.setVisibility(View.INVISIBLE);
                break;
            case 5:
                simple_iv.setVisibility(View.INVISIBLE);
                far_iv.setVisibility(View.INVISIBLE);
                fee_iv.setVisibility(View.INVISIBLE);
                fee1_iv.setVisibility(View.INVISIBLE);
                course_iv.setVisibility(View.INVISIBLE);
                course1_iv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Indexes run in row order: 0 ai_layout, 1 far_layout, 2 fee_layout_l2h, 3 fee_layout_h2l,
        // 4 course_l2_m, 5 course_m2_l. Each row reports its label before the popup closes.
        switch (v.getId()){
            case R.id.ai_layout://智能排序
                setSelectedByIndex(0);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("智能排序");
                }
                break;
            case R.id.far_layout://距离最近
                setSelectedByIndex(1);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("距离最近");
                }
                break;
            case R.id.fee_layout_l2h://费用由低到高
                setSelectedByIndex(2);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("费用低");
                }
                break;
            case R.id.fee_layout_h2l://费用由高到低
                setSelectedByIndex(3);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("费用高");
                }
                break;
            case R.id.course_l2_m://科目由少到多
                setSelectedByIndex(4);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("科目少");
                }
                break;
            case R.id.course_m2_l://科目由多到少
                setSelectedByIndex(5);
                if(onDataSelectCallBack != null){
                    onDataSelectCallBack.onDataSelectedCallBack("科目多");
                }
                break;
        }
        // Runs after every click that reaches this handler, so the menu closes even when no
        // callback is set.
        dismiss();
    }
    /**
     * The row and image ids looked up in onCreate must exist in this layout, or the listener calls
     * there fail.
     */
    @Override protected int getImplLayoutId() {
        return R.layout.pop_sort_layout;
    }
}
