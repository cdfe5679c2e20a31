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

public final class TotalTimeoffSummaryPartialBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView timesheetTimeoffHourView;

  @NonNull
  public final ImageView timesheetTimeoffImg;

  @NonNull
  public final TextView timesheetTimeoffView;

  private TotalTimeoffSummaryPartialBinding(@NonNull View rootView,
      @NonNull TextView timesheetTimeoffHourView, @NonNull ImageView timesheetTimeoffImg,
      @NonNull TextView timesheetTimeoffView) {
    this.rootView = rootView;
    this.timesheetTimeoffHourView = timesheetTimeoffHourView;
    this.timesheetTimeoffImg = timesheetTimeoffImg;
    this.timesheetTimeoffView = timesheetTimeoffView;
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById has no children to search and returns null,
   * so bind fails at the first id, timesheet_timeoff_hour_view.
   */
  @NonNull
  public static TotalTimeoffSummaryPartialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.timesheet_timeoff_hour_view;
      TextView timesheetTimeoffHourView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimeoffHourView == null) {
        break missingId;
      }

      id = R.id.timesheet_timeoff_img;
      ImageView timesheetTimeoffImg = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimeoffImg == null) {
        break missingId;
      }

      // Checked last. When the hour view and image exist but this one does not, the exception
      // names timesheet_timeoff_view.
      id = R.id.timesheet_timeoff_view;
      TextView timesheetTimeoffView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimeoffView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any class of root is accepted once all three children
      // are found.
      return new TotalTimeoffSummaryPartialBinding(rootView, timesheetTimeoffHourView,
          timesheetTimeoffImg, timesheetTimeoffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
