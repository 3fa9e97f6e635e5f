/*
 * Gives typed access to the adapter_search_content_layout views: a ConstraintLayout root with the
 * TextViews contentInfo and contentName and a nested ConstraintLayout, searchLayout. inflate
 * builds the tree and hands it to bind. bind resolves the three ids in order and either returns a
 * binding holding all of them or throws for the first one absent.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class AdapterSearchContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final ConstraintLayout searchLayout;

  private AdapterSearchContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentInfo, @NonNull TextView contentName,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.contentInfo = contentInfo;
    this.contentName = contentName;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; passing true would
    // return the parent instead and could break the cast in bind.
    View root = inflater.inflate(R.layout.adapter_search_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.contentInfo;
      missingId = "contentInfo";
      TextView contentInfo = rootView.findViewById(id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.contentName;
      missingId = "contentName";
      TextView contentName = rootView.findViewById(id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      missingId = "searchLayout";
      // If the root itself had the searchLayout id, findViewById would return the root, and both
      // fields would hold one view.
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      return new AdapterSearchContentLayoutBinding((ConstraintLayout) rootView, contentInfo,
          contentName, searchLayout);
    }
    // missingId holds the name of the first lookup that failed, for example contentName when
    // contentInfo exists but contentName does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
