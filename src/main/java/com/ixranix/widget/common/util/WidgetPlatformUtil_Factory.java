/*
 * Supplies WidgetPlatformUtil to the injection graph: get() builds a new instance on each call
 * through newInstance, and create() returns the factory held in
 * FactoryInstances.widgetPlatformUtilFactory.
 */
package com.ixranix.widget.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factories.FactoryInstances;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformUtil_Factory implements Factory<WidgetPlatformUtil> {
  @Override
  public WidgetPlatformUtil get() {
    return newInstance();
  }

  public static WidgetPlatformUtil_Factory create() {
    return FactoryInstances.widgetPlatformUtilFactory;
  }

  public static WidgetPlatformUtil newInstance() {
    return new WidgetPlatformUtil();
  }
}
