/*
 * Wraps the im_message_retry_send view tree: a RelativeLayout root holding cancel, content and
 * retry TextViews and two line Views. Both inflate overloads inflate the layout unattached, call
 * addView only when asked, and then call bind. bind checks the five ids in order and throws
 * NullPointerException naming the first one it cannot find, so a returned holder has all fields
 * set.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class ImMessageRetrySendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vVerticalLine;

  private ImMessageRetrySendBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvRetry, @NonNull View vLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.vLine = vLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageRetrySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent or container layout params, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageRetrySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens at addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_message_retry_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageRetrySendBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // Each step records its name in missingName before the lookup, so a break reports exactly the
    // view that was absent; for example, a missing tvRetry yields a message ending in tvRetry.
    missingView: {
      missingName = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingView;
      }

      missingName = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingView;
      }

      missingName = "tvRetry";
      TextView tvRetry = (TextView) rootView.findViewById(R.id.tvRetry);
      if (tvRetry == null) {
        break missingView;
      }

      missingName = "vLine";
      // vLine and vVerticalLine are plain Views with no cast, so their type in the layout is not
      // checked.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingView;
      }

      missingName = "vVerticalLine";
      View vVerticalLine = rootView.findViewById(R.id.vVerticalLine);
      if (vVerticalLine == null) {
        break missingView;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ImMessageRetrySendBinding((RelativeLayout) rootView, tvCancel, tvContent, tvRetry,
          vLine, vVerticalLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
