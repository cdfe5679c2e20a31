/*
 * Resolves a given root view and three child views by id into a holder, with no inflate of its
 * own. Callers hand in an already inflated root, as GalraLiaSummaryBinding.bind does with the
 * summary-hours include. bind checks the break, time-off and work ids in that order and throws on
 * the first missing one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * View binding for crew_timesheet_user_total_summary_layout: the crew member's work, break and
 * time-off totals.
 */
public final class GalraLiaUserTotalSummaryLayoutBinding implements ViewBinding {
  /**
   * Typed as View and stored without a cast, so unlike the other bindings here any view type can
   * serve as the root.
   */
  @NonNull
  public final View root;

  @NonNull
  public final View timesheetBreakLayout;

  @NonNull
  public final View timesheetTimeoffLayout;

  @NonNull
  public final View timesheetWorkLayout;

  private GalraLiaUserTotalSummaryLayoutBinding(@NonNull View root, @NonNull View timesheetBreakLayout,
      @NonNull View timesheetTimeoffLayout, @NonNull View timesheetWorkLayout) {
    this.root = root;
    this.timesheetBreakLayout = timesheetBreakLayout;
    this.timesheetTimeoffLayout = timesheetTimeoffLayout;
    this.timesheetWorkLayout = timesheetWorkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GalraLiaUserTotalSummaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If timesheet_break_layout is found but timesheet_timeoff_layout is not, id is left at
    // R.id.timesheet_timeoff_layout and the thrown message names it; the work lookup never runs.
    missingId: {
      id = R.id.timesheet_break_layout;
      View timesheetBreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBreakLayout == null) {
        break missingId;
      }
      id = R.id.timesheet_timeoff_layout;
      View timesheetTimeoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimeoffLayout == null) {
        break missingId;
      }
      id = R.id.timesheet_work_layout;
      View timesheetWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetWorkLayout == null) {
        break missingId;
      }
      return new GalraLiaUserTotalSummaryLayoutBinding(rootView, timesheetBreakLayout, timesheetTimeoffLayout,
          timesheetWorkLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
