/*
 * Creates BraroTecWidgetViewModel objects for Dagger. It keeps one Provider for each of the eight
 * injected dependencies; get() builds the view model with its empty constructor and then fills
 * each field through the static setters of BraroTecWidgetViewModel_MembersInjector. The singleton
 * scope is only recorded in @ScopeMetadata: this class caches nothing, and every get() call
 * returns a new instance.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here names javax.inject.Singleton, matching the annotation on the view model.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecWidgetViewModel_Factory implements Factory<BraroTecWidgetViewModel> {
  /**
   * One Provider per injected field, stored in the same order as the fields of the view model.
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
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public BraroTecWidgetViewModel_Factory(Provider<TimelineObservable> timelineObservable,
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
   * Constructs first and injects after, because the view model takes no constructor arguments;
   * each provider is asked once per instance, and if one of them throws, the partly filled
   * instance is dropped.
   */
  @Override
  public BraroTecWidgetViewModel get() {
    BraroTecWidgetViewModel instance = newInstance();
    BraroTecWidgetViewModel_MembersInjector.injectTimelineObservable(instance, timelineObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectBraroTecActionObservable(instance, braroTecActionObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectBraroTecOEFObservable(instance, braroTecOEFObservableProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeController(instance, punchWithAttributeControllerProvider.get());
    BraroTecWidgetViewModel_MembersInjector.injectPunchWithAttributeUtil(instance, punchWithAttributeUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same arguments as the constructor, in the same order.
   */
  public static BraroTecWidgetViewModel_Factory create(
      Provider<TimelineObservable> timelineObservable,
      Provider<BraroTecActionObservable> braroTecActionObservable,
      Provider<BraroTecOEFObservable> braroTecOEFObservable,
      Provider<WidgetController> widgetController, Provider<TimesheetController> timesheetController,
      Provider<ErrorHandler> errorHandler,
      Provider<PunchWithAttributeController> punchWithAttributeController,
      Provider<PunchWithAttributeUtil> punchWithAttributeUtil) {
    return new BraroTecWidgetViewModel_Factory(timelineObservable, braroTecActionObservable, braroTecOEFObservable, widgetController, timesheetController, errorHandler, punchWithAttributeController, punchWithAttributeUtil);
  }

  public static BraroTecWidgetViewModel newInstance() {
    return new BraroTecWidgetViewModel();
  }
}
