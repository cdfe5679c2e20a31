/*
 * Creates MetadataOEFUtil objects for Dagger. The class has a no-argument constructor, so get()
 * builds a bare instance and then fills its three fields through the static setters of
 * MetadataOEFUtil_MembersInjector. Each get() call builds a new object and asks every provider for
 * one value. No scope is recorded here, so nothing in this factory reuses an earlier instance.
 */
package com.ixranix.widget.metadata.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MetadataOEFUtil_Factory implements Factory<MetadataOEFUtil> {
  /**
   * The providers are held, not resolved; the values are only requested inside get(), once per
   * call.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public MetadataOEFUtil_Factory(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public MetadataOEFUtil get() {
    // The instance must exist before its fields can be set. Until the three setters below run,
    // those fields hold their defaults.
    MetadataOEFUtil instance = newInstance();
    MetadataOEFUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    MetadataOEFUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MetadataOEFUtil_MembersInjector.injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers in a new factory and does not call any of them.
   */
  public static MetadataOEFUtil_Factory create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new MetadataOEFUtil_Factory(launchDarklyConfigUtilProvider, widgetPlatformUtilProvider, jsonMapperHelperProvider);
  }

  /**
   * Returns an instance with none of its fields injected, so a caller that uses this directly must
   * set the three fields itself.
   */
  public static MetadataOEFUtil newInstance() {
    return new MetadataOEFUtil();
  }
}
