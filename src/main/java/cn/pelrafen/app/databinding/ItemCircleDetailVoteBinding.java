/*
 * Wraps the item_circle_detail_vote layout. It inflates the layout or accepts an already inflated
 * root, looks up nineteen child views by id, and keeps them in public final fields beside the root
 * ConstraintLayout. Both inflate overloads end in bind, and the constructor is private, so bind is
 * the only way an instance is made. It succeeds only when every lookup does. Callers then reach
 * child views through the fields instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.NineGridView;
import cn.pelrafen.app.view.WrapLinearLayout;

public final class ItemCircleDetailVoteBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the exact view object that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatTextView currentJoinTable;

  @NonNull
  public final TextView expandCollapseButton;

  @NonNull
  public final TextView foldTop;

  @NonNull
  public final TextView foldVote;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NineGridView img;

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

  @NonNull
  public final WrapLinearLayout replyLayout;

  @NonNull
  public final TextView selectorType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final RecyclerView voteRv;

  @NonNull
  public final TextView voteTotal;

  /**
   * Private, so objects come only from bind after all lookups succeed; it stores the references
   * without further checks.
   */
  private ItemCircleDetailVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleName, @NonNull TextView content,
      @NonNull AppCompatTextView currentJoinTable, @NonNull TextView expandCollapseButton,
      @NonNull TextView foldTop, @NonNull TextView foldVote, @NonNull ImageView icon,
      @NonNull NineGridView img, @NonNull ConstraintLayout item, @NonNull ImageView more,
      @NonNull TextView name, @NonNull TextView praise, @NonNull ImageView reply,
      @NonNull WrapLinearLayout replyLayout, @NonNull TextView selectorType, @NonNull TextView time,
      @NonNull TextView topTv, @NonNull RecyclerView voteRv, @NonNull TextView voteTotal) {
    this.rootView = rootView;
    this.circleName = circleName;
    this.content = content;
    this.currentJoinTable = currentJoinTable;
    this.expandCollapseButton = expandCollapseButton;
    this.foldTop = foldTop;
    this.foldVote = foldVote;
    this.icon = icon;
    this.img = img;
    this.item = item;
    this.more = more;
    this.name = name;
    this.praise = praise;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.selectorType = selectorType;
    this.time = time;
    this.topTv = topTv;
    this.voteRv = voteRv;
    this.voteTotal = voteTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams for
    // the parent's type while still returning the inflated root, which bind needs. Attaching
    // through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_circle_detail_vote, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailVoteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    // Each step assigns id and missingName before its lookup and breaks out of this labelled block
    // on null, so the throw after the block sees the failing name. Example: with no fold_top view,
    // circleName through expandCollapseButton resolve, missingName becomes foldTop, and the
    // message ends in foldTop.
    missingId: {
      id = R.id.circleName;
      missingName = "circleName";
      TextView circleName = rootView.findViewById(id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.content;
      missingName = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentJoinTable;
      missingName = "currentJoinTable";
      AppCompatTextView currentJoinTable = rootView.findViewById(id);
      if (currentJoinTable == null) {
        break missingId;
      }

      id = R.id.expandCollapseButton;
      missingName = "expandCollapseButton";
      TextView expandCollapseButton = rootView.findViewById(id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.fold_top;
      missingName = "foldTop";
      TextView foldTop = rootView.findViewById(id);
      if (foldTop == null) {
        break missingId;
      }

      id = R.id.fold_vote;
      missingName = "foldVote";
      TextView foldVote = rootView.findViewById(id);
      if (foldVote == null) {
        break missingId;
      }

      id = R.id.icon;
      missingName = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      missingName = "img";
      // findViewById is generic, so a view of another type under R.id.img fails here with
      // ClassCastException rather than being reported as missing.
      NineGridView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      missingName = "item";
      ConstraintLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.more;
      missingName = "more";
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praise;
      missingName = "praise";
      TextView praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.reply;
      missingName = "reply";
      ImageView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      missingName = "replyLayout";
      WrapLinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.selectorType;
      missingName = "selectorType";
      TextView selectorType = rootView.findViewById(id);
      if (selectorType == null) {
        break missingId;
      }

      id = R.id.time;
      missingName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_tv;
      missingName = "topTv";
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.vote_rv;
      missingName = "voteRv";
      RecyclerView voteRv = rootView.findViewById(id);
      if (voteRv == null) {
        break missingId;
      }

      id = R.id.vote_total;
      missingName = "voteTotal";
      TextView voteTotal = rootView.findViewById(id);
      if (voteTotal == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCircleDetailVoteBinding((ConstraintLayout) rootView, circleName, content,
          currentJoinTable, expandCollapseButton, foldTop, foldVote, icon, img, item, more, name,
          praise, reply, replyLayout, selectorType, time, topTv, voteRv, voteTotal);
    }
    // The message carries the camel-case field name, such as topTv, not the resource id name
    // top_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
