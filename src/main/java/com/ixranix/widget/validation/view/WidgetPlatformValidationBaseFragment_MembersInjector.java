/*
 * Dagger fills the fragment's fields through this class: injectMembers asks each provider for a
 * value and writes it into the fragment. The provider pair is fixed when create builds the
 * injector.
 */
package com.ixranix.widget.validation.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields. The master tracker goes in through the
 * IxnerexBaseFragment injector, and the event bus is set here.
 */
@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformValidationBaseFragment_MembersInjector implements MembersInjector<WidgetPlatformValidationBaseFragment> {
  /**
   * Supplies the tracker that the IxnerexBaseFragment injector writes.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Supplies the value that injectEventBus writes.
   */
  private final Provider<EventBus> eventBusProvider;

  public WidgetPlatformValidationBaseFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Factory the generated component uses; it only forwards both providers to the constructor.
   */
  public static MembersInjector<WidgetPlatformValidationBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider) {
    return new WidgetPlatformValidationBaseFragment_MembersInjector(masterTrackerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformValidationBaseFragment instance) {
    // The tracker is written first, through the base injector, and the event bus second; both are
    // set before the fragment uses either.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment.eventBus")
  public static void injectEventBus(WidgetPlatformValidationBaseFragment instance,
      EventBus eventBus) {
    // A plain field write, so eventBus has to stay visible to this package.
    instance.eventBus = eventBus;
  }
}
