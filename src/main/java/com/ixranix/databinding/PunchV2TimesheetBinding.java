/*
 * Binds the punch_v2_timesheet layout to final typed fields. Its root is a SwipeRefreshLayout
 * holding a ScrollView, a period bar with a label and arrows, and a frame used as a container.
 * inflate creates the tree and ends in bind, which looks up each child id in order. Two children
 * are included layouts: for each, bind finds the include's root view and passes it to
 * NavigationPreviousArrowBinding.bind or NavigationNextArrowBinding.bind, then stores the nested
 * binding object instead of the raw view. The private constructor runs only after every lookup
 * succeeds. The root is stored twice, as rootView and as timesheetSummarySwipeRefreshLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchV2TimesheetBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView punchTimesheetCurrentPeriod;

  @NonNull
  public final LinearLayout punchTimesheetPeriodLayout;

  /**
   * A nested binding for the left arrow include. Views inside that include are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final NavigationPreviousArrowBinding punchTimesheetPeriodLeftArrowView;

  @NonNull
  public final NavigationNextArrowBinding punchTimesheetPeriodRightArrowView;

  @NonNull
  public final TextView punchTimesheetPeriodView;

  @NonNull
  public final ScrollView punchTimesheetRootLayout;

  @NonNull
  public final FrameLayout timesheetSummaryContainerFragment;

  /**
   * The same SwipeRefreshLayout as rootView, obtained by casting the root rather than by id
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout timesheetSummarySwipeRefreshLayout;

  private PunchV2TimesheetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView punchTimesheetCurrentPeriod,
      @NonNull LinearLayout punchTimesheetPeriodLayout,
      @NonNull NavigationPreviousArrowBinding punchTimesheetPeriodLeftArrowView,
      @NonNull NavigationNextArrowBinding punchTimesheetPeriodRightArrowView,
      @NonNull TextView punchTimesheetPeriodView, @NonNull ScrollView punchTimesheetRootLayout,
      @NonNull FrameLayout timesheetSummaryContainerFragment,
      @NonNull SwipeRefreshLayout timesheetSummarySwipeRefreshLayout) {
    this.rootView = rootView;
    this.punchTimesheetCurrentPeriod = punchTimesheetCurrentPeriod;
    this.punchTimesheetPeriodLayout = punchTimesheetPeriodLayout;
    this.punchTimesheetPeriodLeftArrowView = punchTimesheetPeriodLeftArrowView;
    this.punchTimesheetPeriodRightArrowView = punchTimesheetPeriodRightArrowView;
    this.punchTimesheetPeriodView = punchTimesheetPeriodView;
    this.punchTimesheetRootLayout = punchTimesheetRootLayout;
    this.timesheetSummaryContainerFragment = timesheetSummaryContainerFragment;
    this.timesheetSummarySwipeRefreshLayout = timesheetSummarySwipeRefreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchV2TimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true, the
    // view is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.punch_v2_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchV2TimesheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The id variable tracks the current lookup so the throw below can name it. For example, if
    // punch_timesheet_period_left_arrow_view is absent, the nested bind for it is never called and
    // the message names that include's id.
    missingId: {
      id = R.id.punch_timesheet_current_period;
      TextView punchTimesheetCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_period_layout;
      LinearLayout punchTimesheetPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetPeriodLayout == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_period_left_arrow_view;
      // Fetched as a plain View because the stored field is the nested binding, not a widget. The
      // view is only handed to the include's own bind.
      View punchTimesheetPeriodLeftArrowView = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetPeriodLeftArrowView == null) {
        break missingId;
      }
      // The nested binding is built at once. If a later child turns out to be missing, the
      // exception discards it with everything else built so far.
      NavigationPreviousArrowBinding binding_punchTimesheetPeriodLeftArrowView = NavigationPreviousArrowBinding.bind(punchTimesheetPeriodLeftArrowView);

      id = R.id.punch_timesheet_period_right_arrow_view;
      View punchTimesheetPeriodRightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetPeriodRightArrowView == null) {
        break missingId;
      }
      NavigationNextArrowBinding binding_punchTimesheetPeriodRightArrowView = NavigationNextArrowBinding.bind(punchTimesheetPeriodRightArrowView);

      id = R.id.punch_timesheet_period_view;
      TextView punchTimesheetPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetPeriodView == null) {
        break missingId;
      }

      id = R.id.punch_timesheet_root_layout;
      ScrollView punchTimesheetRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (punchTimesheetRootLayout == null) {
        break missingId;
      }

      id = R.id.timesheet_summary_container_fragment;
      FrameLayout timesheetSummaryContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (timesheetSummaryContainerFragment == null) {
        break missingId;
      }

      // The root is cast with no null check. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after all children were found.
      SwipeRefreshLayout timesheetSummarySwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The nested bindings, not the raw include views, fill the two arrow parameters, and the
      // root fills both the first and last parameters.
      return new PunchV2TimesheetBinding((SwipeRefreshLayout) rootView,
          punchTimesheetCurrentPeriod, punchTimesheetPeriodLayout,
          binding_punchTimesheetPeriodLeftArrowView, binding_punchTimesheetPeriodRightArrowView,
          punchTimesheetPeriodView, punchTimesheetRootLayout, timesheetSummaryContainerFragment,
          timesheetSummarySwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
