/*
 * Holds typed references to the views of the teacher_list_item2 layout so callers reach them as
 * fields instead of by repeated lookups. The inflate methods build the view tree and pass its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up the
 * sixteen required ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first field whose view is missing. The layout's root element
 * must be a ConstraintLayout, because bind casts it without a check.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.RoundImageView;

public final class TeacherListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView farTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView nickname;

  /**
   * Typed as the app's RoundImageView, so the view with id pic must be that class or a subclass,
   * or the assignment in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final RoundImageView pic;

  @NonNull
  public final ImageView picIcon;

  @NonNull
  public final ConstraintLayout picLayout;

  @NonNull
  public final LinearLayout proForm;

  @NonNull
  public final TextView rateTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TeacherListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ConstraintLayout accountLayout,
      @NonNull TextView ageTv, @NonNull TextView descTv, @NonNull TextView farTv,
      @NonNull TextView feeTv, @NonNull ConstraintLayout itemLayout, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView nickname,
      @NonNull RoundImageView pic, @NonNull ImageView picIcon, @NonNull ConstraintLayout picLayout,
      @NonNull LinearLayout proForm, @NonNull TextView rateTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountLayout = accountLayout;
    this.ageTv = ageTv;
    this.descTv = descTv;
    this.farTv = farTv;
    this.feeTv = feeTv;
    this.itemLayout = itemLayout;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.nickname = nickname;
    this.pic = pic;
    this.picIcon = picIcon;
    this.picLayout = picLayout;
    this.proForm = proForm;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // so bind searches the item's own tree; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.teacher_list_item2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a caller that passes true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListItem2Binding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId already naming that
    // field, skipping the return. For example, if age_tv is absent, accountGender and
    // accountLayout pass, missingId becomes "ageTv", and the message ends in ageTv.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountLayout";
      ConstraintLayout accountLayout = rootView.findViewById(R.id.account_layout);
      if (accountLayout == null) {
        break missingId;
      }

      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.age_tv);
      if (ageTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "farTv";
      TextView farTv = rootView.findViewById(R.id.far_tv);
      if (farTv == null) {
        break missingId;
      }

      missingId = "feeTv";
      TextView feeTv = rootView.findViewById(R.id.fee_tv);
      if (feeTv == null) {
        break missingId;
      }

      missingId = "itemLayout";
      ConstraintLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "iv0";
      ImageView iv0 = rootView.findViewById(R.id.iv0);
      if (iv0 == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "pic";
      RoundImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "picIcon";
      ImageView picIcon = rootView.findViewById(R.id.pic_icon);
      if (picIcon == null) {
        break missingId;
      }

      missingId = "picLayout";
      ConstraintLayout picLayout = rootView.findViewById(R.id.pic_layout);
      if (picLayout == null) {
        break missingId;
      }

      missingId = "proForm";
      LinearLayout proForm = rootView.findViewById(R.id.pro_form);
      if (proForm == null) {
        break missingId;
      }

      missingId = "rateTv";
      TextView rateTv = rootView.findViewById(R.id.rate_tv);
      if (rateTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TeacherListItem2Binding((ConstraintLayout) rootView, accountGender, accountLayout,
          ageTv, descTv, farTv, feeTv, itemLayout, iv0, iv1, iv2, nickname, pic, picIcon, picLayout,
          proForm, rateTv);
    }
    // Only reachable through a break, so missingId holds the name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
