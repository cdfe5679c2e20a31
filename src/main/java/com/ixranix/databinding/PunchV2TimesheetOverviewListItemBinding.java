/*
 * Binds one timesheet overview row: the inflate methods create the view tree from its layout, and
 * bind resolves seven required children before the constructor stores them. The divider is held as
 * a plain View, so any view type may sit under its id, while the others must match their declared
 * types. When a child is absent, bind throws NullPointerException naming it. When the root is not
 * a LinearLayout, the cast throws ClassCastException.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.punch_v2_timesheet_overview_list_item, as TimesheetOverviewAdapter reads them.
 */
public final class PunchV2TimesheetOverviewListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View punchTimesheetBreakTimeoffDivider;

  @NonNull
  public final TextView punchTimesheetOverviewDate;

  @NonNull
  public final TextView punchTimesheetOverviewTotalWorkHours;

  @NonNull
  public final TextView punchTimesheetOverviewBreakHours;

  @NonNull
  public final TextView punchTimesheetOverviewTimeoffHours;

  @NonNull
  public final LinearLayout punchTimesheetListItemViolationIconLayout;

  @NonNull
  public final TextView punchTimesheetListItemViolationCount;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private PunchV2TimesheetOverviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View punchTimesheetBreakTimeoffDivider,
      @NonNull TextView punchTimesheetOverviewDate,
      @NonNull TextView punchTimesheetOverviewTotalWorkHours,
      @NonNull TextView punchTimesheetOverviewBreakHours,
      @NonNull TextView punchTimesheetOverviewTimeoffHours,
      @NonNull LinearLayout punchTimesheetListItemViolationIconLayout,
      @NonNull TextView punchTimesheetListItemViolationCount) {
    this.rootView = rootView;
    this.punchTimesheetBreakTimeoffDivider = punchTimesheetBreakTimeoffDivider;
    this.punchTimesheetOverviewDate = punchTimesheetOverviewDate;
    this.punchTimesheetOverviewTotalWorkHours = punchTimesheetOverviewTotalWorkHours;
    this.punchTimesheetOverviewBreakHours = punchTimesheetOverviewBreakHours;
    this.punchTimesheetOverviewTimeoffHours = punchTimesheetOverviewTimeoffHours;
    this.punchTimesheetListItemViolationIconLayout = punchTimesheetListItemViolationIconLayout;
    this.punchTimesheetListItemViolationCount = punchTimesheetListItemViolationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the row comes back unattached and without layout
   * params from a parent.
   */
  @NonNull
  public static PunchV2TimesheetOverviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchV2TimesheetOverviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the addView below does it by hand so the return value is always
    // the row root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.punch_v2_timesheet_overview_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in the order divider, date, total work, break, time off, violation icon layout,
   * violation count, writing each id before its lookup. If, say, the divider and date are found
   * but total work hours is missing, the break leaves id at
   * punch_timesheet_overview_total_work_hours and the message names it.
   */
  @NonNull
  public static PunchV2TimesheetOverviewListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.punch_timesheet_break_timeoff_divider;
      // Because the target type is View, this lookup can only fail by finding nothing, never by a
      // cast mismatch.
      View punchTimesheetBreakTimeoffDivider = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetBreakTimeoffDivider == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_overview_date;
      TextView punchTimesheetOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetOverviewDate == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_overview_total_work_hours;
      TextView punchTimesheetOverviewTotalWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetOverviewTotalWorkHours == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_overview_break_hours;
      TextView punchTimesheetOverviewBreakHours = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetOverviewBreakHours == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_overview_timeoff_hours;
      TextView punchTimesheetOverviewTimeoffHours = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetOverviewTimeoffHours == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_list_item_violation_icon_layout;
      // Typed as LinearLayout, so the violation icon container must be a LinearLayout in the
      // layout or the cast at this assignment fails.
      LinearLayout punchTimesheetListItemViolationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetListItemViolationIconLayout == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_list_item_violation_count;
      TextView punchTimesheetListItemViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetListItemViolationCount == null) {
        break missingId;
      }

      return new PunchV2TimesheetOverviewListItemBinding((LinearLayout) rootView, punchTimesheetBreakTimeoffDivider, punchTimesheetOverviewDate, punchTimesheetOverviewTotalWorkHours, punchTimesheetOverviewBreakHours, punchTimesheetOverviewTimeoffHours, punchTimesheetListItemViolationIconLayout, punchTimesheetListItemViolationCount);
    }
    // Reached only through a break; getResourceName gives the full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
