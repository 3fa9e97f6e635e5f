/*
 * Binds the fragment_hometeacherlist layout, whose root is a SwipeRefreshLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes the root to bind. bind resolves eight
 * required children, wraps the two views under condition_layout and home_teacher_toolsbar in their
 * own bindings, and throws a NullPointerException naming the first one missing. The finished
 * object holds these references in final fields and returns the root from getRoot.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentHometeacherlistBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ChooseConditionLayoutBinding conditionLayout;

  /**
   * Kept as a plain View, so bind accepts any view class under driver_line.
   */
  @NonNull
  public final View driverLine;

  @NonNull
  public final HomeTeacherListHeaderBinding homeTeacherToolsbar;

  @NonNull
  public final TextView resettv;

  @NonNull
  public final TextView sortTip;

  @NonNull
  public final ConstraintLayout sortTipLayout;

  /**
   * Found among the root's descendants, or is the root itself if the root carries this id, because
   * findViewById checks the view it is called on before its children; in that case this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView teacherListRv;

  private FragmentHometeacherlistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ChooseConditionLayoutBinding conditionLayout, @NonNull View driverLine,
      @NonNull HomeTeacherListHeaderBinding homeTeacherToolsbar, @NonNull TextView resettv,
      @NonNull TextView sortTip, @NonNull ConstraintLayout sortTipLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView teacherListRv) {
    this.rootView = rootView;
    this.conditionLayout = conditionLayout;
    this.driverLine = driverLine;
    this.homeTeacherToolsbar = homeTeacherToolsbar;
    this.resettv = resettv;
    this.sortTip = sortTip;
    this.sortTipLayout = sortTipLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherListRv = teacherListRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHometeacherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHometeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hometeacherlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHometeacherlistBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "conditionLayout";
      View conditionLayout = rootView.findViewById(R.id.condition_layout);
      if (conditionLayout == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check and runs before any later lookup, so
      // its failure takes precedence over a missing driverLine or any other later view.
      ChooseConditionLayoutBinding binding_conditionLayout = ChooseConditionLayoutBinding.bind(conditionLayout);

      missingName = "driverLine";
      // No cast: any View with this id is accepted.
      View driverLine = rootView.findViewById(R.id.driver_line);
      if (driverLine == null) {
        break missingId;
      }

      missingName = "homeTeacherToolsbar";
      View homeTeacherToolsbar = rootView.findViewById(R.id.home_teacher_toolsbar);
      if (homeTeacherToolsbar == null) {
        break missingId;
      }
      HomeTeacherListHeaderBinding binding_homeTeacherToolsbar = HomeTeacherListHeaderBinding.bind(homeTeacherToolsbar);

      missingName = "resettv";
      TextView resettv = (TextView) rootView.findViewById(R.id.resettv);
      if (resettv == null) {
        break missingId;
      }

      missingName = "sortTip";
      TextView sortTip = (TextView) rootView.findViewById(R.id.sort_tip);
      if (sortTip == null) {
        break missingId;
      }

      missingName = "sortTipLayout";
      ConstraintLayout sortTipLayout = (ConstraintLayout) rootView.findViewById(R.id.sort_tip_layout);
      if (sortTipLayout == null) {
        break missingId;
      }

      missingName = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingName = "teacherListRv";
      RecyclerView teacherListRv = (RecyclerView) rootView.findViewById(R.id.teacher_list_rv);
      if (teacherListRv == null) {
        break missingId;
      }

      // Here rootView is cast to SwipeRefreshLayout; a root of another type throws
      // ClassCastException even though every lookup succeeded.
      return new FragmentHometeacherlistBinding((SwipeRefreshLayout) rootView, binding_conditionLayout,
          driverLine, binding_homeTeacherToolsbar, resettv, sortTip, sortTipLayout,
          swipeRefreshLayout, teacherListRv);
    }
    // Reached only by a break; the message carries the field name, such as resettv, not the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
