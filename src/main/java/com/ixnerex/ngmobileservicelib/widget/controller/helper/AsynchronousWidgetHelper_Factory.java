/*
 * Dagger factory for AsynchronousWidgetHelper: get() takes a WidgetHelper from the provider each
 * time and returns a new helper through newInstance, caching nothing itself. create wraps a
 * provider, and newInstance builds one straight from a WidgetHelper.
 */
package com.ixnerex.ngmobileservicelib.widget.controller.helper;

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
public final class AsynchronousWidgetHelper_Factory implements Factory<AsynchronousWidgetHelper> {
  private final Provider<WidgetHelper> widgetHelperProvider;

  public AsynchronousWidgetHelper_Factory(Provider<WidgetHelper> widgetHelperProvider) {
    this.widgetHelperProvider = widgetHelperProvider;
  }

  @Override
  public AsynchronousWidgetHelper get() {
    return newInstance(widgetHelperProvider.get());
  }

  public static AsynchronousWidgetHelper_Factory create(Provider<WidgetHelper> widgetHelperProvider) {
    return new AsynchronousWidgetHelper_Factory(widgetHelperProvider);
  }

  public static AsynchronousWidgetHelper newInstance(WidgetHelper widgetHelper) {
    return new AsynchronousWidgetHelper(widgetHelper);
  }
}
