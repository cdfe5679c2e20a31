package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDescriptionFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment;
import com.ixranix.approvals.activities.ApprovalsExpenseEntryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment;
import com.ixranix.approvals.activities.ApprovalsExpensePhotoFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsFlatExpenseAmountFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment;
import com.ixranix.approvals.activities.ApprovalsRatedExpenseAmountFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetDayViewsInOutFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment_MembersInjector;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment_MembersInjector;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment_MembersInjector;
import com.ixranix.widget.metadata.view.AllocationClientsFragment;
import com.ixranix.widget.metadata.view.AllocationClientsFragment_MembersInjector;

// Generated helpers that inject members into the fragments of this component.
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * This is the app-wide component. Every provider field or provider method read below belongs
     * to it, and get() is called on it at injection time.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * This is the hosting activity's component. The expenses controller and braroTecTimesheetUtil
     * come from it, not from singletonCImpl, so they are resolved at activity level rather than
     * app level.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Fills the injected members of the given fragment in place and returns the same instance.
     * Callers may ignore the return value. The fields stay unset until this runs, so the fragment
     * must not read them earlier.
     */
    @CanIgnoreReturnValue
    private ApprovalHistoryDetailsFragment injectApprovalHistoryDetailsFragment2(
            ApprovalHistoryDetailsFragment instance) {
        // Members declared on IxnerexBaseFragment are set before the subclass's own members. Keep
        // that order when adding setters to any method here that calls this injector.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(
                instance, singletonCImpl.masterTrackerProvider.get());
        // approvalHistoryWidgetViewModelProviderOf() is a method call, not a field read. A
        // provider is obtained on every injection before get() is called on it.
        ApprovalHistoryDetailsFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(
                instance,
                singletonCImpl.approvalHistoryWidgetViewModelProviderOf().get());
        // A new WidgetPlatformUtil is built on each injection. No two fragments ever share one,
        // and any state it holds lasts only as long as this fragment.
        ApprovalHistoryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(
                instance, new WidgetPlatformUtil());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsExpenseDetailsFragment injectApprovalsExpenseDetailsFragment2(
            ApprovalsExpenseDetailsFragment instance) {
        // The controller is asked for through activityCImpl on every injection. Whether it returns
        // a shared instance is decided there, not here.
        ApprovalsExpenseDetailsFragment_MembersInjector.injectMExpensesController(
                instance, activityCImpl.expensesController());
        // dashboardViewModel() is resolved in this fragment component itself, not through
        // singletonCImpl or activityCImpl.
        ApprovalsExpenseDetailsFragment_MembersInjector.injectDashboardViewModel(
                instance, dashboardViewModel());
        ApprovalsExpenseDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
                instance, singletonCImpl.getILaunchDarklyConfigUtilProvider().get());
        // Each injection creates its own ApprovalBottomSheet. The sheet used by this fragment is
        // never the one held by another fragment.
        ApprovalsExpenseDetailsFragment_MembersInjector.injectApprovalBottomSheet(
                instance, new ApprovalBottomSheet());
        // ExpenseUtil is built new for every details fragment rather than read from a provider.
        ApprovalsExpenseDetailsFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
        ApprovalsExpenseDetailsFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsExpenseDetailsFragment_MembersInjector.injectMEventBus(
                instance, singletonCImpl.eventBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsFragment injectApprovalsFragment2(ApprovalsFragment instance) {
        // ApprovalsFragment receives only the approvals controller here. Any other field it
        // declares is left as the fragment itself sets it.
        ApprovalsFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsFlatExpenseAmountFragment injectApprovalsFlatExpenseAmountFragment2(
            ApprovalsFlatExpenseAmountFragment instance) {
        ApprovalsFlatExpenseAmountFragment_MembersInjector.injectMExpensesController(
                instance, activityCImpl.expensesController());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsPunchTimesheetSummaryFragment injectApprovalsPunchTimesheetSummaryFragment2(
            ApprovalsPunchTimesheetSummaryFragment instance) {
        // The punch summary takes the same activity-level util as the weekly summary and widget
        // timesheet fragments.
        ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(
                instance, activityCImpl.braroTecTimesheetUtil());
        ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectMEventBus(
                instance, singletonCImpl.eventBusProvider.get());
        ApprovalsPunchTimesheetSummaryFragment_MembersInjector.injectDashboardViewModel(
                instance, dashboardViewModel());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsRatedExpenseAmountFragment injectApprovalsRatedExpenseAmountFragment2(
            ApprovalsRatedExpenseAmountFragment instance) {
        ApprovalsRatedExpenseAmountFragment_MembersInjector.injectMExpensesController(
                instance, activityCImpl.expensesController());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsTimesheetDayViewsFragment injectApprovalsTimesheetDayViewsFragment2(
            ApprovalsTimesheetDayViewsFragment instance) {
        // The day-view fragments and the project summary fragment each receive only the timesheet
        // controller from this component.
        ApprovalsTimesheetDayViewsFragment_MembersInjector.injectTimesheetController(
                instance, singletonCImpl.getTimesheetControllerProvider().get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsExpenseDescriptionFragment injectApprovalsExpenseDescriptionFragment2(
            ApprovalsExpenseDescriptionFragment instance) {
        ApprovalsExpenseDescriptionFragment_MembersInjector.injectMExpensesController(
                instance, activityCImpl.expensesController());
        return instance;
    }

    @CanIgnoreReturnValue
    private AllocationClientsFragment injectAllocationClientsFragment2(AllocationClientsFragment instance) {
        // AllocationClientsFragment takes the base tracker plus two app-wide utils. Nothing here
        // comes from the activity component.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(
                instance, singletonCImpl.masterTrackerProvider.get());
        AllocationClientsFragment_MembersInjector.injectMetadataUtil(
                instance, singletonCImpl.metadataUtilProvider.get());
        AllocationClientsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
                instance, singletonCImpl.getILaunchDarklyConfigUtilProvider().get());
        return instance;
    }

    @CanIgnoreReturnValue
    private AmbiguousTimeDialogFragment injectAmbiguousTimeDialogFragment2(
            AmbiguousTimeDialogFragment instance) {
        // PunchUtil is constructed here with no arguments, so it shares nothing with other
        // dialogs.
        AmbiguousTimeDialogFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
        // getDstTimeUtilProvider is read as a field, not called. PunchUtil, by contrast, is
        // created new for every dialog.
        AmbiguousTimeDialogFragment_MembersInjector.injectDstTimeUtil(
                instance, singletonCImpl.getDstTimeUtilProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalHistoryWidgetContainerFragment injectApprovalHistoryWidgetContainerFragment2(
            ApprovalHistoryWidgetContainerFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(
                instance, singletonCImpl.masterTrackerProvider.get());
        ApprovalHistoryWidgetContainerFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(
                instance,
                singletonCImpl.approvalHistoryWidgetViewModelProviderOf().get());
        ApprovalHistoryWidgetContainerFragment_MembersInjector.injectWidgetPlatformUtil(
                instance, new WidgetPlatformUtil());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsExpenseEntryFragment injectApprovalsExpenseEntryFragment2(
            ApprovalsExpenseEntryFragment instance) {
        ApprovalsExpenseEntryFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsExpenseEntryFragment_MembersInjector.injectMExpensesController(
                instance, activityCImpl.expensesController());
        // A new PermissionHelper per fragment, so no permission state carries over between expense
        // entry screens.
        ApprovalsExpenseEntryFragment_MembersInjector.injectPermissionHelper(
                instance, new PermissionHelper());
        ApprovalsExpenseEntryFragment_MembersInjector.injectLaunchDarklyConfigUtil(
                instance, singletonCImpl.getILaunchDarklyConfigUtilProvider().get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsExpensePhotoFragment injectApprovalsExpensePhotoFragment2(
            ApprovalsExpensePhotoFragment instance) {
        ApprovalsExpensePhotoFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsWidgetPlatformTimesheetFragment injectApprovalsWidgetPlatformTimesheetFragment2(
            ApprovalsWidgetPlatformTimesheetFragment instance) {
        // This fragment takes the widest set of members. It gets the base tracker, an
        // activity-level util, app-wide controllers and view models, and three helpers that are
        // constructed fresh. Every provider is read once, at injection time, so the fragment keeps
        // whatever each one yielded then.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(
                instance, singletonCImpl.masterTrackerProvider.get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectBraroTecTimesheetUtil(
                instance, activityCImpl.braroTecTimesheetUtil());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectMEventBus(
                instance, singletonCImpl.eventBusProvider.get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectWidgetSummaryViewModel(
                instance, singletonCImpl.widgetSummaryViewModelProvider.get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimesheetWidgetsViewModel(
                instance, singletonCImpl.timesheetWidgetsViewModelProvider.get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionUtil(
                instance, singletonCImpl.getTimeDistributionUtilProvider().get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectTimeDistributionViewModel(
                instance, singletonCImpl.getTimeDistributionViewModelProvider().get());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectDashboardViewModel(
                instance, dashboardViewModel());
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectLaunchDarklyConfigUtil(
                instance, singletonCImpl.getILaunchDarklyConfigUtilProvider().get());
        // This ApprovalBottomSheet is separate from those built for the expense-details and
        // time-off fragments.
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectApprovalBottomSheet(
                instance, new ApprovalBottomSheet());
        // As with the history fragments, the WidgetPlatformUtil here is a new object per
        // injection.
        ApprovalsWidgetPlatformTimesheetFragment_MembersInjector.injectWidgetPlatformUtil(
                instance, new WidgetPlatformUtil());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsTimesheetDayViewsInOutFragment injectApprovalsTimesheetDayViewsInOutFragment2(
            ApprovalsTimesheetDayViewsInOutFragment instance) {
        ApprovalsTimesheetDayViewsInOutFragment_MembersInjector.injectTimesheetController(
                instance, singletonCImpl.getTimesheetControllerProvider().get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsTimesheetProjectSummaryFragment injectApprovalsTimesheetProjectSummaryFragment2(
            ApprovalsTimesheetProjectSummaryFragment instance) {
        ApprovalsTimesheetProjectSummaryFragment_MembersInjector.injectTimesheetController(
                instance, singletonCImpl.getTimesheetControllerProvider().get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsTimesheetWeeklySummaryFragment injectApprovalsTimesheetWeeklySummaryFragment2(
            ApprovalsTimesheetWeeklySummaryFragment instance) {
        // braroTecTimesheetUtil comes from the activity component, while the timesheet and
        // approvals controllers come from app-wide providers.
        ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectBraroTecTimesheetUtil(
                instance, activityCImpl.braroTecTimesheetUtil());
        ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectTimesheetController(
                instance, singletonCImpl.getTimesheetControllerProvider().get());
        ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsTimesheetWeeklySummaryFragment_MembersInjector.injectDashboardViewModel(
                instance, dashboardViewModel());
        return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalsTimeOffDetailsFragment injectApprovalsTimeOffDetailsFragment2(
            ApprovalsTimeOffDetailsFragment instance) {
        // The time-off controller and timeoff util are both taken from singletonCImpl. Only the
        // bottom sheet is constructed locally.
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectMobileTimeoffController(
                instance, singletonCImpl.mobileTimeoffControllerProvider.get());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectApprovalsController(
                instance, singletonCImpl.approvalsControllerProviderOf.get());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(
                instance, singletonCImpl.getILaunchDarklyConfigUtilProvider().get());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectDashboardViewModel(
                instance, dashboardViewModel());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectMEventBus(
                instance, singletonCImpl.eventBusProvider.get());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectTimeoffUtil(
                instance, singletonCImpl.getTimeoffUtilProvider().get());
        ApprovalsTimeOffDetailsFragment_MembersInjector.injectApprovalBottomSheet(
                instance, new ApprovalBottomSheet());
        return instance;
    }

}
