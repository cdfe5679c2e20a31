/*
 * Fills IxraNixApp's three @Inject fields, which are the master tracker, the lifecycle observer
 * and the worker factory, pulling one value from each provider per injectMembers call. The static
 * setters write the fields directly, so those fields must stay reachable from this package under
 * their current names.
 */
package com.ixranix;

import com.ixranix.tracking.MasterTracker;
import com.ixranix.workers.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IxraNixApp_MembersInjector implements MembersInjector<IxraNixApp> {
  /**
   * The injector keeps providers rather than values, so nothing is built until injectMembers runs.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public IxraNixApp_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<IxraNixApp> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new IxraNixApp_MembersInjector(masterTrackerProvider, appLifecycleObserverProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(IxraNixApp instance) {
    // The fields are set in this order, tracker first and worker factory last. If a provider
    // throws, the fields before it are already set and the later ones are left untouched.
    injectMasterTracker(instance, masterTrackerProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.IxraNixApp.appLifecycleObserver")
  public static void injectAppLifecycleObserver(IxraNixApp instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  @InjectedFieldSignature("com.ixranix.IxraNixApp.masterTracker")
  public static void injectMasterTracker(IxraNixApp instance, MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.IxraNixApp.workerFactory")
  public static void injectWorkerFactory(IxraNixApp instance,
      HiltWorkerFactory workerFactory) {
    // There is no null check, so whatever the caller passes, null included, is stored as is.
    instance.workerFactory = workerFactory;
  }
}
