/*
 * Supplies the greenrobot EventBus by calling the no-argument module method on the stored
 * UtilsHiltModule. The singleton scope is only metadata here; the factory itself keeps no instance
 * and calls the module on every get().
 */
package com.ixranix.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final UtilsHiltModule module;

  public UtilsHiltModule_ProvidesEventBusFactory(UtilsHiltModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // get() forwards the stored module to the static helper and returns its result unchanged.
    return providesEventBus(module);
  }

  public static UtilsHiltModule_ProvidesEventBusFactory create(UtilsHiltModule module) {
    return new UtilsHiltModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(UtilsHiltModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
