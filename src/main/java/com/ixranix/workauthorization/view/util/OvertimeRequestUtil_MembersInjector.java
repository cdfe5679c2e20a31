/*
 * Sets the three dependency fields of an OvertimeRequestUtil that is already constructed.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The factory in this package calls the same setters directly, so both paths assign the
 * fields the same way. The setters write the fields directly, so those fields must stay reachable
 * from this package.
 */
package com.ixranix.workauthorization.view.util;

import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OvertimeRequestUtil_MembersInjector implements MembersInjector<OvertimeRequestUtil> {
  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public OvertimeRequestUtil_MembersInjector(Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<OvertimeRequestUtil> create(
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new OvertimeRequestUtil_MembersInjector(metadataOEFUtilProvider, jsonMapperHelperProvider, widgetPlatformUtilProvider);
  }

  /**
   * Fetches a new value from each provider on every call and assigns them in the order metadata
   * util, JSON mapper, platform util. A second call on the same object overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(OvertimeRequestUtil instance) {
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    injectJsonMapperHelper(instance, jsonMapperHelperProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  /**
   * The annotation records which field this setter writes. A null instance throws
   * NullPointerException at the assignment, while a null dependency is simply stored.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.util.OvertimeRequestUtil.jsonMapperHelper")
  public static void injectJsonMapperHelper(OvertimeRequestUtil instance,
      JsonMapperHelper jsonMapperHelper) {
    instance.jsonMapperHelper = jsonMapperHelper;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.util.OvertimeRequestUtil.metadataOEFUtil")
  public static void injectMetadataOEFUtil(OvertimeRequestUtil instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.util.OvertimeRequestUtil.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestUtil instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
