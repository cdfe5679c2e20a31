/*
 * Dagger Factory for TablePagingObjectHelper. Each call to get takes an ITablePagingObjectProvider
 * from the stored provider and builds a new helper around it. create produces the factory for
 * graph wiring, and newInstance builds the helper directly from an existing data provider without
 * going through a Provider.
 */
package com.ixnerex.ngmobileservicelib.common.controller.helper;

import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TablePagingObjectHelper_Factory implements Factory<TablePagingObjectHelper> {
  private final Provider<ITablePagingObjectProvider> providerProvider;

  public TablePagingObjectHelper_Factory(Provider<ITablePagingObjectProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TablePagingObjectHelper get() {
    return newInstance(providerProvider.get());
  }

  public static TablePagingObjectHelper_Factory create(
      Provider<ITablePagingObjectProvider> providerProvider) {
    return new TablePagingObjectHelper_Factory(providerProvider);
  }

  public static TablePagingObjectHelper newInstance(ITablePagingObjectProvider provider) {
    return new TablePagingObjectHelper(provider);
  }
}
