/*
 * Wraps the ordertip_layout tree, whose root is a LinearLayout holding a checkable button and a
 * tip text. inflate creates the views and passes the root to bind, which looks up the button, then
 * the text, and returns a binding only if both exist. Otherwise bind throws an exception naming
 * the first missing field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrdertipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView checkBtn;

    @NonNull
    public final TextView tipTv;

    /**
     * Private, so both view fields are always the non-null results of bind's lookups.
     */
    private OrdertipLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkBtn,
            @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdertipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdertipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ordertip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdertipLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the view currently being looked up
        String missingId;
        // If R.id.check_btn is absent, the text view is never looked up and "checkBtn" is
        // reported, even when R.id.tip_tv is also missing.
        missingId: {
            missingId = "checkBtn";
            CheckedTextView checkBtn = rootView.findViewById(R.id.check_btn);
            if (checkBtn == null) {
                break missingId;
            }

            missingId = "tipTv";
            TextView tipTv = rootView.findViewById(R.id.tip_tv);
            if (tipTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, unlike the ConstraintLayout roots of the order
            // status bindings, or this cast throws ClassCastException.
            return new OrdertipLayoutBinding((LinearLayout) rootView, checkBtn, tipTv);
        }
        // Reached only by a break, with missingId set to "checkBtn" or "tipTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
