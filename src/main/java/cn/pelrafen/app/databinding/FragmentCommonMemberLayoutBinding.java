/*
 * Holds the member-list screen's views, including an empty-state panel, a delete bar and a
 * toolbar, in final fields filled from one inflated ConstraintLayout tree. inflate builds the tree
 * and delegates to bind. bind resolves thirteen children by id in alphabetical field order and
 * wraps the emptyView include in its own binding. It throws on the first child it cannot find, so
 * a constructed instance has every field set.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentCommonMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView editMember;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyInviteJoin;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Typed as the include's binding rather than a plain View, so the empty layout's own children
   * are reached through it.
   */
  @NonNull
  public final ViewHereEmptyLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A plain View, bound without a narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ConstraintLayout privateMemberEmptyView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument.
   */
  private FragmentCommonMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull ConstraintLayout deleteLayout,
      @NonNull TextView editMember, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyInviteJoin, @NonNull TextView emptyTitle,
      @NonNull ViewHereEmptyLayoutBinding emptyView, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull RecyclerView memberList, @NonNull ConstraintLayout privateMemberEmptyView,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteLayout = deleteLayout;
    this.editMember = editMember;
    this.emptyIcon = emptyIcon;
    this.emptyInviteJoin = emptyInviteJoin;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.line = line;
    this.memberList = memberList;
    this.privateMemberEmptyView = privateMemberEmptyView;
    this.toolBar = toolBar;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens on the next
    // line, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_common_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMemberLayoutBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // Every lookup follows the same pattern: record the field name, find by id, and leave the
    // block on null so the throw below can report that name.
    missing: {
      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(R.id.deleteButton);
      if (deleteButton == null) {
        break missing;
      }

      missingId = "deleteLayout";
      ConstraintLayout deleteLayout = rootView.findViewById(R.id.deleteLayout);
      if (deleteLayout == null) {
        break missing;
      }

      missingId = "editMember";
      TextView editMember = rootView.findViewById(R.id.editMember);
      if (editMember == null) {
        break missing;
      }

      missingId = "emptyIcon";
      ImageView emptyIcon = rootView.findViewById(R.id.emptyIcon);
      if (emptyIcon == null) {
        break missing;
      }

      missingId = "emptyInviteJoin";
      TextView emptyInviteJoin = rootView.findViewById(R.id.emptyInviteJoin);
      if (emptyInviteJoin == null) {
        break missing;
      }

      missingId = "emptyTitle";
      TextView emptyTitle = rootView.findViewById(R.id.emptyTitle);
      if (emptyTitle == null) {
        break missing;
      }

      missingId = "emptyView";
      // Located as a plain View first, so the null check runs before the include is wrapped.
      View emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missing;
      }
      // Any exception from the include's own bind escapes here, before ivBack and the later views
      // are looked up.
      ViewHereEmptyLayoutBinding binding_emptyView = ViewHereEmptyLayoutBinding.bind(emptyView);

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missing;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missing;
      }

      missingId = "memberList";
      RecyclerView memberList = rootView.findViewById(R.id.memberList);
      if (memberList == null) {
        break missing;
      }

      missingId = "privateMemberEmptyView";
      ConstraintLayout privateMemberEmptyView = rootView.findViewById(R.id.privateMemberEmptyView);
      if (privateMemberEmptyView == null) {
        break missing;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missing;
      }

      missingId = "tvTitleContent";
      TextView tvTitleContent = rootView.findViewById(R.id.tvTitleContent);
      if (tvTitleContent == null) {
        break missing;
      }

      // The constructor receives the wrapped include, not the raw emptyView.
      return new FragmentCommonMemberLayoutBinding((ConstraintLayout) rootView, deleteButton,
          deleteLayout, editMember, emptyIcon, emptyInviteJoin, emptyTitle, binding_emptyView,
          ivBack, line, memberList, privateMemberEmptyView, toolBar, tvTitleContent);
    }
    // Only the first failure is reported; for example, with both ivBack and toolBar absent the
    // message names ivBack, because ivBack is checked first and the block is left at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
