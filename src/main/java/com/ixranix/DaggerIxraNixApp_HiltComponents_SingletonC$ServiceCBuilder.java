/*
 * Collects the Service that a service-scoped component needs and constructs that component
 * directly under the singleton component, with no activity components involved. service(...) must
 * be called before build().
 */
package com.ixranix;

import android.app.Service;

import dagger.internal.Preconditions;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder implements IxraNixApp_HiltComponents$ServiceC.Builder {
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Stays null until service(...) is called; a later call replaces it.
   */
  private Service service;

  // The trailing int only separates this accessible constructor from the private one.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int i) {
    this(singletonCImpl);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder service(
      Service service) {
    // A null Service throws NullPointerException here instead of reaching build().
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public IxraNixApp_HiltComponents$ServiceC build() {
    // Throws IllegalStateException if service(...) was never called.
    Preconditions.checkBuilderRequirement(service, Service.class);
    // The Service is passed in, but the component keeps only the singleton component.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service, 0);
  }
}
