/*
 * Handles a tap on a row of the activity search list. Depending on the fragment's flags, the
 * chosen activity is either stored on the attendance flow or sent to the timesheet controller. In
 * both paths a row whose name matches the localized no-result text, or whose URI is "header", is
 * ignored. A null item, name or URI is only logged as a warning. In the track-time or attendance
 * path, the activity becomes the tracking project of the fragment's attendance data. The
 * object-extension field screen then replaces the search screen when fields collected at punch
 * time overlap the bindings of the current punch kind.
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
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class ActivitySearchItemClickListener implements AdapterView.OnItemClickListener{
    /**
     * Handler given to the timesheet controller with the dispatch; the track-time and attendance
     * path does not read it.
     */
    public final Handler handler;
    /**
     * Search fragment that owns the list: its flags choose the path, and its attendance data,
     * fragment manager and controller receive the result.
     */
    public final ActivitySearchFragment fragment;

    public ActivitySearchItemClickListener(Handler handler,
                                           ActivitySearchFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
            // The local class exists only so getEnclosingMethod can report the name of this method
            // for the breadcrumb text.
            class ActivitySearchClickListener {}
            if (ActivitySearchClickListener.class.getEnclosingMethod( ) != null) {
                String strClassName = ActivitySearchClickListener.class.getEnclosingMethod( ).getName( );
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass( ).getName( ) + "=======Method:" + strClassName);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }
            // The keyboard is hidden on every tap, including taps on rows that are then ignored.
            AppUtils.hideKeyboard(fragment.getActivity());

            // Either flag selects the attendance path; otherwise the activity goes to the
            // timesheet controller.
            if (fragment.fromTrackTime || fragment.fromAttendance) {
                // The adapter must hold ActivityData items; any other type throws
                // ClassCastException, which the catch block reports.
                ActivityData objActivityData = (ActivityData)parent.getItemAtPosition(position);
                if (objActivityData != null && objActivityData.getActivityName() != null&&objActivityData.getActivityUri()!= null) {

                    // The activity is used only if its name is not the localized no-result
                    // placeholder and its URI is not the "header" marker, both compared ignoring
                    // case.
                    if (!objActivityData
                                    .getActivityName()
                                    .equalsIgnoreCase(
                                            AppUtils.getStringSafe(
                                                    fragment.getActivity(),
                                                    StringResources.timesheet_search_noresult)
                                                    + "")&&!objActivityData.getActivityUri().equalsIgnoreCase("header")) {
                        // The tracking project carries only the activity. Project, task and break
                        // fields are set to null and break type to false, so no earlier selection
                        // stays attached.
                        TimesheetProjectData objProjectData = new TimesheetProjectData();
                        objProjectData.setProjectURI(null);
                        objProjectData.setProjectName(null);
                        objProjectData.setActivityName(objActivityData.getActivityName());
                        objProjectData.setActivityUri(objActivityData.getActivityUri());
                        objProjectData.setTaskName(null);
                        objProjectData.setTaskURI(null);
                        objProjectData.setBreakName(null);
                        objProjectData.setBreakUri(null);
                        objProjectData.setBreakType(false);
                        fragment.attendanceData.setTrackingProject(objProjectData);

                        // The chain on the next line reads the user's extension field bindings
                        // from this summary; a null anywhere along it throws into the catch block.
                        fragment.objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;

                        HomeSummaryDetails.UserSummary.BraroTecExtensionFields objextensionDetails=fragment.objHomeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities().braroTecExtensionFields;
                        // Three binding lists: fields collected at punch time, fields bound to
                        // punch-in, and fields bound to punch-transfer.
                        List<ObjectExtensionDefinitionDetails1> objDataDetails = objextensionDetails.collectAtTimeOfPunchFieldBindings;
                        List<ObjectExtensionDefinitionDetails1> objDataDetailsClockIn = objextensionDetails.punchInFieldBindings;
                        List<ObjectExtensionDefinitionDetails1> objDataDetailsClockOut = objextensionDetails.punchTransferFieldBindings;
                        // Set to true when any collected-at-punch URI equals a URI bound to the
                        // current punch kind. Example: clock-in bindings A and B with collected
                        // fields C and B match on B.
                        boolean isExtendedFieldsPresent = false;
                        // Checking if collect at punch field IDs available for extended Fields

                        if (fragment.attendanceData.isFromClockIn() && objDataDetailsClockIn != null && objDataDetails != null) {
                            for (int i = 0; i < objDataDetailsClockIn.size(); i++) {
                                for (int j = 0; j < objDataDetails.size(); j++) {
                                    if ((objDataDetails.get(j).uri).equals(objDataDetailsClockIn.get(i).uri)) {
                                        isExtendedFieldsPresent = true;
                                    }
                                }
                            }
                        }
                        // The transfer check runs on its own, so both loops can set the flag when
                        // both states are true.
                        if(fragment.attendanceData.isFromClockTransfer() && objDataDetailsClockOut != null && objDataDetails != null)
                        {
                            for (int k = 0; k < objDataDetailsClockOut.size(); k++) {
                                for (int j = 0; j < objDataDetails.size(); j++) {
                                    if ((objDataDetails.get(j).uri).equals(objDataDetailsClockOut.get(k).uri)) {
                                        isExtendedFieldsPresent = true;
                                    }
                                }
                            }
                        }
                        if (fragment.objHomeSummaryDetails != null) {
                            if (objDataDetails != null) {
                                // The extension field screen opens only when the collected list is
                                // non-empty and overlaps; otherwise the tap just stores the
                                // tracking project and stays on this screen.
                                if (objDataDetails.size()>0 && isExtendedFieldsPresent) {
                                    fragment.objectExtensionFieldFragment = (ObjectExtensionFieldFragment) fragment.getParentFragmentManager().findFragmentByTag("objectExtensionFieldFragment");
                                    fragment.objectExtensionFieldFragment = ObjectExtensionFieldFragment.newInstance();
                                    // The new screen gets the same attendance data object, which
                                    // already holds the tracking project set above.
                                    fragment.objectExtensionFieldFragment.attendanceData = fragment.attendanceData;
                                    // One transaction adds the extension field fragment to the
                                    // main container with slide animations and removes this search
                                    // fragment. addToBackStack(null) lets Back reverse both steps.
                                    androidx.fragment.app.FragmentTransaction fragmentTransaction=fragment.getParentFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
                                    fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main, fragment.objectExtensionFieldFragment, "objectExtensionFieldFragment");
                                    fragmentTransaction.remove(fragment);
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();

                                }
                            }
                        }

                    }
                } else {
                    // With a null item, name or URI, nothing is stored and no screen changes.
                    LogHandler.getInstance().writeLog("WARN", "ActivitySearchFragment", "objActivityData or objActivityData.getActivityName() or objActivityData.getActivityUri() in ActivitySearchFragment is null");
                }
            } else {
                // Sending the selected activity to the timesheet controller
                HashMap<String, Object> requestMap = new HashMap<>();

                // Retrieving activity search
                ActivityData objActivityData = (ActivityData)parent.getItemAtPosition(position);
                if (objActivityData != null
                        && objActivityData.getActivityName() != null&&objActivityData.getActivityUri()!= null) {
                    // The whole ActivityData object is sent under the "ActivityData" key.
                    requestMap.put("ActivityData", objActivityData);
                    // No-result and header rows are put in the map but not dispatched, so tapping
                    // them has no further effect.
                    if (objActivityData
                            .getActivityName()
                            .equalsIgnoreCase(
                                    AppUtils.getStringSafe(
                                            fragment.getActivity(),
                                            StringResources.timesheet_search_noresult)
                                            + "")) {
                    }else
                    if (objActivityData.getActivityUri().equalsIgnoreCase("header")) {

                    } else {

                            // The request map and this listener's handler go to the controller
                            // under request code 4032.
                            fragment.timesheetController.dispatch(
                                    4032, handler,
                                    requestMap);
                    }
                } else {
                    LogHandler.getInstance().writeLog("WARN", "ActivitySearchFragment", "objActivityData or objActivityData.getActivityName() or objActivityData.getActivityUri() in ActivitySearchFragment is null");
                }
            }
        }catch (Exception e){
            // An exception from any step, such as a failed cast or a null in a chain, goes to the
            // error tracker with the fragment's activity and does not reach the list view.
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
