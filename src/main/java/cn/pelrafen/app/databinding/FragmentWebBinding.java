/*
 * View binding for the fragment_web layout: inflate builds the view tree, and bind looks up
 * thirteen child views by id and returns them with the root ConstraintLayout in an object whose
 * fields are final. Both inflate overloads end in bind. bind either returns a binding with every
 * view present or throws, so a caller never receives a null view field. The lookup order fixes
 * which missing view gets reported when several are absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.base.library.view.LollipopFixedWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final Group groupBar;

  @NonNull
  public final TextView muteState;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View bar, @NonNull TextView centerTitle, @NonNull TextView fraction,
      @NonNull Group groupBar, @NonNull TextView muteState, @NonNull RatingBar ratingBar,
      @NonNull TextView rightBtn, @NonNull ConstraintLayout scoreLayout, @NonNull TextView send,
      @NonNull TextView tvNums, @NonNull TextView tvScore, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.centerTitle = centerTitle;
    this.fraction = fraction;
    this.groupBar = groupBar;
    this.muteState = muteState;
    this.ratingBar = ratingBar;
    this.rightBtn = rightBtn;
    this.scoreLayout = scoreLayout;
    this.send = send;
    this.tvNums = tvNums;
    this.tvScore = tvScore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was handed to bind and cast to ConstraintLayout there; it is private
    // and reached only through this method.
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below. When every lookup
    // succeeds, the return inside the block means the throw is never reached.
    missingView: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingView;
      }

      missingId = "bar";
      View bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingView;
      }

      missingId = "centerTitle";
      // This id comes from the com.zhihu.matisse R class rather than the app's own R, so the
      // lookup depends on that library's center_title id.
      TextView centerTitle = (TextView) rootView.findViewById(com.zhihu.matisse.R.id.center_title);
      if (centerTitle == null) {
        break missingView;
      }

      missingId = "fraction";
      TextView fraction = (TextView) rootView.findViewById(R.id.fraction);
      if (fraction == null) {
        break missingView;
      }

      missingId = "groupBar";
      Group groupBar = (Group) rootView.findViewById(R.id.groupBar);
      if (groupBar == null) {
        break missingView;
      }

      missingId = "muteState";
      TextView muteState = (TextView) rootView.findViewById(R.id.mute_state);
      if (muteState == null) {
        break missingView;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingView;
      }

      missingId = "rightBtn";
      TextView rightBtn = (TextView) rootView.findViewById(R.id.right_btn);
      if (rightBtn == null) {
        break missingView;
      }

      missingId = "scoreLayout";
      ConstraintLayout scoreLayout = (ConstraintLayout) rootView.findViewById(R.id.scoreLayout);
      if (scoreLayout == null) {
        break missingView;
      }

      missingId = "send";
      TextView send = (TextView) rootView.findViewById(R.id.send);
      if (send == null) {
        break missingView;
      }

      missingId = "tvNums";
      TextView tvNums = (TextView) rootView.findViewById(R.id.tv_nums);
      if (tvNums == null) {
        break missingView;
      }

      missingId = "tvScore";
      TextView tvScore = (TextView) rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingView;
      }

      missingId = "webView";
      LollipopFixedWebView webView = (LollipopFixedWebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingView;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new FragmentWebBinding((ConstraintLayout) rootView, back, bar, centerTitle, fraction,
          groupBar, muteState, ratingBar, rightBtn, scoreLayout, send, tvNums, tvScore, webView);
    }
    // The message names the field, not the resource id. With no webView in the layout it reads
    // "Missing required view with ID: webView", and only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
