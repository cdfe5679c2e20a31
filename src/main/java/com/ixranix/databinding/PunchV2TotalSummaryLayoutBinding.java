/*
 * Binds the included total-summary layout, whose root must be a LinearLayout, and checks that its
 * break, time-off and work rows exist. There is no inflate method:
 * PunchV2TimesheetSummaryBinding.bind calls bind with the included view.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2TotalSummaryLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final LinearLayout brarotecV2TotalSummaryLayout;

  @NonNull
  public final RelativeLayout timesheetBreakLayout;

  @NonNull
  public final RelativeLayout timesheetTimeoffLayout;

  @NonNull
  public final RelativeLayout timesheetWorkLayout;

  private PunchV2TotalSummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brarotecV2TotalSummaryLayout,
      @NonNull RelativeLayout timesheetBreakLayout, @NonNull RelativeLayout timesheetTimeoffLayout,
      @NonNull RelativeLayout timesheetWorkLayout) {
    this.rootView = rootView;
    this.brarotecV2TotalSummaryLayout = brarotecV2TotalSummaryLayout;
    this.timesheetBreakLayout = timesheetBreakLayout;
    this.timesheetTimeoffLayout = timesheetTimeoffLayout;
    this.timesheetWorkLayout = timesheetWorkLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2TotalSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is assigned, so a root that is not a
      // LinearLayout fails here with ClassCastException. id is only read after a break, and by
      // then a lookup has set it.
      LinearLayout brarotecV2TotalSummaryLayout = (LinearLayout) rootView;

      id = R.id.timesheet_break_layout;
      // Rows are checked in the order break, time-off, work; the first null leaves its id in place
      // for the error below.
      RelativeLayout timesheetBreakLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBreakLayout == null) {
        break missingId;
      }

      id = R.id.timesheet_timeoff_layout;
      RelativeLayout timesheetTimeoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimeoffLayout == null) {
        break missingId;
      }

      id = R.id.timesheet_work_layout;
      RelativeLayout timesheetWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetWorkLayout == null) {
        break missingId;
      }

      return new PunchV2TotalSummaryLayoutBinding((LinearLayout) rootView,
          brarotecV2TotalSummaryLayout, timesheetBreakLayout, timesheetTimeoffLayout,
          timesheetWorkLayout);
    }
    // The message carries the full resource name of the failing id; when the timesheet summary
    // binding is the caller, this exception passes straight through to its own caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
