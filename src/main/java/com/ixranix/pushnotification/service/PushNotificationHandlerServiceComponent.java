/*
 * Declares the method Hilt's service component provides so the generated base service can hand its
 * concrete service over for field injection.
 */
package com.ixranix.pushnotification.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationHandlerService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface PushNotificationHandlerServiceComponent {
  void injectPushNotificationHandlerService(PushNotificationHandlerService service);
}
