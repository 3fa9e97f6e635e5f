/*
 * Provides a typed handle for the layout_setting_bar layout through the data binding library. Nine
 * public final fields hold the layout's views. Static factories either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.layout_setting_bar. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Building the object is left to a
 * subclass, which hands the views in through the protected constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSettingBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView action;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView report;

    @NonNull
    public final ImageView rightTextDrawable;

    @NonNull
    public final ConstraintLayout titlebarLayoutroot;

    @NonNull
    public final TextView tvAdditionalFunction;

    /**
     * Only a subclass calls this, with each view already looked up and cast. _localFieldCount goes
     * unchanged to ViewDataBinding, which uses it for the number of observed fields.
     */
    protected LayoutSettingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView action, ImageView back, TextView centerTitle, TextView leftTitle, View line,
            ImageView report, ImageView rightTextDrawable, ConstraintLayout titlebarLayoutroot,
            TextView tvAdditionalFunction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.back = back;
        this.centerTitle = centerTitle;
        this.leftTitle = leftTitle;
        this.line = line;
        this.report = report;
        this.rightTextDrawable = rightTextDrawable;
        this.titlebarLayoutroot = titlebarLayoutroot;
        this.tvAdditionalFunction = tvAdditionalFunction;
    }

    @NonNull
    public static LayoutSettingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component so that callers of the plain overload get the same
        // result as the deprecated one with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so every inflate path yields a binding of this one
        // layout. The library itself honours root and attachToRoot.
        return ViewDataBinding.<LayoutSettingBarBinding>inflateInternal(inflater, R.layout.layout_setting_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSettingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and is inflated without a
        // parent's layout params.
        return ViewDataBinding.<LayoutSettingBarBinding>inflateInternal(inflater, R.layout.layout_setting_bar, null, false, component);
    }

    public static LayoutSettingBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSettingBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, so the result is cast to this type.
        return (LayoutSettingBarBinding)bind(component, view, R.layout.layout_setting_bar);
    }
}
