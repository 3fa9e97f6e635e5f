/*
 * Binds the dialog_proxy_loading layout, holding its FrameLayout root, a ConstraintLayout body, a
 * ProgressView and an info TextView in final fields. Inflating and binding form one path: the
 * inflate overloads build the tree and pass it to bind, which constructs the binding only when all
 * three child IDs are found.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.base.library.view.dialog.util.view.ProgressView;

public final class DialogProxyLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout boxBody;

  /**
   * Declared as the library ProgressView, so the view with ID progress must be of that class.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final TextView txtInfo;

  private DialogProxyLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout boxBody, @NonNull ProgressView progress,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.progress = progress;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and has no container layout params; the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the FrameLayout root; the parent only shapes layout
    // params during inflation.
    View root = inflater.inflate(R.layout.dialog_proxy_loading, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.box_body;
      missingId = "boxBody";
      ConstraintLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      // The generic findViewById casts on assignment, so a non-ProgressView with this ID throws
      // ClassCastException rather than returning null.
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_info;
      missingId = "txtInfo";
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; otherwise ClassCastException follows even
      // though all children resolved.
      return new DialogProxyLoadingBinding((FrameLayout) rootView, boxBody, progress, txtInfo);
    }
    // Lookups run boxBody, progress, txtInfo; a tree lacking box_body reports "boxBody" without
    // checking the other two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
