/*
 * Builds AutoCompleteSearchViewModel instances for Dagger by calling the no-argument constructor
 * and then setting four fields from providers. It holds only the providers, not the dependencies
 * themselves, and hands each field write to the static methods of
 * AutoCompleteSearchViewModel_MembersInjector. The view model therefore gets the same fields
 * whether it is built here or injected later.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable;
import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for Dagger, while the factory itself creates a new view model on
 * every get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCompleteSearchViewModel_Factory implements Factory<AutoCompleteSearchViewModel> {
  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider;

  private final Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AutoCompleteSearchViewModel_Factory(
      Provider<MetadataController> metadataControllerProvider,
      Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider,
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.metadataControllerProvider = metadataControllerProvider;
    this.autoCompleteSearchObservableProvider = autoCompleteSearchObservableProvider;
    this.placeDetailsObservableProvider = placeDetailsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AutoCompleteSearchViewModel get() {
    // Each get asks every provider for a value at call time, so the view model receives whatever
    // each provider returns then, and the four injections run in the order the providers are
    // listed.
    AutoCompleteSearchViewModel instance = newInstance();
    AutoCompleteSearchViewModel_MembersInjector.injectMetadataController(instance, metadataControllerProvider.get());
    AutoCompleteSearchViewModel_MembersInjector.injectAutoCompleteSearchObservable(instance, autoCompleteSearchObservableProvider.get());
    AutoCompleteSearchViewModel_MembersInjector.injectPlaceDetailsObservable(instance, placeDetailsObservableProvider.get());
    AutoCompleteSearchViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AutoCompleteSearchViewModel_Factory create(
      Provider<MetadataController> metadataControllerProvider,
      Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider,
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AutoCompleteSearchViewModel_Factory(metadataControllerProvider, autoCompleteSearchObservableProvider, placeDetailsObservableProvider, errorHandlerProvider);
  }

  // Returns a view model whose four injected fields are still unset, and get fills them
  // afterwards.
  public static AutoCompleteSearchViewModel newInstance() {
    return new AutoCompleteSearchViewModel();
  }
}
