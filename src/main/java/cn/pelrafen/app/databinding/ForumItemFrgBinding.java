/*
 * Binds the forum_item_frg layout, whose root is a SwipeRefreshLayout, to eight typed child
 * fields. inflate builds the tree from that layout and hands it to bind. bind looks up the
 * children in a fixed order and stops at the first one not found. Otherwise it casts the root to
 * SwipeRefreshLayout and constructs the object, whose final fields refer into the same tree that
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ForumItemFrgBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView createIv;

  @NonNull
  public final RecyclerView forumListRv;

  @NonNull
  public final TextView forumTitle;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final ImageView searchIv;

  /**
   * findViewById also checks the view it is called on, so if the layout gives its root the
   * swipeRefreshLayout ID, this field is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private ForumItemFrgBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView back,
      @NonNull ImageView createIv, @NonNull RecyclerView forumListRv,
      @NonNull TextView forumTitle, @NonNull TextView noticeTv, @NonNull ImageView searchIv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.createIv = createIv;
    this.forumListRv = forumListRv;
    this.forumTitle = forumTitle;
    this.noticeTv = noticeTv;
    this.searchIv = searchIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be taken from it; attach stays false so
    // the inflater returns the layout's own root for bind, and any adding happens once below.
    View root = inflater.inflate(R.layout.forum_item_frg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemFrgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    // Each break leaves this block with missingName set to the field just looked up. It skips the
    // constructor call and falls through to the throw.
    missingId: {
      id = R.id.back;
      missingName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create_iv;
      missingName = "createIv";
      ImageView createIv = rootView.findViewById(id);
      if (createIv == null) {
        break missingId;
      }

      id = R.id.forum_list_rv;
      missingName = "forumListRv";
      RecyclerView forumListRv = rootView.findViewById(id);
      if (forumListRv == null) {
        break missingId;
      }

      id = R.id.forum_title;
      missingName = "forumTitle";
      TextView forumTitle = rootView.findViewById(id);
      if (forumTitle == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      missingName = "noticeTv";
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      missingName = "searchIv";
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingName = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a SwipeRefreshLayout, even
      // when all eight children were found.
      return new ForumItemFrgBinding((SwipeRefreshLayout) rootView, back, createIv, forumListRv,
          forumTitle, noticeTv, searchIv, swipeRefreshLayout, titleLayout);
    }
    // With back found and create_iv missing, the message is "Missing required view with ID:
    // createIv", and the later views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
