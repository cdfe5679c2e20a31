/*
 * Supplies a LogHandler by calling the no-argument module method on the stored UtilsHiltModule.
 * The empty scope metadata marks the binding as unscoped, so each injection of a LogHandler calls
 * the module method again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvideLogHandlerFactory implements Factory<LogHandler> {
  private final UtilsHiltModule module;

  public UtilsHiltModule_ProvideLogHandlerFactory(UtilsHiltModule module) {
    this.module = module;
  }

  @Override
  public LogHandler get() {
    // Each call delegates to the static helper with the stored module, without caching the result.
    return provideLogHandler(module);
  }

  public static UtilsHiltModule_ProvideLogHandlerFactory create(UtilsHiltModule module) {
    return new UtilsHiltModule_ProvideLogHandlerFactory(module);
  }

  public static LogHandler provideLogHandler(UtilsHiltModule instance) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogHandler());
  }
}
