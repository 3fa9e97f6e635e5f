/*
 * Binds the ConstraintLayout root of the forum_new_item layout and its two children, an ImageView
 * and a TextView. inflate creates the tree and passes it to bind, which finds the children by ID
 * in order. It builds the object only if both exist; otherwise it throws a NullPointerException
 * naming the first missing field.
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

public final class ForumNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView newsTitle;

  private ForumNewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_new_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv;
      missingName = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when iv was found. If news_title is then missing, missingName stays
      // "newsTitle" and the throw below reports it.
      id = R.id.news_title;
      missingName = "newsTitle";
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // This cast means the view passed to bind must itself be a ConstraintLayout.
      return new ForumNewItemBinding((ConstraintLayout) rootView, iv, newsTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
