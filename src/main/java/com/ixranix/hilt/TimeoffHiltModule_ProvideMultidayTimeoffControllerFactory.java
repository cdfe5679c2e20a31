/*
 * Creates MultidayTimeoffController objects by fetching an AsynchronousMultidayTimeoffHelper from
 * its Provider and passing it to the module method. The scope is recorded as Singleton, but this
 * class holds no instance of its own. Repeated get() calls construct repeated controllers unless
 * wrapped by a caching provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory implements Factory<MultidayTimeoffController> {
  private final TimeoffHiltModule module;

  /**
   * The provider is typed to the concrete asynchronous helper, matching the module method, not
   * IMultidayTimeoffHelper.
   */
  private final Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider;

  public TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory(TimeoffHiltModule module,
      Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    this.module = module;
    this.multidayTimeoffHelperProvider = multidayTimeoffHelperProvider;
  }

  @Override
  public MultidayTimeoffController get() {
    // The helper is obtained anew on each call. Whether it is the same object each time depends on
    // that helper's binding.
    return provideMultidayTimeoffController(module, multidayTimeoffHelperProvider.get());
  }

  public static TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory create(
      TimeoffHiltModule module,
      Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    return new TimeoffHiltModule_ProvideMultidayTimeoffControllerFactory(module, multidayTimeoffHelperProvider);
  }

  public static MultidayTimeoffController provideMultidayTimeoffController(TimeoffHiltModule instance,
      AsynchronousMultidayTimeoffHelper multidayTimeoffHelper) {
    // A null controller from the module is rejected with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMultidayTimeoffController(multidayTimeoffHelper));
  }
}
