/*
 * Binds the nim_easy_alert_dialog_bottom_button layout: a LinearLayout root holding a plain View
 * and two Buttons. Both inflate overloads end in bind, which looks up the three children in a
 * fixed order and builds the instance only when all of them are present.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class NimEasyAlertDialogBottomButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so only a tree with that root
   * type can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View easyDialogBtnDivideView;

  @NonNull
  public final Button easyDialogNegativeBtn;

  @NonNull
  public final Button easyDialogPositiveBtn;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private NimEasyAlertDialogBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View easyDialogBtnDivideView, @NonNull Button easyDialogNegativeBtn,
      @NonNull Button easyDialogPositiveBtn) {
    this.rootView = rootView;
    this.easyDialogBtnDivideView = easyDialogBtnDivideView;
    this.easyDialogNegativeBtn = easyDialogNegativeBtn;
    this.easyDialogPositiveBtn = easyDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build matching layout params, while false keeps the
    // return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_bottom_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "easyDialogBtnDivideView";
      View easyDialogBtnDivideView = rootView.findViewById(R.id.easy_dialog_btn_divide_view);
      if (easyDialogBtnDivideView == null) {
        break missingId;
      }

      missingId = "easyDialogNegativeBtn";
      // A view with this id that is not a Button makes the assignment throw ClassCastException
      // instead of taking the null branch.
      Button easyDialogNegativeBtn = rootView.findViewById(R.id.easy_dialog_negative_btn);
      if (easyDialogNegativeBtn == null) {
        break missingId;
      }

      missingId = "easyDialogPositiveBtn";
      Button easyDialogPositiveBtn = rootView.findViewById(R.id.easy_dialog_positive_btn);
      if (easyDialogPositiveBtn == null) {
        break missingId;
      }

      return new NimEasyAlertDialogBottomButtonBinding((LinearLayout) rootView,
          easyDialogBtnDivideView, easyDialogNegativeBtn, easyDialogPositiveBtn);
    }
    // For a tree holding only the plain View, the negative-button lookup fails and the message
    // ends in easyDialogNegativeBtn; the positive button is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
