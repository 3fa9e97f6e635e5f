/*
 * Callback receiving the view tapped inside a popup, used by HongBaoPop.
 */
package cn.pelrafen.app.fragment.hometeacher.pop;

import android.view.View;

public interface DialogOnClick {
    void onClick(View view);
}
