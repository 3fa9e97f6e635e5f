/*
 * Gives typed access to the nine child views of item_my_teacher_info_item under a ConstraintLayout
 * root: two ImageViews, two nested ConstraintLayouts, a plain View, a Switch and three TextViews.
 * The inflate overloads inflate the layout and pass it to bind, which resolves each child by ID in
 * declaration order. bind throws at the first missing child, so an instance only ever holds
 * non-null fields. Several fields share a type, so the link from field to view rests on the ID
 * used in each lookup and on the argument order in the constructor call.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemMyTeacherInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ConstraintLayout settingItem;

  /**
   * Stored as a plain View, so the layout may use any view class under R.id.setting_line without
   * breaking bind.
   */
  @NonNull
  public final View settingLine;

  /**
   * Typed as android.widget.Switch, so bind's cast fails if the view under setting_switch is not
   * that class or a subclass of it.
   */
  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView settingTextDes;

  @NonNull
  public final ConstraintLayout settingTextLayout;

  @NonNull
  public final TextView subText;

  private ItemMyTeacherInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingArrow, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingItem, @NonNull View settingLine,
      @NonNull Switch settingSwitch, @NonNull TextView settingText,
      @NonNull TextView settingTextDes, @NonNull ConstraintLayout settingTextLayout,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.settingArrow = settingArrow;
    this.settingIcon = settingIcon;
    this.settingItem = settingItem;
    this.settingLine = settingLine;
    this.settingSwitch = settingSwitch;
    this.settingText = settingText;
    this.settingTextDes = settingTextDes;
    this.settingTextLayout = settingTextLayout;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. The view joins the parent
    // only through addView, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_teacher_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeacherInfoItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // missingId is set just before each lookup, so a break always carries the field that failed.
    // If setting_arrow through setting_switch resolve but setting_text does not, the message names
    // settingText and the three later lookups are skipped.
    missingId: {
      missingId = "settingArrow";
      ImageView settingArrow = (ImageView) rootView.findViewById(R.id.setting_arrow);
      if (settingArrow == null) {
        break missingId;
      }

      missingId = "settingIcon";
      ImageView settingIcon = (ImageView) rootView.findViewById(R.id.setting_icon);
      if (settingIcon == null) {
        break missingId;
      }

      missingId = "settingItem";
      ConstraintLayout settingItem = (ConstraintLayout) rootView.findViewById(R.id.setting_item);
      if (settingItem == null) {
        break missingId;
      }

      missingId = "settingLine";
      // No cast is needed here, since findViewById already returns View.
      View settingLine = rootView.findViewById(R.id.setting_line);
      if (settingLine == null) {
        break missingId;
      }

      missingId = "settingSwitch";
      Switch settingSwitch = (Switch) rootView.findViewById(R.id.setting_switch);
      if (settingSwitch == null) {
        break missingId;
      }

      missingId = "settingText";
      TextView settingText = (TextView) rootView.findViewById(R.id.setting_text);
      if (settingText == null) {
        break missingId;
      }

      missingId = "settingTextDes";
      TextView settingTextDes = (TextView) rootView.findViewById(R.id.setting_text_des);
      if (settingTextDes == null) {
        break missingId;
      }

      missingId = "settingTextLayout";
      // The result is cast to ConstraintLayout, so a different container class under
      // setting_text_layout fails before the null check.
      ConstraintLayout settingTextLayout =
          (ConstraintLayout) rootView.findViewById(R.id.setting_text_layout);
      if (settingTextLayout == null) {
        break missingId;
      }

      missingId = "subText";
      TextView subText = (TextView) rootView.findViewById(R.id.sub_text);
      if (subText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. With two ImageViews, two
      // ConstraintLayouts and three TextViews, a swap would compile and silently mis-wire fields.
      return new ItemMyTeacherInfoItemBinding((ConstraintLayout) rootView, settingArrow,
          settingIcon, settingItem, settingLine, settingSwitch, settingText, settingTextDes,
          settingTextLayout, subText);
    }
    // Reached only via a break, carrying the field name of the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
