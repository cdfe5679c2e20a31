/*
 * Fills OEFListFragment's dropDownOEFOptionsController field from a Provider. create wraps the
 * provider, and injectMembers fetches one controller per call and assigns it through the static
 * injectDropDownOEFOptionsController. onCreateView sends its first request through this field, so
 * injection has to happen before the fragment's view is created.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OEFListFragment_MembersInjector implements MembersInjector<OEFListFragment> {
  private final Provider<DropDownOEFOptionsController> dropDownOEFOptionsControllerProvider;

  public OEFListFragment_MembersInjector(
      Provider<DropDownOEFOptionsController> dropDownOEFOptionsControllerProvider) {
    this.dropDownOEFOptionsControllerProvider = dropDownOEFOptionsControllerProvider;
  }

  public static MembersInjector<OEFListFragment> create(
      Provider<DropDownOEFOptionsController> dropDownOEFOptionsControllerProvider) {
    return new OEFListFragment_MembersInjector(dropDownOEFOptionsControllerProvider);
  }

  @Override
  public void injectMembers(OEFListFragment instance) {
    // get() is called once per injection, and whether each fragment gets its own controller or a
    // shared one depends on the provider's binding.
    injectDropDownOEFOptionsController(instance, dropDownOEFOptionsControllerProvider.get());
  }

  /**
   * Names the field that injectDropDownOEFOptionsController writes, which must stay in line with
   * the field's name in OEFListFragment.
   */
  @InjectedFieldSignature("com.ixranix.timesheet.activities.OEFListFragment.dropDownOEFOptionsController")
  public static void injectDropDownOEFOptionsController(OEFListFragment instance,
      DropDownOEFOptionsController dropDownOEFOptionsController) {
    instance.dropDownOEFOptionsController = dropDownOEFOptionsController;
  }
}
