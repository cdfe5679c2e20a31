/*
 * Fills the eight @Inject fields of a view model that already exists. injectMembers takes one
 * value from each stored Provider and passes it to the matching static inject method, and each of
 * those methods writes exactly one field. BraroTecWidgetViewModel_Factory calls the same static
 * methods directly, so both routes write the fields in the same order. Several of the fields are
 * package-private, so the direct assignments only compile because this class is in the view
 * model's package.
 */
package com.ixranix.widget.brarotec.viewmodel;

import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecWidgetViewModel_MembersInjector implements MembersInjector<BraroTecWidgetViewModel> {
  /**
   * Each Provider is read once per injectMembers call, so a provider that returns new objects
   * gives each instance its own dependency.
   */
  private final Provider<TimelineObservable> timelineObservableProvider;

  private final Provider<BraroTecActionObservable> braroTecActionObservableProvider;

  private final Provider<BraroTecOEFObservable> braroTecOEFObservableProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PunchWithAttributeController> punchWithAttributeControllerProvider;

  private final Provider<PunchWithAttributeUtil> punchWithAttributeUtilProvider;

  /**
   * Only stores the providers; nothing is fetched or injected until injectMembers runs.
   */
  public BraroTecWidgetViewModel_MembersInjector(Provider<TimelineObservable> timelineObservable,
      Provider<BraroTecActionObservable> braroTecActionObservable,
      Provider<BraroTecOEFObservable> braroTecOEFObservable,
      Provider<WidgetController> widgetController, Provider<TimesheetController> timesheetController,
      Provider<ErrorHandler> errorHandler,
      Provider<PunchWithAttributeController> punchWithAttributeController,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtil) {
    this.timelineObservableProvider = timelineObservable;
    this.braroTecActionObservableProvider = braroTecActionObservable;
    this.braroTecOEFObservableProvider = braroTecOEFObservable;
    this.widgetControllerProvider = widgetController;
    this.timesheetControllerProvider = timesheetController;
    this.errorHandlerProvider = errorHandler;
    this.punchWithAttributeControllerProvider = punchWithAttributeController;
    this.punchWithAttributeUtilProvider = punchWithAttributeUtil;
  }

  /**
   * Static entry point with the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<BraroTecWidgetViewModel> create(
      Provider<TimelineObservable> timelineObservable,
      Provider<BraroTecActionObservable> braroTecActionObservable,
      Provider<BraroTecOEFObservable> braroTecOEFObservable,
      Provider<WidgetController> widgetController, Provider<TimesheetController> timesheetController,
      Provider<ErrorHandler> errorHandler,
      Provider<PunchWithAttributeController> punchWithAttributeController,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtil) {
    return new BraroTecWidgetViewModel_MembersInjector(timelineObservable, braroTecActionObservable, braroTecOEFObservable, widgetController, timesheetController, errorHandler, punchWithAttributeController, punchWithAttributeUtil);
  }

  /**
   * Overwrites all eight fields on each call, so running it twice on one instance replaces the
   * dependencies set by the first run.
   */
  @Override
  public void injectMembers(BraroTecWidgetViewModel instance) {
    injectTimelineObservable(instance, timelineObservableProvider.get());
    injectBraroTecActionObservable(instance, braroTecActionObservableProvider.get());
    injectBraroTecOEFObservable(instance, braroTecOEFObservableProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPunchWithAttributeController(instance, punchWithAttributeControllerProvider.get());
    injectPunchWithAttributeUtil(instance, punchWithAttributeUtilProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.timelineObservable")
  public static void injectTimelineObservable(BraroTecWidgetViewModel instance,
      TimelineObservable timelineObservable) {
    instance.timelineObservable = timelineObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.braroTecActionObservable")
  public static void injectBraroTecActionObservable(BraroTecWidgetViewModel instance,
      BraroTecActionObservable braroTecActionObservable) {
    instance.braroTecActionObservable = braroTecActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.braroTecOEFObservable")
  public static void injectBraroTecOEFObservable(BraroTecWidgetViewModel instance,
      BraroTecOEFObservable braroTecOEFObservable) {
    instance.braroTecOEFObservable = braroTecOEFObservable;
  }

  /**
   * widgetController has no access modifier, so this write depends on sharing the view model's
   * package.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.widgetController")
  public static void injectWidgetController(BraroTecWidgetViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.timesheetController")
  public static void injectTimesheetController(BraroTecWidgetViewModel instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  /**
   * errorHandler is later passed into the response handler, so it must be set before the first
   * request.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.errorHandler")
  public static void injectErrorHandler(BraroTecWidgetViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.punchWithAttributeController")
  public static void injectPunchWithAttributeController(BraroTecWidgetViewModel instance,
      PunchWithAttributeController punchWithAttributeController) {
    instance.punchWithAttributeController = punchWithAttributeController;
  }

  /**
   * The last field written, both here and in the factory's get().
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel.punchWithAttributeUtil")
  public static void injectPunchWithAttributeUtil(BraroTecWidgetViewModel instance,
      PunchWithAttributeUtil punchWithAttributeUtil) {
    instance.punchWithAttributeUtil = punchWithAttributeUtil;
  }
}
