/*
 * Supplies MMUtil through the dependency-free AuthHiltModule.provideMMUtil. get() defers to the
 * static provideMMUtil, which throws NullPointerException on a null result.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideMMUtilFactory implements Factory<MMUtil> {
  private final AuthHiltModule module;

  public AuthHiltModule_ProvideMMUtilFactory(AuthHiltModule module) {
    this.module = module;
  }

  @Override
  public MMUtil get() {
    // Calls the module on every invocation; this class does not enforce the Singleton scope named
    // in its metadata.
    return provideMMUtil(module);
  }

  public static AuthHiltModule_ProvideMMUtilFactory create(AuthHiltModule module) {
    return new AuthHiltModule_ProvideMMUtilFactory(module);
  }

  public static MMUtil provideMMUtil(AuthHiltModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMMUtil());
  }
}
