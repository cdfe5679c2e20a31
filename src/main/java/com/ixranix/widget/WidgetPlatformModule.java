/*
 * Tells Dagger 1 which controllers, data-access objects and helpers the widget screens can
 * receive, and which fragments and adapters may be field-injected through this module. Each
 * controller is built once per graph around its asynchronous helper. Each DAO and helper interface
 * is bound by returning the injected concrete object unchanged. The concrete helpers and DAOs are
 * not bound here, so they must be resolvable elsewhere in the graph.
 * WidgetPlatformModule$$ModuleAdapter registers these methods and the injects list under matching
 * key strings, so a change to a provider's signature or to the injects list has to be mirrored
 * there.
 */
package com.ixranix.widget;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.ClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.daos.WidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.IMetadataHelper;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.MetadataDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.AsynchronousOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixranix.approvals.activities.ApprovalsWidgetPlatformTimesheetFragment;
import com.ixranix.brarotec.activities.adapter.PunchCardsListAdapter;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.billingsummary.view.BillingSummaryOverviewFragment;
import com.ixranix.widget.common.view.AgileRejectTimeEntriesCommentsFragment;
import com.ixranix.widget.common.view.MelroRoBaseFragment;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.TimesheetPeriodSelectionDialogFragment;
import com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment;
import com.ixranix.widget.common.view.WidgetPlatformCommentsFragment;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter;
import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.common.view.adapter.TimeEntrySuggestionsAdapter;
import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter;
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.view.InOutDayOverviewFragment;
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment;
import com.ixranix.widget.inout.view.adapter.AgileInOutTimeEntryAdapter;
import com.ixranix.widget.inout.view.adapter.InOutAddTimeEntryHoursAdapter;
import com.ixranix.widget.inout.view.adapter.InOutOverviewAdapter;
import com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter;
import com.ixranix.widget.metadata.view.AllocationClientsFragment;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.DistributedTimeTypeFragment;
import com.ixranix.widget.metadata.view.GlobalSearchBucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.view.ProjectDependentTimeEntryTagOEFFragment;
import com.ixranix.widget.metadata.view.TimesheetActivityFragment;
import com.ixranix.widget.metadata.view.TimesheetBillingRateFragment;
import com.ixranix.widget.metadata.view.TimesheetBreakDialogFragment;
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment;
import com.ixranix.widget.metadata.view.WBSClientFragment;
import com.ixranix.widget.metadata.view.WBSFavoritesFragment;
import com.ixranix.widget.metadata.view.WBSFilterOptionsListFragment;
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;
import com.ixranix.widget.metadata.view.WBSProgramFragment;
import com.ixranix.widget.metadata.view.WBSProjectFragment;
import com.ixranix.widget.metadata.view.WBSProjectTagOEFFragment;
import com.ixranix.widget.metadata.view.WBSTaskFragment;
import com.ixranix.widget.metadata.view.adapter.AutoCompletePlaceSearchListAdapter;
import com.ixranix.widget.metadata.view.adapter.WBSFavoritesAdapter;
import com.ixranix.widget.metadata.view.adapter.WBSGlobalSearchAdapter;
import com.ixranix.widget.pay.view.PayWidgetBaseFragment;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.pay.view.PayWidgetFragment;
import com.ixranix.widget.pay.view.adapter.PayLegendGridAdapter;
import com.ixranix.widget.timedistribution.view.AgileTimeDistributionTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionAddTimeEntryFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionDayOverviewFragment;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionOverviewAdapter;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.adapter.TimeOffInLieuOverviewAdapter;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetDayOverviewFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment;
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment;
import com.ixranix.widget.brarotec.view.adapter.BraroTecWidgetOverviewAdapter;
import com.ixranix.widget.brarotec.view.adapter.BraroTecWidgetTimelineAdapter;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment;
import com.ixranix.widget.validation.view.WidgetPlatformValidationByDayFragment;
import com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformPunchAndTimesheetValidationAdapter;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformBraroTecTimesheetValidationBaseAdapter;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformValidationAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library=true keeps Dagger from reporting providers that none of the listed classes uses.
 * complete=false lets parameters such as AsynchronousWidgetHelper, MetadataDAO or
 * OvertimeRequestsDAO come from outside this module. Only the classes named in injects can be
 * passed to the graph for field injection through this module. Each one has a "members/" string in
 * the adapter's INJECTS, in the same order. PayCodeAdapter is written with its full package name
 * because it is not imported.
 */
