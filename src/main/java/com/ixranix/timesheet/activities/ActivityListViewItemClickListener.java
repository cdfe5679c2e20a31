/*
 * Handles a tap on a row of the activity search list. Section header rows and the "no activities
 * found" row are ignored. When the search fragment was opened from track time or attendance, the
 * chosen activity becomes the tracking project on the fragment's shared attendanceData. An
 * ObjectExtensionFieldFragment then replaces the search screen if the current punch needs
 * extension fields collected. Otherwise the chosen ActivityData goes to the fragment's
 * timesheetController under code 4032 with the given handler, and any exception is logged against
 * the fragment's activity rather than thrown.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the handler passed on to the controller and the search fragment whose flags,
 * attendanceData and fragment manager decide what each tap does.
 */
class ActivityListViewItemClickListener implements AdapterView.OnItemClickListener{

    private Handler objHandler;
    private ActivitySearchFragment objActivitySearchFragment;

    public ActivityListViewItemClickListener(Handler objHandler,
                                             ActivitySearchFragment activitySearchFragment) {
        this.objHandler = objHandler;
        this.objActivitySearchFragment = activitySearchFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {

            HashMap<Object, Object> crashlyticsMap = new HashMap<Object, Object>();
            // The anonymous class reports its enclosing method, so the breadcrumb names
            // onItemClick without a hard-coded string.
            String strMethodName = new Object() {
            }.getClass().getEnclosingMethod().getName();
            crashlyticsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
            MobileUtil.logBreadCrumb(crashlyticsMap);
            // The keyboard is hidden on every tap, even on ignored rows, because this runs before
            // any row check.
            MobileUtil.hideKeyboard(objActivitySearchFragment.getActivity());
            /*
             * From track time or attendance the selected activity is stored
             * as the tracking project
             */
            if (objActivitySearchFragment.fromTrackTime || objActivitySearchFragment.fromAttendance) {
                // The adapter item is cast straight to ActivityData; a missing item, or one
                // without a name or URI, only logs a warning below.
                ActivityData objActivityData = (ActivityData) parent
                        .getItemAtPosition(position);
                if (objActivityData != null && objActivityData
                        .getActivityName() != null
                        && objActivityData.getActivityUri() != null) {
                    // Rows named with the localized "no activities found" text (compared ignoring
                    // case), or whose URI is "header" as on the section rows the UI handler
                    // inserts, are placeholders and end the tap with no change.
                    if (objActivityData.getActivityName().equalsIgnoreCase(
                            "" + MobileUtil.getResourceBundleString(objActivitySearchFragment.getActivity(),
                                    R.string.search_noactivitiesfound)) || objActivityData.getActivityUri().equalsIgnoreCase("header"))
                        return;
                    // The tracking project carries only the activity: project, task and break
                    // fields are set to null and break type to false, so no earlier project, task
                    // or break choice stays with it.
                    TimesheetProjectData trackingProject = new TimesheetProjectData();

                    trackingProject.setProjectURI(null);
                    trackingProject.setProjectName(null);
                    trackingProject.setActivityName(objActivityData.getActivityName());
                    trackingProject.setActivityUri(objActivityData.getActivityUri());
                    trackingProject.setTaskName(null);
                    trackingProject.setTaskURI(null);
                    trackingProject.setBreakName(null);
                    trackingProject.setBreakUri(null);
                    trackingProject.setBreakType(false);
                    objActivitySearchFragment.attendanceData.setTrackingProject(trackingProject);

                    boolean isMandatoryExtensions = false;
                    // Refreshes the fragment's copy of the home summary from the app-wide
                    // IxraNixApp value before the extension bindings are read from it.
                    objActivitySearchFragment.objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
                    HomeSummaryDetails.UserSummary.BraroTecExtensionFields braroTecExtensionFields =
                            objActivitySearchFragment.objHomeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities().braroTecExtensionFields;
                    List<ObjectExtensionDefinitionDetails1> collectAtTPFieldBindings = braroTecExtensionFields.collectAtTimeOfPunchFieldBindings;
                    List<ObjectExtensionDefinitionDetails1> punchInFieldBindings = braroTecExtensionFields.punchInFieldBindings;
                    List<ObjectExtensionDefinitionDetails1> punchTransferFieldBindings = braroTecExtensionFields.punchTransferFieldBindings;

                    // Extensions are mandatory on a clock-in when any punch-in binding uri equals
                    // a collect-at-time-of-punch binding uri; for example punch-in [a, b] with
                    // collect [b] sets the flag. Every pair is compared, and a later mismatch
                    // never resets it.
                    if (objActivitySearchFragment.attendanceData.isFromClockIn() && punchInFieldBindings != null && collectAtTPFieldBindings != null) {
                        for (int punchInFieldCount = 0; punchInFieldCount < punchInFieldBindings.size(); punchInFieldCount++) {
                            for (int collectAtTPFieldCount = 0; collectAtTPFieldCount < collectAtTPFieldBindings.size(); collectAtTPFieldCount++) {
                                if (collectAtTPFieldBindings.get(collectAtTPFieldCount).uri.equals(punchInFieldBindings.get(punchInFieldCount).uri)) {
                                    isMandatoryExtensions = true;
                                }
                            }
                        }
                    }

                    // The same match is made for a clock transfer against the punch-transfer
                    // bindings; either check alone can set the flag.
                    if (objActivitySearchFragment.attendanceData.isFromClockTransfer() && punchTransferFieldBindings != null && collectAtTPFieldBindings != null) {
                        for (int punchTransferFieldCount = 0; punchTransferFieldCount < punchTransferFieldBindings.size(); punchTransferFieldCount++) {

                            for (int collectAtTPFieldCount = 0; collectAtTPFieldCount < collectAtTPFieldBindings.size(); collectAtTPFieldCount++) {
                                if (collectAtTPFieldBindings.get(collectAtTPFieldCount).uri.equals(punchTransferFieldBindings.get(punchTransferFieldCount).uri)) {
                                    isMandatoryExtensions = true;
                                }
                            }
                        }
                    }

                    // Without a mandatory match, or with an empty collect list, the tap ends after
                    // storing the tracking project and the search screen stays shown.
                    if (objActivitySearchFragment.objHomeSummaryDetails != null && collectAtTPFieldBindings != null && collectAtTPFieldBindings.size() > 0 && isMandatoryExtensions) {

                        objActivitySearchFragment.objectExtensionFieldFragment = (ObjectExtensionFieldFragment) objActivitySearchFragment.getFragmentManager()
                                .findFragmentByTag("objectExtensionFieldFragment");

                        objActivitySearchFragment.objectExtensionFieldFragment = ObjectExtensionFieldFragment.newInstance();
                        objActivitySearchFragment.objectExtensionFieldFragment.attendanceData = objActivitySearchFragment.attendanceData;

                        // One transaction adds the extension fragment to content_frame_view and
                        // removes this search fragment; addToBackStack lets Back reverse both
                        // steps together.
                        objActivitySearchFragment.getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.animator.slidein,R.animator.slideout,R.animator.popin,R.animator.popout)
                                .add(R.id.content_frame_view, objActivitySearchFragment.objectExtensionFieldFragment,
                                        "objectExtensionFieldFragment")
                                .remove(objActivitySearchFragment)
                                .addToBackStack(null)
                                .commit();

                    }
                } else {
                    LogHandler.getLogHandler()
                            .log("WARN",
                                    "ActivitySearchFragment",
                                    "objActivityData or objActivityData.getActivityName() or objActivityData.getActivityUri() in ActivitySearchFragment is null");
                }
                // The tracking path always returns here, so it never reaches the controller
                // dispatch below.
                return;
            } else {

                // The selection travels under the "ActivityData" key, the same key
                // ActivitySearchFragmentUIHandler's 4032 case reads from its message object.
                HashMap<Object, Object> data = new HashMap<Object, Object>();
                ActivityData objActivityData = (ActivityData) parent
                        .getItemAtPosition(position);
                if (objActivityData != null && objActivityData
                        .getActivityName() != null
                        && objActivityData.getActivityUri() != null) {
                    if (objActivityData.getActivityName().equalsIgnoreCase(
                            "" + MobileUtil.getResourceBundleString(
                                    objActivitySearchFragment.getActivity(),
                                    R.string.search_noactivitiesfound)) || objActivityData.getActivityUri().equalsIgnoreCase("header"))
                        return;
                    data.put("ActivityData", objActivityData);

                    objActivitySearchFragment.timesheetController.dispatch(4032, objHandler, data);
                } else {
                    LogHandler.getLogHandler().log("WARN",
                            "ActivitySearchFragment",
                            "objActivityData or objActivityData.getActivityName() or objActivityData.getActivityUri() in ActivitySearchFragment is null");
                }
                return;
            }
        } catch (Exception e) {
            MobileUtil.logError(e, objActivitySearchFragment.getActivity());
        }
    }
}
