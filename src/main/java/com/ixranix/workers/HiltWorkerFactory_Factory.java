/*
 * Dagger factory for HiltWorkerFactory. It keeps a Provider for the PendingServerActionsProcessor
 * and resolves it only when a HiltWorkerFactory is actually requested.
 */
package com.ixranix.workers;

import com.ixranix.cache.PendingServerActionsProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HiltWorkerFactory_Factory implements Factory<HiltWorkerFactory> {
  // The Provider is stored rather than a processor, so the processor is looked up anew on each
  // get().
  private final Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  public HiltWorkerFactory_Factory(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider) {
    this.pendingServerActionsProcessorProvider = pendingServerActionsProcessorProvider;
  }

  // Each call asks the provider once and builds a new HiltWorkerFactory. No instance is cached
  // here despite the Singleton scope metadata.
  @Override
  public HiltWorkerFactory get() {
    return newInstance(pendingServerActionsProcessorProvider.get());
  }

  // Unlike factories that come from a shared holder, create allocates a new factory object around
  // the given provider on every call.
  public static HiltWorkerFactory_Factory create(
      Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider) {
    return new HiltWorkerFactory_Factory(pendingServerActionsProcessorProvider);
  }

  // Bypasses the provider, so a caller can pass the processor directly.
  public static HiltWorkerFactory newInstance(
      PendingServerActionsProcessor pendingServerActionsProcessor) {
    return new HiltWorkerFactory(pendingServerActionsProcessor);
  }
}
