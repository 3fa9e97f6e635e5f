/** Stand-in for BGATransformersTip (cn.bingoogolapple.transformerstip), not served by any registry: the tip's root layout (a LinearLayout). */
package cn.bingoogolapple.transformerstip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransformersTipLinearLayout extends LinearLayout {
    public TransformersTipLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
