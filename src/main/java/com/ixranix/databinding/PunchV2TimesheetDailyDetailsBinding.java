/*
 * Binds the punch_v2_timesheet_daily_details layout to final typed fields. Its root is a
 * SwipeRefreshLayout holding a ScrollView, a summary data row, an included total summary layout,
 * an empty-state view and a frame used as a container. inflate creates the tree and passes its
 * root to bind. bind resolves each id in order and turns the included layout's root into a
 * PunchV2TotalSummaryLayoutBinding before storing it. The root SwipeRefreshLayout is kept both as
 * rootView and as timesheetDailySwipeRefreshLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2TimesheetDailyDetailsBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed only as View, so it offers no widget-specific methods; any view type in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ScrollView punchTimesheetDailyDetailsLayout;

  @NonNull
  public final LinearLayout punchTimesheetSummaryData;

  /**
   * A nested binding wrapping the included summary layout. Its timers and labels are reached
   * through this object.
   */
  @NonNull
  public final PunchV2TotalSummaryLayoutBinding punchTimesheetSummaryIncludeLayout;

  @NonNull
  public final FrameLayout timesheetDailyDetailsContainerFragment;

  @NonNull
  public final SwipeRefreshLayout timesheetDailySwipeRefreshLayout;

  private PunchV2TimesheetDailyDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View emptyView, @NonNull ScrollView punchTimesheetDailyDetailsLayout,
      @NonNull LinearLayout punchTimesheetSummaryData,
      @NonNull PunchV2TotalSummaryLayoutBinding punchTimesheetSummaryIncludeLayout,
      @NonNull FrameLayout timesheetDailyDetailsContainerFragment,
      @NonNull SwipeRefreshLayout timesheetDailySwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.punchTimesheetDailyDetailsLayout = punchTimesheetDailyDetailsLayout;
    this.punchTimesheetSummaryData = punchTimesheetSummaryData;
    this.punchTimesheetSummaryIncludeLayout = punchTimesheetSummaryIncludeLayout;
    this.timesheetDailyDetailsContainerFragment = timesheetDailyDetailsContainerFragment;
    this.timesheetDailySwipeRefreshLayout = timesheetDailySwipeRefreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2TimesheetDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params but is not attached to during inflation. With
    // attachToParent true, addView does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.punch_v2_timesheet_daily_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchV2TimesheetDailyDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A break jumps to the throw with id at the failed lookup. For example, if empty_view and the
    // scroll view are found but punch_timesheet_summary_data is not, the message names
    // punch_timesheet_summary_data.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_daily_details_layout;
      ScrollView punchTimesheetDailyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetDailyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_summary_data;
      LinearLayout punchTimesheetSummaryData = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetSummaryData == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_summary_include_layout;
      // The include's root is fetched as a plain View and bound right after the null check, before
      // the container frame is looked up.
      View punchTimesheetSummaryIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetSummaryIncludeLayout == null) {
        break missingId;
      }
      PunchV2TotalSummaryLayoutBinding binding_punchTimesheetSummaryIncludeLayout = PunchV2TotalSummaryLayoutBinding.bind(punchTimesheetSummaryIncludeLayout);

      id = R.id.timesheet_daily_details_container_fragment;
      FrameLayout timesheetDailyDetailsContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDailyDetailsContainerFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other type throws ClassCastException
      // here, once all children were found.
      SwipeRefreshLayout timesheetDailySwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root fills both the first and last parameters, so getRoot() and
      // timesheetDailySwipeRefreshLayout return the same instance.
      return new PunchV2TimesheetDailyDetailsBinding((SwipeRefreshLayout) rootView, emptyView,
          punchTimesheetDailyDetailsLayout, punchTimesheetSummaryData,
          binding_punchTimesheetSummaryIncludeLayout, timesheetDailyDetailsContainerFragment,
          timesheetDailySwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
