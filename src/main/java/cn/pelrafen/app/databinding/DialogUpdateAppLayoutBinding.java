/*
 * Binds the dialog_update_app_layout layout to thirteen typed view fields plus its RelativeLayout
 * root. inflate builds the tree and calls bind, which resolves every view by id in field order and
 * fails on the first one not found. The fields mix TextView, ImageView, ProgressBar,
 * ConstraintLayout and NiceImageView. Each lookup is assigned to its declared type, so an id whose
 * view is of another class fails with ClassCastException at that lookup rather than at the null
 * check.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.NiceImageView;

/**
 * The type Dialog update app layout binding.
 */
public final class DialogUpdateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonUpdate;

  @NonNull
  public final TextView contentTitle;

  /**
   * Declared and looked up as an ImageView, not a TextView, under the id dialogCancel.
   */
  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogVersion;

  @NonNull
  public final TextView downloadBackground;

  @NonNull
  public final TextView downloadDes;

  /**
   * One of two ConstraintLayout containers held by this binding; updateLayout is the other.
   */
  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadTitle;

  /**
   * Typed as the app's own NiceImageView, so the layout must declare that class, or a subclass, at
   * topImage for the lookup to succeed.
   */
  @NonNull
  public final NiceImageView topImage;

  @NonNull
  public final ConstraintLayout updateLayout;

  private DialogUpdateAppLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonUpdate, @NonNull TextView contentTitle,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull TextView dialogVersion,
      @NonNull TextView downloadBackground, @NonNull TextView downloadDes,
      @NonNull ConstraintLayout downloadLayout, @NonNull ProgressBar downloadProgress,
      @NonNull TextView downloadTitle, @NonNull NiceImageView topImage,
      @NonNull ConstraintLayout updateLayout) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.contentTitle = contentTitle;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogVersion = dialogVersion;
    this.downloadBackground = downloadBackground;
    this.downloadDes = downloadDes;
    this.downloadLayout = downloadLayout;
    this.downloadProgress = downloadProgress;
    this.downloadTitle = downloadTitle;
    this.topImage = topImage;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params here. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Thirteen lookups each name their field before searching, so whichever view is missing first
    // is the one reported, and the lookups after it are skipped.
    missingId: {
      missingId = "buttonUpdate";
      TextView buttonUpdate = rootView.findViewById(R.id.buttonUpdate);
      if (buttonUpdate == null) {
        break missingId;
      }

      missingId = "contentTitle";
      TextView contentTitle = rootView.findViewById(R.id.contentTitle);
      if (contentTitle == null) {
        break missingId;
      }

      missingId = "dialogCancel";
      ImageView dialogCancel = rootView.findViewById(R.id.dialogCancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = rootView.findViewById(R.id.dialogContent);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogVersion";
      TextView dialogVersion = rootView.findViewById(R.id.dialogVersion);
      if (dialogVersion == null) {
        break missingId;
      }

      missingId = "downloadBackground";
      // Field and resource names differ here: a missing download_background view is reported as
      // downloadBackground, the field name set just above.
      TextView downloadBackground = rootView.findViewById(R.id.download_background);
      if (downloadBackground == null) {
        break missingId;
      }

      missingId = "downloadDes";
      TextView downloadDes = rootView.findViewById(R.id.downloadDes);
      if (downloadDes == null) {
        break missingId;
      }

      missingId = "downloadLayout";
      ConstraintLayout downloadLayout = rootView.findViewById(R.id.downloadLayout);
      if (downloadLayout == null) {
        break missingId;
      }

      missingId = "downloadProgress";
      ProgressBar downloadProgress = rootView.findViewById(R.id.download_progress);
      if (downloadProgress == null) {
        break missingId;
      }

      missingId = "downloadTitle";
      TextView downloadTitle = rootView.findViewById(R.id.downloadTitle);
      if (downloadTitle == null) {
        break missingId;
      }

      missingId = "topImage";
      NiceImageView topImage = rootView.findViewById(R.id.topImage);
      if (topImage == null) {
        break missingId;
      }

      missingId = "updateLayout";
      ConstraintLayout updateLayout = rootView.findViewById(R.id.updateLayout);
      if (updateLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of the root then throws
      // ClassCastException if the passed view is not a RelativeLayout.
      return new DialogUpdateAppLayoutBinding((RelativeLayout) rootView, buttonUpdate, contentTitle,
          dialogCancel, dialogContent, dialogTitle, dialogVersion, downloadBackground, downloadDes,
          downloadLayout, downloadProgress, downloadTitle, topImage, updateLayout);
    }
    // Reached only by a break, and every break follows an assignment to missingId, so the message
    // always names a field. The exception is a NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
