/*
 * Handles messages posted back to the comments entry fragment. After the base handler and the
 * liveness checks pass, it unlocks touch input and then acts on the message code. It logs the
 * payload (1002), builds the details of a chosen time-entry row and swaps to
 * ExtAddTimesheetEntryFragment (4043), or stores a custom field URI on the activity intent and
 * stacks the drop-down option picker over the current screen (4047). Data moves to later screens
 * through extras on the hosting activity's Intent and through public fields of the fragment such
 * as isViewMode and currentWeekDayIndex. An exception inside the switch is logged and swallowed,
 * so a failed message leaves the current screen as it was.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;

class ProjectTaskCommentsEntryFragmentUIHandler extends BaseUIHandler {

    public ProjectTaskCommentsEntryFragmentUIHandler(ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment, TimesheetData timesheetData) {
        super(projectTaskCommentsEntryFragment.getActivity(), projectTaskCommentsEntryFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The base handler may already have consumed the message. A message that arrives after the
        // activity or fragment is gone is dropped with a warning instead of touching a detached
        // fragment.
        if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            LogHandler.getLogHandler().log("WARN", ProjectTaskCommentsEntryFragment.TAG, "messageHandled: " +messageHandled+", hasActiveFragment: "+hasActiveFragment());
            return;
        }

        // getFragment is cast back to the concrete fragment type. A null result also ends handling
        // without a log entry.
        ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment = (ProjectTaskCommentsEntryFragment) getFragment();
        if (projectTaskCommentsEntryFragment==null){
            return;
        }

        try {
            // The fragment may be detached from its activity, and each branch below needs
            // getActivity() for the window, the intent and the string resources.
            if (projectTaskCommentsEntryFragment.getActivity() == null) {
                return;
            }

            // Clear the UI lock
            projectTaskCommentsEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // This runs before the switch, so every message code, including ones not handled
            // below, resets the progress flag.
            Util.DISPLAY_PROGRESSBAR = false;

            switch (msg.what) {
                // canGoBack is set to true so back navigation is allowed again. msg.obj is handed
                // to MobileUtil.logError along with the activity.
                case 1002:
                    IxraNixApp.canGoBack = true;
                    projectTaskCommentsEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    MobileUtil.logError(msg.obj, projectTaskCommentsEntryFragment.getActivity());

                    break;

                // For 4043, msg.obj must be a HashMap with an Integer under "newPosition" and a
                // WeekdayData under "weekdayData". A missing key fails while unboxing or
                // dereferencing, lands in the catch, and leaves the screen unchanged.
                case 4043:
                    // This runs before any extras are written below, so the clearing cannot wipe
                    // the values this case adds to the same Intent.
                    projectTaskCommentsEntryFragment.clearIntentData(true, true);//clear the activity Intent and the related fragment newInstance data
                    HashMap<String, Object> resultPairTimeReg = (HashMap<String, Object>) msg.obj;
                    int newRowPosition = ((int) resultPairTimeReg.get("newPosition"));
                    WeekdayData oWeekdayData = (WeekdayData) resultPairTimeReg.get("weekdayData");

                    // For client, project and task, a null URI maps to the localized no-selection
                    // text with an empty URI, and otherwise to the row's own name and URI. For
                    // example, a row with a project URI but no task URI gives TaskName =
                    // no-selection text and TaskUri = "". These three go only into
                    // timesheetDetails.
                    HashMap<String, String> timesheetDetails = new HashMap<String, String>();
                    if (oWeekdayData.getTimesheetProject().get(newRowPosition).getClientUri() == null) {
                        timesheetDetails.put("ClientName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.noselection));
                        timesheetDetails.put("ClientUri", "");
                    } else {
                        timesheetDetails.put("ClientName", oWeekdayData.getTimesheetProject().get(newRowPosition).getClientName());
                        timesheetDetails.put("ClientUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getClientUri());
                    }

                    if (oWeekdayData.getTimesheetProject().get(newRowPosition).getProjectURI() == null) {
                        timesheetDetails.put("ProjectName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.noselection));
                        timesheetDetails.put("ProjectUri", "");
                    } else {
                        timesheetDetails.put("ProjectName", oWeekdayData.getTimesheetProject().get(newRowPosition).getProjectName());
                        timesheetDetails.put("ProjectUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getProjectURI());
                    }

                    if (oWeekdayData.getTimesheetProject().get(newRowPosition).getTaskURI() == null) {
                        timesheetDetails.put("TaskName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.noselection));
                        timesheetDetails.put("TaskUri", "");
                    } else {
                        timesheetDetails.put("TaskName", oWeekdayData.getTimesheetProject().get(newRowPosition).getTaskName());
                        timesheetDetails.put("TaskUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getTaskURI());
                    }
                    // getIntent returns the activity's own Intent. The extras added below change
                    // that Intent in place and remain after this fragment is removed.
                    Intent timesheetEntryIntent= projectTaskCommentsEntryFragment.getActivity().getIntent();

                    // Unlike client, project and task, the activity and billing values are written
                    // both as top-level intent extras and into timesheetDetails. A null activity
                    // URI falls back to the no-activity text, and a null billing URI falls back to
                    // the non-billable text.
                    if (oWeekdayData.getTimesheetProject().get(newRowPosition).getActivityUri() == null) {
                        timesheetEntryIntent.putExtra("ActivityName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.noactivity_msg_text));
                        timesheetEntryIntent.putExtra("ActivityUri", "");
                        timesheetDetails.put("ActivityName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.noactivity_msg_text));
                        timesheetDetails.put("ActivityUri", "");
                    } else {
                        timesheetEntryIntent.putExtra("ActivityName", oWeekdayData.getTimesheetProject().get(newRowPosition).getActivityName());
                        timesheetEntryIntent.putExtra("ActivityUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getActivityUri());
                        timesheetDetails.put("ActivityName", oWeekdayData.getTimesheetProject().get(newRowPosition).getActivityName());
                        timesheetDetails.put("ActivityUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getActivityUri());
                    }

                    if (oWeekdayData.getTimesheetProject().get(newRowPosition).getBillingUri() == null) {
                        timesheetEntryIntent.putExtra("BillingName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.nonbillable_msg_text));
                        timesheetEntryIntent.putExtra("BillingUri", "");
                        timesheetDetails.put("BillingName", MobileUtil.getResourceBundleString(projectTaskCommentsEntryFragment.getActivity(), StringResources.nonbillable_msg_text));
                        timesheetDetails.put("BillingUri", "");
                    } else {
                        timesheetEntryIntent.putExtra("BillingName", oWeekdayData.getTimesheetProject().get(newRowPosition).getBillingName());
                        timesheetEntryIntent.putExtra("BillingUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getBillingUri());
                        timesheetDetails.put("BillingName", oWeekdayData.getTimesheetProject().get(newRowPosition).getBillingName());
                        timesheetDetails.put("BillingUri", oWeekdayData.getTimesheetProject().get(newRowPosition).getBillingUri());
                    }

                    // The map is put after every branch above has run, so the extra carries all
                    // ten name and URI keys.
                    timesheetEntryIntent.putExtra("TimesheetEntryDetails", timesheetDetails);
                    timesheetEntryIntent.putExtra("IsTimesheetViewMode",projectTaskCommentsEntryFragment.isViewMode);
                    timesheetEntryIntent.putExtra("TimeEntryRowPosition",newRowPosition);
                    timesheetEntryIntent.putExtra("CurrentWeekDayPosition",projectTaskCommentsEntryFragment.currentWeekDayIndex);
                    timesheetEntryIntent.putExtra("TimeEntryRowPosition",newRowPosition);

                    // The new fragment is added and this one removed in a single back-stack entry.
                    // Pressing back reverses both and restores the comments screen with the pop
                    // animations.
                    ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment = ExtAddTimesheetEntryFragment.newInstance();
                    projectTaskCommentsEntryFragment.getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.slidein, R.animator.slideout,R.animator.popin,R.animator.popout)
                            .add(R.id.fragmentContainer, extAddTimesheetEntryFragment)
                            .remove(projectTaskCommentsEntryFragment)
                            .addToBackStack(null).commit();
                    projectTaskCommentsEntryFragment.masterTracker.log("Replacing ProjectTaskCommentsEntryFragment with ExtAddTimesheetEntryFragment");
                    break;

                // 4047 expects a String map holding the key TimesheetDropDownCustomFieldUri. This
                // is the same key ProjectTaskDropDownUDFOnClickListener puts in the map it
                // dispatches with code 4047. A null map ends handling without opening anything.
                case 4047:
                    HashMap<String, String> targetDropDownUDFPopUpURIHashMap = (HashMap<String, String>) msg.obj;

                    if (targetDropDownUDFPopUpURIHashMap == null) {
                        break;
                    }
                    // The field URI reaches the picker through the activity intent, not through a
                    // fragment argument.
                    projectTaskCommentsEntryFragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri", targetDropDownUDFPopUpURIHashMap.get("TimesheetDropDownCustomFieldUri"));
                    ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUDFFragment = ProjectTaskCustomDropDownUdfFragment.newInstance(projectTaskCommentsEntryFragment);

                    // Unlike 4043, this only adds the picker and keeps the comments fragment in
                    // place. Its state survives, and popping the back stack returns to it.
                    projectTaskCommentsEntryFragment.getFragmentManager().beginTransaction()
                            .add(R.id.fragmentContainer, projectTaskCustomDropDownUDFFragment)
                            .addToBackStack(null)
                            .commit();
                    break;
            }


        } catch (Exception ex) {
            // Any exception is only logged, including a ClassCastException from an unexpected
            // msg.obj.
            LogHandler.getLogHandler().log("Error", "Error while loading Comments Data", "Error while loading Comments Data: " + ex.toString());
        }
    }
}
