/*
 * Dagger-generated injector that assigns four fields of an existing WBSFavoritesViewModel:
 * wBSFavoritesObservable, errorHandler, widgetController and metadataViewModel. injectMembers
 * draws one value from each provider per call. The static inject methods are the same ones
 * WBSFavoritesViewModel_Factory calls after constructing an instance, so both paths set the fields
 * identically.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WBSFavoritesViewModel_MembersInjector implements MembersInjector<WBSFavoritesViewModel> {
  /**
   * Each provider is consulted on every injectMembers call, so sharing of the injected objects
   * depends on how each provider is scoped.
   */
  private final Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  /**
   * Providers are only stored; resolution waits until injectMembers, so building the injector
   * resolves no dependency.
   */
  public WBSFavoritesViewModel_MembersInjector(
      Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    this.wBSFavoritesObservableProvider = wBSFavoritesObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
  }

  /**
   * Static twin of the constructor that resolves nothing until injectMembers runs.
   */
  public static MembersInjector<WBSFavoritesViewModel> create(
      Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    return new WBSFavoritesViewModel_MembersInjector(wBSFavoritesObservableProvider, errorHandlerProvider, widgetControllerProvider, metadataViewModelProvider);
  }

  @Override
  public void injectMembers(WBSFavoritesViewModel instance) {
    // Fields are set in this fixed order with one get per provider; if a provider throws, the
    // fields after it stay unassigned.
    injectWBSFavoritesObservable(instance, wBSFavoritesObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible from this package; the annotation names the
   * field for Dagger's tooling.
   */
  @InjectedFieldSignature("com.ixranix.common.viewmodel.WBSFavoritesViewModel.wBSFavoritesObservable")
  public static void injectWBSFavoritesObservable(WBSFavoritesViewModel instance,
      WBSFavoritesObservable wBSFavoritesObservable) {
    instance.wBSFavoritesObservable = wBSFavoritesObservable;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.WBSFavoritesViewModel.errorHandler")
  public static void injectErrorHandler(WBSFavoritesViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.WBSFavoritesViewModel.widgetController")
  public static void injectWidgetController(WBSFavoritesViewModel instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }

  @InjectedFieldSignature("com.ixranix.common.viewmodel.WBSFavoritesViewModel.metadataViewModel")
  public static void injectMetadataViewModel(WBSFavoritesViewModel instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }
}
