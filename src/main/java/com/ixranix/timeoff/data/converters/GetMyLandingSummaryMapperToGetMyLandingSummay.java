/*
 * Turns the landing-summary response into a MobileGetMyLandingSummary. Most fields are passed
 * across by reference. The time-off list comes in as column headers plus rows of cells, and
 * processTimeOff rebuilds it as one TimeoffDetails per row. After that, each time-off entry and
 * each balance summary with a non-empty type uri takes its display format uri from the matching
 * entry in the time-off type details list.
 */
package com.ixranix.timeoff.data.converters;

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

public class GetMyLandingSummaryMapperToGetMyLandingSummay {
	
	/**
	 * The type details list and the balance summaries are shared with the returned object. The
	 * summaries are changed in place, so the mapper's objects see the same updates.
	 */
	public static MobileGetMyLandingSummary convertGetMyLandingSummary(GetMyLandingSummaryMapper getMyLandingSummaryMapper) {
		MobileGetMyLandingSummary mobileGetMyLandingSummay = new MobileGetMyLandingSummary();
		mobileGetMyLandingSummay.defaultTimeOffTypeForBookings = getMyLandingSummaryMapper.defaultTimeOffTypeForBookings;
		mobileGetMyLandingSummay.holidayCalendar = getMyLandingSummaryMapper.holidayCalendar;
		mobileGetMyLandingSummay.holidays = getMyLandingSummaryMapper.holidays;
		ArrayList<TimeOffTypeBalanceSummaries> timeOffTypeBalanceSummaries = getMyLandingSummaryMapper.timeOffTypeBalanceSummaries;
		mobileGetMyLandingSummay.timeOffTypeBalanceSummaries = timeOffTypeBalanceSummaries;
		mobileGetMyLandingSummay.weeklyDaysOff = getMyLandingSummaryMapper.weeklyDaysOff;
		ArrayList<TimeoffTypeDetails> timeOffTypeDetails = getMyLandingSummaryMapper.timeOffTypeDetails;
		mobileGetMyLandingSummay.timeOffTypeDetails = timeOffTypeDetails;
		mobileGetMyLandingSummay.hoursPerWorkday = getMyLandingSummaryMapper.hoursPerWorkday;
		// This must run before the display-format pass below, because that pass reads the time-off
		// type that this step fills in for each row.
		ArrayList<TimeoffDetails> timeoffDetails = processTimeOff(getMyLandingSummaryMapper.timeOff);
		mobileGetMyLandingSummay.timeoffDetails = timeoffDetails;
		for(TimeoffDetails details : timeoffDetails){
			if(details.getTimeoffType() != null && details.getTimeoffType().getUri() != null && !details.getTimeoffType().getUri().isEmpty()){
				TimeoffTypeDetails detailstemp  = new TimeoffTypeDetails();
				detailstemp.setUri(details.getTimeoffType().getUri());
				// A probe object holding only the uri is searched for with indexOf, which compares
				// using TimeoffTypeDetails.equals. On a match, the type's display format uri
				// replaces any value that the row's own display-format column set earlier.
				int index = timeOffTypeDetails.indexOf(detailstemp);
				if (index != -1){
					TimeoffTypeDetails details1= timeOffTypeDetails.get(index);
					details.setTimeOffDisplayFormatUri(details1.getTimeOffDisplayFormatUri());
				}
			}
		}
		
		// This applies the same lookup to the balance summaries. Summaries whose type has no uri,
		// or no matching details entry, keep their current display format.
		for(TimeOffTypeBalanceSummaries summaries: timeOffTypeBalanceSummaries){
			if(summaries.getTimeOffType() != null && summaries.getTimeOffType().getUri() != null && !summaries.getTimeOffType().getUri().isEmpty()){
				TimeoffTypeDetails detailstemp  = new TimeoffTypeDetails();
				detailstemp.setUri(summaries.getTimeOffType().getUri());
				int index = timeOffTypeDetails.indexOf(detailstemp);
				if (index != -1){
					TimeoffTypeDetails details1= timeOffTypeDetails.get(index);
					summaries.setTimeOffDisplayFormatUri(details1.getTimeOffDisplayFormatUri());
				}
			}
		}
		return mobileGetMyLandingSummay;
		
	}
	
