/*
 * Wraps the modify_location_dialog layout in seven typed, non-null child view references: one
 * ImageView, one LinearLayout and five TextViews. inflate builds the tree and hands the root to
 * bind, which resolves the seven ids in the order declared and throws on the first one
 * findViewById cannot find. Otherwise it casts the root to ConstraintLayout and builds the binding
 * through the private constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ModifyLocationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogContent2;

    @NonNull
    public final LinearLayout dialogContent2Layout;

    @NonNull
    public final TextView dialogOk;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Private, so every instance comes from bind with all seven views already checked non-null.
     */
    private ModifyLocationDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv, @NonNull TextView dialogCancel,
            @NonNull TextView dialogContent, @NonNull TextView dialogContent2,
            @NonNull LinearLayout dialogContent2Layout, @NonNull TextView dialogOk,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.dialogCancel = dialogCancel;
        this.dialogContent = dialogContent;
        this.dialogContent2 = dialogContent2;
        this.dialogContent2Layout = dialogContent2Layout;
        this.dialogOk = dialogOk;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the dialog layout itself rather than parent;
        // when attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.modify_location_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyLocationDialogBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // Each lookup first records its id and field name; breaking out at a null result carries
        // them to the throw, so only the first missing view is reported.
        missingId: {
            id = R.id.closeIv;
            name = "closeIv";
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            name = "dialogCancel";
            TextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            name = "dialogContent";
            TextView dialogContent = rootView.findViewById(id);
            if (dialogContent == null) {
                break missingId;
            }

            // dialog_content2 and dialog_content2_layout are separate ids checked separately, so
            // the text view and the LinearLayout must both exist in the layout.
            id = R.id.dialog_content2;
            name = "dialogContent2";
            TextView dialogContent2 = rootView.findViewById(id);
            if (dialogContent2 == null) {
                break missingId;
            }

            id = R.id.dialog_content2_layout;
            name = "dialogContent2Layout";
            LinearLayout dialogContent2Layout = rootView.findViewById(id);
            if (dialogContent2Layout == null) {
                break missingId;
            }

            id = R.id.dialog_ok;
            name = "dialogOk";
            TextView dialogOk = rootView.findViewById(id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            name = "dialogTitle";
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new ModifyLocationDialogBinding((ConstraintLayout) rootView, closeIv,
                    dialogCancel, dialogContent, dialogContent2, dialogContent2Layout, dialogOk,
                    dialogTitle);
        }
        // For example, a layout lacking R.id.dialog_ok fails with "Missing required view with ID:
        // dialogOk".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
