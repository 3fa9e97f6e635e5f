/*
 * Gives typed, final access to the seven child views of the invite_list_item layout under a
 * ConstraintLayout root. inflate turns the layout into views, optionally attaches them to a
 * parent, and passes the root to bind; bind can also be called on its own for an existing view.
 * bind resolves the ids in the order of its fields and returns a binding only when every view is
 * found, so all fields are non-null on any instance.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class InviteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView identifyname;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameLayout;

  private InviteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull FrameLayout headerImgLayout, @NonNull TextView identifyname, @NonNull View line,
      @NonNull TextView nickname, @NonNull LinearLayout nicknameLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.headerImgLayout = headerImgLayout;
    this.identifyname = identifyname;
    this.line = line;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so a root inflated this way gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed for layout params only. Attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.account_gender;
      missingName = "accountGender";
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_profile;
      missingName = "accountProfile";
      ImageView accountProfile = rootView.findViewById(id);
      if (accountProfile == null) {
        break missingId;
      }

      id = R.id.header_img_layout;
      missingName = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.identifyname;
      missingName = "identifyname";
      TextView identifyname = rootView.findViewById(id);
      if (identifyname == null) {
        break missingId;
      }

      // Checked after identifyname, so if both identifyname and line are missing the exception
      // names "identifyname".
      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingName = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      missingName = "nicknameLayout";
      LinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new InviteListItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          headerImgLayout, identifyname, line, nickname, nicknameLayout);
    }
    // missingName holds the field whose lookup broke out of the block, e.g. "nicknameLayout" when
    // only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
