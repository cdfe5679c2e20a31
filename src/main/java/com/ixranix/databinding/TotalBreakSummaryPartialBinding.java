/*
 * Wraps an already inflated view that contains two TextViews and an ImageView, each found by id
 * beneath it. This class offers only bind, with no inflate or getRoot. The root may be any View,
 * since it is stored without a cast.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TotalBreakSummaryPartialBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView timesheetBreakHourView;

  @NonNull
  public final ImageView timesheetBreakImg;

  @NonNull
  public final TextView timesheetBreakView;

  private TotalBreakSummaryPartialBinding(@NonNull View rootView,
      @NonNull TextView timesheetBreakHourView, @NonNull ImageView timesheetBreakImg,
      @NonNull TextView timesheetBreakView) {
    this.rootView = rootView;
    this.timesheetBreakHourView = timesheetBreakHourView;
    this.timesheetBreakImg = timesheetBreakImg;
    this.timesheetBreakView = timesheetBreakView;
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById has no children to search and returns null,
   * so bind fails at the first id, timesheet_break_hour_view.
   */
  @NonNull
  public static TotalBreakSummaryPartialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.timesheet_break_hour_view;
      TextView timesheetBreakHourView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBreakHourView == null) {
        break missingId;
      }

      id = R.id.timesheet_break_img;
      ImageView timesheetBreakImg = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBreakImg == null) {
        break missingId;
      }

      // Checked last. When the first two views exist but this one does not, the exception names
      // timesheet_break_view.
      id = R.id.timesheet_break_view;
      TextView timesheetBreakView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBreakView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any class of root is accepted once all three children
      // are found.
      return new TotalBreakSummaryPartialBinding(rootView, timesheetBreakHourView,
          timesheetBreakImg, timesheetBreakView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
