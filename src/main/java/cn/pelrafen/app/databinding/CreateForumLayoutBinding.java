/*
 * Binds the create_forum_layout tree, rooted at a ConstraintLayout, into an object whose final
 * fields reach its app bar, toolbar, two EditText inputs, a RecyclerView, a Button and several
 * TextViews. Callers inflate it through either inflate method, both of which end in bind, or call
 * bind on a tree they already hold. bind looks up all fourteen views in a fixed order and builds
 * the object only if every one exists. If any lookup returns null, it throws with the field name
 * of the first absent view. The fields are never reassigned, so they stay tied to the tree
 * returned by getRoot.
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

public final class CreateForumLayoutBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, kept private and returned by getRoot; it is distinct from the
   * nested llClChangeRoomName layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView forumRv;

  @NonNull
  public final Button leftBtn;

  /**
   * A ConstraintLayout inside the root, found by R.id.llClChangeRoomName; both it and the root are
   * held, in separate fields.
   */
  @NonNull
  public final ConstraintLayout llClChangeRoomName;

  @NonNull
  public final TextView moduleLabel;

  @NonNull
  public final TextView moduleTip;

  @NonNull
  public final TextView moduleTv;

  /**
   * Typed as a TextView, not a Button, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView tilteMum;

  @NonNull
  public final TextView titleBtn;

  /**
   * The androidx.appcompat Toolbar, so the view under this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only bind calls it, after each of the fourteen views has passed its null check.
   */
  private CreateForumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etMsg, @NonNull EditText etTitle,
      @NonNull RecyclerView forumRv, @NonNull Button leftBtn,
      @NonNull ConstraintLayout llClChangeRoomName, @NonNull TextView moduleLabel,
      @NonNull TextView moduleTip, @NonNull TextView moduleTv, @NonNull TextView saveBtn,
      @NonNull TextView tilteMum, @NonNull TextView titleBtn, @NonNull Toolbar toolbar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etMsg = etMsg;
    this.etTitle = etTitle;
    this.forumRv = forumRv;
    this.leftBtn = leftBtn;
    this.llClChangeRoomName = llClChangeRoomName;
    this.moduleLabel = moduleLabel;
    this.moduleTip = moduleTip;
    this.moduleTv = moduleTv;
    this.saveBtn = saveBtn;
    this.tilteMum = tilteMum;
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
  public static CreateForumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateForumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done only by the addView below. A given
    // parent still supplies layout params for the root, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.create_forum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateForumLayoutBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up; the labelled block below leaves it naming
    // the first view that was not found.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "etMsg";
      EditText etMsg = rootView.findViewById(R.id.etMsg);
      if (etMsg == null) {
        break missingId;
      }

      missingId = "etTitle";
      // The resource IDs mix styles, such as etMsg and et_title, but the reported name is always
      // the field name, so a missing et_title reads etTitle.
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      missingId = "forumRv";
      // The lookup covers rootView and its children; a match of the wrong type fails with
      // ClassCastException before the null check.
      RecyclerView forumRv = rootView.findViewById(R.id.forum_rv);
      if (forumRv == null) {
        break missingId;
      }

      missingId = "leftBtn";
      Button leftBtn = rootView.findViewById(R.id.leftBtn);
      if (leftBtn == null) {
        break missingId;
      }

      missingId = "llClChangeRoomName";
      ConstraintLayout llClChangeRoomName = rootView.findViewById(R.id.llClChangeRoomName);
      if (llClChangeRoomName == null) {
        break missingId;
      }

      missingId = "moduleLabel";
      TextView moduleLabel = rootView.findViewById(R.id.module_label);
      if (moduleLabel == null) {
        break missingId;
      }

      missingId = "moduleTip";
      TextView moduleTip = rootView.findViewById(R.id.module_tip);
      if (moduleTip == null) {
        break missingId;
      }

      missingId = "moduleTv";
      TextView moduleTv = rootView.findViewById(R.id.module_tv);
      if (moduleTv == null) {
        break missingId;
      }

      missingId = "saveBtn";
      TextView saveBtn = rootView.findViewById(R.id.saveBtn);
      if (saveBtn == null) {
        break missingId;
      }

      missingId = "tilteMum";
      TextView tilteMum = rootView.findViewById(R.id.tilte_mum);
      if (tilteMum == null) {
        break missingId;
      }

      missingId = "titleBtn";
      TextView titleBtn = rootView.findViewById(R.id.titleBtn);
      if (titleBtn == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new CreateForumLayoutBinding((ConstraintLayout) rootView, appBarLayout, etMsg, etTitle,
          forumRv, leftBtn, llClChangeRoomName, moduleLabel, moduleTip, moduleTv, saveBtn, tilteMum,
          titleBtn, toolbar, tvNum);
    }
    // Reached only by a break. For example, if everything up to moduleTv exists but saveBtn does
    // not, the message names saveBtn, and titleBtn, toolbar and tvNum are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
