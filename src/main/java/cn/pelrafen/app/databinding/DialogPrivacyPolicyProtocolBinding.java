/*
 * Binds the dialog_privacy_policy_protocol layout, whose root is a ScrollView, and exposes seven
 * TextViews found anywhere inside it. Both inflate overloads pass the inflated root to bind, which
 * looks up the seven IDs in declaration order and builds the binding only when all of them
 * resolve; the first missing one aborts with an exception.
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

public final class DialogPrivacyPolicyProtocolBinding implements ViewBinding {
  /**
   * A ScrollView allows only one direct child, so the TextViews below sit deeper in the tree;
   * findViewById searches all descendants, so bind still finds them.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvButtonEntry;

  @NonNull
  public final TextView tvCancelOut;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoTitle;

  private DialogPrivacyPolicyProtocolBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvButtonEntry, @NonNull TextView tvCancelOut, @NonNull TextView tvPoint,
      @NonNull TextView tvPolicy, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.tvButtonEntry = tvButtonEntry;
    this.tvCancelOut = tvCancelOut;
    this.tvPoint = tvPoint;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ScrollView is neither attached nor given container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ScrollView root; the parent only provides layout params, and
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_protocol, parent, false);
    // When true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tvButtonEntry;
      missingId = "tvButtonEntry";
      TextView tvButtonEntry = rootView.findViewById(id);
      // Each check stops the block at the first null, so later lookups are skipped and their
      // fields are never tested.
      if (tvButtonEntry == null) {
        break missingId;
      }

      id = R.id.tvCancelOut;
      missingId = "tvCancelOut";
      TextView tvCancelOut = rootView.findViewById(id);
      if (tvCancelOut == null) {
        break missingId;
      }

      // With seven lookups the order decides the message: if tvPoint and tvTitle are both absent,
      // only "tvPoint" is reported because it is checked third.
      id = R.id.tvPoint;
      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      missingId = "tvPolicy";
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoTitle;
      missingId = "tvTwoTitle";
      TextView tvTwoTitle = rootView.findViewById(id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must still be a ScrollView or this cast throws
      // ClassCastException.
      return new DialogPrivacyPolicyProtocolBinding((ScrollView) rootView, tvButtonEntry,
          tvCancelOut, tvPoint, tvPolicy, tvPrivacy, tvTitle, tvTwoTitle);
    }
    // Reached only by a break, so missingId is one of the seven field names and never the initial
    // unset value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
