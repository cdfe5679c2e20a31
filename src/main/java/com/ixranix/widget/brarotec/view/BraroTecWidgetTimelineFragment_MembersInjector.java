/*
 * Injects the nine dependencies of BraroTecWidgetTimelineFragment. One Provider is held per
 * dependency, and injectMembers calls get on each and writes the result into the matching field of
 * the given instance. The MasterTracker goes through IxnerexBaseFragment_MembersInjector. The
 * eight fields declared on the timeline fragment each have a public static setter here, and a
 * setter can also be called on its own to set a single field. Each setter assigns the fragment
 * field directly, so those fields must stay reachable from this package.
 */
package com.ixranix.widget.brarotec.view;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BraroTecWidgetTimelineFragment_MembersInjector implements MembersInjector<BraroTecWidgetTimelineFragment> {
  /**
   * Supplies the MasterTracker. Its field is set by the base fragment's injector, not by a setter
   * in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Each remaining provider maps one-to-one to a setter below. Adding an injected field to the
   * fragment needs all of these: a provider field here, a parameter in both the constructor and
   * create, a line in injectMembers, and a setter.
   */
  private final Provider<TimelineController> timelineControllerProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<PunchUtil> punchUtilProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is obtained until
   * injectMembers runs.
   */
  public BraroTecWidgetTimelineFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchUtil> punchUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.timelineControllerProvider = timelineControllerProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.teamTimesheetsViewmodelProvider = teamTimesheetsViewmodelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.punchUtilProvider = punchUtilProvider;
  }

  /**
   * Static factory that passes its nine providers to the constructor in the same order. Each call
   * returns a new injector, and no provider is called here.
   */
  public static MembersInjector<BraroTecWidgetTimelineFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TeamTimesheetsViewmodel> teamTimesheetsViewmodelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchUtil> punchUtilProvider) {
    return new BraroTecWidgetTimelineFragment_MembersInjector(masterTrackerProvider, timelineControllerProvider, braroTecWidgetViewModelProvider, teamTimesheetsViewmodelProvider, launchDarklyConfigUtilProvider, widgetPlatformUtilProvider, dstTimeUtilProvider, braroTecTimesheetUtilProvider, punchUtilProvider);
  }

  /**
   * Calls get once on every provider for each injection. A provider that builds a new object each
   * time gives each fragment instance its own copy, while a scoped provider can hand back a shared
   * one. If any get throws, the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(BraroTecWidgetTimelineFragment instance) {
    // Going through IxnerexBaseFragment_MembersInjector keeps the base class's field assignment
    // in one place instead of repeating it here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Each setter writes one field and reads nothing, so the order of these lines does not matter
    // to this class.
    injectTimelineController(instance, timelineControllerProvider.get());
    injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    injectTeamTimesheetsViewmodel(instance, teamTimesheetsViewmodelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectPunchUtil(instance, punchUtilProvider.get());
  }

  /**
   * Writes the field with no null check, so a null from the provider is stored as is. The
   * annotation names the fragment field this setter fills.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.timelineController")
  public static void injectTimelineController(BraroTecWidgetTimelineFragment instance,
      TimelineController timelineController) {
    instance.timelineController = timelineController;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.braroTecWidgetViewModel")
  public static void injectBraroTecWidgetViewModel(BraroTecWidgetTimelineFragment instance,
      BraroTecWidgetViewModel braroTecWidgetViewModel) {
    instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.teamTimesheetsViewmodel")
  public static void injectTeamTimesheetsViewmodel(BraroTecWidgetTimelineFragment instance,
      TeamTimesheetsViewmodel teamTimesheetsViewmodel) {
    instance.teamTimesheetsViewmodel = teamTimesheetsViewmodel;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(BraroTecWidgetTimelineFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(BraroTecWidgetTimelineFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.dstTimeUtil")
  public static void injectDstTimeUtil(BraroTecWidgetTimelineFragment instance,
      DstTimeUtil dstTimeUtil) {
    instance.dstTimeUtil = dstTimeUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(BraroTecWidgetTimelineFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.punchUtil")
  public static void injectPunchUtil(BraroTecWidgetTimelineFragment instance, PunchUtil punchUtil) {
    // Like the other setters, this overwrites whatever the field already held. A second
    // injectMembers call on the same instance therefore replaces all eight values set here.
    instance.punchUtil = punchUtil;
  }
}
