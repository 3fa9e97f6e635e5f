/*
 * Binds the fragment_my_teacherinfo layout: a title bar wrapped in its own binding, plus a
 * RecyclerView, both under a ConstraintLayout root. The inflate overloads build the tree and hand
 * it to bind. bind checks the two IDs in order and throws on the first one missing.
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

public final class FragmentMyTeacherinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding, built in bind from the view with ID layout_title_bar,
   * which gives access to that bar's own children.
   */
  @NonNull
  public final LayoutSettingBarBinding layoutTitleBar;

  @NonNull
  public final RecyclerView myTeacherLv;

  private FragmentMyTeacherinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding layoutTitleBar, @NonNull RecyclerView myTeacherLv) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.myTeacherLv = myTeacherLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeacherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeacherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind casts to
    // ConstraintLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_teacherinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeacherinfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "layoutTitleBar";
      // Looked up as a plain View, because only LayoutSettingBarBinding.bind uses it directly.
      View layoutTitleBar = rootView.findViewById(R.id.layout_title_bar);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The nested binding is created before myTeacherLv is checked, so it exists even when the
      // next lookup fails.
      LayoutSettingBarBinding binding_layoutTitleBar = LayoutSettingBarBinding.bind(layoutTitleBar);

      missingId = "myTeacherLv";
      RecyclerView myTeacherLv = rootView.findViewById(R.id.my_teacher_lv);
      if (myTeacherLv == null) {
        break missingId;
      }

      return new FragmentMyTeacherinfoBinding((ConstraintLayout) rootView, binding_layoutTitleBar,
          myTeacherLv);
    }
    // The message names the field, such as "myTeacherLv", not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
