/*
 * Turns the search_teacher_fragment layout into one object that holds a typed reference to each of
 * its seven required children and to its ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind, which finds each child by id in a fixed order and either returns the
 * finished holder or throws for the first child it cannot find. Every field is final, so a holder
 * keeps the views it found at bind time for as long as it lives, and a layout missing a view fails
 * once, here, rather than later at each use.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class SearchTeacherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final EditText keywordEt;

  @NonNull
  public final TextView searchTip;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RecyclerView teacherListRv;

  private SearchTeacherFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView emptyTip, @NonNull LinearLayout headLayout, @NonNull EditText keywordEt,
      @NonNull TextView searchTip, @NonNull TextView searchTv,
      @NonNull RecyclerView teacherListRv) {
    this.rootView = rootView;
    this.back = back;
    this.emptyTip = emptyTip;
    this.headLayout = headLayout;
    this.keywordEt = keywordEt;
    this.searchTip = searchTip;
    this.searchTv = searchTv;
    this.teacherListRv = teacherListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and nothing
    // attaches the view, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build the
    // root's layout params; attaching is a separate step below, and it calls parent.addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_teacher_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTeacherFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step stores its id and name before the lookup, so a break leaves missingName holding
    // the first view not found. If back is present but empty_tip is not, the method throws
    // "Missing required view with ID: emptyTip" and never searches for the five views after it.
    missingId: {
      id = R.id.back;
      missingName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      missingName = "emptyTip";
      TextView emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.head_layout;
      missingName = "headLayout";
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.keyword_et;
      missingName = "keywordEt";
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id that is not an EditText throws ClassCastException instead of taking the break.
      EditText keywordEt = rootView.findViewById(id);
      if (keywordEt == null) {
        break missingId;
      }

      id = R.id.search_tip;
      missingName = "searchTip";
      TextView searchTip = rootView.findViewById(id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.search_tv;
      missingName = "searchTv";
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.teacher_list_rv;
      missingName = "teacherListRv";
      RecyclerView teacherListRv = rootView.findViewById(id);
      if (teacherListRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new SearchTeacherFragmentBinding((ConstraintLayout) rootView, back, emptyTip,
          headLayout, keywordEt, searchTip, searchTv, teacherListRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
