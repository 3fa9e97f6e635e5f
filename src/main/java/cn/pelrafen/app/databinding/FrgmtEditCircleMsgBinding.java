/*
 * Binds the frgmt_edit_circle_msg layout to ten typed fields: an AppBarLayout and a Toolbar, an
 * EditText for the message, a Button, a RecyclerView, an inner ConstraintLayout and four
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks the
 * ids up in field order and throws a NullPointerException naming the first one absent. There are
 * no nested bindings here, so every field is a view taken straight from the layout.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FrgmtEditCircleMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppBarLayout is from the Material Components library; it and toolbar are both required by bind
   * even if no code reads them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etMsg;

  /**
   * findViewById's result is cast to the declared type on assignment, so left_btn must be a Button
   * or a subclass, else bind throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public final Button leftBtn;

  @NonNull
  public final ConstraintLayout llClChangeRoomName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView titleBtn;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout element must
   * be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  private FrgmtEditCircleMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etMsg, @NonNull Button leftBtn,
      @NonNull ConstraintLayout llClChangeRoomName, @NonNull RecyclerView rv,
      @NonNull TextView saveBtn, @NonNull TextView tipTextView, @NonNull TextView titleBtn,
      @NonNull Toolbar toolbar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etMsg = etMsg;
    this.leftBtn = leftBtn;
    this.llClChangeRoomName = llClChangeRoomName;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.tipTextView = tipTextView;
    this.titleBtn = titleBtn;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmtEditCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmtEditCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent; it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.frgmt_edit_circle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmtEditCircleMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId then holds that view's field name.
    int id;
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "etMsg";
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      missingId = "leftBtn";
      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      missingId = "llClChangeRoomName";
      // Some ids here, such as llClChangeRoomName, tipTextView and titleBtn, are written in camel
      // case, so id and field name match, unlike app_bar_layout and appBarLayout.
      id = R.id.llClChangeRoomName;
      ConstraintLayout llClChangeRoomName = rootView.findViewById(id);
      if (llClChangeRoomName == null) {
        break missingId;
      }

      missingId = "rv";
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      missingId = "saveBtn";
      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      missingId = "tipTextView";
      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      missingId = "titleBtn";
      id = R.id.titleBtn;
      TextView titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
        break missingId;
      }

      missingId = "toolbar";
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvNum";
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new FrgmtEditCircleMsgBinding((ConstraintLayout) rootView, appBarLayout, etMsg,
          leftBtn, llClChangeRoomName, rv, saveBtn, tipTextView, titleBtn, toolbar, tvNum);
    }
    // With tv_num the only missing id, the nine earlier checks pass and the message reads "Missing
    // required view with ID: tvNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
