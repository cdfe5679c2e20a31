/*
 * A Dagger-generated MembersInjector that fills eleven dependency fields of
 * OvertimeRequestsTeamApprovalsListFragment from Providers passed in at construction; one of them,
 * masterTracker, is declared on the base fragment. create() only forwards to the constructor.
 * injectMembers() calls get() on each Provider once per call and writes each result through a
 * static inject method, one for each of the ten fields declared on this fragment. Because those
 * methods are public and static, code that holds a fragment instance can set a single field
 * without building the whole injector. Whether get() returns a shared instance or a new one
 * depends on how the binding is scoped, not on this class.
 */
package com.ixranix.approvals.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsTeamApprovalsListFragment_MembersInjector implements MembersInjector<OvertimeRequestsTeamApprovalsListFragment> {
    /**
     * Fields are declared alphabetically, but the constructor and injectMembers() use a different
     * fixed order that starts with masterTracker, so match arguments by type, not by position in
     * this list.
     */
    private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;
    private final Provider<DashboardViewModel> dashboardViewModelProvider;
    private final Provider<MasterTracker> masterTrackerProvider;
    private final Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;
    private final Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider;
    private final Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider;
    private final Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider;
    private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;
    private final Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider;
    private final Provider<OvertimeRequestsViewModel> overtimeRequestsViewModelProvider;
    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    /**
     * Parameter order is fixed: MasterTracker, then the supervisor data observable, view model,
     * overtime util, widget util, dashboard view model, then the bulk, entry approve/reject,
     * submit and delete observables, and finally the bottom sheet. Every Provider has a distinct
     * type argument, so swapped arguments fail to compile instead of wiring the wrong object.
     */
    public OvertimeRequestsTeamApprovalsListFragment_MembersInjector(Provider<MasterTracker> provider, Provider<OvertimeRequestsSupervisorGetDataObservable> provider2, Provider<OvertimeRequestsViewModel> provider3, Provider<OvertimeRequestUtil> provider4, Provider<WidgetPlatformUtil> provider5, Provider<DashboardViewModel> provider6, Provider<OvertimeRequestBulkApproveRejectObservable> provider7, Provider<OvertimeRequestEntryApproveRejectObservable> provider8, Provider<OvertimeRequestEntrySubmitObservable> provider9, Provider<OvertimeRequestEntryDeleteObservable> provider10, Provider<ApprovalBottomSheet> provider11) {
        this.masterTrackerProvider = provider;
        this.overtimeRequestsSupervisorGetDataObservableProvider = provider2;
        this.overtimeRequestsViewModelProvider = provider3;
        this.overtimeRequestUtilProvider = provider4;
        this.widgetPlatformUtilProvider = provider5;
        this.dashboardViewModelProvider = provider6;
        this.overtimeRequestBulkApproveRejectObservableProvider = provider7;
        this.overtimeRequestEntryApproveRejectObservableProvider = provider8;
        this.overtimeRequestEntrySubmitObservableProvider = provider9;
        this.overtimeRequestEntryDeleteObservableProvider = provider10;
        this.approvalBottomSheetProvider = provider11;
    }

    /**
     * Static factory that takes the same eleven Providers in the same order as the constructor and
     * adds no logic of its own.
     */
    public static MembersInjector<OvertimeRequestsTeamApprovalsListFragment> create(Provider<MasterTracker> provider, Provider<OvertimeRequestsSupervisorGetDataObservable> provider2, Provider<OvertimeRequestsViewModel> provider3, Provider<OvertimeRequestUtil> provider4, Provider<WidgetPlatformUtil> provider5, Provider<DashboardViewModel> provider6, Provider<OvertimeRequestBulkApproveRejectObservable> provider7, Provider<OvertimeRequestEntryApproveRejectObservable> provider8, Provider<OvertimeRequestEntrySubmitObservable> provider9, Provider<OvertimeRequestEntryDeleteObservable> provider10, Provider<ApprovalBottomSheet> provider11) {
        return new OvertimeRequestsTeamApprovalsListFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The annotation records the fully qualified field this method writes; the direct assignment
     * requires that field to be non-private and visible from this package.
     */
    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.approvalBottomSheet")
    public static void injectApprovalBottomSheet(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, ApprovalBottomSheet approvalBottomSheet) {
        // A plain assignment with no null check: a null argument is stored as is, and it replaces
        // any value the field already held.
        overtimeRequestsTeamApprovalsListFragment.approvalBottomSheet = approvalBottomSheet;
    }

    /**
     * Like every inject method here, this one is static and takes the fragment explicitly, so it
     * needs no Providers and can be called on its own.
     */
    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.dashboardViewModel")
    public static void injectDashboardViewModel(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, DashboardViewModel dashboardViewModel) {
        overtimeRequestsTeamApprovalsListFragment.dashboardViewModel = dashboardViewModel;
    }

    /**
     * The field name in the annotation must match the field this method assigns; renaming the
     * field on the fragment breaks this direct assignment.
     */
    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestBulkApproveRejectObservable")
    public static void injectOvertimeRequestBulkApproveRejectObservable(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestBulkApproveRejectObservable overtimeRequestBulkApproveRejectObservable) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestBulkApproveRejectObservable = overtimeRequestBulkApproveRejectObservable;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestEntryApproveRejectObservable")
    public static void injectOvertimeRequestEntryApproveRejectObservable(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestEntryApproveRejectObservable overtimeRequestEntryApproveRejectObservable) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestEntryApproveRejectObservable = overtimeRequestEntryApproveRejectObservable;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestEntryDeleteObservable")
    public static void injectOvertimeRequestEntryDeleteObservable(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestEntryDeleteObservable overtimeRequestEntryDeleteObservable) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestEntryDeleteObservable = overtimeRequestEntryDeleteObservable;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestEntrySubmitObservable")
    public static void injectOvertimeRequestEntrySubmitObservable(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestEntrySubmitObservable overtimeRequestEntrySubmitObservable) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestEntrySubmitObservable = overtimeRequestEntrySubmitObservable;
    }

    /**
     * The utility is handed over as-is; this class never reads the field it writes.
     */
    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestUtil")
    public static void injectOvertimeRequestUtil(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestUtil overtimeRequestUtil) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestUtil = overtimeRequestUtil;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestsSupervisorGetDataObservable")
    public static void injectOvertimeRequestsSupervisorGetDataObservable(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestsSupervisorGetDataObservable overtimeRequestsSupervisorGetDataObservable) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestsSupervisorGetDataObservable = overtimeRequestsSupervisorGetDataObservable;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.overtimeRequestsViewModel")
    public static void injectOvertimeRequestsViewModel(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, OvertimeRequestsViewModel overtimeRequestsViewModel) {
        overtimeRequestsTeamApprovalsListFragment.overtimeRequestsViewModel = overtimeRequestsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment, WidgetPlatformUtil widgetPlatformUtil) {
        overtimeRequestsTeamApprovalsListFragment.widgetPlatformUtil = widgetPlatformUtil;
    }

    /**
     * Calling this again re-runs every get() and overwrites all eleven fields, which for unscoped
     * bindings means new instances.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(OvertimeRequestsTeamApprovalsListFragment overtimeRequestsTeamApprovalsListFragment) {
        // masterTracker is declared on the base fragment, so it is set through
        // IxnerexBaseFragment's injector, and before this class's fields.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(overtimeRequestsTeamApprovalsListFragment, this.masterTrackerProvider.get());
        // The ten fields declared on the fragment follow, in constructor order; none of these
        // assignments reads another field, so their order among themselves carries no dependency.
        injectOvertimeRequestsSupervisorGetDataObservable(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestsSupervisorGetDataObservableProvider.get());
        injectOvertimeRequestsViewModel(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestsViewModelProvider.get());
        injectOvertimeRequestUtil(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestUtilProvider.get());
        injectWidgetPlatformUtil(overtimeRequestsTeamApprovalsListFragment, this.widgetPlatformUtilProvider.get());
        injectDashboardViewModel(overtimeRequestsTeamApprovalsListFragment, this.dashboardViewModelProvider.get());
        injectOvertimeRequestBulkApproveRejectObservable(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestBulkApproveRejectObservableProvider.get());
        injectOvertimeRequestEntryApproveRejectObservable(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestEntryApproveRejectObservableProvider.get());
        injectOvertimeRequestEntrySubmitObservable(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestEntrySubmitObservableProvider.get());
        injectOvertimeRequestEntryDeleteObservable(overtimeRequestsTeamApprovalsListFragment, this.overtimeRequestEntryDeleteObservableProvider.get());
        // This is the last write, so every injected field is set once the method returns, and
        // fragment code that uses these fields has to run after injection.
        injectApprovalBottomSheet(overtimeRequestsTeamApprovalsListFragment, this.approvalBottomSheetProvider.get());
    }
}
