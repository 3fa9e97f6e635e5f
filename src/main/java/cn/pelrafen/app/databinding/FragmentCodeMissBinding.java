/*
 * Wraps the code-miss screen's inflated view tree in an object with one final field per required
 * child, so callers reach the back image and four text views without repeated lookups. Either
 * inflate overload builds the tree and hands it to bind, which finds each child by id and fails
 * fast, naming the first child that is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentCodeMissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeActionTitle;

  @NonNull
  public final TextView codeBottomContacts;

  @NonNull
  public final TextView codeBottomTips;

  @NonNull
  public final TextView codeTitle;

  private FragmentCodeMissBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeActionTitle, @NonNull TextView codeBottomContacts,
      @NonNull TextView codeBottomTips, @NonNull TextView codeTitle) {
    this.rootView = rootView;
    this.back = back;
    this.codeActionTitle = codeActionTitle;
    this.codeBottomContacts = codeBottomContacts;
    this.codeBottomTips = codeBottomTips;
    this.codeTitle = codeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeMissBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeMissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params while the
    // caller controls attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_code_miss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeMissBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw; missingId is set
    // before each lookup, so it names the view that just came back null.
    missing: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "codeActionTitle";
      TextView codeActionTitle = rootView.findViewById(R.id.code_action_title);
      if (codeActionTitle == null) {
        break missing;
      }

      missingId = "codeBottomContacts";
      TextView codeBottomContacts = rootView.findViewById(R.id.code_bottom_contacts);
      if (codeBottomContacts == null) {
        break missing;
      }

      missingId = "codeBottomTips";
      TextView codeBottomTips = rootView.findViewById(R.id.code_bottom_tips);
      if (codeBottomTips == null) {
        break missing;
      }

      missingId = "codeTitle";
      TextView codeTitle = rootView.findViewById(R.id.code_title);
      if (codeTitle == null) {
        break missing;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentCodeMissBinding((ConstraintLayout) rootView, back, codeActionTitle,
          codeBottomContacts, codeBottomTips, codeTitle);
    }
    // For example, a layout lacking code_bottom_tips produces "Missing required view with ID:
    // codeBottomTips", since the three lookups before it passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
