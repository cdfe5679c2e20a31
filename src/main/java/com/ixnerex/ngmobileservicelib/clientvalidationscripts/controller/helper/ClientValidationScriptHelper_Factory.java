/*
 * Creates ClientValidationScriptHelper objects for Dagger, injecting an IClientValidationScriptDAO
 * taken from a provider. Control runs from get() through the provider to newInstance and then to
 * the helper constructor, giving a new helper per get() call. create() builds the factory itself
 * from the DAO provider.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptHelper_Factory implements Factory<ClientValidationScriptHelper> {
  /**
   * Whichever DAO implementation is bound to the interface is the one the helper receives.
   */
  private final Provider<IClientValidationScriptDAO> clientValidationScriptDAOProvider;

  public ClientValidationScriptHelper_Factory(
      Provider<IClientValidationScriptDAO> clientValidationScriptDAOProvider) {
    this.clientValidationScriptDAOProvider = clientValidationScriptDAOProvider;
  }

  @Override
  public ClientValidationScriptHelper get() {
    // The DAO is fetched at call time, so the provider's own scoping decides whether helpers share
    // one DAO.
    return newInstance(clientValidationScriptDAOProvider.get());
  }

  public static ClientValidationScriptHelper_Factory create(
      Provider<IClientValidationScriptDAO> clientValidationScriptDAOProvider) {
    return new ClientValidationScriptHelper_Factory(clientValidationScriptDAOProvider);
  }

  public static ClientValidationScriptHelper newInstance(
      IClientValidationScriptDAO clientValidationScriptDAO) {
    return new ClientValidationScriptHelper(clientValidationScriptDAO);
  }
}
