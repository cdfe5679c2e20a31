/*
 * Injects dependencies into a MiviRexUtil that already exists, using one provider per field.
 * injectMembers delegates the five inherited fields to TimeEntryUtil_MembersInjector and then sets
 * the subclass's own metadataOEFUtil through the static injectMetadataOEFUtil. MiviRexUtil_Factory
 * calls that static helper directly, which lets it reuse the field write without creating an
 * injector object.
 */
package com.ixranix.widget.mivirex.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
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

/**
 * Dagger-generated injector for MiviRexUtil instances not created by MiviRexUtil_Factory.
 * It sets the same fields, in the same order, as the factory's get().
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiviRexUtil_MembersInjector implements MembersInjector<MiviRexUtil> {
  // Providers are held and queried on each injectMembers call, so one injector can fill several
  // instances.
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  // Kept separate from metadataOEFUtilProvider because MiviRexUtil's own metadataOEFUtil field
  // hides the inherited one. Each is injected on its own, and the two may get different instances
  // depending on MetadataOEFUtil's scope.
  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider2;

  // The fourth and sixth parameters have the same type; their order decides which one feeds the
  // inherited field and which feeds MiviRexUtil's own field.
  public MiviRexUtil_MembersInjector(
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

  // Returned as the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<MiviRexUtil> create(
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider2) {
    return new MiviRexUtil_MembersInjector(timesheetWidgetsViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider, metadataOEFUtilProvider2);
  }

  // Overwrites whatever the instance already holds; calling it twice replaces every field with
  // fresh provider results.
  @Override
  public void injectMembers(MiviRexUtil instance) {
    TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryUtil_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    // Runs last, after the inherited fields, in the same order as the factory's get().
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider2.get());
  }

  // Writes the field directly, so MiviRexUtil.metadataOEFUtil must stay non-private and this
  // class must stay in the same package.
  @InjectedFieldSignature("com.ixranix.widget.mivirex.util.MiviRexUtil.metadataOEFUtil")
  public static void injectMetadataOEFUtil(MiviRexUtil instance, MetadataOEFUtil metadataOEFUtil) {
    // buildMiviRexUIData dereferences this field whenever it must create a missing entry, so it
    // has to be set before that call; a null passed here is stored as is.
    instance.metadataOEFUtil = metadataOEFUtil;
  }
}
