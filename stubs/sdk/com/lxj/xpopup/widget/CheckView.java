/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the check mark of a list row; a bottom list without a checked row hides it. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
