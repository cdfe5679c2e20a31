/*
 * Supplies AttestationStatusObservable to Dagger. create() returns a shared factory from a holder
 * rather than building a new one, and get() makes a new observable on every call.
 */
package com.ixranix.widget.attestation.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import listener.AttestationStatusObservableFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AttestationStatusObservable_Factory implements Factory<AttestationStatusObservable> {
  @Override
  public AttestationStatusObservable get() {
    return newInstance();
  }

  public static AttestationStatusObservable_Factory create() {
    return AttestationStatusObservableFactoryHolder.INSTANCE;
  }

  public static AttestationStatusObservable newInstance() {
    return new AttestationStatusObservable();
  }
}
