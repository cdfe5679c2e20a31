/*
 * Builds CrewUtil for Dagger. get() creates the object through newInstance(), then takes one value
 * from each Provider and injects it. The TimeEntryUtil members go first through
 * TimeEntryUtil_MembersInjector, then CrewUtil's own widgetPlatformUtil and galraLiaViewModel.
 * Each get() asks every provider anew; the Singleton scope is only recorded in @ScopeMetadata.
 */
package com.ixranix.galralia.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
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
public final class CrewUtil_Factory implements Factory<CrewUtil> {
  /**
   * One provider per injected member, kept in the order the constructor and create() take them.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * A second WidgetPlatformUtil provider, kept apart so CrewUtil's own field and the one set
   * through TimeEntryUtil_MembersInjector can come from different bindings.
   */
  private final Provider<WidgetPlatformUtil> crewWidgetPlatformUtilProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  public CrewUtil_Factory(Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetPlatformUtil> crewWidgetPlatformUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider) {
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.crewWidgetPlatformUtilProvider = crewWidgetPlatformUtilProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
  }

  @Override
  public CrewUtil get() {
    // The instance has no dependencies until the injector calls below finish, so it must not be
    // used between these steps.
    CrewUtil instance = newInstance();
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    // Fills CrewUtil's own widgetPlatformUtil field from the second WidgetPlatformUtil provider.
    CrewUtil_MembersInjector.injectWidgetPlatformUtil(instance, crewWidgetPlatformUtilProvider.get());
    CrewUtil_MembersInjector.injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor. Swapping the two
   * WidgetPlatformUtil providers would still compile but would inject them into the opposite
   * fields.
   */
  public static CrewUtil_Factory create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetPlatformUtil> crewWidgetPlatformUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider) {
    return new CrewUtil_Factory(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, crewWidgetPlatformUtilProvider, galraLiaViewModelProvider);
  }

  /**
   * Constructs without any injection, so a CrewUtil obtained only through this still has its
   * injected fields unset.
   */
  public static CrewUtil newInstance() {
    return new CrewUtil();
  }
}
