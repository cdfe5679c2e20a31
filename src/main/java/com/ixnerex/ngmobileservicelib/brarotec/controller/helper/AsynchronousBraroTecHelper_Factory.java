package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies AsynchronousBraroTecHelper instances. No scope is declared, so every get() resolves a
 * fresh BraroTecHelper and builds a new helper around it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AsynchronousBraroTecHelper_Factory implements Factory<AsynchronousBraroTecHelper> {
  private final Provider<BraroTecHelper> helperProvider;

  public AsynchronousBraroTecHelper_Factory(Provider<BraroTecHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousBraroTecHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousBraroTecHelper_Factory create(Provider<BraroTecHelper> helperProvider) {
    return new AsynchronousBraroTecHelper_Factory(helperProvider);
  }

  /**
   * Builds from a BraroTecHelper that has already been resolved, without going through the
   * provider.
   */
  public static AsynchronousBraroTecHelper newInstance(BraroTecHelper helper) {
    return new AsynchronousBraroTecHelper(helper);
  }
}
