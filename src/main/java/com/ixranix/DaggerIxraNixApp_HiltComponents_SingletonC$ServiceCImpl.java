/*
 * Fills the injected fields of two services, a pending-actions processing service and a
 * push-notification handler service, with objects taken from the singleton component's providers.
 * Each public inject method hands off to a private helper. That helper sets the fields one at a
 * time through the matching members injector and returns the same instance. The component holds
 * only the singleton component: the Service given to its constructor is not stored, and no state
 * is kept between inject calls.
 */
package com.ixranix;

import android.app.Service;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.service.PushNotificationHandlerService;
import com.ixranix.pushnotification.service.PushNotificationHandlerService_MembersInjector;
import com.ixranix.services.PendingServerActionsProcessingService;
import com.ixranix.services.PendingServerActionsProcessingService_MembersInjector;
import com.ixranix.tracking.MasterTracker;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCImpl extends IxraNixApp_HiltComponents$ServiceC {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam, int i) {
    this(singletonCImpl, serviceParam);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;


  }

  @Override
  public void injectPendingServerActionsProcessingService(
      PendingServerActionsProcessingService instance) {
    // The helper's return value is dropped because the caller already holds the instance.
    injectPendingServerActionsProcessingService2(instance);
  }

  @CanIgnoreReturnValue
  private PendingServerActionsProcessingService injectPendingServerActionsProcessingService2(
      PendingServerActionsProcessingService instance) {
    // Values come from the singleton component's providers, so those providers decide whether a
    // call returns a shared object or a new one. The casts give the field types that the members
    // injector expects.
    PendingServerActionsProcessingService_MembersInjector.injectMPendingServerActionsProcessor(instance, (PendingServerActionsProcessor) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get());
    // Set after the processor. The two injections do not read each other, so their order can
    // change without effect.
    PendingServerActionsProcessingService_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectPushNotificationHandlerService(
      PushNotificationHandlerService instance) {
    injectPushNotificationHandlerService2(instance);
  }

  @CanIgnoreReturnValue
  private PushNotificationHandlerService injectPushNotificationHandlerService2(
      PushNotificationHandlerService instance) {
    // Sets the notification helper first and then the GCMDAO. Both come from singleton-level
    // providers, and neither injection depends on the other.
    PushNotificationHandlerService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationHelperProvider(singletonCImpl).get());
    PushNotificationHandlerService_MembersInjector.injectGcmdao(instance, (GCMDAO) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessGCMDAOProvider(singletonCImpl).get());
    return instance;
  }
}
