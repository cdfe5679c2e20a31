/*
 * Supplies AsynchronousTimeOffHelper objects to Dagger by taking an ITimeoffDAO from the stored
 * Provider and passing it to the constructor.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;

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
public final class AsynchronousTimeOffHelper_Factory implements Factory<AsynchronousTimeOffHelper> {
  private final Provider<ITimeoffDAO> timeoffDaoProvider;

  public AsynchronousTimeOffHelper_Factory(Provider<ITimeoffDAO> timeoffDaoProvider) {
    this.timeoffDaoProvider = timeoffDaoProvider;
  }

  @Override
  public AsynchronousTimeOffHelper get() {
    // The provider is asked again on every get, so whether helpers share a DAO depends on its
    // binding.
    return newInstance(timeoffDaoProvider.get());
  }

  public static AsynchronousTimeOffHelper_Factory create(Provider<ITimeoffDAO> timeoffDaoProvider) {
    return new AsynchronousTimeOffHelper_Factory(timeoffDaoProvider);
  }

  // Static, so a caller holding a DAO can build the helper directly.
  public static AsynchronousTimeOffHelper newInstance(ITimeoffDAO timeoffDaoHelper) {
    return new AsynchronousTimeOffHelper(timeoffDaoHelper);
  }
}
