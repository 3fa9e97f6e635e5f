/*
 * Binds the dialog_circle_del_msg layout, giving typed access to its LinearLayout root and the
 * three TextViews delMsg, reportMsg and top. Inflation and bind share one path: inflate builds the
 * tree, then bind looks up the three IDs and constructs the holder only if every lookup succeeds.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class DialogCircleDelMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delMsg;

  @NonNull
  public final TextView reportMsg;

  @NonNull
  public final TextView top;

  private DialogCircleDelMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView delMsg,
      @NonNull TextView reportMsg, @NonNull TextView top) {
    this.rootView = rootView;
    this.delMsg = delMsg;
    this.reportMsg = reportMsg;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleDelMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleDelMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; it is not attached here, so
    // inflate returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_circle_del_msg, parent, false);
    // Attaching requires a non-null parent; a null parent with true here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleDelMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.del_msg;
      missingId = "delMsg";
      TextView delMsg = rootView.findViewById(id);
      if (delMsg == null) {
        break missingId;
      }

      id = R.id.report_msg;
      missingId = "reportMsg";
      TextView reportMsg = rootView.findViewById(id);
      if (reportMsg == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException unless the view passed
      // to bind is a LinearLayout.
      return new DialogCircleDelMsgBinding((LinearLayout) rootView, delMsg, reportMsg, top);
    }
    // Lookups run in the order delMsg, reportMsg, top, so if both report_msg and top are absent
    // the message names only reportMsg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
