package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import banner.NavigationNextArrowBinding;
import chart.TimesheetWtRtBtLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import app.lifecycle.task.SingleViewLayoutBinding;

/**
 * Holds the views of a layout rooted at a ScrollView; there is no inflate or bind, so every
 * reference comes from the caller.
 */
public final class TeamTimeOverviewUiBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Nested ApprovalRowBinding object, not a View; reach its views through it.
   */
  @NonNull
  public final ApprovalRowBinding dashboardSection;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A child RelativeLayout, separate from rootView, which is the ScrollView.
   */
  @NonNull
  public final RelativeLayout tabLayoutRoot;

  @NonNull
  public final TextView tabLayoutTitle;

  @NonNull
  public final FrameLayout timeGraphStatus;

  @NonNull
  public final FrameLayout timeGraphView;

  @NonNull
  public final LinearLayout timeSheetInfoContainer;

  @NonNull
  public final LinearLayout timeSheetPeriodSummary;

  @NonNull
  public final TextView topApprovalAlert;

  @NonNull
  public final SingleViewLayoutBinding topApprovalSwitcher;

  @NonNull
  public final ProgressBar topApprovalsLoadingSpinner;

  @NonNull
  public final NavigationNextArrowBinding topApprovalsReloadErrorIcon;

  @NonNull
  public final TextView txtViewTimeSummaryDuration;

  @NonNull
  public final TimesheetWtRtBtLayoutBinding txtViewTimeSummaryDurationDiffWith;

  public TeamTimeOverviewUiBinding(@NonNull ScrollView rootView,
      @NonNull ApprovalRowBinding dashboardSection, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabLayoutRoot,
      @NonNull TextView tabLayoutTitle, @NonNull FrameLayout timeGraphStatus,
      @NonNull FrameLayout timeGraphView, @NonNull LinearLayout timeSheetInfoContainer,
      @NonNull LinearLayout timeSheetPeriodSummary, @NonNull TextView topApprovalAlert,
      @NonNull SingleViewLayoutBinding topApprovalSwitcher,
      @NonNull ProgressBar topApprovalsLoadingSpinner,
      @NonNull NavigationNextArrowBinding topApprovalsReloadErrorIcon,
      @NonNull TextView txtViewTimeSummaryDuration,
      @NonNull TimesheetWtRtBtLayoutBinding txtViewTimeSummaryDurationDiffWith) {
    this.rootView = rootView;
    this.dashboardSection = dashboardSection;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.tabLayoutTitle = tabLayoutTitle;
    this.timeGraphStatus = timeGraphStatus;
    this.timeGraphView = timeGraphView;
    this.timeSheetInfoContainer = timeSheetInfoContainer;
    this.timeSheetPeriodSummary = timeSheetPeriodSummary;
    this.topApprovalAlert = topApprovalAlert;
    this.topApprovalSwitcher = topApprovalSwitcher;
    this.topApprovalsLoadingSpinner = topApprovalsLoadingSpinner;
    this.topApprovalsReloadErrorIcon = topApprovalsReloadErrorIcon;
    this.txtViewTimeSummaryDuration = txtViewTimeSummaryDuration;
    this.txtViewTimeSummaryDurationDiffWith = txtViewTimeSummaryDurationDiffWith;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the ScrollView passed as rootView.
    return rootView;
  }
}
