/*
 * Dagger factory that builds TablePagingObjectController from an
 * AsynchronousTablePagingObjectHelper via ActivityHiltModule.providesTablePagingObjectController.
 * ScopeMetadata records the Singleton scope, yet this class holds no instance and constructs a new
 * controller on each get.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
import com.ixnerex.ngmobileservicelib.common.controller.helper.AsynchronousTablePagingObjectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvidesTablePagingObjectControllerFactory implements Factory<TablePagingObjectController> {
  private final ActivityHiltModule module;

  private final Provider<AsynchronousTablePagingObjectHelper> tablePagingObjectHelperProvider;

  /**
   * Resolves the helper from tablePagingObjectHelperProvider each time, then delegates to the
   * static method, which builds the controller.
   */
  @Override
  public TablePagingObjectController get() {
    return providesTablePagingObjectController(module, tablePagingObjectHelperProvider.get());
  }

  public ActivityHiltModule_ProvidesTablePagingObjectControllerFactory(ActivityHiltModule module,
      Provider<AsynchronousTablePagingObjectHelper> tablePagingObjectHelperProvider) {
    this.module = module;
    this.tablePagingObjectHelperProvider = tablePagingObjectHelperProvider;
  }

  /**
   * Only wraps the constructor; both arguments are stored unchanged.
   */
  public static ActivityHiltModule_ProvidesTablePagingObjectControllerFactory create(
      ActivityHiltModule module,
      Provider<AsynchronousTablePagingObjectHelper> tablePagingObjectHelperProvider) {
    return new ActivityHiltModule_ProvidesTablePagingObjectControllerFactory(module, tablePagingObjectHelperProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module hands back null, so a missing controller fails
   * at injection.
   */
  public static TablePagingObjectController providesTablePagingObjectController(
      ActivityHiltModule instance, AsynchronousTablePagingObjectHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTablePagingObjectController(helper));
  }
}
