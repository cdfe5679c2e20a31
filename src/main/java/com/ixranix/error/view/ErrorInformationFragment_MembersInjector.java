/*
 * Fills the four @Inject fields of ErrorInformationFragment from Dagger providers. injectMembers
 * takes one value from each provider on every call and hands it to a static setter for that field.
 * The setters assign the fields directly from this package, so the fragment's injected fields
 * cannot be private.
 */
package com.ixranix.error.view;

import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.error.utils.SwipeToDeleteUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInformationFragment_MembersInjector implements MembersInjector<ErrorInformationFragment> {
  // One provider for each injected field. Each get() call leaves it to the provider whether a
  // shared or a new instance comes back.
  private final Provider<ErrorInformationController> errorInformationControllerProvider;

  private final Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  public ErrorInformationFragment_MembersInjector(
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider, Provider<EventBus> eventBusProvider) {
    this.errorInformationControllerProvider = errorInformationControllerProvider;
    this.swipeToDeleteUtilProvider = swipeToDeleteUtilProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Factory that takes its arguments in the same order as the constructor: controller, swipe util,
  // error util, event bus.
  public static MembersInjector<ErrorInformationFragment> create(
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider, Provider<EventBus> eventBusProvider) {
    return new ErrorInformationFragment_MembersInjector(errorInformationControllerProvider, swipeToDeleteUtilProvider, errorInformationUtilProvider, eventBusProvider);
  }

  // Queries every provider again on each call, so injecting the same fragment twice replaces all
  // four fields. The order is controller, swipe util, error util, event bus.
  @Override
  public void injectMembers(ErrorInformationFragment instance) {
    injectErrorInformationController(instance, errorInformationControllerProvider.get());
    injectSwipeToDeleteUtil(instance, swipeToDeleteUtilProvider.get());
    injectErrorInformationUtil(instance, errorInformationUtilProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Each setter is tied by @InjectedFieldSignature to the fully qualified field it writes, and can
  // be called on its own to set just that field.
  @InjectedFieldSignature("com.ixranix.error.view.ErrorInformationFragment.errorInformationController")
  public static void injectErrorInformationController(ErrorInformationFragment instance,
      ErrorInformationController errorInformationController) {
    instance.errorInformationController = errorInformationController;
  }

  @InjectedFieldSignature("com.ixranix.error.view.ErrorInformationFragment.errorInformationUtil")
  public static void injectErrorInformationUtil(ErrorInformationFragment instance,
      ErrorInformationUtil errorInformationUtil) {
    instance.errorInformationUtil = errorInformationUtil;
  }

  @InjectedFieldSignature("com.ixranix.error.view.ErrorInformationFragment.eventBus")
  public static void injectEventBus(ErrorInformationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.ixranix.error.view.ErrorInformationFragment.swipeToDeleteUtil")
  public static void injectSwipeToDeleteUtil(ErrorInformationFragment instance,
      SwipeToDeleteUtil swipeToDeleteUtil) {
    instance.swipeToDeleteUtil = swipeToDeleteUtil;
  }
}
