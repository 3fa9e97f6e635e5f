/*
 * Binds the custom_rating_fragment tree, rooted at a ConstraintLayout, into an object holding
 * seven TextViews, a RecyclerView and a nested binding for an included title bar. Both inflate
 * methods create the tree and end in bind, which can also be called directly on an existing tree.
 * bind looks up each view in order and throws with the field name of the first one that is absent.
 * The title bar view is found last and passed to LayoutSettingBarBinding.bind, so callers reach
 * its children through that nested object.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class CustomRatingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTip;

  @NonNull
  public final TextView ratingContent;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView starLabel;

  @NonNull
  public final TextView starTv;

  /**
   * A LayoutSettingBarBinding, not a View, so the bar's own children are reached as
   * tilteBarlayout's fields.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBarlayout;

  /**
   * Private; bind supplies it with views that have all passed their null checks, including the
   * nested binding.
   */
  private CustomRatingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentLabel, @NonNull RecyclerView commentRv,
      @NonNull TextView commentTip, @NonNull TextView ratingContent, @NonNull TextView ratingLabel,
      @NonNull TextView ratingTitle, @NonNull TextView starLabel, @NonNull TextView starTv,
      @NonNull LayoutSettingBarBinding tilteBarlayout) {
    this.rootView = rootView;
    this.commentLabel = commentLabel;
    this.commentRv = commentRv;
    this.commentTip = commentTip;
    this.ratingContent = ratingContent;
    this.ratingLabel = ratingLabel;
    this.ratingTitle = ratingTitle;
    this.starLabel = starLabel;
    this.starTv = starTv;
    this.tilteBarlayout = tilteBarlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens only through addView below. A non-null
    // parent still sets the root's layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_rating_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the field name of the missing view, such as
    // starTv for R.id.star_tv.
    String missingId;
    missingId: {
      missingId = "commentLabel";
      // findViewById searches rootView and its descendants; a view of the wrong type under the ID
      // throws ClassCastException instead of reaching the null check.
      TextView commentLabel = rootView.findViewById(R.id.comment_label);
      if (commentLabel == null) {
        break missingId;
      }

      missingId = "commentRv";
      RecyclerView commentRv = rootView.findViewById(R.id.comment_rv);
      if (commentRv == null) {
        break missingId;
      }

      missingId = "commentTip";
      TextView commentTip = rootView.findViewById(R.id.comment_tip);
      if (commentTip == null) {
        break missingId;
      }

      missingId = "ratingContent";
      TextView ratingContent = rootView.findViewById(R.id.rating_content);
      if (ratingContent == null) {
        break missingId;
      }

      missingId = "ratingLabel";
      TextView ratingLabel = rootView.findViewById(R.id.rating_label);
      if (ratingLabel == null) {
        break missingId;
      }

      missingId = "ratingTitle";
      TextView ratingTitle = rootView.findViewById(R.id.rating_title);
      if (ratingTitle == null) {
        break missingId;
      }

      missingId = "starLabel";
      TextView starLabel = rootView.findViewById(R.id.star_label);
      if (starLabel == null) {
        break missingId;
      }

      missingId = "starTv";
      TextView starTv = rootView.findViewById(R.id.star_tv);
      if (starTv == null) {
        break missingId;
      }

      missingId = "tilteBarlayout";
      // Fetched as a plain View because only its presence is checked here; the typed access comes
      // from the nested binding built next.
      View tilteBarlayout = rootView.findViewById(R.id.tilteBarlayout);
      if (tilteBarlayout == null) {
        break missingId;
      }
      // The bar is wrapped only after its own lookup succeeded, so a missing bar is reported as
      // tilteBarlayout before LayoutSettingBarBinding.bind runs.
      LayoutSettingBarBinding binding_tilteBarlayout = LayoutSettingBarBinding.bind(tilteBarlayout);

      // Reached after all nine lookups succeed; the root cast throws ClassCastException unless the
      // inflated root is a ConstraintLayout.
      return new CustomRatingFragmentBinding((ConstraintLayout) rootView, commentLabel, commentRv,
          commentTip, ratingContent, ratingLabel, ratingTitle, starLabel, starTv,
          binding_tilteBarlayout);
    }
    // For example, a tree lacking only comment_tip yields "Missing required view with ID:
    // commentTip", and the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
