/*
 * Sets the two field-injected members of an existing SettingsProvider from their providers.
 * injectMembers fetches a value from each provider and assigns the observable first, then the
 * application context. Its static methods are also called directly by SettingsProvider_Factory
 * after it constructs an instance.
 */
package com.ixranix.settings.data.providers;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class SettingsProvider_MembersInjector implements MembersInjector<SettingsProvider> {
  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  /**
   * Supplies the Context qualified as the application context, matching the qualifier on the
   * target field.
   */
  private final Provider<Context> contextProvider;

  public SettingsProvider_MembersInjector(
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<Context> contextProvider) {
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SettingsProvider> create(
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<Context> contextProvider) {
    return new SettingsProvider_MembersInjector(mLastPunchDataStoreObservableProvider, contextProvider);
  }

  @Override
  public void injectMembers(SettingsProvider instance) {
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the public field directly, so any value is stored as given, including null.
   */
  @InjectedFieldSignature("com.ixranix.settings.data.providers.SettingsProvider.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(SettingsProvider instance,
      LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @ApplicationContext
  @InjectedFieldSignature("com.ixranix.settings.data.providers.SettingsProvider.context")
  public static void injectContext(SettingsProvider instance, Context context) {
    instance.context = context;
  }
}
