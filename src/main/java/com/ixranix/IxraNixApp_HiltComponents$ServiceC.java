/*
 * Declares the service-level subcomponent, a child of SingletonC through ServiceCBuilderModule.
 * Dagger implements its two inject methods to fill the @Inject fields of the push-notification
 * handler service and the pending-server-actions service.
 */
package com.ixranix;

import com.ixranix.pushnotification.service.PushNotificationHandlerService;
import com.ixranix.pushnotification.service.PushNotificationHandlerServiceComponent;
import com.ixranix.services.PendingServerActionsProcessingService;
import com.ixranix.services.PendingServerActionsProcessingServiceEntryPoint;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class IxraNixApp_HiltComponents$ServiceC implements PushNotificationHandlerServiceComponent,
    PendingServerActionsProcessingServiceEntryPoint, ServiceComponent,
    GeneratedComponent {
  @Override
  public abstract void injectPendingServerActionsProcessingService(
      PendingServerActionsProcessingService pendingServerActionsProcessingService);

  @Override
  public abstract void injectPushNotificationHandlerService(
      PushNotificationHandlerService pushNotificationHandlerService);

  @Subcomponent.Builder
  public interface Builder extends ServiceComponentBuilder {
  }
}
