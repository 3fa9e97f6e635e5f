/*
 * Gives typed access to the seven child views of the item_notify layout under a ConstraintLayout
 * root: a nested ConstraintLayout, an ImageView and five TextViews. Both inflate overloads inflate
 * the layout and hand it to bind, which looks up each child by ID in a fixed order and stops at
 * the first missing one. The private constructor runs only after all seven lookups succeed, so
 * every field of an instance refers to a found view.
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

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView notifyDot;

  @NonNull
  public final TextView notifyMore;

  @NonNull
  public final TextView notifyMoreBtn;

  @NonNull
  public final TextView notifySummary;

  @NonNull
  public final TextView notifyTime;

  @NonNull
  public final TextView notifyTitle;

  private ItemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView notifyDot,
      @NonNull TextView notifyMore, @NonNull TextView notifyMoreBtn,
      @NonNull TextView notifySummary, @NonNull TextView notifyTime,
      @NonNull TextView notifyTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.notifyDot = notifyDot;
    this.notifyMore = notifyMore;
    this.notifyMoreBtn = notifyMoreBtn;
    this.notifySummary = notifySummary;
    this.notifyTime = notifyTime;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays detached. It is attached only by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Before each lookup, missingId takes that field's name, so the break leaves the name of the
    // failed one. For example, with itemLayout, notify_dot and notify_more present but
    // notify_more_btn absent, the message names notifyMoreBtn and the last three lookups do not
    // run.
    missingId: {
      missingId = "itemLayout";
      // This ID is written as itemLayout, while the other children here use lowercase names with
      // underscores.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView.findViewById(R.id.itemLayout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "notifyDot";
      ImageView notifyDot = (ImageView) rootView.findViewById(R.id.notify_dot);
      if (notifyDot == null) {
        break missingId;
      }

      missingId = "notifyMore";
      TextView notifyMore = (TextView) rootView.findViewById(R.id.notify_more);
      if (notifyMore == null) {
        break missingId;
      }

      missingId = "notifyMoreBtn";
      TextView notifyMoreBtn = (TextView) rootView.findViewById(R.id.notify_more_btn);
      if (notifyMoreBtn == null) {
        break missingId;
      }

      missingId = "notifySummary";
      TextView notifySummary = (TextView) rootView.findViewById(R.id.notify_summary);
      if (notifySummary == null) {
        break missingId;
      }

      missingId = "notifyTime";
      TextView notifyTime = (TextView) rootView.findViewById(R.id.notify_time);
      if (notifyTime == null) {
        break missingId;
      }

      missingId = "notifyTitle";
      TextView notifyTitle = (TextView) rootView.findViewById(R.id.notify_title);
      if (notifyTitle == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, so their order has to match the constructor's
      // parameters exactly. A reordering would compile but assign fields to the wrong views.
      return new ItemNotifyBinding((ConstraintLayout) rootView, itemLayout, notifyDot, notifyMore,
          notifyMoreBtn, notifySummary, notifyTime, notifyTitle);
    }
    // Reached only by a break, because a full pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
