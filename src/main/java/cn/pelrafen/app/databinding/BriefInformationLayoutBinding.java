/*
 * Wraps the brief_information_layout layout. inflate creates the tree and bind finds five required
 * children: an EditText, two ConstraintLayouts and two TextViews. bind keeps them in final fields
 * that callers use after construction. A failed lookup stops binding with a NullPointerException
 * naming the first missing field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * A view binding for the layout file {@code res/layout/brief_information_layout.xml}.
 */
public final class BriefInformationLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText briefEt;

  @NonNull
  public final TextView briefLabel;

  @NonNull
  public final ConstraintLayout briefLayout;

  /**
   * Looked up by R.id.briefroot_layout under rootView; findViewById matches rootView itself too,
   * so this may be the same view as the root.
   */
  @NonNull
  public final ConstraintLayout briefrootLayout;

  @NonNull
  public final TextView brifeTitle;

  private BriefInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText briefEt, @NonNull TextView briefLabel,
      @NonNull ConstraintLayout briefLayout, @NonNull ConstraintLayout briefrootLayout,
      @NonNull TextView brifeTitle) {
    this.rootView = rootView;
    this.briefEt = briefEt;
    this.briefLabel = briefLabel;
    this.briefLayout = briefLayout;
    this.briefrootLayout = briefrootLayout;
    this.brifeTitle = brifeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.brief_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefInformationLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // missingId holds the name of the field being looked up when a break happens; only a break
    // reaches the throw, because the success path returns inside the block.
    missingId: {
      missingId = "briefEt";
      EditText briefEt = rootView.findViewById(R.id.brief_et);
      if (briefEt == null) {
        break missingId;
      }

      missingId = "briefLabel";
      TextView briefLabel = rootView.findViewById(R.id.brief_label);
      if (briefLabel == null) {
        break missingId;
      }

      missingId = "briefLayout";
      ConstraintLayout briefLayout = rootView.findViewById(R.id.brief_layout);
      if (briefLayout == null) {
        break missingId;
      }

      missingId = "briefrootLayout";
      ConstraintLayout briefrootLayout = rootView.findViewById(R.id.briefroot_layout);
      if (briefrootLayout == null) {
        break missingId;
      }

      missingId = "brifeTitle";
      TextView brifeTitle = rootView.findViewById(R.id.brife_title);
      if (brifeTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here.
      return new BriefInformationLayoutBinding((ConstraintLayout) rootView, briefEt, briefLabel,
          briefLayout, briefrootLayout, brifeTitle);
    }
    // If brief_label and brife_title are both absent, lookups stop at the first and report
    // "briefLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
