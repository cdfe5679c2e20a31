/*
 * Dagger factory for GCMHelper. It fetches a DAO from the provider and builds a new helper on
 * every get() call. Its empty scope metadata marks the helper as unscoped. newInstance skips the
 * provider and takes a DAO directly.
 */
package com.ixranix.pushnotification.controllers.helper;

import com.ixranix.pushnotification.data.daos.GCMDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GCMHelper_Factory implements Factory<GCMHelper> {
  private final Provider<GCMDAO> gcmdaoProvider;

  public GCMHelper_Factory(Provider<GCMDAO> gcmdaoProvider) {
    this.gcmdaoProvider = gcmdaoProvider;
  }

  @Override
  public GCMHelper get() {
    return newInstance(gcmdaoProvider.get());
  }

  public static GCMHelper_Factory create(Provider<GCMDAO> gcmdaoProvider) {
    return new GCMHelper_Factory(gcmdaoProvider);
  }

  public static GCMHelper newInstance(GCMDAO gcmdao) {
    return new GCMHelper(gcmdao);
  }
}
