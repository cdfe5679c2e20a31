/*
 * Fills the injected fields of an existing OEFTagsViewModel from three providers. injectMembers
 * reads each provider and passes the value to one static setter per field, and the factory calls
 * those same setters right after construction. Each setter writes one package-private field
 * directly, which is why this type shares the view model's package. The field signature annotation
 * on each setter names the exact field it writes.
 */
package com.ixranix.widget.metadata.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;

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
public final class OEFTagsViewModel_MembersInjector implements MembersInjector<OEFTagsViewModel> {
  private final Provider<MetadataController> metadataControllerProvider;

  private final Provider<OEFTagsObservable> oefTagsObservableProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public OEFTagsViewModel_MembersInjector(Provider<MetadataController> metadataControllerProvider,
      Provider<OEFTagsObservable> oefTagsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.metadataControllerProvider = metadataControllerProvider;
    this.oefTagsObservableProvider = oefTagsObservableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<OEFTagsViewModel> create(
      Provider<MetadataController> metadataControllerProvider,
      Provider<OEFTagsObservable> oefTagsObservableProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new OEFTagsViewModel_MembersInjector(metadataControllerProvider, oefTagsObservableProvider, errorHandlerProvider);
  }

  // Calling this again on the same object replaces all three fields with fresh provider values,
  // including the observable that fragments subscribe to.
  @Override
  public void injectMembers(OEFTagsViewModel instance) {
    injectMetadataController(instance, metadataControllerProvider.get());
    injectOefTagsObservable(instance, oefTagsObservableProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // Writes the controller that loadTags dispatches requests through.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel.metadataController")
  public static void injectMetadataController(OEFTagsViewModel instance,
      MetadataController metadataController) {
    instance.metadataController = metadataController;
  }

  // Writes the observable used by attachFragment, detachFragment and release.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel.oefTagsObservable")
  public static void injectOefTagsObservable(OEFTagsViewModel instance,
      OEFTagsObservable oefTagsObservable) {
    instance.oefTagsObservable = oefTagsObservable;
  }

  // Writes the error handler handed to the callback handler when loadTags first creates it.
  @InjectedFieldSignature("com.ixranix.widget.metadata.viewmodel.OEFTagsViewModel.errorHandler")
  public static void injectErrorHandler(OEFTagsViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
