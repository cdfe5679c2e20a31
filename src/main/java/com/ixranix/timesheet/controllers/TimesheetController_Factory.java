/*
 * Dagger factory for TimesheetController that draws five helpers from separate providers and
 * passes them to the constructor in a fixed order. The Singleton entry in ScopeMetadata records
 * the binding's scope only: get itself creates a new controller on each call, so single-instance
 * reuse has to come from whatever wraps this factory.
 */
package com.ixranix.timesheet.controllers;

import com.ixranix.timesheet.controllers.helpers.SearchHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetsHelper;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;
import com.ixranix.timesheet.controllers.helpers.WidgetTimesheetsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimesheetController_Factory implements Factory<TimesheetController> {
  /**
   * The field keeps the constructor parameter name mSearchHelper. Each provider field maps
   * one-to-one to a constructor argument of the same helper type.
   */
  private final Provider<SearchHelper> mSearchHelperProvider;

  private final Provider<WeeklySummaryHelper> weeklySummaryHelperProvider;

  private final Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider;

  private final Provider<TimesheetsHelper> timesheetsHelperProvider;

  private final Provider<WidgetTimesheetsHelper> widgetTimesheetsHelperProvider;

  /**
   * The providers are stored unresolved, so no helper is created until get runs.
   */
  public TimesheetController_Factory(Provider<SearchHelper> mSearchHelperProvider,
      Provider<WeeklySummaryHelper> weeklySummaryHelperProvider,
      Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider,
      Provider<TimesheetsHelper> timesheetsHelperProvider,
      Provider<WidgetTimesheetsHelper> widgetTimesheetsHelperProvider) {
    this.mSearchHelperProvider = mSearchHelperProvider;
    this.weeklySummaryHelperProvider = weeklySummaryHelperProvider;
    this.timesheetSummaryHelperProvider = timesheetSummaryHelperProvider;
    this.timesheetsHelperProvider = timesheetsHelperProvider;
    this.widgetTimesheetsHelperProvider = widgetTimesheetsHelperProvider;
  }

  @Override
  public TimesheetController get() {
    // The providers are resolved in constructor order: search, weekly summary, timesheet summary,
    // timesheets, then widget timesheets. If any get throws, the later providers are not queried
    // and no controller is built.
    return newInstance(mSearchHelperProvider.get(), weeklySummaryHelperProvider.get(), timesheetSummaryHelperProvider.get(), timesheetsHelperProvider.get(), widgetTimesheetsHelperProvider.get());
  }

  /**
   * create and the public constructor take the same providers in the same order, so reordering the
   * parameters in one means reordering them in the other.
   */
  public static TimesheetController_Factory create(Provider<SearchHelper> mSearchHelperProvider,
      Provider<WeeklySummaryHelper> weeklySummaryHelperProvider,
      Provider<TimesheetSummaryHelper> timesheetSummaryHelperProvider,
      Provider<TimesheetsHelper> timesheetsHelperProvider,
      Provider<WidgetTimesheetsHelper> widgetTimesheetsHelperProvider) {
    return new TimesheetController_Factory(mSearchHelperProvider, weeklySummaryHelperProvider, timesheetSummaryHelperProvider, timesheetsHelperProvider, widgetTimesheetsHelperProvider);
  }

  /**
   * Used by get and by callers that already hold all five helpers. Argument order must match the
   * TimesheetController constructor.
   */
  public static TimesheetController newInstance(SearchHelper mSearchHelper,
      WeeklySummaryHelper weeklySummaryHelper, TimesheetSummaryHelper timesheetSummaryHelper,
      TimesheetsHelper timesheetsHelper, WidgetTimesheetsHelper widgetTimesheetsHelper) {
    return new TimesheetController(mSearchHelper, weeklySummaryHelper, timesheetSummaryHelper, timesheetsHelper, widgetTimesheetsHelper);
  }
}
