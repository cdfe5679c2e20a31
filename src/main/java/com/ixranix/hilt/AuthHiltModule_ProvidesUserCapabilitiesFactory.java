/*
 * Supplies UserCapabilities from AuthHiltModule.providesUserCapabilities, which takes no
 * dependencies. get() and the static method share one path and turn a null result into
 * NullPointerException.
 */
package com.ixranix.hilt;

import com.ixranix.main.activity.util.UserCapabilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Besides Singleton, the binding carries a javax.inject.Named qualifier, so an injection point
 * must request UserCapabilities with the matching name to receive this value.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthHiltModule_ProvidesUserCapabilitiesFactory implements Factory<UserCapabilities> {
  private final AuthHiltModule module;

  public AuthHiltModule_ProvidesUserCapabilitiesFactory(AuthHiltModule module) {
    this.module = module;
  }

  @Override
  public UserCapabilities get() {
    return providesUserCapabilities(module);
  }

  public static AuthHiltModule_ProvidesUserCapabilitiesFactory create(AuthHiltModule module) {
    return new AuthHiltModule_ProvidesUserCapabilitiesFactory(module);
  }

  public static UserCapabilities providesUserCapabilities(AuthHiltModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesUserCapabilities());
  }
}
