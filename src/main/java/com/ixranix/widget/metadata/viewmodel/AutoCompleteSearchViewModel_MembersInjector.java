/*
 * Sets the four dependency fields of an existing AutoCompleteSearchViewModel, either all at once
 * through injectMembers or one at a time through static methods that the factory also calls. Each
 * provider is asked for a value only when injectMembers runs, so an injector created early still
 * picks up the provider's result at injection time.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable;
import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCompleteSearchViewModel_MembersInjector implements MembersInjector<AutoCompleteSearchViewModel> {
  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider;

  private final Provider<PlaceDetailsObservable> placeDetailsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AutoCompleteSearchViewModel_MembersInjector(
      Provider<MetadataController> metadataControllerProvider,
      Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider,
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.metadataControllerProvider = metadataControllerProvider;
    this.autoCompleteSearchObservableProvider = autoCompleteSearchObservableProvider;
    this.placeDetailsObservableProvider = placeDetailsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, whereas the constructor does the
  // same work but exposes the concrete class.
  public static MembersInjector<AutoCompleteSearchViewModel> create(
      Provider<MetadataController> metadataControllerProvider,
      Provider<AutoCompleteSearchObservable> autoCompleteSearchObservableProvider,
      Provider<PlaceDetailsObservable> placeDetailsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AutoCompleteSearchViewModel_MembersInjector(metadataControllerProvider, autoCompleteSearchObservableProvider, placeDetailsObservableProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AutoCompleteSearchViewModel instance) {
    injectMetadataController(instance, metadataControllerProvider.get());
    injectAutoCompleteSearchObservable(instance, autoCompleteSearchObservableProvider.get());
    injectPlaceDetailsObservable(instance, placeDetailsObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // Writes straight into the field, so metadataController must be visible to classes in this
  // package, and the annotation names that same field as a string.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel.metadataController")
  public static void injectMetadataController(AutoCompleteSearchViewModel instance,
      MetadataController metadataController) {
    instance.metadataController = metadataController;
  }

  // Assigns without any null check, so a null from the provider is stored as is.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel.autoCompleteSearchObservable")
  public static void injectAutoCompleteSearchObservable(AutoCompleteSearchViewModel instance,
      AutoCompleteSearchObservable autoCompleteSearchObservable) {
    instance.autoCompleteSearchObservable = autoCompleteSearchObservable;
  }

  // Like the other setters, this one is static so the factory can call it on a fresh instance
  // without creating an injector.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel.placeDetailsObservable")
  public static void injectPlaceDetailsObservable(AutoCompleteSearchViewModel instance,
      PlaceDetailsObservable placeDetailsObservable) {
    instance.placeDetailsObservable = placeDetailsObservable;
  }

  // This is the last of the four writes in both injectMembers and the factory's get.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel.errorHandler")
  public static void injectErrorHandler(AutoCompleteSearchViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
