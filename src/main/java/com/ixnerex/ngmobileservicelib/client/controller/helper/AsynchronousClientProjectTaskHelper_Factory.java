/*
 * Dagger-generated factory that builds an AsynchronousClientProjectTaskHelper from a
 * ClientProjectTaskHelper provider. get() asks the provider for a helper on every call and wraps
 * it in a new instance, so nothing is cached here. The static create and newInstance methods let
 * callers build the factory or the object directly.
 */
package com.ixnerex.ngmobileservicelib.client.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousClientProjectTaskHelper_Factory implements Factory<AsynchronousClientProjectTaskHelper> {
  private final Provider<ClientProjectTaskHelper> helperProvider;

  public AsynchronousClientProjectTaskHelper_Factory(
      Provider<ClientProjectTaskHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousClientProjectTaskHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousClientProjectTaskHelper_Factory create(
      Provider<ClientProjectTaskHelper> helperProvider) {
    return new AsynchronousClientProjectTaskHelper_Factory(helperProvider);
  }

  public static AsynchronousClientProjectTaskHelper newInstance(ClientProjectTaskHelper helper) {
    return new AsynchronousClientProjectTaskHelper(helper);
  }
}
