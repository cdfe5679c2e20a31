/*
 * Builds NotificationHelper objects for Dagger dependency injection. The component hands create()
 * six providers and the factory keeps them. Each get() pulls one value from every provider and
 * passes them, in a fixed order, to newInstance(), which calls the NotificationHelper constructor.
 * The Singleton scope recorded in ScopeMetadata is only metadata: nothing in this class caches the
 * result, so get() makes a new NotificationHelper on every call.
 */
package com.ixranix.pushnotification.data;

import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  /**
   * Provider for the home cache passed as the first constructor argument; the providers are only
   * asked for values when get() runs, not when the factory is built.
   */
  private final Provider<IHomeCache> cacheDelegateProvider;

  private final Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<PendingApprovalActions> pendingApprovalActionsProvider;

  private final Provider<DelayedNotificationHandler> delayedNotificationHandlerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  public NotificationHelper_Factory(Provider<IHomeCache> cacheDelegateProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<DelayedNotificationHandler> delayedNotificationHandlerProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.cacheDelegateProvider = cacheDelegateProvider;
    this.notificationBadgeViewModelProvider = notificationBadgeViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.pendingApprovalActionsProvider = pendingApprovalActionsProvider;
    this.delayedNotificationHandlerProvider = delayedNotificationHandlerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  /**
   * Each call asks all six providers for a value in declaration order, so a provider that creates
   * new objects creates them again for each NotificationHelper built here.
   */
  @Override
  public NotificationHelper get() {
    return newInstance(cacheDelegateProvider.get(), notificationBadgeViewModelProvider.get(), launchDarklyConfigUtilProvider.get(), pendingApprovalActionsProvider.get(), delayedNotificationHandlerProvider.get(), approvalsControllerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and calls
   * none of them.
   */
  public static NotificationHelper_Factory create(
      Provider<IHomeCache> cacheDelegateProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<PendingApprovalActions> pendingApprovalActionsProvider,
      Provider<DelayedNotificationHandler> delayedNotificationHandlerProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new NotificationHelper_Factory(cacheDelegateProvider, notificationBadgeViewModelProvider, launchDarklyConfigUtilProvider, pendingApprovalActionsProvider, delayedNotificationHandlerProvider, approvalsControllerProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies; the argument
   * order must match the NotificationHelper constructor, and no null checks are made here.
   */
  public static NotificationHelper newInstance(IHomeCache cacheDelegate,
      NotificationBadgeViewModel notificationBadgeViewModel,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil,
      PendingApprovalActions pendingApprovalActions,
      DelayedNotificationHandler delayedNotificationHandler,
      ApprovalsController approvalsController) {
    return new NotificationHelper(cacheDelegate, notificationBadgeViewModel, launchDarklyConfigUtil, pendingApprovalActions, delayedNotificationHandler, approvalsController);
  }
}
