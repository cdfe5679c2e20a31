/*
 * Fills the two injected fields of a PushNotificationHandlerService. injectMembers draws one
 * NotificationHelper and one GCMDAO from the stored providers and writes each through its own
 * static method. The static methods can also be called alone to set a single field without
 * touching the other.
 */
package com.ixranix.pushnotification.service;

import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;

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
public final class PushNotificationHandlerService_MembersInjector implements MembersInjector<PushNotificationHandlerService> {
  // Providers are kept instead of values, so each injectMembers call resolves the dependencies
  // according to their bindings at that time.
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<GCMDAO> gcmdaoProvider;

  public PushNotificationHandlerService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider, Provider<GCMDAO> gcmdaoProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.gcmdaoProvider = gcmdaoProvider;
  }

  public static MembersInjector<PushNotificationHandlerService> create(
      Provider<NotificationHelper> notificationHelperProvider, Provider<GCMDAO> gcmdaoProvider) {
    return new PushNotificationHandlerService_MembersInjector(notificationHelperProvider, gcmdaoProvider);
  }

  @Override
  public void injectMembers(PushNotificationHandlerService instance) {
    // The helper is set before the DAO; if the helper provider throws, neither field is assigned.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectGcmdao(instance, gcmdaoProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.pushnotification.service.PushNotificationHandlerService.gcmdao")
  public static void injectGcmdao(PushNotificationHandlerService instance, GCMDAO gcmdao) {
    // Writes the field directly with no null check, replacing any earlier DAO.
    instance.gcmdao = gcmdao;
  }

  @InjectedFieldSignature("com.ixranix.pushnotification.service.PushNotificationHandlerService.notificationHelper")
  public static void injectNotificationHelper(PushNotificationHandlerService instance,
      NotificationHelper notificationHelper) {
    // Same direct assignment as for the DAO; a null from the caller is stored unchanged.
    instance.notificationHelper = notificationHelper;
  }
}
