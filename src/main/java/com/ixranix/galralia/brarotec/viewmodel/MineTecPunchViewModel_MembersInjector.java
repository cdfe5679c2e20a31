/*
 * Dagger members injector for MineTecPunchViewModel. It holds one Provider per injected field.
 * injectMembers resolves all nine providers and writes every field on an existing instance, while
 * the static inject methods each set one field from a value the caller already has.
 * MineTecPunchViewModel_Factory uses only the static methods, so both paths write the same fields
 * in the same way. Each setter assigns the field directly, which works because the target fields
 * are public or, for crewUtil, package-private in the same package.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineTecPunchViewModel_MembersInjector implements MembersInjector<MineTecPunchViewModel> {
  /**
   * Providers are resolved only inside injectMembers, once per call, never when the injector is
   * built.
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
   * The parameter order matches create and the factory's constructor, so the same provider list
   * can feed both classes.
   */
  public MineTecPunchViewModel_MembersInjector(
      Provider<TimesheetController> timesheetControllerProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, taking the same nine providers,
   * in order, as the constructor.
   */
  public static MembersInjector<MineTecPunchViewModel> create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<MineTecPunchActionObservable> mineTecPunchActionObservableProvider,
      Provider<CrewAddPunchActionObservable> crewAddPunchActionObservableProvider,
      Provider<MineTecPunchesObservable> mineTecPunchesObservableProvider,
      Provider<MineTecPunchWaiverActionObservable> mineTecPunchWaiverActionObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<CrewUtil> crewUtilProvider, Provider<CrewController> crewControllerProvider) {
    return new MineTecPunchViewModel_MembersInjector(timesheetControllerProvider, mineTecPunchActionObservableProvider, crewAddPunchActionObservableProvider, mineTecPunchesObservableProvider, mineTecPunchWaiverActionObservableProvider, errorHandlerProvider, galraLiaViewModelProvider, crewUtilProvider, crewControllerProvider);
  }

  /**
   * Each call overwrites all nine fields, including ones a caller may have set by hand. The
   * setters are plain independent assignments, so their order has no effect. Fields that are not
   * injected, such as context and braroTecCallback, are left untouched.
   */
  @Override
  public void injectMembers(MineTecPunchViewModel instance) {
    // Every provider is asked again on each injectMembers call, so injecting the same instance
    // twice can replace its dependencies with different objects.
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMineTecPunchActionObservable(instance, mineTecPunchActionObservableProvider.get());
    injectCrewAddPunchActionObservable(instance, crewAddPunchActionObservableProvider.get());
    injectMineTecPunchesObservable(instance, mineTecPunchesObservableProvider.get());
    injectMineTecPunchWaiverActionObservable(instance, mineTecPunchWaiverActionObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
    injectCrewController(instance, crewControllerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, as a fully qualified class name plus
   * field name.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.crewAddPunchActionObservable")
  public static void injectCrewAddPunchActionObservable(MineTecPunchViewModel instance,
      CrewAddPunchActionObservable crewAddPunchActionObservable) {
    // Replacing the observable does not move observers already registered on the old one. Only
    // later registerObserver calls reach the new instance.
    instance.crewAddPunchActionObservable = crewAddPunchActionObservable;
  }

  /**
   * Used by fetchTimeEntries and crewMassAddBraroTec for dispatch, so a replacement affects only
   * requests sent after it.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.crewController")
  public static void injectCrewController(MineTecPunchViewModel instance,
      CrewController crewController) {
    instance.crewController = crewController;
  }

  /**
   * Same rule as the other observables: observers registered before this assignment stay on the
   * previous object.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.mineTecPunchActionObservable")
  public static void injectMineTecPunchActionObservable(MineTecPunchViewModel instance,
      MineTecPunchActionObservable mineTecPunchActionObservable) {
    instance.mineTecPunchActionObservable = mineTecPunchActionObservable;
  }

  /**
   * loadTimesheetForUser notifies waiver observers through this field before each load, so it must
   * be set before that method runs.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.mineTecPunchWaiverActionObservable")
  public static void injectMineTecPunchWaiverActionObservable(MineTecPunchViewModel instance,
      MineTecPunchWaiverActionObservable mineTecPunchWaiverActionObservable) {
    instance.mineTecPunchWaiverActionObservable = mineTecPunchWaiverActionObservable;
  }

  /**
   * Fourth of the observables that registerObserver and unregisterObserver always handle together.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.mineTecPunchesObservable")
  public static void injectMineTecPunchesObservable(MineTecPunchViewModel instance,
      MineTecPunchesObservable mineTecPunchesObservable) {
    instance.mineTecPunchesObservable = mineTecPunchesObservable;
  }

  /**
   * fetchTimeEntries reads the date from its galraLiaDateObservable and asks it for calculation
   * status. If this field is null, that method throws a NullPointerException before sending any
   * request.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.galraLiaViewModel")
  public static void injectGalraLiaViewModel(MineTecPunchViewModel instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  /**
   * The only setter for a non-public field; the direct assignment compiles because this class
   * shares the package with MineTecPunchViewModel.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.crewUtil")
  public static void injectCrewUtil(MineTecPunchViewModel instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  /**
   * Read only when ensureCallback first creates braroTecCallback, so setting it after that first
   * request leaves the existing handler with the old value.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.errorHandler")
  public static void injectErrorHandler(MineTecPunchViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * putBraroTec and deleteBraroTec send their requests through this controller; the load and
   * mass-add paths use crewController instead.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel.timesheetController")
  public static void injectTimesheetController(MineTecPunchViewModel instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }
}
