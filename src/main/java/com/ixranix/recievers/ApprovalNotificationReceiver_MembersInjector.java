/*
 * Sets the injected PendingApprovalActions field of an ApprovalNotificationReceiver. injectMembers
 * pulls one value from the stored provider and passes it to the static
 * injectPendingApprovalActions, which can also be called on its own. create() and the constructor
 * only keep the provider.
 */
package com.ixranix.recievers;

import com.ixranix.cache.PendingApprovalActions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class ApprovalNotificationReceiver_MembersInjector implements MembersInjector<ApprovalNotificationReceiver> {
  private final Provider<PendingApprovalActions> pendingApprovalActionsProvider;

  public ApprovalNotificationReceiver_MembersInjector(
      Provider<PendingApprovalActions> pendingApprovalActionsProvider) {
    this.pendingApprovalActionsProvider = pendingApprovalActionsProvider;
  }

  public static MembersInjector<ApprovalNotificationReceiver> create(
      Provider<PendingApprovalActions> pendingApprovalActionsProvider) {
    return new ApprovalNotificationReceiver_MembersInjector(pendingApprovalActionsProvider);
  }

  @Override
  public void injectMembers(ApprovalNotificationReceiver instance) {
    // The provider is asked on every call, so injecting the same receiver again may replace the
    // value.
    injectPendingApprovalActions(instance, pendingApprovalActionsProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.recievers.ApprovalNotificationReceiver.pendingApprovalActions")
  public static void injectPendingApprovalActions(ApprovalNotificationReceiver instance,
      PendingApprovalActions pendingApprovalActions) {
    // Direct assignment that needs a non-private field; no null check is made.
    instance.pendingApprovalActions = pendingApprovalActions;
  }
}
