/*
 * Supplies EventBusInterface by taking the EventBus from the stored Provider and passing it to
 * UtilsHiltModule.provideEventBusInterface, which wraps it, then null-checking the result. Nothing
 * is cached here, so each get() builds a new wrapper around whatever bus the Provider returns.
 */
package com.ixranix.hilt;

import com.ixranix.utils.EventBusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UtilsHiltModule_ProvideEventBusInterfaceFactory implements Factory<EventBusInterface> {
  private final UtilsHiltModule module;

  private final Provider<EventBus> eventBusProvider;

  public UtilsHiltModule_ProvideEventBusInterfaceFactory(UtilsHiltModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBusInterface get() {
    // If the EventBus Provider is Singleton-scoped, every wrapper built here shares one bus.
    return provideEventBusInterface(module, eventBusProvider.get());
  }

  public static UtilsHiltModule_ProvideEventBusInterfaceFactory create(UtilsHiltModule module,
      Provider<EventBus> eventBusProvider) {
    return new UtilsHiltModule_ProvideEventBusInterfaceFactory(module, eventBusProvider);
  }

  public static EventBusInterface provideEventBusInterface(UtilsHiltModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBusInterface(eventBus));
  }
}
