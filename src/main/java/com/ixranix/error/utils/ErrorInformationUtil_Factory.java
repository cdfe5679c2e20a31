/*
 * Dagger factory for ErrorInformationUtil that takes an EventBus and an ErrorProvider from its two
 * providers and passes them to the injecting constructor.
 */
package com.ixranix.error.utils;

import com.ixranix.error.data.providers.ErrorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorInformationUtil_Factory implements Factory<ErrorInformationUtil> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ErrorProvider> errorProvider;

  public ErrorInformationUtil_Factory(Provider<EventBus> eventBusProvider,
      Provider<ErrorProvider> errorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.errorProvider = errorProvider;
  }

  /**
   * Calls both providers on each call, so each call builds a new ErrorInformationUtil; whether the
   * bus and provider are shared depends on the bindings behind those providers.
   */
  @Override
  public ErrorInformationUtil get() {
    return newInstance(eventBusProvider.get(), errorProvider.get());
  }

  public static ErrorInformationUtil_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ErrorProvider> errorProvider) {
    return new ErrorInformationUtil_Factory(eventBusProvider, errorProvider);
  }

  public static ErrorInformationUtil newInstance(EventBus eventBus, ErrorProvider errorProvider) {
    return new ErrorInformationUtil(eventBus, errorProvider);
  }
}
