package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The task estimates part of a time entry row (the estimated completion date and the work
 * remaining, in decimal or hours and minutes), as the row's holder looks its views up and hands
 * them in; callers cast each view to its type. kind tells which layout the views came from (7:
 * the add-time-entry hours row).
 */
public final class TaskEstimatesBinding implements ViewBinding {
  @NonNull
  public final View root;
  public final View estimatedCompletionDateLayout;
  public final View estimatedCompletionDateValue;
  public final View workRemainingDecimalTimeEntry;
  public final View workRemainingDecimalTimeEntryHrs;
  public final View workRemainingHmTimeEntry;
  public final View workRemainingHourDecimalLayout;
  public final View workRemainingLayout;
  public final int kind;

  public TaskEstimatesBinding(@NonNull View root, @NonNull View estimatedCompletionDateLayout,
      @NonNull View estimatedCompletionDateValue, @NonNull View workRemainingDecimalTimeEntry,
      @NonNull View workRemainingDecimalTimeEntryHrs, @NonNull View workRemainingHmTimeEntry,
      @NonNull View workRemainingHourDecimalLayout, @NonNull View workRemainingLayout, int kind) {
    this.root = root;
    this.estimatedCompletionDateLayout = estimatedCompletionDateLayout;
    this.estimatedCompletionDateValue = estimatedCompletionDateValue;
    this.workRemainingDecimalTimeEntry = workRemainingDecimalTimeEntry;
    this.workRemainingDecimalTimeEntryHrs = workRemainingDecimalTimeEntryHrs;
    this.workRemainingHmTimeEntry = workRemainingHmTimeEntry;
    this.workRemainingHourDecimalLayout = workRemainingHourDecimalLayout;
    this.workRemainingLayout = workRemainingLayout;
    this.kind = kind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
