/*
 * A centered popup that shows a title and a short text passed to the constructor, with one
 * tappable open view. Taps on that view go to the given DialogOnClick, and this popup does not
 * dismiss itself, so the listener decides what happens next.
 */
package cn.pelrafen.app.fragment.hometeacher.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pelrafen.app.R;

import com.lxj.xpopup.core.CenterPopupView;

public class HongBaoPop extends CenterPopupView implements View.OnClickListener {
    private String tilte;
    private String brief;
    private Context context;
    private TextView hongBaoTitle;
    private TextView hongbao_tip;
    private TextView hongbao_open;
    private Animation animation;
    private DialogOnClick dialogOnClick;
    public HongBaoPop(Context context,String tilte,String brief,DialogOnClick dialogOnClick) {
        super(context);
        this.tilte = tilte;
        this.brief = brief;
        this.context = context;
        this.dialogOnClick = dialogOnClick;
    }

    @Override protected void onCreate() {
        super.onCreate();
        hongBaoTitle = (TextView) findViewById(R.id.hongBaoTitle);
        hongbao_open = (TextView) findViewById(R.id.hongbao_open);
        hongbao_tip = (TextView) findViewById(R.id.hongbao_tip);
        // The texts can only be set here, after the views are bound, so the constructor just
        // stores them.
        initData();
    }

    private void initData(){
        hongBaoTitle.setText(tilte);
        hongbao_tip.setText(brief);
        hongbao_open.setOnClickListener(this);
    }

    @Override protected void onShow() {
        super.onShow();
    }

    @Override protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hongbao_view;
    }

    @Override
    public void onClick(View v) {
        // With a null listener the tap is ignored.
        if(dialogOnClick != null){
            dialogOnClick.onClick(v);
        }

    }
}
