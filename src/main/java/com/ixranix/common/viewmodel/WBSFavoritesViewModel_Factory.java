/*
 * Dagger-generated factory for WBSFavoritesViewModel. get builds a fresh instance through the
 * no-argument constructor, then fills four fields by calling the static methods of
 * WBSFavoritesViewModel_MembersInjector, drawing one value from each provider. The Singleton scope
 * appears only in metadata; caching a single instance is left to whatever wraps this factory.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WBSFavoritesViewModel_Factory implements Factory<WBSFavoritesViewModel> {
  /**
   * Providers are held, not their values, so each get call asks them again for the dependencies it
   * injects.
   */
  private final Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  public WBSFavoritesViewModel_Factory(
      Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    this.wBSFavoritesObservableProvider = wBSFavoritesObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
  }

  @Override
  public WBSFavoritesViewModel get() {
    // Construction and field injection are separate steps, so this factory has not yet assigned
    // the injected fields while the constructor runs.
    WBSFavoritesViewModel instance = newInstance();
    WBSFavoritesViewModel_MembersInjector.injectWBSFavoritesObservable(instance, wBSFavoritesObservableProvider.get());
    WBSFavoritesViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WBSFavoritesViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    WBSFavoritesViewModel_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor; it stores the providers and resolves nothing until get is
   * called.
   */
  public static WBSFavoritesViewModel_Factory create(
      Provider<WBSFavoritesObservable> wBSFavoritesObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    return new WBSFavoritesViewModel_Factory(wBSFavoritesObservableProvider, errorHandlerProvider, widgetControllerProvider, metadataViewModelProvider);
  }

  /**
   * Returns a bare instance with no injection, for callers that fill the fields themselves.
   */
  public static WBSFavoritesViewModel newInstance() {
    return new WBSFavoritesViewModel();
  }
}
