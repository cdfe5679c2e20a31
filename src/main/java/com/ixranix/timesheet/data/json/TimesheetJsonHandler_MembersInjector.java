/*
 * Fills the two injected fields of an existing TimesheetJsonHandler, the widget timesheet DAO and
 * the config util. injectMembers resolves both providers and delegates to the static setters. The
 * factory calls those setters directly, so field assignment lives in one place for both paths.
 */
package com.ixranix.timesheet.data.json;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TimesheetJsonHandler_MembersInjector implements MembersInjector<TimesheetJsonHandler> {
  private final Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public TimesheetJsonHandler_MembersInjector(
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.widgetTimesheetDAOProvider = widgetTimesheetDAOProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<TimesheetJsonHandler> create(
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimesheetJsonHandler_MembersInjector(widgetTimesheetDAOProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(TimesheetJsonHandler instance) {
    injectWidgetTimesheetDAO(instance, widgetTimesheetDAOProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The signature annotation names the exact target field. Renaming or moving that field requires
   * these setters to change too.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.data.json.TimesheetJsonHandler.widgetTimesheetDAO")
  public static void injectWidgetTimesheetDAO(TimesheetJsonHandler instance,
      WidgetTimesheetDAO widgetTimesheetDAO) {
    instance.widgetTimesheetDAO = widgetTimesheetDAO;
  }

  @InjectedFieldSignature("com.ixranix.timesheet.data.json.TimesheetJsonHandler.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetJsonHandler instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
