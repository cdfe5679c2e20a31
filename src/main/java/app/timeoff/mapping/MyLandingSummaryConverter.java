/*
 * Builds a MobileGetMyLandingSummary from a GetMyLandingSummaryMapper. toLandingSummary copies the
 * plain fields by reference and has toTimeOffDetails turn the column-and-row time-off table into
 * TimeoffDetails. It then sets the display format URI on each booking and each balance summary
 * from the matching time-off type details.
 */
package app.timeoff.mapping;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffTypeBalanceSummaries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDuration;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixranix.timeoff.data.tos.GetMyLandingSummaryMapper;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;

import java.util.ArrayList;

public class MyLandingSummaryConverter {
    /**
     * Requires timeOffTypeBalanceSummaries and timeOff to be non-null, and timeOffTypeDetails too
     * whenever an entry has a type URI, since these are iterated or searched. The balance
     * summaries are updated in place inside the same list object the input holds.
     */
    public static MobileGetMyLandingSummary toLandingSummary(GetMyLandingSummaryMapper summary) {
        MobileGetMyLandingSummary myLandingSummary = new MobileGetMyLandingSummary();

        myLandingSummary.defaultTimeOffTypeForBookings = summary.defaultTimeOffTypeForBookings;
        myLandingSummary.holidayCalendar = summary.holidayCalendar;
        myLandingSummary.holidays = summary.holidays;
        ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries = summary.timeOffTypeBalanceSummaries;
        myLandingSummary.timeOffTypeBalanceSummaries = timeOffTypeBalanceSummaries;
        myLandingSummary.weeklyDaysOff = summary.weeklyDaysOff;
        ArrayList<TimeoffTypeDetails> timeOffTypeDetails = summary.timeOffTypeDetails;
        myLandingSummary.timeOffTypeDetails = timeOffTypeDetails;
        myLandingSummary.hoursPerWorkday = summary.hoursPerWorkday;

        // Conversion must come first so the display format lookup below runs on the finished
        // TimeoffDetails.
        ArrayList<TimeoffDetails> arrayITimeoffDetails = toTimeOffDetails(summary.timeOff);
        myLandingSummary.timeoffDetails = arrayITimeoffDetails;

        for (TimeoffDetails timeoffDetails : arrayITimeoffDetails) {
            if (timeoffDetails.getTimeoffType() != null && timeoffDetails.getTimeoffType().getUri() != null && !timeoffDetails.getTimeoffType().getUri().isEmpty()) {
                TimeoffTypeDetails timeoffTypeDetails = new TimeoffTypeDetails();
                timeoffTypeDetails.setUri(timeoffDetails.getTimeoffType().getUri());
                // The probe has only its URI set, so indexOf finds an entry only if
                // TimeoffTypeDetails equality matches on that URI. A match replaces any format URI
                // taken from the row's own display-format column; no match leaves it as is.
                int idx = timeOffTypeDetails.indexOf(timeoffTypeDetails);
                if (idx != -1) {
                    timeoffDetails.setTimeOffDisplayFormatUri(timeOffTypeDetails.get(idx).getTimeOffDisplayFormatUri());
                }
            }
        }

        // Same lookup as above, applied to balance summaries, so a type with no matching details
        // keeps whatever format URI it already had.
        for (TimeOffTypeBalanceSummaries timeOffTypeBalanceSummary : timeOffTypeBalanceSummaries) {
            if (timeOffTypeBalanceSummary.getTimeOffType() != null && timeOffTypeBalanceSummary.getTimeOffType().getUri() != null && !timeOffTypeBalanceSummary.getTimeOffType().getUri().isEmpty()) {
                TimeoffTypeDetails timeoffTypeDetails = new TimeoffTypeDetails();
                timeoffTypeDetails.setUri(timeOffTypeBalanceSummary.getTimeOffType().getUri());
                int idx = timeOffTypeDetails.indexOf(timeoffTypeDetails);
                if (idx != -1) {
                    timeOffTypeBalanceSummary.setTimeOffDisplayFormatUri(timeOffTypeDetails.get(idx).getTimeOffDisplayFormatUri());
                }
            }
        }
        return myLandingSummary;
    }
    /**
     * Each row yields one TimeoffDetails in row order, and cell j is read under headers.get(j), so
     * headers [start-date, time-off-type] with cells [c0, c1] put c0 in the start date and c1 in
     * the type. A row with more cells than headers throws, and columns with unknown URNs are
     * skipped.
     */
    public static ArrayList<TimeoffDetails> toTimeOffDetails(GetMyLandingSummaryMapper.TimeOff timeOff) {
        ArrayList<GetMyLandingSummaryMapper.Header> headers = (ArrayList<GetMyLandingSummaryMapper.Header>)timeOff.header;
        ArrayList<GetMyLandingSummaryMapper.Row> rows = (ArrayList<GetMyLandingSummaryMapper.Row>)timeOff.rows;
        ArrayList<TimeoffDetails> timeoffDetails = new ArrayList();
        TimeoffDetails dto;
        String headerUri;
        for(int i = 0; i < rows.size(); ++i) {
            dto = new TimeoffDetails();
            GetMyLandingSummaryMapper.Row row = rows.get(i);
            ArrayList<GetMyLandingSummaryMapper.Cell> cells = (ArrayList<GetMyLandingSummaryMapper.Cell>) row.cells;
            for(int j = 0; j < cells.size(); ++j) {
                headerUri = headers.get(j).uri;
                GetMyLandingSummaryMapper.Cell cell;
                // Column URNs are compared ignoring case, and only the first branch that matches a
                // column handles it.
                if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:approval-status")) {
                    ApprovalStatus approvalStatus = new ApprovalStatus();
                    cell = cells.get(j);
                    approvalStatus.setDataType(cell.dataType);
                    approvalStatus.setObjectType(cell.objectType);
                    approvalStatus.setTextValue(cell.textValue);
                    approvalStatus.setUri(cell.uri);
                    dto.setApprovalStatus(approvalStatus);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:end-date")) {
                    cell = cells.get(j);
                    IxnerexDate ixnerexDate = cell.dateValue;
                    Timeoff.DateCell date = new Timeoff.DateCell();
                    date.setDateValue(ixnerexDate);
                    date.setDataType(cell.dataType);
                    date.setTextValue(cell.textValue);
                    dto.setEndDate(date);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:start-date")) {
                    cell = cells.get(j);
                    IxnerexDate ixnerexDate = cell.dateValue;
                    Timeoff.DateCell date = new Timeoff.DateCell();
                    date.setDateValue(ixnerexDate);
                    date.setDataType(cell.dataType);
                    date.setTextValue(cell.textValue);
                    dto.setStartDate(date);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off")) {
                    cell = cells.get(j);
                    dto.setUri(cell.uri);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off-type")) {
                    TimeoffType timeoffType = new TimeoffType();
                    cell = cells.get(j);
                    timeoffType.setSlug(cell.slug);
                    timeoffType.setDisplayText(cell.textValue);
                    timeoffType.setUri(cell.uri);
                    dto.setTimeoffType(timeoffType);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-duration")) {
                    // Hours, minutes and seconds are copied into a new CalendarDay, so
                    // calendarDayDurationValue must be non-null here or this branch throws.
                    TimeoffDuration totalDuration = new TimeoffDuration();
                    cell = cells.get(j);
                    CalendarDay calendarDayDurationValue = new CalendarDay();
                    calendarDayDurationValue.setHours((cell.calendarDayDurationValue).hours);
                    calendarDayDurationValue.setMinutes((cell.calendarDayDurationValue).minutes);
                    calendarDayDurationValue.setSeconds((cell.calendarDayDurationValue).seconds);
                    totalDuration.setCalendarDayDurationValue(calendarDayDurationValue);
                    totalDuration.setDataType(cell.dataType);
                    totalDuration.setTextValue(cell.textValue);
                    WorkdayDurationValue workdayDurationValue = cell.workdayDurationValue;
                    totalDuration.setWorkdayDurationValue(workdayDurationValue);
                    // The row's total duration is set from the cell's workday duration value.
                    dto.setTotalDuration(workdayDurationValue);
                }else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off-display-format")) {
                    cell = cells.get(j);
                    dto.setTimeOffDisplayFormatUri(cell.uri);
                }else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-effective-hours")) {
                    cell = cells.get(j);
                    dto.totalEffectiveHours = cell.numberValue;
                }else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-effective-workdays")) {
                    cell = cells.get(j);
                    dto.totalEffectiveDays = cell.numberValue;
                }

            }

            timeoffDetails.add(dto);
        }
        return timeoffDetails;
    }
}
