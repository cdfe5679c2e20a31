/*
 * Dagger-generated factory that assembles a MetadataHelper from three providers: a metadata DAO, a
 * config util and a MetadataJsonHandler. Each get call asks every provider for an instance and
 * passes the three, in that fixed order, to newInstance, which calls the MetadataHelper
 * constructor. Nothing is cached here, so repeated get calls build separate helpers.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MetadataHelper_Factory implements Factory<MetadataHelper> {
  // Providers are only stored at construction; no dependency is created until get runs.
  private final Provider<IMetadataDAO> metaDataDAOProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataJsonHandler> metadataJsonHandlerProvider;

  public MetadataHelper_Factory(Provider<IMetadataDAO> metaDataDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider) {
    this.metaDataDAOProvider = metaDataDAOProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataJsonHandlerProvider = metadataJsonHandlerProvider;
  }

  // Java evaluates the arguments left to right, so the DAO is resolved first. If any provider
  // throws, no MetadataHelper is constructed.
  @Override
  public MetadataHelper get() {
    return newInstance(metaDataDAOProvider.get(), launchDarklyConfigUtilProvider.get(), metadataJsonHandlerProvider.get());
  }

  public static MetadataHelper_Factory create(Provider<IMetadataDAO> metaDataDAOProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider) {
    return new MetadataHelper_Factory(metaDataDAOProvider, launchDarklyConfigUtilProvider, metadataJsonHandlerProvider);
  }

  // Argument order must match the MetadataHelper constructor: DAO, then config util, then JSON
  // handler.
  public static MetadataHelper newInstance(IMetadataDAO metaDataDAO,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil, MetadataJsonHandler metadataJsonHandler) {
    return new MetadataHelper(metaDataDAO, launchDarklyConfigUtil, metadataJsonHandler);
  }
}
