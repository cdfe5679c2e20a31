/*
 * Builds OvertimeRequestUtil objects for dependency injection. get() creates the object with its
 * no-argument constructor, then fills its three dependency fields through the static setters of
 * OvertimeRequestUtil_MembersInjector. Each value comes from a provider handed in at construction.
 */
package com.ixranix.workauthorization.view.util;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get() keeps no instance, so every call
 * builds a fresh object.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class OvertimeRequestUtil_Factory implements Factory<OvertimeRequestUtil> {
  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public OvertimeRequestUtil_Factory(Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  @Override
  public OvertimeRequestUtil get() {
    // Construction must come first because the three following calls assign fields on this object.
    // Nothing checks that a provider returned non-null, so a null dependency is stored as is.
    OvertimeRequestUtil instance = newInstance();
    OvertimeRequestUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    OvertimeRequestUtil_MembersInjector.injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    OvertimeRequestUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    return instance;
  }

  public static OvertimeRequestUtil_Factory create(
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new OvertimeRequestUtil_Factory(metadataOEFUtilProvider, jsonMapperHelperProvider, widgetPlatformUtilProvider);
  }

  /**
   * Returns an object whose dependency fields are not yet injected; get() does that right after.
   */
  public static OvertimeRequestUtil newInstance() {
    return new OvertimeRequestUtil();
  }
}
