/*
 * Fills fifteen fields of an already constructed GalraLiaViewModel from fifteen javax.inject
 * Provider objects held by one injector instance. The static create method builds the injector.
 * The injectMembers method then calls get once on each provider and hands each result to a public
 * static inject method, which writes that single field on the view model. The providers are stored
 * when the injector is built and are read only when injectMembers runs. Because of that, a
 * dependency is produced each time an instance is injected, not when the injector is created. The
 * static inject methods can also be called one at a time without an injector.
 */
package com.ixranix.galralia.viewmodel;

import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.TimeEntryUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing GalraLiaViewModel that was created elsewhere.
 * Every field is matched by its type alone, because this metadata lists no qualifiers, so only one
 * binding of each type may exist in the component.
 */
@QualifierMetadata
@DaggerGenerated
public final class GalraLiaViewModel_MembersInjector implements MembersInjector<GalraLiaViewModel> {
  /**
   * Each provider field is final and is read on every injectMembers call. Whether two injected
   * view models share one object therefore depends on how the binding behind the provider is
   * scoped, since Provider.get may return a new or a repeated instance.
   */
  private final Provider<CrewController> crewControllerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider;

  private final Provider<GalraLiaDateObservable> galraLiaDateObservableProvider;

  private final Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider;

  private final Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider;

  private final Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider;

  private final Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider;

  private final Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider;

  private final Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

  /**
   * CrewMassOptionsViewModel needs no import because it is in this package. Another view model is
   * injected here as a field, obtained from its provider like every other dependency.
   */
  private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private final Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider;

  public GalraLiaViewModel_MembersInjector(
      Provider<CrewController> crewControllerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider,
      Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider,
      Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider,
      Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider,
      Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider,
      Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider,
      Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider) {
    // The constructor only stores the providers and calls get on none of them. A null provider is
    // not rejected here; it surfaces later as a NullPointerException when injectMembers calls get
    // on it.
    this.crewControllerProvider = crewControllerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.galraLiaUserDetailsObservableProvider = galraLiaUserDetailsObservableProvider;
    this.galraLiaDateObservableProvider = galraLiaDateObservableProvider;
    this.galraLiaEditActionObservableProvider = galraLiaEditActionObservableProvider;
    this.galraLiaAddActionObservableProvider = galraLiaAddActionObservableProvider;
    this.galraLiaTimeEntriesObservableProvider = galraLiaTimeEntriesObservableProvider;
    this.galraLiaCopyActionObservableProvider = galraLiaCopyActionObservableProvider;
    this.galraLiaSummaryObservableProvider = galraLiaSummaryObservableProvider;
    this.crewSubmitTimesheetObservableProvider = crewSubmitTimesheetObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.mineTecPunchUtilProvider = mineTecPunchUtilProvider;
    this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
    this.crewWidgetCollapsibleObservableProvider = crewWidgetCollapsibleObservableProvider;
  }

  /**
   * The parameter order must follow the constructor's order. All fifteen parameters have distinct
   * Provider type arguments, so passing two of them swapped is a compile error rather than a
   * silent mix-up.
   */
  public static MembersInjector<GalraLiaViewModel> create(
      Provider<CrewController> crewControllerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider,
      Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider,
      Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider,
      Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider,
      Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider,
      Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider,
      Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider) {
    // Each call returns a new injector and caches nothing. Two injectors built from the same
    // providers behave the same, because their state is only those provider references.
    return new GalraLiaViewModel_MembersInjector(crewControllerProvider, widgetControllerProvider, galraLiaUserDetailsObservableProvider, galraLiaDateObservableProvider, galraLiaEditActionObservableProvider, galraLiaAddActionObservableProvider, galraLiaTimeEntriesObservableProvider, galraLiaCopyActionObservableProvider, galraLiaSummaryObservableProvider, crewSubmitTimesheetObservableProvider, errorHandlerProvider, timeEntryUtilProvider, mineTecPunchUtilProvider, crewMassOptionsViewModelProvider, crewWidgetCollapsibleObservableProvider);
  }

