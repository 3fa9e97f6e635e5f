/*
 * Binds the contact child layout, whose root is a pull-to-refresh container around a divider, a
 * member RecyclerView and an included settings title bar. inflate creates the tree and bind
 * resolves each child by id. bind wraps the title bar include in its LayoutSettingBarBinding and
 * throws with the name of the first missing child.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentContactChildBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView memberList;

  /**
   * Looked up separately from rootView even though both have the type SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutSettingBarBinding titleBarLayout;

  private FragmentContactChildBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View line1,
      @NonNull RecyclerView memberList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutSettingBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChildBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // When the block is left, missingId holds the name of the lookup in progress.
    missing: {
      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missing;
      }

      missingId = "memberList";
      RecyclerView memberList = rootView.findViewById(R.id.memberList);
      if (memberList == null) {
        break missing;
      }

      missingId = "refreshLayout";
      // findViewById also matches the view it is called on, so this returns the root itself when
      // the root carries refreshLayout's id.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      missingId = "titleBarLayout";
      View titleBarLayout = rootView.findViewById(R.id.titleBarLayout);
      if (titleBarLayout == null) {
        break missing;
      }
      // The include is wrapped only after its root view is found, so it is never handed null.
      LayoutSettingBarBinding binding_titleBarLayout = LayoutSettingBarBinding.bind(titleBarLayout);

      // The root is cast to SwipeRefreshLayout; a tree with another root type fails here with
      // ClassCastException.
      return new FragmentContactChildBinding((SwipeRefreshLayout) rootView, line1, memberList,
          refreshLayout, binding_titleBarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
