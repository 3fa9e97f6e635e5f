/*
 * Binds the order_info_layout layout, exposing a nested ConstraintLayout and ten TextViews as
 * fields. The inflate overloads create the tree and call bind on its root. bind resolves the
 * eleven children in declaration order, throws on the first absent one, and otherwise hands all of
 * them to the private constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind obtains it by casting its argument, so it must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feeNum;

  @NonNull
  public final TextView feeNumLabel;

  /**
   * Found by id below the root, so it is a different object from rootView unless the root itself
   * carries this id.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final TextView statueLabel;

  @NonNull
  public final TextView statueName;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teachtimeLabel;

  @NonNull
  public final TextView teachtimeName;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded, which
   * keeps each public field non-null.
   */
  private OrderInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feeNum,
      @NonNull TextView feeNumLabel, @NonNull ConstraintLayout orderLayout,
      @NonNull TextView orderNum, @NonNull TextView orderNumLabel, @NonNull TextView statueLabel,
      @NonNull TextView statueName, @NonNull TextView teacherLabel, @NonNull TextView teacherName,
      @NonNull TextView teachtimeLabel, @NonNull TextView teachtimeName) {
    this.rootView = rootView;
    this.feeNum = feeNum;
    this.feeNumLabel = feeNumLabel;
    this.orderLayout = orderLayout;
    this.orderNum = orderNum;
    this.orderNumLabel = orderNumLabel;
    this.statueLabel = statueLabel;
    this.statueName = statueName;
    this.teacherLabel = teacherLabel;
    this.teacherName = teacherName;
    this.teachtimeLabel = teachtimeLabel;
    this.teachtimeName = teachtimeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params fit its type. false keeps the return value as the layout
    // root instead of the parent.
    View root = inflater.inflate(R.layout.order_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "feeNum";
      // The generic findViewById return is assigned to TextView, so a view of another class with
      // this id throws ClassCastException rather than being reported as missing.
      TextView feeNum = rootView.findViewById(R.id.fee_num);
      if (feeNum == null) {
        break missingId;
      }

      missingId = "feeNumLabel";
      TextView feeNumLabel = rootView.findViewById(R.id.fee_num_label);
      if (feeNumLabel == null) {
        break missingId;
      }

      missingId = "orderLayout";
      // findViewById searches the whole tree below rootView, including rootView, so this lookup
      // does not depend on how deeply the view is nested.
      ConstraintLayout orderLayout = rootView.findViewById(R.id.order_layout);
      if (orderLayout == null) {
        break missingId;
      }

      missingId = "orderNum";
      TextView orderNum = rootView.findViewById(R.id.order_num);
      if (orderNum == null) {
        break missingId;
      }

      missingId = "orderNumLabel";
      TextView orderNumLabel = rootView.findViewById(R.id.order_num_label);
      if (orderNumLabel == null) {
        break missingId;
      }

      missingId = "statueLabel";
      TextView statueLabel = rootView.findViewById(R.id.statue_label);
      if (statueLabel == null) {
        break missingId;
      }

      // The label and the name are separate lookups. A tree with statueLabel but no statueName
      // fails with statueName in the message.
      missingId = "statueName";
      TextView statueName = rootView.findViewById(R.id.statue_name);
      if (statueName == null) {
        break missingId;
      }

      missingId = "teacherLabel";
      TextView teacherLabel = rootView.findViewById(R.id.teacher_label);
      if (teacherLabel == null) {
        break missingId;
      }

      missingId = "teacherName";
      TextView teacherName = rootView.findViewById(R.id.teacher_name);
      if (teacherName == null) {
        break missingId;
      }

      missingId = "teachtimeLabel";
      TextView teachtimeLabel = rootView.findViewById(R.id.teachtime_label);
      if (teachtimeLabel == null) {
        break missingId;
      }

      missingId = "teachtimeName";
      TextView teachtimeName = rootView.findViewById(R.id.teachtime_name);
      if (teachtimeName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException for a
      // root of any other type.
      return new OrderInfoLayoutBinding((ConstraintLayout) rootView, feeNum, feeNumLabel,
          orderLayout, orderNum, orderNumLabel, statueLabel, statueName, teacherLabel, teacherName,
          teachtimeLabel, teachtimeName);
    }
    // For example, a tree lacking teachtime_name yields "Missing required view with ID:
    // teachtimeName", using the field name, not the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
