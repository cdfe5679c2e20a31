/*
 * Turns controller result messages into screen updates for a TimesheetDayViewsFragment, choosing
 * the work by Message.what. Depending on the case, it stores the returned TimesheetData on the
 * fragment, redraws the selected weekday through loadWeekdayToView, or restarts the shared
 * auto-save Timer. Other cases push a follow-on screen: the entry editor, a custom drop-down
 * field, time-off comments or the multiday time-off screen. Several cases send a new request whose
 * code matches another case here (4045, 4034, 7009, 7014, 7016), so one user action can pass
 * through a chain of cases. Data reaches the next screen through the hosting activity's Intent
 * extras and static IxraNixApp flags, and nothing runs until the public fragment field has been
 * set.
 */
package com.ixranix.timesheet.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.format.TimesheetStatusUtils;
import androidx.core.content.ContextCompat;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Keeps no state of its own beyond the public fragment reference; every case reads and writes that
 * fragment's public fields, views and controllers directly.
 */
public final class TimesheetDayViewsFragmentUIHandler extends Handler {
    /**
     * Parent Fragment for the UI handler
     */
    public TimesheetDayViewsFragment dayViewsFragment;

    /**
     * Does nothing unless both the fragment and its activity are present, so messages that arrive
     * after the fragment has detached are dropped without any error. Each exception thrown inside
     * a case falls to the catch at the end and goes to AppUtils.handleError. This includes a
     * failed cast of msg.obj, a missing map key that is unboxed to int, and an out-of-range row or
     * day index.
     */
    @Override
    public final void handleMessage(Message msg) {
        try {
            if (this.dayViewsFragment != null) {
                if (this.dayViewsFragment.getActivity() != null) {
                    OverlayHandler objOverlayHandler = OverlayHandler
                            .getInstance();
                    // The overlay is hidden before the switch in every case but one: the fragment
                    // was opened from book-timeoff and also from the multiday time-off fragment.
                    // For example, isFromBookTimeoff true with isFromMultidayTimeoffFragment false
                    // hides it, and isFromBookTimeoff false also hides it. Message 4087 never
                    // hides it here, whatever the flags.
                    if(this.dayViewsFragment.isFromBookTimeoff) {
                        if(!this.dayViewsFragment.isFromMultidayTimeoffFragment){
                            if(objOverlayHandler != null && msg.what != 4087) {
                                objOverlayHandler.hide();
                            }
                        }
                    }
                    else if (objOverlayHandler != null && msg.what != 4087) {
                        objOverlayHandler.hide();
                    }
                    switch (msg.what) {

                        // Only makes the progress bar visible; the 4034 case is the one here that
                        // sets it back to GONE.
                        case 1001:
                            this.dayViewsFragment.progressBar.setVisibility(View.VISIBLE);
                            break;

                        // Clears the back-save flag before invalidateOptionsMenu, so the menu is
                        // rebuilt with the flag already false. Going back is then allowed again.
                        case 4002:
                            IxraNixApp.canBackSave = false;

                            this.dayViewsFragment.getActivity()

                                    .invalidateOptionsMenu();
                            IxraNixApp.canGoBack = true;
                            // The overlay is fetched and hidden again here without the
                            // book-timeoff checks above, so this case always hides it, even in the
                            // multiday time-off path that skipped the first hide.
                            objOverlayHandler = OverlayHandler
                                    .getInstance();

                            if (objOverlayHandler != null) {
                                objOverlayHandler.hide();
                            }
                            // The payload must be a TimesheetData. It is drawn at the fragment's
                            // own currentWeekDayIndex, unlike 4034, which takes the day position
                            // from its payload.
                            this.dayViewsFragment.timesheetData = (TimesheetData) msg.obj;
                            loadWeekdayToView(dayViewsFragment.currentWeekDayIndex, dayViewsFragment);
                            break;
                        // The payload is a map with "timesheetData" and "CurrentWeekDayPosition"
                        // keys, which is the shape that the 4045 and 4046 cases build when they
                        // dispatch 4034. The stored data is redrawn at that position, then any
                        // visible time-off dialog is dismissed and touch input is restored.
                        case 4034:
                            HashMap<String, Object> hashMapCurrentWeekDayData = (HashMap<String, Object>) msg.obj;

                            this.dayViewsFragment.timesheetData = (TimesheetData) hashMapCurrentWeekDayData
                                    .get("timesheetData");
                            // The cast unboxes an Integer, so a missing key throws a
                            // NullPointerException that ends in the outer catch before anything is
                            // redrawn.
                            final int currentWeekDayPosition = (int) hashMapCurrentWeekDayData
                                    .get("CurrentWeekDayPosition");
                            loadWeekdayToView(currentWeekDayPosition, dayViewsFragment);
                            HashMap<String, Object> hashMapTimesheetData = new HashMap<>();
                            hashMapTimesheetData.put("timesheetData", this.dayViewsFragment.timesheetData);
                            if(this.dayViewsFragment.addTimeOffCustomDialog != null && dayViewsFragment.addTimeOffCustomDialog.isVisible())
                                this.dayViewsFragment.addTimeOffCustomDialog.dismiss();

                            // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again.
                            dayViewsFragment.getActivity().getWindow()
                                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                            if (this.dayViewsFragment.progressBar != null)
                                this.dayViewsFragment.progressBar.setVisibility(View.GONE);
                            // Cancelling first means at most one auto-save timer created by this
                            // handler is pending at a time; Timer.cancel also discards any task
                            // still waiting on the old timer.
                            if (IxraNixApp.objAutoSaveTimer != null)
                                IxraNixApp.objAutoSaveTimer.cancel();

                            // A new refresh is scheduled 20000 ms (20 seconds) ahead only when the
                            // timesheet lacks the standard-widget permission; with that
                            // permission, no timer is running after this case. The task gets this
                            // handler and the mode value 1.
                            if (!this.dayViewsFragment.timesheetData
                                    .isHasStandardTimsheetWidgetPermission()) {
                                IxraNixApp.objAutoSaveTimer = new Timer();
                                IxraNixApp.objAutoSaveTimer
                                        .schedule(new TimesheetRefreshTask(TimesheetDayViewsFragmentUIHandler.this, 1), 20000);
                            }
                            break;
                        // Cleans up the time-off dialog and restores touch input whether or not
                        // the request succeeded. The stored TimesheetData is not replaced here,
                        // and going back is allowed in both outcomes.
                        case 1002:
                            if(this.dayViewsFragment.addTimeOffCustomDialog != null) {
                                if(this.dayViewsFragment.addTimeOffCustomDialog.progressBar != null) {
                                    this.dayViewsFragment.addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);
                                }
                            }
                            if(this.dayViewsFragment.addTimeOffCustomDialog != null && dayViewsFragment.addTimeOffCustomDialog.isVisible())
                                this.dayViewsFragment.addTimeOffCustomDialog.dismiss();

                            if(this.dayViewsFragment.getActivity() != null && dayViewsFragment.getActivity().getWindow() != null){
                                dayViewsFragment.getActivity().getWindow()
                                        .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            }

                            // Any arg1 other than 100 routes msg.obj to the shared error display,
                            // and the timer is not restarted. Only arg1 equal to 100 reschedules
                            // the refresh.
                            if (msg.arg1 != 100)
                            {
                                AppUtils.handleError(msg.obj, dayViewsFragment.getActivity());
                            }
                            else {
                                if (IxraNixApp.objAutoSaveTimer != null)
                                    IxraNixApp.objAutoSaveTimer.cancel();

                                // The permission is read from the fragment's existing
                                // timesheetData, because this message does not carry new data.
                                if (!this.dayViewsFragment.timesheetData
                                        .isHasStandardTimsheetWidgetPermission()) {
                                    IxraNixApp.objAutoSaveTimer = new Timer();
                                    IxraNixApp.objAutoSaveTimer
                                            .schedule(new TimesheetRefreshTask(TimesheetDayViewsFragmentUIHandler.this, 0), 20000);
                                }
                            }
                            IxraNixApp.canGoBack = true;
                            break;


                        // Stores the returned sheet and mirrors it into the Intent as
                        // "TimesheetData" without redrawing the day view. It then restarts the
                        // 20-second refresh with mode 2 under the same permission rule as the
                        // other cases.
                        case 4038:
                            this.dayViewsFragment.timesheetData = (TimesheetData) msg.obj;
                            dayViewsFragment.getActivity().getIntent().putExtra("TimesheetData", this.dayViewsFragment.timesheetData);
                            if (IxraNixApp.objAutoSaveTimer != null)
                                IxraNixApp.objAutoSaveTimer.cancel();
                            if (!this.dayViewsFragment.timesheetData
                                    .isHasStandardTimsheetWidgetPermission()) {
                                IxraNixApp.objAutoSaveTimer = new Timer();
                                IxraNixApp.objAutoSaveTimer
                                        .schedule(new TimesheetRefreshTask(TimesheetDayViewsFragmentUIHandler.this, 2), 20000);
                            }
                            break;

                        // Prepares the Intent for adding an entry on the current day and removes
                        // the "isBreak" extra from the main activity's Intent. The rest of the
                        // case opens either the full entry screen or a local blank-row path.
                        case 4009:
                            dayViewsFragment.mainActivity.getIntent().removeExtra("isBreak");

                            this.dayViewsFragment.clearIntentData(true, true);
                            dayViewsFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition",
                                    this.dayViewsFragment.currentWeekDayIndex);

                            // The full ExtAddTimesheetEntryFragment opens if any one condition
                            // holds: activity or project access, the standard-widget allowances,
                            // background sync, or a non-empty row UDF list. The UDF list is
                            // rebuilt by loadWeekdayToView, so it reflects the day drawn last.
                            // When all of them are false, a blank row is added locally instead.
                            if(this.dayViewsFragment.timesheetData.isHasActivityAccess()
                                    || this.dayViewsFragment.timesheetData.isStandardTimesheetWidgetAllowActivities()
                                    || this.dayViewsFragment.timesheetData.isHasProjectAccess()
                                    || this.dayViewsFragment.timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()
                                    || ServiceUtils.isBackgroundSync
                                    || this.dayViewsFragment.objTimesheetRowSystemUDFArray.size() > 0) {

                                dayViewsFragment.getParentFragmentManager().findFragmentByTag(
                                        "addtimesheetentry");
                                // Adding the entry screen and removing the day view in one
                                // transaction on the back stack means that popping it reverses
                                // both steps and brings the day view back.
                                Fragment addTimeSheetEntry = ExtAddTimesheetEntryFragment.newInstance();
                                androidx.fragment.app.FragmentTransaction transaction = dayViewsFragment.getParentFragmentManager()
                                        .beginTransaction();
                                transaction.setCustomAnimations(PopRotateAnimIds.slidein,
                                        PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin,
                                        PopRotateAnimIds.popout);
                                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, addTimeSheetEntry, "addtimesheetentry");
                                transaction.remove(dayViewsFragment);
                                transaction.addToBackStack(null);
                                transaction.commit();

                                this.dayViewsFragment.masterTracker
                                        .log("Replacing TimesheetDayViewsFragment with ExtAddTimesheetEntryFragment");
                            }
                            else {
                                // Adds one new TimesheetProjectData to every weekday, and all of
                                // them share one row URI: "new" followed by a random double in [0,
                                // 1). For a seven-day sheet, this appends seven rows that carry
                                // the same URI, one per day.
                                ArrayList<WeekdayData> weekdayDataArrayList = this.dayViewsFragment.timesheetData.getWeekdayDataArray();
                                int weekdayDataArrayListCount = weekdayDataArrayList.size();
                                String suggestionRowUri = "new"+new SecureRandom().nextDouble();
                                for(int i=0; i<weekdayDataArrayListCount;i++) {
                                    WeekdayData weekdayDatum = weekdayDataArrayList.get(i);
                                    ArrayList<TimesheetProjectData> timesheetProjectDatas = weekdayDatum.getTimesheetProject();
                                    // A day with no project list gets an empty list attached
                                    // first, so the add below always has a list to append to.
                                    if(timesheetProjectDatas == null) {
                                        timesheetProjectDatas = new ArrayList<>();
                                        weekdayDatum.setTimesheetProject(timesheetProjectDatas);
                                    }
                                    TimesheetProjectData timesheetProjectData = new TimesheetProjectData();
                                    // Standard-widget rows are numbered after the day's highest
                                    // existing row; for example, a day whose highest row is 3 gets
                                    // row 4.
                                    if(this.dayViewsFragment.timesheetData.isHasStandardTimsheetWidgetPermission()) {
                                        timesheetProjectData.setStandardWidgetEntry(true);
                                        timesheetProjectData.setRowNumber(weekdayDatum.getHighestRowNumberForStandardWidget()+1);
                                    }
                                    // The TimeEntries set here carries only the weekday's day,
                                    // month and year, so the new row starts tied to its date with
                                    // no hours set in this code.
                                    TimeEntries dayHours = new TimeEntries();
                                    dayHours.setDay(weekdayDatum.getDay());
                                    dayHours.setMonth(weekdayDatum.getMonth());
                                    dayHours.setYear(weekdayDatum.getYear());
                                    timesheetProjectData.setDayHours(dayHours);
                                    timesheetProjectData.setRowUri(suggestionRowUri);
                                    timesheetProjectDatas.add(timesheetProjectData);

                                    // Only the row added to the currently shown day has the
                                    // suggestion flag set to false; the rows on other days keep
                                    // whatever the class default is.
                                    if(i==this.dayViewsFragment.currentWeekDayIndex)
                                        timesheetProjectData.setSuggestionRow(false);
                                }
                                HashMap<String, Object> hashMapTimesheetDataC = new HashMap<>();
                                hashMapTimesheetDataC.put("TimesheetData", this.dayViewsFragment.timesheetData);
                                // Marks that an add is in progress; the 4045 and 4046 cases set it
                                // back to false. The changed sheet is then sent with request 4045,
                                // using this handler as the target.
                                IxraNixApp.isFromAddTimeEntry = true;
                                this.dayViewsFragment.mTimesheetController.dispatch(
                                        4045, this, hashMapTimesheetDataC);
                            }
                            break;

                        // Opens the entry editor for an existing row. The auto-save timer is
                        // cancelled and not restarted in this case. The payload map gives the row
                        // index under "newPosition" and its WeekdayData under "weekdayData", and
                        // the index must be within that day's project list.
                        case 4043:
                            if (IxraNixApp.objAutoSaveTimer != null)
                                IxraNixApp.objAutoSaveTimer.cancel();
                            this.dayViewsFragment.clearIntentData(true, true);
                            HashMap<String, Object> hashMapProjData = (HashMap<String, Object>) msg.obj;
                            int rowNumber = (int) hashMapProjData.get("newPosition");
                            final WeekdayData currentWeekDayData = (WeekdayData) hashMapProjData
                                    .get("weekdayData");

                            HashMap<String, Object> hashMapTimesheetDetailsData = new HashMap<>();
                            // Client, project and task fall back to the localized no-selection
                            // text with an empty URI when their URI is null. For example, a row
                            // with a project URI but no task shows the project name and "no
                            // selection" for the task.
                            if (currentWeekDayData.getTimesheetProject().get(rowNumber).getClientUri() == null) {
                                hashMapTimesheetDetailsData.put("ClientName", AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.noselection));
                                hashMapTimesheetDetailsData.put("ClientUri", "");
                            } else {
                                hashMapTimesheetDetailsData.put("ClientName", currentWeekDayData.getTimesheetProject().get(rowNumber).getClientName());
                                hashMapTimesheetDetailsData.put("ClientUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getClientUri());
                            }

                            if (currentWeekDayData.getTimesheetProject().get(rowNumber).getProjectURI() == null) {
                                hashMapTimesheetDetailsData.put("ProjectName", AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.noselection));
                                hashMapTimesheetDetailsData.put("ProjectUri", "");
                            } else {
                                hashMapTimesheetDetailsData.put("ProjectName", currentWeekDayData.getTimesheetProject().get(rowNumber).getProjectName());
                                hashMapTimesheetDetailsData.put("ProjectUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getProjectURI());

                            }

                            if (currentWeekDayData.getTimesheetProject().get(rowNumber).getTaskURI() == null) {
                                hashMapTimesheetDetailsData.put("TaskName", AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.noselection));
                                hashMapTimesheetDetailsData.put("TaskUri", "");
                            } else {
                                hashMapTimesheetDetailsData.put("TaskName", currentWeekDayData.getTimesheetProject().get(rowNumber).getTaskName());
                                hashMapTimesheetDetailsData.put("TaskUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getTaskURI());
                            }


                            // Activity and billing are written twice, as their own Intent extras
                            // and inside the details map. Their fallbacks are the no-activity and
                            // non-billable texts, and the URI is empty in each fallback.
                            if (currentWeekDayData.getTimesheetProject().get(rowNumber).getActivityUri() == null) {
                                this.dayViewsFragment.getActivity().getIntent().putExtra("ActivityName", (CharSequence) AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.noactivity_msg_text));
                                this.dayViewsFragment.getActivity().getIntent().putExtra(
                                        "ActivityUri", "");
                                hashMapTimesheetDetailsData.put("ActivityName", AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.noactivity_msg_text));
                                hashMapTimesheetDetailsData.put("ActivityUri", "");
                            } else {
                                this.dayViewsFragment.getActivity().getIntent().putExtra("ActivityName", currentWeekDayData.getTimesheetProject().get(rowNumber).getActivityName());
                                this.dayViewsFragment.getActivity().getIntent().putExtra("ActivityUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getActivityUri());
                                hashMapTimesheetDetailsData.put("ActivityName", currentWeekDayData.getTimesheetProject().get(rowNumber).getActivityName());
                                hashMapTimesheetDetailsData.put("ActivityUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getActivityUri());
                            }

                            if (currentWeekDayData.getTimesheetProject().get(rowNumber).getBillingUri() == null) {
                                this.dayViewsFragment.getActivity().getIntent().putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.nonbillable_msg_text));
                                this.dayViewsFragment.getActivity().getIntent().putExtra(
                                        "BillingUri", "");
                                hashMapTimesheetDetailsData.put("BillingName", AppUtils.getStringSafe(this.dayViewsFragment.getActivity(), StringResources.nonbillable_msg_text));
                                hashMapTimesheetDetailsData.put("BillingUri", "");
                            } else {
                                this.dayViewsFragment.getActivity().getIntent().putExtra("BillingName", currentWeekDayData.getTimesheetProject().get(rowNumber).getBillingName());
                                this.dayViewsFragment.getActivity().getIntent().putExtra("BillingUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getBillingUri());
                                hashMapTimesheetDetailsData.put("BillingName", currentWeekDayData.getTimesheetProject().get(rowNumber).getBillingName());
                                hashMapTimesheetDetailsData.put("BillingUri", currentWeekDayData.getTimesheetProject().get(rowNumber).getBillingUri());
                            }

                            // The collected map travels as a single Intent extra, together with
                            // the view-mode flag, the row index and the current weekday index that
                            // the editor screen reads.
                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimesheetEntryDetails", hashMapTimesheetDetailsData);
                            this.dayViewsFragment.getActivity().getIntent().putExtra("IsTimesheetViewMode", this.dayViewsFragment.isViewMode);
                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimeEntryRowPosition", rowNumber);
                            dayViewsFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition",
                                    this.dayViewsFragment.currentWeekDayIndex);

