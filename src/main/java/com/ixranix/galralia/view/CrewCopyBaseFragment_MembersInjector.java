/*
 * Dagger members injector that keeps one provider per injected field of CrewCopyBaseFragment. On
 * injectMembers it asks each provider for a value and writes that value into the fragment. The two
 * public static setters let another injector set these fields the way this class uses
 * IxnerexBaseFragment_MembersInjector for the inherited one.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills CrewCopyBaseFragment's injected fields. masterTracker is inherited and is set through
 * IxnerexBaseFragment's injector, followed by this class's two fields.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrewCopyBaseFragment_MembersInjector implements MembersInjector<CrewCopyBaseFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches values again; whether
  // they are shared or new is up to each provider.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CrewCopyBaseFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CrewCopyBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CrewCopyBaseFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(CrewCopyBaseFragment instance) {
    // The three get calls run in this order on every injection, and if a provider throws, the
    // fields after it are not set.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewCopyBaseFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewCopyBaseFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    // This is a plain field write, so galraLiaViewModel and errorHandler must be visible from this
    // package rather than private.
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewCopyBaseFragment.errorHandler")
  public static void injectErrorHandler(CrewCopyBaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
