/*
 * Builds GalraLiaViewModel instances for Dagger. It holds one Provider per injected field, and
 * get() creates the view model with its no-argument constructor and then sets each field from its
 * provider. create wraps a set of providers in a new factory, while newInstance returns a bare
 * instance with nothing injected. The Singleton scope is only recorded as metadata here. get()
 * itself builds a new instance on every call, so sharing one instance depends on the code that
 * holds this factory.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names the Singleton scope of the view model, and QualifierMetadata lists no
 * qualifiers, matching fields that are injected by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalraLiaViewModel_Factory implements Factory<GalraLiaViewModel> {
  // One provider per @Inject field of GalraLiaViewModel, fifteen in all, declared in the same
  // order as those fields.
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

  private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  private final Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider;

  // Only stores the providers; nothing is fetched from them until get() runs.
  public GalraLiaViewModel_Factory(Provider<CrewController> crewControllerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GalraLiaUserDetailsObservable> galraLiaUserDetailsObservableProvider,
      Provider<GalraLiaDateObservable> galraLiaDateObservableProvider,
      Provider<GalraLiaEditActionObservable> galraLiaEditActionObservableProvider,
      Provider<GalraLiaAddActionObservable> galraLiaAddActionObservableProvider,
      Provider<GalraLiaTimeEntriesObservable> galraLiaTimeEntriesObservableProvider,
      Provider<GalraLiaCopyActionObservable> galraLiaCopyActionObservableProvider,
      Provider<GalraLiaSummaryObservable> galraLiaSummaryObservableProvider,
      Provider<CrewSubmitTimesheetObservable> crewSubmitTimesheetObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider) {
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

  // Calls each provider's get() once per call and sets the fields in their declaration order; all
  // of this happens after construction, so the constructor never sees any of them.
  @Override
  public GalraLiaViewModel get() {
    GalraLiaViewModel instance = newInstance();
    // Each field is set through a static inject method of GalraLiaViewModel_MembersInjector, one
    // method per field, with the instance and the provided value.
    GalraLiaViewModel_MembersInjector.injectCrewController(instance, crewControllerProvider.get());
    GalraLiaViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaUserDetailsObservable(instance, galraLiaUserDetailsObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaDateObservable(instance, galraLiaDateObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaEditActionObservable(instance, galraLiaEditActionObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaAddActionObservable(instance, galraLiaAddActionObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaTimeEntriesObservable(instance, galraLiaTimeEntriesObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaCopyActionObservable(instance, galraLiaCopyActionObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectGalraLiaSummaryObservable(instance, galraLiaSummaryObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectCrewSubmitTimesheetObservable(instance, crewSubmitTimesheetObservableProvider.get());
    GalraLiaViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GalraLiaViewModel_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    GalraLiaViewModel_MembersInjector.injectMineTecPunchUtil(instance, mineTecPunchUtilProvider.get());
    GalraLiaViewModel_MembersInjector.injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
    GalraLiaViewModel_MembersInjector.injectCrewWidgetCollapsibleObservable(instance, crewWidgetCollapsibleObservableProvider.get());
    // The instance is returned with all fifteen fields set, ready for addObservers or any request
    // method.
    return instance;
  }

  // Takes the same fifteen providers in the same order as the constructor; since every provider
  // type differs, a mismatched order does not compile.
  public static GalraLiaViewModel_Factory create(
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
      Provider<ErrorHandler> errorHandlerProvider, Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider,
      Provider<CrewWidgetCollapsibleObservable> crewWidgetCollapsibleObservableProvider) {
    return new GalraLiaViewModel_Factory(crewControllerProvider, widgetControllerProvider, galraLiaUserDetailsObservableProvider, galraLiaDateObservableProvider, galraLiaEditActionObservableProvider, galraLiaAddActionObservableProvider, galraLiaTimeEntriesObservableProvider, galraLiaCopyActionObservableProvider, galraLiaSummaryObservableProvider, crewSubmitTimesheetObservableProvider, errorHandlerProvider, timeEntryUtilProvider, mineTecPunchUtilProvider, crewMassOptionsViewModelProvider, crewWidgetCollapsibleObservableProvider);
  }

  // Returns a view model whose injected fields are all still null, so it must go through the
  // injection steps in get() before any request method is used.
  public static GalraLiaViewModel newInstance() {
    return new GalraLiaViewModel();
  }
}
