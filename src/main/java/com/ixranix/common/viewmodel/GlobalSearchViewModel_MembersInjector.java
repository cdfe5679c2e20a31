/*
 * Sets the four injected fields of an existing GlobalSearchViewModel. It can set them all at once
 * from stored providers, or one at a time through static methods, which the factory also calls.
 * The fields are package-private, so these direct assignments work only because this class shares
 * the view model's package.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GlobalSearchViewModel_MembersInjector implements MembersInjector<GlobalSearchViewModel> {
  /**
   * One provider for each injected field; values are fetched only when injectMembers runs.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<GlobalSearchObservable> globalSearchObservableProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  public GlobalSearchViewModel_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GlobalSearchObservable> globalSearchObservableProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.globalSearchObservableProvider = globalSearchObservableProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
  }

  public static MembersInjector<GlobalSearchViewModel> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<WidgetController> widgetControllerProvider,
      Provider<GlobalSearchObservable> globalSearchObservableProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    return new GlobalSearchViewModel_MembersInjector(errorHandlerProvider, widgetControllerProvider, globalSearchObservableProvider, metadataViewModelProvider);
  }

  @Override
  public void injectMembers(GlobalSearchViewModel instance) {
    // Each call fetches a fresh value from every provider, in the same order as the factory's get,
    // and overwrites any earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectGlobalSearchObservable(instance, globalSearchObservableProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
  }

  /**
   * The annotation names the exact field written, so renaming or moving that field in
   * GlobalSearchViewModel must be matched here.
   */
  @InjectedFieldSignature("com.ixranix.common.viewmodel.GlobalSearchViewModel.errorHandler")
  public static void injectErrorHandler(GlobalSearchViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.GlobalSearchViewModel.widgetController")
  public static void injectWidgetController(GlobalSearchViewModel instance,
      WidgetController widgetController) {
    // search dispatches through this controller, so it must be set before searching.
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.GlobalSearchViewModel.globalSearchObservable")
  public static void injectGlobalSearchObservable(GlobalSearchViewModel instance,
      GlobalSearchObservable globalSearchObservable) {
    // A null observable here makes addObserver and removeObserver throw NullPointerException.
    instance.globalSearchObservable = globalSearchObservable;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.GlobalSearchViewModel.metadataViewModel")
  public static void injectMetadataViewModel(GlobalSearchViewModel instance,
      MetadataViewModel metadataViewModel) {
    // search uses this to look up filter options, so it must be set before searching.
    instance.metadataViewModel = metadataViewModel;
  }
}
