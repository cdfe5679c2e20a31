/*
 * Dagger factory for PendingTimesheetsActions. Its seven providers are held in constructor order:
 * weekly summary DAO, widget timesheet DAO, widget timesheet provider, error provider, error-info
 * util, database connection and timesheets provider. get() resolves every one of them on each call
 * and hands the values to newInstance, while create() wraps the providers in a new factory.
 */
package com.ixranix.cache;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.error.data.providers.IErrorProvider;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier recorded here belongs to the database connection parameter, so
 * dbConnectionProvider must supply the "DatabaseConnection" binding. Empty ScopeMetadata makes the
 * binding unscoped, so each get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class PendingTimesheetsActions_Factory implements Factory<PendingTimesheetsActions> {
  private final Provider<WeeklySummaryDAO> weeklySummaryDAOProvider;

  private final Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  private final Provider<IErrorProvider> mErrorProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<Connection> dbConnectionProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  public PendingTimesheetsActions_Factory(Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<IErrorProvider> mErrorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<Connection> dbConnectionProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    this.weeklySummaryDAOProvider = weeklySummaryDAOProvider;
    this.widgetTimesheetDAOProvider = widgetTimesheetDAOProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
    this.mErrorProvider = mErrorProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.timesheetsProvider = timesheetsProvider;
  }

  @Override
  public PendingTimesheetsActions get() {
    // Each call resolves all seven providers before constructing, so a provider that throws
    // prevents the instance from being built.
    return newInstance(weeklySummaryDAOProvider.get(), widgetTimesheetDAOProvider.get(), widgetTimesheetProvider.get(), mErrorProvider.get(), errorInformationUtilProvider.get(), dbConnectionProvider.get(), timesheetsProvider.get());
  }

  public static PendingTimesheetsActions_Factory create(
      Provider<WeeklySummaryDAO> weeklySummaryDAOProvider,
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<IErrorProvider> mErrorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<Connection> dbConnectionProvider,
      Provider<TimesheetsProvider> timesheetsProvider) {
    return new PendingTimesheetsActions_Factory(weeklySummaryDAOProvider, widgetTimesheetDAOProvider, widgetTimesheetProvider, mErrorProvider, errorInformationUtilProvider, dbConnectionProvider, timesheetsProvider);
  }

  public static PendingTimesheetsActions newInstance(WeeklySummaryDAO weeklySummaryDAO,
      WidgetTimesheetDAO widgetTimesheetDAO, WidgetTimesheetProvider widgetTimesheetProvider,
      IErrorProvider mErrorProvider, ErrorInformationUtil errorInformationUtil,
      Connection dbConnection, TimesheetsProvider timesheetsProvider) {
    // A plain constructor call with no scoping, for generated code that already holds the resolved
    // values.
    return new PendingTimesheetsActions(weeklySummaryDAO, widgetTimesheetDAO, widgetTimesheetProvider, mErrorProvider, errorInformationUtil, dbConnection, timesheetsProvider);
  }
}