                            // Uses the same add-remove-back-stack transaction as the add path, so
                            // back returns to this day view.
                            Fragment addTimesheetEntryFrag = ExtAddTimesheetEntryFragment.newInstance();

                            androidx.fragment.app.FragmentTransaction transaction = dayViewsFragment.getParentFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, addTimesheetEntryFrag, "addtimesheetentry");
                            transaction.remove(dayViewsFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();

                            this.dayViewsFragment.masterTracker.log("Replacing TimesheetDayViewsFragment with ExtAddTimesheetEntryFragment");
                            break;
                        // Stores the sheet returned for a locally added row, then asks for a
                        // redraw through request 4034 to the fragment's handler. Back navigation
                        // is allowed again, and the add-in-progress flag is cleared.
                        case 4045:
                            this.dayViewsFragment.timesheetData = (TimesheetData) msg.obj;
                            IxraNixApp.canGoBack = true;
                            IxraNixApp.isFromAddTimeEntry = false;
                            dayViewsFragment.getActivity().getIntent().putExtra("TimesheetData", this.dayViewsFragment.timesheetData);
                            HashMap<String, Object> hashMapTimesheetDataCurrent = new HashMap<>();

                            hashMapTimesheetDataCurrent.put("timesheetData", this.dayViewsFragment.timesheetData);
                            hashMapTimesheetDataCurrent.put("position", IxraNixApp.currentListPosition);
                            hashMapTimesheetDataCurrent.put("CurrentWeekDayPosition",
                                    this.dayViewsFragment.currentWeekDayIndex);
                            // The standard total is recalculated after the sheet is placed in the
                            // map. The map holds a reference to the same object, so the request
                            // still carries the updated total.
                            this.dayViewsFragment.timesheetData.updateStandardTimesheetTotal();
                            this.dayViewsFragment.mTimesheetController.dispatch(
                                    4034,
                                    this.dayViewsFragment.handler, hashMapTimesheetDataCurrent);
                            break;
                        // A null payload does nothing. Otherwise, the drop-down field URI is
                        // passed through the Intent, and the field picker is added on top of the
                        // day view. No tag or animations are set, and the day view is not removed,
                        // so it stays underneath while the picker is open.
                        case 4047:
                            HashMap<String, String> hashMapUri = (HashMap<String, String>) msg.obj;
                            if (hashMapUri != null) {
                                dayViewsFragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri",
                                        hashMapUri.get("TimesheetDropDownCustomFieldUri"));
                                Fragment dropDownFrag = TimeEntryCustomDropDownUdfFragment.newInstance(this.dayViewsFragment);
                                androidx.fragment.app.FragmentTransaction transactionCustomUDF = dayViewsFragment.getParentFragmentManager().beginTransaction();
                                transactionCustomUDF.add(ViewIds.ixranix_containeractivity_fragment_main, dropDownFrag);
                                transactionCustomUDF.addToBackStack(null);
                                transactionCustomUDF.commit();
                            }
                            break;

                        // Finishes a time-off save: the dialog's cancel button and type spinner
                        // are re-enabled, edit mode ends, and the current weekday's data is
                        // reselected from the stored sheet.
                        case 4046:
                            this.dayViewsFragment.addTimeOffCustomDialog.cancelButton.setEnabled(true);
                            this.dayViewsFragment.addTimeOffCustomDialog.typeSpinner.setEnabled(true);
                            this.dayViewsFragment.isTimeoffEditMode = false;
                            IxraNixApp.isFromAddTimeEntry = false;
                            this.dayViewsFragment.weekDayData = this.dayViewsFragment.timesheetData.getWeekdayDataArray().get(this.dayViewsFragment.currentWeekDayIndex);

                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimesheetData", this.dayViewsFragment.timesheetData);
                            HashMap<String, Object> hashMapTimesheetDataTimeOff = new HashMap<>();

                            hashMapTimesheetDataTimeOff.put("timesheetData", this.dayViewsFragment.timesheetData);
                            hashMapTimesheetDataTimeOff.put("CurrentWeekDayPosition",
                                    this.dayViewsFragment.currentWeekDayIndex);
                            // Hours for every weekday are refreshed first, then the sheet-wide
                            // standard total, and the result is sent back as a 4034 redraw at the
                            // current day.
                            ArrayList<WeekdayData> weekDatas = this.dayViewsFragment.timesheetData.getWeekdayDataArray();
                            int weekDataCount = weekDatas.size();
                            for(int i=0; i<weekDataCount; i++) {
                                WeekdayData wkday = weekDatas.get(i);
                                wkday.updateWeekDayHours();
                            }
                            this.dayViewsFragment.timesheetData.updateStandardTimesheetTotal();
                            this.dayViewsFragment.mTimesheetController.dispatch(
                                    4034,
                                    this.dayViewsFragment.handler, hashMapTimesheetDataTimeOff);
                            break;

                        // Opens the time-off comments screen for a time-off row. The payload map
                        // holds the TimeOff object under "timeOffData".
                        case 4052:
                            HashMap<String, Object> hashMapProjectData = (HashMap<String, Object>) msg.obj;
                            TimeOff timeOff = (TimeOff) hashMapProjectData.get("timeOffData");
                            dayViewsFragment.clearIntentData(true, true);
                            AppUtils
                                    .hideKeyboard(this.dayViewsFragment.getActivity());

                            // The temporary type and URI are reset to empty strings before the
                            // object is passed on, so the comments screen does not receive
                            // leftover temporary selections.
                            timeOff.setTempTimeoffType("");

                            timeOff.setTempTimeoffURI("");

                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimeOffType", true);
                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimeOffDetails",
                                    timeOff);

                            // The row position comes from the fragment's
                            // currentTimeOffTimesheetProjectPosition, not from the message.
                            this.dayViewsFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition",
                                    this.dayViewsFragment.currentWeekDayIndex);
                            this.dayViewsFragment.getActivity().getIntent().putExtra("TimeEntryRowPosition",
                                    this.dayViewsFragment.currentTimeOffTimesheetProjectPosition);
                            this.dayViewsFragment.getActivity().getIntent().putExtra("IsTimesheetViewMode", this.dayViewsFragment.isViewMode);

                            TimeoffCommentsEntryFragment listActivity = new TimeoffCommentsEntryFragment();

                            androidx.fragment.app.FragmentTransaction transactiontimeoff = this.dayViewsFragment.getParentFragmentManager().beginTransaction();
                            transactiontimeoff.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            transactiontimeoff.add(ViewIds.ixranix_containeractivity_fragment_main, listActivity, "ExtendedInOutTimePunchesCommentsEntryFragment");
                            transactiontimeoff.remove(this.dayViewsFragment);
                            transactiontimeoff.addToBackStack(null);
                            transactiontimeoff.commit();
                            break;
                        // This is the only message for which the overlay is left visible above.
                        // The back-save flag is cleared and the menu refreshed every time; an arg1
                        // of 1 stops there.
                        case 4087:
                            IxraNixApp.canBackSave = false;
                            dayViewsFragment.getActivity().invalidateOptionsMenu();
                            if(msg.arg1 != 1) {
                                this.dayViewsFragment.timesheetData = (TimesheetData) msg.obj;
                                dayViewsFragment.getActivity().getIntent().putExtra("TimesheetData", this.dayViewsFragment.timesheetData);
                                IxraNixApp.canGoBack = true;
                                // Asks the time-off controller for the recent time-off summary
                                // (request 7009). The request has null start and end dates and
                                // "pageSize" set to 5. The user URI is added only when the
                                // fragment was opened from approvals, so that the timesheet
                                // owner's time-off is requested.
                                HashMap<String, Object> hashRecentTimeoffOnOpenData = new HashMap<>();
                                hashRecentTimeoffOnOpenData.put("isFromTimesheet", Boolean.TRUE);
                                hashRecentTimeoffOnOpenData.put("startDate", null);
                                hashRecentTimeoffOnOpenData.put("endDate", null);
                                if (this.dayViewsFragment.isFromApprovals) {
                                    String userUri = this.dayViewsFragment.timesheetData.getUserUri();
                                    hashRecentTimeoffOnOpenData.put("userUriKey", userUri);
                                }
                                hashRecentTimeoffOnOpenData.put("pageSize", 5);
                                this.dayViewsFragment.mobileTimeoffController.sendRequest(
                                        7009, this.dayViewsFragment.handler, hashRecentTimeoffOnOpenData);
                            }
                            break;
                        // Handles the time-off summary: it is stored on the fragment and put into
                        // the Intent, and then either an existing booking is opened or a new one
                        // is started. "Edit" is checked before "Add", so when both flags are set,
                        // only the edit path runs.
                        case 7009:
                            this.dayViewsFragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;

                            boolean add = dayViewsFragment.getActivity().getIntent().getBooleanExtra("Add", false);
                            boolean edit = dayViewsFragment.getActivity().getIntent().getBooleanExtra("Edit", false);
                            dayViewsFragment.getActivity().getIntent().putExtra("isFromTimesheet", true);
                            dayViewsFragment.getActivity().getIntent().putExtra("LandingSummary", this.dayViewsFragment.objLandingSummary);
                            this.dayViewsFragment.clearIntentData(true, true);

                            if (edit) {
                                // The clicked time-off is read once and its extra is removed right
                                // away, so a later summary message does not reopen the same entry.
                                Bundle bundle = this.dayViewsFragment.getActivity().getIntent().getExtras();
                                TimeOff clickedTimeoffData = null;
                                if(bundle.get("TimesheetTimeOffDetailsData") != null)
                                    clickedTimeoffData = (TimeOff) bundle.get("TimesheetTimeOffDetailsData");
                                this.dayViewsFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
                                if (clickedTimeoffData != null) {
                                    boolean isContained = false;
                                    TimeoffDetails details = null;
                                    if (this.dayViewsFragment.objLandingSummary.timeoffDetails != null) {
                                        int l = 0;
                                        int timeOffDetailsLength = this.dayViewsFragment.objLandingSummary.timeoffDetails.size();
                                        while (l < timeOffDetailsLength) {
                                            details = this.dayViewsFragment.objLandingSummary.timeoffDetails.get(l);

                                             // A saved entry (with a row URI, and a time-off URI
                                             // that does not contain "new") is matched by its row
                                             // URI. Every other entry is matched by its time-off
                                             // URI. Either URI counts as a match if it equals the
                                             // summary item's server URI or its local URI, and the
                                             // first match ends the search.
                                             if (clickedTimeoffData.getTimeOffRowUri() != null &&
                                                     clickedTimeoffData.getTimeOffUri() != null &&
                                                     !clickedTimeoffData.getTimeOffUri().contains("new")) {
                                                if (clickedTimeoffData.getTimeOffRowUri().equals(details.getUri()) ||
                                                        clickedTimeoffData.getTimeOffRowUri().equals(details.getLocalUri())) {
                                                    isContained = true;
                                                    break;
                                                }
                                            } else if (clickedTimeoffData.getTimeOffUri() != null && (clickedTimeoffData.getTimeOffUri().equals(details.getUri()) || clickedTimeoffData.getTimeOffUri().equals(details.getLocalUri()))) {
                                                isContained = true;
                                                break;
                                            }
                                            l++;
                                        }
                                    }
                                    // A match is loaded from the service with request 7016,
                                    // passing the matched summary item. The target URI prefers the
                                    // row URI and falls back to the time-off URI.
                                    if (isContained) {
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("TimeoffData", details);
                                        if (clickedTimeoffData.getTimeOffRowUri() != null) {
                                            hashMap.put("TimeoffRowUri", clickedTimeoffData.getTimeOffRowUri());
                                            hashMap.put("timeoffTargetUri", clickedTimeoffData.getTimeOffRowUri());
                                        } else if (clickedTimeoffData.getTimeOffUri() != null) {
                                            hashMap.put("TimeoffRowUri", clickedTimeoffData.getTimeOffUri());
                                            hashMap.put("timeoffTargetUri", clickedTimeoffData.getTimeOffUri());
                                        }
                                        hashMap.put("LoadFromService", Boolean.TRUE);
                                        this.dayViewsFragment.mobileTimeoffController.sendRequest(7016, this, hashMap);
                                    } else {
                                        // When no summary item matches, the URI goes into the
                                        // Intent and request 7014 asks for the details by row URI.
                                        // The overlay is shown until the 7014 case hides it.
                                        if (clickedTimeoffData.getTimeOffRowUri() != null) {
                                            dayViewsFragment.getActivity().getIntent().putExtra("TimeoffRowUri", clickedTimeoffData.getTimeOffRowUri());
                                        } else if (clickedTimeoffData.getTimeOffUri() != null) {
                                            dayViewsFragment.getActivity().getIntent().putExtra("TimeoffRowUri", clickedTimeoffData.getTimeOffUri());
                                        }
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("timeoffTargetUri", clickedTimeoffData.getTimeOffRowUri());
                                        this.dayViewsFragment.mobileTimeoffController.sendRequest(7014, this, hashMap);
                                        objOverlayHandler.show(this.dayViewsFragment.getActivity());
                                    }
                                }
                            } else if (add) {
                                // Starts a new booking. Any existing BookTimeOffFragment is
                                // removed in its own committed transaction before the multiday
                                // screen is added.
                                objOverlayHandler.hide();
                                dayViewsFragment.getActivity().getIntent().removeExtra("TimeoffData");
                                Fragment fragmentMultidayTimeoff;
                                Fragment previousFragment = dayViewsFragment.getParentFragmentManager().findFragmentByTag("BookTimeOffFragment");
                                if (previousFragment != null) {
                                    androidx.fragment.app.FragmentTransaction transactionRemove = dayViewsFragment.getParentFragmentManager().beginTransaction();
                                    transactionRemove.remove(previousFragment);
                                    transactionRemove.commit();  // Commit the removal first before adding a new one
                                }
                                Bundle addBundle = new Bundle();
                                addBundle.putSerializable("TimeoffLandingSummary", dayViewsFragment.objLandingSummary);
                                addBundle.putBoolean("NewBookingMode", true);
                                // The new booking defaults to the millisecond time of the weekday
                                // currently shown.
                                addBundle.putLong("NewBookingTime", dayViewsFragment.timesheetData.getWeekdayDataArray().get(dayViewsFragment.currentWeekDayIndex).getWeekDayMillis());
                                fragmentMultidayTimeoff = MultidayTimeoffFragment.newInstance(addBundle);
                                UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main,
                                        MultidayTimeoffFragment.TAG, dayViewsFragment, fragmentMultidayTimeoff, MultidayTimeoffFragment.TAG,
                                        PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            }
                            break;

                        case 7016:
                        case 7014:
                            // Both load replies share this path. Only 7014 also saves its raw
                            // payload into the Intent as "TimeoffData", which requires a
                            // Serializable payload, or the cast throws into the outer catch.
                            if (msg.what == 7014) {
                                dayViewsFragment.getActivity().getIntent().putExtra("TimeoffData", (Serializable) msg.obj);
                            }
                            objOverlayHandler.hide();

                            Bundle timeoffBundle = new Bundle();
                            TimeoffDetails temp = null;
                            // The payload may be a TimeoffDetails itself or a map holding one
                            // under "TimeoffData". Any other non-null type fails the Map cast, and
                            // a map without a TimeoffDetails entry leaves temp null.
                            if (msg.obj != null) {
                                if (msg.obj instanceof TimeoffDetails) {
                                    temp = (TimeoffDetails) msg.obj;
                                } else {
                                    Map<String, Object> hashmap = (Map<String, Object>) msg.obj;
                                    if (hashmap.get("TimeoffData") != null) {
                                        if (hashmap.get("TimeoffData") instanceof TimeoffDetails)
                                            temp = (TimeoffDetails) hashmap.get("TimeoffData");
                                    }
                                }
                            }

                            // The screen opens only when details were found, using LoadMode
                            // instead of the NewBookingMode used by the add path. With no details,
                            // the overlay has already been hidden and no screen opens.
                            if (temp != null) {
                                timeoffBundle.putParcelable("TimeoffDetails", temp);
                                timeoffBundle.putSerializable("TimeoffLandingSummary", this.dayViewsFragment.objLandingSummary);
                                timeoffBundle.putBoolean("LoadMode", true);
                                Fragment timeoffFragment = MultidayTimeoffFragment.newInstance(timeoffBundle);

                                UIUtil.addFragmentWithAnimations(ViewIds.ixranix_containeractivity_fragment_main,
                                        MultidayTimeoffFragment.TAG, dayViewsFragment, timeoffFragment, MultidayTimeoffFragment.TAG,
                                        PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            }
                            break;

                        // Updates the sync-blocker flag only when the payload is a Boolean; any
                        // other payload leaves the flag unchanged.
                        case 4107:
                            Object object = msg.obj;
                            if(object != null && object instanceof Boolean) {
                                this.dayViewsFragment.timesheetSyncBlocker = (boolean) object;
                            }

                            break;

                        default:
                            break;
                    }
                }


            }
        } catch (Exception e) {
            // All failures in the cases above end here and are shown through the shared error
            // handler with the fragment's activity.
            AppUtils.handleError(e, this.dayViewsFragment.getActivity());
        }
    }

    /**
     * Rebuilds the screen for one weekday index: it builds the scrolling day list, updates the
     * footer total, and sets view mode and the add button, and on first display it may show a help
     * tip. Data and the list come from the fragment parameter, while weekDayData, the UDF arrays
     * and the total view are set on the handler's own fragment field. Every call in this document
     * passes that same fragment. An index outside the weekday list throws and is only logged,
     * which leaves the screen partly updated.
     */
    public final void loadWeekdayToView(int position, TimesheetDayViewsFragment fragment) {
        TimesheetDayViewsFragment dayViewsFragment = this.dayViewsFragment;
        try{
            TimesheetDayTapListener timesheetDayTapListener = new TimesheetDayTapListener(fragment);
            CustomScrollDayViewList currentScrollDayViewList = new CustomScrollDayViewList(fragment.timesheetData, position, fragment,
                    fragment.timesheetDayViews);
            fragment.customScrollDayViewList = currentScrollDayViewList;
            currentScrollDayViewList.tapListener = timesheetDayTapListener;
            currentScrollDayViewList.populateDayList();
            dayViewsFragment.weekDayData = fragment.timesheetData.getWeekdayDataArray().get(position);
            // The three system UDF arrays are rebuilt on every redraw; the add-entry case checks
            // the row array's size when it decides which path to take.
            dayViewsFragment.objTimesheetRowSystemUDFArray = dayViewsFragment.createSystemTimesheetRowDFDataArray();
            dayViewsFragment.objTimeEntrySystemUDFArray = dayViewsFragment.createSystemTimeEntryUDFDataArray();
            dayViewsFragment.objTimeoffSystemUDFArray = dayViewsFragment.createSystemTimeoffUDFDataArray();

            // Total hours text and hours
            TextView totalHoursText = (TextView) dayViewsFragment.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext);
            dayViewsFragment.totalWeekdayHours = (TextView) dayViewsFragment.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhours);

            String dateForTotalHours = fragment.timesheetData.getWeekdayDataArray().get(position).getDateInfoForTotalHours();
            // The label is the weekday's date text, a space, and the localized total-hours text.
            // The value view shows the weekday hours as a decimal duration passed to
            // formatFixedDecimals with 2 places, and only when weekday hours exist.
            String totalHoursTextOneStr = dateForTotalHours + " " + AppUtils.getStringSafe(dayViewsFragment.getActivity(), StringResources.timesheet_footer_totalhourstext);
            if(totalHoursText != null)
            totalHoursText.setText(totalHoursTextOneStr);

            if(dayViewsFragment.totalWeekdayHours != null){
                if(dayViewsFragment.weekDayData.getWeekdayHours() != null) {
                    dayViewsFragment.totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, dayViewsFragment.weekDayData.getWeekdayHours().getDurationDecimal())));
                }
            }
            final String currentTimesheetApprovalState = fragment.timesheetData.getPendingState();
            final String currentUserTimesheetApprovalUri = fragment.timesheetData.getTimesheetApprovalStatusUri();
            // The approval status URN is derived from the pending state together with the stored
            // approval status URI, and the result drives both view mode and the add button below.
            final String currentUserTimesheetApprovalStatusUri = TimesheetStatusUtils.resolveStatusUrn(currentTimesheetApprovalState, currentUserTimesheetApprovalUri);

            // View mode wins in this order: opened from approvals, then read-only, then status
            // approved or waiting. For example, a sheet that is not from approvals, not read-only
            // and has the waiting status ends in view mode, and any other status gives edit mode.
            if (fragment.isFromApprovals) {
                fragment.isViewMode = true;
            } else {
                if (fragment.timesheetData.readOnly) {
                    fragment.isViewMode = true;
                } else {
                    if (currentUserTimesheetApprovalStatusUri != null && (currentUserTimesheetApprovalStatusUri.equals("urn:ixnerex:timesheet-status:approved") || currentUserTimesheetApprovalStatusUri.equals("urn:ixnerex:timesheet-status:waiting"))) {
                        fragment.isViewMode = true;
                    } else {
                        fragment.isViewMode = false;
                    }
                }
            }

            fragment.createTimesheetProjectList(fragment.getTimesheetProjectTimeoffMapData());
            // The add button is hidden for read-only sheets and for approved or waiting ones. The
            // approvals flag is not checked here, so an approvals sheet with another status keeps
            // the button visible while view mode stays true.
            if(dayViewsFragment.timesheetData.readOnly) {
                fragment.addTaskbutton.setVisible(false);

            } else if (currentUserTimesheetApprovalStatusUri != null && (currentUserTimesheetApprovalStatusUri.equals("urn:ixnerex:timesheet-status:approved") || currentUserTimesheetApprovalStatusUri.equals("urn:ixnerex:timesheet-status:waiting")))
            {
                fragment.addTaskbutton.setVisible(false);


            }
            else
            {
                fragment.addTaskbutton.setVisible(true);
            }
            if (fragment.addTaskbutton.isVisible()) {

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());

                // The help tip is set up only when the button is visible, the fragment has not
                // already shown it, and the sheet is editable.
                if ((!fragment.hasBeenShown) && !fragment.isViewMode) {

                    // The menu item's action view is replaced with a transparent ImageButton
                    // showing the add image; getActionView returns that same button, and the tip
                    // is anchored to it.
                    ImageButton projectsaddButton = new ImageButton(dayViewsFragment.getActivity());

                    fragment.addTaskbutton.setActionView(projectsaddButton);
                    ImageButton addButton = (ImageButton) fragment.addTaskbutton.getActionView();
                    addButton.setBackgroundColor(dayViewsFragment.getActivity().getResources()
                            .getColor(android.R.color.transparent));
                    addButton.setImageDrawable(ContextCompat.getDrawable(dayViewsFragment.getActivity(), Drawables.addbuttonimage));

                    // The popup carries the two localized help-tip texts, and its dismiss listener
                    // receives the fragment through MaskDismissListener.
                    QuickActionPopup projectTaskHelpPopUp = new QuickActionPopup(fragment.getActivity());
                    projectTaskHelpPopUp.helpTipTextView1.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheetextendedinouthelptipone));
                    projectTaskHelpPopUp.helpTipTextView2.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheetextendedinouthelptiptwo));

                    MaskDismissListener cancelListener = new MaskDismissListener(fragment);

                    projectTaskHelpPopUp.popupWindow.setOnDismissListener(cancelListener);

                    Runnable projectTimeToShow = new HelpTipRunnable(fragment, addButton, projectTaskHelpPopUp, preferences);

                    // The tip is posted 400 ms later on a new Handler bound to the calling
                    // thread's Looper, and it receives the default shared preferences.
                    Handler objHandler = new Handler();
                    objHandler.postDelayed(projectTimeToShow, 400);
                }
            }
        }
        catch (Exception e){
            // Errors here are only written to the log, with no message to the user and no rethrow,
            // so a failed redraw can leave earlier views updated and later ones unchanged.
            LogHandler.getInstance().writeLog("Error", "Error while loading Timesheet Data to UI", "Error while loading Timesheet Data to UI");
        }
    }


}
