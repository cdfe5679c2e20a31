/*
 * Wraps an already inflated view and holds typed references to three of its descendants: two text
 * views and an image. The static bind method looks up the three IDs in a fixed order. It either
 * builds the instance or throws a NullPointerException naming the first ID not found. There is no
 * inflate step here, so the caller supplies the root.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TotalWorkSummaryPartialBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView timesheetTotalWorkedView;

  @NonNull
  public final TextView timesheetWorkHourView;

  @NonNull
  public final ImageView timesheetWorkImg;

  private TotalWorkSummaryPartialBinding(@NonNull View rootView,
      @NonNull TextView timesheetTotalWorkedView, @NonNull TextView timesheetWorkHourView,
      @NonNull ImageView timesheetWorkImg) {
    this.rootView = rootView;
    this.timesheetTotalWorkedView = timesheetTotalWorkedView;
    this.timesheetWorkHourView = timesheetWorkHourView;
    this.timesheetWorkImg = timesheetWorkImg;
  }

  @NonNull
  public static TotalWorkSummaryPartialBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break leaves this block it still holds the
    // ID that failed.
    missingId: {
      id = R.id.timesheet_total_worked_view;
      TextView timesheetTotalWorkedView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTotalWorkedView == null) {
        break missingId;
      }

      id = R.id.timesheet_work_hour_view;
      TextView timesheetWorkHourView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetWorkHourView == null) {
        break missingId;
      }

      id = R.id.timesheet_work_img;
      ImageView timesheetWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (timesheetWorkImg == null) {
        break missingId;
      }

      return new TotalWorkSummaryPartialBinding(rootView, timesheetTotalWorkedView,
          timesheetWorkHourView, timesheetWorkImg);
    }
    // getResourceName gives a package:type/entry string, so the message names the layout ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
