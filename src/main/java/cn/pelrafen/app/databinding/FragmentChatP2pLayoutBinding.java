/*
 * Declares the data-binding contract for fragment_chat_p2p_layout: final fields for the message
 * list, refresh container, input row, sticker picker and order tip. A generated subclass fills
 * these fields once through the protected constructor. The static inflate and bind overloads all
 * funnel into ViewDataBinding's inflateInternal or bind with this layout's id, using
 * DataBindingUtil's default component when none is given. The concrete binding object is therefore
 * produced by the data binding runtime rather than constructed here.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.emoji.EmoticonPickerView;
import cn.pelrafen.app.view.order.OrderTip;

import com.base.library.refreshlayout.BGARefreshLayout;

public abstract class FragmentChatP2pLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final EditText etTxt;

  @NonNull
  public final ImageButton ivPictureButton;

  @NonNull
  public final ConstraintLayout listenerLayout;

  @NonNull
  public final RecyclerView messageRV;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ImageView stickerButton;

  @NonNull
  public final EmoticonPickerView stickerView;

  @NonNull
  public final OrderTip tipLayout;

  @NonNull
  public final View vLine;

  /**
   * Called by the generated implementation. _localFieldCount is the number of observable fields
   * this binding tracks and is passed straight to ViewDataBinding; the implementation in this
   * package passes 0.
   */
  protected FragmentChatP2pLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, TextView buttonSendMessage, EditText etTxt,
      ImageButton ivPictureButton, ConstraintLayout listenerLayout, RecyclerView messageRV,
      BGARefreshLayout refreshLayout, ImageView stickerButton, EmoticonPickerView stickerView,
      OrderTip tipLayout, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.buttonSendMessage = buttonSendMessage;
    this.etTxt = etTxt;
    this.ivPictureButton = ivPictureButton;
    this.listenerLayout = listenerLayout;
    this.messageRV = messageRV;
    this.refreshLayout = refreshLayout;
    this.stickerButton = stickerButton;
    this.stickerView = stickerView;
    this.tipLayout = tipLayout;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that supplies the component set through DataBindingUtil, which is
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and returns the matching binding. The explicit
    // type argument makes the generic result match this class.
    return ViewDataBinding.<FragmentChatP2pLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_p2p_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same route as the three-argument form, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatP2pLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentChatP2pLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_p2p_layout, null, false, component);
  }

  public static FragmentChatP2pLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatP2pLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the runtime chooses
    // the binding class from the layout id.
    return (FragmentChatP2pLayoutBinding)bind(component, view, R.layout.fragment_chat_p2p_layout);
  }
}
