/**
 * Stand-in for BGATransformersTip (cn.bingoogolapple.transformerstip), not served by any registry: a
 * PopupWindow with the given layout, dropped down from the anchor with the offsets in dp. initView()
 * gets the content before the first show; with background dim the Activity window is dimmed while it
 * shows. The tip gravity bits are kept but the tip always opens below the anchor.
 */
package cn.bingoogolapple.transformerstip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class TransformersTip {
    private final View anchor;
    private final View contentView;
    private final PopupWindow window;
    private int gravity, offsetXDp, offsetYDp;
    private boolean dim, initialised;

    public TransformersTip(View anchor, int layoutId) {
        this.anchor = anchor;
        contentView = LayoutInflater.from(anchor.getContext()).inflate(layoutId, null);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract void initView(View contentView);

    public TransformersTip setTipGravity(int gravity) { this.gravity = gravity; return this; }
    public TransformersTip setTipOffsetXDp(int dp) { offsetXDp = dp; return this; }
    public TransformersTip setTipOffsetYDp(int dp) { offsetYDp = dp; return this; }
    public TransformersTip setBackgroundDimEnabled(boolean enabled) { dim = enabled; return this; }
    public TransformersTip setDismissOnTouchOutside(boolean dismiss) { window.setOutsideTouchable(dismiss); window.setFocusable(dismiss); return this; }

    public TransformersTip show() {
        if (!initialised) {
            initialised = true;
            initView(contentView);
        }
        float density = anchor.getResources().getDisplayMetrics().density;
        Activity activity = activityOf(anchor.getContext());
        if (dim && activity != null) {
            setAlpha(activity, 0.5f);
            window.setOnDismissListener(() -> setAlpha(activity, 1f));
        }
        window.showAsDropDown(anchor, Math.round(offsetXDp * density), Math.round(offsetYDp * density));
        return this;
    }

    public void dismissTip() {
        window.dismiss();
    }

    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
