/*
 * Holds the views of the fragment_user_init layout for data binding. Each view with an id is a
 * public final field, set once by the protected constructor, and static inflate and bind methods
 * create the holder from a LayoutInflater or from a view that is already inflated. Overloads
 * without a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component. Those hand R.layout.fragment_user_init to ViewDataBinding's inflateInternal or bind.
 * The class is abstract, and FragmentUserInitBindingImpl passes the mapped views into the
 * constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrafen.app.R;

public abstract class FragmentUserInitBinding extends ViewDataBinding {
  public final EditText inviteCode;

  public final RecyclerView loginAgeList;

  public final ImageView loginBack;

  public final Guideline loginHoriLine13;

  public final Guideline loginHoriLine85;

  public final CheckedTextView loginMan;

  public final EditText loginNickname;

  public final TextView loginNicknameTips;

  public final View loginNicknameUnderline;

  public final ImageView loginPhoto;

  public final ImageView loginProfile;

  public final TextView loginTelBtn;

  public final Guideline loginVertLine17;

  public final Guideline loginVertLine2;

  public final Guideline loginVertLine5;

  public final Guideline loginVertLine83;

  public final CheckedTextView loginWoman;

  public final TextView sexLabel;

  /**
   * Parameters arrive in field order, not layout order. _localFieldCount is the number of
   * observable fields the subclass tracks, and the subclass shown passes 0.
   */
  protected FragmentUserInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inviteCode, RecyclerView loginAgeList, ImageView loginBack,
      Guideline loginHoriLine13, Guideline loginHoriLine85, CheckedTextView loginMan,
      EditText loginNickname, TextView loginNicknameTips, View loginNicknameUnderline,
      ImageView loginPhoto, ImageView loginProfile, TextView loginTelBtn,
      Guideline loginVertLine17, Guideline loginVertLine2, Guideline loginVertLine5,
      Guideline loginVertLine83, CheckedTextView loginWoman, TextView sexLabel) {
    // Java requires the superclass constructor to run first, so the root view and component are
    // handed to ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCode = inviteCode;
    this.loginAgeList = loginAgeList;
    this.loginBack = loginBack;
    this.loginHoriLine13 = loginHoriLine13;
    this.loginHoriLine85 = loginHoriLine85;
    this.loginMan = loginMan;
    this.loginNickname = loginNickname;
    this.loginNicknameTips = loginNicknameTips;
    this.loginNicknameUnderline = loginNicknameUnderline;
    this.loginPhoto = loginPhoto;
    this.loginProfile = loginProfile;
    this.loginTelBtn = loginTelBtn;
    this.loginVertLine17 = loginVertLine17;
    this.loginVertLine2 = loginVertLine2;
    this.loginVertLine5 = loginVertLine5;
    this.loginVertLine83 = loginVertLine83;
    this.loginWoman = loginWoman;
    this.sexLabel = sexLabel;
  }

  @NonNull
  public static FragmentUserInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the binding returned here always wraps an inflated
    // fragment_user_init tree.
    return ViewDataBinding.<FragmentUserInitBinding>inflateInternal(inflater, R.layout.fragment_user_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached. LayoutInflater
    // then ignores the root's layout_ attributes, because there is no parent to build layout
    // parameters from.
    return ViewDataBinding.<FragmentUserInitBinding>inflateInternal(inflater, R.layout.fragment_user_init, null, false, component);
  }

  public static FragmentUserInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for fragment_user_init, since that is the
    // layout id it is given.
    return (FragmentUserInitBinding)bind(component, view, R.layout.fragment_user_init);
  }
}
