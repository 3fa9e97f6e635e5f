/*
 * Binds the views of the pop_customer_filter_layout resource to typed fields. inflate builds the
 * tree and passes it to bind, or a caller passes an existing tree to bind directly. bind resolves
 * each required child by id in a fixed order, then either constructs the binding or throws a
 * NullPointerException naming the first missing child. Three children are RecyclerViews and one is
 * a TagFlowLayout. The binding only exposes them; it sets no adapter, layout manager or listener
 * on any of them.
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

import com.base.library.flowLayout.TagFlowLayout;

public final class PopCustomerFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot; bind casts the incoming view to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once from a bind lookup that has already rejected
   * null, so the NonNull annotations hold for each instance.
   */
  @NonNull
  public final TextView chooseCourse;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView courseLabel;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RecyclerView formRv;

  @NonNull
  public final TextView identityLabel;

  @NonNull
  public final ConstraintLayout identityLayout;

  @NonNull
  public final TagFlowLayout identitytagLayout;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RecyclerView selectCourseRv;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final ConstraintLayout sexLayout;

  @NonNull
  public final RecyclerView sexRv;

  @NonNull
  public final TextView teachFromLabel;

  @NonNull
  public final ConstraintLayout teachformLayout;

  /**
   * tipLayout and tipTv come from the camelCase ids R.id.tipLayout and R.id.tipTv, so the layout
   * must keep those exact spellings for bind to find them.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so bind is the only way to build an instance. The argument order in bind must follow
   * this parameter list, because several adjacent parameters share a type and a swap would still
   * compile.
   */
  private PopCustomerFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseCourse, @NonNull TextView confirmTv, @NonNull TextView courseLabel,
      @NonNull ConstraintLayout courseLayout, @NonNull TextView filterTv,
      @NonNull RecyclerView formRv, @NonNull TextView identityLabel,
      @NonNull ConstraintLayout identityLayout, @NonNull TagFlowLayout identitytagLayout,
      @NonNull ImageView moreIv, @NonNull RecyclerView selectCourseRv, @NonNull TextView sexLabel,
      @NonNull ConstraintLayout sexLayout, @NonNull RecyclerView sexRv,
      @NonNull TextView teachFromLabel, @NonNull ConstraintLayout teachformLayout,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.chooseCourse = chooseCourse;
    this.confirmTv = confirmTv;
    this.courseLabel = courseLabel;
    this.courseLayout = courseLayout;
    this.filterTv = filterTv;
    this.formRv = formRv;
    this.identityLabel = identityLabel;
    this.identityLayout = identityLayout;
    this.identitytagLayout = identitytagLayout;
    this.moreIv = moreIv;
    this.selectCourseRv = selectCourseRv;
    this.sexLabel = sexLabel;
    this.sexLayout = sexLayout;
    this.sexRv = sexRv;
    this.teachFromLabel = teachFromLabel;
    this.teachformLayout = teachformLayout;
    this.tipLayout = tipLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomerFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomerFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; any attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.pop_customer_filter_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all required ids, the view itself included; the root
   * must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static PopCustomerFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Each failed lookup breaks out of this labelled block to the throw; only a complete pass
    // reaches the return.
    missingId: {
      // Order matters for the error. Example: if confirm_tv and sex_rv are both absent, the search
      // stops at confirm_tv and the message names confirmTv.
      id = R.id.choose_course;
      name = "chooseCourse";
      TextView chooseCourse = rootView.findViewById(id);
      if (chooseCourse == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      name = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.course_label;
      name = "courseLabel";
      TextView courseLabel = rootView.findViewById(id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.course_layout;
      name = "courseLayout";
      ConstraintLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      name = "filterTv";
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.form_rv;
      name = "formRv";
      RecyclerView formRv = rootView.findViewById(id);
      if (formRv == null) {
        break missingId;
      }

      id = R.id.identity_label;
      name = "identityLabel";
      TextView identityLabel = rootView.findViewById(id);
      if (identityLabel == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      name = "identityLayout";
      ConstraintLayout identityLayout = rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identitytag_layout;
      name = "identitytagLayout";
      TagFlowLayout identitytagLayout = rootView.findViewById(id);
      if (identitytagLayout == null) {
        break missingId;
      }

      id = R.id.more_iv;
      name = "moreIv";
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.select_course_rv;
      name = "selectCourseRv";
      RecyclerView selectCourseRv = rootView.findViewById(id);
      if (selectCourseRv == null) {
        break missingId;
      }

      id = R.id.sex_label;
      name = "sexLabel";
      TextView sexLabel = rootView.findViewById(id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      name = "sexLayout";
      ConstraintLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_rv;
      name = "sexRv";
      RecyclerView sexRv = rootView.findViewById(id);
      if (sexRv == null) {
        break missingId;
      }

      id = R.id.teach_from_label;
      name = "teachFromLabel";
      TextView teachFromLabel = rootView.findViewById(id);
      if (teachFromLabel == null) {
        break missingId;
      }

      id = R.id.teachform_layout;
      name = "teachformLayout";
      ConstraintLayout teachformLayout = rootView.findViewById(id);
      if (teachformLayout == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      name = "tipLayout";
      ConstraintLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipTv;
      name = "tipTv";
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though every child was found.
      return new PopCustomerFilterLayoutBinding((ConstraintLayout) rootView, chooseCourse,
          confirmTv, courseLabel, courseLayout, filterTv, formRv, identityLabel, identityLayout,
          identitytagLayout, moreIv, selectCourseRv, sexLabel, sexLayout, sexRv, teachFromLabel,
          teachformLayout, tipLayout, tipTv);
    }
    // Reached only through a break, so name is the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
