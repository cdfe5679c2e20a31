/*
 * Splits a time punch that runs past midnight into a same-day part and a next-day part. It also
 * builds the display string for that next-day part and gathers message texts from a batch submit
 * result. Both split methods read the weekday list at selectedDayIndex and treat the next list
 * entry as the following day, without checking its date. The split method changes the list, the
 * next day's projects and rootPunch in place, while the string method only reads them. Every am/pm
 * label comes from the resource bundle, using IxraNixApp.contAct when it is not null and the app
 * context otherwise.
 */
package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimesheetUtil {

    /**
     * Returns nothing and works only by changing its arguments. Every path needs rootPunch to have
     * an in time. When isSplitOpenPunch is false, both indexes must be valid and clockOutTime must
     * be set. In that case the selected project is copied onto the next day with a punch from
     * 00:00:00 up to the clock-out time, and rootPunch is cut off at 23:59:59.
     */
    public static void splitCrossedoverEntryAcrossDay(List<WeekdayData> timesheetDays, BraroTec rootPunch, TimeEntries clockOutTime,
                                                      int selectedDayIndex, int projrctEntryIndex, boolean isSplitOpenPunch) {

        // For open punch, out time should always set to (day, month, year, -1, -1, -1)
        if (isSplitOpenPunch) {
            // The out time keeps the in time's date but sets hours, minutes and seconds to -1 and
            // uses an empty format, and it is still flagged valid.
            TimeEntries newOutTime = new TimeEntries();
            newOutTime.setDay(rootPunch.getInTime().getDay());
            newOutTime.setMonth(rootPunch.getInTime().getMonth());
            newOutTime.setYear(rootPunch.getInTime().getYear());
            newOutTime.setHours(-1);
            newOutTime.setMinutes(-1);
            newOutTime.setSeconds(-1);
            newOutTime.setTimeFormat("");
            newOutTime.setValidTimeEntry(true);
            rootPunch.setOutTime(newOutTime);
        } else {
            WeekdayData crossedOverWeekday = timesheetDays.get(selectedDayIndex);
            TimesheetProjectData crossedOverProject = crossedOverWeekday.getTimesheetProject().get(projrctEntryIndex);

            WeekdayData nextWeekday = null;
            // Only need to check the next week day for crossedOverWeekday
            if (selectedDayIndex < timesheetDays.size() - 1) {
                nextWeekday = timesheetDays.get(selectedDayIndex + 1);
            } else {
                nextWeekday = new WeekdayData();
                nextWeekday.setDay(clockOutTime.getDay());
                nextWeekday.setMonth(clockOutTime.getMonth());
                nextWeekday.setYear(clockOutTime.getYear());
                nextWeekday.setCrossedOverWeekDay(true);
                timesheetDays.add(nextWeekday);
            }
            ArrayList<TimesheetProjectData> nextDayProjects = nextWeekday.getTimesheetProject();
            // The next day may have no project list yet, so one is created and attached before the
            // copy is added to it.
            if (nextDayProjects == null) {
                nextDayProjects = new ArrayList<>();
                nextWeekday.setTimesheetProject(nextDayProjects);
            }

            // Only this copy, not crossedOverProject, receives the next-day punch built below.
            TimesheetProjectData copiedProject = new TimesheetProjectData(crossedOverProject);
            nextDayProjects.add(copiedProject);

            BraroTec newBraroTec = new BraroTec();
            TimeEntries newInTime = new TimeEntries();
            newInTime.setDay(nextWeekday.getDay());
            newInTime.setMonth(nextWeekday.getMonth());
            newInTime.setYear(nextWeekday.getYear());
            newInTime.setHours(0);
            newInTime.setMinutes(0);
            newInTime.setSeconds(0);
            newInTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_am_text));
            newInTime.setValidTimeEntry(true);
            // clear() resets all fields, milliseconds included, so fromDate is exactly midnight at
            // the start of the in time's day. The month is reduced by 1 because Calendar months
            // start at 0, so March is stored as 3 and passed as 2.
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(rootPunch.getInTime().getYear(), rootPunch.getInTime().getMonth() - 1,
                    rootPunch.getInTime().getDay(), 0, 0, 0);
            Date fromDate = cal.getTime();

            Calendar calendarPunchOut = Calendar.getInstance();
            calendarPunchOut.set(clockOutTime.getYear(), clockOutTime.getMonth() - 1,
                    clockOutTime.getDay(), clockOutTime.getHours(), clockOutTime.getMinutes(), clockOutTime.getSeconds());

            Date clockOutDate = calendarPunchOut.getTime();
            // The returned string is split on ':' and parsed as hours, minutes and seconds. It
            // needs at least three numeric parts, or parseInt or the array access throws.
            String timeParts = BraroTec.getDateFromMsec(fromDate, clockOutDate);
            String tempTime[] = timeParts.split(":");

            TimeEntries newOutTime = new TimeEntries();
            newOutTime.setDay(nextWeekday.getDay());
            newOutTime.setMonth(nextWeekday.getMonth());
            newOutTime.setYear(nextWeekday.getYear());
            int hour = Integer.parseInt(tempTime[0]);
            newOutTime.setHours(hour);
            newOutTime.setMinutes(Integer.parseInt(tempTime[1]));
            newOutTime.setSeconds(Integer.parseInt(tempTime[2]));
            // The hour is stored as it is, not converted to a 12-hour clock; only the label
            // depends on it. For example, 14 gets the pm text and 9 gets the am text.
            if (hour >= 12) {
                newOutTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_pm_text));
            } else {
                newOutTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_am_text));
            }
            newOutTime.setValidTimeEntry(true);

            newBraroTec.setInTime(newInTime);
            newBraroTec.setOutTime(newOutTime);

            copiedProject.setBraroTec(newBraroTec);
            copiedProject.setSuggestionRow(false);

            // Both days' totals are recomputed after the next day has gained the copied project
            // and its punch.
            nextWeekday.updateWeekDayHours();
            crossedOverWeekday.updateWeekDayHours();

            // Set punch out on current day to HH:MM:SS to be 23:59:59
            TimeEntries punchOut = new TimeEntries();
            punchOut.setDay(rootPunch.getInTime().getDay());
            punchOut.setMonth(rootPunch.getInTime().getMonth());
            punchOut.setYear(rootPunch.getInTime().getYear());
            punchOut.setHours(23);
            punchOut.setMinutes(59);
            punchOut.setSeconds(59);
            punchOut.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_pm_text));
            punchOut.setValidTimeEntry(true);
            rootPunch.setOutTime(punchOut);
        }
    }

    /**
     * Builds the same next-day punch as the split, but only to format it, and changes nothing.
     * Returns "" when the selected day is the last entry. The end time is read from rootPunch's
     * own out time, so that out time must be set.
     */
    public static String getPunchMidnightCrossedString(List<WeekdayData> timesheetDays, BraroTec rootPunch, int selectedDayIndex,
                                                       int projrctEntryIndex) {

        String crossedoverTime = "";
        WeekdayData nextWeekday = null;
        // Only need to check the next week day for crossedOverWeekday
        if (selectedDayIndex < timesheetDays.size() - 1) {
            nextWeekday = timesheetDays.get(selectedDayIndex + 1);

            BraroTec newBraroTec = new BraroTec();
            TimeEntries newInTime = new TimeEntries();
            newInTime.setDay(nextWeekday.getDay());
            newInTime.setMonth(nextWeekday.getMonth());
            newInTime.setYear(nextWeekday.getYear());
            newInTime.setHours(0);
            newInTime.setMinutes(0);
            newInTime.setSeconds(0);
            newInTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_am_text));
            newInTime.setValidTimeEntry(true);
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(rootPunch.getInTime().getYear(), rootPunch.getInTime().getMonth() - 1,
                    rootPunch.getInTime().getDay(), 0, 0, 0);
            Date fromDate = cal.getTime();

            Calendar calendarPunchOut = Calendar.getInstance();
            calendarPunchOut.set(rootPunch.getOutTime().getYear(), rootPunch.getOutTime().getMonth() - 1,
                    rootPunch.getOutTime().getDay(), rootPunch.getOutTime().getHours(), rootPunch.getOutTime().getMinutes(), rootPunch.getOutTime().getSeconds());

            Date clockOutDate = calendarPunchOut.getTime();
            String timeParts = BraroTec.getDateFromMsec(fromDate, clockOutDate);
            String tempTime[] = timeParts.split(":");

            TimeEntries newOutTime = new TimeEntries();
            newOutTime.setDay(nextWeekday.getDay());
            newOutTime.setMonth(nextWeekday.getMonth());
            newOutTime.setYear(nextWeekday.getYear());
            int hour = Integer.parseInt(tempTime[0]);
            newOutTime.setHours(hour);
            newOutTime.setMinutes(Integer.parseInt(tempTime[1]));
            newOutTime.setSeconds(Integer.parseInt(tempTime[2]));
            if (hour >= 12) {
                newOutTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_pm_text));
            } else {
                newOutTime.setTimeFormat("" + MobileUtil.getResourceBundleString(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.extendedinout_am_text));
            }
            newOutTime.setValidTimeEntry(true);

            newBraroTec.setInTime(newInTime);
            newBraroTec.setOutTime(newOutTime);
            crossedoverTime = newBraroTec.getFormattedPunchValueString();
        }

        return crossedoverTime;
    }

    /**
     * Returns null when the result or its error list is null or empty. Otherwise it returns a list
     * of each notification's displayText, in the order of errors and then notifications, which may
     * be empty. Errors that are null or have no notifications are skipped, and a null displayText
     * is added as it is.
     */
    public static List<String> getCoordinatedTimesheetSubmitServiceErrors(BatchResult batchResult) {
        if (batchResult != null && batchResult.errors != null && !batchResult.errors.isEmpty()) {
            List<String> errorMsgs = new ArrayList<>();
            for (BatchResult.Error error : batchResult.errors) {
                if (error != null && error.timesheetError != null && error.timesheetError.notifications != null && !error.timesheetError.notifications.isEmpty()) {
                    for (BatchResult.Notification notification : error.timesheetError.notifications) {
                        errorMsgs.add(notification.displayText);
                    }
                }
            }
            return errorMsgs;
        }
        return null;
    }
}
