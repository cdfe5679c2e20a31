/*
 * Declares the injection method that Hilt_PendingServerActionsProcessingService reaches by casting
 * its ServiceComponent to this interface, so the service's fields come from that component.
 */
package com.ixranix.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingServerActionsProcessingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PendingServerActionsProcessingServiceEntryPoint {
  void injectPendingServerActionsProcessingService(PendingServerActionsProcessingService service);
}
