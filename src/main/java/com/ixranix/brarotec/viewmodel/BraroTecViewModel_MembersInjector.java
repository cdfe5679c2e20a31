/*
 * Sets the five injected fields of a BraroTecViewModel that already exists: the observable, both
 * TimesheetController types, the error handler and the timesheet util. injectMembers() draws one
 * value from each held provider and hands it to a static setter per field.
 * BraroTecViewModel_Factory.get() calls the same static setters directly after newInstance(), so a
 * change to one setter affects both the factory and the injector. Each setter writes the field by
 * plain assignment, so the fields must stay visible to this package, and every setter's annotation
 * names the field it writes.
 */
package com.ixranix.brarotec.viewmodel;

import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecViewModel_MembersInjector implements MembersInjector<BraroTecViewModel> {
  /**
   * Each of the five providers matches one field of BraroTecViewModel and one static setter below.
   */
  private final Provider<BraroTecObservable> braroTecObservableProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  /**
   * Holds the library's TimesheetController, which is written into timesheetControllerLib rather
   * than into timesheetController.
   */
  private final Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerLibProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  @Override
  public void injectMembers(BraroTecViewModel instance) {
    // Same field order as BraroTecViewModel_Factory.get(). The order matters only if a provider's
    // get() depends on another provider's side effects.
    injectBraroTecObservable(instance, braroTecObservableProvider.get());
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectTimesheetControllerLib(instance, timesheetControllerLibProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * The parameter order is the same as in BraroTecViewModel_Factory's constructor; the two
   * TimesheetController providers are told apart only by their types.
   */
  public BraroTecViewModel_MembersInjector(
      Provider<BraroTecObservable> braroTecObservableProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerLibProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.braroTecObservableProvider = braroTecObservableProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.timesheetControllerLibProvider = timesheetControllerLibProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class; each call builds a new injector
   * around the given providers.
   */
  public static MembersInjector<BraroTecViewModel> create(
      Provider<BraroTecObservable> braroTecObservableProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerLibProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new BraroTecViewModel_MembersInjector(braroTecObservableProvider, timesheetControllerProvider, timesheetControllerLibProvider, errorHandlerProvider, braroTecTimesheetUtilProvider);
  }

  /**
   * Writes errorHandler directly; the annotation records the field's fully qualified name, so it
   * must change if the field is renamed.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.viewmodel.BraroTecViewModel.errorHandler")
  public static void injectErrorHandler(BraroTecViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes braroTecObservable directly; the factory calls this setter first.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.viewmodel.BraroTecViewModel.braroTecObservable")
  public static void injectBraroTecObservable(BraroTecViewModel instance,
      BraroTecObservable braroTecObservable) {
    instance.braroTecObservable = braroTecObservable;
  }

  /**
   * Writes braroTecTimesheetUtil directly; in both call paths this is the last field set.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.viewmodel.BraroTecViewModel.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(BraroTecViewModel instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  /**
   * Writes the app-level TimesheetController from com.ixranix.timesheet.controllers into
   * timesheetController.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.viewmodel.BraroTecViewModel.timesheetController")
  public static void injectTimesheetController(BraroTecViewModel instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  /**
   * Writes the library's TimesheetController into the separate timesheetControllerLib field; the
   * parameter uses the full type name because the simple name is already taken by the import.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.viewmodel.BraroTecViewModel.timesheetControllerLib")
  public static void injectTimesheetControllerLib(BraroTecViewModel instance,
      com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetControllerLib) {
    instance.timesheetControllerLib = timesheetControllerLib;
  }
}
