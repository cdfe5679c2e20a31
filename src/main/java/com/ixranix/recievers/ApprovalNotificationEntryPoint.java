/*
 * Puts the receiver's nested entry point, and so its PendingApprovalActions accessor, on the
 * singleton component for EntryPointAccessors lookups.
 */
package com.ixranix.recievers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ApprovalNotificationReceiver.class
)
@InstallIn(SingletonComponent.class)
@EntryPoint
public interface ApprovalNotificationEntryPoint extends ApprovalNotificationReceiver.ApprovalNotificationReceiverEntryPoint {
}
