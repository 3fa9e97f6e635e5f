/*
 * Gives typed references to the views of the fragment_personas layout: a title bar, held as a
 * nested LayoutSettingBarBinding, and a RecyclerView, under a ConstraintLayout root. bind looks
 * both up by id, stops at the first missing one with a NullPointerException naming it, and
 * otherwise builds the binding. inflate inflates the layout, optionally adds it to a parent, then
 * binds.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentPersonasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutSettingBarBinding layoutTitleBar;

    @NonNull
    public final RecyclerView settingPersonasList;

    private FragmentPersonasBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutSettingBarBinding layoutTitleBar,
            @NonNull RecyclerView settingPersonasList) {
        this.rootView = rootView;
        this.layoutTitleBar = layoutTitleBar;
        this.settingPersonasList = settingPersonasList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; attaching, when asked, is
        // done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonasBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.layout_title_bar;
            missingName = "layoutTitleBar";
            View layoutTitleBar = rootView.findViewById(id);
            if (layoutTitleBar == null) {
                break missingId;
            }
            // The title bar is wrapped before the list is checked. So when setting_personas_list
            // is absent, the nested binding has already been built and is dropped with the
            // exception.
            LayoutSettingBarBinding binding_layoutTitleBar = LayoutSettingBarBinding.bind(layoutTitleBar);

            id = R.id.setting_personas_list;
            missingName = "settingPersonasList";
            RecyclerView settingPersonasList = rootView.findViewById(id);
            if (settingPersonasList == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout comes last, after both lookups have passed.
            return new FragmentPersonasBinding((ConstraintLayout) rootView,
                    binding_layoutTitleBar, settingPersonasList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
