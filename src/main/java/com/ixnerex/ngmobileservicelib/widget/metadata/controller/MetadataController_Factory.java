/*
 * Dagger-generated factory that builds a MetadataController from a provider of IMetadataHelper.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataController_Factory implements Factory<MetadataController> {
  private final Provider<IMetadataHelper> metaDataHelperProvider;

  public MetadataController_Factory(Provider<IMetadataHelper> metaDataHelperProvider) {
    this.metaDataHelperProvider = metaDataHelperProvider;
  }

  // Builds a new controller on every call, fetching the helper from the provider at that moment.
  // Whether controllers share one helper depends on that provider's binding.
  @Override
  public MetadataController get() {
    return newInstance(metaDataHelperProvider.get());
  }

  public static MetadataController_Factory create(
      Provider<IMetadataHelper> metaDataHelperProvider) {
    return new MetadataController_Factory(metaDataHelperProvider);
  }

  // Lets code outside the graph build a controller from a ready helper; get ends up here as well.
  public static MetadataController newInstance(IMetadataHelper metadataHelper) {
    return new MetadataController(metadataHelper);
  }
}
