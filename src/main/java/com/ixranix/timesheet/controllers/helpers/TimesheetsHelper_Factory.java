/*
 * Builds TimesheetsHelper instances for Dagger from four providers. Each get() asks every provider
 * for a value and calls the constructor through newInstance. This class keeps no helper itself, so
 * any reuse depends on how the providers are bound. create() wraps the given providers in a
 * factory. newInstance() builds a helper straight from ready instances, without providers.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimesheetsHelper_Factory implements Factory<TimesheetsHelper> {
  /**
   * Dependencies are held as Providers, not values, so each one is resolved only when get() runs.
   */
  private final Provider<TimesheetsDAO> timesheetsDAOProvider;

  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  public TimesheetsHelper_Factory(
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    this.timesheetsDAOProvider = timesheetsDAOProvider;
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.widgetTimesheetDAOProvider = widgetTimesheetDAOProvider;
    this.timesheetsProvider = timesheetsProvider;
  }

  @Override
  public TimesheetsHelper get() {
    // Providers are read in the constructor's parameter order, so a change to the constructor's
    // signature requires this class to be generated again.
    return newInstance(timesheetsDAOProvider.get(), weeklySummaryDAOProvider.get(), widgetTimesheetDAOProvider.get(), timesheetsProvider.get());
  }

  public static TimesheetsHelper_Factory create(
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    return new TimesheetsHelper_Factory(timesheetsDAOProvider, weeklySummaryDAOProvider, widgetTimesheetDAOProvider, timesheetsProvider);
  }

  public static TimesheetsHelper newInstance(TimesheetsDAO timesheetsDAO,
      WeeklySummaryDAO weeklySummaryDAO, WidgetTimesheetDAO widgetTimesheetDAO,
      TimesheetsProvider timesheetsProvider) {
    return new TimesheetsHelper(timesheetsDAO, weeklySummaryDAO, widgetTimesheetDAO, timesheetsProvider);
  }
}