	/**
	 * Each header URN is compared without regard to case. A column with an unlisted URN is
	 * ignored. A row that lacks a column leaves that field of its TimeoffDetails unset. If two
	 * headers carry the same URN, the later cell overwrites the earlier one.
	 */
	public static ArrayList<TimeoffDetails> processTimeOff(GetMyLandingSummaryMapper.TimeOff timeOff) {
        ArrayList<GetMyLandingSummaryMapper.Header> headerList = (ArrayList<GetMyLandingSummaryMapper.Header>) timeOff.header;
        ArrayList<GetMyLandingSummaryMapper.Row> rowsList = (ArrayList<GetMyLandingSummaryMapper.Row>) timeOff.rows;
        ArrayList<TimeoffDetails> timeoffDetails = new ArrayList<>();
        for (int i = 0; i < rowsList.size(); i++) {
            TimeoffDetails details = new TimeoffDetails();
            ArrayList<GetMyLandingSummaryMapper.Cell> cells = (ArrayList<GetMyLandingSummaryMapper.Cell>) rowsList.get(i).cells;
            // Each cell belongs to the column whose header has the same position
            for (int j = 0; j < cells.size(); j++) {
                GetMyLandingSummaryMapper.Header header = headerList.get(j);
                String headerUri = header.uri;
                // Copies the cell's data type, object type, text and uri into a new
                // ApprovalStatus.
                if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:approval-status")) {
                    ApprovalStatus appStatus = new ApprovalStatus();
                    GetMyLandingSummaryMapper.Cell cell = cells.get(j);
                    appStatus.setDataType(cell.dataType);
                    appStatus.setObjectType(cell.objectType);
                    appStatus.setTextValue(cell.textValue);
                    appStatus.setUri(cell.uri);
                    details.setApprovalStatus(appStatus);
                } else if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:end-date")) {
                    // The start and end dates are built the same way: date value, data type and
                    // text value copied into a new DateCell.
                    GetMyLandingSummaryMapper.Cell cell = cells.get(j);
                    IxnerexDate dateValue = cell.dateValue;
                    Timeoff.DateCell dateCell = new Timeoff.DateCell();
                    dateCell.setDateValue(dateValue);
                    dateCell.setDataType(cell.dataType);
                    dateCell.setTextValue(cell.textValue);
                    details.setEndDate(dateCell);
                } else if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:start-date")) {
                    GetMyLandingSummaryMapper.Cell cell = cells.get(j);
                    IxnerexDate dateValue = cell.dateValue;
                    Timeoff.DateCell dateCell = new Timeoff.DateCell();
                    dateCell.setDateValue(dateValue);
                    dateCell.setDataType(cell.dataType);
                    dateCell.setTextValue(cell.textValue);
                    details.setStartDate(dateCell);
                } else if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off")) {
                    // This column holds the time-off entry's own uri, not a type uri.
                    details.setUri(cells.get(j).uri);
                } else if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off-type")) {
                    // The type is built from the cell's slug, text and uri. Its uri is the key
                    // that the display-format lookup uses later.
                    TimeoffType timeoffType = new TimeoffType();
                    GetMyLandingSummaryMapper.Cell cell = cells.get(j);
                    timeoffType.setSlug(cell.slug);
                    timeoffType.setDisplayText(cell.textValue);
                    timeoffType.setUri(cell.uri);
                    details.setTimeoffType(timeoffType);
                } else if (headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-duration")) {
                    // The calendar-day hours, minutes and seconds and the workday value go into a
                    // TimeoffDuration. The details, however, keep only the cell's workday duration
                    // value as their total.
                    TimeoffDuration timeoffDuration = new TimeoffDuration();
                    CalendarDay calendarDayDurationvalue = new CalendarDay();
                    GetMyLandingSummaryMapper.Cell cell = cells.get(j);
                    GetMyLandingSummaryMapper.CalendarDayDurationValue cal = cell.calendarDayDurationValue;
                    calendarDayDurationvalue.setHours(cal.hours);
                    calendarDayDurationvalue.setMinutes(cal.minutes);
                    calendarDayDurationvalue.setSeconds(cal.seconds);
                    timeoffDuration.setCalendarDayDurationValue(calendarDayDurationvalue);
                    timeoffDuration.setDataType(cell.dataType);
                    timeoffDuration.setTextValue(cell.textValue);
                    WorkdayDurationValue workdayDurationValue = cell.workdayDurationValue;
                    timeoffDuration.setWorkdayDurationValue(workdayDurationValue);
                    details.setTotalDuration(workdayDurationValue);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:time-off-display-format")) {
                	details.setTimeOffDisplayFormatUri(cells.get(j).uri);
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-effective-hours")) {
                	// Effective hours and effective workdays are copied straight from the cell's
                	// numberValue.
                	details.totalEffectiveHours = cells.get(j).numberValue;
                } else if(headerUri.equalsIgnoreCase("urn:ixnerex:time-off-list-column:total-effective-workdays")) {
                	details.totalEffectiveDays = cells.get(j).numberValue;
                }
            }
            timeoffDetails.add(details);
        }
        return timeoffDetails;
    }
}
