/*
 * Gathers the views of a team time overview screen rooted at a ScrollView. These include period
 * text views with a loading bar, a tab layout over two fragment containers, summary and pay
 * layouts, an empty state, and four nested bindings for the included layouts. The constructor only
 * copies its sixteen arguments into final fields. Nothing is looked up or checked here, and every
 * reference stays fixed for the object's life.
 */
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
  public final ApprovalRowBinding customMoreIncludeLayout;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View empty;

  /**
   * TabLayout comes from the Material Components library. It is the only view type here that is
   * neither a platform widget nor a binding.
   */
  @NonNull
  public final TabLayout goldenNonGoldenTimesheetTab;

  /**
   * A child RelativeLayout, separate from rootView, which is the ScrollView.
   */
  @NonNull
  public final RelativeLayout goldenNonGoldenViewContainer;

  @NonNull
  public final TextView noTimesheetsFoundTextView;

  /**
   * This and the next field are both FrameLayout, so only argument order in the constructor
   * decides which container is which.
   */
  @NonNull
  public final FrameLayout teamTimeOverviewUiListfragmentContainerGolden;

  @NonNull
  public final FrameLayout teamTimeOverviewUiListfragmentContainerNonGolden;

  @NonNull
  public final LinearLayout teamTimeOverviewUiPayLayout;

  @NonNull
  public final LinearLayout teamTimeOverviewUiSummaryData;

  /**
   * One of three TextView fields together with noTimesheetsFoundTextView and
   * teamTimeOverviewUiTimesheetPeriodView; they are told apart only by constructor position.
   */
  @NonNull
  public final TextView teamTimeOverviewUiTimesheetCurrentPeriod;

  /**
   * The left arrow is a SingleViewLayoutBinding while the right arrow is a
   * NavigationNextArrowBinding. The two arrows are therefore reached through different binding
   * types, each with its own fields.
   */
  @NonNull
  public final SingleViewLayoutBinding teamTimeOverviewUiTimesheetPeriodLeftArrowView;

  @NonNull
  public final ProgressBar teamTimeOverviewUiTimesheetPeriodLoading;

  @NonNull
  public final NavigationNextArrowBinding teamTimeOverviewUiTimesheetPeriodRightArrowView;

  @NonNull
  public final TextView teamTimeOverviewUiTimesheetPeriodView;

  /**
   * With customMoreIncludeLayout and the two arrow fields, this makes four fields that are
   * bindings rather than Views.
   */
  @NonNull
  public final TimesheetWtRtBtLayoutBinding timesheetWtRtBtIncludeLayout;

  /**
   * The runs of same-typed parameters (three TextViews, two FrameLayouts, two LinearLayouts) mean
   * a swapped argument still compiles but binds the wrong view. Keep call sites in this exact
   * order.
   */
  public TeamTimeOverviewUiBinding(@NonNull ScrollView rootView,
      @NonNull ApprovalRowBinding customMoreIncludeLayout, @NonNull View empty,
      @NonNull TabLayout goldenNonGoldenTimesheetTab, @NonNull RelativeLayout goldenNonGoldenViewContainer,
      @NonNull TextView noTimesheetsFoundTextView, @NonNull FrameLayout teamTimeOverviewUiListfragmentContainerGolden,
      @NonNull FrameLayout teamTimeOverviewUiListfragmentContainerNonGolden, @NonNull LinearLayout teamTimeOverviewUiPayLayout,
      @NonNull LinearLayout teamTimeOverviewUiSummaryData, @NonNull TextView teamTimeOverviewUiTimesheetCurrentPeriod,
      @NonNull SingleViewLayoutBinding teamTimeOverviewUiTimesheetPeriodLeftArrowView,
      @NonNull ProgressBar teamTimeOverviewUiTimesheetPeriodLoading,
      @NonNull NavigationNextArrowBinding teamTimeOverviewUiTimesheetPeriodRightArrowView,
      @NonNull TextView teamTimeOverviewUiTimesheetPeriodView,
      @NonNull TimesheetWtRtBtLayoutBinding timesheetWtRtBtIncludeLayout) {
    this.rootView = rootView;
    this.customMoreIncludeLayout = customMoreIncludeLayout;
    this.empty = empty;
    this.goldenNonGoldenTimesheetTab = goldenNonGoldenTimesheetTab;
    this.goldenNonGoldenViewContainer = goldenNonGoldenViewContainer;
    this.noTimesheetsFoundTextView = noTimesheetsFoundTextView;
    this.teamTimeOverviewUiListfragmentContainerGolden = teamTimeOverviewUiListfragmentContainerGolden;
    this.teamTimeOverviewUiListfragmentContainerNonGolden = teamTimeOverviewUiListfragmentContainerNonGolden;
    this.teamTimeOverviewUiPayLayout = teamTimeOverviewUiPayLayout;
    this.teamTimeOverviewUiSummaryData = teamTimeOverviewUiSummaryData;
    this.teamTimeOverviewUiTimesheetCurrentPeriod = teamTimeOverviewUiTimesheetCurrentPeriod;
    this.teamTimeOverviewUiTimesheetPeriodLeftArrowView = teamTimeOverviewUiTimesheetPeriodLeftArrowView;
    this.teamTimeOverviewUiTimesheetPeriodLoading = teamTimeOverviewUiTimesheetPeriodLoading;
    this.teamTimeOverviewUiTimesheetPeriodRightArrowView = teamTimeOverviewUiTimesheetPeriodRightArrowView;
    this.teamTimeOverviewUiTimesheetPeriodView = teamTimeOverviewUiTimesheetPeriodView;
    this.timesheetWtRtBtIncludeLayout = timesheetWtRtBtIncludeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the ScrollView passed as rootView.
    return rootView;
  }
}
