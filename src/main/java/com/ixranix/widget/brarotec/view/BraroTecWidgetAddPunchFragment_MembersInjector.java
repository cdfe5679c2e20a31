package com.ixranix.widget.brarotec.view;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Sets the injected fields of BraroTecWidgetAddPunchFragment, including those it inherits, from
 * the providers passed in. Only the providers are stored here; no dependency is fetched until
 * injectMembers runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class BraroTecWidgetAddPunchFragment_MembersInjector implements MembersInjector<BraroTecWidgetAddPunchFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<BraroTecController> mBraroTecControllerProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  /**
   * Feeds the fragment's own braroTecViewModel field. This is separate from
   * braroTecViewModelProvider, which feeds the field of the same name on the base fragment.
   */
  private final Provider<BraroTecViewModel> braroTecViewModelFragmentProvider;

  /**
   * Feeds the fragment's own timesheetWidgetsViewModel field. This is separate from
   * timesheetWidgetsViewModelProvider, which feeds the base fragment's field.
   */
  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelFragmentProvider;

  /**
   * Two pairs of parameters share a type (BraroTecViewModel and TimesheetWidgetsViewModel).
   * Swapping either pair still compiles but wires the base and subclass fields the wrong way
   * round. The order must match create and the field assignments below. Nothing here checks for
   * null; a null provider fails with a NullPointerException only when injectMembers calls get on
   * it.
   */
  public BraroTecWidgetAddPunchFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelFragmentProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelFragmentProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.mBraroTecControllerProvider = mBraroTecControllerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
    this.braroTecViewModelFragmentProvider = braroTecViewModelFragmentProvider;
    this.timesheetWidgetsViewModelFragmentProvider = timesheetWidgetsViewModelFragmentProvider;
  }

  /**
   * Public entry point; it takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<BraroTecWidgetAddPunchFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecViewModel> braroTecViewModelFragmentProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelFragmentProvider) {
    return new BraroTecWidgetAddPunchFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, braroTecTimesheetUtilProvider, punchCardCreatorProvider, timesheetControllerProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, mBraroTecControllerProvider, mPunchWithAttributeControllerProvider, objectExtensionUIUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, braroTecViewModelProvider, braroTecViewModelFragmentProvider, timesheetWidgetsViewModelFragmentProvider);
  }

  /**
   * Fields are set in class order: IxnerexBaseFragment first, then
   * BraroTecWidgetPunchBaseFragment, then this fragment's own fields. Each field gets its own get
   * call. Paired fields hold the same object only if the provider returns the same instance on
   * each call.
   */
  @Override
  public void injectMembers(BraroTecWidgetAddPunchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, mBraroTecControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // This sets the inherited braroTecViewModel. The next line sets the subclass field of the
    // same name from a different provider, so the two may differ.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    // Subclass fields are written last, after every inherited field has already been set.
    injectBraroTecViewModel(instance, braroTecViewModelFragmentProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelFragmentProvider.get());
  }

  /**
   * Writes the field directly, so braroTecViewModel on BraroTecWidgetAddPunchFragment must stay
   * visible to this package. The annotation names that field; renaming or moving the field must
   * keep the annotation in step.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment.braroTecViewModel")
  public static void injectBraroTecViewModel(BraroTecWidgetAddPunchFragment instance,
      BraroTecViewModel braroTecViewModel) {
    instance.braroTecViewModel = braroTecViewModel;
  }

  /**
   * Same rule as injectBraroTecViewModel: the subclass field must stay reachable from this
   * package and match the name in the annotation.
   */
  @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(BraroTecWidgetAddPunchFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }
}
