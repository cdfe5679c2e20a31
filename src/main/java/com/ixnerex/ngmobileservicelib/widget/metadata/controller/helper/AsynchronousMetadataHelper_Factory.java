/*
 * Dagger-generated factory that builds an AsynchronousMetadataHelper from a provider of
 * MetadataHelper.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper;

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
public final class AsynchronousMetadataHelper_Factory implements Factory<AsynchronousMetadataHelper> {
  private final Provider<MetadataHelper> metaDataHelperProvider;

  public AsynchronousMetadataHelper_Factory(Provider<MetadataHelper> metaDataHelperProvider) {
    this.metaDataHelperProvider = metaDataHelperProvider;
  }

  // Creates a new AsynchronousMetadataHelper per call, pulling the wrapped MetadataHelper from the
  // provider each time; sharing depends on that provider's binding.
  @Override
  public AsynchronousMetadataHelper get() {
    return newInstance(metaDataHelperProvider.get());
  }

  public static AsynchronousMetadataHelper_Factory create(
      Provider<MetadataHelper> metaDataHelperProvider) {
    return new AsynchronousMetadataHelper_Factory(metaDataHelperProvider);
  }

  // Direct construction path used by get, also usable without a provider.
  public static AsynchronousMetadataHelper newInstance(MetadataHelper metadataHelper) {
    return new AsynchronousMetadataHelper(metadataHelper);
  }
}
