/*
 * Builds WidgetTimesheetsHelper instances for Dagger from four injected providers, three for DAOs
 * and one for the widget timesheet provider. The factory stores only the providers. Its get method
 * resolves each provider once per call and passes the results to newInstance, which calls the
 * helper's constructor directly. The static create method wraps the four providers in a new
 * factory. Callers that already hold the dependencies can skip the providers and call newInstance
 * themselves.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetTimesheetsHelper_Factory implements Factory<WidgetTimesheetsHelper> {
  /**
   * The providers stay unresolved until get runs, so building the factory never fetches a DAO.
   */
  private final Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider;

  private final Provider<TimesheetsDAO> timesheetsDAOProvider;

  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  public WidgetTimesheetsHelper_Factory(Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    this.widgetTimesheetDAOProvider = widgetTimesheetDAOProvider;
    this.timesheetsDAOProvider = timesheetsDAOProvider;
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
  }

  @Override
  public WidgetTimesheetsHelper get() {
    // Each call asks every provider for a fresh value and builds a new helper. Whether the DAOs
    // are shared with other objects depends on how the providers are bound, because this factory
    // caches nothing.
    return newInstance(widgetTimesheetDAOProvider.get(), timesheetsDAOProvider.get(), weeklySummaryDAOProvider.get(), widgetTimesheetProvider.get());
  }

  public static WidgetTimesheetsHelper_Factory create(
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    return new WidgetTimesheetsHelper_Factory(widgetTimesheetDAOProvider, timesheetsDAOProvider, weeklySummaryDAOProvider, widgetTimesheetProvider);
  }

  /**
   * The argument order must match the WidgetTimesheetsHelper constructor: the three DAOs first,
   * then the widget timesheet provider.
   */
  public static WidgetTimesheetsHelper newInstance(WidgetTimesheetDAO widgetTimesheetDAO,
      TimesheetsDAO timesheetsDAO, WeeklySummaryDAO weeklySummaryDAO,
      WidgetTimesheetProvider widgetTimesheetProvider) {
    return new WidgetTimesheetsHelper(widgetTimesheetDAO, timesheetsDAO, weeklySummaryDAO, widgetTimesheetProvider);
  }
}