  /**
   * Fields are filled strictly in this order, one provider call per field per injection. If a
   * provider throws, say at the tenth step, the first nine fields keep their new values and the
   * last six stay as they were, leaving the view model partly injected.
   */
  @Override
  public void injectMembers(GalraLiaViewModel instance) {
    // Java evaluates crewControllerProvider.get() before entering injectCrewController. So with a
    // null instance, the first provider still runs once before the NullPointerException is thrown,
    // and no later provider is called.
    injectCrewController(instance, crewControllerProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectGalraLiaUserDetailsObservable(instance, galraLiaUserDetailsObservableProvider.get());
    injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
    injectGalraLiaEditActionObservable(instance, galraLiaEditActionObservableProvider.get());
    injectGalraLiaAddActionObservable(instance, galraLiaAddActionObservableProvider.get());
    injectGalraLiaTimeEntriesObservable(instance, galraLiaTimeEntriesObservableProvider.get());
    injectGalraLiaCopyActionObservable(instance, galraLiaCopyActionObservableProvider.get());
    injectGalraLiaSummaryObservable(instance, galraLiaSummaryObservableProvider.get());
    injectCrewSubmitTimesheetObservable(instance, crewSubmitTimesheetObservableProvider.get());
    // ErrorHandler comes from its own provider like the others. Nothing in this injector makes it
    // available earlier than the ten fields before it, so the view model cannot rely on it during
    // the earlier assignments.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    injectMineTecPunchUtil(instance, mineTecPunchUtilProvider.get());
    // The nested view model is fully produced by its provider before being stored. Any work it
    // does during creation has finished by the time this field is set, while GalraLiaViewModel
    // still has its last field unassigned.
    injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
    // Calling injectMembers a second time on the same view model fetches fifteen fresh results and
    // overwrites every field. Anything the view model derived from the old objects is not updated
    // by this class.
    injectCrewWidgetCollapsibleObservable(instance, crewWidgetCollapsibleObservableProvider.get());
  }

  /**
   * These per-field methods are public and static, so a component can set one field on any
   * GalraLiaViewModel without building an injector. They take the value directly instead of a
   * provider, which means the caller decides when the dependency is produced.
   */
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.crewController")
  public static void injectCrewController(GalraLiaViewModel instance,
      CrewController crewController) {
    // Assigns the field directly instead of going through a setter. This only works while the
    // field stays non-private, so GalraLiaViewModel and this class must stay in the same
    // package. A null instance throws NullPointerException here. A null value from the provider is
    // stored as is.
    instance.crewController = crewController;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.widgetController")
  public static void injectWidgetController(GalraLiaViewModel instance,
      WidgetController widgetController) {
    // Like every inject method below, this is a plain field write with no check and no return
    // value. A second call simply replaces the earlier controller.
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaUserDetailsObservable")
  public static void injectGalraLiaUserDetailsObservable(GalraLiaViewModel instance,
      GalraLiaUserDetailsObservable galraLiaUserDetailsObservable) {
    // The annotation string above names the exact field written here. The string and the field
    // access are two separate spellings of the same name.
    instance.galraLiaUserDetailsObservable = galraLiaUserDetailsObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaDateObservable")
  public static void injectGalraLiaDateObservable(GalraLiaViewModel instance,
      GalraLiaDateObservable galraLiaDateObservable) {
    instance.galraLiaDateObservable = galraLiaDateObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaEditActionObservable")
  public static void injectGalraLiaEditActionObservable(GalraLiaViewModel instance,
      GalraLiaEditActionObservable galraLiaEditActionObservable) {
    instance.galraLiaEditActionObservable = galraLiaEditActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaAddActionObservable")
  public static void injectGalraLiaAddActionObservable(GalraLiaViewModel instance,
      GalraLiaAddActionObservable galraLiaAddActionObservable) {
    instance.galraLiaAddActionObservable = galraLiaAddActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaTimeEntriesObservable")
  public static void injectGalraLiaTimeEntriesObservable(GalraLiaViewModel instance,
      GalraLiaTimeEntriesObservable galraLiaTimeEntriesObservable) {
    // No inject method in this class reads another field, so they can be called in any order when
    // used individually. Only injectMembers fixes a sequence.
    instance.galraLiaTimeEntriesObservable = galraLiaTimeEntriesObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaCopyActionObservable")
  public static void injectGalraLiaCopyActionObservable(GalraLiaViewModel instance,
      GalraLiaCopyActionObservable galraLiaCopyActionObservable) {
    instance.galraLiaCopyActionObservable = galraLiaCopyActionObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.galraLiaSummaryObservable")
  public static void injectGalraLiaSummaryObservable(GalraLiaViewModel instance,
      GalraLiaSummaryObservable galraLiaSummaryObservable) {
    instance.galraLiaSummaryObservable = galraLiaSummaryObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.crewSubmitTimesheetObservable")
  public static void injectCrewSubmitTimesheetObservable(GalraLiaViewModel instance,
      CrewSubmitTimesheetObservable crewSubmitTimesheetObservable) {
    // The parameter type must be assignable to the declared field type on GalraLiaViewModel. If
    // the field's type changes, this assignment stops compiling until the parameter type changes
    // with it.
    instance.crewSubmitTimesheetObservable = crewSubmitTimesheetObservable;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.errorHandler")
  public static void injectErrorHandler(GalraLiaViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.timeEntryUtil")
  public static void injectTimeEntryUtil(GalraLiaViewModel instance,
      TimeEntryUtil timeEntryUtil) {
    // TimeEntryUtil is imported from a separate widget package, yet it is written directly into
    // the view model's field like the same-package observables.
    instance.timeEntryUtil = timeEntryUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.mineTecPunchUtil")
  public static void injectMineTecPunchUtil(GalraLiaViewModel instance,
      MineTecPunchUtil mineTecPunchUtil) {
    // MineTecPunchUtil is imported from another subpackage. Only the field it is written to must
    // be reachable from this package; the util type itself just has to be visible here.
    instance.mineTecPunchUtil = mineTecPunchUtil;
  }

  /**
   * The field name in this string must match the declared field in GalraLiaViewModel.
   * Renaming either side means updating both.
   */
  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.crewMassOptionsViewModel")
  public static void injectCrewMassOptionsViewModel(GalraLiaViewModel instance,
      CrewMassOptionsViewModel crewMassOptionsViewModel) {
    // Storing the reference gives GalraLiaViewModel access to exactly the object the provider
    // returned, so both view models see the same CrewMassOptionsViewModel state afterwards.
    instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.viewmodel.GalraLiaViewModel.crewWidgetCollapsibleObservable")
  public static void injectCrewWidgetCollapsibleObservable(GalraLiaViewModel instance,
      CrewWidgetCollapsibleObservable crewWidgetCollapsibleObservable) {
    // This is the last assignment made by injectMembers. This field therefore stays untouched
    // whenever any earlier provider throws, which makes it a quick sign of whether a full
    // injection finished.
    instance.crewWidgetCollapsibleObservable = crewWidgetCollapsibleObservable;
  }
}
