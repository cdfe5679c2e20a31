/*
 * Fills the activity's two @Inject fields, eventBus and appConfigController, from the providers it
 * is given when constructed. injectMembers calls get on each provider and hands the result to the
 * matching static inject method. Those static methods can also be called on their own to set a
 * single field.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFreeTrialOptionActivity_MembersInjector implements MembersInjector<LoginFreeTrialOptionActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAppConfigController> appConfigControllerProvider;

  public LoginFreeTrialOptionActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<IAppConfigController> appConfigControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
  }

  public static MembersInjector<LoginFreeTrialOptionActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<IAppConfigController> appConfigControllerProvider) {
    return new LoginFreeTrialOptionActivity_MembersInjector(eventBusProvider, appConfigControllerProvider);
  }

  @Override
  public void injectMembers(LoginFreeTrialOptionActivity instance) {
    // Values are drawn from the providers at injection time, eventBus first and then
    // appConfigController.
    injectEventBus(instance, eventBusProvider.get());
    injectAppConfigController(instance, appConfigControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginFreeTrialOptionActivity.eventBus")
  public static void injectEventBus(LoginFreeTrialOptionActivity instance, EventBus eventBus) {
    // The field has package access, so this direct write works only because the injector lives in
    // the same package as the activity.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginFreeTrialOptionActivity.appConfigController")
  public static void injectAppConfigController(LoginFreeTrialOptionActivity instance,
      IAppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }
}
