/*
 * Gives typed access to the views of choose_schoole_layout: an included settings bar, a
 * LetterListView, a ListView and a tip TextView. inflate creates the tree and passes the root to
 * bind. bind resolves these four views in order and builds the binding, or throws an exception
 * naming the first view that is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.LetterListView;

public final class ChooseSchooleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingBarBinding chooseSchoolBar;

  /**
   * Its type comes from cn.pelrafen.app.view. findViewById is generic, so a view of another class
   * under letters_lv would fail with ClassCastException at the assignment in bind, not as a null.
   */
  @NonNull
  public final LetterListView lettersLv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tip;

  private ChooseSchooleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding chooseSchoolBar, @NonNull LetterListView lettersLv,
      @NonNull ListView listView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.chooseSchoolBar = chooseSchoolBar;
    this.lettersLv = lettersLv;
    this.listView = listView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSchooleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSchooleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the addView below is the only attachment and the method always
    // returns the layout root. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_schoole_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSchooleLayoutBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    int id;
    String missingView;
    // Any null lookup jumps past the constructor to the throw. missingView still holds the name of
    // the view that failed.
    missingId: {
      id = R.id.choose_school_bar;
      missingView = "chooseSchoolBar";
      View chooseSchoolBar = rootView.findViewById(id);
      if (chooseSchoolBar == null) {
        break missingId;
      }
      LayoutSettingBarBinding binding_chooseSchoolBar = LayoutSettingBarBinding.bind(chooseSchoolBar);

      id = R.id.letters_lv;
      missingView = "lettersLv";
      LetterListView lettersLv = rootView.findViewById(id);
      if (lettersLv == null) {
        break missingId;
      }

      id = R.id.listView;
      missingView = "listView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tip;
      missingView = "tip";
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ChooseSchooleLayoutBinding((ConstraintLayout) rootView, binding_chooseSchoolBar,
          lettersLv, listView, tip);
    }
    // Example: if listView is absent, the message ends in "listView" and the tip is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
