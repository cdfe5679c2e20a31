/*
 * Holds typed references to the views of the punch_v2_timesheet_summary layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind resolves
 * each required child by id and hands the included total-summary subtree to
 * PunchV2TotalSummaryLayoutBinding.bind. Only after all of that succeeds does it build the
 * instance, so every field of a returned object is non-null. Instances keep no state beyond these
 * final references.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2TimesheetSummaryBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind requires it to be a
   * RelativeLayout, since the casts there fail otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout payWidgetLayout;

  @NonNull
  public final RecyclerView punchTimesheetOverviewDaysRecycleview;

  @NonNull
  public final LinearLayout punchTimesheetSummaryData;

  @NonNull
  public final ProgressBar punchTimesheetSummaryProgress;

  /**
   * Set from the root itself rather than from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout punchTimesheetSummaryRootLayout;

  @NonNull
  public final TextView punchV2TimesheetStatus;

  @NonNull
  public final RelativeLayout punchV2TimesheetStatusViolationMainLayout;

  @NonNull
  public final TextView punchV2TimesheetStatusWithViolation;

  @NonNull
  public final TextView punchV2TimesheetViolation;

  @NonNull
  public final TextView punchV2TimesheetViolationCount;

  @NonNull
  public final RelativeLayout punchV2TimesheetViolationIconLayout;

  @NonNull
  public final RelativeLayout punchV2TimesheetViolationLayout;

  /**
   * A nested binding, not a view: its own fields hold the children of the included total-summary
   * layout, and its getRoot gives the included view.
   */
  @NonNull
  public final PunchV2TotalSummaryLayoutBinding punchV2TotalSummaryIncludeLayout;

  /**
   * Private, so bind is the only place instances are made, and it passes only values it has
   * already checked for null.
   */
  private PunchV2TimesheetSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout payWidgetLayout,
      @NonNull RecyclerView punchTimesheetOverviewDaysRecycleview,
      @NonNull LinearLayout punchTimesheetSummaryData,
      @NonNull ProgressBar punchTimesheetSummaryProgress,
      @NonNull RelativeLayout punchTimesheetSummaryRootLayout,
      @NonNull TextView punchV2TimesheetStatus,
      @NonNull RelativeLayout punchV2TimesheetStatusViolationMainLayout,
      @NonNull TextView punchV2TimesheetStatusWithViolation,
      @NonNull TextView punchV2TimesheetViolation,
      @NonNull TextView punchV2TimesheetViolationCount,
      @NonNull RelativeLayout punchV2TimesheetViolationIconLayout,
      @NonNull RelativeLayout punchV2TimesheetViolationLayout,
      @NonNull PunchV2TotalSummaryLayoutBinding punchV2TotalSummaryIncludeLayout) {
    this.rootView = rootView;
    this.payWidgetLayout = payWidgetLayout;
    this.punchTimesheetOverviewDaysRecycleview = punchTimesheetOverviewDaysRecycleview;
    this.punchTimesheetSummaryData = punchTimesheetSummaryData;
    this.punchTimesheetSummaryProgress = punchTimesheetSummaryProgress;
    this.punchTimesheetSummaryRootLayout = punchTimesheetSummaryRootLayout;
    this.punchV2TimesheetStatus = punchV2TimesheetStatus;
    this.punchV2TimesheetStatusViolationMainLayout = punchV2TimesheetStatusViolationMainLayout;
    this.punchV2TimesheetStatusWithViolation = punchV2TimesheetStatusWithViolation;
    this.punchV2TimesheetViolation = punchV2TimesheetViolation;
    this.punchV2TimesheetViolationCount = punchV2TimesheetViolationCount;
    this.punchV2TimesheetViolationIconLayout = punchV2TimesheetViolationIconLayout;
    this.punchV2TimesheetViolationLayout = punchV2TimesheetViolationLayout;
    this.punchV2TotalSummaryIncludeLayout = punchV2TotalSummaryIncludeLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2TimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root instead of the
    // parent, which is what bind needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.punch_v2_timesheet_summary, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchV2TimesheetSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: if pay_widget_layout and the recycler view are found but
    // punch_timesheet_summary_data is not, id still holds R.id.punch_timesheet_summary_data when
    // the break happens, so the error names that id.
    missingId: {
      id = R.id.pay_widget_layout;
      // findChildViewById returns null when no view with this id is found under the root, and that
      // null is what triggers the break.
      LinearLayout payWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWidgetLayout == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_overview_days_recycleview;
      RecyclerView punchTimesheetOverviewDaysRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetOverviewDaysRecycleview == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_summary_data;
      LinearLayout punchTimesheetSummaryData = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetSummaryData == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_summary_progress;
      ProgressBar punchTimesheetSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetSummaryProgress == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; a root of the wrong type raises
      // ClassCastException at this point, before the remaining children are checked.
      RelativeLayout punchTimesheetSummaryRootLayout = (RelativeLayout) rootView;

      id = R.id.punch_v2_timesheet_status;
      TextView punchV2TimesheetStatus = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetStatus == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_status_violation_mainLayout;
      RelativeLayout punchV2TimesheetStatusViolationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetStatusViolationMainLayout == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_status_with_violation;
      TextView punchV2TimesheetStatusWithViolation = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetStatusWithViolation == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_violation;
      TextView punchV2TimesheetViolation = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetViolation == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_violation_count;
      TextView punchV2TimesheetViolationCount = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetViolationCount == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_violation_icon_layout;
      RelativeLayout punchV2TimesheetViolationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetViolationIconLayout == null) {
        break missingId;
      }

      id = R.id.punch_v2_timesheet_violation_layout;
      RelativeLayout punchV2TimesheetViolationLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TimesheetViolationLayout == null) {
        break missingId;
      }

      id = R.id.punch_v2_total_summary_include_layout;
      // Looked up as a plain View because the include is handed to its own binding rather than
      // stored directly.
      View punchV2TotalSummaryIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchV2TotalSummaryIncludeLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws with its own id if one of its children is
      // absent, so a failure here names an id from the included layout.
      PunchV2TotalSummaryLayoutBinding binding_punchV2TotalSummaryIncludeLayout = PunchV2TotalSummaryLayoutBinding.bind(punchV2TotalSummaryIncludeLayout);

      // Reached only when every lookup succeeded; the root is cast again here for the rootView
      // field.
      return new PunchV2TimesheetSummaryBinding((RelativeLayout) rootView, payWidgetLayout,
          punchTimesheetOverviewDaysRecycleview, punchTimesheetSummaryData,
          punchTimesheetSummaryProgress, punchTimesheetSummaryRootLayout, punchV2TimesheetStatus,
          punchV2TimesheetStatusViolationMainLayout, punchV2TimesheetStatusWithViolation,
          punchV2TimesheetViolation, punchV2TimesheetViolationCount, punchV2TimesheetViolationIconLayout,
          punchV2TimesheetViolationLayout, binding_punchV2TotalSummaryIncludeLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, for
    // example <package>:id/punch_v2_timesheet_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than left as null fields, so
    // callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
