/*
 * Fills PendingServerActionsProcessingService's two injected fields from Dagger providers. On
 * every call, injectMembers asks each provider for a value and passes it to a static setter that
 * writes the package-private field directly, so those fields cannot be made private. create is a
 * static factory that does the same as the constructor.
 */
package com.ixranix.services;

import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PendingServerActionsProcessingService_MembersInjector implements MembersInjector<PendingServerActionsProcessingService> {
  /**
   * The injector keeps providers rather than values, so instances are fetched only when
   * injectMembers runs, and the provider's scope decides whether they are new or shared.
   */
  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  private final Provider<MasterTracker> masterTrackerProvider;

  public PendingServerActionsProcessingService_MembersInjector(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.masterTrackerProvider = masterTrackerProvider;
  }

  public static MembersInjector<PendingServerActionsProcessingService> create(
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<MasterTracker> masterTrackerProvider) {
    return new PendingServerActionsProcessingService_MembersInjector(mPendingServerActionsProcessorProvider, masterTrackerProvider);
  }

  @Override
  public void injectMembers(PendingServerActionsProcessingService instance) {
    injectMPendingServerActionsProcessor(instance, mPendingServerActionsProcessorProvider.get());
    injectMasterTracker(instance, masterTrackerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so it must change along with any
   * rename or move of that field.
   */
  @InjectedFieldSignature("com.ixranix.services.PendingServerActionsProcessingService.mPendingServerActionsProcessor")
  public static void injectMPendingServerActionsProcessor(
      PendingServerActionsProcessingService instance,
      PendingServerActionsProcessor mPendingServerActionsProcessor) {
    instance.mPendingServerActionsProcessor = mPendingServerActionsProcessor;
  }

  /**
   * Same pattern as the processor setter: it assigns directly, with no null check.
   */
  @InjectedFieldSignature("com.ixranix.services.PendingServerActionsProcessingService.masterTracker")
  public static void injectMasterTracker(PendingServerActionsProcessingService instance,
      MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }
}
