/*
 * Creates MobileTimeoffController objects from an AsynchronousMobileTimeoffHelper obtained through
 * its Provider. Singleton scope is recorded as metadata only. Each get() here still runs the
 * module method, which constructs a new controller.
 */
package com.ixranix.hilt;

import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory implements Factory<MobileTimeoffController> {
  private final TimeoffHiltModule module;

  /**
   * The field is named timeoffHelperProvider but holds a Provider of the asynchronous mobile
   * helper, not of ITimeoffHelper.
   */
  private final Provider<AsynchronousMobileTimeoffHelper> timeoffHelperProvider;

  public TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory(TimeoffHiltModule module,
      Provider<AsynchronousMobileTimeoffHelper> timeoffHelperProvider) {
    this.module = module;
    this.timeoffHelperProvider = timeoffHelperProvider;
  }

  @Override
  public MobileTimeoffController get() {
    // The helper is fetched at call time, so the controller receives whatever instance the helper
    // binding yields at that moment.
    return providesMobileTimeoffController(module, timeoffHelperProvider.get());
  }

  public static TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory create(
      TimeoffHiltModule module,
      Provider<AsynchronousMobileTimeoffHelper> timeoffHelperProvider) {
    return new TimeoffHiltModule_ProvidesMobileTimeoffControllerFactory(module, timeoffHelperProvider);
  }

  public static MobileTimeoffController providesMobileTimeoffController(TimeoffHiltModule instance,
      AsynchronousMobileTimeoffHelper timeoffHelper) {
    // A null controller causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMobileTimeoffController(timeoffHelper));
  }
}
