/*
 * Binds the fragment_withdraw_recording layout, whose top view is a SwipeRefreshLayout, to three
 * typed fields: a SwipeRefreshLayout looked up by id, the included title bar wrapped in
 * LayoutSettingBarBinding, and the list's RecyclerView. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks the three ids in order and throws on the first one that
 * is absent.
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

public final class FragmentWithdrawRecordingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Looked up by R.id.swipeRefreshLayout, while getRoot returns the private rootView, which is the
   * view bind was given.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final RecyclerView withdrawListRv;

  private FragmentWithdrawRecordingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LayoutSettingBarBinding tilteBar,
      @NonNull RecyclerView withdrawListRv) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilteBar = tilteBar;
    this.withdrawListRv = withdrawListRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_withdraw_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId then holds that view's field name.
    int id;
    String missingId;
    missingId: {
      missingId = "swipeRefreshLayout";
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tilteBar";
      id = R.id.tilteBar;
      View tilteBar = rootView.findViewById(id);
      if (tilteBar == null) {
        break missingId;
      }
      // The nested binding is built before withdrawListRv is checked, so a failure inside it
      // surfaces first.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      missingId = "withdrawListRv";
      id = R.id.withdraw_list_rv;
      RecyclerView withdrawListRv = rootView.findViewById(id);
      if (withdrawListRv == null) {
        break missingId;
      }

      // rootView must itself be a SwipeRefreshLayout, or this cast throws ClassCastException.
      return new FragmentWithdrawRecordingBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          binding_tilteBar, withdrawListRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
