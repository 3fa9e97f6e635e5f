/*
 * Wraps the item_circle_vote layout, resolving six views by id under a ConstraintLayout root,
 * including the app's LinearOverlapView and a SlantedTextView. bind is the only place the private
 * constructor runs, and both inflate overloads end there, so every public field is non-null on any
 * instance.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.LinearOverlapView;

import com.haozhang.lib.SlantedTextView;

public final class ItemCircleVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearOverlapView voteList;

  @NonNull
  public final TextView voteNum;

  @NonNull
  public final ProgressBar voteProgress;

  @NonNull
  public final SlantedTextView voteState;

  private ItemCircleVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView name, @NonNull LinearOverlapView voteList,
      @NonNull TextView voteNum, @NonNull ProgressBar voteProgress,
      @NonNull SlantedTextView voteState) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
    this.voteList = voteList;
    this.voteNum = voteNum;
    this.voteProgress = voteProgress;
    this.voteState = voteState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is left to the branch below so that bind
    // gets the inflated row, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleVoteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    // Lookups run in the order item, name, voteList, voteNum, voteProgress, voteState and stop at
    // the first null. With voteProgress absent, missingName is voteProgress and voteState is never
    // looked up.
    missingId: {
      id = R.id.item;
      missingName = "item";
      ConstraintLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vote_list;
      missingName = "voteList";
      // A view of a different type under R.id.vote_list fails here with ClassCastException rather
      // than being reported as missing.
      LinearOverlapView voteList = rootView.findViewById(id);
      if (voteList == null) {
        break missingId;
      }

      id = R.id.vote_num;
      missingName = "voteNum";
      TextView voteNum = rootView.findViewById(id);
      if (voteNum == null) {
        break missingId;
      }

      id = R.id.vote_progress;
      missingName = "voteProgress";
      ProgressBar voteProgress = rootView.findViewById(id);
      if (voteProgress == null) {
        break missingId;
      }

      id = R.id.vote_state;
      missingName = "voteState";
      SlantedTextView voteState = rootView.findViewById(id);
      if (voteState == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemCircleVoteBinding((ConstraintLayout) rootView, item, name, voteList, voteNum,
          voteProgress, voteState);
    }
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
