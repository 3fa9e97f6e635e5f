/*
 * Binds the item_news_item layout: a ConstraintLayout root with an ImageView exposed as iv and a
 * TextView exposed as newsTitle. Both inflate overloads inflate the layout and delegate to bind,
 * which finds the two views in order and throws if either is absent.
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

public final class ItemNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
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
  public static ItemNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. With attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // iv is looked up before newsTitle. If both are missing, only iv is reported, because the
    // first null breaks out before news_title is searched.
    missingId: {
      missingId = "iv";
      ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "newsTitle";
      // The resource ID is news_title, while the exception reports the field name newsTitle.
      TextView newsTitle = (TextView) rootView.findViewById(R.id.news_title);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemNewsItemBinding((ConstraintLayout) rootView, iv, newsTitle);
    }
    // Only a break reaches here, with missingId naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
