/*
 * Dagger-generated injector that fills the approvals controller field of
 * ApprovalsExpensePhotoFragment from a provider. create or the constructor keeps the provider, and
 * each injectMembers call takes one value from it and writes it into the fragment's
 * package-visible field.
 */
package com.ixranix.approvals.activities;

import com.ixranix.approvals.controllers.ApprovalsController;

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
public final class ApprovalsExpensePhotoFragment_MembersInjector implements MembersInjector<ApprovalsExpensePhotoFragment> {
  // Queried once per injection, so how instances are shared is up to the provider's binding.
  private final Provider<ApprovalsController> approvalsControllerProvider;

  public ApprovalsExpensePhotoFragment_MembersInjector(
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  public static MembersInjector<ApprovalsExpensePhotoFragment> create(
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new ApprovalsExpensePhotoFragment_MembersInjector(approvalsControllerProvider);
  }

  @Override
  public void injectMembers(ApprovalsExpensePhotoFragment instance) {
    injectApprovalsController(instance, approvalsControllerProvider.get());
  }

  // Writes the field named in the annotation directly, so renaming or hiding that field breaks
  // this injector.
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsExpensePhotoFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }
}
