/*
 * Fills the dependency fields of an InOutTimeEntryDetailsFragment from fifteen Providers kept in
 * the injector's final fields. injectMembers walks the fields in tiers: the master tracker through
 * IxnerexBaseFragment_MembersInjector, ten fields through TimeEntryBaseFragment_MembersInjector,
 * the approval history view model through TimeEntryDetailsBaseFragment_MembersInjector, and the
 * last three through this class's own static setters. The constructor and create take the
 * providers in that same order. Each injectMembers call asks every provider again rather than
 * reusing earlier values.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class is final with only final fields, so one instance can inject many fragments with the
 * same fifteen providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class InOutTimeEntryDetailsFragment_MembersInjector implements MembersInjector<InOutTimeEntryDetailsFragment> {
  /**
   * Providers are only held here, and none is called before injectMembers, so creating the
   * injector creates no dependency.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  /**
   * No argument is checked for null. A null provider goes unnoticed until injectMembers calls get
   * on it and throws a NullPointerException. The fifteen parameter types are all different, so a
   * misordered argument list does not compile.
   */
  public InOutTimeEntryDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
  }

  /**
   * Static factory behind the MembersInjector interface that forwards its arguments unchanged and
   * in order to the constructor.
   */
  public static MembersInjector<InOutTimeEntryDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider) {
    return new InOutTimeEntryDetailsFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, approvalHistoryWidgetViewModelProvider, inOutUtilProvider, dstTimeUtilProvider, inOutViewModelProvider);
  }

  /**
   * Assigns all fifteen fields on each call, overwriting any earlier values. The twelve fields
   * handled by the base helpers are set before this class's own three. If, say, the DstTimeUtil
   * provider throws at step fourteen, everything up to the in-out util is set, while the
   * DstTimeUtil and in-out view model fields keep what they held.
   */
  @Override
  public void injectMembers(InOutTimeEntryDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // These ten calls reuse the static setters of TimeEntryBaseFragment_MembersInjector. How those
    // fields are written is decided there, so any change to them must be made in that class.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, metadataViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, timesheetOEFViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, metadataUtilProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, wbsFavoritesViewModelProvider.get());
    // The approval history view model goes through the TimeEntryDetailsBaseFragment helper and is
    // the only field taken from that tier here.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    injectInOutViewModel(instance, inOutViewModelProvider.get());
  }

  /**
   * These setters write the field directly with no null check, so the target field must be
   * reachable from this package, and the annotation names the exact field. Being public and
   * static, they let another caller assign one field without an injector, the same way this class
   * calls the base helpers.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment.inOutUtil")
  public static void injectInOutUtil(InOutTimeEntryDetailsFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment.dstTimeUtil")
  public static void injectDstTimeUtil(InOutTimeEntryDetailsFragment instance,
      DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }

  /**
   * This field is written last in injectMembers, after the in-out util and DstTimeUtil, so a
   * failure in any earlier provider leaves it unchanged.
   */
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment.inOutViewModel")
  public static void injectInOutViewModel(InOutTimeEntryDetailsFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }
}
