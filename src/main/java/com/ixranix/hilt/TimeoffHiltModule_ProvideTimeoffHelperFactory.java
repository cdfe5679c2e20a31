/*
 * Binds ITimeoffHelper to AsynchronousTimeOffHelper by fetching the concrete helper and returning
 * it through the module unchanged. Empty scope metadata means callers share one helper only if the
 * concrete class is scoped.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousTimeOffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideTimeoffHelperFactory implements Factory<ITimeoffHelper> {
  private final TimeoffHiltModule module;

  /**
   * The provider supplies the asynchronous implementation, which is the only implementation this
   * binding can return.
   */
  private final Provider<AsynchronousTimeOffHelper> timeoffHelperProvider;

  public TimeoffHiltModule_ProvideTimeoffHelperFactory(TimeoffHiltModule module,
      Provider<AsynchronousTimeOffHelper> timeoffHelperProvider) {
    this.module = module;
    this.timeoffHelperProvider = timeoffHelperProvider;
  }

  @Override
  public ITimeoffHelper get() {
    // The concrete helper is resolved on each call and returned as the interface type.
    return provideTimeoffHelper(module, timeoffHelperProvider.get());
  }

  public static TimeoffHiltModule_ProvideTimeoffHelperFactory create(TimeoffHiltModule module,
      Provider<AsynchronousTimeOffHelper> timeoffHelperProvider) {
    return new TimeoffHiltModule_ProvideTimeoffHelperFactory(module, timeoffHelperProvider);
  }

  public static ITimeoffHelper provideTimeoffHelper(TimeoffHiltModule instance,
      AsynchronousTimeOffHelper timeoffHelper) {
    // A null helper is turned into an exception rather than being passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoffHelper(timeoffHelper));
  }
}
