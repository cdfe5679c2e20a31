/*
 * Supplies ErrorInformationController to the dependency graph. get() pulls an
 * AsynchronousErrorInformationHelper from its provider and passes it to
 * ErrorHiltModule.providesErrorInformationController, which constructs a new controller around it.
 * The static helper fails on a null result. Because each get() constructs a new controller, the
 * singleton scope recorded in @ScopeMetadata relies on caching placed around this factory.
 */
package com.ixranix.hilt;

import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.controllers.helpers.AsynchronousErrorInformationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorHiltModule_ProvidesErrorInformationControllerFactory implements Factory<ErrorInformationController> {
  private final ErrorHiltModule module;

  // Held as a provider rather than an instance so the helper is obtained only when a controller is
  // requested.
  private final Provider<AsynchronousErrorInformationHelper> asynchronousErrorInformationHelperProvider;

  public ErrorHiltModule_ProvidesErrorInformationControllerFactory(ErrorHiltModule module,
      Provider<AsynchronousErrorInformationHelper> asynchronousErrorInformationHelperProvider) {
    this.module = module;
    this.asynchronousErrorInformationHelperProvider = asynchronousErrorInformationHelperProvider;
  }

  @Override
  public ErrorInformationController get() {
    // Resolves the helper first, then delegates construction to the module through the static
    // method, so both paths share the same null check.
    return providesErrorInformationController(module, asynchronousErrorInformationHelperProvider.get());
  }

  public static ErrorHiltModule_ProvidesErrorInformationControllerFactory create(
      ErrorHiltModule module,
      Provider<AsynchronousErrorInformationHelper> asynchronousErrorInformationHelperProvider) {
    return new ErrorHiltModule_ProvidesErrorInformationControllerFactory(module, asynchronousErrorInformationHelperProvider);
  }

  // Usable directly when the helper is already at hand. checkNotNullFromProvides throws if the
  // module returns null rather than letting null into the graph.
  public static ErrorInformationController providesErrorInformationController(ErrorHiltModule module,
      AsynchronousErrorInformationHelper asynchronousErrorInformationHelper) {
    return Preconditions.checkNotNullFromProvides(module.providesErrorInformationController(asynchronousErrorInformationHelper));
  }
}
