/*
 * Supplies Dagger with BraroTecViewModel objects. get() builds a view model with the no-argument
 * constructor, then sets five fields in a fixed order, each from its own provider, through the
 * static setters of BraroTecViewModel_MembersInjector. The providers are held for the factory's
 * lifetime, and each get() takes a fresh value from every one of them. newInstance() skips
 * injection entirely, so its result has all five fields unset until a members injector fills them.
 */
package com.ixranix.brarotec.viewmodel;

import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.controllers.TimesheetController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BraroTecViewModel_Factory implements Factory<BraroTecViewModel> {
  private final Provider<BraroTecObservable> braroTecObservableProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  /**
   * Fully qualified because this TimesheetController type shares its simple name with the imported
   * com.ixranix one; the two are separate bindings and fill separate fields.
   */
  private final Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerLibProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  @Override
  public BraroTecViewModel get() {
    // All fields are injected after construction, so nothing in BraroTecViewModel's constructor
    // can use them.
    BraroTecViewModel instance = newInstance();
    // Fields are set in the same order as injectMembers() in BraroTecViewModel_MembersInjector; a
    // provider that throws leaves the later fields unset, and no view model is returned.
    BraroTecViewModel_MembersInjector.injectBraroTecObservable(instance, braroTecObservableProvider.get());
    BraroTecViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    BraroTecViewModel_MembersInjector.injectTimesheetControllerLib(instance, timesheetControllerLibProvider.get());
    BraroTecViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BraroTecViewModel_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    return instance;
  }

  public BraroTecViewModel_Factory(Provider<BraroTecObservable> braroTecObservableProvider,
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

  public static BraroTecViewModel_Factory create(
      Provider<BraroTecObservable> braroTecObservableProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController> timesheetControllerLibProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    // The argument order must match the constructor's parameter order, since the two
    // TimesheetController providers differ only by type.
    return new BraroTecViewModel_Factory(braroTecObservableProvider, timesheetControllerProvider, timesheetControllerLibProvider, errorHandlerProvider, braroTecTimesheetUtilProvider);
  }

  /**
   * Returns a view model with every injected field still unset.
   */
  public static BraroTecViewModel newInstance() {
    return new BraroTecViewModel();
  }
}
