/*
 * Dagger members injector for MineTecPunchValidationFragment. injectMembers takes one value from
 * each of its six providers and writes it into the instance. The fields declared in the base
 * fragments are delegated to the injectors generated for IxnerexBaseFragment,
 * WidgetPlatformValidationBaseFragment and WidgetPlatformBraroTecValidationFragment, and the
 * fragment's own two fields are set through the static methods at the bottom. The static methods
 * can also be called alone to set a single field.
 */
package com.ixranix.galralia.brarotec.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the injected fields of MineTecPunchValidationFragment, including those declared in its
 * base fragments, from the providers it holds.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class MineTecPunchValidationFragment_MembersInjector implements MembersInjector<MineTecPunchValidationFragment> {
  // Each provider is asked once per injectMembers call; whether that yields a new object or a
  // shared one depends on the binding's scope, not on this class.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  // Providers are taken in the same order in which injectMembers uses them, with base-class fields
  // first.
  public MineTecPunchValidationFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
    this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
    this.crewUtilProvider = crewUtilProvider;
  }

  // Static factory that only forwards to the constructor, with the arguments in the same order.
  public static MembersInjector<MineTecPunchValidationFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<CrewUtil> crewUtilProvider) {
    return new MineTecPunchValidationFragment_MembersInjector(masterTrackerProvider, eventBusProvider, braroTecWidgetViewModelProvider, braroTecViewModelProvider, mineTecPunchViewModelProvider, crewUtilProvider);
  }

  @Override
  public void injectMembers(MineTecPunchValidationFragment instance) {
    // All six fields must be filled before the fragment's onCreate runs, because onCreate calls
    // mineTecPunchViewModel.registerObserver; the fields are set from the top of the class chain
    // down.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
  }

  // Assigns the package-private field directly, so the field must stay non-private, and the
  // annotation's string must name that exact field.
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment.mineTecPunchViewModel")
  public static void injectMineTecPunchViewModel(MineTecPunchValidationFragment instance,
      MineTecPunchViewModel mineTecPunchViewModel) {
    instance.mineTecPunchViewModel = mineTecPunchViewModel;
  }

  // Same rule as mineTecPunchViewModel: the field stays non-private and its name must match the
  // string.
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment.crewUtil")
  public static void injectCrewUtil(MineTecPunchValidationFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }
}
