/*
 * Collects a reason for resubmitting a time off request, patches the in-memory timesheet so the
 * time off appears on its days, and sends the resubmit request. onCreateView injects dependencies
 * and reads the timesheet, row URI and request map from the host intent. onPrepareOptionsMenu
 * caches the resubmit item, and onOptionsItemSelected uses all of these. When a timesheet is
 * present, the patched copy goes back into the intent, and into the widget provider if widgets are
 * enabled, before the controller gets the request.
 */
package com.ixranix.timeoff.activities;

import resources.Ids;
import resources.Layouts;
import resources.Menus;
import resources.Strings;

import handlers.ResubmitBreadcrumb;
import handlers.ResubmitCommentsHandler;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import errors.DataException;

import actionbar.ActionBarController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class TimeoffResubmitCommentsFragment extends Fragment {
    /**
     * Taken from the request map's TimeoffDetails entry. Its URI and its start and end dates
     * decide which entries are replaced and which weekdays get the new time off.
     */
    public TimeoffDetails timeoffDetails;
    /**
     * Request map read from the intent. It is changed in place with the details, comments and
     * flag, then handed to the controller.
     */
    public HashMap submitRequestData;
    public EditText commentsField;
    public MenuItem resubmitMenuItem;

    /**
     * Stays null unless the intent carried a timesheet. When it is null, the weekday patching and
     * the widget update are skipped and isFromTimesheet is not set.
     */
    public TimesheetData timesheetData = null;
    /**
     * Row URI of the time off inside the timesheet. When it is null or empty, the time off URI is
     * used instead, both to match old entries and to tag new ones.
     */
    public String timeoffRowUri;
    public static final int zeroValue = 0;

    public MainActivity mainActivity;
    @Inject
    MobileTimeoffController objMobileTimeoffController;
    /**
     * Created in onCreateView around this fragment and passed to the controller to receive the
     * resubmit result.
     */
    public ResubmitCommentsHandler resultCallback;
    @Inject
    TimeOffViewModel timeOffViewModel;

    @Override
    public void onAttach(Activity activity) {
        try {
            if (activity instanceof MainActivity) {
                this.mainActivity = (MainActivity) activity;
                // Lets the main activity reach this fragment while it is attached. onDetach clears
                // it again.
                this.mainActivity.attachedFragment = this;
            }
            super.onAttach(activity);
        } catch (Exception e) {
            MobileUtil.handleException(e, getActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.resubmit_comments_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((IxraNixApp) getActivity().getApplicationContext()).objectGraph.inject(this);

        View view = null;
        try {
            // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked and
            // resubmitMenuItem stays null.
            setHasOptionsMenu(true);

            if (mainActivity != null) {
                mainActivity.refreshActionBar();

                ActionBarController actionBar = this.mainActivity.getActionBarController();
                if (actionBar != null) {
                    actionBar.setTitle("");
                }
            }

            view = inflater.inflate(Layouts.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui, container, false);
            TextView resubmitTextView = (TextView) view.findViewById(Ids.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmittextview);
            if (resubmitTextView != null) {
                resubmitTextView.setText(Strings.reason_for_resubmit);
            }


            Intent intent = getActivity().getIntent();
            // The timesheet can arrive wrapped in a Bundle under the same key, or directly as the
            // extra. The resubmit action later stores it directly, so a later read takes the
            // second form. Missing extras throw here and are reported by the catch.
            if (intent.getExtras().get("TimesheetData") instanceof Bundle) {
                timesheetData = (TimesheetData) ((Bundle) intent.getExtras().get("TimesheetData")).get("TimesheetData");
            } else if (intent.getExtras().get("TimesheetData") instanceof TimesheetData) {
                timesheetData = (TimesheetData) intent.getExtras().get("TimesheetData");
            }
            timeoffRowUri = intent.getStringExtra("TimeoffRowUri");
            resultCallback = new ResubmitCommentsHandler(this);
            // The map must hold a TimeoffDetails entry. If the map is absent, this throws and
            // commentsField is never looked up.
            submitRequestData = (HashMap) intent.getSerializableExtra("TimeoffSubmitRequestData");
            timeoffDetails = (TimeoffDetails) submitRequestData.get("TimeoffDetails");

            commentsField = (EditText) view.findViewById(Ids.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield);
        } catch (Exception e) {
            MobileUtil.handleException(e, getActivity());
        }

        return view;
    }

    @Override
    public void onDetach() {
        try {
            // Drops the reference set in onAttach so the activity no longer points at this
            // fragment.
            if (mainActivity != null) {
                if (mainActivity.attachedFragment != null) {
                    mainActivity.attachedFragment = null;
                }
            }
            super.onDetach();
        } catch (Exception e) {

            MobileUtil.handleException(e, getActivity());

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the resubmit item is handled here. True is returned even when the work below
        // throws, because the exception is reported rather than rethrown.
        if (item.getItemId() == Ids.action_resubmit) {

            try {
                // The item is disabled after the first submit, so repeated taps while the request
                // is pending do nothing.
                if(resubmitMenuItem.isEnabled()) {
                    HashMap<String, String> breadCrumbText = new HashMap<String, String>();
                    // getEnclosingMethod is non-null only when ResubmitBreadcrumb is declared
                    // inside a method. In that case, that method's name is logged together with
                    // this class name.
                    if (ResubmitBreadcrumb.class.getEnclosingMethod() != null) {
                        String methodName =
                                ResubmitBreadcrumb.class.getEnclosingMethod().getName();
                        breadCrumbText.put("breadCrumbText",
                                "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                        MobileUtil.logBreadcrumb(breadCrumbText);
                    }
                    String comments = commentsField.getText().toString().trim();

                    MobileUtil.hideSoftKeyboard(getActivity());

                    String url = timeoffDetails.getUri();
                    // One URI serves both to find the old entries and to tag the new ones, so the
                    // removal pass matches what a previous resubmit added.
                    String rowUri = (timeoffRowUri != null && !timeoffRowUri.isEmpty()) ? timeoffRowUri : url;
                    ArrayList<TimeOff> timeOffs = null;

                    if (timesheetData != null) {
                        /**Remove the resubmitted time off from every week day of the timesheet data, then create it again
                         * for the days it covers and add it to the lists.*/
                        if (timesheetData.getWeekdayTimeoffMap() == null) {
                            // Created up front because the add pass below reads and puts lists in
                            // this map without a null check.
                            timesheetData.setWeekdayTimeoffMap(new ConcurrentHashMap<String, ArrayList<TimeOff>>());
                        }
                        for (int j = 0; j < timesheetData.getWeekdayDataArray().size(); j++) {
                            WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(j);
                            // The key is day/month/year without padding; for example, day 4 of
                            // month 7 gives a key starting 4/7/. The add pass builds its keys in
                            // the same form.
                            String weekdayKey = weekdayData.getDay() + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear();
                            timeOffs = timesheetData.getWeekdayTimeoffMap().get(weekdayKey);
                            //remove specific time off instance from timeoff list.
                            if (timeOffs != null) {
                                // Removes at most one matching entry per day from the map list,
                                // matching on row URI against the row URI used for new entries.
                                for (int k = 0; k < timeOffs.size(); k++) {
                                    if (timeOffs.get(k).getTimeOffRowUri() != null) {
                                        if (timeOffs.get(k).getTimeOffRowUri().equals(rowUri)) {
                                            // Breaking right after the removal avoids continuing
                                            // with shifted indexes.
                                            timeOffs.remove(k);
                                            break;
                                        }
                                    }
                                }
                            }

                            /*Remove selected time off instance from weekdata if found*/
                            if (weekdayData.getTimeOff() != null) {
                                // The weekday's own list is cleaned separately from the map list,
                                // with the same one-entry limit.
                                for (int i = 0; i < weekdayData.getTimeOff().size(); i++) {
                                    if (weekdayData.getTimeOff().get(i).getTimeOffRowUri() != null) {
                                        if (weekdayData.getTimeOff().get(i).getTimeOffRowUri().equals(rowUri)) {
                                            weekdayData.getTimeOff().remove(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        /*Create new time off instance and add it to the timesheetdata*/
                        for (int i = 0; i < timesheetData.getWeekdayDataArray().size(); i++) {
                            // Second pass over every weekday. It starts only after all old entries
                            // are removed, so none of the newly added entries can be removed
                            // again.
                            WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(i);

                            // The weekday whose date equals the start date always gets an entry,
                            // which fully covers a one-day time off.
                            if (weekdayData.getDay() == timeoffDetails.getStartDate().getDateValue().getDay()
                                    && weekdayData.getMonth() == timeoffDetails.getStartDate().getDateValue().getMonth()
                                    && weekdayData.getYear() == timeoffDetails.getStartDate().getDateValue().getYear()) {

                                // The same TimeOff object goes into both the map list and the
                                // weekday list, so the two stay in step.
                                TimeOff timeOff = new TimeOff();
                                timeOff.setAdHoc(false);
                                timeOff.setApprovalStatus(timeoffDetails.getApprovalStatus().getTextValue());
                                timeOff.setApprovalStatusUri(timeoffDetails.getApprovalStatus().getUri());
                                timeOff.setComments(timeoffDetails.getComments());
                                timeOff.setTimeOffType(timeoffDetails.getTimeoffType().getDisplayText());
                                timeOff.setTimeOffUri(url);
                                TimeEntries start = new TimeEntries();
                                start.setHours(-1);
                                start.setMinutes(-1);
                                start.setSeconds(-1);
                                timeOff.setStarttime(start);
                                TimeEntries end = new TimeEntries();
                                end.setHours(-1);
                                end.setMinutes(-1);
                                end.setSeconds(-1);
                                timeOff.setEndtime(end);

                                if (timeoffRowUri != null && !timeoffRowUri.isEmpty()) {
                                    timeOff.setTimeOffRowUri(timeoffRowUri);
                                } else {
                                    timeOff.setTimeOffRowUri(url);
                                }
                                // Built from the start date, which equals this weekday's date
                                // inside this branch.
                                String weekdayKey = timeoffDetails.getStartDate().getDateValue().getDay() + "/"
                                        + timeoffDetails.getStartDate().getDateValue().getMonth() + "/"
                                        + timeoffDetails.getStartDate().getDateValue().getYear();
                                // A missing list for the day is created and stored before the add.
                                timeOffs = timesheetData.getWeekdayTimeoffMap().get(weekdayKey);
                                if (timeOffs == null) {
                                    timeOffs = new ArrayList<TimeOff>();
                                    timesheetData.getWeekdayTimeoffMap().put(weekdayKey, timeOffs);
                                }
                                timeOffs.add(timeOff);

                                if (weekdayData.getTimeOff() == null)
                                    weekdayData.setTimeOff(new ArrayList<TimeOff>());
                                weekdayData.getTimeOff().add(timeOff);
                            } else {    /*Check if time off start and end day is different. Then we have to determine if selected week day falls bw start and end date.*/
                                // Only a time off spanning several days reaches the range check. A
                                // one-day time off adds nothing on the other weekdays.
                                if (timeoffDetails.getStartDate().getDateValue().getDay() != timeoffDetails.getEndDate().getDateValue().getDay()
                                        || timeoffDetails.getStartDate().getDateValue().getMonth() != timeoffDetails.getEndDate().getDateValue().getMonth()
                                        || timeoffDetails.getStartDate().getDateValue().getYear() != timeoffDetails.getEndDate().getDateValue().getYear()) {
                                	 Calendar calendar = Calendar.getInstance();
					                    calendar.clear();
					                    // Calendar months count from zero, so one is subtracted
					                    // from the stored month. clear removes the time of day, so
					                    // only dates are compared.
					                    calendar.set(weekdayData.getYear(),weekdayData.getMonth() - 1,weekdayData.getDay());

					                    Calendar endcalendar = Calendar.getInstance();
					                    endcalendar.clear();
					                    endcalendar.set(timeoffDetails.getEndDate().getDateValue().getYear(),timeoffDetails.getEndDate().getDateValue().getMonth() - 1,timeoffDetails.getEndDate().getDateValue().getDay());

					                    Calendar startcalendar = Calendar.getInstance();
					                    startcalendar.clear();
					                    startcalendar.set(timeoffDetails.getStartDate().getDateValue().getYear(),timeoffDetails.getStartDate().getDateValue().getMonth() - 1,timeoffDetails.getStartDate().getDateValue().getDay());

					                    // The range is inclusive. A time off from day 10 to day 12
					                    // adds entries on weekdays dated day 11 and day 12 here,
					                    // while day 10 was handled by the start-date branch.
					                    if (calendar.getTimeInMillis() >= startcalendar.getTimeInMillis() && calendar.getTimeInMillis() <= endcalendar.getTimeInMillis()) {

                                        /*if current date comes bw start and stop day.*/
                                        TimeOff timeOff = new TimeOff();
                                        timeOff.setAdHoc(false);
                                        timeOff.setApprovalStatus(timeoffDetails.getApprovalStatus().getTextValue());
                                        timeOff.setApprovalStatusUri(timeoffDetails.getApprovalStatus().getUri());
                                        timeOff.setComments(timeoffDetails.getComments());
                                        timeOff.setTimeOffType(timeoffDetails.getTimeoffType().getDisplayText());
                                        timeOff.setTimeOffUri(url);
                                        TimeEntries start = new TimeEntries();
                                        start.setHours(-1);
                                        start.setMinutes(-1);
                                        start.setSeconds(-1);
                                        timeOff.setStarttime(start);
                                        TimeEntries end = new TimeEntries();
                                        end.setHours(-1);
                                        end.setMinutes(-1);
                                        end.setSeconds(-1);
                                        timeOff.setEndtime(end);

                                        if (timeoffRowUri != null && !timeoffRowUri.isEmpty()) {
                                            timeOff.setTimeOffRowUri(timeoffRowUri);
                                        } else {
                                            timeOff.setTimeOffRowUri(url);
                                        }
                                        // The key comes from this weekday's date, since each day
                                        // in the range gets its own list.
                                        String weekdayKey = weekdayData.getDay() + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear();
                                        timeOffs = timesheetData.getWeekdayTimeoffMap().get(weekdayKey);
                                        if (timeOffs == null) {
                                            timeOffs = new ArrayList<TimeOff>();
                                            timesheetData.getWeekdayTimeoffMap().put(weekdayKey, timeOffs);
                                        }
                                        timeOffs.add(timeOff);
                                        if (weekdayData.getTimeOff() == null)
                                            weekdayData.setTimeOff(new ArrayList<TimeOff>());
                                        weekdayData.getTimeOff().add(timeOff);
                                    }
                                }
                            }
                        }
                        // Totals are recomputed after the edits. The timesheet is then stored back
                        // in the activity intent, so later reads of the intent see the patched
                        // copy.
                        timesheetData.calculateTimesheetTotal();
                        getActivity().getIntent().putExtra("TimesheetData", timesheetData);

                        if (Util.widgetEnabled) {
                            WidgetTimesheetProvider widgetTimesheetProvider = new WidgetTimesheetProvider();
                            ContentValues values = new ContentValues();
                            // The widget copy is stored serialized and flagged as modified. A
                            // DataException is only printed, so the resubmit still proceeds.
                            values.put("TimesheetUIObject", SerializationUtil.serialize(timesheetData));
                            values.put("Modified", 1);
                            try {
                                widgetTimesheetProvider.updateTimesheet(values, timesheetData.getTimesheetURI());
                            } catch (DataException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Touches on the window are blocked, and the menu item shows a progress view
                    // and is disabled while the request is pending.
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    resubmitMenuItem.setActionView(Layouts.actionbar_indeterminate_progress);
                    resubmitMenuItem.setEnabled(false);

                    // isFromTimesheet is added only when a timesheet was present. Otherwise the
                    // key stays as it was in the incoming map.
                    if (timesheetData != null)
                        submitRequestData.put("isFromTimesheet", true);
                    submitRequestData.put("TimeoffDetails", (TimeoffDetails) timeoffDetails);
                    submitRequestData.put("TimeoffResubmitComments", comments);
                    // The request map now carries the details, the trimmed comments and the flag,
                    // and the result is delivered to resultCallback.
                    objMobileTimeoffController.handleRequest(7006, resultCallback, submitRequestData);
                }
            } catch (Exception e) {
                MobileUtil.handleException(e, getActivity());
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Caches the resubmit item used by onOptionsItemSelected. If the inflated menu lacks it,
        // the field stays null.
        resubmitMenuItem = menu.findItem(Ids.action_resubmit);

        if (resubmitMenuItem != null) {
            resubmitMenuItem.setTitle(Strings.resubmit_timesheet);
        }
    }
}
