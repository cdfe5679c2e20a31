/*
 * Dagger Factory for AsynchronousTablePagingObjectHelper. On every call, get pulls a
 * TablePagingObjectHelper from the stored provider and wraps it in a new asynchronous helper
 * through newInstance. create builds the factory from a provider, and newInstance constructs the
 * helper directly when the synchronous helper is already at hand.
 */
package com.ixnerex.ngmobileservicelib.common.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousTablePagingObjectHelper_Factory implements Factory<AsynchronousTablePagingObjectHelper> {
  private final Provider<TablePagingObjectHelper> helperProvider;

  public AsynchronousTablePagingObjectHelper_Factory(
      Provider<TablePagingObjectHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousTablePagingObjectHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousTablePagingObjectHelper_Factory create(
      Provider<TablePagingObjectHelper> helperProvider) {
    return new AsynchronousTablePagingObjectHelper_Factory(helperProvider);
  }

  public static AsynchronousTablePagingObjectHelper newInstance(TablePagingObjectHelper helper) {
    return new AsynchronousTablePagingObjectHelper(helper);
  }
}
