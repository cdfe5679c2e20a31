/*
 * Dagger factory for InOutObservable: create returns the shared factory held in
 * InOutObservableFactoryHolder, and get delegates to newInstance.
 */
package com.ixranix.widget.inout.viewmodel.observable;

import holders.InOutObservableFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InOutObservable_Factory implements Factory<InOutObservable> {
  @Override
  public InOutObservable get() {
    // No caching here; each call yields a separate observable with its own observers and uiData.
    return newInstance();
  }

  public static InOutObservable_Factory create() {
    return InOutObservableFactoryHolder.INSTANCE;
  }

  public static InOutObservable newInstance() {
    return new InOutObservable();
  }
}