@Module(library=true,
        complete =false,
        injects = {
        //Time Entry
        MelroRoBaseFragment.class,
        MelroRoBaseAdapter.class,
        AgileTimeDistributionTimeEntryFragment.class,
        AgileApprovalsTimeEntryFragment.class,
        AgileRejectTimeEntriesCommentsFragment.class,

        // Pay
        PayWidgetContainerFragment.class,
        PayLegendGridAdapter.class,
        app.adapter.PayCodeAdapter.class,
        PayWidgetFragment.class,
        PayWidgetBaseFragment.class,

        // BraroTec
        BraroTecWidgetContainerFragment.class,

        //Timesheet
        WidgetPlatformTimesheetFragment.class,
        WidgetPlatformSummaryFragment.class,
        ApprovalsWidgetPlatformTimesheetFragment.class,
        WidgetPlatformTimesheetSummaryValidationFragment.class,
        WidgetPlatformValidationByDayFragment.class,
        WidgetPlatformValidationBaseFragment.class,
        WidgetPlatformWaiverDialogFragment.class,
        WidgetPlatformPunchAndTimesheetValidationAdapter.class,
        WidgetPlatformBraroTecTimesheetValidationBaseAdapter.class,
        WidgetPlatformBraroTecValidationFragment.class,
        WidgetPlatformValidationAdapter.class,
        WidgetPlatformCommentsFragment.class,

        //BraroTec widget
        BraroTecWidgetOverviewAdapter.class,
        BraroTecWidgetDayOverviewFragment.class,
        BraroTecWidgetTimelineFragment.class,
        BraroTecWidgetTimelineAdapter.class,
        BraroTecWidgetPunchDetailsFragment.class,
        BraroTecWidgetAddPunchFragment.class,

        //Attestation
        AttestationWidgetContainerFragment.class,

        // TIOL
        TimeOffInLieuContainerFragment.class,
        TimeOffInLieuDetailsFragment.class,
        TimeOffInLieuOverviewAdapter.class,

        //Approval History
        ApprovalHistoryDetailsFragment.class,
        ApprovalHistoryWidgetContainerFragment.class,

        //Time Distribution
        TimeDistributionContainerFragment.class,
        TimeDistributionOverviewAdapter.class,
        TimeDistributionDayOverviewFragment.class,
        TimeDistributionTimeEntryAdapter.class,
        TimeDistributionTimeEntryDetailsFragment.class,
        TimeDistributionAddTimeEntryFragment.class,
        TimeDistributionAddTimeEntryHoursAdapter.class,

        TimesheetActivityFragment.class,
        TimesheetBillingRateFragment.class,
        TimesheetBreakDialogFragment.class,
        TimesheetTimeOffEntryAdapter.class,

        // OEF Tags
        OEFTagsFragment.class,

        // Daily Fields
        MiviRexWidgetContainerFragment.class,
        MiviRexDayOverviewFragment.class,

        //Timesheet Fields
        TimesheetFieldsWidgetContainerFragment.class,
        TimesheetFieldsOverviewFragment.class,

        // DTT
        DistributedTimeTypeFragment.class,
        TimeEntryAdapter.class,

        InOutTimeEntryDetailsFragment.class, InOutTimeEntryAdapter.class, AmbiguousTimeDialogFragment.class,
            //InOut
            InOutContainerFragment.class, InOutOverviewAdapter.class, InOutDayOverviewFragment.class,
            InOutAddTimeEntryFragment.class,
            InOutAddTimeEntryHoursAdapter.class, PunchCardsListAdapter.class,
        TimeEntrySuggestionsAdapter.class, TimesheetPeriodSelectionDialogFragment.class,

        // Client-Project-Task
        BucketClientSelectionFragment.class,
        GlobalSearchBucketClientSelectionFragment.class,
        WBSMetadataSelectionFragment.class,
        WBSClientFragment.class,
        WBSProjectFragment.class,
        WBSTaskFragment.class,
            WBSProgramFragment.class,
        WBSGlobalSearchFragment.class,
        WBSAdvancedSearchFilterOptionsFragment.class,
        WBSProjectTagOEFFragment.class,
            WBSFilterOptionsListFragment.class,

            AllocationClientsFragment.class,
        WBSGlobalSearchAdapter.class,

        // In Out Agile
        AgileInOutTimeEntryFragment.class,
        AgileInOutTimeEntryAdapter.class,

            WBSFavoritesFragment.class,
            WBSFavoritesAdapter.class,

            AutoCompletePlaceSearchFragment.class,
            AutoCompletePlaceSearchListAdapter.class,

            TimesheetPopulationScriptsFragment.class,
            BillingSummaryOverviewFragment.class,
            ProjectDependentTimeEntryTagOEFFragment.class
    }
)
public class WidgetPlatformModule {
    // @Singleton makes the graph keep the first controller built here and return it for every
    // later request, so all screens share one ClientValidationScriptController per graph.
    @Provides
    @Singleton
    public ClientValidationScriptController provideClientValidationScriptController(
            AsynchronousClientValidationScriptHelper clientValidationScriptHelper) {
        // The controller is built around the asynchronous helper, which the graph supplies because
        // this module has no provider for it.
        return new ClientValidationScriptController(clientValidationScriptHelper);
    }

