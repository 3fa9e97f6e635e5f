/*
 * Binds the dialog_all_reply layout: a LinearLayout root holding a RecyclerView, an EditText, a
 * nested LinearLayout and three TextViews. inflate creates the tree and passes its root to bind,
 * which looks up all six views in order and hands them to the constructor, or throws a
 * NullPointerException naming the first absent one.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class DialogAllReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRvReply;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final LinearLayout replyToLayout;

  @NonNull
  public final TextView replyToTv;

  @NonNull
  public final TextView sendReply;

  /**
   * Stores references only; bind supplies them after checking that none is null, and the fields
   * never change afterwards.
   */
  private DialogAllReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRvReply, @NonNull TextView dialogTitle,
      @NonNull EditText etReply, @NonNull LinearLayout replyToLayout,
      @NonNull TextView replyToTv, @NonNull TextView sendReply) {
    this.rootView = rootView;
    this.dialogRvReply = dialogRvReply;
    this.dialogTitle = dialogTitle;
    this.etReply = etReply;
    this.replyToLayout = replyToLayout;
    this.replyToTv = replyToTv;
    this.sendReply = sendReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_all_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllReplyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception below.
    String missingId;
    // Any null lookup breaks out of this block with missingId set to that field name, skipping the
    // return; with etReply and sendReply both absent, only etReply is reported.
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

      missingId = "etReply";
      // Each result is cast to its field type, so a view of a different class under R.id.et_reply
      // fails with ClassCastException instead of the missing-view message.
      EditText etReply = (EditText) rootView.findViewById(R.id.et_reply);
      if (etReply == null) {
        break missingView;
      }

      missingId = "replyToLayout";
      LinearLayout replyToLayout = (LinearLayout) rootView.findViewById(R.id.reply_to_layout);
      if (replyToLayout == null) {
        break missingView;
      }

      missingId = "replyToTv";
      TextView replyToTv = (TextView) rootView.findViewById(R.id.reply_to_tv);
      if (replyToTv == null) {
        break missingView;
      }

      missingId = "sendReply";
      TextView sendReply = (TextView) rootView.findViewById(R.id.send_reply);
      if (sendReply == null) {
        break missingView;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DialogAllReplyBinding((LinearLayout) rootView, dialogRvReply, dialogTitle, etReply,
          replyToLayout, replyToTv, sendReply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
