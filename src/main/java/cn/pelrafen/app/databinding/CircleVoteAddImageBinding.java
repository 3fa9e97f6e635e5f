/*
 * Declares the typed image fields for circle_vote_add_image and the static factories for it, built
 * on ViewDataBinding. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's id and cast the result to this type.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class CircleVoteAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImage;

  protected CircleVoteAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView removeImage) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // CircleVoteAddImageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeImage = removeImage;
  }

  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CircleVoteAddImageBinding>inflateInternal(inflater, R.layout.circle_vote_add_image, parent, attachToParent, component);
  }

  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the returned root to a container.
    return ViewDataBinding.<CircleVoteAddImageBinding>inflateInternal(inflater, R.layout.circle_vote_add_image, null, false, component);
  }

  public static CircleVoteAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleVoteAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_vote_add_image.
    return (CircleVoteAddImageBinding)bind(component, view, R.layout.circle_vote_add_image);
  }
}
