/*
 * Binds the fragment_about layout: five direct views plus an included title bar, which is wrapped
 * in its own LayoutSettingBarBinding. inflate creates the tree and passes its root to bind. bind
 * finds each view by ID in order and throws a NullPointerException naming the first one not found.
 * Otherwise it casts the root to ConstraintLayout and calls the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCompany;

  @NonNull
  public final RecyclerView aboutList;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutName;

  @NonNull
  public final TextView aboutVersion;

  /**
   * Holds the nested binding built from the layout_title_bar view, not the view itself.
   */
  @NonNull
  public final LayoutSettingBarBinding layoutTitleBar;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCompany, @NonNull RecyclerView aboutList,
      @NonNull ImageView aboutLogo, @NonNull TextView aboutName, @NonNull TextView aboutVersion,
      @NonNull LayoutSettingBarBinding layoutTitleBar) {
    this.rootView = rootView;
    this.aboutCompany = aboutCompany;
    this.aboutList = aboutList;
    this.aboutLogo = aboutLogo;
    this.aboutName = aboutName;
    this.aboutVersion = aboutVersion;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true, a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.about_company;
      missingName = "aboutCompany";
      TextView aboutCompany = rootView.findViewById(id);
      if (aboutCompany == null) {
        break missingId;
      }

      id = R.id.about_list;
      missingName = "aboutList";
      RecyclerView aboutList = rootView.findViewById(id);
      if (aboutList == null) {
        break missingId;
      }

      id = R.id.about_logo;
      missingName = "aboutLogo";
      ImageView aboutLogo = rootView.findViewById(id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.about_name;
      missingName = "aboutName";
      TextView aboutName = rootView.findViewById(id);
      if (aboutName == null) {
        break missingId;
      }

      id = R.id.about_version;
      missingName = "aboutVersion";
      TextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      missingName = "layoutTitleBar";
      // Looked up as a plain View and checked for null here, so a missing bar is reported as
      // "layoutTitleBar" before the nested binding is built.
      View layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // A failure inside LayoutSettingBarBinding.bind leaves this method as thrown by that method,
      // not through the missingId path.
      LayoutSettingBarBinding binding_layoutTitleBar = LayoutSettingBarBinding.bind(layoutTitleBar);

      // The root cast happens last, after every child and the nested binding have been resolved.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutCompany, aboutList,
          aboutLogo, aboutName, aboutVersion, binding_layoutTitleBar);
    }
    // For example, if about_version is missing, the message ends in "aboutVersion" and
    // layout_title_bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
