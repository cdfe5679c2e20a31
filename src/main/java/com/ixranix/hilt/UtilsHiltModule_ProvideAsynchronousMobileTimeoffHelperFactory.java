/*
 * Supplies AsynchronousMobileTimeoffHelper by resolving a MobileTimeoffHelper from the stored
 * Provider, passing it to UtilsHiltModule.provideAsynchronousMobileTimeoffHelper and null-checking
 * the result. The factory holds only the module and the Provider. Each get() runs the module
 * method anew, so this class does not enforce the Singleton scope recorded in its annotation.
 */
package com.ixranix.hilt;

import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory implements Factory<AsynchronousMobileTimeoffHelper> {
  private final UtilsHiltModule module;

  private final Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider;

  public UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory(UtilsHiltModule module,
      Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider) {
    this.module = module;
    this.mobileTimeoffHelperProvider = mobileTimeoffHelperProvider;
  }

  @Override
  public AsynchronousMobileTimeoffHelper get() {
    // The MobileTimeoffHelper is resolved only when get() runs, not when the factory is built.
    return provideAsynchronousMobileTimeoffHelper(module, mobileTimeoffHelperProvider.get());
  }

  public static UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory create(
      UtilsHiltModule module, Provider<MobileTimeoffHelper> mobileTimeoffHelperProvider) {
    return new UtilsHiltModule_ProvideAsynchronousMobileTimeoffHelperFactory(module, mobileTimeoffHelperProvider);
  }

  public static AsynchronousMobileTimeoffHelper provideAsynchronousMobileTimeoffHelper(
      UtilsHiltModule instance, MobileTimeoffHelper timeoffHelper) {
    // A null return from the module method fails here with a NullPointerException rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAsynchronousMobileTimeoffHelper(timeoffHelper));
  }
}
