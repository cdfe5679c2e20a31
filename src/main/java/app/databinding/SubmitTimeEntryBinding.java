/*
 * Holds references for a list screen under a RelativeLayout root: approve and reject buttons, a
 * group-by spinner, a select-all checkbox, a list and a bottom-sheet container. Nine views come
 * from the caller. The tenth is found by the constructor itself, so every field is fixed once
 * construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that MelroRoBaseFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class SubmitTimeEntryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CoordinatorLayout approvalsPendingBottomsheet;

  @NonNull
  public final Button approvebutton;

  @NonNull
  public final LinearLayout approveRejectButtonLayout;

  @NonNull
  public final Spinner groupBySpinner;

  @NonNull
  public final RelativeLayout groupByParentLayout;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final RecyclerView recyclerView;

  /** The Project/Task column title in the list's header row, found under the root here. */
  public final View projectTaskLayout;

  /**
   * approvebutton and rejectButton are both Button, and root and groupByParentLayout are both
   * RelativeLayout, so only argument order keeps each pair apart.
   */
  public SubmitTimeEntryBinding(@NonNull RelativeLayout root,
      @NonNull CoordinatorLayout approvalsPendingBottomsheet,
      @NonNull Button approvebutton,
      @NonNull LinearLayout approveRejectButtonLayout,
      @NonNull Spinner groupBySpinner,
      @NonNull RelativeLayout groupByParentLayout,
      @NonNull Button rejectButton,
      @NonNull CheckBox selectAllCheckbox,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.approvalsPendingBottomsheet = approvalsPendingBottomsheet;
    this.approvebutton = approvebutton;
    this.approveRejectButtonLayout = approveRejectButtonLayout;
    this.groupBySpinner = groupBySpinner;
    this.groupByParentLayout = groupByParentLayout;
    this.rejectButton = rejectButton;
    this.selectAllCheckbox = selectAllCheckbox;
    this.recyclerView = recyclerView;
    // findViewById searches root and its descendants and returns null when no view has this id.
    // Unlike the other fields, this one carries no @NonNull and may be null.
    this.projectTaskLayout = root.findViewById(com.ixranix.R.id.project_task_header);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
