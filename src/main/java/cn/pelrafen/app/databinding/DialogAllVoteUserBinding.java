/*
 * Binds the dialog_all_vote_user layout, a LinearLayout root with a RecyclerView and a TextView.
 * inflate builds the tree and bind resolves both views, or throws a NullPointerException naming
 * the first missing field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class DialogAllVoteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.dialog_rv_reply, the same ID that DialogAllReplyBinding reads for its
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView dialogRvReply;

  @NonNull
  public final TextView dialogTitle;

  private DialogAllVoteUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRvReply, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogRvReply = dialogRvReply;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllVoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllVoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_all_vote_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllVoteUserBinding bind(@NonNull View rootView) {
    String missingId;
    // dialogRvReply is checked first, so if both views are absent the message names dialogRvReply.
    missingView: {
      missingId = "dialogRvReply";
      RecyclerView dialogRvReply = (RecyclerView) rootView.findViewById(R.id.dialog_rv_reply);
      if (dialogRvReply == null) {
        break missingView;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingView;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAllVoteUserBinding((LinearLayout) rootView, dialogRvReply, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
