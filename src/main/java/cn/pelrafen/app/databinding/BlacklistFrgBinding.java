/*
 * Wraps the blacklist_frg layout. inflate creates the tree and bind finds a RecyclerView plus two
 * included layouts, each wrapped in its own nested binding. The results are stored in final fields
 * that callers read after bind returns. The first lookup to return null stops binding with a
 * NullPointerException naming that field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * A view binding for the layout file {@code res/layout/blacklist_frg.xml}.
 */
public final class BlacklistFrgBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blackList;

  /**
   * This holds a nested OrderListEmptyBinding, not a View; bind creates it from the view found by
   * the empty_view id.
   */
  @NonNull
  public final OrderListEmptyBinding emptyView;

  @NonNull
  public final LayoutSettingBarBinding titleLayout;

  private BlacklistFrgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blackList,
      @NonNull OrderListEmptyBinding emptyView, @NonNull LayoutSettingBarBinding titleLayout) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.emptyView = emptyView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlacklistFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching, if
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.blacklist_frg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistFrgBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // Each missingId assignment precedes its lookup, so a break leaves the name of the field that
    // failed; the throw below is reachable only through a break.
    missingId: {
      missingId = "blackList";
      RecyclerView blackList = rootView.findViewById(R.id.black_list);
      if (blackList == null) {
        break missingId;
      }

      missingId = "emptyView";
      // This id is from com.pelrafen.chatim.R, not the app's R.
      View emptyView = rootView.findViewById(com.pelrafen.chatim.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before titleLayout is looked up, so if this call throws, titleLayout
      // is never checked.
      OrderListEmptyBinding binding_emptyView = OrderListEmptyBinding.bind(emptyView);

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutSettingBarBinding binding_titleLayout = LayoutSettingBarBinding.bind(titleLayout);

      // The cast requires the layout root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new BlacklistFrgBinding((ConstraintLayout) rootView, blackList, binding_emptyView,
          binding_titleLayout);
    }
    // A missing black_list view, for example, produces "Missing required view with ID: blackList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
