/*
 * Exposes WidgetHelper as IWidgetHelper in the Dagger graph. Each get() takes a WidgetHelper from
 * the provider and routes it through WidgetHiltModule.provideWidgetHelper. The factory holds only
 * the module and that provider, and it caches no instance.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetHiltModule_ProvideWidgetHelperFactory implements Factory<IWidgetHelper> {
  private final WidgetHiltModule module;

  private final Provider<WidgetHelper> widgetHelperProvider;

  public WidgetHiltModule_ProvideWidgetHelperFactory(WidgetHiltModule module,
      Provider<WidgetHelper> widgetHelperProvider) {
    this.module = module;
    this.widgetHelperProvider = widgetHelperProvider;
  }

  @Override
  public IWidgetHelper get() {
    return provideWidgetHelper(module, widgetHelperProvider.get());
  }

  public static WidgetHiltModule_ProvideWidgetHelperFactory create(WidgetHiltModule module,
      Provider<WidgetHelper> widgetHelperProvider) {
    return new WidgetHiltModule_ProvideWidgetHelperFactory(module, widgetHelperProvider);
  }

  public static IWidgetHelper provideWidgetHelper(WidgetHiltModule instance,
      WidgetHelper widgetHelper) {
    // A null return from the module throws NullPointerException here, so injected IWidgetHelper
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetHelper(widgetHelper));
  }
}
