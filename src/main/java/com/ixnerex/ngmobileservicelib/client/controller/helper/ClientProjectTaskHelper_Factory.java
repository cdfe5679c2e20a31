/*
 * Dagger-generated factory for ClientProjectTaskHelper, whose constructor takes an
 * IClientProjectTaskProvider and a ClientProjectTaskDAO. get() resolves the provider argument
 * first and the DAO second, then builds a new helper. Each call therefore yields a fresh object
 * unless the supplying providers themselves hand back a reused one.
 */
package com.ixnerex.ngmobileservicelib.client.controller.helper;

import com.ixnerex.ngmobileservicelib.client.data.daos.ClientProjectTaskDAO;
import com.ixnerex.ngmobileservicelib.client.data.providers.IClientProjectTaskProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientProjectTaskHelper_Factory implements Factory<ClientProjectTaskHelper> {
  /**
   * Resolved before daoProvider inside get(), matching the order of the helper constructor's
   * arguments.
   */
  private final Provider<IClientProjectTaskProvider> providerProvider;

  private final Provider<ClientProjectTaskDAO> daoProvider;

  public ClientProjectTaskHelper_Factory(Provider<IClientProjectTaskProvider> providerProvider,
      Provider<ClientProjectTaskDAO> daoProvider) {
    this.providerProvider = providerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ClientProjectTaskHelper get() {
    return newInstance(providerProvider.get(), daoProvider.get());
  }

  public static ClientProjectTaskHelper_Factory create(
      Provider<IClientProjectTaskProvider> providerProvider, Provider<ClientProjectTaskDAO> daoProvider) {
    return new ClientProjectTaskHelper_Factory(providerProvider, daoProvider);
  }

  public static ClientProjectTaskHelper newInstance(IClientProjectTaskProvider provider,
      ClientProjectTaskDAO dao) {
    return new ClientProjectTaskHelper(provider, dao);
  }
}
