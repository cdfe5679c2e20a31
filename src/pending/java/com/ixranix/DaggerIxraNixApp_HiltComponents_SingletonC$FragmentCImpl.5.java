package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment;
import com.ixranix.galralia.inout.view.CrewInOutTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment_MembersInjector;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionContainerFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.CrewManageTeamFragment;
import com.ixranix.galralia.view.CrewManageTeamFragment_MembersInjector;
import com.ixranix.galralia.view.CrewMassTimesheetFragment;
import com.ixranix.galralia.view.CrewMassTimesheetFragment_MembersInjector;
import com.ixranix.galralia.view.CrewSubmitFragment;
import com.ixranix.galralia.view.CrewSubmitFragment_MembersInjector;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import de.greenrobot.event.EventBus;

/**
 * Fills the injected members of the crew timesheet fragments for one fragment component. Every
 * dependency is taken from the singleton component held below, so this class holds no bindings of
 * its own beyond that reference.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
    extends IxraNixApp_HiltComponents$FragmentC {
  /**
   * The single source for every lookup in this class. Each injector method reads from it through a
   * static accessor on the singleton component's class.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Injects the in/out details fragment layer by layer: the base fragment first, then the time
   * entry base, the details base, the in/out details layer, and the crew subclass last. The
   * instance is returned only for chaining, and callers may ignore it.
   */
  @CanIgnoreReturnValue
  private CrewInOutTimeEntryDetailsFragment injectCrewInOutTimeEntryDetailsFragment2(
      CrewInOutTimeEntryDetailsFragment instance) {
    // Every fragment here starts with the tracker from the shared base fragment. Each later call
    // sets a different member, so the base-first order follows the class hierarchy rather than any
    // dependency between values.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    // A new WidgetPlatformUtil is built on every injection. Each fragment instance therefore gets
    // its own object rather than one from the singleton component.
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    // The cast assumes the provider yields this type. A mismatched binding throws
    // ClassCastException here, while the fragment is being injected, not later when the member is
    // used.
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.TimesheetWidgetsViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance,
        (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MetadataViewModelOfAny(singletonCImpl).get());
    // This value comes straight from the accessor with no provider and no get() call, so no cast
    // is involved.
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance,
        (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtil(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance,
        (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.TimeEntriesViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance,
        (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.WBSFavoritesViewModelOfAny(singletonCImpl).get());
    // Only this fragment passes through the details base layer, so only it receives the approval
    // history view model.
    TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance,
        (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalHistoryWidgetViewModelOfAny(singletonCImpl).get());
    // The in/out layer adds three members: the in/out util, the DST time util and the in/out view
    // model. All three must be set before the crew layer below.
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutUtil(instance,
        (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtilOfAny(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectDstTimeUtil(instance,
        (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtil(singletonCImpl).get());
    InOutTimeEntryDetailsFragment_MembersInjector.injectInOutViewModel(instance,
        (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutViewModelOfAny(singletonCImpl).get());
    // The crew layer comes last. Its two members are the same types that the other crew fragments
    // in this class receive.
    CrewInOutTimeEntryDetailsFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtil(singletonCImpl).get());
    CrewInOutTimeEntryDetailsFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModel(singletonCImpl).get());
    // The same object that was passed in, now with every member above assigned.
    return instance;
  }

  /**
   * Injects the manage team fragment. Its list-with-search base needs the event bus, which is
   * assigned after the base tracker and before the crew members.
   */
  @CanIgnoreReturnValue
  private CrewManageTeamFragment injectCrewManageTeamFragment2(CrewManageTeamFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    // The cast expects the greenrobot EventBus type. A binding of any other type fails at this
    // line.
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance,
        (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.providePreBuildIxnerexApp$EventBus(singletonCImpl).get());
    CrewManageTeamFragment_MembersInjector.injectCrewSupervisedViewModel(instance,
        (CrewSupervisedViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewSupervisedViewModel(singletonCImpl).get());
    CrewManageTeamFragment_MembersInjector.injectErrorDialogActionObservable(instance,
        (ErrorDialogActionObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorDialogActionObservable(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the mass timesheet fragment: the base tracker, then the crew timesheet view model, the
   * mass options view model and the crew util.
   */
  @CanIgnoreReturnValue
  private CrewMassTimesheetFragment injectCrewMassTimesheetFragment2(
      CrewMassTimesheetFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModel(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectCrewMassOptionsViewModel(instance,
        (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModel(singletonCImpl).get());
    CrewMassTimesheetFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtil(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the submit fragment. Unlike the other crew fragments, it also receives an error
   * handler and its own WidgetPlatformUtil.
   */
  @CanIgnoreReturnValue
  private CrewSubmitFragment injectCrewSubmitFragment2(CrewSubmitFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    CrewSubmitFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModel(singletonCImpl).get());
    // A fresh instance per injection, as in the time entry base layer above.
    CrewSubmitFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    CrewSubmitFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtil(singletonCImpl).get());
    CrewSubmitFragment_MembersInjector.injectErrorHandler(instance,
        (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandler(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the add time entry fragment. It first gets the same ten time entry base members as the
   * in/out details fragment, then five crew time distribution members.
   */
  @CanIgnoreReturnValue
  private MineTecDistributionAddTimeEntryFragment injectMineTecDistributionAddTimeEntryFragment2(
      MineTecDistributionAddTimeEntryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance,
        (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.TimesheetWidgetsViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance,
        (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MetadataViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance,
        (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtil(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance,
        (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.TimeEntriesViewModelOfAny(singletonCImpl).get());
    TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance,
        (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.WBSFavoritesViewModelOfAny(singletonCImpl).get());
    // From here on, the members belong to the add time entry fragment's own injector.
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtil(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModel(singletonCImpl).get());
    // This setter is named for a time distribution util, but it receives the crew variant,
    // MineTecDistributionUtil.
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectTimeDistributionUtil(instance,
        (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtil(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectErrorHandler(instance,
        (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorHandler(singletonCImpl).get());
    MineTecDistributionAddTimeEntryFragment_MembersInjector.injectCrewMassOptionsViewModel(instance,
        (CrewMassOptionsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewMassOptionsViewModel(singletonCImpl).get());
    return instance;
  }

  /**
   * Injects the container fragment through the crew time entry widget base, followed by its own
   * time distribution members. It is the only fragment here that receives the agile time entry
   * util.
   */
  @CanIgnoreReturnValue
  private MineTecDistributionContainerFragment injectMineTecDistributionContainerFragment2(
      MineTecDistributionContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance,
        (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.MasterTracker(singletonCImpl).get());
    // The crew widget base sets its own copies of members that the time entry base also declares.
    // This fragment is injected through this path only.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance,
        (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModel(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance,
        (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtil(singletonCImpl).get());
    // Each injection again builds a separate WidgetPlatformUtil.
    MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance,
        DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
    MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance,
        (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilOfAny(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance,
        (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtil(singletonCImpl).get());
    MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance,
        (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getLaunchDarklyConfigUtil(singletonCImpl).get());
    // The crew and non-crew time distribution utils are two distinct bindings, and both are
    // assigned.
    MineTecDistributionContainerFragment_MembersInjector.injectMineTecDistributionUtil(instance,
        (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtil(singletonCImpl).get());
    MineTecDistributionContainerFragment_MembersInjector.injectTimeDistributionUtil(instance,
        (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtil(singletonCImpl).get());
    MineTecDistributionContainerFragment_MembersInjector.injectTimeDistributionViewModel(instance,
        (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModel(singletonCImpl).get());
    // This uses the same provider as the time entry base injections. Whether both fragments share
    // one instance depends on that provider's scope.
    MineTecDistributionContainerFragment_MembersInjector.injectTimeEntriesViewModel(instance,
        (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.TimeEntriesViewModelOfAny(singletonCImpl).get());
    return instance;
  }
}
