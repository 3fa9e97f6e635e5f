/*
 * Binds the fragment_notify layout, whose ConstraintLayout root holds a toolbar with a back image
 * and a name TextView, plus a SwipeRefreshLayout and a RecyclerView. The inflate overloads build
 * the view tree and always pass it to bind. bind looks up the five children in declaration order,
 * throws a NullPointerException naming the first one it cannot find, and otherwise builds a
 * binding whose fields are all non-null.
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

public final class FragmentNotifyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView notifyList;

  /**
   * Held apart from notifyList so that callers can control the refresh state separately from the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout notifyRefresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView userName;

  private FragmentNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView notifyList, @NonNull SwipeRefreshLayout notifyRefresh,
      @NonNull ConstraintLayout toolbar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.notifyList = notifyList;
    this.notifyRefresh = notifyRefresh;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each failed lookup breaks out with missingId naming it. For example, if ivBack and
    // notifyList are found but notifyRefresh is not, the message ends in "notifyRefresh".
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "notifyList";
      RecyclerView notifyList = rootView.findViewById(R.id.notifyList);
      if (notifyList == null) {
        break missingId;
      }

      missingId = "notifyRefresh";
      SwipeRefreshLayout notifyRefresh = rootView.findViewById(R.id.notifyRefresh);
      if (notifyRefresh == null) {
        break missingId;
      }

      missingId = "toolbar";
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentNotifyBinding((ConstraintLayout) rootView, ivBack, notifyList,
          notifyRefresh, toolbar, userName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
