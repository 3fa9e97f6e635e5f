/*
 * View binding for the fragment_logoff layout, giving final, typed references to its title, back
 * icon, button, summary text and checkbox under a ConstraintLayout root. Both inflate overloads
 * inflate the layout detached, add the root to the parent only when asked, and pass it to bind.
 * bind finds each view by ID in field order, then either builds the instance or throws, naming the
 * first view it could not find.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView logoffBtn;

  @NonNull
  public final TextView logoffSummary;

  @NonNull
  public final CheckBox logoffTips;

  @NonNull
  public final TextView logoffTitle;

  private FragmentLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTitle,
      @NonNull ImageView back, @NonNull TextView logoffBtn, @NonNull TextView logoffSummary,
      @NonNull CheckBox logoffTips, @NonNull TextView logoffTitle) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.back = back;
    this.logoffBtn = logoffBtn;
    this.logoffSummary = logoffSummary;
    this.logoffTips = logoffTips;
    this.logoffTitle = logoffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching happens
    // only after inflation finishes.
    View root = inflater.inflate(R.layout.fragment_logoff, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoffBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found
    String missingId;
    // Any break leaves missingId set to the failed lookup and falls through to the throw; reaching
    // the return means all six views were found.
    missing: {
      missingId = "actionTitle";
      TextView actionTitle = rootView.findViewById(R.id.action_title);
      if (actionTitle == null) {
        break missing;
      }

      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "logoffBtn";
      TextView logoffBtn = rootView.findViewById(R.id.logoff_btn);
      if (logoffBtn == null) {
        break missing;
      }

      missingId = "logoffSummary";
      TextView logoffSummary = rootView.findViewById(R.id.logoff_summary);
      if (logoffSummary == null) {
        break missing;
      }

      missingId = "logoffTips";
      // findViewById is generic, so a view with this ID but of another type fails with
      // ClassCastException, not the missing-view message.
      CheckBox logoffTips = rootView.findViewById(R.id.logoff_tips);
      if (logoffTips == null) {
        break missing;
      }

      missingId = "logoffTitle";
      TextView logoffTitle = rootView.findViewById(R.id.logoff_title);
      if (logoffTitle == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLogoffBinding((ConstraintLayout) rootView, actionTitle, back, logoffBtn,
          logoffSummary, logoffTips, logoffTitle);
    }
    // For example, if no view has the ID logoff_btn, the message ends in logoffBtn, the field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
