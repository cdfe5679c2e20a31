/*
 * Dagger Factory for TablePagingObjectController. On each call, get resolves a helper from the
 * stored provider and passes it to newInstance, so every call yields a new controller and, unless
 * the provider caches, a newly resolved helper. create wraps a provider for wiring, and
 * newInstance builds a controller directly from a helper already in hand.
 */
package com.ixnerex.ngmobileservicelib.common.controller;

import com.ixnerex.ngmobileservicelib.common.controller.helper.ITablePagingObjectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TablePagingObjectController_Factory implements Factory<TablePagingObjectController> {
  private final Provider<ITablePagingObjectHelper> tablePagingObjectHelperProvider;

  public TablePagingObjectController_Factory(
      Provider<ITablePagingObjectHelper> tablePagingObjectHelperProvider) {
    this.tablePagingObjectHelperProvider = tablePagingObjectHelperProvider;
  }

  @Override
  public TablePagingObjectController get() {
    return newInstance(tablePagingObjectHelperProvider.get());
  }

  public static TablePagingObjectController_Factory create(
      Provider<ITablePagingObjectHelper> tablePagingObjectHelperProvider) {
    return new TablePagingObjectController_Factory(tablePagingObjectHelperProvider);
  }

  public static TablePagingObjectController newInstance(ITablePagingObjectHelper helper) {
    return new TablePagingObjectController(helper);
  }
}
