/*
 * Supplies an OvertimeRequestEntryDetailsFragment with its seven dependencies through Dagger's
 * MembersInjector contract. The providers are captured once, by the constructor or by create, and
 * nothing is fetched from them until injectMembers runs. Each injectMembers call pulls one value
 * from every provider in turn. It hands the tracker to the base fragment's injector and writes the
 * rest straight into the fragment's fields through the static inject methods. Those fields must be
 * reachable from this package, since they are assigned directly rather than through setters.
 */
package com.ixranix.workauthorization.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state beyond the seven providers, so one injector can fill any number of fragments,
 * each with whatever its providers return at that moment.
 */
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestEntryDetailsFragment_MembersInjector implements MembersInjector<OvertimeRequestEntryDetailsFragment> {
  /**
   * Source for the tracker field, which lives on the base fragment rather than on
   * OvertimeRequestEntryDetailsFragment itself.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails or is not ready yet
   * shows up only when injectMembers runs.
   */
  public OvertimeRequestEntryDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.overtimeRequestsWidgetViewModelProvider = overtimeRequestsWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
    this.timeDistributionUtilProvider = timeDistributionUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static factory that forwards to the constructor and keeps the same parameter order.
   */
  public static MembersInjector<OvertimeRequestEntryDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<TimeDistributionUtil> timeDistributionUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new OvertimeRequestEntryDetailsFragment_MembersInjector(masterTrackerProvider, overtimeRequestsWidgetViewModelProvider, widgetPlatformUtilProvider, overtimeRequestUtilProvider, timeDistributionUtilProvider, approvalBottomSheetProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestEntryDetailsFragment instance) {
    // The base fragment's field is filled first through that class's own injector; the fields
    // declared on this fragment follow in the order of the constructor parameters.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Each get() is made afresh on every injectMembers call, so whether two fragments share a view
    // model depends on the provider's binding, not on this class.
    injectOvertimeRequestsWidgetViewModel(instance, overtimeRequestsWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
    injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Assigns the field named in the annotation directly. Being public and static, it can also be
   * called on its own to set one dependency without the others.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.overtimeRequestsWidgetViewModel")
  public static void injectOvertimeRequestsWidgetViewModel(
      OvertimeRequestEntryDetailsFragment instance,
      OvertimeRequestsViewModel overtimeRequestsWidgetViewModel) {
    instance.overtimeRequestsWidgetViewModel = overtimeRequestsWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestEntryDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestEntryDetailsFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.timeDistributionUtil")
  public static void injectTimeDistributionUtil(OvertimeRequestEntryDetailsFragment instance,
      TimeDistributionUtil timeDistributionUtil) {
    instance.timeDistributionUtil = timeDistributionUtil;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(OvertimeRequestEntryDetailsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  /**
   * Last step of injectMembers. Once it returns, every dependency held above has been assigned, so
   * fragment code that reads these fields should run after injection.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(OvertimeRequestEntryDetailsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
