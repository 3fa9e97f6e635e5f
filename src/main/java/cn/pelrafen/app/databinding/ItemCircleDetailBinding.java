/*
 * Binds the item_circle_detail layout: a ConstraintLayout root with fifteen required children,
 * including the custom NineGridView and WrapLinearLayout views. inflate builds the tree and passes
 * it to bind. bind resolves the children by id in field-declaration order and throws
 * NullPointerException naming the first one absent. If a layout lacks several of these views, only
 * the earliest in that order is reported.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.NineGridView;
import cn.pelrafen.app.view.WrapLinearLayout;

public final class ItemCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView content;

  /**
   * The view under currentJoinTable must be an AppCompatTextView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView currentJoinTable;

  @NonNull
  public final TextView fold;

  @NonNull
  public final TextView foldTop;

  @NonNull
  public final ImageView icon;

  /**
   * The lookup result is assigned to NineGridView, so the layout must declare that type under img.
   */
  @NonNull
  public final NineGridView img;

  /**
   * A nested ConstraintLayout distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView praise;

  @NonNull
  public final ImageView reply;

  /**
   * The view under reply_layout must be a WrapLinearLayout for the lookup in bind to succeed.
   */
  @NonNull
  public final WrapLinearLayout replyLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topTv;

  private ItemCircleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView circleName,
      @NonNull TextView content, @NonNull AppCompatTextView currentJoinTable,
      @NonNull TextView fold, @NonNull TextView foldTop, @NonNull ImageView icon,
      @NonNull NineGridView img, @NonNull ConstraintLayout item, @NonNull ImageView more,
      @NonNull TextView name, @NonNull TextView praise, @NonNull ImageView reply,
      @NonNull WrapLinearLayout replyLayout, @NonNull TextView time, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.circleName = circleName;
    this.content = content;
    this.currentJoinTable = currentJoinTable;
    this.fold = fold;
    this.foldTop = foldTop;
    this.icon = icon;
    this.img = img;
    this.item = item;
    this.more = more;
    this.name = name;
    this.praise = praise;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.time = time;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is missing
    String missingId;
    // Lookups run in a fixed order, and the first null breaks to the throw; later views are not
    // checked.
    missingId: {
      missingId = "circleName";
      TextView circleName = rootView.findViewById(R.id.circleName);
      if (circleName == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "currentJoinTable";
      AppCompatTextView currentJoinTable = rootView.findViewById(R.id.currentJoinTable);
      if (currentJoinTable == null) {
        break missingId;
      }

      missingId = "fold";
      TextView fold = rootView.findViewById(R.id.fold);
      if (fold == null) {
        break missingId;
      }

      missingId = "foldTop";
      // The layout id fold_top is reported as foldTop on failure.
      TextView foldTop = rootView.findViewById(R.id.fold_top);
      if (foldTop == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "img";
      NineGridView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "item";
      ConstraintLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "praise";
      TextView praise = rootView.findViewById(R.id.praise);
      if (praise == null) {
        break missingId;
      }

      missingId = "reply";
      ImageView reply = rootView.findViewById(R.id.reply);
      if (reply == null) {
        break missingId;
      }

      missingId = "replyLayout";
      // The layout id reply_layout is reported as replyLayout on failure.
      WrapLinearLayout replyLayout = rootView.findViewById(R.id.reply_layout);
      if (replyLayout == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "topTv";
      // The layout id top_tv is reported as topTv on failure.
      TextView topTv = rootView.findViewById(R.id.top_tv);
      if (topTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two same-typed views,
      // such as name and time, would still compile but wire the wrong views.
      return new ItemCircleDetailBinding((ConstraintLayout) rootView, circleName, content,
          currentJoinTable, fold, foldTop, icon, img, item, more, name, praise, reply, replyLayout,
          time, topTv);
    }
    // For example, a layout missing both fold and time reports only fold, because it is looked up
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
