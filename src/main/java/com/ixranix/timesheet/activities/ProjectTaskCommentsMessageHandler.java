/*
 * Handles messages for a ProjectTaskCommentsEntryFragment. It acts only when the base handler
 * leaves the message unhandled and both the activity and the fragment are alive. Each processed
 * message makes the window touchable again and resets ServiceUtils.isDownTimeCheckStarted; then
 * the what code picks the action. Code 1002 passes message.obj to the app error handler. Code 4043
 * copies the chosen row's client, project, task, activity and billing into the activity intent and
 * swaps this fragment for ExtAddTimesheetEntryFragment. Code 4047 opens
 * ProjectTaskCustomDropDownUdfFragment on top. Exceptions inside the switch are logged, not
 * rethrown.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectTaskCommentsMessageHandler extends ActivityFragmentHandler {

  public ProjectTaskCommentsMessageHandler(ProjectTaskCommentsEntryFragment fragment,
                                           TimesheetData timesheetData) {
    super(fragment.getActivity(), fragment);
  }

  @Override
  public final void handleMessage(Message message) {
    // The base handler runs before the guard, so the guard reads messageHandled as it stands after
    // that call.
    super.handleMessage(message);

    if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
      LogHandler.getInstance().writeLog("WARN", ProjectTaskCommentsEntryFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveFragment: " + isFragmentAlive());
      return;
    }

    ProjectTaskCommentsEntryFragment fragment = (ProjectTaskCommentsEntryFragment) getFragment();

    if (fragment == null) {
      return;
    }

    try {
        if (fragment.getActivity() == null) {
          return;
        }
        // FLAG_NOT_TOUCHABLE is cleared for every message that reaches this point, including
        // codes no case handles.
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Reset for every message that passes the guards, whatever its code.
        ServiceUtils.isDownTimeCheckStarted = false;

        int what = message.what;
        switch(what)
        {
          case 1002:
            IxraNixApp.canGoBack = true;
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
            break;

          case 4043:
            fragment.clearIntentData(true, true);
            // message.obj must be a map holding an Integer under "newPosition" and a WeekdayData
            // under "weekdayData". A missing position fails on unboxing and ends in the catch
            // below.
            HashMap<String, Object> data = (HashMap<String, Object>) message.obj;
            int newPosition = (int) data.get("newPosition");
            WeekdayData weekdayData = (WeekdayData) data.get("weekdayData");
            HashMap<String, CharSequence> timesheetEntryDetails = new HashMap<>();
            Intent intent = fragment.getActivity().getIntent();
            // All five details follow one rule: a null uri stores a placeholder name and an empty
            // uri; otherwise the row's own name and uri are stored. Client, project and task go
            // only into the details map.
            if (weekdayData.getTimesheetProject().get(newPosition).getClientUri() == null) {
              timesheetEntryDetails.put("ClientName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection));
              timesheetEntryDetails.put("ClientUri", "");
            } else {
              timesheetEntryDetails.put("ClientName", weekdayData.getTimesheetProject().get(newPosition).getClientName());
              timesheetEntryDetails.put("ClientUri", weekdayData.getTimesheetProject().get(newPosition).getClientUri());
            }
            if (weekdayData.getTimesheetProject().get(newPosition).getProjectURI() == null) {
              timesheetEntryDetails.put("ProjectName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection));
              timesheetEntryDetails.put("ProjectUri", "");
            } else {
              timesheetEntryDetails.put("ProjectName", weekdayData.getTimesheetProject().get(newPosition).getProjectName());
              timesheetEntryDetails.put("ProjectUri", weekdayData.getTimesheetProject().get(newPosition).getProjectURI());
            }
            if (weekdayData.getTimesheetProject().get(newPosition).getTaskURI() == null) {
              timesheetEntryDetails.put("TaskName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection));
              timesheetEntryDetails.put("TaskUri", "");
            } else {
              timesheetEntryDetails.put("TaskName", weekdayData.getTimesheetProject().get(newPosition).getTaskName());
              timesheetEntryDetails.put("TaskUri", weekdayData.getTimesheetProject().get(newPosition).getTaskURI());
            }
            // Activity and billing are also written to the intent directly, and their placeholders
            // are noactivity_msg_text and nonbillable_msg_text rather than noselection.
            if (weekdayData.getTimesheetProject().get(newPosition).getActivityUri() == null) {
              intent.putExtra("ActivityName", (CharSequence) AppUtils.getStringSafe(fragment.getActivity(), StringResources.noactivity_msg_text));
              intent.putExtra("ActivityUri", "");
              timesheetEntryDetails.put("ActivityName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.noactivity_msg_text));
              timesheetEntryDetails.put("ActivityUri", "");
            } else {
              intent.putExtra("ActivityName", weekdayData.getTimesheetProject().get(newPosition).getActivityName());
              intent.putExtra("ActivityUri", weekdayData.getTimesheetProject().get(newPosition).getActivityUri());
              timesheetEntryDetails.put("ActivityName", weekdayData.getTimesheetProject().get(newPosition).getActivityName());
              timesheetEntryDetails.put("ActivityUri", weekdayData.getTimesheetProject().get(newPosition).getActivityUri());
            }
            if (weekdayData.getTimesheetProject().get(newPosition).getBillingUri() == null) {
              intent.putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(fragment.getActivity(), StringResources.nonbillable_msg_text));
              intent.putExtra("BillingUri", "");
              timesheetEntryDetails.put("BillingName", AppUtils.getStringSafe(fragment.getActivity(), StringResources.nonbillable_msg_text));
              timesheetEntryDetails.put("BillingUri", "");
            } else {
              intent.putExtra("BillingName", weekdayData.getTimesheetProject().get(newPosition).getBillingName());
              intent.putExtra("BillingUri", weekdayData.getTimesheetProject().get(newPosition).getBillingUri());
              timesheetEntryDetails.put("BillingName", weekdayData.getTimesheetProject().get(newPosition).getBillingName());
              timesheetEntryDetails.put("BillingUri", weekdayData.getTimesheetProject().get(newPosition).getBillingUri());
            }
            // The HashMap goes into the intent as a Serializable extra.
            intent.putExtra("TimesheetEntryDetails", timesheetEntryDetails);
            intent.putExtra("IsTimesheetViewMode", fragment.isViewMode);
            intent.putExtra("TimeEntryRowPosition", newPosition);
            intent.putExtra("CurrentWeekDayPosition", fragment.currentWeekDayIndex);
            intent.putExtra("TimeEntryRowPosition", newPosition);
            ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment = ExtAddTimesheetEntryFragment.newInstance();
            // Adding the new fragment and removing this one in a single back-stack transaction
            // means going back reverses both. The pop animations play on that return.
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, extAddTimesheetEntryFragment, null);
            fragmentTransaction.remove(fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            fragment.masterTracker.log("Replacing ProjectTaskCommentsEntryFragment with ExtAddTimesheetEntryFragment");
            break;

          case 4047:
            HashMap<String, Object> dropDownMap = (HashMap<String, Object>) message.obj;
            // A null map does nothing. The selected custom field uri reaches the new fragment
            // through the activity intent.
            if(dropDownMap != null) {
              fragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri",(String) dropDownMap.get("TimesheetDropDownCustomFieldUri"));
              ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUdfFragment = ProjectTaskCustomDropDownUdfFragment.newInstance(fragment);
              androidx.fragment.app.FragmentTransaction fragmentTransaction1 = fragment.getParentFragmentManager().beginTransaction();
              // Added over this fragment without removing it, so popping the back stack returns to
              // it.
              fragmentTransaction1.add(ViewIds.ixranix_containeractivity_fragment_main, projectTaskCustomDropDownUdfFragment, null);
              fragmentTransaction1.addToBackStack(null);
              fragmentTransaction1.commit();
            }
            break;
        }
      } catch (Exception e) {
          // Any exception from the switch ends here and is logged with its text.
          LogHandler.getInstance().writeLog("Error", "Error while loading Comments Data", "Error while loading Comments Data: " + e.toString());
    }
  }
}
