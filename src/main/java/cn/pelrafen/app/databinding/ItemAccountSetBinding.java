/*
 * Exposes the nine child views of the item_account_set layout, including a Switch and several
 * TextViews, as final typed fields over a ConstraintLayout root. inflate creates the views,
 * attaches them to the parent only on request, and calls bind; bind can also wrap an existing
 * root. bind checks each id in the order the fields are declared and builds the binding only when
 * all nine are present. The first missing view stops the checks and is named in a
 * NullPointerException.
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

public final class ItemAccountSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final ImageView settingIcon;

  /**
   * Found by findViewById, which also matches the root itself, so this can be the same object as
   * rootView if the root has this id.
   */
  @NonNull
  public final ConstraintLayout settingItem;

  /**
   * Held as a plain View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View settingLine;

  /**
   * The view with this id must be an android.widget.Switch or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException.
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

  private ItemAccountSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingArrow, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingItem, @NonNull View settingLine,
      @NonNull Switch settingSwitch, @NonNull TextView settingText, @NonNull TextView settingTextDes,
      @NonNull ConstraintLayout settingTextLayout, @NonNull TextView subText) {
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
  public static ItemAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The explicit addView runs after
    // inflation, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSetBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    // A break at any check jumps straight to the throw below, skipping the later lookups.
    missingId: {
      id = R.id.setting_arrow;
      missingName = "settingArrow";
      ImageView settingArrow = rootView.findViewById(id);
      if (settingArrow == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      missingName = "settingIcon";
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_item;
      missingName = "settingItem";
      ConstraintLayout settingItem = rootView.findViewById(id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.setting_line;
      missingName = "settingLine";
      View settingLine = rootView.findViewById(id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      missingName = "settingSwitch";
      Switch settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_text;
      missingName = "settingText";
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.setting_text_des;
      missingName = "settingTextDes";
      TextView settingTextDes = rootView.findViewById(id);
      if (settingTextDes == null) {
        break missingId;
      }

      id = R.id.setting_text_layout;
      missingName = "settingTextLayout";
      ConstraintLayout settingTextLayout = rootView.findViewById(id);
      if (settingTextLayout == null) {
        break missingId;
      }

      // The last of nine lookups. A layout missing only this view throws with "subText" after the
      // eight earlier views were found.
      id = R.id.sub_text;
      missingName = "subText";
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; the arguments follow the field order.
      return new ItemAccountSetBinding((ConstraintLayout) rootView, settingArrow, settingIcon,
          settingItem, settingLine, settingSwitch, settingText, settingTextDes, settingTextLayout,
          subText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
