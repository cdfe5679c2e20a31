/*
 * Builds CrewHelper instances for Dagger from three providers, one per constructor argument. get()
 * asks each provider for a value on every call and passes the values to newInstance, which just
 * calls the constructor. create only wraps the providers in a new factory.
 */
package com.ixnerex.ngmobileservicelib.crew.controller.helper;

import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrewHelper_Factory implements Factory<CrewHelper> {
  private final Provider<ICrewDAO> crewDAOProvider;

  private final Provider<IObjectExtensionProvider> objectExtensionProvider;

  private final Provider<IPunchWithAttributeProvider> punchWithAttributeProvider;

  public CrewHelper_Factory(Provider<ICrewDAO> crewDAOProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider) {
    this.crewDAOProvider = crewDAOProvider;
    this.objectExtensionProvider = objectExtensionProvider;
    this.punchWithAttributeProvider = punchWithAttributeProvider;
  }

  // Makes a new CrewHelper on each call. Any sharing of instances depends on the providers and the
  // component, not on this factory.
  @Override
  public CrewHelper get() {
    return newInstance(crewDAOProvider.get(), objectExtensionProvider.get(), punchWithAttributeProvider.get());
  }

  public static CrewHelper_Factory create(Provider<ICrewDAO> crewDAOProvider,
      Provider<IObjectExtensionProvider> objectExtensionProvider,
      Provider<IPunchWithAttributeProvider> punchWithAttributeProvider) {
    return new CrewHelper_Factory(crewDAOProvider, objectExtensionProvider, punchWithAttributeProvider);
  }

  // Lets code that already holds the three dependencies build a CrewHelper without going through
  // providers.
  public static CrewHelper newInstance(ICrewDAO crewDAO, IObjectExtensionProvider objectExtensionProvider,
      IPunchWithAttributeProvider punchWithAttributeProvider) {
    return new CrewHelper(crewDAO, objectExtensionProvider, punchWithAttributeProvider);
  }
}
