/*
 * Shows a drop-down picker with two list styles, simple and detailed, and marks the current style
 * with a check image. The constructor stores the label to preselect, and onCreate binds the two
 * rows and shows the matching marker. A tap moves the marker, passes the chosen label to the
 * optional callback, then dismisses the popup. onShow and onDismiss dim the host activity's
 * background and then restore it, so the context passed in must be an Activity.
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

public class TeacherListStylePop extends PartShadowPopupView implements View.OnClickListener {
    private ConstraintLayout detailLayout, simpleLayout;
    private ImageView detailIv, simpleIv;
    private Context context;
    private OnDataSelectCallBack onDataSelectCallBack;
    private String selectItem;

    public TeacherListStylePop(Context context, OnDataSelectCallBack onDataSelectCallBack, String selectItem) {
        super(context);
        this.context = context;
        this.onDataSelectCallBack = onDataSelectCallBack;
        this.selectItem = selectItem;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        simpleLayout = this.findViewById(R.id.simple_layout);
        detailLayout = this.findViewById(R.id.detail_layout);
        detailIv = this.findViewById(R.id.detail_iv);
        simpleIv = this.findViewById(R.id.simple_iv);

        simpleLayout.setOnClickListener(this);
        detailLayout.setOnClickListener(this);

        // Only the exact label "简洁" preselects the simple row; any other value shows the detailed
        // marker.
        if (selectItem.equals("简洁")) {
            setSimpleSelect(0);
        } else {
            setSimpleSelect(1);
        }

    }

    @Override

    protected void onShow() {
        super.onShow();
        // The cast needs an Activity context; this dims the background from full brightness to
        // half while the popup is open.
        Utils.dimBackground((Activity) context, 1.0f, 0.5f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Reverses the dimming from onShow, returning the background to full brightness.
        Utils.dimBackground((Activity) context, 0.5f, 1.0f);

    }


    /**
     * 设置选中的列表样式
     *
     * @param id 0 = 简洁，1 = 详细
     */
    private void setSimpleSelect(int id) {
        if (id == 0) {
            detailIv.setVisibility(View.GONE);
            simpleIv.setVisibility(View.VISIBLE);
        } else {
            detailIv.setVisibility(View.VISIBLE);
            simpleIv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback receives the same labels that onCreate compares against, so passing the
            // reported label back as selectItem reopens the popup with that row marked.
            case R.id.detail_layout:
                setSimpleSelect(1);
                if (onDataSelectCallBack != null) {
                    onDataSelectCallBack.onDataSelectedCallBack("详细");
                }
                dismiss();
                break;
            case R.id.simple_layout:
                setSimpleSelect(0);
                if (onDataSelectCallBack != null) {
                    onDataSelectCallBack.onDataSelectedCallBack("简洁");
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_style_layout;
    }
}
