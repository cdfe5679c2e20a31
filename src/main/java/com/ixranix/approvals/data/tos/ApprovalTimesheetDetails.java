/*
 * Carries one timesheet in an approvals list, bound from JSON with unknown keys ignored. Display
 * values are derived on demand: getApprovalStatus maps the status URI to a localized label, and
 * getTimesheetPeriod turns the numeric start and end fields into a short range text. The checked
 * flag holds selection state. The nested comparator orders day/month/year strings so that later
 * dates come first.
 */
package com.ixranix.approvals.data.tos;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalTimesheetDetails  implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Start and end dates are plain integers with 1-based months, and getTimesheetStartEndDate
     * subtracts one before handing a month to Calendar.
     */
    public int startMonth;
    public int startDay;
    public int startYear;
    public int endMonth;
    public int endDay;
    public int endYear;
    /**
     * Each hour value comes as a display string and a decimal, and the class never derives one
     * from the other.
     */
    public String regularHours;
    public double regularHoursDecimal;
    public String overtimeHours;
    public double overtimeHoursDecimal;
    public String totalHours;
    public double totalHoursDecimal;
    public String projectHours;
    public String timeOffHours;
    public double timeOffHoursDecimal;
    public String totalTimeEntryHours;
    /**
     * getApprovalStatus overwrites approvalStatus when approvalStatusUri matches one of four known
     * URIs; otherwise the value bound from JSON is returned unchanged.
     */
    public String approvalStatus;
    public String approvalStatusUri;
    public String userName;
    public String userUri;
    public String timesheetUri;
    public String approverComments;
    public int waitingTimeEntryCount;
    public String pendingApprovalState;
    public Date startDate;
    public Date endDate;
    /**
     * Inside this class these refer to the nested ApprovalDate below, not the package-level class,
     * so they have no getDateTextValue.
     */
    public ApprovalDate approvalDueDate;
    public ApprovalDate timesheetDueDate;
    public int mealBreakPenalties;
    public boolean checked;

    /**
     * This getter has a side effect: it maps the status URI to a localized label and stores that
     * label in approvalStatus. For example, a URI ending in approved yields the approved_text
     * string. A null, empty or unrecognized URI leaves approvalStatus untouched, and that value
     * may be null.
     */
    public String getApprovalStatus() {
        if (approvalStatusUri != null && !approvalStatusUri.isEmpty()) {
            if (approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                Context context = null;
                // Prefers IxraNixApp.contAct and falls back to the application context
                // when it is null.
                if (IxraNixApp.contAct == null) {
                    context = IxraNixApp.getContext();
                } else {
                    context = IxraNixApp.contAct;
                }
                approvalStatus = AppUtils.getStringSafe(context, StringResources.approved_text).toString();
            } else if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                Context context = null;
                if (IxraNixApp.contAct == null) {
                    context = IxraNixApp.getContext();
                } else {
                    context = IxraNixApp.contAct;
                }
                approvalStatus = AppUtils.getStringSafe(context, StringResources.notsubmitted_text).toString();
            } else if (approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                Context context = null;
                if (IxraNixApp.contAct == null) {
                    context = IxraNixApp.getContext();
                } else {
                    context = IxraNixApp.contAct;
                }
                approvalStatus = AppUtils.getStringSafe(context, StringResources.waitingforapproval_text).toString();
            } else if (approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                Context context = null;
                if (IxraNixApp.contAct == null) {
                    context = IxraNixApp.getContext();
                } else {
                    context = IxraNixApp.contAct;
                }
                approvalStatus = AppUtils.getStringSafe(context, StringResources.rejected_text).toString();
            }
        }
        return approvalStatus;
    }

    /**
     * This never returns null: a missing URI becomes an empty string, so callers can compare the
     * result without a null check.
     */
    public String getApprovalStatusUri() {
        if (approvalStatusUri == null) {
            return "";
        } else {
            return approvalStatusUri;
        }
    }

    /**
     * Returns the same text as getTimesheetStartEndDate. With Jackson, this public getter makes
     * serialization write the computed range under timesheetPeriod.
     */
    public String getTimesheetPeriod() {

        return getTimesheetStartEndDate();
    }

    /**
     * Builds two Calendars from the integer fields after clear(), so no current-time values
     * remain. For example, start month 3, day 4 and end month 3, day 10 are formatted with the
     * "MMM dd" pattern into a range such as "Mar 04 - Mar 10". The year is set but not printed.
     * Fields left at 0 do not throw, because the lenient Calendar rolls them into a valid but
     * meaningless date.
     */
    public String getTimesheetStartEndDate() {

        Calendar mycal = Calendar.getInstance();
        Calendar endcal = Calendar.getInstance();

        mycal.clear();
        mycal.set(Calendar.DATE, startDay);
        mycal.set(Calendar.MONTH, startMonth - 1);
        mycal.set(Calendar.YEAR, startYear);

        endcal.clear();
        endcal.set(Calendar.DATE, endDay);
        endcal.set(Calendar.MONTH, endMonth - 1);
        endcal.set(Calendar.YEAR, endYear);

        return ServiceUtils.formatDate("MMM dd", mycal) + " - " + ServiceUtils.formatDate("MMM dd", endcal);
    }

    /**
     * Discards its argument, so the period is always derived from the numeric date fields.
     */
    public void setTimesheetPeriod(String date) {

    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Compares day/month/year strings such as "15/3/2024", the layout ApprovalDate.toString
     * produces. It returns 1 when the first date is earlier and -1 when it is later, so sorting
     * puts later dates first. A string without three numeric parts separated by '/' throws
     * NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    public static class SortOnDueDateAscending implements Comparator<String> {
        @Override
        public int compare(String strDate1, String strDate2) {
            int compareInt = 0;
            ArrayList monthsList = new ArrayList();
            monthsList.add("Jan");
            monthsList.add("Feb");
            monthsList.add("Mar");
            monthsList.add("Apr");
            monthsList.add("May");
            monthsList.add("Jun");
            monthsList.add("Jul");
            monthsList.add("Aug");
            monthsList.add("Sep");
            monthsList.add("Oct");
            monthsList.add("Nov");
            monthsList.add("Dec");

            String date1[] = strDate1.split("/");
            int day1 = Integer.parseInt(date1[0]);
            int month1 = Integer.parseInt(date1[1]);
            int year1 = Integer.parseInt(date1[2]);
            String date2[] = strDate2.split("/");
            int day2 = Integer.parseInt(date2[0]);
            int month2 = Integer.parseInt(date2[1]);
            int year2 = Integer.parseInt(date2[2]);

            // Both calendars are cleared before set(), so both dates fall at midnight and compare
            // by day alone.
            Calendar mycal = Calendar.getInstance();
            mycal.clear();
            mycal.set(year1, month1 - 1, day1);
            Date finaldate1 = mycal.getTime();
            Calendar mycal1 = Calendar.getInstance();
            mycal1.clear();
            mycal1.set(year2, month2 - 1, day2);
            Date finaldate2 = mycal1.getTime();
            // Identical text returns 0 straight away. Different text for the same day, such as
            // "1/3/2024" and "01/03/2024", also ends at 0 because neither before nor after holds.
            if (strDate1.compareTo(strDate2) != 0) {
                if (finaldate1.before(finaldate2))
                    compareInt = 1;
                else if (finaldate1.after(finaldate2))
                    compareInt = -1;
            }
            return compareInt;
        }

    }

    /**
     * A day/month/year holder that offers only the slash-joined toString, which is the format the
     * comparator above parses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalDate implements Serializable {

        private static final long serialVersionUID = 1L;

        public String day;
        public String month;
        public String year;
        public String dateTextValue;

        @Override
        public String toString() {
            return day + "/" + month + "/" + year;
        }
    }
}