    // Binds the interface to whatever ClientValidationScriptDAO the graph resolves. Without
    // @Singleton this runs on each request, and whether callers share a DAO depends on the
    // concrete class's own binding.
    @Provides
    public IClientValidationScriptDAO provideClientValidationScriptDAO(
            ClientValidationScriptDAO clientValidationScriptDAO) {
        // Returns the argument itself; no wrapper or copy is made.
        return clientValidationScriptDAO;
    }

    // Exposes the asynchronous helper under its interface, so code that asks for
    // IClientValidationScriptHelper gets the asynchronous implementation.
    @Provides
    public IClientValidationScriptHelper provideClientValidationScriptHelper(
            AsynchronousClientValidationScriptHelper clientValidationScriptHelper) {
        return clientValidationScriptHelper;
    }

    // Scoped like the other controllers, so one MetadataController exists per graph and its helper
    // is fixed when it is first built.
    @Provides
    @Singleton
    public MetadataController provideMetadataController(
            AsynchronousMetadataHelper metadataHelper) {
        // Wraps the asynchronous metadata helper. The IMetadataHelper provider below takes the
        // same parameter type.
        return new MetadataController(metadataHelper);
    }

    // Unscoped interface binding. Each call receives a MetadataDAO from the graph and returns that
    // object as IMetadataDAO.
    @Provides
    public IMetadataDAO provideMetadataDAO(
            MetadataDAO metadataDAO) {
        return metadataDAO;
    }

    // Returns the helper it is given, so IMetadataHelper and the metadata controller's dependency
    // both come from the AsynchronousMetadataHelper binding.
    @Provides
    public IMetadataHelper provideMetadataHelper(
            AsynchronousMetadataHelper metadataHelper) {
        return metadataHelper;
    }

    // One OvertimeRequestsController per graph. Dagger calls this method only for the first
    // request.
    @Provides
    @Singleton
    public OvertimeRequestsController provideOvertimeRequestsController(
            AsynchronousOvertimeRequestsHelper overtimeRequestsHelper) {
        // The controller holds the asynchronous helper passed in when it is first created.
        return new OvertimeRequestsController(overtimeRequestsHelper);
    }

    // Binds the interface to the concrete OvertimeRequestsDAO. Because it is unscoped, this method
    // runs on each request.
    @Provides
    public IOvertimeRequestsDAO provideOvertimeRequestsDAO(
            OvertimeRequestsDAO overtimeRequestsDAO) {
        return overtimeRequestsDAO;
    }

    // Makes the asynchronous overtime helper available under IOvertimeRequestsHelper, as an upcast
    // with no new object.
    @Provides
    public IOvertimeRequestsHelper provideOvertimeRequestsHelper(
            AsynchronousOvertimeRequestsHelper overtimeRequestsHelper) {
        return overtimeRequestsHelper;
    }

    // @Singleton, so the WidgetController built on the first request is reused for the life of the
    // graph.
    @Provides
    @Singleton
    public WidgetController provideWidgetController(
            AsynchronousWidgetHelper widgetHelper) {
        // Creates the controller around the widget helper, the same type that provideWidgetHelper
        // exposes as IWidgetHelper.
        return new WidgetController(widgetHelper);
    }

    // Returns the WidgetDAO it receives as IWidgetDAO. It is unscoped, so sharing follows
    // WidgetDAO's own binding.
    @Provides
    public IWidgetDAO provideWidgetDAO(
            WidgetDAO widgetDAO) {
        return widgetDAO;
    }

    // Exposes AsynchronousWidgetHelper as IWidgetHelper. The parameter type is the one dependency
    // this binding declares to the graph.
    @Provides
    public IWidgetHelper provideWidgetHelper(
            AsynchronousWidgetHelper widgetHelper) {
        return widgetHelper;
    }
}
