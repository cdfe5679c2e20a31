/*
 * Produces MultidayTimeoffJsonHandler objects with no injected inputs. It relies only on the
 * module, which builds fresh Jackson objects on every call, so each get() yields an independent
 * handler.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.data.json.MultidayTimeoffJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory implements Factory<MultidayTimeoffJsonHandler> {
  private final TimeoffHiltModule module;

  /**
   * Only the module is needed because the handler's dependencies are created inside the module
   * method rather than injected.
   */
  public TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory(TimeoffHiltModule module) {
    this.module = module;
  }

  @Override
  public MultidayTimeoffJsonHandler get() {
    // No dependency lookup happens here. The whole cost of building the mapper and factory falls
    // inside the module call.
    return provideMultidayTimeoffJsonHandler(module);
  }

  public static TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory create(
      TimeoffHiltModule module) {
    return new TimeoffHiltModule_ProvideMultidayTimeoffJsonHandlerFactory(module);
  }

  public static MultidayTimeoffJsonHandler provideMultidayTimeoffJsonHandler(
      TimeoffHiltModule instance) {
    // Fails fast if the module returns null, although its body always returns a new handler.
    return Preconditions.checkNotNullFromProvides(instance.provideMultidayTimeoffJsonHandler());
  }
}
