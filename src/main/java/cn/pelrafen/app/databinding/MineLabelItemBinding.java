/*
 * Wraps the mine_label_item layout, whose only bound child is a CheckedTextView; inflate builds
 * the tree, and bind resolves that child, casts the root to ConstraintLayout and returns the
 * binding or throws.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MineLabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView loginLabel;

    private MineLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView loginLabel) {
        this.rootView = rootView;
        this.loginLabel = loginLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout itself; parent only lends layout params,
        // and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineLabelItemBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.login_label;
            name = "loginLabel";
            CheckedTextView loginLabel = rootView.findViewById(id);
            if (loginLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new MineLabelItemBinding((ConstraintLayout) rootView, loginLabel);
        }
        // With one lookup, name is always loginLabel here, even though the resource id is
        // login_label.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
