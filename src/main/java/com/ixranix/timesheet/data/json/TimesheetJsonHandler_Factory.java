/*
 * Builds TimesheetJsonHandler instances for the Dagger graph. The handler is created with its
 * no-argument constructor, and its two dependencies are then set as fields through the members
 * injector. Because the fields are filled after construction, they are unset while the handler's
 * constructor runs.
 */
package com.ixranix.timesheet.data.json;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimesheetJsonHandler_Factory implements Factory<TimesheetJsonHandler> {
  private final Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  @Override
  public TimesheetJsonHandler get() {
    // The order here is required: the instance must exist before its fields can be assigned. Each
    // get() yields a new handler with freshly resolved dependencies.
    TimesheetJsonHandler instance = newInstance();
    TimesheetJsonHandler_MembersInjector.injectWidgetTimesheetDAO(instance, widgetTimesheetDAOProvider.get());
    TimesheetJsonHandler_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    return instance;
  }

  public TimesheetJsonHandler_Factory(Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.widgetTimesheetDAOProvider = widgetTimesheetDAOProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static TimesheetJsonHandler_Factory create(
      Provider<WidgetTimesheetDAO> widgetTimesheetDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new TimesheetJsonHandler_Factory(widgetTimesheetDAOProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Returns a handler with no dependencies set. Callers using it directly must inject the fields
   * themselves.
   */
  public static TimesheetJsonHandler newInstance() {
    return new TimesheetJsonHandler();
  }
}
