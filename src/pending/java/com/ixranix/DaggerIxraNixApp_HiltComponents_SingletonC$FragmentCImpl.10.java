package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment_MembersInjector;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment_MembersInjector;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil_MembersInjector;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment_MembersInjector;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment;
import com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment_MembersInjector;
import com.ixranix.timesheet.activities.OEFListFragment;
import com.ixranix.timesheet.activities.OEFListFragment_MembersInjector;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment_MembersInjector;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.view.MetadataListFragment_MembersInjector;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.view.OEFTagsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryApprovalHistoryFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestReSubmitCommentsFragment_MembersInjector;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment_MembersInjector;

/**
 * Fragment-level Hilt component. It resolves each fragment's fields through the singleton and
 * activity components it holds and keeps no bindings of its own beyond those shown. Each inject
 * method sets fields on an instance it did not create and returns that same instance.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {

    /**
     * Nearly every dependency below is fetched through this component's provider accessors.
     * Whether a `get()` returns a shared or a fresh object depends on how that binding is scoped
     * there, not on anything in this class.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Used only for the expenses controller. Every other binding skips the activity level and goes
     * straight to the singleton component.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Sets the base-fragment tracker first, then the time-off fields. This follows the class
     * hierarchy: superclass fields are filled before subclass fields. Keep that order when adding
     * injectors.
     */
    @CanIgnoreReturnValue
    private MultidayTimeoffFragment injectMultidayTimeoffFragment2(
            MultidayTimeoffFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        MultidayTimeoffFragment_MembersInjector.injectObjMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.mobileTimeoffControllerProvider(singletonCImpl).get());
        MultidayTimeoffFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMultidayTimeoffControllerProvider(singletonCImpl).get());
        MultidayTimeoffFragment_MembersInjector.injectTimeOffViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeOffViewModelProvider(singletonCImpl).get());
        MultidayTimeoffFragment_MembersInjector.injectTimeoffUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeoffUtilProvider(singletonCImpl).get());
        MultidayTimeoffFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // Built with `new` on every injection, so each fragment instance gets its own helper and
        // none is shared across fragments.
        MultidayTimeoffFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
        // A fresh bottom sheet per injection, like the helper above. Two fragments never hold the
        // same sheet object.
        MultidayTimeoffFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
        return instance;
    }

    /**
     * Unlike most methods here, this one sets no master tracker. Only the controller and the
     * config util are filled.
     */
    @CanIgnoreReturnValue
    private MultidayTimeoffResubmitCommentsFragment injectMultidayTimeoffResubmitCommentsFragment2(
            MultidayTimeoffResubmitCommentsFragment instance) {
        MultidayTimeoffResubmitCommentsFragment_MembersInjector.injectMultidayTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.provideMultidayTimeoffControllerProvider(singletonCImpl).get());
        MultidayTimeoffResubmitCommentsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The expense util is created fresh, while the controller comes from the activity component
     * rather than the singleton one.
     */
    @CanIgnoreReturnValue
    private NewExpenseSheetFragment injectNewExpenseSheetFragment2(NewExpenseSheetFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        NewExpenseSheetFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
        // Resolved through the activity component, not a singleton provider. This is the only line
        // in the class that depends on the activity-level graph.
        NewExpenseSheetFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesControllerFrom(activityCImpl));
        return instance;
    }

    /**
     * Sets a single field. There is no master tracker or other base-class injection for this
     * fragment.
     */
    @CanIgnoreReturnValue
    private OEFListFragment injectOEFListFragment2(OEFListFragment instance) {
        OEFListFragment_MembersInjector.injectDropDownOEFOptionsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.dropDownOEFOptionsControllerProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Fields are filled from the top of the hierarchy down: base fragment, then list-with-search,
     * then metadata list, then the tags fragment itself. Each level's injector writes only its own
     * fields.
     */
    @CanIgnoreReturnValue
    private OEFTagsFragment injectOEFTagsFragment2(OEFTagsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        MetadataListFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        MetadataListFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
        OEFTagsFragment_MembersInjector.injectOefTagsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.oEFTagsViewModelProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Sets only the timesheet controller. No base-class fields are injected.
     */
    @CanIgnoreReturnValue
    private ObjectExtensionFieldFragment injectObjectExtensionFieldFragment2(
            ObjectExtensionFieldFragment instance) {
        ObjectExtensionFieldFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Three levels are injected in hierarchy order: base fragment, list-with-search, then the
     * tag-selection fragment.
     */
    @CanIgnoreReturnValue
    private ObjectExtensionTagSelectionFragment injectObjectExtensionTagSelectionFragment2(
            ObjectExtensionTagSelectionFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        // Taken directly from a singleton-component accessor instead of through a provider's
        // `get()`.
        ObjectExtensionTagSelectionFragment_MembersInjector.injectIObjectExtensionController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getObjectExtensionController(singletonCImpl));
        return instance;
    }

    /**
     * The one target here that is not a fragment. It still goes through this fragment component,
     * and only its config util is set.
     */
    @CanIgnoreReturnValue
    private ObjectExtensionUIUtil injectObjectExtensionUIUtil(ObjectExtensionUIUtil instance) {
        ObjectExtensionUIUtil_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The widget util and the bottom sheet are new per injection. Everything else comes from
     * singleton-component bindings.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestAddEditEntryDetailsFragment injectOvertimeRequestAddEditEntryDetailsFragment2(
            OvertimeRequestAddEditEntryDetailsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        // Fetched directly from the singleton component rather than through a provider.
        OvertimeRequestAddEditEntryDetailsFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        return instance;
    }

    /**
     * Shares the overtime view-model, util and widget util bindings with the other
     * overtime-request fragments below.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestEntryApprovalHistoryFragment injectOvertimeRequestEntryApprovalHistoryFragment2(
            OvertimeRequestEntryApprovalHistoryFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
        OvertimeRequestEntryApprovalHistoryFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        return instance;
    }

    /**
     * The approval bottom sheet is constructed anew here, so this fragment's sheet is separate
     * from those given to other fragments.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestEntryDetailsFragment injectOvertimeRequestEntryDetailsFragment2(
            OvertimeRequestEntryDetailsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeDistributionUtilProvider(singletonCImpl).get());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
        OvertimeRequestEntryDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.iLaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OvertimeRequestReSubmitCommentsFragment injectOvertimeRequestReSubmitCommentsFragment2(
            OvertimeRequestReSubmitCommentsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestReSubmitCommentsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        return instance;
    }

    /**
     * Same overtime view-model binding as the other overtime fragments. Any instance sharing
     * between them follows that binding's scope in the singleton component.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestsFragment injectOvertimeRequestsFragment2(OvertimeRequestsFragment instance
    ) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestsFragment_MembersInjector.injectOvertimeRequestsWidgetViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        OvertimeRequestsFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        OvertimeRequestsFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * This method has the most fields in the class. It wires the supervisor data source, the bulk
     * and per-entry approve/reject flows, submit, delete, and the dashboard view model.
     */
    @CanIgnoreReturnValue
    private OvertimeRequestsTeamApprovalsListFragment injectOvertimeRequestsTeamApprovalsListFragment2(
            OvertimeRequestsTeamApprovalsListFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestsSupervisorGetDataObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsSupervisorGetDataObservableProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestsViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestsViewModelProviderOf(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestUtilProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        // The only binding supplied by this component itself rather than by the singleton or
        // activity component.
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
        // Bulk and per-entry approve/reject, submit and delete each come from a separate provider.
        // Each is injected independently, so adding or dropping one does not affect the others.
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestBulkApproveRejectObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestBulkApproveRejectObservableProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntryApproveRejectObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestEntryApproveRejectObservableProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntrySubmitObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestEntrySubmitObservableProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectOvertimeRequestEntryDeleteObservable(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.overtimeRequestEntryDeleteObservableProvider(singletonCImpl).get());
        OvertimeRequestsTeamApprovalsListFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
        return instance;
    }
}
