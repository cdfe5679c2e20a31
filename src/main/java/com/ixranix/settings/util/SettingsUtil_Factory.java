/*
 * Builds SettingsUtil instances for the dependency-injection framework from eight providers, one
 * for each constructor argument. create wraps the providers in a factory, and get asks every
 * provider for a value and passes the values to newInstance. newInstance calls the constructor
 * directly, so callers that already hold the dependencies can skip the providers.
 */
package com.ixranix.settings.util;

import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.touchId.util.TouchIdUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get keeps no instance of its own; each call constructs a new SettingsUtil.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsUtil_Factory implements Factory<SettingsUtil> {
  /**
   * Each provider field matches one SettingsUtil constructor parameter, in the same order that get
   * passes them.
   */
  private final Provider<IExpensesProvider> expenseProvider;

  private final Provider<IPunchWithAttributeProvider> punchWithAttributeProvider;

  private final Provider<SettingsController> mSettingsControllerProvider;

  private final Provider<TouchIdUtil> touchIdUtilProvider;

  private final Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

  private final Provider<WidgetTimesheetProvider> widgetTimesheetProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<GCMDAO> gcmdaoProvider;

  public SettingsUtil_Factory(Provider<IExpensesProvider> expenseProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<SettingsController> mSettingsControllerProvider,
      Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<TimeoffsProvider> timeoffsProvider, Provider<GCMDAO> gcmdaoProvider) {
    this.expenseProvider = expenseProvider;
    this.punchWithAttributeProvider = punchWithAttributeProvider;
    this.mSettingsControllerProvider = mSettingsControllerProvider;
    this.touchIdUtilProvider = touchIdUtilProvider;
    this.notificationBadgeViewModelProvider = notificationBadgeViewModelProvider;
    this.widgetTimesheetProvider = widgetTimesheetProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.gcmdaoProvider = gcmdaoProvider;
  }

  @Override
  public SettingsUtil get() {
    // Every call asks all eight providers for a value and builds a new SettingsUtil, so whether
    // collaborators are shared across instances depends only on what each provider returns.
    return newInstance(expenseProvider.get(), punchWithAttributeProvider.get(), mSettingsControllerProvider.get(), touchIdUtilProvider.get(), notificationBadgeViewModelProvider.get(), widgetTimesheetProvider.get(), timeoffsProvider.get(), gcmdaoProvider.get());
  }

  /**
   * Only stores the providers; no provider is queried until get is called.
   */
  public static SettingsUtil_Factory create(Provider<IExpensesProvider> expenseProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider,
      Provider<SettingsController> mSettingsControllerProvider,
      Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<WidgetTimesheetProvider> widgetTimesheetProvider,
      Provider<TimeoffsProvider> timeoffsProvider, Provider<GCMDAO> gcmdaoProvider) {
    return new SettingsUtil_Factory(expenseProvider, punchWithAttributeProvider, mSettingsControllerProvider, touchIdUtilProvider, notificationBadgeViewModelProvider, widgetTimesheetProvider, timeoffsProvider, gcmdaoProvider);
  }

  /**
   * The argument order here must match the SettingsUtil constructor exactly, since both lists pass
   * several types in fixed positions and get relies on this order.
   */
  public static SettingsUtil newInstance(IExpensesProvider expensesProvider,
      IPunchWithAttributeProvider punchWithAttributeProvider,
      SettingsController settingsController, TouchIdUtil touchIdUtil,
      NotificationBadgeViewModel notificationBadgeViewModel,
      WidgetTimesheetProvider widgetTimesheetProvider, TimeoffsProvider timeoffsProvider,
      GCMDAO gcmdao) {
    return new SettingsUtil(expensesProvider, punchWithAttributeProvider, settingsController, touchIdUtil, notificationBadgeViewModel, widgetTimesheetProvider, timeoffsProvider, gcmdao);
  }
}
