/*
 * Dagger factory supplying ITablePagingObjectProvider by passing a TablePagingObjectProvider to
 * ActivityHiltModule.providesITablePagingObjectProvider, which returns it unchanged. Empty
 * ScopeMetadata means the binding is unscoped, so every get goes back to
 * tablePagingObjectProvider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.common.data.providers.ITablePagingObjectProvider;
import com.ixranix.common.data.providers.TablePagingObjectProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvidesITablePagingObjectProviderFactory implements Factory<ITablePagingObjectProvider> {
  private final ActivityHiltModule module;

  private final Provider<TablePagingObjectProvider> tablePagingObjectProvider;

  /**
   * Whether callers share one implementation depends entirely on the scope behind
   * tablePagingObjectProvider, because this method adds no caching.
   */
  @Override
  public ITablePagingObjectProvider get() {
    return providesITablePagingObjectProvider(module, tablePagingObjectProvider.get());
  }

  public ActivityHiltModule_ProvidesITablePagingObjectProviderFactory(ActivityHiltModule module,
      Provider<TablePagingObjectProvider> tablePagingObjectProvider) {
    this.module = module;
    this.tablePagingObjectProvider = tablePagingObjectProvider;
  }

  public static ActivityHiltModule_ProvidesITablePagingObjectProviderFactory create(
      ActivityHiltModule module,
      Provider<TablePagingObjectProvider> tablePagingObjectProvider) {
    return new ActivityHiltModule_ProvidesITablePagingObjectProviderFactory(module, tablePagingObjectProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null, so the failure appears at injection time rather than at first use.
   */
  public static ITablePagingObjectProvider providesITablePagingObjectProvider(
      ActivityHiltModule instance, TablePagingObjectProvider tablePagingObjectProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesITablePagingObjectProvider(tablePagingObjectProvider));
  }
}
