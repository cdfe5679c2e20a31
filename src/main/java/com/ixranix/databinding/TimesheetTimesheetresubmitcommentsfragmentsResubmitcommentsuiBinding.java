/*
 * Binds a layout with a RelativeLayout root to its EditText and TextView children. inflate creates
 * the tree and optionally adds it to a parent. bind looks up the EditText first and then the
 * TextView, and builds the instance only when both exist. Otherwise it throws NullPointerException
 * with the missing id's resource name.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class TimesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id ending in resubmitcommentsfield; the assignment requires that view to be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield;

  @NonNull
  public final TextView timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview;

  private TimesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiBinding(
      @NonNull RelativeLayout rootView,
      @NonNull EditText timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield,
      @NonNull TextView timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview) {
    this.rootView = rootView;
    this.timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield = timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield;
    this.timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview = timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only this three-argument form. parent must be non-null when attachToParent
   * is true, and the root is added to it before bind runs.
   */
  @NonNull
  public static TimesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; that cast runs only after both lookups succeed.
   */
  @NonNull
  public static TimesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield;
      EditText timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield == null) {
        break missingId;
      }

      // If only this TextView is missing, the EditText check has already passed and id now holds
      // this value, so the exception names the entry ending in resubmittextview.
      id = R.id.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmittextview;
      TextView timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview == null) {
        break missingId;
      }

      return new TimesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiBinding((RelativeLayout) rootView,
          timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmitcommentsfield,
          timesheetTimesheetresubmitcommentsfragmentsResubmitcommentsuiResubmittextview);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
