/*
 * Supplies ClientProjectTaskController to Dagger. get() resolves the helper from the stored
 * provider on every call and wraps it in a new controller. create gives a static route to the
 * factory itself, and newInstance gives one to a controller built from a helper already in hand.
 */
package com.ixnerex.ngmobileservicelib.client.controller;

import com.ixnerex.ngmobileservicelib.client.controller.helper.IClientProjectTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClientProjectTaskController_Factory implements Factory<ClientProjectTaskController> {
  private final Provider<IClientProjectTaskHelper> clientProjectTaskHelperProvider;

  public ClientProjectTaskController_Factory(
      Provider<IClientProjectTaskHelper> clientProjectTaskHelperProvider) {
    this.clientProjectTaskHelperProvider = clientProjectTaskHelperProvider;
  }

  @Override
  public ClientProjectTaskController get() {
    // Each call builds a new controller, and this factory keeps no instance between calls.
    return newInstance(clientProjectTaskHelperProvider.get());
  }

  public static ClientProjectTaskController_Factory create(
      Provider<IClientProjectTaskHelper> clientProjectTaskHelperProvider) {
    return new ClientProjectTaskController_Factory(clientProjectTaskHelperProvider);
  }

  public static ClientProjectTaskController newInstance(IClientProjectTaskHelper clientProjectTaskHelper) {
    return new ClientProjectTaskController(clientProjectTaskHelper);
  }
}
