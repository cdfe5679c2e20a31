/*
 * Fills an OvertimeRequestsFragment with a tracker, the overtime requests view model and two
 * utility objects through Dagger's MembersInjector. The four providers are kept from construction
 * and read only when injectMembers runs, with one get() each per call. The tracker goes through
 * the base fragment's injector. The other three are assigned directly to fields of the fragment,
 * which therefore cannot be private.
 */
package com.ixranix.workauthorization.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsFragment_MembersInjector implements MembersInjector<OvertimeRequestsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  /**
   * Stores the providers without resolving them, so building the injector runs none of the
   * providers' own work.
   */
  public OvertimeRequestsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.overtimeRequestsWidgetViewModelProvider = overtimeRequestsWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
  }

  public static MembersInjector<OvertimeRequestsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    return new OvertimeRequestsFragment_MembersInjector(masterTrackerProvider, overtimeRequestsWidgetViewModelProvider, widgetPlatformUtilProvider, overtimeRequestUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestsFragment instance) {
    // The base class's tracker is set before the fragment's own three fields; after this method
    // returns, all four have been assigned from their providers.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectOvertimeRequestsWidgetViewModel(instance, overtimeRequestsWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestsFragment.overtimeRequestsWidgetViewModel")
  public static void injectOvertimeRequestsWidgetViewModel(
      OvertimeRequestsFragment instance,
      OvertimeRequestsViewModel overtimeRequestsWidgetViewModel) {
    instance.overtimeRequestsWidgetViewModel = overtimeRequestsWidgetViewModel;
  }

  /**
   * Public and static, so a single dependency can be set without running the full injectMembers
   * sequence.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  /**
   * Plain assignment with no null check, so a provider returning null leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestsFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestsFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }
}
