/*
 * Sets the three injected fields of a MetadataOEFUtil that already exists. injectMembers asks each
 * provider for one value per call, in a fixed order, and passes each value to a static setter that
 * writes straight into the field. MetadataOEFUtil_Factory calls the same static setters after it
 * constructs an instance. Both creation through the factory and injection of an existing object
 * therefore set the fields the same way. The setters assign the fields from another class, so
 * those fields cannot be private and must stay visible within this package.
 */
package com.ixranix.widget.metadata.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MetadataOEFUtil_MembersInjector implements MembersInjector<MetadataOEFUtil> {
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public MetadataOEFUtil_MembersInjector(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  public static MembersInjector<MetadataOEFUtil> create(
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new MetadataOEFUtil_MembersInjector(launchDarklyConfigUtilProvider, widgetPlatformUtilProvider, jsonMapperHelperProvider);
  }

  /**
   * Calling this again on the same object overwrites all three fields with new values from the
   * providers.
   */
  @Override
  public void injectMembers(MetadataOEFUtil instance) {
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
  }

  /**
   * The annotation names the target field that this setter writes. The setter does no checking, so
   * passing null leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.util.MetadataOEFUtil.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MetadataOEFUtil instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Writes the argument straight into widgetPlatformUtil, with no null check.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.util.MetadataOEFUtil.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(MetadataOEFUtil instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  /**
   * Writes the argument straight into jsonMapperHelper, with no null check.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.util.MetadataOEFUtil.jsonMapperHelper")
  public static void injectJsonMapperHelper(MetadataOEFUtil instance,
      JsonMapperHelper jsonMapperHelper) {
    instance.jsonMapperHelper = jsonMapperHelper;
  }
}
