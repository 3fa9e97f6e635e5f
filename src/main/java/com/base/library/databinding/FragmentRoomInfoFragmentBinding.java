/*
 * Holds the fifteen child views of the fragment_room_info_fragment layout beside its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, attach it
 * afterwards only on request, and then call bind. bind looks up every id in a fixed order and
 * either returns a fully filled holder or throws NullPointerException naming the first view it
 * could not find. The only way to get an instance is through bind, so no field is ever null.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class FragmentRoomInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final TextView inviteOther;

  @NonNull
  public final ImageView privateMoreAction;

  @NonNull
  public final ImageView privateRoomInfoBack;

  @NonNull
  public final ImageView privateTableIcoEdit;

  @NonNull
  public final ImageView privateTableIcon;

  @NonNull
  public final TextView privateTableId;

  @NonNull
  public final TextView privateTableMember;

  @NonNull
  public final TextView privateTableName;

  @NonNull
  public final TextView quiteOrDeleteTable;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final TextView roomMemberTv;

  @NonNull
  public final TextView roomNameTv;

  /**
   * A ConstraintLayout nested inside the tree, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleBarids;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRoomInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLayout,
      @NonNull TextView inviteOther, @NonNull ImageView privateMoreAction,
      @NonNull ImageView privateRoomInfoBack, @NonNull ImageView privateTableIcoEdit,
      @NonNull ImageView privateTableIcon, @NonNull TextView privateTableId,
      @NonNull TextView privateTableMember, @NonNull TextView privateTableName,
      @NonNull TextView quiteOrDeleteTable, @NonNull TextView roomIdTv,
      @NonNull TextView roomMemberTv, @NonNull TextView roomNameTv,
      @NonNull ConstraintLayout titleBarids, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.inviteOther = inviteOther;
    this.privateMoreAction = privateMoreAction;
    this.privateRoomInfoBack = privateRoomInfoBack;
    this.privateTableIcoEdit = privateTableIcoEdit;
    this.privateTableIcon = privateTableIcon;
    this.privateTableId = privateTableId;
    this.privateTableMember = privateTableMember;
    this.privateTableName = privateTableName;
    this.quiteOrDeleteTable = quiteOrDeleteTable;
    this.roomIdTv = roomIdTv;
    this.roomMemberTv = roomMemberTv;
    this.roomNameTv = roomNameTv;
    this.titleBarids = titleBarids;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container. Use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and lets addView below do the attaching, so a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomInfoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // Lookups run in field order, from bgLayout first to tvTitleContent last, and the first
    // failure breaks out with missingName still naming it. For example, if roomIdTv is absent the
    // message ends in roomIdTv and the last three lookups never run.
    missingView: {
      missingName = "bgLayout";
      // bgLayout is kept as a plain View with no cast, so a view of any type with that id is
      // accepted. The other lookups cast and throw ClassCastException on a type mismatch.
      View bgLayout = rootView.findViewById(R.id.bgLayout);
      if (bgLayout == null) {
        break missingView;
      }

      missingName = "inviteOther";
      TextView inviteOther = (TextView) rootView.findViewById(R.id.inviteOther);
      if (inviteOther == null) {
        break missingView;
      }

      missingName = "privateMoreAction";
      ImageView privateMoreAction = (ImageView) rootView.findViewById(R.id.privateMoreAction);
      if (privateMoreAction == null) {
        break missingView;
      }

      missingName = "privateRoomInfoBack";
      ImageView privateRoomInfoBack = (ImageView) rootView.findViewById(R.id.privateRoomInfoBack);
      if (privateRoomInfoBack == null) {
        break missingView;
      }

      missingName = "privateTableIcoEdit";
      ImageView privateTableIcoEdit = (ImageView) rootView.findViewById(R.id.privateTableIcoEdit);
      if (privateTableIcoEdit == null) {
        break missingView;
      }

      missingName = "privateTableIcon";
      ImageView privateTableIcon = (ImageView) rootView.findViewById(R.id.privateTableIcon);
      if (privateTableIcon == null) {
        break missingView;
      }

      missingName = "privateTableId";
      TextView privateTableId = (TextView) rootView.findViewById(R.id.privateTableId);
      if (privateTableId == null) {
        break missingView;
      }

      missingName = "privateTableMember";
      TextView privateTableMember = (TextView) rootView.findViewById(R.id.privateTableMember);
      if (privateTableMember == null) {
        break missingView;
      }

      missingName = "privateTableName";
      TextView privateTableName = (TextView) rootView.findViewById(R.id.privateTableName);
      if (privateTableName == null) {
        break missingView;
      }

      missingName = "quiteOrDeleteTable";
      TextView quiteOrDeleteTable = (TextView) rootView.findViewById(R.id.quiteOrDeleteTable);
      if (quiteOrDeleteTable == null) {
        break missingView;
      }

      missingName = "roomIdTv";
      TextView roomIdTv = (TextView) rootView.findViewById(R.id.roomIdTv);
      if (roomIdTv == null) {
        break missingView;
      }

      missingName = "roomMemberTv";
      TextView roomMemberTv = (TextView) rootView.findViewById(R.id.roomMemberTv);
      if (roomMemberTv == null) {
        break missingView;
      }

      missingName = "roomNameTv";
      TextView roomNameTv = (TextView) rootView.findViewById(R.id.roomNameTv);
      if (roomNameTv == null) {
        break missingView;
      }

      missingName = "titleBarids";
      ConstraintLayout titleBarids = (ConstraintLayout) rootView.findViewById(R.id.titleBarids);
      if (titleBarids == null) {
        break missingView;
      }

      missingName = "tvTitleContent";
      TextView tvTitleContent = (TextView) rootView.findViewById(R.id.tvTitleContent);
      if (tvTitleContent == null) {
        break missingView;
      }

      // The cast of rootView requires the layout root to be a ConstraintLayout.
      return new FragmentRoomInfoFragmentBinding((ConstraintLayout) rootView, bgLayout, inviteOther,
          privateMoreAction, privateRoomInfoBack, privateTableIcoEdit, privateTableIcon,
          privateTableId, privateTableMember, privateTableName, quiteOrDeleteTable, roomIdTv,
          roomMemberTv, roomNameTv, titleBarids, tvTitleContent);
    }
    // Reached only by a break, since the labelled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
