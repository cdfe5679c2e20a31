/*
 * Exposes AsynchronousMultidayTimeoffHelper as IMultidayTimeoffHelper. get() fetches the concrete
 * helper and returns it unchanged through the module. Empty scope metadata means no sharing is
 * added here, so identity across calls comes entirely from the concrete helper's binding.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.IMultidayTimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideMultidayTimeoffHelperFactory implements Factory<IMultidayTimeoffHelper> {
  private final TimeoffHiltModule module;

  /**
   * Holds the source of the concrete helper. This class never constructs a helper itself.
   */
  private final Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider;

  public TimeoffHiltModule_ProvideMultidayTimeoffHelperFactory(TimeoffHiltModule module,
      Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    this.module = module;
    this.multidayTimeoffHelperProvider = multidayTimeoffHelperProvider;
  }

  @Override
  public IMultidayTimeoffHelper get() {
    // The returned object is the one the provider gave, seen through the interface type.
    return provideMultidayTimeoffHelper(module, multidayTimeoffHelperProvider.get());
  }

  public static TimeoffHiltModule_ProvideMultidayTimeoffHelperFactory create(
      TimeoffHiltModule module,
      Provider<AsynchronousMultidayTimeoffHelper> multidayTimeoffHelperProvider) {
    // Equivalent to the constructor and kept for symmetry with the other factories.
    return new TimeoffHiltModule_ProvideMultidayTimeoffHelperFactory(module, multidayTimeoffHelperProvider);
  }

  public static IMultidayTimeoffHelper provideMultidayTimeoffHelper(TimeoffHiltModule instance,
      AsynchronousMultidayTimeoffHelper multidayTimeoffHelper) {
    // Throws if the provider ever produced null, because the module method passes its argument
    // through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideMultidayTimeoffHelper(multidayTimeoffHelper));
  }
}
