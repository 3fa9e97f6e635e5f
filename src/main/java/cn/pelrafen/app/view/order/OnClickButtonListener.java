package cn.pelrafen.app.view.order;

import android.view.View;

/** Receives the button clicks of an order panel (or of a dialog built on one); the view says which button. */
public interface OnClickButtonListener {
    void onClickViewListener(View view);
}
