/*
 * Dagger factory that creates ClientProjectTaskController by giving an
 * AsynchronousClientProjectTaskHelper to ActivityHiltModule.providesClientProjectTaskController.
 * The Singleton scope appears only as ScopeMetadata; this class keeps no instance itself, and each
 * get produces a fresh controller.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.client.controller.helper.AsynchronousClientProjectTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityHiltModule_ProvidesClientProjectTaskControllerFactory implements Factory<ClientProjectTaskController> {
  private final ActivityHiltModule module;

  private final Provider<AsynchronousClientProjectTaskHelper> clientProjectTaskHelperProvider;

  /**
   * The helper is pulled from clientProjectTaskHelperProvider on each call, then passed to the
   * static method, which builds the controller.
   */
  @Override
  public ClientProjectTaskController get() {
    return providesClientProjectTaskController(module, clientProjectTaskHelperProvider.get());
  }

  public ActivityHiltModule_ProvidesClientProjectTaskControllerFactory(ActivityHiltModule module,
      Provider<AsynchronousClientProjectTaskHelper> clientProjectTaskHelperProvider) {
    this.module = module;
    this.clientProjectTaskHelperProvider = clientProjectTaskHelperProvider;
  }

  /**
   * Only wraps the constructor; the module instance and helper provider are stored as given.
   */
  public static ActivityHiltModule_ProvidesClientProjectTaskControllerFactory create(
      ActivityHiltModule module,
      Provider<AsynchronousClientProjectTaskHelper> clientProjectTaskHelperProvider) {
    return new ActivityHiltModule_ProvidesClientProjectTaskControllerFactory(module, clientProjectTaskHelperProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException here instead
   * of handing null to callers.
   */
  public static ClientProjectTaskController providesClientProjectTaskController(
      ActivityHiltModule instance, AsynchronousClientProjectTaskHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientProjectTaskController(helper));
  }
}
