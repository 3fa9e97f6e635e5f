/*
 * Wraps the inflated fragment_telinput tree in one object whose final public fields hold its child
 * views: text views, an EditText, a CodeView, two ConstraintLayout Groups and two Guidelines. Both
 * inflate overloads end in bind, which checks every required ID in field order and either calls
 * the private constructor or throws, naming the first absent view. Callers reach every child
 * through the fields and the root through getRoot. Because each ConstraintLayout Group toggles the
 * visibility of all the views it references together, callers can switch whole sets of views with
 * a single field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.CodeView;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot.
 */
public final class FragmentTelinputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so it is
   * looked up and required like any visible child.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final TextView loginCodTitle;

  @NonNull
  public final TextView loginCodeMiss;

  @NonNull
  public final TextView loginCodeNext;

  @NonNull
  public final TextView loginCodeResend;

  @NonNull
  public final TextView loginCodeSent;

  @NonNull
  public final CodeView loginInputCode;

  @NonNull
  public final View loginInputLine;

  @NonNull
  public final TextView loginLabelSummary;

  /**
   * Guidelines are invisible layout anchors, yet bind still treats them as required and throws if
   * the ID is absent.
   */
  @NonNull
  public final Guideline loginLine2;

  @NonNull
  public final Guideline loginLine6;

  @NonNull
  public final TextView loginNext;

  @NonNull
  public final EditText loginTelInput;

  @NonNull
  public final TextView loginTelInputLabel;

  @NonNull
  public final TextView loginTelTitle;

  @NonNull
  public final ConstraintLayout telInputLayout;

  /**
   * Private, so every instance comes from bind after all nineteen views were found non-null; the
   * constructor only stores references.
   */
  private FragmentTelinputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Group groupCode, @NonNull Group groupPhone, @NonNull TextView loginCodTitle,
      @NonNull TextView loginCodeMiss, @NonNull TextView loginCodeNext,
      @NonNull TextView loginCodeResend, @NonNull TextView loginCodeSent,
      @NonNull CodeView loginInputCode, @NonNull View loginInputLine,
      @NonNull TextView loginLabelSummary, @NonNull Guideline loginLine2,
      @NonNull Guideline loginLine6, @NonNull TextView loginNext, @NonNull EditText loginTelInput,
      @NonNull TextView loginTelInputLabel, @NonNull TextView loginTelTitle,
      @NonNull ConstraintLayout telInputLayout) {
    this.rootView = rootView;
    this.back = back;
    this.groupCode = groupCode;
    this.groupPhone = groupPhone;
    this.loginCodTitle = loginCodTitle;
    this.loginCodeMiss = loginCodeMiss;
    this.loginCodeNext = loginCodeNext;
    this.loginCodeResend = loginCodeResend;
    this.loginCodeSent = loginCodeSent;
    this.loginInputCode = loginInputCode;
    this.loginInputLine = loginInputLine;
    this.loginLabelSummary = loginLabelSummary;
    this.loginLine2 = loginLine2;
    this.loginLine6 = loginLine6;
    this.loginNext = loginNext;
    this.loginTelInput = loginTelInput;
    this.loginTelInputLabel = loginTelInputLabel;
    this.loginTelTitle = loginTelTitle;
    this.telInputLayout = telInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes give no LayoutParams and nothing is attached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentTelinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout root, which bind expects,
   * rather than the parent. A given parent only supplies LayoutParams. Attaching happens
   * afterwards through addView, so passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentTelinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order, back first and telInputLayout last. The
   * first null ends the search, so only one missing view is ever reported. If login_next is
   * absent, for instance, the error names loginNext and the three later lookups never run.
   */
  @NonNull
  public static FragmentTelinputBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // break missing jumps past the return to the throw, so leaving the block normally is
    // impossible once a lookup fails.
    missing: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missing;
      }

      missingId = "groupCode";
      Group groupCode = rootView.findViewById(R.id.group_code);
      if (groupCode == null) {
        break missing;
      }

      missingId = "groupPhone";
      Group groupPhone = rootView.findViewById(R.id.group_phone);
      if (groupPhone == null) {
        break missing;
      }

      missingId = "loginCodTitle";
      TextView loginCodTitle = rootView.findViewById(R.id.login_cod_title);
      if (loginCodTitle == null) {
        break missing;
      }

      missingId = "loginCodeMiss";
      TextView loginCodeMiss = rootView.findViewById(R.id.login_code_miss);
      if (loginCodeMiss == null) {
        break missing;
      }

      missingId = "loginCodeNext";
      TextView loginCodeNext = rootView.findViewById(R.id.login_code_next);
      if (loginCodeNext == null) {
        break missing;
      }

      missingId = "loginCodeResend";
      TextView loginCodeResend = rootView.findViewById(R.id.login_code_resend);
      if (loginCodeResend == null) {
        break missing;
      }

      missingId = "loginCodeSent";
      TextView loginCodeSent = rootView.findViewById(R.id.login_code_sent);
      if (loginCodeSent == null) {
        break missing;
      }

      missingId = "loginInputCode";
      CodeView loginInputCode = rootView.findViewById(R.id.login_input_code);
      if (loginInputCode == null) {
        break missing;
      }

      missingId = "loginInputLine";
      View loginInputLine = rootView.findViewById(R.id.login_input_line);
      if (loginInputLine == null) {
        break missing;
      }

      missingId = "loginLabelSummary";
      TextView loginLabelSummary = rootView.findViewById(R.id.login_label_summary);
      if (loginLabelSummary == null) {
        break missing;
      }

      missingId = "loginLine2";
      Guideline loginLine2 = rootView.findViewById(R.id.login_line_2);
      if (loginLine2 == null) {
        break missing;
      }

      missingId = "loginLine6";
      Guideline loginLine6 = rootView.findViewById(R.id.login_line_6);
      if (loginLine6 == null) {
        break missing;
      }

      missingId = "loginNext";
      TextView loginNext = rootView.findViewById(R.id.login_next);
      if (loginNext == null) {
        break missing;
      }

      missingId = "loginTelInput";
      EditText loginTelInput = rootView.findViewById(R.id.login_tel_input);
      if (loginTelInput == null) {
        break missing;
      }

      missingId = "loginTelInputLabel";
      TextView loginTelInputLabel = rootView.findViewById(R.id.login_tel_input_label);
      if (loginTelInputLabel == null) {
        break missing;
      }

      missingId = "loginTelTitle";
      TextView loginTelTitle = rootView.findViewById(R.id.login_tel_title);
      if (loginTelTitle == null) {
        break missing;
      }

      missingId = "telInputLayout";
      ConstraintLayout telInputLayout = rootView.findViewById(R.id.tel_input_layout);
      if (telInputLayout == null) {
        break missing;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; any other
      // type throws ClassCastException here after all lookups succeeded.
      return new FragmentTelinputBinding((ConstraintLayout) rootView, back, groupCode, groupPhone,
          loginCodTitle, loginCodeMiss, loginCodeNext, loginCodeResend, loginCodeSent,
          loginInputCode, loginInputLine, loginLabelSummary, loginLine2, loginLine6, loginNext,
          loginTelInput, loginTelInputLabel, loginTelTitle, telInputLayout);
    }
    // Only reached after a break; the message carries the field name recorded just before the
    // failed lookup, e.g. "Missing required view with ID: groupCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
