/*
 * Supplies ErrorInformationHelper instances for Dagger in two steps. newInstance calls the empty
 * constructor, then get sets the errorProvider field through the members injector with a value
 * from the provider. The helper must not be used between those steps, since its methods read that
 * field.
 */
package com.ixranix.error.controllers.helpers;

import com.ixranix.error.data.providers.ErrorProvider;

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
public final class ErrorInformationHelper_Factory implements Factory<ErrorInformationHelper> {
  private final Provider<ErrorProvider> errorProvider;

  public ErrorInformationHelper_Factory(Provider<ErrorProvider> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public ErrorInformationHelper get() {
    ErrorInformationHelper instance = newInstance();
    // Each get builds a new helper and asks the provider again for the ErrorProvider.
    ErrorInformationHelper_MembersInjector.injectErrorProvider(instance, errorProvider.get());
    return instance;
  }

  public static ErrorInformationHelper_Factory create(Provider<ErrorProvider> errorProvider) {
    return new ErrorInformationHelper_Factory(errorProvider);
  }

  public static ErrorInformationHelper newInstance() {
    return new ErrorInformationHelper();
  }
}
