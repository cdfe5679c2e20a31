package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment_MembersInjector;
import com.ixranix.brarotec.activities.BraroTecViolationFragment;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment_MembersInjector;

// Fragment component: fills a fragment's view models and utilities from the
// singleton and activity components.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * Parent component that supplies most bindings here through its provider accessors. Each .get()
   * call below asks that provider, so whether two fields share an instance depends on the
   * provider's scope, not on this class.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Parent activity component. BraroTecTimesheetUtil is always taken from here rather than from
   * the singleton component, so every fragment built by this component uses the activity's
   * binding.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Fills the fields of a BraroTecViewModel that already exists and returns the same object, so
   * callers may ignore the result. The model receives both the controller from
   * timesheetControllerProvider and the separate one from timesheetControllerLib.
   */
  @CanIgnoreReturnValue
  private BraroTecViewModel injectBraroTecViewModel(BraroTecViewModel model) {
    BraroTecViewModel_MembersInjector.injectBraroTecObservable(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecObservableProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectTimesheetController(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectTimesheetControllerLib(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerLib(singletonCImpl));
    BraroTecViewModel_MembersInjector.injectErrorHandler(model, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.errorHandlerProvider(singletonCImpl).get());
    BraroTecViewModel_MembersInjector.injectBraroTecTimesheetUtil(model, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    return model;
  }

  /**
   * The violation fragment gets only the event bus, through its violation base class injector.
   * Unlike the other fragments here, it receives no masterTracker.
   */
  @CanIgnoreReturnValue
  private BraroTecViolationFragment injectBraroTecViolationFragment2(
      BraroTecViolationFragment instance) {
    BraroTecTimesheetViolationBaseFragment_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Fills the base-class fields first and then the fields declared on
   * BraroTecWidgetAddPunchFragment. Lines 52 to 67 must stay in step with the same sequence in
   * injectBraroTecWidgetPunchBaseFragment2 and injectBraroTecWidgetPunchDetailsFragment2.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetAddPunchFragment injectBraroTecWidgetAddPunchFragment2(
      BraroTecWidgetAddPunchFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    // The base fragment's timesheetController field is filled from timesheetControllerLib, not
    // from timesheetControllerProvider.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerLib(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    // punchCardUtil() and objectExtensionUIUtil() are called once per injection. Sharing between
    // fragments therefore depends on those methods, not on a provider here.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.dstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    // braroTecViewModel() is called again on the next line for the subclass field. The two fields
    // hold the same object only if that method returns a shared instance.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    BraroTecWidgetAddPunchFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // This is the subclass's own timesheetWidgetsViewModel field, filled separately from the
    // base-class one. Both values come from the same provider.
    BraroTecWidgetAddPunchFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The container fragment receives the widget and place-details view models but no event bus or
   * punch controllers.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetContainerFragment injectBraroTecWidgetContainerFragment2(
      BraroTecWidgetContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectPlaceDetailsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.placeDetailsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetContainerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    // Builds a new WidgetPlatformUtil for each injected fragment, so its state is never shared
    // with other fragments.
    BraroTecWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The day overview fragment needs only tracking, platform helpers and two widget view models.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetDayOverviewFragment injectBraroTecWidgetDayOverviewFragment2(
      BraroTecWidgetDayOverviewFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetDayOverviewFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects a fragment whose runtime type is the punch base class itself. Subclasses use their own
   * methods, which repeat this sequence.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetPunchBaseFragment injectBraroTecWidgetPunchBaseFragment2(
      BraroTecWidgetPunchBaseFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerLib(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.dstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    // This is the only view model here obtained through braroTecViewModel(); all the others come
    // from singleton providers.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    return instance;
  }

  /**
   * Same base-class sequence as above, followed by the details fragment's own timelineController.
   * A field added to the punch base fragment must be added to all three punch methods.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetPunchDetailsFragment injectBraroTecWidgetPunchDetailsFragment2(
      BraroTecWidgetPunchDetailsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerLib(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.lastPunchDataStoreObservableProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecController(singletonCImpl));
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchWithAttributeControllerProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.dstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
    // timelineController() is called per injection, as it is for the timeline fragment. The two
    // fragments share a controller only if that method returns one.
    BraroTecWidgetPunchDetailsFragment_MembersInjector.injectTimelineController(instance, timelineController());
    return instance;
  }

  /**
   * The timeline fragment receives none of the punch base fragment fields. It receives its own
   * copies of the DST, timesheet and platform helpers through its own injector.
   */
  @CanIgnoreReturnValue
  private BraroTecWidgetTimelineFragment injectBraroTecWidgetTimelineFragment2(
      BraroTecWidgetTimelineFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectTimelineController(instance, timelineController());
    BraroTecWidgetTimelineFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.braroTecWidgetViewModelProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectTeamTimesheetsViewmodel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.teamTimesheetsViewmodelProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    BraroTecWidgetTimelineFragment_MembersInjector.injectDstTimeUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.dstTimeUtilProvider(singletonCImpl).get());
    BraroTecWidgetTimelineFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
    // A new PunchUtil is created for each timeline fragment.
    BraroTecWidgetTimelineFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
    return instance;
  }
}
