/*
 * Builds MiviRexUtil instances for Dagger. It holds one provider per injected field, creates the
 * object through its no-argument constructor, and then fills TimeEntryUtil's inherited fields and
 * MiviRexUtil's own metadataOEFUtil by calling the two members injectors. Each get() builds and
 * injects a new instance; the Singleton scope recorded in ScopeMetadata is applied by the
 * component that wraps this factory, not here.
 */
package com.ixranix.widget.mivirex.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiviRexUtil_Factory implements Factory<MiviRexUtil> {
  // Providers are only stored; none is called until get().
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  // A second MetadataOEFUtil provider, for the field MiviRexUtil declares itself. The first
  // one feeds the field set through TimeEntryUtil_MembersInjector.
  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider2;

  // Two parameters share the type Provider<MetadataOEFUtil>, so swapping the fourth and sixth
  // arguments still compiles but feeds each field from the other provider.
  public MiviRexUtil_Factory(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider2) {
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.metadataOEFUtilProvider2 = metadataOEFUtilProvider2;
  }

  @Override
  public MiviRexUtil get() {
    // The constructor takes nothing, so every dependency is set afterwards. Inherited
    // TimeEntryUtil fields come first, then MiviRexUtil's own metadataOEFUtil.
    MiviRexUtil instance = newInstance();
    // Each provider is queried once per instance, so an unscoped dependency gives this instance
    // its own object.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // Sets the inherited TimeEntryUtil field; buildMiviRexUIData reads the one set by the last
    // injector call below instead.
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MiviRexUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider2.get());
    return instance;
  }

  // Static entry point taking the same providers in the same order as the constructor.
  public static MiviRexUtil_Factory create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider2) {
    return new MiviRexUtil_Factory(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, metadataOEFUtilProvider2);
  }

  // Returns an object whose injected fields are all still unset, so members must be injected
  // before it is used.
  public static MiviRexUtil newInstance() {
    return new MiviRexUtil();
  }
}
