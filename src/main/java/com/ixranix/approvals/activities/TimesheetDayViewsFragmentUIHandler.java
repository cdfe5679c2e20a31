/*
 * Runs the approvals timesheet day view. handleMessage switches on message codes from the
 * timesheet controller, and loadDayViews rebuilds the day list and totals. Codes 4046, 4045 and
 * 4002 each dispatch 4034 back through the controller, and 4034 is the code that calls
 * loadDayViews, restores touch input and hides the progress bar. Codes 4043, 4009 and 4052 hand
 * off to an entry screen or a time-off comments screen by writing extras onto the activity's
 * intent and swapping fragments with a back-stack entry. Code 4051 deletes a row from every
 * weekday and dispatches 4045, with state shared through fragment fields, the intent and
 * IxraNixApp statics.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.TimeoffCommentsEntryFragment;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimesheetDayViewsFragmentUIHandler extends Handler
{
  /**
   * Must be set before messages arrive; while it is null, handleMessage ignores everything.
   * loadDayViews writes to this fragment as well as to the one passed in.
   */
  public ApprovalsTimesheetDayViewsFragment dayViewsFragment;

  /**
   * Builds a CustomScrollDayViewList over df's day views, attaches a tap listener and populates
   * it. It then takes the weekday at the given position, rebuilds the three system UDF arrays,
   * fills the footer label and the total hours, and rebuilds the project list from df's map data.
   */
  public final void loadDayViews(TimesheetData timesheetData, int currentWeekDayPosition, ApprovalsTimesheetDayViewsFragment df) {
    ApprovalsTimesheetDayViewsFragment daydf = this.dayViewsFragment;
    try {
      DayListTapListener dayListTapListener = new DayListTapListener(df);
      df.customScrollDayViewList = new CustomScrollDayViewList(timesheetData, currentWeekDayPosition, df, df.timesheetDayViews);
      df.customScrollDayViewList.tapListener = dayListTapListener;
      df.customScrollDayViewList.populateDayList();
      // A position outside the weekday list throws IndexOutOfBoundsException here, which ends the
      // method at the catch below.
      daydf.weekDayData = timesheetData.getWeekdayDataArray().get(currentWeekDayPosition);
      daydf.objTimesheetRowSystemUDFArray = daydf.createSystemTimesheetRowDFDataArray();
      daydf.objTimeEntrySystemUDFArray = daydf.createSystemTimeEntryUDFDataArray();
      daydf.objTimeoffSystemUDFArray = daydf.createSystemTimeoffUDFDataArray();
      TextView view = (TextView) daydf.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext);
      daydf.totalWeekdayHours = (TextView) daydf.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhours);
      // Footer label is the weekday's date info, a space, then the localized total-hours text.
      view.setText(timesheetData.getWeekdayDataArray().get(currentWeekDayPosition).getDateInfoForTotalHours()+" "+AppUtils.getStringSafe(daydf.getActivity(),
          StringResources.timesheet_footer_totalhourstext));
      // Day total is passed through formatFixedDecimals with 2 as the decimal count.
      daydf.totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2,daydf.weekDayData.getWeekdayHours().getDurationDecimal())));
      df.createTimesheetProjectList(df.getTimesheetProjectTimeoffMapData());
    } catch (Exception e) {
      // Failures are only logged, so any step after the failing one leaves the previous UI in
      // place.
      LogHandler.getInstance().log("ERROR", "ApprovalsTimesheetDayViewsFragemt", "Error while loading Timesheet");
    }
  }

  @Override
  public final void handleMessage(Message msg)
  {
    ApprovalsTimesheetDayViewsFragment daydf = this.dayViewsFragment;
    if (daydf != null)
    {
      try
      {
        // Messages that arrive after the fragment has left its activity are dropped.
        if (daydf.getActivity() != null)
        {
          // Every message except 4087 dismisses the overlay
          final OverlayHandler overlay = OverlayHandler.getInstance();
          if (overlay != null && msg.what != 4087) overlay.hideOverlay();

          HashMap<String, Object> replyMap = null;

          switch (msg.what)
          {
            // Leaves time-off edit mode and refreshes the current weekday. It recomputes each
            // day's hours and then the timesheet total before asking for a 4034 reload, so the
            // reload reads updated figures.
            case 4046:
              daydf.isTimeoffEditMode = false;
              IxraNixApp.isFromAddTimeEntry = false;
              daydf.weekDayData = daydf.timesheetData.getWeekdayDataArray().get(daydf.currentWeekDayIndex);
              daydf.getActivity().getIntent().putExtra("TimesheetData", daydf.timesheetData);
              HashMap<String, Object> hm1 = new HashMap<>();
              hm1.put("timesheetData", daydf.timesheetData);
              hm1.put("CurrentWeekDayPosition", daydf.currentWeekDayIndex);

              for (WeekdayData w : daydf.timesheetData.getWeekdayDataArray())
              {
                w.updateWeekDayHours();
              }
              daydf.timesheetData.updateStandardTimesheetTotal();
              daydf.timesheetController.dispatch(4034, daydf.handler, hm1);

              break;
            // Expects a map with "timesheetData" and "CurrentWeekDayPosition". A missing position
            // fails unboxing and falls to the outer catch.
            case 4034:
              HashMap<String, Object> hm2 = (HashMap<String, Object>) msg.obj;
              daydf.timesheetData = (TimesheetData)hm2.get("timesheetData");
              int pos2 = (int)hm2.get("CurrentWeekDayPosition");
              loadDayViews(daydf.timesheetData, pos2, daydf);
              replyMap = new HashMap<>();
              replyMap.put("timesheetData", daydf.timesheetData);
              // Clears FLAG_NOT_TOUCHABLE so the window takes touches again once the views are
              // rebuilt.
              daydf.getActivity().getWindow().clearFlags(
                  WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
              if (daydf.progressBar != null)
              {
                daydf.progressBar.setVisibility(View.GONE);
              }
              break;
            // Here msg.obj is the timesheet itself, not a map. The reload request goes to this
            // handler rather than to the fragment's handler.
            case 4002:
              daydf.timesheetData = (TimesheetData) msg.obj;
              daydf.getActivity().getIntent().putExtra("TimesheetData", daydf.timesheetData);
              HashMap<String, Object> map = new HashMap<>();
              map.put("timesheetData", daydf.timesheetData);
              map.put("CurrentWeekDayPosition", daydf.currentWeekDayIndex);
              // Stops the pending auto-save before the reload.
              if(IxraNixApp.objAutoSaveTimer != null){
                IxraNixApp.objAutoSaveTimer.cancel();
              }
              daydf.timesheetController.dispatch(4034, this, map);

              break;
            // Error reply: touch input is restored and back navigation is allowed again in every
            // case, but the error is reported only when arg1 is not 100.
            case 1002:
              if(daydf.getActivity() != null && daydf.getActivity().getWindow() != null) {
                daydf.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
              }
              if (msg.arg1 != 100)
              {
                final Object tag = msg.obj != null ? msg.obj : null;
                AppUtils.handleErrorWithTracker(tag,daydf.getActivity(),null);
              }
              IxraNixApp.canGoBack = true;
              break;
            case 1001:
              // Shown here and hidden again when 4034 finishes loading.
              daydf.progressBar.setVisibility(View.VISIBLE);
              break;
            case 4087:
              // Stores the new timesheet and its intent copy without rebuilding any views.
              daydf.timesheetData = (TimesheetData) msg.obj;
              daydf.getActivity().getIntent().putExtra("TimesheetData", daydf.timesheetData);
              break;
            // Opens the time-off comments screen for the TimeOff object in the message map, in
            // view mode, with the current weekday and time-off row positions as extras.
            case 4052:
              HashMap<String, Object> hm = (HashMap<String, Object>) msg.obj;
              TimeOff TimeoffData = (TimeOff) hm.get("timeOffData");
              // Runs before the new extras are written, so the values put below are not cleared by
              // it.
              daydf.clearIntentData(true,true);
              AppUtils.hideKeyboard(daydf.getActivity());
              // Temporary type and URI are reset to empty before the object is placed into the
              // intent.
              TimeoffData.setTempTimeoffType("");
              TimeoffData.setTempTimeoffURI("");
              Intent intent2 = daydf.getActivity().getIntent();
              intent2.putExtra("TimeOffType", true);
              intent2.putExtra("TimeOffDetails", TimeoffData);
              intent2.putExtra("CurrentWeekDayPosition", daydf.currentWeekDayIndex);
              intent2.putExtra("TimeEntryRowPosition", daydf.currentTimeOffTimesheetProjectPosition);
              intent2.putExtra("IsTimesheetViewMode", true);
              TimeoffCommentsEntryFragment timeoffEntryCommentsFragment = new TimeoffCommentsEntryFragment();
              final FragmentManager fm3 = daydf.getParentFragmentManager();
              final FragmentTransaction ft1 = fm3.beginTransaction();
              ft1.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
              // The new screen is added to the main container and this fragment is removed in the
              // same transaction. The back-stack entry lets Back undo both steps.
              ft1.add(ViewIds.ixranix_containeractivity_fragment_main, timeoffEntryCommentsFragment, "ExtendedInOutTimePunchesCommentsEntryFragment");
              ft1.remove(daydf);
              ft1.addToBackStack(null);
              ft1.commit();
              break;

            // Allows back navigation again, stores the timesheet, recomputes the total and
            // requests a 4034 reload with the list position and timesheet.
            case 4045:
              IxraNixApp.canGoBack = true;
              IxraNixApp.isFromAddTimeEntry = false;
              daydf.getActivity().getIntent().putExtra("TimesheetData", daydf.timesheetData);
              replyMap = new HashMap<>();
              replyMap.put("position", IxraNixApp.currentListPosition);
              replyMap.put("timesheetData", daydf.timesheetData);
              daydf.timesheetData.updateStandardTimesheetTotal();
              daydf.timesheetController.dispatch(4034, daydf.handler, replyMap);
              break;
            // Opens the entry screen to edit row newPosition of the given weekday. Client,
            // project, task, activity and billing are each filled from the row, or from fallback
            // text with an empty URI when the row's URI is null.
            case 4043:
              daydf.clearIntentData(true, true);
              HashMap<String, Object> nullMap = (HashMap<String, Object>) msg.obj;
              final int newPosition= (Integer) nullMap.get("newPosition");
              WeekdayData weekdayData = (WeekdayData) nullMap.get("weekdayData");
              HashMap<String,Object> editTimesheetDetails= new HashMap<>();

              // The choice depends on the URI, not the name. A row with a project URI but a null
              // task URI gets its own project name and URI, plus the no-selection text and "" for
              // the task.
              if(weekdayData.getTimesheetProject().get(newPosition).getClientUri()==null){
                editTimesheetDetails.put("ClientName", AppUtils.getStringSafe(daydf.getActivity(), StringResources.noselection));
                editTimesheetDetails.put("ClientUri","");
              }else {
                editTimesheetDetails.put("ClientName", weekdayData.getTimesheetProject().get(newPosition).getClientName());
                editTimesheetDetails.put("ClientUri", weekdayData.getTimesheetProject().get(newPosition).getClientUri());
              }
              if(weekdayData.getTimesheetProject().get(newPosition).getProjectURI()==null){
                editTimesheetDetails.put("ProjectName", AppUtils.getStringSafe(daydf.getActivity(), StringResources.noselection));
                editTimesheetDetails.put("ProjectUri","");
              }else {
                editTimesheetDetails.put("ProjectName", weekdayData.getTimesheetProject().get(newPosition).getProjectName());
                editTimesheetDetails.put("ProjectUri", weekdayData.getTimesheetProject().get(newPosition).getProjectURI());
              }
              if(weekdayData.getTimesheetProject().get(newPosition).getTaskURI()==null){
                editTimesheetDetails.put("TaskName", AppUtils.getStringSafe(daydf.getActivity(), StringResources.noselection));
                editTimesheetDetails.put("TaskUri","");
              }else {
                editTimesheetDetails.put("TaskName", weekdayData.getTimesheetProject().get(newPosition).getTaskName());
                editTimesheetDetails.put("TaskUri", weekdayData.getTimesheetProject().get(newPosition).getTaskURI());
              }
              final Intent intent = daydf.getActivity().getIntent();
              if(weekdayData.getTimesheetProject().get(newPosition).getActivityUri()==null){
                // The CharSequence cast picks Intent's putExtra(String, CharSequence) overload.
                intent.putExtra("ActivityName",
                    (CharSequence) AppUtils.getStringSafe(daydf.getActivity(), StringResources.noactivity_msg_text));
                intent.putExtra("ActivityUri","");
                editTimesheetDetails.put("ActivityName", AppUtils.getStringSafe(daydf.getActivity(), StringResources.noactivity_msg_text));
                editTimesheetDetails.put("ActivityUri","");
              }else {
                intent.putExtra("ActivityName",weekdayData.getTimesheetProject().get(newPosition).getActivityName());
                intent.putExtra("ActivityUri",weekdayData.getTimesheetProject().get(newPosition).getActivityUri());
                editTimesheetDetails.put("ActivityName", weekdayData.getTimesheetProject().get(newPosition).getActivityName());
                editTimesheetDetails.put("ActivityUri", weekdayData.getTimesheetProject().get(newPosition).getActivityUri());
              }
              if(weekdayData.getTimesheetProject().get(newPosition).getBillingUri()==null){
                intent.putExtra("BillingName",
                    (CharSequence) AppUtils.getStringSafe(daydf.getActivity(), StringResources.nonbillable_msg_text));
                intent.putExtra("BillingUri","");
                editTimesheetDetails.put("BillingName", AppUtils.getStringSafe(daydf.getActivity(), StringResources.nonbillable_msg_text));
                editTimesheetDetails.put("BillingUri","");
              }else {
                intent.putExtra("BillingName",weekdayData.getTimesheetProject().get(newPosition).getBillingName());
                intent.putExtra("BillingUri",weekdayData.getTimesheetProject().get(newPosition).getBillingUri());
                editTimesheetDetails.put("BillingName", weekdayData.getTimesheetProject().get(newPosition).getBillingName());
                editTimesheetDetails.put("BillingUri", weekdayData.getTimesheetProject().get(newPosition).getBillingUri());
              }
              // Activity and billing are also sent as separate extras; client, project and task
              // travel only inside this map.
              intent.putExtra("TimesheetEntryDetails", editTimesheetDetails);
              intent.putExtra("IsTimesheetViewMode", true);
              intent.putExtra("TimeEntryRowPosition", newPosition);
              // The weekday position comes from the fragment, not from the weekday object in the
              // message.
              int position10 = daydf.currentWeekDayIndex;
              intent.putExtra("CurrentWeekDayPosition", position10);
              ExtAddTimesheetEntryFragment editTimesheetEntryFragment = ExtAddTimesheetEntryFragment.newInstance();
              FragmentManager fm1 = daydf.getParentFragmentManager();
              final FragmentTransaction fragmentTransactioneTtimesheet = fm1.beginTransaction();
              fragmentTransactioneTtimesheet.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
              fragmentTransactioneTtimesheet.add(ViewIds.ixranix_containeractivity_fragment_main, editTimesheetEntryFragment, "addtimesheetentry");
              fragmentTransactioneTtimesheet.remove(daydf);
              fragmentTransactioneTtimesheet.addToBackStack(null);
              fragmentTransactioneTtimesheet.commit();
              break;
            // Opens the entry screen for a new entry on the current weekday, after clearing
            // earlier intent data.
            case 4009:
              daydf.clearIntentData(true, true);
              daydf.getActivity().getIntent().putExtra("CurrentWeekDayPosition", daydf.currentWeekDayIndex);
              daydf.getParentFragmentManager().findFragmentByTag("addtimesheetentry");
              final ExtAddTimesheetEntryFragment addTimesheetEntryFragment3 = ExtAddTimesheetEntryFragment.newInstance();
              final FragmentManager fm6 = daydf.getParentFragmentManager();
              final FragmentTransaction fragmentTransactionTimeoff = fm6.beginTransaction();
              fragmentTransactionTimeoff.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
              fragmentTransactionTimeoff.add(ViewIds.ixranix_containeractivity_fragment_main, addTimesheetEntryFragment3, "addtimesheetentry");
              fragmentTransactionTimeoff.remove(daydf);
              fragmentTransactionTimeoff.addToBackStack(null);
              fragmentTransactionTimeoff.commit();
              break;
            // Deletes one row: clears all focus state, collapses the open group, removes the row
            // and recomputes totals. It then marks the change as coming from an entry edit and
            // dispatches 4045.
            case 4051:
              if(daydf.currentlyFocussedView!=null){
                daydf.currentlyFocussedView.clearFocus();
                daydf.currentlyFocussedView.setFocusable(false);
              }
              // Drops the comment, time-entry and custom-field focus flags on every row of every
              // day, so no deleted or shifted row keeps focus.
              for(int i=0;i<daydf.timesheetData.getWeekdayDataArray().size();i++){
                for(int j=0;j<daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().size();j++){
                  daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().get(j).setCommentsFocussed(false);
                  daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().get(j).setTimeEntryFocussed(false);
                  if(daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().get(j).getCustomFieldsTimesheetData()!=null){
                    for(int k=0;k<daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().get(j).getCustomFieldsTimesheetData().size();k++){
                      daydf.timesheetData.getWeekdayDataArray().get(i).getTimesheetProject().get(j).getCustomFieldsTimesheetData().get(k).setFieldFocused(false);
                    }
                  }
                }
              }
              if (daydf.listView != null) daydf.listView.collapseGroup(daydf.currentGroupPosition);
              // -1 resets the remembered row position.
              IxraNixApp.lastRowPosition = -1;
              daydf.clearIntentData(true,true);
              int deletePosition = (int) ((HashMap<String, Object>) msg.obj).get("newPosition");
              ArrayList<WeekdayData> arrListWeekdays6 = daydf.timesheetData.getWeekdayDataArray();
              int size1 = arrListWeekdays6.size();
              // Rows line up by index across days, so the same index is removed from every
              // weekday. With deletePosition 2 and 7 days, element 2 goes 7 times and later rows
              // shift down by one. A day with too few rows throws part-way, leaving earlier days
              // already changed.
              for (int j = 0; j < size1; j++) {
                WeekdayData weekdayData1 = arrListWeekdays6.get(j);
                weekdayData1.getTimesheetProject().remove(deletePosition);
              }
              // Hours are recomputed only after every removal, and the timesheet total after that.
              for (int k = 0; k < size1; k++) {
                WeekdayData weekdayData1 = arrListWeekdays6.get(k);
                weekdayData1.updateWeekDayHours();
              }
              daydf.timesheetData.updateStandardTimesheetTotal();
              IxraNixApp.isFromAddTimeEntry=true;
              HashMap<String, Object> deleteTimesheetEntryMap = new HashMap<>();
              deleteTimesheetEntryMap.put("TimesheetData", daydf.timesheetData);
              // Back navigation stays blocked until a later 1002 or 4045 message sets the flag
              // true again.
              IxraNixApp.canGoBack = false;
              daydf.timesheetController.dispatch(4045, daydf.handler, deleteTimesheetEntryMap);
              break;
          }
        }
      }
      catch (Exception e)
      {
        // Any exception thrown while handling a message is reported here, so one bad message does
        // not stop later ones.
        AppUtils.handleErrorWithTracker(e,daydf.getActivity(),null);
      }
    }

  }
}
