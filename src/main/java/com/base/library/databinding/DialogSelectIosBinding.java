/*
 * Gives typed, non-null references to fourteen views of the dialog_select_ios layout. These are
 * the same eleven IDs and view types that DialogSelectBinding binds, plus three ImageViews with
 * split IDs. inflate builds the tree from that layout and hands its root to bind. bind looks the
 * views up in a fixed order and throws on the first absent one; otherwise it passes all of them
 * with the root to the private constructor.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.base.library.view.dialog.util.view.MaxHeightLayout;

public final class DialogSelectIosBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * The view with box_input must be a MaxHeightLayout, or its lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightLayout boxInput;

  @NonNull
  public final RelativeLayout boxRoot;

  @NonNull
  public final TextView btnSelectNegative;

  @NonNull
  public final TextView btnSelectOther;

  @NonNull
  public final TextView btnSelectPositive;

  /**
   * The three split views are ImageViews; a view of another class with one of those IDs fails the
   * cast in bind rather than counting as missing.
   */
  @NonNull
  public final ImageView splitHorizontal;

  @NonNull
  public final ImageView splitVertical1;

  @NonNull
  public final ImageView splitVertical2;

  @NonNull
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final EditText txtInput;

  /**
   * Private so construction goes through bind, which supplies a non-null view for every parameter.
   */
  private DialogSelectIosBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bkg,
      @NonNull LinearLayout boxButton, @NonNull RelativeLayout boxCustom,
      @NonNull MaxHeightLayout boxInput, @NonNull RelativeLayout boxRoot,
      @NonNull TextView btnSelectNegative, @NonNull TextView btnSelectOther,
      @NonNull TextView btnSelectPositive, @NonNull ImageView splitHorizontal,
      @NonNull ImageView splitVertical1, @NonNull ImageView splitVertical2,
      @NonNull TextView txtDialogTip, @NonNull TextView txtDialogTitle,
      @NonNull EditText txtInput) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxCustom = boxCustom;
    this.boxInput = boxInput;
    this.boxRoot = boxRoot;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectOther = btnSelectOther;
    this.btnSelectPositive = btnSelectPositive;
    this.splitHorizontal = splitHorizontal;
    this.splitVertical1 = splitVertical1;
    this.splitVertical2 = splitVertical2;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root; with true it would return the
    // parent. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_select_ios, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String name;
    // A break skips the return and lands on the throw with name from the failed lookup. If the
    // eight views from bkg to btn_selectPositive are found but split_horizontal is not, the
    // message ends in splitHorizontal.
    missingId: {
      id = R.id.bkg;
      name = "bkg";
      RelativeLayout bkg = rootView.findViewById(id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      name = "boxButton";
      LinearLayout boxButton = rootView.findViewById(id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_custom;
      name = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_input;
      name = "boxInput";
      MaxHeightLayout boxInput = rootView.findViewById(id);
      if (boxInput == null) {
        break missingId;
      }

      id = R.id.box_root;
      name = "boxRoot";
      RelativeLayout boxRoot = rootView.findViewById(id);
      if (boxRoot == null) {
        break missingId;
      }

      id = R.id.btn_selectNegative;
      name = "btnSelectNegative";
      TextView btnSelectNegative = rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectOther;
      name = "btnSelectOther";
      TextView btnSelectOther = rootView.findViewById(id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      name = "btnSelectPositive";
      TextView btnSelectPositive = rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.split_horizontal;
      name = "splitHorizontal";
      ImageView splitHorizontal = rootView.findViewById(id);
      if (splitHorizontal == null) {
        break missingId;
      }

      id = R.id.split_vertical1;
      name = "splitVertical1";
      ImageView splitVertical1 = rootView.findViewById(id);
      if (splitVertical1 == null) {
        break missingId;
      }

      id = R.id.split_vertical2;
      name = "splitVertical2";
      ImageView splitVertical2 = rootView.findViewById(id);
      if (splitVertical2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      name = "txtDialogTip";
      TextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      name = "txtDialogTitle";
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      name = "txtInput";
      EditText txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast then throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogSelectIosBinding((RelativeLayout) rootView, bkg, boxButton, boxCustom,
          boxInput, boxRoot, btnSelectNegative, btnSelectOther, btnSelectPositive, splitHorizontal,
          splitVertical1, splitVertical2, txtDialogTip, txtDialogTitle, txtInput);
    }
    // Thrown as NullPointerException, so bind never returns an object with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
