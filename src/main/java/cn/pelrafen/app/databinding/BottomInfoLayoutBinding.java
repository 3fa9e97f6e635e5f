/*
 * Wraps the bottom_info_layout layout. inflate creates the tree and bind finds eight required
 * children: one ImageView, one ConstraintLayout and six TextViews. bind stores them in final
 * fields for callers to read. Any lookup that returns null stops binding with a
 * NullPointerException naming the first such field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * A view binding for the layout file {@code res/layout/bottom_info_layout.xml}.
 */
public final class BottomInfoLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avator;

  /**
   * Found by R.id.bottom_info under rootView; because findViewById also checks the view it is
   * called on, this may be the root element itself.
   */
  @NonNull
  public final ConstraintLayout bottomInfo;

  @NonNull
  public final TextView good;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  private BottomInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avator,
      @NonNull ConstraintLayout bottomInfo, @NonNull TextView good, @NonNull TextView nickname,
      @NonNull TextView praise, @NonNull TextView reply, @NonNull TextView time,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.avator = avator;
    this.bottomInfo = bottomInfo;
    this.good = good;
    this.nickname = nickname;
    this.praise = praise;
    this.reply = reply;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent; the
    // parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.bottom_info_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // Every lookup sets missingId and breaks out on null; success returns from inside, so the code
    // after the block handles only failures, and lookups stop at the first missing view.
    missingId: {
      missingId = "avator";
      ImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingId = "bottomInfo";
      ConstraintLayout bottomInfo = rootView.findViewById(R.id.bottom_info);
      if (bottomInfo == null) {
        break missingId;
      }

      missingId = "good";
      TextView good = rootView.findViewById(R.id.good);
      if (good == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "praise";
      TextView praise = rootView.findViewById(R.id.praise);
      if (praise == null) {
        break missingId;
      }

      missingId = "reply";
      TextView reply = rootView.findViewById(R.id.reply);
      if (reply == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "top";
      TextView top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new BottomInfoLayoutBinding((ConstraintLayout) rootView, avator, bottomInfo, good,
          nickname, praise, reply, time, top);
    }
    // The message names the field: without R.id.avator it reads "Missing required view with ID:
    // avator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
