package app.notifications.receivers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Empty interface annotated with @EntryPoint that installs
 * {@link ApprovalUpdateReceiver.ReceiverEntryPoint} in the singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ApprovalUpdateReceiver.class)
public interface ApprovalReceiverComponent extends ApprovalUpdateReceiver.ReceiverEntryPoint {
}
