/*
 * Dagger factory for WidgetController: get() asks the IWidgetHelper provider for a helper on each
 * call and hands it to newInstance, so the factory itself caches no controller. create wraps a
 * provider, and newInstance builds a controller directly from an existing helper.
 */
package com.ixnerex.ngmobileservicelib.widget.controller;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetController_Factory implements Factory<WidgetController> {
  private final Provider<IWidgetHelper> widgetHelperProvider;

  public WidgetController_Factory(Provider<IWidgetHelper> widgetHelperProvider) {
    this.widgetHelperProvider = widgetHelperProvider;
  }

  @Override
  public WidgetController get() {
    return newInstance(widgetHelperProvider.get());
  }

  public static WidgetController_Factory create(Provider<IWidgetHelper> widgetHelperProvider) {
    return new WidgetController_Factory(widgetHelperProvider);
  }

  public static WidgetController newInstance(IWidgetHelper widgetHelper) {
    return new WidgetController(widgetHelper);
  }
}
