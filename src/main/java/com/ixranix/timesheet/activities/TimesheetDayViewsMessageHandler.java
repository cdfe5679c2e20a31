/*
 * Routes controller replies for the in/out timesheet day views to a
 * TimesheetDayViewsInOutFragment, one switch case per msg.what code. Each case changes the
 * fragment's fields, the activity's intent extras and static IxraNixApp flags. Several cases
 * chain: a time off row click (4052) dispatches 4044 to show the time off type dialog, and
 * removing an entry (4053) dispatches a save answered by 4045, which dispatches 4034 to rebuild
 * the day pager and restart the shared refresh timer. Saving from the dialog (4046) also ends in
 * 4034. Booking time off runs 4087, then the landing summary reply 7009, then either 7016 or a new
 * multiday booking screen.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import com.ixranix.widget.common.view.AlertDialogButtonListener;

/**
 * Holds no state of its own besides the adapter below; everything a case reads or writes lives on
 * the fragment, the activity intent or static IxraNixApp fields.
 */
public final class TimesheetDayViewsMessageHandler extends ActivityFragmentHandler {
  /**
   * Receives the time off type list in case 4044, so it must be assigned before a 4044 message
   * arrives or that case throws inside the try and ends in AppUtils.handleError.
   */
  public TimeOffTypeAdapter timeoffListController;

  public TimesheetDayViewsMessageHandler(Activity activity, Fragment fragment) {
    super(activity, fragment);
  }

