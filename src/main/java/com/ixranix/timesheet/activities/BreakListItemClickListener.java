/*
 * Reacts to a tap on a row of the break list in the timesheet-entry fragment. The tapped row's
 * break URI drives the result, and a row without one does nothing. Track-time, attendance and
 * team-time flows in break mode return the choice without the controller. Team time writes it to
 * the activity intent and pops back. The other flows build a break-only tracking project on the
 * attendance data, then either pop back or open an object-extension field screen. Every other case
 * sends the break to the controller as request 4057.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public final class BreakListItemClickListener implements AdapterView.OnItemClickListener {
    public final ExtAddTimesheetEntryFragment fragment;

    public BreakListItemClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExtAddTimesheetEntryFragment ctx = this.fragment;
        try {
            AppUtils.hideKeyboard(ctx.getActivity());
            // The add-project view stays disabled on every path through this method, because
            // nothing here turns it back on.
            ctx.objAddProjectView.setEnabled(false);
            ExtAddTimesheetEntryFragment.logBreadCrumbFromFragment(ctx, "BreakListItemClickListener", "onItemClick");

            // The row is cast to BreakData; any other item type throws and is reported in the
            // catch.
            BreakData objBreak = (BreakData) parent.getItemAtPosition(position);
            // A null or empty URI leaves only the hidden keyboard and the disabled add-project
            // view as effects.
            if (objBreak.getBreakUri() != null && !objBreak.getBreakUri().isEmpty()) {
                boolean canNavigateForNonClock = ExtAddTimesheetEntryFragment.isFromTrackTime(ctx) || ExtAddTimesheetEntryFragment.isFromAttendance(ctx) || ExtAddTimesheetEntryFragment.isFromTeamTime(ctx);
                // isBreak must also hold. A non-clock flow outside break mode falls through to the
                // controller branch below.
                if (canNavigateForNonClock && ExtAddTimesheetEntryFragment.isBreak(ctx)) {
                    android.content.Intent intent;
                    // Team time hands the break back through extras on the activity's intent and
                    // pops the activity's fragment manager, not the parent one used below.
                    if (ExtAddTimesheetEntryFragment.isFromTeamTime(ctx)) {
                        intent = ctx.getActivity().getIntent();
                        intent.putExtra("BreakUri", objBreak.getBreakUri());
                        intent.putExtra("BreakName", objBreak.getBreakName());
                        ctx.getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        // Every project, activity and task field is nulled, so the tracking
                        // project carries only the break name and URI, flagged as a break and as
                        // newly added.
                        TimesheetProjectData trackingProject = new TimesheetProjectData();
                        trackingProject.setProjectURI(null);
                        trackingProject.setProjectName(null);
                        trackingProject.setActivityName(null);
                        trackingProject.setActivityUri(null);
                        trackingProject.setTaskName(null);
                        trackingProject.setTaskURI(null);
                        trackingProject.setBreakName(objBreak.getBreakName());
                        trackingProject.setBreakUri(objBreak.getBreakUri());
                        trackingProject.setBreakType(true);
                        trackingProject.setNewlyAdded(true);
                        ExtAddTimesheetEntryFragment.getAttendanceData(ctx).setTrackingProject(trackingProject);
                        // The app-wide home summary is copied into the fragment before it is read,
                        // so the checks below use the current global value.
                        ExtAddTimesheetEntryFragment.setObjHomeSummaryDetails(ctx, IxraNixApp.objHomeSummaryDetails);

                        List<ObjectExtensionDefinitionDetails1> atTimeOfPunch = null;
                        List<ObjectExtensionDefinitionDetails1> startBreak = null;
                        // The two binding lists stay null when no summary is loaded. Once one is
                        // loaded, the chained getters expect D, the user summary and its
                        // capabilities to be present.
                        if (ExtAddTimesheetEntryFragment.getObjHomeSummaryDetails(ctx) != null) {
                            com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails.UserSummary summary =
                                    ExtAddTimesheetEntryFragment.getObjHomeSummaryDetails(ctx).getD().getUserSummary();
                            HomeSummaryDetails.UserSummary.BraroTecExtensionFields fields = summary.getBraroTecCapabilities().braroTecExtensionFields;
                            atTimeOfPunch = fields.collectAtTimeOfPunchFieldBindings;
                            startBreak = fields.punchStartBreakFieldBindings;
                        }

                        // Non-zero when a start-break field is also collected at punch time
                        int matchCount = 0;
                        // This counts pairs, not distinct fields. With 2 start-break and 3
                        // punch-time bindings it makes 6 URI comparisons, and a repeated URI adds
                        // more than 1. Outside a clock break the count stays 0.
                        if (ExtAddTimesheetEntryFragment.getAttendanceData(ctx).isFromClockBreak()
                                && atTimeOfPunch != null && startBreak != null) {
                            for (int i = 0; i < startBreak.size(); i++) {
                                for (int j = 0; j < atTimeOfPunch.size(); j++) {
                                    String uri1 = atTimeOfPunch.get(j).uri;
                                    String uri2 = startBreak.get(i).uri;
                                    if (uri1.equals(uri2)) {
                                        matchCount = matchCount + 1;
                                    }
                                }
                            }
                        }

                        // Any one of these conditions sends the user straight back: no summary, no
                        // punch-time bindings, or no overlap. Outside a clock break there is never
                        // an overlap, because matchCount stays 0.
                        if (ExtAddTimesheetEntryFragment.getObjHomeSummaryDetails(ctx) == null ||
                                atTimeOfPunch == null ||
                                atTimeOfPunch.size() <= 0 ||
                                matchCount == 0) {
                            intent = ctx.getActivity().getIntent();
                            intent.putExtra("isFromCamera", true);
                            IxraNixApp.canGoBack = true;
                            // Unlike the team-time branch, this pops the parent fragment manager,
                            // after setting both flags.
                            ctx.getParentFragmentManager().popBackStack();
                        } else {
                            ExtAddTimesheetEntryFragment.setObjectExtensionFieldFragment(ctx, (ObjectExtensionFieldFragment) ctx.getParentFragmentManager().findFragmentByTag("objectExtensionFieldFragment"));
                            ExtAddTimesheetEntryFragment.setObjectExtensionFieldFragment(ctx, ObjectExtensionFieldFragment.newInstance());
                            // The field screen gets the same attendance data object, which now
                            // holds the break tracking project.
                            ExtAddTimesheetEntryFragment.getObjectExtensionFieldFragment(ctx).attendanceData = ExtAddTimesheetEntryFragment.getAttendanceData(ctx);
                            FragmentManager fm = ctx.getParentFragmentManager();
                            int slideInId = PopRotateAnimIds.slidein;
                            int slideOutId = PopRotateAnimIds.slideout;
                            int popInId = PopRotateAnimIds.popin;
                            int popOutId = PopRotateAnimIds.popout;
                            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                            transaction.setCustomAnimations(slideInId, slideOutId, popInId, popOutId);
                            int containerId = com.ixranix.ViewIds.ixranix_containeractivity_fragment_main;
                            // Adding the field screen and removing this fragment happen in one
                            // transaction. addToBackStack lets Back reverse both and restore this
                            // fragment.
                            transaction.add(containerId, ExtAddTimesheetEntryFragment.getObjectExtensionFieldFragment(ctx), "objectExtensionFieldFragment");
                            transaction.remove(ctx);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    }
                } else if (objBreak.getBreakUri() != null) {
                    // The controller receives the timesheet, the tapped break, the selected day
                    // and row, and whether an existing entry is being edited.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("timesheetData", ExtAddTimesheetEntryFragment.getTimesheetData(ctx));
                    params.put("breakData", objBreak);
                    params.put("currentWeekDayPosition", ExtAddTimesheetEntryFragment.getCurrentWeekDayPosition(ctx));
                    params.put("currentRowPosition", ExtAddTimesheetEntryFragment.getTimeentryRowPosition(ctx));
                    params.put("isEditEntryMode", ExtAddTimesheetEntryFragment.isEditEntryMode(ctx));
                    ctx.mTimesheetController.dispatch(4057, ctx.objHandler, params);
                }
            }
        }
        catch (Exception e) {
            // After a failure past the first step the add-project view is left disabled.
            AppUtils.handleErrorWithTracker(e, ctx.getActivity(), null);
        }
    }
}
