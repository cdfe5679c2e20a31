package com.ixranix;

import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;
import com.ixranix.demo.activity.VideoFragment;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment;
import com.ixranix.brarotec.activities.BraroTecViolationFragment;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment;
import com.ixranix.brarotec.activities.TransferActionFragment;
import com.ixranix.brarotec.activities.ViolationFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TimeEntryCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeOffCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.BraroTecCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.activities.TimesheetCustomDropDownUdfFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetResubmitCommentsFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment;
import com.ixranix.widget.common.view.TimeEntryBaseFragment;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment;
import com.ixranix.widget.common.view.TimesheetHistoryWidgetContainerFragment;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment;
import com.ixranix.widget.metadata.view.WBSClientFragment;
import com.ixranix.widget.metadata.view.WBSFavoritesFragment;
import com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment;
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.metadata.view.WBSTaskFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryOverviewFragment;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Generated Hilt fragment component.
 *
 * <p>This part holds the per-fragment entry points. Each method forwards to the matching
 * generated injector of the fragment.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Root component, held so the view-with-fragment builder below can receive it. Being final, it
   * must be assigned exactly once in every constructor.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Activity-retained ancestor, kept for the same reason as the root and also assigned exactly
   * once.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Activity ancestor. With the two fields above and the self reference, it forms the chain of
   * enclosing components that every child built from here receives.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Self reference, so this component goes to child builders the same way as its ancestors. It is
   * a field initializer, so it is set before any constructor body runs.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  /**
   * Every public entry point only forwards to a method of the same name with a 2 suffix. The
   * suffix is needed because Java does not allow two methods in one class with the same name and
   * the same parameter type. Without it, the helper could not sit next to the entry point it
   * serves.
   */
  @Override
  public void injectWBSFilterOptionsListFragment(
      WBSFilterOptionsListFragment wBSFilterOptionsListFragment) {
    // The argument is passed on unchanged. No null check is made at this level.
    injectWBSFilterOptionsListFragment2(wBSFilterOptionsListFragment);
  }

  @Override
  public void injectWBSAdvancedSearchFilterOptionsFragment(
      WBSAdvancedSearchFilterOptionsFragment wBSAdvancedSearchFilterOptionsFragment) {
    injectWBSAdvancedSearchFilterOptionsFragment2(wBSAdvancedSearchFilterOptionsFragment);
  }

  @Override
  public void injectWBSClientFragment(WBSClientFragment wBSClientFragment) {
    injectWBSClientFragment2(wBSClientFragment);
  }

  @Override
  public void injectWBSMetadataBaseFragment(WBSMetadataBaseFragment wBSMetadataBaseFragment) {
    // Base fragment types have their own entry points, separate from the ones for their
    // subclasses. Removing one of these does not remove the subclass path, and the reverse also
    // holds.
    injectWBSMetadataBaseFragment2(wBSMetadataBaseFragment);
  }

  @Override
  public void injectWBSFavoritesFragment(WBSFavoritesFragment wBSFavoritesFragment) {
    injectWBSFavoritesFragment2(wBSFavoritesFragment);
  }

  @Override
  public void injectWBSTaskFragment(WBSTaskFragment wBSTaskFragment) {
    injectWBSTaskFragment2(wBSTaskFragment);
  }

  @Override
  public void injectWBSMetadataSelectionFragment(
      WBSMetadataSelectionFragment wBSMetadataSelectionFragment) {
    injectWBSMetadataSelectionFragment2(wBSMetadataSelectionFragment);
  }

  @Override
  public void injectTimesheetActivityFragment(TimesheetActivityFragment timesheetActivityFragment) {
    injectTimesheetActivityFragment2(timesheetActivityFragment);
  }

  @Override
  public void injectWBSGlobalSearchFragment(WBSGlobalSearchFragment wBSGlobalSearchFragment) {
    injectWBSGlobalSearchFragment2(wBSGlobalSearchFragment);
  }

  @Override
  public void injectTimesheetBillingRateFragment(
      TimesheetBillingRateFragment timesheetBillingRateFragment) {
    injectTimesheetBillingRateFragment2(timesheetBillingRateFragment);
  }

  @Override
  public void injectBraroTecTimesheetViolationFragment(
      BraroTecTimesheetViolationFragment braroTecTimesheetViolationFragment) {
    injectBraroTecTimesheetViolationFragment2(braroTecTimesheetViolationFragment);
  }

  @Override
  public void injectBraroTecTimesheetFragment(BraroTecTimesheetFragment braroTecTimesheetFragment) {
    injectBraroTecTimesheetFragment2(braroTecTimesheetFragment);
  }

  @Override
  public void injectBraroTecTimesheetSummaryFragment(
      BraroTecTimesheetSummaryFragment braroTecTimesheetSummaryFragment) {
    injectBraroTecTimesheetSummaryFragment2(braroTecTimesheetSummaryFragment);
  }

  @Override
  public void injectBraroTecTimesheetViolationBaseFragment(
      BraroTecTimesheetViolationBaseFragment braroTecTimesheetViolationBaseFragment) {
    injectBraroTecTimesheetViolationBaseFragment2(braroTecTimesheetViolationBaseFragment);
  }

  @Override
  public void injectBraroTecTimesheetDailyDetailsFragment(
      BraroTecTimesheetDailyDetailsFragment braroTecTimesheetDailyDetailsFragment) {
    injectBraroTecTimesheetDailyDetailsFragment2(braroTecTimesheetDailyDetailsFragment);
  }

  @Override
  public void injectTouchIdAuthenticationDialogFragment(
      TouchIdAuthenticationDialogFragment touchIdAuthenticationDialogFragment) {
    // Dialog fragments are injected through the same fragment component as ordinary fragments.
    // They share its scope and its ancestors.
    injectTouchIdAuthenticationDialogFragment2(touchIdAuthenticationDialogFragment);
  }

  @Override
  public void injectWaiverDialogFragment(WaiverDialogFragment waiverDialogFragment) {
    injectWaiverDialogFragment2(waiverDialogFragment);
  }

  @Override
  public void injectTransferActionFragment(TransferActionFragment transferActionFragment) {
    injectTransferActionFragment2(transferActionFragment);
  }

  // ViolationFragment has nothing to inject.
  @Override
  public void injectViolationFragment(ViolationFragment violationFragment) {
  }

  @Override
  public void injectTimesheetPopulationScriptsFragment(
      TimesheetPopulationScriptsFragment timesheetPopulationScriptsFragment) {
    injectTimesheetPopulationScriptsFragment2(timesheetPopulationScriptsFragment);
  }

  @Override
  public void injectTimesheetBreakDialogFragment(TimesheetBreakDialogFragment timesheetBreakDialogFragment) {
    injectTimesheetBreakDialogFragment2(timesheetBreakDialogFragment);
  }

  @Override
  public void injectTimesheetCommentsFragment(TimesheetCommentsFragment timesheetCommentsFragment) {
    injectTimesheetCommentsFragment2(timesheetCommentsFragment);
  }

  @Override
  public void injectTimesheetDayViewsFragment(TimesheetDayViewsFragment timesheetDayViewsFragment) {
    injectTimesheetDayViewsFragment2(timesheetDayViewsFragment);
  }

  @Override
  public void injectTimesheetProjectSummaryFragment(
      TimesheetProjectSummaryFragment timesheetProjectSummaryFragment) {
    injectTimesheetProjectSummaryFragment2(timesheetProjectSummaryFragment);
  }

  @Override
  public void injectTimesheetPeriodSelectionDialogFragment(
      TimesheetPeriodSelectionDialogFragment timesheetPeriodSelectionDialogFragment) {
    injectTimesheetPeriodSelectionDialogFragment2(timesheetPeriodSelectionDialogFragment);
  }

  @Override
  public void injectTimesheetResubmitCommentsFragment(
      TimesheetResubmitCommentsFragment timesheetResubmitCommentsFragment) {
    injectTimesheetResubmitCommentsFragment2(timesheetResubmitCommentsFragment);
  }

  @Override
  public void injectTimesheetCustomDropDownUdfFragment(
      TimesheetCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment) {
    injectTimesheetCustomDropDownUdfFragment2(timesheetCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimesheetsFragment(TimesheetsFragment timesheetsFragment) {
    injectTimesheetsFragment2(timesheetsFragment);
  }

  @Override
  public void injectTimesheetDCAAComentsFragment(
      TimesheetDCAAComentsFragment timesheetDCAAComentsFragment) {
    injectTimesheetDCAAComentsFragment2(timesheetDCAAComentsFragment);
  }

  @Override
  public void injectBraroTecViolationFragment(
      BraroTecViolationFragment braroTecViolationFragment) {
    injectBraroTecViolationFragment2(braroTecViolationFragment);
  }

  @Override
  public void injectTaskSearchFragment(TaskSearchFragment taskSearchFragment) {
    injectTaskSearchFragment2(taskSearchFragment);
  }

  @Override
  public void injectTimeEntryBaseFragment(TimeEntryBaseFragment timeEntryBaseFragment) {
    injectTimeEntryBaseFragment2(timeEntryBaseFragment);
  }

  @Override
  public void injectTimeEntryCustomDropDownUdfFragment(
      TimeEntryCustomDropDownUdfFragment timeEntryCustomDropDownUdfFragment) {
    injectTimeEntryCustomDropDownUdfFragment2(timeEntryCustomDropDownUdfFragment);
  }

  @Override
  public void injectBraroTecCustomDropDownUdfFragment(
      BraroTecCustomDropDownUdfFragment braroTecCustomDropDownUdfFragment) {
    injectBraroTecCustomDropDownUdfFragment2(braroTecCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimeoffCommentsEntryFragment(
      TimeoffCommentsEntryFragment timeoffCommentsEntryFragment) {
    injectTimeoffCommentsEntryFragment2(timeoffCommentsEntryFragment);
  }

  @Override
  public void injectTimeOffCustomDropDownUdfFragment(
      TimeOffCustomDropDownUdfFragment timeOffCustomDropDownUdfFragment) {
    injectTimeOffCustomDropDownUdfFragment2(timeOffCustomDropDownUdfFragment);
  }

  @Override
  public void injectTimesheetDayViewsInOutFragment(
      TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment) {
    injectTimesheetDayViewsInOutFragment2(timesheetDayViewsInOutFragment);
  }

  @Override
  public void injectTimeEntryCommentsFragment(TimeEntryCommentsFragment timeEntryCommentsFragment) {
    injectTimeEntryCommentsFragment2(timeEntryCommentsFragment);
  }

  @Override
  public void injectTimeEntryDetailsBaseFragment(
      TimeEntryDetailsBaseFragment timeEntryDetailsBaseFragment) {
    injectTimeEntryDetailsBaseFragment2(timeEntryDetailsBaseFragment);
  }

  @Override
  public void injectTimesheetHistoryWidgetContainerFragment(
      TimesheetHistoryWidgetContainerFragment timesheetHistoryWidgetContainerFragment) {
    injectTimesheetHistoryWidgetContainerFragment2(timesheetHistoryWidgetContainerFragment);
  }

  @Override
  public void injectTimesheetFieldsOverviewFragment(
      TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment) {
    injectTimesheetFieldsOverviewFragment2(timesheetFieldsOverviewFragment);
  }

  @Override
  public void injectTimesheetFieldsWidgetContainerFragment(
      TimesheetFieldsWidgetContainerFragment timesheetFieldsWidgetContainerFragment) {
    injectTimesheetFieldsWidgetContainerFragment2(timesheetFieldsWidgetContainerFragment);
  }

  @Override
  public void injectWidgetPlatformTimesheetFragment(
      WidgetPlatformTimesheetFragment widgetPlatformTimesheetFragment) {
    injectWidgetPlatformTimesheetFragment2(widgetPlatformTimesheetFragment);
  }

  @Override
  public void injectWidgetPlatformCommentsFragment(
      WidgetPlatformCommentsFragment widgetPlatformCommentsFragment) {
    injectWidgetPlatformCommentsFragment2(widgetPlatformCommentsFragment);
  }

  @Override
  public void injectWidgetPlatformSummaryFragment(
      WidgetPlatformSummaryFragment widgetPlatformSummaryFragment) {
    injectWidgetPlatformSummaryFragment2(widgetPlatformSummaryFragment);
  }

  @Override
  public void injectWidgetPlatformWaiverDialogFragment(
      WidgetPlatformWaiverDialogFragment widgetPlatformWaiverDialogFragment) {
    injectWidgetPlatformWaiverDialogFragment2(widgetPlatformWaiverDialogFragment);
  }

  @Override
  public void injectWidgetPlatformValidationByDayFragment(
      WidgetPlatformValidationByDayFragment widgetPlatformValidationByDayFragment) {
    injectWidgetPlatformValidationByDayFragment2(widgetPlatformValidationByDayFragment);
  }

  @Override
  public void injectWidgetPlatformBraroTecValidationFragment(
      WidgetPlatformBraroTecValidationFragment widgetPlatformBraroTecValidationFragment) {
    injectWidgetPlatformBraroTecValidationFragment2(widgetPlatformBraroTecValidationFragment);
  }

  @Override
  public void injectWidgetPlatformValidationBaseFragment(
      WidgetPlatformValidationBaseFragment widgetPlatformValidationBaseFragment) {
    injectWidgetPlatformValidationBaseFragment2(widgetPlatformValidationBaseFragment);
  }

  @Override
  public void injectWidgetPlatformValidationFragment(
      WidgetPlatformValidationFragment widgetPlatformValidationFragment) {
    injectWidgetPlatformValidationFragment2(widgetPlatformValidationFragment);
  }

  @Override
  public void injectWidgetPlatformTimesheetSummaryValidationFragment(
      WidgetPlatformTimesheetSummaryValidationFragment widgetPlatformTimesheetSummaryValidationFragment) {
    injectWidgetPlatformTimesheetSummaryValidationFragment2(widgetPlatformTimesheetSummaryValidationFragment);
  }

  @Override
  public void injectTimeDistributionContainerFragment(
      TimeDistributionContainerFragment timeDistributionContainerFragment) {
    injectTimeDistributionContainerFragment2(timeDistributionContainerFragment);
  }

  @Override
  public void injectTimeDistributionDayOverviewFragment(
      TimeDistributionDayOverviewFragment timeDistributionDayOverviewFragment) {
    injectTimeDistributionDayOverviewFragment2(timeDistributionDayOverviewFragment);
  }

  @Override
  public void injectTimeDistributionAddTimeEntryFragment(
      TimeDistributionAddTimeEntryFragment timeDistributionAddTimeEntryFragment) {
    injectTimeDistributionAddTimeEntryFragment2(timeDistributionAddTimeEntryFragment);
  }

  @Override
  public void injectTimeDistributionTimeEntryDetailsFragment(
      TimeDistributionTimeEntryDetailsFragment timeDistributionTimeEntryDetailsFragment) {
    injectTimeDistributionTimeEntryDetailsFragment2(timeDistributionTimeEntryDetailsFragment);
  }

  @Override
  public void injectTimeZonesFragment(TimeZonesFragment timeZonesFragment) {
    injectTimeZonesFragment2(timeZonesFragment);
  }

  @Override
  public void injectBraroTecWidgetPunchBaseFragment(
      BraroTecWidgetPunchBaseFragment braroTecWidgetPunchBaseFragment) {
    injectBraroTecWidgetPunchBaseFragment2(braroTecWidgetPunchBaseFragment);
  }

  @Override
  public void injectBraroTecWidgetPunchDetailsFragment(
      BraroTecWidgetPunchDetailsFragment braroTecWidgetPunchDetailsFragment) {
    injectBraroTecWidgetPunchDetailsFragment2(braroTecWidgetPunchDetailsFragment);
  }

  @Override
  public void injectBraroTecWidgetTimelineFragment(
      BraroTecWidgetTimelineFragment braroTecWidgetTimelineFragment) {
    injectBraroTecWidgetTimelineFragment2(braroTecWidgetTimelineFragment);
  }

  @Override
  public void injectBraroTecWidgetDayOverviewFragment(
      BraroTecWidgetDayOverviewFragment braroTecWidgetDayOverviewFragment) {
    injectBraroTecWidgetDayOverviewFragment2(braroTecWidgetDayOverviewFragment);
  }

  @Override
  public void injectBraroTecWidgetContainerFragment(
      BraroTecWidgetContainerFragment braroTecWidgetContainerFragment) {
    injectBraroTecWidgetContainerFragment2(braroTecWidgetContainerFragment);
  }

  @Override
  public void injectBraroTecWidgetAddPunchFragment(
      BraroTecWidgetAddPunchFragment braroTecWidgetAddPunchFragment) {
    injectBraroTecWidgetAddPunchFragment2(braroTecWidgetAddPunchFragment);
  }

  @Override
  public void injectTimeSummaryWidgetContainerFragment(
      TimeSummaryWidgetContainerFragment timeSummaryWidgetContainerFragment) {
    injectTimeSummaryWidgetContainerFragment2(timeSummaryWidgetContainerFragment);
  }

  @Override
  public void injectTimeSummaryOverviewFragment(
      TimeSummaryOverviewFragment timeSummaryOverviewFragment) {
    injectTimeSummaryOverviewFragment2(timeSummaryOverviewFragment);
  }

  @Override
  public void injectTeamTimeOverviewListFragment(
      TeamTimeOverviewListFragment teamTimeOverviewListFragment) {
    injectTeamTimeOverviewListFragment2(teamTimeOverviewListFragment);
  }

  @Override
  public void injectShiftsFragment(ShiftsFragment shiftsFragment) {
    injectShiftsFragment2(shiftsFragment);
  }

  @Override
  public void injectShiftsWeeklySummaryFragment(
      ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment) {
    injectShiftsWeeklySummaryFragment2(shiftsWeeklySummaryFragment);
  }

  @Override
  public void injectWeeklySummaryFragment(WeeklySummaryFragment weeklySummaryFragment) {
    injectWeeklySummaryFragment2(weeklySummaryFragment);
  }

  @Override
  public void injectTimeOffFragment(TimeOffFragment timeOffFragment) {
    injectTimeOffFragment2(timeOffFragment);
  }

  @Override
  public void injectTimeOffInLieuContainerFragment(
      TimeOffInLieuContainerFragment timeOffInLieuContainerFragment) {
    injectTimeOffInLieuContainerFragment2(timeOffInLieuContainerFragment);
  }

  @Override
  public void injectTimeOffInLieuDetailsFragment(
      TimeOffInLieuDetailsFragment timeOffInLieuDetailsFragment) {
    injectTimeOffInLieuDetailsFragment2(timeOffInLieuDetailsFragment);
  }

  @Override
  public void injectUserDetailsRecyclerViewFragment(
      UserDetailsRecyclerViewFragment userDetailsRecyclerViewFragment) {
    injectUserDetailsRecyclerViewFragment2(userDetailsRecyclerViewFragment);
  }

  @Override
  public void injectSelectActivityFragment(SelectActivityFragment selectActivityFragment) {
    injectSelectActivityFragment2(selectActivityFragment);
  }

  @Override
  public void injectSelectClientFragment(SelectClientFragment selectClientFragment) {
    injectSelectClientFragment2(selectClientFragment);
  }

  @Override
  public void injectSelectProjectFragment(SelectProjectFragment selectProjectFragment) {
    injectSelectProjectFragment2(selectProjectFragment);
  }

  @Override
  public void injectSelectTaskFragment(SelectTaskFragment selectTaskFragment) {
    injectSelectTaskFragment2(selectTaskFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    injectSettingsFragment2(settingsFragment);
  }

  @Override
  public void injectTimeOffTypesDialogFragment(
      TimeOffTypesDialogFragment timeOffTypesDialogFragment) {
    injectTimeOffTypesDialogFragment2(timeOffTypesDialogFragment);
  }

  @Override
  public void injectVideoFragment(VideoFragment videoFragment) {
    injectVideoFragment2(videoFragment);
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new builder and caches nothing, so two calls never share a builder. The
    // four components are passed in order, root first and this component last, so the child can
    // reach bindings from every enclosing scope. The trailing 0 is passed on as given.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }
}
