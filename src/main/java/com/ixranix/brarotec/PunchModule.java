/*
 * Declares the Dagger 1 module that maps the timeline interfaces onto concrete types, and lists
 * the screens and adapters that may receive field injection through it. The DAO and helper
 * providers return their argument unchanged, which points an interface key at an implementation
 * the graph already builds. The controller provider constructs a TimelineController around the
 * asynchronous helper. With complete = false, the TimelineDAO and AsynchronousTimelineHelper
 * arguments are resolved by other parts of the graph, and library = true keeps unused provisions
 * from failing validation.
 */
package com.ixranix.brarotec;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.AsynchronousTimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.TimelineDAO;
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.newteamtime.activities.TeamTimePayWidgetFragment;
import com.ixranix.newteamtime.activities.adapter.TeamTimeOverviewListAdapter;
import com.ixranix.newteamtime.activities.adapter.TeamTimePayWidgetAdapter;
import com.ixranix.pay.view.PayWidgetBaseFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetViolationFragment;
import com.ixranix.brarotec.activities.BraroTecViolationFragment;
import com.ixranix.brarotec.activities.BreakActionFragment;
import com.ixranix.brarotec.activities.ClockInActionFragment;
import com.ixranix.brarotec.activities.ClockOutActionFragment;
import com.ixranix.brarotec.activities.DayBraroTecViolationFragment;
import com.ixranix.brarotec.activities.LastPunchBannerFragment;
import com.ixranix.brarotec.activities.PayWidgetFragment;
import com.ixranix.brarotec.activities.PunchActionsContainerFragment;
import com.ixranix.brarotec.activities.PunchConfirmationDialog;
import com.ixranix.brarotec.activities.BraroTecTimesheetDailyDetailsFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetFragment;
import com.ixranix.brarotec.activities.BraroTecTimesheetSummaryFragment;
import com.ixranix.brarotec.activities.TimesheetCommentsFragment;
import com.ixranix.brarotec.activities.TransferActionFragment;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.brarotec.activities.adapter.TimesheetOverviewAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger 1 rejects ObjectGraph.inject for a class missing from injects, so any fragment or adapter
 * that calls inject on this graph must be listed here.
 */
@Module(
        injects = {
                BraroTecTimesheetFragment.class,
                BraroTecTimesheetSummaryFragment.class,
                TimesheetOverviewAdapter.class,
                BraroTecTimesheetDailyDetailsFragment.class,
                TimesheetCommentsFragment.class,
                WaiverDialogFragment.class,
                BraroTecTimesheetViolationFragment.class,
                BraroTecViolationFragment.class,
                DayBraroTecViolationFragment.class,
                PayWidgetFragment.class,
                TeamTimeOverviewListFragment.class,
                TeamTimePayWidgetFragment.class,
                TeamTimeOverviewListAdapter.class,
                TeamTimePayWidgetAdapter.class,
                ApprovalsPunchTimesheetSummaryFragment.class,
                PayWidgetBaseFragment.class,
                PunchConfirmationDialog.class,
                PunchActionsContainerFragment.class,
                ClockOutActionFragment.class,
                ClockInActionFragment.class,
                BreakActionFragment.class,
                TransferActionFragment.class,
                LastPunchBannerFragment.class
        },
        complete = false,
        library = true
)
public class PunchModule {

    // Unscoped, but it only passes through the injected TimelineDAO, so whether callers share one
    // DAO follows that class's own binding.
    @Provides
    public ITimelineDAO provideTimelineDAO(TimelineDAO timelineDAO) {
        return timelineDAO;
    }

    // Exposes the asynchronous helper under the ITimelineHelper key; provideTimelineController
    // below asks for the concrete type rather than this interface.
    @Provides
    public ITimelineHelper provideTimelineHelper(AsynchronousTimelineHelper helper) {
        return helper;
    }

    // Singleton scope means every injection of TimelineController within one graph receives the
    // instance built on first request, wrapping the helper resolved at that moment.
    @Provides
    @Singleton
    public TimelineController provideTimelineController(AsynchronousTimelineHelper timelineHelper) {
        return new TimelineController(timelineHelper);
    }
}
