package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.NewLocationHelper;
import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.common.BaseGenericRecyclerViewFragment;
import com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.view.CrewCopyBaseFragment;
import com.ixranix.galralia.view.CrewCopyFragment;
import com.ixranix.galralia.view.CrewCopyFromUserFragment;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil_Factory;
import com.ixranix.brarotec.activities.AllPunchCardsFragment;
import com.ixranix.brarotec.activities.BreakActionFragment;
import com.ixranix.brarotec.activities.ClockInActionFragment;
import com.ixranix.brarotec.activities.ClockOutActionFragment;
import com.ixranix.brarotec.activities.CreateBookmarkFragment;
import com.ixranix.brarotec.activities.CreatePunchCardFragment;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.PunchCardUtil_Factory;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel_Factory;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.BillingSearchFragment;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment;
import com.ixranix.widget.common.view.MelroRoBaseFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment;
import com.ixranix.widget.metadata.view.AllocationClientsFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment_MembersInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import de.greenrobot.event.EventBus;

/**
 * Fragment-level component that fills fields of fragments after they are created. It reads its
 * values from the application-wide and activity-level components it holds.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * This is the application-wide component that the provider-backed values are read from. It is
     * final, so it stays fixed for the life of this component.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * This is the enclosing activity component. View model factories and the timesheet util are
     * resolved through it, and it is also fixed for this component's lifetime.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Each private injector takes an already constructed fragment, sets its injectable members and
     * hands back the same object, so it can be chained after a constructor or factory call. The
     * public entry points below discard that result, which is why the return value is marked as
     * safe to ignore. The trailing 2 keeps these apart from the public void methods with the same
     * parameter type, because Java cannot overload on return type alone.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformTimesheetFragment injectWidgetPlatformTimesheetFragment2(WidgetPlatformTimesheetFragment fragment) {
        // Members of the base fragment are set before those of WidgetPlatformTimesheetFragment,
        // following the class hierarchy from superclass to subclass. New members should keep that
        // order.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
                (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl)
                .get());
        // This is the only value here resolved through activityCImpl rather than the
        // application-wide component. It also comes from an accessor method, not from a provider's
        // get().
        WidgetPlatformTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(fragment,
                DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtil(activityCImpl));
        // The cast narrows the provider's result to the type this member injector expects. The
        // same pattern repeats for every provider-backed value in this class.
        WidgetPlatformTimesheetFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
                (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl)
                .get());
        WidgetPlatformTimesheetFragment_MembersInjector.injectTimesheetWidgetsViewModel(fragment,
                (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl)
                .get());
        WidgetPlatformTimesheetFragment_MembersInjector.injectErrorDialogActionObservable(fragment,
                (ErrorDialogActionObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.errorDialogActionObservableProvider(singletonCImpl)
                .get());
        WidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionUtil(fragment,
                (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl)
                .get());
        WidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionViewModel(fragment,
                (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionViewModelProvider(singletonCImpl)
                .get());
        // A new WidgetPlatformUtil is constructed on every injection, so each fragment instance
        // gets its own object rather than one held by a provider.
        WidgetPlatformTimesheetFragment_MembersInjector.injectWidgetPlatformUtil(fragment, new WidgetPlatformUtil());
        WidgetPlatformTimesheetFragment_MembersInjector.injectTimeEntriesViewModel(fragment,
                (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl)
                .get());
        return fragment;
    }

    /**
     * This sets three layers in superclass-to-subclass order: the tracker on the base fragment,
     * the event bus through the validation base injector, then the summary fragment's own view
     * model.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformTimesheetSummaryValidationFragment injectWidgetPlatformTimesheetSummaryValidationFragment2(WidgetPlatformTimesheetSummaryValidationFragment fragment) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
                (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl)
                .get());
        // The event bus goes through the WidgetPlatformValidationBaseFragment injector. That is
        // the same call the base class's own injector makes below, so a change to how the event
        // bus is supplied must be made in both places.
        WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(fragment,
                (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
                (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl)
                .get());
        return fragment;
    }

    /**
     * This is the injector for the validation base fragment itself. It sets only the tracker and
     * the event bus, in the same order the subclass injectors use for those two members.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformValidationBaseFragment injectWidgetPlatformValidationBaseFragment2(WidgetPlatformValidationBaseFragment fragment) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(fragment,
                (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl)
                .get());
        WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(fragment,
                (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        return fragment;
    }

    /**
     * Only the by-day fragment's own members are set on this path. No tracker or event bus is
     * injected here, unlike the summary validation fragment.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformValidationByDayFragment injectWidgetPlatformValidationByDayFragment2(WidgetPlatformValidationByDayFragment fragment) {
        // A fresh WidgetPlatformUtil is built per call, as in the other injectors, so no instance
        // is shared between fragments.
        WidgetPlatformValidationByDayFragment_MembersInjector.injectWidgetPlatformUtil(fragment,
                new WidgetPlatformUtil());
        WidgetPlatformValidationByDayFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
                (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl)
                .get());
        return fragment;
    }

    /**
     * Like the by-day injector, this sets only the util and the config helper. The util is again a
     * new instance per fragment.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformValidationFragment injectWidgetPlatformValidationFragment2(WidgetPlatformValidationFragment fragment) {
        WidgetPlatformValidationFragment_MembersInjector.injectWidgetPlatformUtil(fragment, new WidgetPlatformUtil());
        WidgetPlatformValidationFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
                (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl)
                .get());
        return fragment;
    }

    /**
     * The dialog receives the event bus, three view models, the config helper and the widget
     * controller. None of these calls depends on another, so their order carries no meaning beyond
     * keeping the layout consistent.
     */
    @CanIgnoreReturnValue
    private WidgetPlatformWaiverDialogFragment injectWidgetPlatformWaiverDialogFragment2(WidgetPlatformWaiverDialogFragment fragment) {
        // The member name injectMEventBus is used as it stands. Renaming it would have to match
        // the dialog's own injector.
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectMEventBus(fragment,
                (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectWidgetSummaryViewModel(fragment,
                (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetSummaryViewModelProvider(singletonCImpl)
                .get());
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectTimesheetWidgetsViewModel(fragment,
                (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl)
                .get());
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectMineTecPunchViewModel(fragment,
                (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.mineTecPunchViewModelProvider(singletonCImpl)
                .get());
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectLaunchDarklyConfigUtil(fragment,
                (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.launchDarklyConfigUtilProvider(singletonCImpl)
                .get());
        // The widget controller comes from an accessor method on the application component rather
        // than from a provider's get(), so no cast is needed.
        WidgetPlatformWaiverDialogFragment_MembersInjector.injectWidgetController(fragment,
                DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetController(singletonCImpl));
        return fragment;
    }

    /**
     * This returns a new NewLocationHelper on every call, each one wrapping the TrackerHelper
     * taken from the application component's provider.
     */
    private NewLocationHelper newLocationHelper() {
        return new NewLocationHelper((TrackerHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.trackerHelperProvider(singletonCImpl)
                .get());
    }

    /**
     * This is two-step construction: the factory creates the object, then member injection fills
     * its fields. The result is only complete once injectObjectExtensionUIUtil has returned.
     */
    private ObjectExtensionUIUtil objectExtensionUIUtil() {
        return injectObjectExtensionUIUtil(ObjectExtensionUIUtil_Factory.newInstance());
    }

    /**
     * Same two-step pattern as above: a factory-made instance is passed through its member
     * injector before being returned.
     */
    private PunchCardUtil punchCardUtil() {
        return injectPunchCardUtil(PunchCardUtil_Factory.newInstance());
    }

    /**
     * The view model is created through its factory and then member-injected. Each call yields a
     * separate instance, because nothing here stores it.
     */
    private BraroTecViewModel braroTecViewModel() {
        return injectBraroTecViewModel(BraroTecViewModel_Factory.newInstance());
    }

    /**
     * A new TimelineController is built per call around the ITimelineHelper from the application
     * component. Callers that need one shared controller must hold on to the result themselves.
     */
    private TimelineController timelineController() {
        return new TimelineController((ITimelineHelper) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timelineHelperProvider(singletonCImpl)
                .get());
    }

    // View model factories come from the enclosing activity component.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each public entry point is a one-line delegation to the matching private injector. The void
     * signature drops the returned fragment.
     */
    @Override
    public void injectActivitySearchFragment(ActivitySearchFragment fragment) {
        injectActivitySearchFragment2(fragment);
    }

    @Override
    public void injectAgileApprovalsTimeEntryFragment(AgileApprovalsTimeEntryFragment fragment) {
        injectAgileApprovalsTimeEntryFragment2(fragment);
    }

    @Override
    public void injectAgileInOutTimeEntryFragment(AgileInOutTimeEntryFragment fragment) {
        injectAgileInOutTimeEntryFragment2(fragment);
    }

    // Nothing to inject for this fragment.
    @Override
    public void injectAgileRejectTimeEntriesCommentsFragment(AgileRejectTimeEntriesCommentsFragment fragment) {}

    @Override
    public void injectAgileTimeDistributionTimeEntryFragment(AgileTimeDistributionTimeEntryFragment fragment) {
        injectAgileTimeDistributionTimeEntryFragment2(fragment);
    }

    @Override
    public void injectMelroRoBaseFragment(MelroRoBaseFragment fragment) {
        injectMelroRoBaseFragment2(fragment);
    }

    @Override
    public void injectAllPunchCardsFragment(AllPunchCardsFragment fragment) {
        injectAllPunchCardsFragment2(fragment);
    }

    @Override
    public void injectAllocationClientsFragment(AllocationClientsFragment fragment) {
        injectAllocationClientsFragment2(fragment);
    }

    @Override
    public void injectAmbiguousTimeDialogFragment(AmbiguousTimeDialogFragment fragment) {
        injectAmbiguousTimeDialogFragment2(fragment);
    }

    @Override
    public void injectApprovalHistoryDetailsFragment(ApprovalHistoryDetailsFragment fragment) {
        injectApprovalHistoryDetailsFragment2(fragment);
    }

    @Override
    public void injectApprovalHistoryWidgetContainerFragment(ApprovalHistoryWidgetContainerFragment fragment) {
        injectApprovalHistoryWidgetContainerFragment2(fragment);
    }

    @Override
    public void injectApprovalsExpenseDescriptionFragment(ApprovalsExpenseDescriptionFragment fragment) {
        injectApprovalsExpenseDescriptionFragment2(fragment);
    }

    @Override
    public void injectApprovalsExpenseDetailsFragment(ApprovalsExpenseDetailsFragment fragment) {
        injectApprovalsExpenseDetailsFragment2(fragment);
    }

    @Override
    public void injectApprovalsExpenseEntryFragment(ApprovalsExpenseEntryFragment fragment) {
        injectApprovalsExpenseEntryFragment2(fragment);
    }

    @Override
    public void injectApprovalsExpensePhotoFragment(ApprovalsExpensePhotoFragment fragment) {
        injectApprovalsExpensePhotoFragment2(fragment);
    }

    @Override
    public void injectApprovalsFlatExpenseAmountFragment(ApprovalsFlatExpenseAmountFragment fragment) {
        injectApprovalsFlatExpenseAmountFragment2(fragment);
    }

    @Override
    public void injectApprovalsFragment(ApprovalsFragment fragment) {
        injectApprovalsFragment2(fragment);
    }

    @Override
    public void injectApprovalsPunchTimesheetSummaryFragment(ApprovalsPunchTimesheetSummaryFragment fragment) {
        injectApprovalsPunchTimesheetSummaryFragment2(fragment);
    }

    @Override
    public void injectApprovalsRatedExpenseAmountFragment(ApprovalsRatedExpenseAmountFragment fragment) {
        injectApprovalsRatedExpenseAmountFragment2(fragment);
    }

    @Override
    public void injectApprovalsTimeOffDetailsFragment(ApprovalsTimeOffDetailsFragment fragment) {
        injectApprovalsTimeOffDetailsFragment2(fragment);
    }

    @Override
    public void injectApprovalsTimesheetDayViewsFragment(ApprovalsTimesheetDayViewsFragment fragment) {
        injectApprovalsTimesheetDayViewsFragment2(fragment);
    }

    @Override
    public void injectApprovalsTimesheetDayViewsInOutFragment(ApprovalsTimesheetDayViewsInOutFragment fragment) {
        injectApprovalsTimesheetDayViewsInOutFragment2(fragment);
    }

    @Override
    public void injectApprovalsTimesheetProjectSummaryFragment(ApprovalsTimesheetProjectSummaryFragment fragment) {
        injectApprovalsTimesheetProjectSummaryFragment2(fragment);
    }

    @Override
    public void injectApprovalsTimesheetWeeklySummaryFragment(ApprovalsTimesheetWeeklySummaryFragment fragment) {
        injectApprovalsTimesheetWeeklySummaryFragment2(fragment);
    }

    @Override
    public void injectApprovalsWidgetPlatformTimesheetFragment(ApprovalsWidgetPlatformTimesheetFragment fragment) {
        injectApprovalsWidgetPlatformTimesheetFragment2(fragment);
    }

    @Override
    public void injectAttestationWidgetContainerFragment(AttestationWidgetContainerFragment fragment) {
        injectAttestationWidgetContainerFragment2(fragment);
    }

    @Override
    public void injectAutoCompletePlaceSearchFragment(AutoCompletePlaceSearchFragment fragment) {
        injectAutoCompletePlaceSearchFragment2(fragment);
    }

    @Override
    public void injectBaseGenericRecyclerViewFragment(BaseGenericRecyclerViewFragment fragment) {
        injectBaseGenericRecyclerViewFragment2(fragment);
    }

    @Override
    public void injectBillingSearchFragment(BillingSearchFragment fragment) {
        injectBillingSearchFragment2(fragment);
    }

    @Override
    public void injectBillingSummaryOverviewFragment(BillingSummaryOverviewFragment fragment) {
        injectBillingSummaryOverviewFragment2(fragment);
    }

    @Override
    public void injectBreakActionFragment(BreakActionFragment fragment) {
        injectBreakActionFragment2(fragment);
    }

    @Override
    public void injectBreakSelectionDialogFragment(BreakSelectionDialogFragment fragment) {
        injectBreakSelectionDialogFragment2(fragment);
    }

    @Override
    public void injectBucketClientSelectionFragment(BucketClientSelectionFragment fragment) {
        injectBucketClientSelectionFragment2(fragment);
    }

    @Override
    public void injectClockInActionFragment(ClockInActionFragment fragment) {
        injectClockInActionFragment2(fragment);
    }

    @Override
    public void injectClockOutActionFragment(ClockOutActionFragment fragment) {
        injectClockOutActionFragment2(fragment);
    }

    @Override
    public void injectCreateBookmarkFragment(CreateBookmarkFragment fragment) {
        injectCreateBookmarkFragment2(fragment);
    }

    @Override
    public void injectCreatePunchCardFragment(CreatePunchCardFragment fragment) {
        injectCreatePunchCardFragment2(fragment);
    }

    @Override
    public void injectCrewAddBraroTecFragment(CrewAddBraroTecFragment fragment) {
        injectCrewAddBraroTecFragment2(fragment);
    }

    @Override
    public void injectCrewCopyBaseFragment(CrewCopyBaseFragment fragment) {
        injectCrewCopyBaseFragment2(fragment);
    }

    @Override
    public void injectCrewCopyFragment(CrewCopyFragment fragment) {
        injectCrewCopyFragment2(fragment);
    }

    @Override
    public void injectCrewCopyFromUserFragment(CrewCopyFromUserFragment fragment) {
        injectCrewCopyFromUserFragment2(fragment);
    }
}
