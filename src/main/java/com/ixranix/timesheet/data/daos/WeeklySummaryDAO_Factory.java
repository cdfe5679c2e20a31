/*
 * Builds WeeklySummaryDAO instances for the Dagger graph from eight dependency providers: a web
 * service connection, build info and six data providers. The component calls create once with the
 * providers. Each later get() then resolves every provider and passes the results to newInstance,
 * which calls the DAO constructor directly. The factory keeps no instance between calls, so any
 * reuse comes from how the bindings behind the providers are scoped.
 */
package com.ixranix.timesheet.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixranix.timesheet.data.providers.ActivitySummaryProvider;
import com.ixranix.timesheet.data.providers.BillingRateSummaryProvider;
import com.ixranix.timesheet.data.providers.PayrollSummaryProvider;
import com.ixranix.timesheet.data.providers.ProjectSummaryProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WeeklySummaryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry in QualifierMetadata records that a dependency of WeeklySummaryDAO carries a
 * javax.inject.Named qualifier, so the graph must bind that exact name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WeeklySummaryDAO_Factory implements Factory<WeeklySummaryDAO> {
  /**
   * Providers are stored unresolved. No dependency is created or looked up until get() runs.
   */
  private final Provider<Connection> webServiceConnectionProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<WeeklySummaryProvider> weeklySummaryProvider;

  private final Provider<ProjectSummaryProvider> projectSummaryProvider;

  private final Provider<PayrollSummaryProvider> payrollSummaryProvider;

  private final Provider<BillingRateSummaryProvider> billingRateSummaryProvider;

  private final Provider<ActivitySummaryProvider> activitySummaryProvider;

  @Override
  public WeeklySummaryDAO get() {
    // Each call resolves all eight providers once, in field order, and builds a new DAO. The
    // argument order must match newInstance's parameters exactly, because several of them could be
    // reordered without the compiler noticing if their types were ever made to coincide.
    return newInstance(webServiceConnectionProvider.get(), buildInfoProvider.get(), timesheetsProvider.get(), weeklySummaryProvider.get(), projectSummaryProvider.get(), payrollSummaryProvider.get(), billingRateSummaryProvider.get(), activitySummaryProvider.get());
  }

  public WeeklySummaryDAO_Factory(Provider<Connection> webServiceConnectionProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<TimesheetsProvider> timesheetsProvider,
      Provider<WeeklySummaryProvider> weeklySummaryProvider,
      Provider<ProjectSummaryProvider> projectSummaryProvider,
      Provider<PayrollSummaryProvider> payrollSummaryProvider,
      Provider<BillingRateSummaryProvider> billingRateSummaryProvider,
      Provider<ActivitySummaryProvider> activitySummaryProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.weeklySummaryProvider = weeklySummaryProvider;
    this.projectSummaryProvider = projectSummaryProvider;
    this.payrollSummaryProvider = payrollSummaryProvider;
    this.billingRateSummaryProvider = billingRateSummaryProvider;
    this.activitySummaryProvider = activitySummaryProvider;
  }

  /**
   * Static entry point for the component. It only wraps the providers and does no resolution.
   */
  public static WeeklySummaryDAO_Factory create(
      Provider<Connection> webServiceConnectionProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<WeeklySummaryProvider> weeklySummaryProvider,
      Provider<ProjectSummaryProvider> projectSummaryProvider,
      Provider<PayrollSummaryProvider> payrollSummaryProvider,
      Provider<BillingRateSummaryProvider> billingRateSummaryProvider,
      Provider<ActivitySummaryProvider> activitySummaryProvider) {
    return new WeeklySummaryDAO_Factory(webServiceConnectionProvider, buildInfoProvider, timesheetsProvider, weeklySummaryProvider, projectSummaryProvider, payrollSummaryProvider, billingRateSummaryProvider, activitySummaryProvider);
  }

  /**
   * Lets code that already holds the dependencies build the DAO without providers. Its parameter
   * list must stay in step with WeeklySummaryDAO's constructor.
   */
  public static WeeklySummaryDAO newInstance(Connection webServiceConnection,
      BuildInfo buildInfoApplication, TimesheetsProvider timesheetsProvider,
      WeeklySummaryProvider weeklySummaryProvider, ProjectSummaryProvider projectSummaryProvider,
      PayrollSummaryProvider payrollSummaryProvider,
      BillingRateSummaryProvider billingRateSummaryProvider,
      ActivitySummaryProvider activitySummaryProvider) {
    return new WeeklySummaryDAO(webServiceConnection, buildInfoApplication, timesheetsProvider, weeklySummaryProvider, projectSummaryProvider, payrollSummaryProvider, billingRateSummaryProvider, activitySummaryProvider);
  }
}
