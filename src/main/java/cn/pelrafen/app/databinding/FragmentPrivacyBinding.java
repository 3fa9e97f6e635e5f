/*
 * Gives typed references to the views of the fragment_privacy layout under a ConstraintLayout
 * root: a TextView, a title bar held as a nested LayoutSettingBarBinding, and a RecyclerView. bind
 * looks them up by id in that order and throws a NullPointerException naming the first missing
 * one. inflate inflates the layout, optionally adds it to a parent, then calls bind.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind's assignment to this TextView field throws ClassCastException unless the view under id
     * destory_logout is a TextView or a subclass of it.
     */
    @NonNull
    public final TextView destoryLogout;

    @NonNull
    public final LayoutSettingBarBinding layoutTitleBar;

    @NonNull
    public final RecyclerView settingList;

    private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView destoryLogout, @NonNull LayoutSettingBarBinding layoutTitleBar,
            @NonNull RecyclerView settingList) {
        this.rootView = rootView;
        this.destoryLogout = destoryLogout;
        this.layoutTitleBar = layoutTitleBar;
        this.settingList = settingList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root is returned; a true attachToParent then needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.destory_logout;
            missingName = "destoryLogout";
            TextView destoryLogout = rootView.findViewById(id);
            if (destoryLogout == null) {
                break missingId;
            }

            id = R.id.layout_title_bar;
            missingName = "layoutTitleBar";
            View layoutTitleBar = rootView.findViewById(id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            // Wraps the found view; the field keeps this binding, not the View.
            LayoutSettingBarBinding binding_layoutTitleBar = LayoutSettingBarBinding.bind(layoutTitleBar);

            id = R.id.setting_list;
            missingName = "settingList";
            RecyclerView settingList = rootView.findViewById(id);
            if (settingList == null) {
                break missingId;
            }

            // rootView is cast only after all three lookups pass; the argument order matches the
            // constructor.
            return new FragmentPrivacyBinding((ConstraintLayout) rootView, destoryLogout,
                    binding_layoutTitleBar, settingList);
        }
        // Only reached by a break, with missingName set to the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
