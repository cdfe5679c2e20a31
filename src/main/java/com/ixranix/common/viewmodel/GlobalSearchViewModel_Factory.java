/*
 * Dagger factory that builds GlobalSearchViewModel and fills its four injected fields from the
 * providers it was given.
 */
package com.ixranix.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  /**
   * Providers are stored rather than their values, so each get asks every provider again.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  private final Provider<GlobalSearchObservable> globalSearchObservableProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  public GlobalSearchViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GlobalSearchObservable> globalSearchObservableProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
    this.globalSearchObservableProvider = globalSearchObservableProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // newInstance alone leaves the fields null; get injects them through the members injector's
    // static methods before returning.
    GlobalSearchViewModel instance = newInstance();
    // The factory is unscoped, so each call builds a new view model and calls each provider once,
    // in this order.
    GlobalSearchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GlobalSearchViewModel_MembersInjector.injectWidgetController(instance, widgetControllerProvider.get());
    GlobalSearchViewModel_MembersInjector.injectGlobalSearchObservable(instance, globalSearchObservableProvider.get());
    GlobalSearchViewModel_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static GlobalSearchViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<WidgetController> widgetControllerProvider,
      Provider<GlobalSearchObservable> globalSearchObservableProvider,
      Provider<MetadataViewModel> metadataViewModelProvider) {
    return new GlobalSearchViewModel_Factory(errorHandlerProvider, widgetControllerProvider, globalSearchObservableProvider, metadataViewModelProvider);
  }

  /**
   * Returns an uninjected instance; it must be injected before search or the observer methods are
   * used.
   */
  public static GlobalSearchViewModel newInstance() {
    return new GlobalSearchViewModel();
  }
}
