/*
 * Sets the one injected field of a TimesheetBreakDialogFragment, its MetadataViewModel, from a
 * single provider; unlike the list fragments' injectors, no superclass setter is called.
 */
package com.ixranix.widget.metadata.view;

import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimesheetBreakDialogFragment_MembersInjector implements MembersInjector<TimesheetBreakDialogFragment> {
  private final Provider<MetadataViewModel> metadataViewModelProvider;

  public TimesheetBreakDialogFragment_MembersInjector(
      Provider<MetadataViewModel> metadataViewModelProvider) {
    this.metadataViewModelProvider = metadataViewModelProvider;
  }

  public static MembersInjector<TimesheetBreakDialogFragment> create(
      Provider<MetadataViewModel> metadataViewModelProvider) {
    return new TimesheetBreakDialogFragment_MembersInjector(metadataViewModelProvider);
  }

  /**
   * Reads the provider on every call, so a second injection may replace the view model, depending
   * on the provider's scope.
   */
  @Override
  public void injectMembers(TimesheetBreakDialogFragment instance) {
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment.metadataViewModel")
  public static void injectMetadataViewModel(TimesheetBreakDialogFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }
}
