/*
 * Declares typed fields for the children of the fragment_user_edit layout on top of the data
 * binding library's ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_user_edit, and the library supplies the concrete
 * subclass instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

/**
 * Abstract, because it only declares fields; FragmentUserEditBindingImpl resolves the views and
 * fills them in through the protected constructor.
 */
public abstract class FragmentUserEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final TextView editOk;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View userEditBg;

  @NonNull
  public final ImageView userEditClear;

  @NonNull
  public final TextView userEditLen;

  @NonNull
  public final TextView userEditName;

  @NonNull
  public final EditText userEditText;

  /**
   * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding and stores the views
   * the subclass already resolved.
   */
  protected FragmentUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, TextView editCancel, TextView editOk, ConstraintLayout titleBar,
      View userEditBg, ImageView userEditClear, TextView userEditLen, TextView userEditName,
      EditText userEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.editCancel = editCancel;
    this.editOk = editOk;
    this.titleBar = titleBar;
    this.userEditBg = userEditBg;
    this.userEditClear = userEditClear;
    this.userEditLen = userEditLen;
    this.userEditName = userEditName;
    this.userEditText = userEditText;
  }

  @NonNull
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<FragmentUserEditBinding>inflateInternal(inflater, R.layout.fragment_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes give no
    // LayoutParams.
    return ViewDataBinding.<FragmentUserEditBinding>inflateInternal(inflater, R.layout.fragment_user_edit, null, false, component);
  }

  public static FragmentUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout ID, and the cast narrows it to
    // this class.
    return (FragmentUserEditBinding)bind(component, view, R.layout.fragment_user_edit);
  }
}
