/*
 * Supplies OEFTagsViewModel objects: get creates one with the no-argument constructor, then sets
 * its controller, observable and error handler from three providers, in that order. The static
 * create only wraps the providers, and the field writes reuse the members injector's static
 * setters so both paths assign fields the same way. The scope annotation marks the type as
 * singleton, yet get itself builds a new object on each call, so whether one instance is shared
 * depends on how this factory is wrapped.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OEFTagsViewModel_Factory implements Factory<OEFTagsViewModel> {
  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<OEFTagsObservable> oefTagsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public OEFTagsViewModel_Factory(Provider<MetadataController> metadataControllerProvider,
      Provider<OEFTagsObservable> oefTagsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.metadataControllerProvider = metadataControllerProvider;
    this.oefTagsObservableProvider = oefTagsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Each call asks every provider once, so the returned object holds whatever values the providers
  // give at that moment.
  @Override
  public OEFTagsViewModel get() {
    OEFTagsViewModel instance = newInstance();
    OEFTagsViewModel_MembersInjector.injectMetadataController(instance, metadataControllerProvider.get());
    OEFTagsViewModel_MembersInjector.injectOefTagsObservable(instance, oefTagsObservableProvider.get());
    OEFTagsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static OEFTagsViewModel_Factory create(
      Provider<MetadataController> metadataControllerProvider,
      Provider<OEFTagsObservable> oefTagsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new OEFTagsViewModel_Factory(metadataControllerProvider, oefTagsObservableProvider, errorHandlerProvider);
  }

  // The object returned here has all three injected fields still null until they are set.
  public static OEFTagsViewModel newInstance() {
    return new OEFTagsViewModel();
  }
}
