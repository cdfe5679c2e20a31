/*
 * Fills SelectProjectFragment's injected fields from six Providers. injectMembers first passes the
 * master tracker and event bus fields to the injectors of the base fragment classes. It then sets
 * the four fields declared on SelectProjectFragment through static helpers, each of which assigns
 * a single field. The constructor and create only store the providers; get() is called on each
 * provider at injection time, so every injection receives whatever that provider returns then.
 */
package com.ixranix.client.view;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.util.MetadataUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * No qualifiers are listed, so each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelectProjectFragment_MembersInjector implements MembersInjector<SelectProjectFragment> {
  /**
   * Providers are kept rather than instances, and each one is asked for a value on every
   * injectMembers call.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  public SelectProjectFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.metadataUtilProvider = metadataUtilProvider;
  }

  /**
   * Static factory that takes its arguments in the constructor's order, so callers must pass the
   * providers in exactly this sequence.
   */
  public static MembersInjector<SelectProjectFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<MetadataUtil> metadataUtilProvider) {
    return new SelectProjectFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider, punchCardCreatorProvider, braroTecTimesheetUtilProvider, metadataUtilProvider);
  }

  @Override
  public void injectMembers(SelectProjectFragment instance) {
    // Base-class fields are set first, then the fields declared on the fragment; each helper only
    // assigns, so the order has no other effect here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact fragment field, so renaming that field
   * requires this string and the direct assignment to change with it.
   */
  @InjectedFieldSignature("com.ixranix.client.view.SelectProjectFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(SelectProjectFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }

  @InjectedFieldSignature("com.ixranix.client.view.SelectProjectFragment.metadataUtil")
  public static void injectMetadataUtil(SelectProjectFragment instance, MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  @InjectedFieldSignature("com.ixranix.client.view.SelectProjectFragment.punchCardCreator")
  public static void injectPunchCardCreator(SelectProjectFragment instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }

  @InjectedFieldSignature("com.ixranix.client.view.SelectProjectFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(SelectProjectFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
