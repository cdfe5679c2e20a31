/*
 * Dagger members injector that fills six injected fields of PreviousApprovalsFragment. It keeps
 * one provider per field from construction. Each injectMembers call asks every provider for a
 * value and assigns it through the matching static method, in a fixed order. The static inject
 * methods are public, so any single field can be set without an injector instance.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PreviousApprovalsFragment_MembersInjector implements MembersInjector<PreviousApprovalsFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call draws new objects
   * unless the binding is scoped.
   */
  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores the six providers as given; nothing is resolved until injectMembers runs.
   */
  public PreviousApprovalsFragment_MembersInjector(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static factory that only forwards to the constructor with the same argument order.
   */
  public static MembersInjector<PreviousApprovalsFragment> create(
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new PreviousApprovalsFragment_MembersInjector(braroTecTimesheetUtilProvider, timesheetControllerProvider, approvalsControllerProvider, widgetPlatformUtilProvider, widgetControllerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(PreviousApprovalsFragment instance) {
    // get() runs here, once per field and in this order. If a provider throws, the fields assigned
    // before it stay set and the later ones stay unset.
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, which Dagger uses to
   * tie the method to that field.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(PreviousApprovalsFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.timesheetController")
  public static void injectTimesheetController(PreviousApprovalsFragment instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.approvalsController")
  public static void injectApprovalsController(PreviousApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(PreviousApprovalsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.widgetController")
  public static void injectWidgetController(PreviousApprovalsFragment instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.PreviousApprovalsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PreviousApprovalsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // Last field in the injectMembers order, so it is set only if the five earlier providers
    // returned without throwing.
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
