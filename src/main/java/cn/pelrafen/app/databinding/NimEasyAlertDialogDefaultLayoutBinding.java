/*
 * Binds the nim_easy_alert_dialog_default_layout layout, whose root is a ScrollView, and exposes a
 * second ScrollView reference, two TextViews and a plain View as fields. inflate creates the tree
 * and forwards its root to bind. bind checks the four children in declaration order and throws on
 * the first one not found.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class NimEasyAlertDialogDefaultLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is taken from bind's argument, unlike easyAlertDialogLayout,
   * which is found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView easyAlertDialogLayout;

  @NonNull
  public final TextView easyDialogMessage2;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class for this id.
   */
  @NonNull
  public final View easyDialogTitleView;

  private NimEasyAlertDialogDefaultLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView easyAlertDialogLayout, @NonNull TextView easyDialogMessage2,
      @NonNull TextView easyDialogMessageTextView, @NonNull View easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogMessage2 = easyDialogMessage2;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params match its type. With attachToRoot false the inflater
    // returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_default_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "easyAlertDialogLayout";
      // findViewById also checks the view it is called on, so this lookup can match rootView
      // itself when the root carries this id.
      ScrollView easyAlertDialogLayout = rootView.findViewById(R.id.easy_alert_dialog_layout);
      if (easyAlertDialogLayout == null) {
        break missingId;
      }

      missingId = "easyDialogMessage2";
      TextView easyDialogMessage2 = rootView.findViewById(R.id.easy_dialog_message_2);
      if (easyDialogMessage2 == null) {
        break missingId;
      }

      missingId = "easyDialogMessageTextView";
      // A view with this id that is not a TextView throws ClassCastException here, before the null
      // check can report it.
      TextView easyDialogMessageTextView = rootView.findViewById(R.id.easy_dialog_message_text_view);
      if (easyDialogMessageTextView == null) {
        break missingId;
      }

      missingId = "easyDialogTitleView";
      View easyDialogTitleView = rootView.findViewById(R.id.easy_dialog_title_view);
      if (easyDialogTitleView == null) {
        break missingId;
      }

      // The cast succeeds only for a ScrollView root; any other root throws ClassCastException
      // after all four lookups have passed.
      return new NimEasyAlertDialogDefaultLayoutBinding((ScrollView) rootView, easyAlertDialogLayout,
          easyDialogMessage2, easyDialogMessageTextView, easyDialogTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
