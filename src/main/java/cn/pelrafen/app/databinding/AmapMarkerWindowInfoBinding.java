/*
 * Binds a LinearLayout that holds a title TextView and a snippet TextView. bind looks up both text
 * views and only then wraps the root. If either lookup fails, it throws NullPointerException
 * carrying that field's name.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class AmapMarkerWindowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView snippet;

  private AmapMarkerWindowInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull TextView snippet) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.snippet = snippet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapMarkerWindowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapMarkerWindowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amap_marker_window_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapMarkerWindowInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // The title id comes from an imported library's R class rather than cn.pelrafen.app.R. If
      // amap_marker_window_info does not use that same id, the lookup returns null and bind
      // throws.
      TextView centerTitle = rootView.findViewById(com.zhihu.matisse.R.id.center_title);
      if (centerTitle == null) {
        missingId = "centerTitle";
        break missingId;
      }

      TextView snippet = rootView.findViewById(R.id.snippet);
      if (snippet == null) {
        missingId = "snippet";
        break missingId;
      }

      // The root must be a LinearLayout; getRoot later returns it with that type.
      return new AmapMarkerWindowInfoBinding((LinearLayout) rootView, centerTitle, snippet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
