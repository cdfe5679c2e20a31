/*
 * Fills the public errorProvider field of an already constructed ErrorInformationHelper.
 * injectMembers pulls a value from the held provider on each call. The static injectErrorProvider
 * assigns a given provider directly, and ErrorInformationHelper_Factory uses it to complete each
 * helper it creates.
 */
package com.ixranix.error.controllers.helpers;

import com.ixranix.error.data.providers.ErrorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorInformationHelper_MembersInjector implements MembersInjector<ErrorInformationHelper> {
  private final Provider<ErrorProvider> errorProvider;

  public ErrorInformationHelper_MembersInjector(Provider<ErrorProvider> errorProvider) {
    this.errorProvider = errorProvider;
  }

  public static MembersInjector<ErrorInformationHelper> create(
      Provider<ErrorProvider> errorProvider) {
    return new ErrorInformationHelper_MembersInjector(errorProvider);
  }

  @Override
  public void injectMembers(ErrorInformationHelper instance) {
    injectErrorProvider(instance, errorProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.error.controllers.helpers.ErrorInformationHelper.errorProvider")
  public static void injectErrorProvider(ErrorInformationHelper instance,
      ErrorProvider errorProvider) {
    // Overwrites any earlier value, so calling it twice leaves the helper with the provider passed
    // last.
    instance.errorProvider = errorProvider;
  }
}
