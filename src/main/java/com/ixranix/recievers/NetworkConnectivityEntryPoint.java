/*
 * Puts the receiver's nested entry point on the singleton component, so onReceive can fetch its
 * dependencies with EntryPointAccessors.
 */
package com.ixranix.recievers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NetworkConnectivityChangedReceiver.class
)
@InstallIn(SingletonComponent.class)
@EntryPoint
public interface NetworkConnectivityEntryPoint extends NetworkConnectivityChangedReceiver.ConnectivityReceiverEntryPoint {
}
