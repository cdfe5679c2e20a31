/*
 * Routes messages to the InOutFragment held in the inOutFragment field, choosing the action by
 * message.what, and rebuilds that fragment's day view through loadWeekday. The field must be set
 * before messages arrive; while it is null, or while the fragment has no activity, every message
 * is dropped. Most cases replace the fragment's timesheetData or write extras into the activity's
 * Intent, which acts as the shared store that later screens read. Other cases swap the fragment
 * for an entry, comments, weekly summary or multi-day time-off screen. Case 4087 can send a
 * request whose reply arrives here as 7009, and 7009 can send requests answered as 7014 or 7016.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.TransitionAnimIds;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.format.TimesheetStatusUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class TimesheetDayViewsExtendedInOutFragmentUIHandler extends Handler {
    /**
     * Target of every message and of the view updates. handleMessage reads it once per message and
     * does nothing while it is null.
     */
    public InOutFragment inOutFragment;

    /**
     * Rebuilds the day list for the weekday at position, refreshes the header totals and decides
     * fragment.isViewMode. Both callers in handleMessage pass this.inOutFragment, so fragment and
     * the local inOutFragment are the same object. Any exception, such as an
     * IndexOutOfBoundsException from a position past the weekday array, is logged and ends the
     * method, so later steps are skipped and the view mode and project list keep their earlier
     * state.
     */
    public final void loadWeekday(int position, InOutFragment fragment) {
        InOutFragment inOutFragment = this.inOutFragment;
        try {
            // The tap listener is attached to the list before populateDayList runs, so taps on
            // rows built by that call reach the listener.
            DayListTapListener listener = new DayListTapListener(fragment);
            CustomScrollDayViewList customList = new CustomScrollDayViewList(fragment.timesheetData, position, fragment, fragment.timesheetDayViews);

            fragment.customScrollDayViewList = customList;

            customList.tapListener = listener;

            customList.populateDayList();
            inOutFragment.initKeyBoard();
            inOutFragment.weekDayData = fragment.timesheetData.getWeekdayDataArray().get(position);

            // The system UDF arrays are rebuilt only once the home summary details are loaded;
            // otherwise the arrays from an earlier load stay in place.
            if (IxraNixApp.objHomeSummaryDetails != null) {
                inOutFragment.objTimeEntrySystemUDFArray = inOutFragment.createSystemTimeEntryUDFDataArray();
                inOutFragment.objTimeoffSystemUDFArray = inOutFragment.createSystemTimeoffUDFDataArray();
            }

            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).weight = 1.0f;

            // Both header views are looked up through the activity rather than the fragment's own
            // view. If the layout lacks either one, the null result causes a NullPointerException
            // that the catch below logs.
            final TextView totalHoursLabel = (TextView) inOutFragment.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhourstext);

            inOutFragment.totalWeekdayHours = (TextView) inOutFragment.getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhours);

            // The label is the weekday's date text, a space, then the localized total-hours
            // string.
            totalHoursLabel.setText(fragment.timesheetData.getWeekdayDataArray().get(position).getDateInfoForTotalHours() + " " + AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.timesheet_footer_totalhourstext));

            // The day's decimal duration is formatted with a fixed count of 2 decimals before it
            // is shown.
            inOutFragment.totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, inOutFragment.weekDayData.getWeekdayHours().getDurationDecimal())));

            // The first branch that matches decides the view mode, so the order matters. For
            // example, with readOnly false and a pending state equal to pendingReopenText, the
            // mode is editable even if the approval URI is approved or waiting, because that
            // branch is never reached. A pending submission or submitted state makes the sheet
            // read-only before the approval URI is checked.
            if(fragment.timesheetData.readOnly==true)
            {
                fragment.isViewMode=true;
            }
            else if(fragment.timesheetData.getPendingState()!=null&& !fragment.timesheetData.getPendingState().isEmpty()&&
                    (fragment.timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingSubmissionText)
                            ||fragment.timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText)))
            {
                fragment.isViewMode=true;
            }
            else if(fragment.timesheetData.getPendingState()!=null&&!fragment.timesheetData.getPendingState().isEmpty()&&fragment.timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText))
            {
                fragment.isViewMode=false;
            } else if (fragment.timesheetData.getTimesheetApprovalStatusUri() != null &&
                    (fragment.timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved") ||
                    fragment.timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting"))) {
                fragment.isViewMode=true;
            } else if(!fragment.timesheetData.isCanEditTimesheet())
            {
                fragment.isViewMode=true;
            }
            else if(fragment.timesheetData!=null && fragment.timesheetData.readOnly)
            {
                fragment.isViewMode=true;
            }
            else
            {
                fragment.isViewMode=false;
            }
            // Opening from approvals overrides every branch above, so such a timesheet is always
            // shown read-only.
            if(fragment.isFromApprovals){
                fragment.isViewMode=true;
            }
            // Runs only after isViewMode has its final value for this load.
            fragment.createTimesheetProjectList(fragment.getTimesheetProjectBraroTecMapData());
        } catch (Exception e) {
            // Only this fixed text is logged. The exception and its stack trace are not written.
            LogHandler.getInstance().writeLog("ERROR", "InOUtFragemt", "Error while loading Timesheet");
        }
    }

    @Override
    public final void handleMessage(Message message) {
        InOutFragment inOutFragment = this.inOutFragment;
        // A detached or unset fragment makes the message a no-op, so replies that arrive late
        // after the screen has closed are ignored.
        if (inOutFragment != null) {
            try {
                if(inOutFragment.getActivity() != null) {
                    OverlayHandler overlayUI = OverlayHandler.getInstance();

                    // The shared overlay is hidden for every code except 4087 and 4091, and only
                    // when the fragment is not in time-off booking. For 4087, the overlay stays up
                    // while the chained landing-summary request runs, and its 7009 reply hides or
                    // shows the overlay itself.
                    if (!inOutFragment.isFromBookTimeoff && overlayUI != null) {
                        if (message.what != 4087 && message.what != 4091) {
                            overlayUI.hideOverlay();
                        }
                    }
                    // Clears the flag that blocks touches on the window. This happens for every
                    // code before the switch, so the screen accepts input again even if a case
                    // later throws.
                    inOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    switch (message.what) {

                        // Cases 12002 and 12001 work the same way. A non-null payload replaces
                        // timesheetData and is mirrored into the Intent under TimesheetData. A
                        // null payload leaves both unchanged.
                        case 12002: {
                            if(message.obj!=null){
                                inOutFragment.timesheetData=(TimesheetData) message.obj;
                                inOutFragment.getActivity().getIntent().putExtra("TimesheetData", inOutFragment.timesheetData);
                            }
                            inOutFragment.getActivity().getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            break;
                        }
                        case 12001: {
                            if(message.obj!=null){
                                inOutFragment.timesheetData=(TimesheetData) message.obj;
                                inOutFragment.getActivity().getIntent().putExtra("TimesheetData", inOutFragment.timesheetData);
                            }
                            inOutFragment.getActivity().getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            break;
                        }
                        // Only a Boolean payload updates the sync blocker. Any other payload, or
                        // null, leaves its previous value.
                        case 4107: {
                            if(message.obj!=null && message.obj instanceof Boolean)
                                inOutFragment.timesheetSyncBlocker=(Boolean)message.obj;
                            break;
                        }
                        case 4034: {
                            // The payload must be a map holding timesheetData and
                            // CurrentWeekDayPosition. A missing position unboxes null at the call
                            // below and throws, which handleError reports.
                            HashMap<String, Object> newReturnData = (HashMap<String, Object>) message.obj;
                            inOutFragment.timesheetData = (TimesheetData) newReturnData.get("timesheetData");

                            // loadWeekday runs before the timer check because it sets isViewMode,
                            // which decides whether auto-save is scheduled.
                            loadWeekday(((Integer) newReturnData.get("CurrentWeekDayPosition")), inOutFragment);
                            // The auto-save Timer is one app-wide static. It is cancelled before a
                            // new one is scheduled, so at most one pending task from this handler
                            // exists. In view mode, or when the server is down, it stays
                            // cancelled.
                            if (IxraNixApp.objAutoSaveTimer != null)
                                IxraNixApp.objAutoSaveTimer.cancel();

                            if(! ServiceUtils.isServerDown && !inOutFragment.isViewMode) {
                                IxraNixApp.objAutoSaveTimer = new Timer();
                                // Timer.schedule takes milliseconds, so the refresh task runs
                                // once, 20 seconds later. The second argument passes a different
                                // integer from each call site: 0, 1 or 2.
                                IxraNixApp.objAutoSaveTimer.schedule(new TimesheetDataRefreshTask(this,1), 20000);
                            }

                            break;
                        }
                        case 4038: {
                            // A null payload keeps the current timesheetData, but the Intent extra
                            // is still rewritten with it.
                            if (message.obj != null) {
                                inOutFragment.timesheetData = (TimesheetData) message.obj;
                            }
                            inOutFragment.getActivity().getIntent().putExtra("TimesheetData", inOutFragment.timesheetData);
                            if (IxraNixApp.objAutoSaveTimer != null)
                                IxraNixApp.objAutoSaveTimer.cancel();
                            // Unlike cases 4034 and 1002, only the view mode is checked here, not
                            // ServiceUtils.isServerDown.
                            if(!inOutFragment.isViewMode) {
                                IxraNixApp.objAutoSaveTimer = new Timer();
                                IxraNixApp.objAutoSaveTimer.schedule(new TimesheetDataRefreshTask(this,2), 20000);
                            }
                            break;
                        }

                        case 4043: {
                            // Intent data is cleared first, so the extras written below are the
                            // ones the entry screen reads.
                            inOutFragment.clearIntentData(true, true);
                            HashMap<String, Object> newReturnData1 = (HashMap<String, Object>) message.obj;

                            // newPosition indexes the weekday's project rows. An index outside
                            // getTimesheetProject() throws and goes to handleError before any
                            // fragment change.
                            int index = (Integer) newReturnData1.get("newPosition");
                            WeekdayData weekdayData = (WeekdayData) newReturnData1.get("weekdayData");

                            IxraNixApp.canGoBack = true;

                            HashMap<String, String> dataHashMap = new HashMap<String, String>();
                            // Each of client, project and task follows the same rule. A null URI
                            // stores the localized no-selection text as the name and an empty
                            // string as the URI. For example, a row with a project URI but no task
                            // URI gives the row's ProjectName and ProjectUri, and TaskName set to
                            // no-selection with TaskUri "".
                            if (weekdayData.getTimesheetProject().get(index).getClientUri() == null) {
                                dataHashMap.put("ClientName", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.noselection));
                                dataHashMap.put("ClientUri", "");
                            } else {
                                dataHashMap.put("ClientName", weekdayData.getTimesheetProject().get(index).getClientName());
                                dataHashMap.put("ClientUri", weekdayData.getTimesheetProject().get(index).getClientUri());
                            }

                            if (weekdayData.getTimesheetProject().get(index).getProjectURI() == null) {
                                dataHashMap.put("ProjectName", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.noselection));
                                dataHashMap.put("ProjectUri", "");
                            } else {
                                dataHashMap.put("ProjectName", weekdayData.getTimesheetProject().get(index).getProjectName());
                                dataHashMap.put("ProjectUri", weekdayData.getTimesheetProject().get(index).getProjectURI());
                            }

                            if (weekdayData.getTimesheetProject().get(index).getTaskURI() == null) {
                                dataHashMap.put("TaskName", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.noselection));
                                dataHashMap.put("TaskUri", "");
                            } else {
                                dataHashMap.put("TaskName", weekdayData.getTimesheetProject().get(index).getTaskName());
                                dataHashMap.put("TaskUri", weekdayData.getTimesheetProject().get(index).getTaskURI());
                            }

                            Intent intent = inOutFragment.getActivity().getIntent();

                            // Activity and billing are written both as standalone Intent extras
                            // and into the details map. A null URI uses the no-activity or
                            // non-billable text with an empty URI.
                            if (weekdayData.getTimesheetProject().get(index).getActivityUri() == null) {
                                intent.putExtra("ActivityName", (CharSequence) AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.noactivity_msg_text));
                                intent.putExtra("ActivityUri", "");
                                dataHashMap.put("ActivityName", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.noactivity_msg_text));
                                dataHashMap.put("ActivityUri", "");
                            } else {
                                intent.putExtra("ActivityName", weekdayData.getTimesheetProject().get(index).getActivityName());
                                intent.putExtra("ActivityUri", weekdayData.getTimesheetProject().get(index).getActivityUri());
                                dataHashMap.put("ActivityName", weekdayData.getTimesheetProject().get(index).getActivityName());
                                dataHashMap.put("ActivityUri", weekdayData.getTimesheetProject().get(index).getActivityUri());
                            }

                            if (weekdayData.getTimesheetProject().get(index).getBillingUri() == null) {
                                intent.putExtra("BillingName", (CharSequence) AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.nonbillable_msg_text));
                                intent.putExtra("BillingUri", "");
                                dataHashMap.put("BillingName", AppUtils.getStringSafe(inOutFragment.getActivity(), StringResources.nonbillable_msg_text));
                                dataHashMap.put("BillingUri", "");
                            } else {
                                intent.putExtra("BillingName", weekdayData.getTimesheetProject().get(index).getBillingName());
                                intent.putExtra("BillingUri", weekdayData.getTimesheetProject().get(index).getBillingUri());
                                dataHashMap.put("BillingName", weekdayData.getTimesheetProject().get(index).getBillingName());
                                dataHashMap.put("BillingUri", weekdayData.getTimesheetProject().get(index).getBillingUri());
                            }

                            intent.putExtra("TimesheetEntryDetails", dataHashMap);

                            // The entry screen gets the current view mode, the row index and the
                            // weekday index, so it can show the same row read-only or editable.
                            intent.putExtra("IsTimesheetViewMode", inOutFragment.isViewMode);
                            intent.putExtra("TimeEntryRowPosition", index);
                            intent.putExtra("CurrentWeekDayPosition", inOutFragment.currentWeekDayIndex);

                            // Break fields are copied as they are, with no substitution when they
                            // are null.
                            intent.putExtra("BreakName", weekdayData.getTimesheetProject().get(index).getBreakName());
                            intent.putExtra("BreakUri", weekdayData.getTimesheetProject().get(index).getBreakUri());
                            intent.putExtra("BreakType", weekdayData.getTimesheetProject().get(index).isBreakType());

                            ExtAddTimesheetEntryFragment addTimesheetEntryFragment = ExtAddTimesheetEntryFragment.newInstance();
                            // The entry fragment is added and this fragment removed in one
                            // transaction on the back stack named TimesheetDetailsPage. Popping
                            // that entry reverses both, so going back restores this fragment.
                            FragmentTransaction transaction = inOutFragment.getParentFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);

                            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, addTimesheetEntryFragment, "addtimesheetentry");
                            transaction.remove(inOutFragment);
                            transaction.addToBackStack("TimesheetDetailsPage");

                            transaction.commit();

                            inOutFragment.masterTracker.log("Replacing InOutFragment with ExtAddTimesheetEntryFragment");

                            break;
                        }

                        case 4045: {
                            // Resets the downtime-check flag, hides the spinner and leaves
                            // time-off edit mode before the closing animation starts.
                            ServiceUtils.isDownTimeCheckStarted = false;
                            if (inOutFragment.progressBar != null) {
                                inOutFragment.progressBar.setVisibility(View.INVISIBLE);
                            }
                            IxraNixApp.canGoBack = true;
                            inOutFragment.isTimeoffEditMode = false;

                            // The animation runs on currentlySelectedView, which must already be
                            // set; a null view throws and goes to handleError.
                            Animation animation = AnimationUtils.loadAnimation(inOutFragment.getActivity(), TransitionAnimIds.listitemslidedown);

                            inOutFragment.currentlySelectedView.startAnimation(animation);

                            // A Handler built with no argument uses the looper of the current
                            // thread, which is the one delivering this message. The runnable is
                            // posted after the animation's duration, so its work starts once the
                            // slide-down has finished.
                            Handler animHandler = new Handler();
                            animHandler.postDelayed(new UiActionRunnable(this, 0), animation.getDuration());

                            break;
                        }

                        case 4047: {
                            // A null map is skipped. A non-String value under the key throws on
                            // the cast.
                            HashMap<String, Object> hashMap = (HashMap<String, Object>) message.obj;
                            if (hashMap != null)
                                inOutFragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri", (String) hashMap.get("TimesheetDropDownCustomFieldUri"));
                            break;
                        }

                        case 4052: {
                            HashMap<String, Object> timesheetCustomFieldDataHashMap = (HashMap<String, Object>) message.obj;
                            // The payload must be a map holding a TimeOff under timeOffData.
                            TimeOff timeOffData = (TimeOff) timesheetCustomFieldDataHashMap
                                    .get("timeOffData");
                            inOutFragment.clearIntentData(true, true);
                            AppUtils.hideKeyboard(inOutFragment.getActivity());
                            // Marks the fragment as editing a time-off row and passes that flag to
                            // the comments screen through the TimeOffType extra.
                            inOutFragment.isTimeoffType = true;
                            // The temporary type and URI on the TimeOff are blanked before it is
                            // placed in the Intent, so the comments screen starts without a
                            // pending type change.
                            timeOffData.setTempTimeoffType("");
                            timeOffData.setTempTimeoffURI("");
                            Intent data = inOutFragment.getActivity().getIntent();
                            data.putExtra("TimeOffType", inOutFragment.isTimeoffType);
                            data.putExtra("TimeOffDetails", timeOffData);
                            data.putExtra("CurrentWeekDayPosition", inOutFragment.currentWeekDayIndex);
                            data.putExtra("TimeEntryRowPosition",
                                    inOutFragment.currentTimeOffTimesheetProjectPosition);
                            data.putExtra("IsTimesheetViewMode",inOutFragment.isViewMode);
                            TimeoffCommentsEntryFragment timeoffCommentsEntryFragment = new TimeoffCommentsEntryFragment();
                            FragmentTransaction timeoffCommentsEntryFragmentTransaction = inOutFragment.
                                    getParentFragmentManager().beginTransaction();
                            timeoffCommentsEntryFragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            timeoffCommentsEntryFragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeoffCommentsEntryFragment, "ExtendedInOutTimePunchesCommentsEntryFragment");
                            timeoffCommentsEntryFragmentTransaction.remove(inOutFragment);
                            // Pushed with no back-stack name, so back returns to this fragment.
                            timeoffCommentsEntryFragmentTransaction.addToBackStack(null);
                            timeoffCommentsEntryFragmentTransaction.commit();
                            break;
                        }

                        case 4054: {
                            // Opens a blank entry screen. After clearing, the weekday index is the
                            // only extra this case adds.
                            inOutFragment.clearIntentData(true, true);
                            Intent intent1 = inOutFragment.getActivity().getIntent();
                            intent1.putExtra("CurrentWeekDayPosition", inOutFragment.currentWeekDayIndex);

                            Fragment addTimeSheetEntryDataFragment = inOutFragment.getParentFragmentManager().findFragmentByTag("addtimesheetentry");
                            ExtAddTimesheetEntryFragment addTimesheetEntryFragment1 = ExtAddTimesheetEntryFragment.newInstance();
                            FragmentTransaction transaction1 = inOutFragment.getParentFragmentManager().beginTransaction();
                            transaction1.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            // The new fragment gets the tag addtimesheetentry, the same tag case
                            // 4043 uses.
                            transaction1.add(ViewIds.ixranix_containeractivity_fragment_main, addTimesheetEntryFragment1, "addtimesheetentry");
                            transaction1.remove(inOutFragment);
                            transaction1.addToBackStack(null);
                            transaction1.commit();
                            inOutFragment.masterTracker.log("Replacing InOutFragment with ExtAddTimesheetEntryFragment");
                            break;
                        }

                        case 4087: {
                            // Turns off back-save and rebuilds the options menu, so menu items
                            // that depend on that flag refresh.
                            IxraNixApp.canBackSave = false;
                            inOutFragment.getActivity().invalidateOptionsMenu();

                            // The payload replaces timesheetData with no null check, so a null
                            // payload clears it.
                            inOutFragment.timesheetData = (TimesheetData) message.obj;

                            inOutFragment.getActivity().getIntent().putExtra("TimesheetData", inOutFragment.timesheetData);
                            IxraNixApp.canGoBack = true;
                            // The landing-summary request uses null start and end dates and a page
                            // size of 5. Its reply comes back to this handler as 7009. Without
                            // time-off booking access, no request is sent.
                            if (ServiceUtils.hasTimeoffBookingAccess) {
                                HashMap<String, Object> mobileTimeoffHashMap = new HashMap<>();
                                mobileTimeoffHashMap.put("isFromTimesheet", true);
                                mobileTimeoffHashMap.put("startDate", null);
                                mobileTimeoffHashMap.put("endDate", null);

                                // From approvals, the request carries the timesheet's user URI
                                // under userUriKey; otherwise that key is absent.
                                if(inOutFragment.isFromApprovals){
                                    String userUriKey = inOutFragment.timesheetData.getUserUri();
                                    mobileTimeoffHashMap.put("userUriKey", userUriKey);
                                }
                                mobileTimeoffHashMap.put("pageSize", 5);
                                inOutFragment.mobileTimeoffController.sendRequest(7009, this,
                                        mobileTimeoffHashMap);
                            }
                            break;
                        }

                        case 4002: {
                            // This hide runs for every 4002, even when isFromBookTimeoff skipped
                            // the hide at the top of the method.
                            OverlayHandler overlayUI1 = OverlayHandler.getInstance();
                            if (overlayUI1 != null) {
                                overlayUI1.hideOverlay();
                            }
                            IxraNixApp.canBackSave = false;
                            inOutFragment.getActivity().invalidateOptionsMenu();

                            IxraNixApp.canGoBack = true;
                            inOutFragment.timesheetData = (TimesheetData) message.obj;
                            // Redraws the day already shown, using the new data and
                            // currentWeekDayIndex.
                            loadWeekday(inOutFragment.currentWeekDayIndex, inOutFragment);
                            break;
                        }

                        case 4007: {
                            ((MainActivity) inOutFragment.getActivity()).isBackPressed=false;
                            inOutFragment.getActivity().getIntent().putExtra("TimesheetData", (TimesheetData) message.obj);

                            inOutFragment.getActivity().getIntent().putExtra("fromTimesheets", true);

                            // An existing weekly summary is removed in its own transaction before
                            // a new one is added, so two copies are not stacked.
                            Fragment fragment = inOutFragment.getParentFragmentManager().findFragmentByTag("WeeklySummaryFragment");

                            if(fragment!=null) {
                                FragmentTransaction transaction = inOutFragment.getParentFragmentManager().beginTransaction();
                                transaction.remove(fragment);
                                transaction.commit();
                            }
                            Fragment newFragment = WeeklySummaryFragment.newInstance();
                            FragmentTransaction transaction = inOutFragment.getParentFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, newFragment);
                            transaction.remove(inOutFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            break;
                        }

                        case 7009: {
                            // Stores the landing summary. The Add and Edit flags are read from the
                            // Intent before clearIntentData runs.
                            inOutFragment.objLandingSummary= (MobileGetMyLandingSummary) message.obj;
                            Boolean isFromAddMode = inOutFragment.getActivity().getIntent().
                                    getBooleanExtra("Add", false);
                            Boolean isFromEditMode = inOutFragment.getActivity().getIntent().
                                    getBooleanExtra("Edit", false);
                            inOutFragment.getActivity().getIntent().putExtra("isFromTimesheet", true);
                            inOutFragment.getActivity().getIntent().putExtra("LandingSummary", inOutFragment.objLandingSummary);
                            inOutFragment.clearIntentData(true, true);
                            // When both Edit and Add are set, Edit wins. When neither is set, no
                            // screen opens.
                            if (isFromEditMode) {
                                // getExtras can return null when the Intent has no extras, and the
                                // get call would then throw into handleError.
                                Bundle mBundle = inOutFragment.getActivity().getIntent().getExtras();
                                TimeOff timeOffData = null;
                                if (mBundle.get("TimesheetTimeOffDetailsData") != null) {
                                    timeOffData = (TimeOff) mBundle.get("TimesheetTimeOffDetailsData");
                                }
                                // The time-off row is taken out of the Intent, so a later reply
                                // does not reuse it.
                                inOutFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
                                if (timeOffData != null) {
                                    TimeoffDetails timeoffData = null;
                                    boolean isExists = false;
                                    // Looks for the edited row among the landing summary's
                                    // time-off entries, comparing against both the server URI and
                                    // the local URI. If the row URI is present and the time-off
                                    // URI does not contain "new", the row URI is compared.
                                    // Otherwise the time-off URI is compared. For example, row URI
                                    // r1 with time-off URI t1 matches an entry whose uri or
                                    // localUri is r1. An empty list counts as not found.
                                    for (int i = 0; i < inOutFragment.objLandingSummary.timeoffDetails.size(); i++) {
                                        timeoffData = inOutFragment.objLandingSummary.timeoffDetails.get(i);
                                        if (timeOffData.getTimeOffRowUri() != null && timeOffData.getTimeOffUri() != null && !timeOffData.getTimeOffUri().contains("new")) {
                                            if (timeOffData.getTimeOffRowUri().equals(timeoffData.getUri()) || timeOffData.getTimeOffRowUri().equals(timeoffData.getLocalUri())) {
                                                isExists = true;
                                                break;
                                            }
                                        } else if (timeOffData.getTimeOffUri() != null) {
                                            if (timeOffData.getTimeOffUri().equals(timeoffData.getUri()) || timeOffData.getTimeOffUri().equals(timeoffData.getLocalUri())) {
                                                isExists = true;
                                                break;
                                            }
                                        }
                                    }
                                    // Found: the matched details go out in a 7016 request with
                                    // LoadFromService set, and the target URI prefers the row URI
                                    // over the time-off URI.
                                    if (isExists) {
                                        HashMap<String, Object> hashMap1 = new HashMap<>();
                                        hashMap1.put("TimeoffData", timeoffData);
                                        if (timeOffData.getTimeOffRowUri() != null) {
                                            hashMap1.put("TimeoffRowUri", timeOffData.getTimeOffRowUri());
                                            hashMap1.put("timeoffTargetUri", timeOffData.getTimeOffRowUri());
                                        } else if (timeOffData.getTimeOffUri() != null) {
                                            hashMap1.put("TimeoffRowUri", timeOffData.getTimeOffUri());
                                            hashMap1.put("timeoffTargetUri", timeOffData.getTimeOffUri());
                                        }
                                        hashMap1.put("LoadFromService", true);
                                        inOutFragment.mobileTimeoffController.sendRequest(7016, this, hashMap1);
                                    } else {

                                        // Not found: the target URI, again preferring the row URI,
                                        // is kept in the Intent and sent in a 7014 request. The
                                        // overlay stays up until that reply hides it.
                                        if (timeOffData.getTimeOffRowUri() != null)
                                            inOutFragment.getActivity().getIntent().putExtra("TimeoffRowUri", timeOffData.getTimeOffRowUri());
                                        else if (timeOffData.getTimeOffUri() != null)
                                            inOutFragment.getActivity().getIntent().putExtra("TimeoffRowUri", timeOffData.getTimeOffUri());

                                        HashMap<String, Object> hashMap1 = new HashMap<>();
                                        hashMap1.put("timeoffTargetUri", timeOffData.getTimeOffRowUri() != null ? timeOffData.getTimeOffRowUri() : timeOffData.getTimeOffUri());
                                        inOutFragment.mobileTimeoffController.sendRequest(7014, this,
                                                hashMap1);
                                        overlayUI.showOverlay(inOutFragment.getActivity());
                                    }
                                }
                            }
                            else {
                                // New booking: any stale TimeoffData extra is removed, and the
                                // multi-day screen opens in new-booking mode, seeded with the
                                // millisecond date of the current weekday.
                                if (isFromAddMode) {
                                    overlayUI.hideOverlay();
                                    inOutFragment.getActivity().getIntent().removeExtra("TimeoffData");
                                    Bundle args = new Bundle();
                                    args.putSerializable("TimeoffLandingSummary", inOutFragment.objLandingSummary);
                                    args.putBoolean("NewBookingMode", true);
                                    args.putLong("NewBookingTime",
                                            inOutFragment.timesheetData.getWeekdayDataArray().get(inOutFragment.currentWeekDayIndex).
                                                    getWeekDayMillis());
                                    MultidayTimeoffFragment multidayTimeoffFragment =
                                            MultidayTimeoffFragment.newInstance(args);
                                    UIUtil.addFragmentWithAnimations(
                                            ViewIds.ixranix_containeractivity_fragment_main,
                                            MultidayTimeoffFragment.TAG,
                                            this.inOutFragment, multidayTimeoffFragment,
                                            MultidayTimeoffFragment.TAG,
                                            PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                }
                            }
                            break;
                        }

                        case 7014: {
                            // A 7014 reply is also stored in the Intent as TimeoffData, then
                            // handled exactly like 7016. A non-Serializable payload throws on the
                            // cast.
                            inOutFragment.getActivity().getIntent().putExtra("TimeoffData", (Serializable) message.obj);
                        }
                        // falls through to open the time-off details
                        case 7016: {
                            // Hides the overlay shown while the 7014 or 7016 request ran.
                            overlayUI.hideOverlay();
                            if (message.obj!=null) {
                                TimeoffDetails timeoffData = null;
                                // The payload can be TimeoffDetails directly or a map holding one
                                // under TimeoffData. Anything else, or a map without it, opens no
                                // screen.
                                if (message.obj instanceof TimeoffDetails) {
                                    timeoffData = (TimeoffDetails) message.obj;
                                } else {
                                    Map<String, Object> map = (Map<String, Object>) message.obj;
                                    if (map.get("TimeoffData") != null && map.get("TimeoffData") instanceof TimeoffDetails) {
                                        timeoffData = (TimeoffDetails) map.get("TimeoffData");
                                    }
                                }
                                if (timeoffData != null) {
                                    Bundle args = new Bundle();
                                    args.putParcelable("TimeoffDetails", timeoffData);
                                    args.putSerializable("TimeoffLandingSummary", inOutFragment.objLandingSummary);
                                    // Opens the multi-day time-off screen in LoadMode with the
                                    // found details and the cached landing summary.
                                    args.putBoolean("LoadMode", true);
                                    MultidayTimeoffFragment multidayTimeoffFragment =
                                            MultidayTimeoffFragment.newInstance(args);
                                    UIUtil.addFragmentWithAnimations(
                                            ViewIds.ixranix_containeractivity_fragment_main,
                                            MultidayTimeoffFragment.TAG,
                                            this.inOutFragment, multidayTimeoffFragment,
                                            MultidayTimeoffFragment.TAG,
                                            PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                }
                            }
                            break;
                        }


                        case 1002: {
                            // An arg1 of 100 restarts the 20-second auto-save under the same
                            // server-down and view-mode rules as case 4034. Any other value passes
                            // message.obj to handleError.
                            if (message.arg1 == 100) {
                                HashMap hashMap = new HashMap();
                                hashMap.put("timesheetData", inOutFragment.timesheetData);
                                if (IxraNixApp.objAutoSaveTimer != null)
                                    IxraNixApp.objAutoSaveTimer.cancel();
                                if(! ServiceUtils.isServerDown && !inOutFragment.isViewMode) {
                                    IxraNixApp.objAutoSaveTimer = new Timer();
                                    IxraNixApp.objAutoSaveTimer.schedule(new TimesheetDataRefreshTask(this,0), 20000);
                                }
                            } else {
                                AppUtils.handleError(message.obj, inOutFragment.getActivity());
                            }
                            break;
                        }
                        case 1001: {
                            // Shows the spinner that case 4045 hides. Unlike that case,
                            // progressBar is not null-checked here.
                            inOutFragment.progressBar.setVisibility(View.VISIBLE);
                            break;
                        }


                    }
                }
            } catch (Exception e) {
                // Any exception raised in a case is reported through the fragment's activity,
                // which was non-null when the case began.
                AppUtils.handleError(e, inOutFragment.getActivity());
            }
        }
    }
}
