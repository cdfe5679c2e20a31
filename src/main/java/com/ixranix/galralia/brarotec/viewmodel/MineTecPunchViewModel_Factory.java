/*
 * Dagger factory that builds the MineTecPunchViewModel. It holds one Provider for each of the nine
 * injected fields. get() creates a bare instance with newInstance and then fills every field
 * through the static setters of MineTecPunchViewModel_MembersInjector. get() keeps no cached
 * object, so each call returns a new instance; the Singleton scope is recorded only as metadata
 * here. create is the static entry point and takes the same nine providers, in the same order, as
 * the constructor.
 */
package com.ixranix.galralia.brarotec.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MineTecPunchViewModel_Factory implements Factory<MineTecPunchViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is fetched when get() runs rather than when
   * the factory is built.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider;

  private final Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider;

  private final Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider;

  private final Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<CrewController> crewControllerProvider;

  /**
   * Parameter order must match create, which forwards its arguments positionally. Swapping two
   * providers of different types fails to compile, but the order is still the contract callers
   * rely on.
   */
  public MineTecPunchViewModel_Factory(Provider<TimesheetController> timesheetControllerProvider,
      Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider,
      Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider,
      Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider,
      Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider, Provider<CrewController> crewControllerProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mineTecPunchActionObservableProvider = mineTecPunchActionObservableProvider;
    this.crewAddPunchActionObservableProvider = crewAddPunchActionObservableProvider;
    this.mineTecPunchesObservableProvider = mineTecPunchesObservableProvider;
    this.mineTecPunchWaiverActionObservableProvider = mineTecPunchWaiverActionObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.crewControllerProvider = crewControllerProvider;
  }

  @Override
  public MineTecPunchViewModel get() {
    // newInstance runs the empty constructor, so every injected field is null until the setter
    // calls below have run.
    MineTecPunchViewModel instance = newInstance();
    // Each provider is asked once per get() call. A second get() therefore requests all nine
    // dependencies again.
    MineTecPunchViewModel_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchActionObservable(instance, mineTecPunchActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectCrewAddPunchActionObservable(instance, crewAddPunchActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchesObservable(instance, mineTecPunchesObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectMineTecPunchWaiverActionObservable(instance, mineTecPunchWaiverActionObservableProvider.get());
    MineTecPunchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineTecPunchViewModel_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    MineTecPunchViewModel_MembersInjector.injectCrewUtil(instance, crewUtilProvider.get());
    // The nine setters are independent plain assignments, so their order does not matter; none
    // reads a field set by another.
    MineTecPunchViewModel_MembersInjector.injectCrewController(instance, crewControllerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same nine providers and does nothing
   * beyond passing them through.
   */
  public static MineTecPunchViewModel_Factory create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider,
      Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider,
      Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider,
      Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider, Provider<CrewController> crewControllerProvider) {
    return new MineTecPunchViewModel_Factory(timesheetControllerProvider, mineTecPunchActionObservableProvider, crewAddPunchActionObservableProvider, mineTecPunchesObservableProvider, mineTecPunchWaiverActionObservableProvider, errorHandlerProvider, galraLiaViewModelProvider, crewUtilProvider, crewControllerProvider);
  }

  /**
   * Gives a fresh object with all nine injected fields still null. The caller must inject them
   * before using any request method.
   */
  public static MineTecPunchViewModel newInstance() {
    return new MineTecPunchViewModel();
  }
}
