/*
 * Dagger factory for AsynchronousLoginHelper: get() resolves ILoginHelper through its provider and
 * passes it to AuthHiltModule.provideAsynchronousLoginHelper, which wraps it in a new
 * AsynchronousLoginHelper. The Singleton scope appears only in @ScopeMetadata; this class creates
 * a new wrapper on every get().
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideAsynchronousLoginHelperFactory implements Factory<AsynchronousLoginHelper> {
  private final AuthHiltModule module;

  /**
   * Supplies the ILoginHelper passed into the wrapper's constructor; called only inside get().
   */
  private final Provider<ILoginHelper> loginHelperProvider;

  public AuthHiltModule_ProvideAsynchronousLoginHelperFactory(AuthHiltModule module,
      Provider<ILoginHelper> loginHelperProvider) {
    this.module = module;
    this.loginHelperProvider = loginHelperProvider;
  }

  @Override
  public AsynchronousLoginHelper get() {
    return provideAsynchronousLoginHelper(module, loginHelperProvider.get());
  }

  public static AuthHiltModule_ProvideAsynchronousLoginHelperFactory create(AuthHiltModule module,
      Provider<ILoginHelper> loginHelperProvider) {
    return new AuthHiltModule_ProvideAsynchronousLoginHelperFactory(module, loginHelperProvider);
  }

  public static AsynchronousLoginHelper provideAsynchronousLoginHelper(AuthHiltModule instance,
      ILoginHelper loginHelper) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAsynchronousLoginHelper(loginHelper));
  }
}
