/*
 * Dagger members injector that fills a CrewUtil's injected fields from seven providers.
 * injectMembers first fills the five fields that belong higher in CrewUtil's type hierarchy, using
 * TimeEntryUtil_MembersInjector's static setters. It then fills the two fields CrewUtil declares
 * itself, using this class's own static setters. Those setters are public and static, so another
 * injector can call them the same way this class calls TimeEntryUtil_MembersInjector's.
 */
package com.ixranix.galralia.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrewUtil_MembersInjector implements MembersInjector<CrewUtil> {
  // Providers are stored instead of instances, so each injectMembers call asks every provider for
  // its value again; whether that value is a new or a shared object is up to the provider.
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  // This is a second provider of the same WidgetPlatformUtil type. widgetPlatformUtilProvider
  // feeds the field set through TimeEntryUtil_MembersInjector, while this one feeds CrewUtil's own
  // widgetPlatformUtil field, so the two fields may hold different objects.
  private final Provider<WidgetPlatformUtil> crewWidgetPlatformUtilProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  public CrewUtil_MembersInjector(Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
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

  // Takes the same parameters in the same order as the constructor. Swapping the two
  // WidgetPlatformUtil arguments would still compile but would fill the two fields the other way
  // round.
  public static MembersInjector<CrewUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<WidgetPlatformUtil> crewWidgetPlatformUtilProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider) {
    return new CrewUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, crewWidgetPlatformUtilProvider, galraLiaViewModelProvider);
  }

  @Override
  public void injectMembers(CrewUtil instance) {
    // Inherited fields are set before CrewUtil's own, and each provider's get is called exactly
    // once per injection.
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    // Uses this class's setter, not TimeEntryUtil_MembersInjector's, so the value goes into the
    // field CrewUtil declares rather than the inherited one set just before.
    injectWidgetPlatformUtil(instance, crewWidgetPlatformUtilProvider.get());
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.galralia.util.CrewUtil.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewUtil instance,
      GalraLiaViewModel galraLiaViewModel) {
    // This is a plain field write, so galraLiaViewModel must be visible from this package rather
    // than private; the same holds for widgetPlatformUtil below.
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.util.CrewUtil.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(CrewUtil instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
