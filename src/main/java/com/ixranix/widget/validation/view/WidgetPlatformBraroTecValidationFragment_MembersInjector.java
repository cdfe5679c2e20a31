/*
 * Fills the four injected fields of WidgetPlatformBraroTecValidationFragment. injectMembers()
 * reads each provider once. It hands the two inherited fields to the base-class injectors and sets
 * the fragment's own two fields through the static setters here. create() and the constructor only
 * store the providers; values are fetched each time injectMembers() runs.
 */
package com.ixranix.widget.validation.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformBraroTecValidationFragment_MembersInjector implements MembersInjector<WidgetPlatformBraroTecValidationFragment> {
  /**
   * The masterTracker and eventBus providers are held here only to pass their values on to the
   * injectors of the superclasses that declare those fields.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  /**
   * Stores all four providers without calling them, so creating the injector builds no
   * dependencies.
   */
  public WidgetPlatformBraroTecValidationFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as MembersInjector.
   */
  public static MembersInjector<WidgetPlatformBraroTecValidationFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider) {
    return new WidgetPlatformBraroTecValidationFragment_MembersInjector(masterTrackerProvider, eventBusProvider, braroTecWidgetViewModelProvider, braroTecViewModelProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformBraroTecValidationFragment instance) {
    // The order follows the class hierarchy: IxnerexBaseFragment, then
    // WidgetPlatformValidationBaseFragment, then this class.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Both view models must be set before onStart(), because onStart() registers the fragment as
    // an observer on each of them.
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
  }

  /**
   * The signature string must match the field in WidgetPlatformBraroTecValidationFragment. That
   * field is package-private, so it can only be assigned from this package.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(WidgetPlatformBraroTecValidationFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  /**
   * braroTecViewModel is public, but it is still injected through this setter like the other
   * fields.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment.braroTecViewModel")
  public static void injectBraroTecViewModel(WidgetPlatformBraroTecValidationFragment instance,
      BraroTecViewModel braroTecViewModel) {
    instance.braroTecViewModel = braroTecViewModel;
  }
}
