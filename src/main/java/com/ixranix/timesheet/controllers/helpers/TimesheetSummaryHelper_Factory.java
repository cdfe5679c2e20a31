/*
 * Dagger Factory that builds TimesheetSummaryHelper from five Providers, one per constructor
 * argument. get() asks each Provider for its current value and passes the results to newInstance
 * in constructor order. create wraps the Providers, and newInstance calls the constructor
 * directly. The Singleton scope appears only as annotation metadata; the factory itself keeps no
 * instance.
 */
package com.ixranix.timesheet.controllers.helpers;

import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetSummaryHelper_Factory implements Factory<TimesheetSummaryHelper> {
  private final Provider<IDropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider;

  private final Provider<TimesheetsDAO> timesheetsDAOProvider;

  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  public TimesheetSummaryHelper_Factory(
      Provider<IDropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    this.dropDownOEFOptionsHelperProvider = dropDownOEFOptionsHelperProvider;
    this.timesheetsDAOProvider = timesheetsDAOProvider;
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
  }

  @Override
  public TimesheetSummaryHelper get() {
    // Builds a new helper on every call; any reuse has to come from whatever holds this factory.
    return newInstance(dropDownOEFOptionsHelperProvider.get(), timesheetsDAOProvider.get(), weeklySummaryDAOProvider.get(), timesheetsProvider.get(), widgetTimesheetProvider.get());
  }

  public static TimesheetSummaryHelper_Factory create(
      Provider<IDropDownOEFOptionsHelper> dropDownOEFOptionsHelperProvider,
      Provider<TimesheetsDAO> timesheetsDAOProvider,
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider) {
    return new TimesheetSummaryHelper_Factory(dropDownOEFOptionsHelperProvider, timesheetsDAOProvider, weeklySummaryDAOProvider, timesheetsProvider, widgetTimesheetProvider);
  }

  // Lets callers construct a helper from values already in hand, without going through Providers.
  public static TimesheetSummaryHelper newInstance(IDropDownOEFOptionsHelper dropDownOEFOptionsHelper,
      TimesheetsDAO timesheetsDAO, WeeklySummaryDAO weeklySummaryDAO,
      TimesheetsProvider timesheetsProvider, WidgetTimesheetProvider widgetTimesheetProvider) {
    return new TimesheetSummaryHelper(dropDownOEFOptionsHelper, timesheetsDAO, weeklySummaryDAO, timesheetsProvider, widgetTimesheetProvider);
  }
}
