/*
 * Wraps the authentication_fragment layout. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and stores the results in final fields, which
 * callers read after it returns. The title bar is an included layout, so it is held as a nested
 * LayoutSettingBarBinding rather than a View. Every View field has passed a null check before the
 * private constructor runs.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * A view binding for the layout file {@code res/layout/authentication_fragment.xml}.
 */
public final class AuthenticationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commiteTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipTv;

  /**
   * This is a child binding, not a View: bind finds the included view by R.id.titleTools and
   * passes it to LayoutSettingBarBinding.bind, so the bar's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutSettingBarBinding titleTools;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * found its view.
   */
  private AuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commiteTv, @NonNull EditText nameEt, @NonNull TextView nameLabel,
      @NonNull LinearLayout nameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView remarkTv, @NonNull TextView tip, @NonNull TextView tipTv,
      @NonNull LayoutSettingBarBinding titleTools) {
    this.rootView = rootView;
    this.commiteTv = commiteTv;
    this.nameEt = nameEt;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.recyclerView = recyclerView;
    this.remarkTv = remarkTv;
    this.tip = tip;
    this.tipTv = tipTv;
    this.titleTools = titleTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout params from the XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated layout, and bind needs the layout's own root; parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.authentication_fragment, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // The labeled block gives every failed lookup one exit: each check breaks out with missingId
    // already set to that field, while success returns from inside, so the throw below is reached
    // only through a break. Lookups run in field order and stop at the first missing view.
    missingId: {
      missingId = "commiteTv";
      TextView commiteTv = rootView.findViewById(R.id.commite_tv);
      if (commiteTv == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "nameLabel";
      TextView nameLabel = rootView.findViewById(R.id.name_label);
      if (nameLabel == null) {
        break missingId;
      }

      missingId = "nameLayout";
      LinearLayout nameLayout = rootView.findViewById(R.id.name_layout);
      if (nameLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id comes from com.pelrafen.chatim.R rather than the app's R, so the layout must use
      // that recycler_view id.
      RecyclerView recyclerView = rootView.findViewById(com.pelrafen.chatim.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "remarkTv";
      TextView remarkTv = rootView.findViewById(R.id.remark_tv);
      if (remarkTv == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      missingId = "tipTv";
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      missingId = "titleTools";
      View titleTools = rootView.findViewById(R.id.titleTools);
      if (titleTools == null) {
        break missingId;
      }
      // The included view is null-checked first, then its inner lookups are left to
      // LayoutSettingBarBinding.bind.
      LayoutSettingBarBinding binding_titleTools = LayoutSettingBarBinding.bind(titleTools);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the NullPointerException below.
      return new AuthenticationFragmentBinding((ConstraintLayout) rootView, commiteTv, nameEt,
          nameLabel, nameLayout, recyclerView, remarkTv, tip, tipTv, binding_titleTools);
    }
    // The message carries the field name, not the resource name: a layout without R.id.name_et
    // yields "Missing required view with ID: nameEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