  /**
   * Runs on the handler's looper for every reply; the base class runs first, then the checks below
   * decide whether the switch runs at all.
   */
  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);

    // A message already marked handled, or one arriving after the activity or fragment is no
    // longer alive, is only logged as a warning, so no case touches views of a screen that is
    // gone.
    if ((this.messageHandled) || (!isActivityAlive()) || (!isFragmentAlive())) {
      LogHandler.getInstance()
          .log(
              "WARN",
              TimesheetDayViewsInOutFragment.TAG,
              "messageHandled: "
                  + this.messageHandled
                  + ", hasActiveActivity: "
                  + isActivityAlive()
                  + ", hasActiveFragment: "
                  + isFragmentAlive());
      return;
    }
    // The handler must be built with a TimesheetDayViewsInOutFragment; this cast sits outside the
    // try, so any other fragment type throws ClassCastException to the looper.
    TimesheetDayViewsInOutFragment fragment = (TimesheetDayViewsInOutFragment) getFragment();
    if (fragment == null) {
      return;
    }
    // Any exception raised by a case, such as a bad cast of msg.obj or an index out of range, is
    // reported through AppUtils.handleError instead of crashing.
    try {
      if (fragment.getActivity() != null) {
        AddTimeOffCustomDialog objAddTimeOffCustomDialog = null;
          OverlayHandler objOverlayHandler = OverlayHandler.getInstance();
          // The overlay stays up for 4087 because that case immediately sends the 7009 request, so
          // the overlay spans both calls; it also stays up on the book time off path.
          if (!fragment.isFromBookTimeoff && objOverlayHandler != null && (msg.what != 4087)) {
              objOverlayHandler.hideOverlay();
          }
        ArrayList<WeekdayData> arrWeekDayDatas;
        // These locals are shared across cases and reused; each case assigns what it needs before
        // use.
        HashMap<String, Object> map = null;
        HashMap<String, Object> serviceMap = null;
        TimeoffDetails details = null;
        Bundle intentBundle = null;

        switch (msg.what) {
          // show the dialog listing the available time off types
          case 4044:
            // Case 4052 made the window non-touchable before dispatching 4044, so touch is given
            // back here once the reply is in.
            fragment.getActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Resets the down time check flag that case 4052 started with
            // ServiceUtils.startDownTimeCheck.
            ServiceUtils.isDownTimeCheckStarted = false;

            fragment.progressBar.setVisibility(View.GONE);

            fragment.addTimeOffCustomDialog = new AddTimeOffCustomDialog();
            fragment.addTimeOffCustomDialog.setCancelable(false);

            fragment.addTimeOffCustomDialog.setTimesheetFragment(fragment);

            TimeOffDialogSaveClickListener timeOffDialogSaveClickListener = new TimeOffDialogSaveClickListener(
                fragment, fragment.addTimeOffCustomDialog,
                fragment.timesheetData);
            fragment.addTimeOffCustomDialog.setClickListener(timeOffDialogSaveClickListener);

            // The reply bundle must carry the "TimeOffData" list; a missing list throws on size()
            // below and ends in handleError.
            ArrayList timeOffTypes = (ArrayList) msg.getData()
                .get("TimeOffData");

            // Set by case 4052 when a time off row was clicked, so the dialog can preselect that
            // row's time off type.
            String timeoffUri = fragment.getActivity().getIntent().getStringExtra("AdhocTimeoffUri");

            // With no time off types, an alert is shown instead of the dialog, and the adapter
            // keeps its previous list.
            if (timeOffTypes.size()!=0)
            {	fragment.addTimeOffCustomDialog.setTimeOffs(timeOffTypes);
              if (timeoffUri!=null && !timeoffUri.isEmpty())
              {
                fragment.addTimeOffCustomDialog.setTimeOffUri(timeoffUri);
              }
              fragment.addTimeOffCustomDialog.show(fragment.getParentFragmentManager(), "dialog");
              this.timeoffListController.setTimeOffs(timeOffTypes);
            }
            else
            {	HashMap<String, Object> dialogueParamsMap1 = new HashMap<String, Object>();
              dialogueParamsMap1.put(
                  "Message",
                  AppUtils.getStringSafe(fragment.getActivity(), StringResources.no_timeofftype));

              dialogueParamsMap1.put(
                  "PositiveButtonLabel",
                  AppUtils.getStringSafe(fragment.getActivity(), R.string.dialog_ok_msg_text));

              dialogueParamsMap1.put(
                  "PositiveButtonListener",
                  new AlertDialogButtonListener(25));

              IxnerexAlertDialog
                  .show(fragment.getActivity(), false,
                      dialogueParamsMap1,
                      "horizontal_button_mode")
                  .showDialog();
            }

            // Removed after either branch, so a later 4044 that did not come from a row click
            // opens with no preselected type.
            fragment.getActivity().getIntent().removeExtra("AdhocTimeoffUri");

            break;

          // open the drop down custom field of a time off
          case 4047:
            // msg.obj must be a map holding the dropdown field URI; a null map opens nothing.
            map = (HashMap<String, Object>) msg.obj;
            if (map != null) {
              // The chosen custom field URI travels through the activity intent; newInstance
              // receives only the parent fragment.
              fragment.getActivity()
                  .getIntent()
                  .putExtra(
                      "TimesheetDropDownCustomFieldUri",
                      (String) map.get("TimesheetDropDownCustomFieldUri"));
              InOutTimeOffCustomDropDownUdfFragment openActivityListDialogFragment = InOutTimeOffCustomDropDownUdfFragment
                  .newInstance(fragment);
              FragmentManager fm = fragment.getParentFragmentManager();
              androidx.fragment.app.FragmentTransaction
                  transaction = fm.beginTransaction();
              // Adding over the main container with a back stack entry lets Back pop the dropdown
              // screen and return to the day views.
              transaction.add(ViewIds.ixranix_containeractivity_fragment_main, openActivityListDialogFragment);
              transaction.addToBackStack(null);
              transaction.commit();
            }
            break;

          // remove a time off entry from the current day and save the timesheet
          case 4053:
            IxraNixApp.lastRowPosition = -1;
            // Before removal, the focus flags of the entry at currentGroupPosition and of every
            // one of its custom fields are cleared; days with a null or empty time off list skip
            // this.
            if (fragment.timesheetData
                .getWeekdayDataArray()
                .get(fragment.currentListPosition)
                .getTimeOff() != null) {
              if (fragment.timesheetData.getWeekdayDataArray().get(fragment.currentListPosition)
                  .getTimeOff().size() > 0) {
                fragment.timesheetData
                    .getWeekdayDataArray()
                    .get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .setCommentsFocused(false);
                fragment.timesheetData
                    .getWeekdayDataArray()
                    .get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .setTimeoffEntryFocused(false);

                if (fragment.timesheetData
                    .getWeekdayDataArray().get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .getCustomFieldsTimesheetDataArray() != null) {
                  for (int i = 0; i < fragment.timesheetData
                      .getWeekdayDataArray().get(fragment.currentListPosition)
                      .getTimeOff().get(fragment.currentGroupPosition)
                      .getCustomFieldsTimesheetDataArray().size(); i++) {
                    fragment.timesheetData
                        .getWeekdayDataArray()
                        .get(fragment.currentListPosition)
                        .getTimeOff()
                        .get(fragment.currentGroupPosition)
                        .getCustomFieldsTimesheetDataArray().get(i)
                        .setFieldFocused(false);
                  }
                }
              }
            }

            fragment.clearIntentData(true, true);

            AppUtils.hideKeyboard(fragment.getActivity());

            // msg.obj must be a map whose "newPosition" Integer is the index of the entry to
            // delete in the current day's time off list.
            HashMap<String, Object> timesheetDataMap = (HashMap<String, Object>) msg.obj;
            int objTimesheetDatapodition = (Integer) timesheetDataMap
                .get("newPosition");

            // iterate over all day views to update total time on overall
            // basis
            arrWeekDayDatas = fragment.timesheetData
                .getWeekdayDataArray();

            // update total working hours
            int totalWeekdays = arrWeekDayDatas.size();

            WeekdayData objWeekData = arrWeekDayDatas
                .get(fragment.currentListPosition);
            // Removes by index: with three entries and newPosition 1, the second entry goes and
            // two remain; an index out of range throws and ends in handleError.
            objWeekData.getTimeOff().remove(objTimesheetDatapodition);

            // update total working hours
            for (int i = 0; i < totalWeekdays; i++) {
              arrWeekDayDatas.get(i).updateWeekDayHours();
            }

            IxraNixApp.isFromAddTimeEntry = true;
            // The removed row is a change that Back saves.
            IxraNixApp.canBackSave = true;
            // canGoBack stays false while the save runs; case 4045 sets it back to true and clears
            // isFromAddTimeEntry.
            serviceMap = new HashMap<String, Object>();
            serviceMap.put("TimesheetData", fragment.timesheetData);
            IxraNixApp.canGoBack=false;

            // This handler is passed as the reply target, so the save result comes back here as
            // 4045.
            fragment.timesheetController.dispatch(4045,
                this, serviceMap);

            break;

          // timesheet saved: reload the day views
          case 4045:
            ServiceUtils.isDownTimeCheckStarted = false;
            if (fragment.progressBar != null) {
              fragment.progressBar.setVisibility(View.INVISIBLE);
            }
            // Undoes the flags set by case 4053 now that the save has finished.
            IxraNixApp.canGoBack=true;
            IxraNixApp.isFromAddTimeEntry = false;
            // Keeps the intent copy of the timesheet in step with the fragment's data.
            fragment.getActivity().getIntent()
                .putExtra("TimesheetData", fragment.timesheetData);

            timesheetDataMap = new HashMap<String, Object>();
            timesheetDataMap.put("timesheetData", fragment.timesheetData);
            // The position comes from the static IxraNixApp.currentListPosition, not from the
            // fragment's currentListPosition.
            timesheetDataMap.put("position", IxraNixApp.currentListPosition);

            // Totals are recomputed before 4034 rebuilds the pager, so the rebuilt views show
            // them.
            fragment.timesheetData.updateStandardTimesheetTotal();

            fragment.timesheetController.dispatch(4034, this,
                timesheetDataMap);

            break;

          // day views ready: show them and restart the auto save timer
          case 4034:

            // msg.obj must be the map built by case 4045 or 4046, with "timesheetData" and an
            // Integer "position".
            timesheetDataMap = (HashMap<String, Object>) msg.obj;
            fragment.timesheetData = (TimesheetData) timesheetDataMap.get("timesheetData");

            int pos = (Integer) timesheetDataMap.get("position");
            // A new adapter is built on each reload, and setCurrentItem then returns the pager to
            // the day the user was on.
            DayPagerAdapter dayPagerAdapter = new DayPagerAdapter(
                fragment, fragment.timesheetData, pos);
            fragment.daysPager.setAdapter(dayPagerAdapter);
            fragment.daysPager.setCurrentItem(pos);
            fragment.daysPager.setOnPageChangeListener(new PageChangeListenerForInOut(
                fragment.timesheetData, fragment));
            fragment.getActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


            if (fragment.addTimeOffCustomDialog !=null && fragment.addTimeOffCustomDialog.progressBar!=null) {
              fragment.addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);

            }

            // The previous timer is cancelled first, so only one refresh task is pending;
            // Timer.schedule with a delay runs the task once, 20000 ms (20 seconds) later.
            if (IxraNixApp.objAutoSaveTimer != null)
              IxraNixApp.objAutoSaveTimer.cancel();
            IxraNixApp.objAutoSaveTimer = new Timer();
            IxraNixApp.objAutoSaveTimer.schedule(
                new InOutTimesheetRefreshTask(fragment, 1), 20000L);
            break;

          // request failed: re-enable the dialog and report the error
          case 1002:
            // Buttons and the type spinner are enabled again and the dialog becomes cancelable, so
            // the user is not left with a locked dialog.
            objAddTimeOffCustomDialog = fragment.addTimeOffCustomDialog;
            if(objAddTimeOffCustomDialog !=null){
              objAddTimeOffCustomDialog.setCancelable(true);
              if(objAddTimeOffCustomDialog.addButton != null) {
                objAddTimeOffCustomDialog.addButton.setEnabled(true);
              }
              if(objAddTimeOffCustomDialog.cancelButton != null) {
                objAddTimeOffCustomDialog.cancelButton.setEnabled(true);
              }
              if(objAddTimeOffCustomDialog.typeSpinner != null) {
                objAddTimeOffCustomDialog.typeSpinner.setEnabled(true);
              }

              if (objAddTimeOffCustomDialog.isVisible()) {

                objAddTimeOffCustomDialog.dismiss();
              }

            }

            // Gives touch back in case the failed request had made the window non-touchable.
            fragment.getActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // An arg1 of 100 is not reported; instead the refresh timer is restarted with a task
            // built with 0. Any other value passes msg.obj to AppUtils.handleError.
            if ((msg.arg1 != 100)) {
              AppUtils.handleError(msg.obj, fragment.getActivity());

            } else {
              if (IxraNixApp.objAutoSaveTimer != null)
                IxraNixApp.objAutoSaveTimer.cancel();
              IxraNixApp.objAutoSaveTimer = new Timer();
              IxraNixApp.objAutoSaveTimer.schedule(new InOutTimesheetRefreshTask(fragment, 0), 20000L);

            }
            break;

          // time off landing summary loaded
          case 7009:
            // msg.obj must be the MobileGetMyLandingSummary; it is kept on the fragment and put on
            // the intent for the screens opened next.
            fragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;
            // Both flags are read before clearIntentData runs; when both are set, edit mode wins
            // because the add branch is an else-if.
            boolean isAddMode = fragment.getActivity().getIntent()
                .getBooleanExtra("Add", false);
            boolean isEditMode = fragment.getActivity().getIntent()
                .getBooleanExtra("Edit", false);
            fragment.getActivity().getIntent()
                .putExtra("isFromTimesheet", true);
            fragment.getActivity().getIntent()
                .putExtra("LandingSummary", fragment.objLandingSummary);
            fragment.clearIntentData(true, true);


            if (isEditMode) {
              intentBundle = fragment.getActivity().getIntent().getExtras();
              TimeOff objTimeOff = null;
              // The edited time off is read once from the intent and then removed, so a later
              // landing summary reply does not reuse it.
              if (intentBundle
                  .get("TimesheetTimeOffDetailsData") != null)
                objTimeOff = (TimeOff) intentBundle
                    .get("TimesheetTimeOffDetailsData");

              fragment.getActivity().getIntent()
                  .removeExtra("TimesheetTimeOffDetailsData");
              if (objTimeOff != null) {
                // Searches the summary for the time off matching the row URI when there is one,
                // otherwise the time off URI, comparing against both the server and the local URI;
                // the loop stops on the first match.
                for (int i = 0; i < fragment.objLandingSummary.timeoffDetails
                    .size(); i++) {

                  details = fragment.objLandingSummary.timeoffDetails
                      .get(i);
                  if (objTimeOff.getTimeOffRowUri() != null) {
                    if (objTimeOff.getTimeOffRowUri()
                        .equals(details.getUri())
                        || objTimeOff.getTimeOffRowUri()
                        .equals(details.getLocalUri())) {

                      break;
                    }
                  } else if (objTimeOff
                      .getTimeOffUri()
                      .equals(details.getUri())
                      || objTimeOff.getTimeOffUri()
                      .equals(details.getLocalUri())) {

                    break;
                  }
                }

                map = new HashMap<String, Object>();
                map.put("TimeoffData", details);
                // The row URI is preferred as the target; the time off URI is used only when the
                // row URI is null.
                if (objTimeOff.getTimeOffRowUri() != null) {

                  map.put("TimeoffRowUri", objTimeOff.getTimeOffRowUri());
                  map.put("timeoffTargetUri",
                      objTimeOff.getTimeOffRowUri());
                } else if (objTimeOff.getTimeOffUri() != null) {

                  map.put("TimeoffRowUri", objTimeOff.getTimeOffUri());
                  map.put("timeoffTargetUri",
                      objTimeOff.getTimeOffUri());
                }
                map.put("LoadFromService", true);
                // The details request replies to this handler as 7016; return leaves the method
                // here.
                fragment.mobileTimeoffController.sendRequest(
                    7016, this, map);
                return;
              }
            }

            else if (isAddMode) {
              // Add mode opens a new booking for the day at fragment.currentPosition, passing that
              // day's time in milliseconds as NewBookingTime.
              objOverlayHandler.hideOverlay();
              fragment.getActivity().getIntent()
                  .removeExtra("TimeoffData");


              intentBundle = new Bundle();
              intentBundle.putSerializable("TimeoffLandingSummary",
                  fragment.objLandingSummary);
              intentBundle.putBoolean("NewBookingMode", true);
              intentBundle.putLong("NewBookingTime",fragment.timesheetData.getWeekdayDataArray()
                  .get(fragment.currentPosition).getWeekDayMillis());

              // In edit mode with no stored time off, neither branch opens a screen and the case
              // ends with no navigation.
              MultidayTimeoffFragment multiDayTimeoffFragment = MultidayTimeoffFragment.newInstance(intentBundle);

              UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main,
                  MultidayTimeoffFragment.TAG, fragment,
                  multiDayTimeoffFragment, MultidayTimeoffFragment.TAG,
                  PopRotateAnimIds.slidein,
                  PopRotateAnimIds.slideout,
                  PopRotateAnimIds.popin,
                  PopRotateAnimIds.popout);


            }

            break;

          // time off details loaded: open them in the multiday time off screen
          case 7016:
            // msg.obj can be the TimeoffDetails itself or a map holding it under "TimeoffData";
            // any other value leaves timeoffData null and nothing is opened.
            objOverlayHandler.hideOverlay();
            TimeoffDetails timeoffData = null;
            if (msg.obj != null) {
              if (msg.obj instanceof TimeoffDetails) {
                timeoffData = (TimeoffDetails) (msg.obj);
              } else {
                Map<String, Object> timeoffDataMap = (Map<String, Object>) msg.obj;
                if (timeoffDataMap.get("TimeoffData") != null) {
                  if (timeoffDataMap.get("TimeoffData") instanceof TimeoffDetails) {
                    timeoffData = (TimeoffDetails) timeoffDataMap.get("TimeoffData");

                  }
                }
              }
            }
            if (timeoffData != null) {
              intentBundle = new Bundle();
              // LoadMode marks an existing time off being shown, unlike the NewBookingMode flag
              // used by the add branch of 7009.
              intentBundle.putParcelable("TimeoffDetails", timeoffData);
              intentBundle.putSerializable("TimeoffLandingSummary",
                  fragment.objLandingSummary);
              intentBundle.putBoolean("LoadMode", true);

              MultidayTimeoffFragment multiDayTimeoffFragment = MultidayTimeoffFragment.newInstance(intentBundle);
              UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main,
                  MultidayTimeoffFragment.TAG, fragment,
                  multiDayTimeoffFragment, MultidayTimeoffFragment.TAG,
                  PopRotateAnimIds.slidein,
                  PopRotateAnimIds.slideout,
                  PopRotateAnimIds.popin,
                  PopRotateAnimIds.popout);

            }

            break;

          case 1001:
            // Shows the fragment's progress bar; unlike case 4045, this line does not null-check
            // it.
            fragment.progressBar.setVisibility(View.VISIBLE);
            break;

          // timesheet loaded: show the day views
          case 4002:
            OverlayHandler pageOverlayHandler = OverlayHandler.getInstance();
            if (pageOverlayHandler != null) {
              pageOverlayHandler.hideOverlay();
            }
            // A fresh load opens on fragment.position, unlike the save path, which uses
            // IxraNixApp.currentListPosition.
            fragment.timesheetData = (TimesheetData) msg.obj;
            fragment.getActivity().getIntent()
                .putExtra("TimesheetData", fragment.timesheetData);
            // The day pager is rebuilt here from the loaded data, with the same listener and touch
            // reset as case 4034.
            map = new HashMap<String, Object>();
            map.put("timesheetData", fragment.timesheetData);
            map.put("position", fragment.position);
            DayPagerAdapter pageAdapter = new DayPagerAdapter(
                fragment, fragment.timesheetData, fragment.position);
            fragment.daysPager.setAdapter(pageAdapter);
            fragment.daysPager.setCurrentItem(fragment.position);
            fragment.daysPager.setOnPageChangeListener(new PageChangeListenerForInOut(
                fragment.timesheetData, fragment));
            fragment.getActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (fragment.addTimeOffCustomDialog !=null && fragment.addTimeOffCustomDialog.progressBar!=null) {
              fragment.addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);
            }
            break;

          // timesheet refreshed: restart the auto save timer unless in view mode
          case 4038:
            // A null reply keeps the current timesheet, which is still copied to the intent below.
            if (msg.obj != null) {
              fragment.timesheetData = (TimesheetData) msg.obj;
            }
            fragment.getActivity().getIntent()
                .putExtra("TimesheetData", fragment.timesheetData);
            // The timer is cancelled in every case, so view mode stops the periodic refresh.
            if (IxraNixApp.objAutoSaveTimer != null)
              IxraNixApp.objAutoSaveTimer.cancel();
            // A read-only timesheet forces view mode; this case never sets it back to false.
            if (fragment.timesheetData.readOnly) {
              fragment.isViewMode = true;
            }
            // Only an editable timesheet schedules the next refresh, built with 2, 20 seconds out.
            if (!fragment.isViewMode) {
              IxraNixApp.objAutoSaveTimer = new Timer();
              IxraNixApp.objAutoSaveTimer.schedule(new InOutTimesheetRefreshTask(fragment, 2), 20000L);
            }
            break;

          // timesheet loaded for booking time off: request the landing summary
          case 4087:
            // The landing summary request replies to fragment.handler as 7009, with pageSize 5 and
            // no date range.
            fragment.timesheetData = (TimesheetData) msg.obj;
            fragment.getActivity().getIntent()
                .putExtra("TimesheetData", fragment.timesheetData);
            IxraNixApp.canGoBack=true;
            map = new HashMap<String, Object>();
            map.put("isFromTimesheet", Boolean.TRUE);
            map.put("pageSize", 5);
            map.put("startDate", null);
            map.put("endDate", null);
            fragment.mobileTimeoffController.sendRequest(7009, fragment.handler, map);
            break;

          // time off row clicked: load the time off types for that time off
          case 4052:
            // Same focus clearing as case 4053, so no entry keeps focus when the dialog opens.
            if (fragment.timesheetData
                .getWeekdayDataArray()
                .get(fragment.currentListPosition)
                .getTimeOff() != null) {
              if (fragment.timesheetData.getWeekdayDataArray().get(fragment.currentListPosition)
                  .getTimeOff().size() > 0) {
                fragment.timesheetData
                    .getWeekdayDataArray()
                    .get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .setCommentsFocused(false);
                fragment.timesheetData
                    .getWeekdayDataArray()
                    .get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .setTimeoffEntryFocused(false);

                if (fragment.timesheetData
                    .getWeekdayDataArray().get(fragment.currentListPosition)
                    .getTimeOff().get(fragment.currentGroupPosition)
                    .getCustomFieldsTimesheetDataArray() != null) {
                  for (int i = 0; i < fragment.timesheetData
                      .getWeekdayDataArray().get(fragment.currentListPosition)
                      .getTimeOff().get(fragment.currentGroupPosition)
                      .getCustomFieldsTimesheetDataArray().size(); i++) {
                    fragment.timesheetData
                        .getWeekdayDataArray()
                        .get(fragment.currentListPosition)
                        .getTimeOff()
                        .get(fragment.currentGroupPosition)
                        .getCustomFieldsTimesheetDataArray().get(i)
                        .setFieldFocused(false);
                  }
                }
              }
            }

            fragment.clearIntentData(true, true);

            AppUtils.hideKeyboard(fragment.getActivity());

            // The day comes from the message's "weekdayData" rather than the fragment's data, and
            // "newPosition" picks the clicked entry in it.
            HashMap<String, Object> timeoffClickMap = (HashMap<String, Object>) msg.obj;
            int timeoffPosition = (Integer) timeoffClickMap.get("newPosition");
            String adhocTimeoffUri = ((WeekdayData) timeoffClickMap.get("weekdayData"))
                .getTimeOff().get(timeoffPosition).getTimeOffUri();
            map = new HashMap<String, Object>();
            map.put("timesheetData", fragment.timesheetData);
            // Read back by case 4044, which preselects this time off in the dialog and then
            // removes the extra.
            fragment.getActivity().getIntent()
                .putExtra("AdhocTimeoffUri", adhocTimeoffUri);
            // The window is made non-touchable right after dispatching, so no further taps land
            // until 4044 or 1002 clears the flag.
            fragment.timesheetController.dispatch(4044, fragment.handler, map);
            fragment.getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Starts the down time check with this handler; 4044 and 4045 reset its flag.
            ServiceUtils.startDownTimeCheck(this);
            break;

          // time off saved from the dialog: refresh the day lists and reload the day views
          case 4046:
            // The dialog must still exist here, since it is used before the null check below.
            fragment.addTimeOffCustomDialog.cancelButton.setEnabled(true);
            fragment.addTimeOffCustomDialog.typeSpinner.setEnabled(true);
            fragment.isTimeoffEditMode = false;
            IxraNixApp.isFromAddTimeEntry = false;
            if (fragment.addTimeOffCustomDialog != null
                && fragment.addTimeOffCustomDialog.isVisible()) {
              fragment.addTimeOffCustomDialog.dismiss();
            }
            ((BaseExpandableListAdapter) ((ExpandableListView) fragment.daysPager
                .findViewWithTag("list_" + IxraNixApp.currentListPosition))
                .getExpandableListAdapter()).notifyDataSetChanged();
            // The neighbouring lists are redrawn too when they exist: with seven days and
            // currentListPosition 0 only list_0 and list_1 refresh, and at index 6 only list_6 and
            // list_5.
            if (IxraNixApp.currentListPosition
                < fragment.timesheetData.getWeekdayDataArray().size() - 1) {
              ((BaseExpandableListAdapter) ((ExpandableListView) fragment.daysPager
                  .findViewWithTag("list_" + (IxraNixApp.currentListPosition + 1)))
                  .getExpandableListAdapter()).notifyDataSetChanged();
            }
            if (IxraNixApp.currentListPosition > 0) {
              ((BaseExpandableListAdapter) ((ExpandableListView) fragment.daysPager
                  .findViewWithTag("list_" + (IxraNixApp.currentListPosition - 1)))
                  .getExpandableListAdapter()).notifyDataSetChanged();
            }
            fragment.getActivity().getIntent()
                .putExtra("TimesheetData", fragment.timesheetData);
            map = new HashMap<String, Object>();
            map.put("timesheetData", fragment.timesheetData);
            map.put("position", IxraNixApp.currentListPosition);

            arrWeekDayDatas = fragment.timesheetData
                .getWeekdayDataArray();
            int weekdayCount = arrWeekDayDatas.size();
            // Day and timesheet totals are recomputed, then 4034 rebuilds the pager on
            // IxraNixApp.currentListPosition.
            for (int i = 0; i < weekdayCount; i++) {
              arrWeekDayDatas.get(i).updateWeekDayHours();
            }
            fragment.timesheetData.updateStandardTimesheetTotal();
            fragment.timesheetController.dispatch(4034,
                fragment.handler, map);
            break;

        }
      }
    } catch (Exception e) {
      // Reports through the same activity used by the cases; the try started after the liveness
      // checks, so the activity was alive when the message arrived.
      AppUtils.handleError(e, fragment.getActivity());
    }
  }
}
