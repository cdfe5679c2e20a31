/*
 * Builds WeeklySummaryHelper instances from three providers, one per constructor argument. Each
 * get call asks every provider again, so whether the DAOs are shared depends on how those
 * providers are scoped.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WeeklySummaryHelper_Factory implements Factory<WeeklySummaryHelper> {
  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<TimesheetsDAO> timesheetsDAOProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  public WeeklySummaryHelper_Factory(Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.timesheetsDAOProvider = timesheetsDAOProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
  }

  @Override
  public WeeklySummaryHelper get() {
    // Providers are resolved in constructor order: weekly summary DAO, timesheets DAO, then widget
    // provider.
    return newInstance(weeklySummaryDAOProvider.get(), timesheetsDAOProvider.get(), widgetTimesheetProvider.get());
  }

  // Only wraps the three providers; nothing is resolved until get is called.
  public static WeeklySummaryHelper_Factory create(
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    return new WeeklySummaryHelper_Factory(weeklySummaryDAOProvider, timesheetsDAOProvider, widgetTimesheetProvider);
  }

  // Builds a helper straight from ready instances, without going through the providers.
  public static WeeklySummaryHelper newInstance(WeeklySummaryDAO weeklySummaryDAO,
      TimesheetsDAO timesheetsDAO, WidgetTimesheetProvider widgetTimesheetProvider) {
    return new WeeklySummaryHelper(weeklySummaryDAO, timesheetsDAO, widgetTimesheetProvider);
  }
}
