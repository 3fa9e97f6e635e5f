/*
 * Binds the views of the forum_frg layout to typed fields, so callers need not look them up by ID.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind finds
 * each child, casts the root to ConstraintLayout and calls the private constructor. A missing
 * child stops construction with a NullPointerException naming its field, so a built object holds
 * six non-null views plus the root that getRoot returns.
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
import androidx.viewpager.widget.ViewPager;

import cn.pelrafen.app.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ForumFrgBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createIv;

  @NonNull
  public final TextView forumTitle;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ForumFrgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView createIv,
      @NonNull TextView forumTitle, @NonNull ImageView searchIv,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.createIv = createIv;
    this.forumTitle = forumTitle;
    this.searchIv = searchIv;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not built from any parent, and
   * nothing is attached.
   */
  @NonNull
  public static ForumFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the new root rather than parent, so bind gets the
    // right view; parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.forum_frg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFrgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.create_iv;
      missingName = "createIv";
      ImageView createIv = rootView.findViewById(id);
      if (createIv == null) {
        break missingId;
      }

      id = R.id.forum_title;
      missingName = "forumTitle";
      TextView forumTitle = rootView.findViewById(id);
      if (forumTitle == null) {
        break missingId;
      }

      id = R.id.search_iv;
      missingName = "searchIv";
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      missingName = "slidingTabLayout";
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      missingName = "vp";
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ForumFrgBinding((ConstraintLayout) rootView, createIv, forumTitle, searchIv,
          slidingTabLayout, titleLayout, vp);
    }
    // Reached only through a break above. If create_iv and forum_title are found but search_iv is
    // not, missingName is "searchIv" and the message reads "Missing required view with ID:
    // searchIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
