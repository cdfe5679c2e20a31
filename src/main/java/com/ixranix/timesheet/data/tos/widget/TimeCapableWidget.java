/*
 * Holds a time-capable widget's per-day data and the hour totals derived from it.
 * initializeWeekdayDataArray fills weekDays from the timesheet's date range. updateTotal and
 * setSuggestions both read that list, so it must be set first. updateTotal sums each day's project
 * rows into work and break hours and adds time off looked up from the timesheet by a day key. It
 * writes per-day TimeEntries, then stores week totals in the three hour fields. setSuggestions
 * gives every day the distinct rows found across all days, minus the rows that day already has.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import com.ixranix.timesheet.data.util.WeekdayDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeCapableWidget extends Widget {
	private static final long serialVersionUID = -3990422598899240050L;
	/**
	 * Week total of work hours; updateTotal overwrites it, together with the time-off and break
	 * totals, on every call.
	 */
	private double workHours;
	public boolean displayBreakHours;
	public boolean displayTimeoffHours;
	private double timeoffHours;
	private double breakHours;
	/**
	 * One entry per day of the timesheet range; it stays null until initializeWeekdayDataArray or
	 * setWeekDays runs.
	 */
	private List<WeekdayData> weekDays;
	private List<String> cellOefUris;
	private List<String> rowOefUris;
	private List<OEF> enabledWidgetCellOefs;

	public double getBreakHours() {
		return breakHours;
	}

	public List<String> getCellOefUris() {
		return cellOefUris;
	}

	public List<OEF> getEnabledWidgetCellOefs()
	{
		return enabledWidgetCellOefs;
	}

	public List<String> getRowOefUris() {
		return rowOefUris;
	}

	public double getTimeoffHours() {
		return timeoffHours;
	}

	public List<WeekdayData> getWeekDays() {
		return weekDays;
	}

	public double getWorkHours() {
		return workHours;
	}

	public void initializeWeekdayDataArray(TimesheetData timesheetData) {
		// weekDays is rebuilt only when both the start and end dates are present; otherwise the
		// current list is kept unchanged.
		if (timesheetData.getStartDate() != null && timesheetData.getEndDate()!=null) {
			weekDays = WeekdayDataHelper.fillWeekdayDataArray(timesheetData.getStartDate(),timesheetData.getEndDate());
			// A null helper result becomes an empty list, so later loops over weekDays still run
			// instead of failing.
			if (weekDays == null) {
				weekDays = new ArrayList<WeekdayData>();
			}
			setWeekDays(weekDays);
		}
	}

	public void setBreakHours(double breakHours) {
		this.breakHours = breakHours;
	}

	public void setCellOefUris(List<String> suCellOefUris) {
		this.cellOefUris = suCellOefUris;
	}

	public void setEnabledWidgetCellOefs(List<OEF> enabledWidgetCellOefs)
	{
		this.enabledWidgetCellOefs = enabledWidgetCellOefs;
	}

	public void setRowOefUris(List<String> rowOefUris) {
		this.rowOefUris = rowOefUris;
	}

	/**
	 * Set Suggestions for the given Time sheet
	 */
	public void setSuggestions()
	{
		// With no week days nothing happens, and every existing suggestion list stays as it is.
		if(weekDays != null){
			// Maps a five-part row key to the first row copy seen with that key, so rows repeated
			// across days collapse into one suggestion.
			ConcurrentHashMap<String, TimesheetProjectData> masterSuggestionMap = new ConcurrentHashMap<String, TimesheetProjectData>();

			for(WeekdayData weekdayData: weekDays){
				ArrayList<TimesheetProjectData> projectData = weekdayData.getTimesheetProject();
				// Each day's suggestions are reset to an empty list first, so a day keeps an empty
				// list when no rows exist on any day.
				weekdayData.setSuggestionProjects(new ArrayList<TimesheetProjectData>());
				if(projectData !=null){
					for(TimesheetProjectData data: projectData){
						// The break type is set on this new object, and it is this copy, not the
						// day's own row, that goes into the suggestion map.
						TimesheetProjectData dataToBeUsed = new TimesheetProjectData(data);
						//set type attribute of projectData based on breakUri
						if (dataToBeUsed.getBreakUri() == null || dataToBeUsed.getBreakUri().isEmpty()) {
							dataToBeUsed.setBreakType(false);
						}else {
							dataToBeUsed.setBreakType(true);
						}
						//create key for corresponding dataToBeUsed
						String projectURI = dataToBeUsed.getProjectURI();
						// Null and empty URIs both become the text "null", so they give the same
						// key. For example, project P1 and task T1 with nothing else gives
						// P1_T1_null_null_null.
						if (projectURI == null || projectURI.isEmpty()) projectURI = "null";
						String taskURI = dataToBeUsed.getTaskURI();
						if (taskURI == null || taskURI.isEmpty()) taskURI = "null";
						String activityUri = dataToBeUsed.getActivityUri();
						if (activityUri == null || activityUri.isEmpty()) activityUri = "null";
						String billingUri = dataToBeUsed.getBillingUri();
						if (billingUri == null || billingUri.isEmpty()) billingUri = "null";
						String breakUri = dataToBeUsed.getBreakUri();
						if (breakUri == null || breakUri.isEmpty()) breakUri = "null";
						String key = projectURI + "_" + taskURI + "_" + activityUri + "_" + billingUri + "_" + breakUri;

						// Only the first row for a key is kept; later rows with the same key are
						// ignored.
						TimesheetProjectData suggestion = masterSuggestionMap.get(key);
						if(suggestion == null){
							masterSuggestionMap.put(key, dataToBeUsed);
						}
					}
				}
			}

			//Second loop
			for(WeekdayData weekdayData: weekDays){
				// Each non-null day gets its own new list holding every map value, so removals in
				// the next loop affect only that day. Value order follows the map's iteration
				// order, not the order rows were added.
				if(weekdayData != null && masterSuggestionMap.size()>0){
					ArrayList<TimesheetProjectData> suggestedData = new ArrayList<TimesheetProjectData>();
					suggestedData.addAll(masterSuggestionMap.values());
					weekdayData.setSuggestionProjects(suggestedData);
				}
			}

			// Removes from each day's suggestions the rows that day already has, which leaves only
			// rows used on other days. For example, if Monday has the row P1_T1_null_null_null and
			// Tuesday has P2_null_null_null_null, Monday is offered P2 and Tuesday is offered P1
			// with T1.
			for(WeekdayData weekdayData: weekDays){
				if(weekdayData != null){
					ArrayList<TimesheetProjectData> projectData = weekdayData.getTimesheetProject();
					ArrayList<TimesheetProjectData> suggestedProjectData = weekdayData
							.getSuggestionProjects();

					if (projectData != null) {
						for (int i = 0; i < projectData.size(); i++) {
							TimesheetProjectData pData = projectData.get(i);

							if (pData != null) {
								String projectUri = pData.getProjectURI();
								if (projectUri == null || projectUri.isEmpty()) projectUri = "null";
								String taskUri = pData.getTaskURI();
								if (taskUri == null || taskUri.isEmpty()) taskUri = "null";
								String elementUri = pData.getActivityUri();
								if (elementUri == null || elementUri.isEmpty()) elementUri = "null";
								String billingUri = pData.getBillingUri();
								if (billingUri == null || billingUri.isEmpty()) billingUri = "null";
								String breakUri = pData.getBreakUri();
								if (breakUri == null || breakUri.isEmpty())
									breakUri = "null";
								// Built the same way as the map key, so a row matches a suggestion
								// by these five URIs only.
								String key_cell = projectUri + "_"
										+ taskUri + "_" + elementUri + "_"
										+ billingUri + "_" + breakUri;

								for (TimesheetProjectData data : suggestedProjectData) {
									String suggestedProjectUri = data.getProjectURI();
									if (suggestedProjectUri == null || suggestedProjectUri.isEmpty())
										suggestedProjectUri = "null";
									String suggestedTaskUri = data.getTaskURI();
									if (suggestedTaskUri == null || suggestedTaskUri.isEmpty())
										suggestedTaskUri = "null";
									String suggestedElementUri = data.getActivityUri();
									if (suggestedElementUri == null || suggestedElementUri.isEmpty())
										suggestedElementUri = "null";
									String suggestedbillingUri = data.getBillingUri();
									if (suggestedbillingUri == null || suggestedbillingUri.isEmpty())
										suggestedbillingUri = "null";
									String suggestedBreakUri = data.getBreakUri();
									if (suggestedBreakUri == null || suggestedBreakUri.isEmpty())
										suggestedBreakUri = "null";

									String key = suggestedProjectUri + "_"
											+ suggestedTaskUri + "_"
											+ suggestedElementUri
											+ "_" + suggestedbillingUri + "_"
											+ suggestedBreakUri;
									// At most one suggestion is removed for each row. The loop
									// must stop after the removal, because continuing a for-each
									// over an ArrayList after remove throws
									// ConcurrentModificationException.
									if (key_cell.equals(key)) {
										suggestedProjectData
												.remove(data);
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void setTimeoffHours(double timeoffHours) {
		this.timeoffHours = timeoffHours;
	}

	public void setWeekDays(List<WeekdayData> weekDays) {
		this.weekDays = weekDays;
	}

	public void setWorkHours(double workHours) {
		this.workHours = workHours;
	}

	/**
	 * Calculates the weekday total, work hours, time off hours, break hours
	 */
	public void updateTotal(boolean isMonthFirstDate, TimesheetData timesheetData)
	{
		// Week totals start at zero, so the stored results reflect only the days processed in this
		// call.
		double totalHrPerWeek = 0;
		double totalTimeOff = 0;
		double totalBreakHours = 0;

		// weekDays must already be set, because it is iterated without a null check.
		for (WeekdayData weekdayData : this.weekDays) {

			// if this day has a crossedover duration
			if (weekdayData.isCrossedOverWeekDay()) {
				continue;
			}

			double totalTimeOffVal = 0;
			double workHr = 0;
			double breakHr = 0;
			double dailyTotalValue = 0;

			double punchHours = 0;
			// Calculate work hours and break hours
			ArrayList<TimesheetProjectData> projectRowDataList = weekdayData.getTimesheetProject();

			// The day's work and break entries are written only when it has a row list. A null
			// list leaves earlier entries in place and counts as zero hours.
			if (projectRowDataList != null)
			{
				for (TimesheetProjectData projectRowData : projectRowDataList)
				{
					// Rows flagged as suggestion rows add no hours.
					if (projectRowData.isSuggestionRow())
					{
						continue;
					}

					BraroTec braroTec = projectRowData.getBraroTec();

					// Rows without a BraroTec add nothing. An empty calculated total counts as
					// zero, and a non-empty one is parsed as a locale-formatted decimal number.
					if (braroTec != null)
					{
						if (!braroTec.getCalculatedTotalTime().isEmpty())
						{
							punchHours = AppUtils.parseLocalizedDouble(projectRowData.getBraroTec().getCalculatedTotalTime());
						}
						else
						{
							punchHours = 0;
						}

						// Break rows add to the break sums and all other rows add to the work
						// sums, both for the day and for the week.
						if (projectRowData.isBreakType() == true)
						{
							totalBreakHours = totalBreakHours + punchHours;
							breakHr = breakHr + punchHours;
						}
						else
						{
							totalHrPerWeek = totalHrPerWeek + punchHours;
							workHr += punchHours;
						}
					}
				}
				// populate work hours
				int[] workHrs = ServiceUtils.degreesToDms(workHr);
				TimeEntries timeOfHourTemp = new TimeEntries();

				timeOfHourTemp.setDay(weekdayData.getDay());
				timeOfHourTemp.setMonth(weekdayData.getMonth());
				timeOfHourTemp.setYear(weekdayData.getYear());
				timeOfHourTemp.setHours(workHrs[0]);
				timeOfHourTemp.setMinutes(workHrs[1]);
				timeOfHourTemp.setSeconds(workHrs[2]);
				timeOfHourTemp.setDurationDecimal((float) workHr);

				weekdayData.setWeekdayWorkingHours(timeOfHourTemp);

				// populate break hours
				int[] breakHours = ServiceUtils.degreesToDms(breakHr);
				TimeEntries timeEntry = new TimeEntries();

				timeEntry.setDay(weekdayData.getDay());
				timeEntry.setMonth(weekdayData.getMonth());
				timeEntry.setYear(weekdayData.getYear());
				timeEntry.setHours(breakHours[0]);
				timeEntry.setMinutes(breakHours[1]);
				timeEntry.setSeconds(breakHours[2]);
				timeEntry.setDurationDecimal((float) breakHr);

				weekdayData.setWeekdayBreakHours(timeEntry);
			}

			// Calculate time off hours
			if (timesheetData.getWeekdayTimeoffMap() != null)
			{
				// The lookup key is the day, month and year joined by slashes, so it must match
				// the form used when the map was filled.
				String daykey = weekdayData.getDay() + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear();
				ArrayList<TimeOff> timeOffList = timesheetData.getWeekdayTimeoffMap().get(daykey);

				// A time-off entry is written only when the day has at least one time-off record;
				// records with no time add nothing to it.
				if (timeOffList != null && timeOffList.size() > 0)
				{
					for (TimeOff timeOff : timeOffList)
					{
						TimeEntries te = timeOff.getTime();

						if (te != null)
						{
							// Converts hours, minutes and seconds back into decimal hours; for
							// example, 2 h 15 m 0 s gives 2.25, which then adds to both the day's
							// and the week's time off.
							double value = ServiceUtils.dmsToDegreesRounded(te.getHours(), te.getMinutes()
									, te.getSeconds());
							totalTimeOffVal = totalTimeOffVal + value;
							totalTimeOff = totalTimeOff + value;
						}
					}

					int[] timeOffHrs = ServiceUtils.degreesToDms(totalTimeOffVal);
					TimeEntries timeOffTemp = new TimeEntries();

					timeOffTemp.setDay(weekdayData.getDay());
					timeOffTemp.setMonth(weekdayData.getMonth());
					timeOffTemp.setYear(weekdayData.getYear());
					timeOffTemp.setHours(timeOffHrs[0]);
					timeOffTemp.setMinutes(timeOffHrs[1]);
					timeOffTemp.setSeconds(timeOffHrs[2]);
					timeOffTemp.setDurationDecimal((float) totalTimeOffVal);

					weekdayData.setWeekdayTimeoffHours(timeOffTemp);
				}
			}

			// The daily total is work plus time off plus break hours. It is written for every day
			// that is not skipped, even when all three are zero.
			dailyTotalValue = workHr + totalTimeOffVal + breakHr;

			int[] dailyTotalHrs = ServiceUtils.degreesToDms(dailyTotalValue);
			TimeEntries dailyTotalTempTimeEntry = new TimeEntries();

			dailyTotalTempTimeEntry.setDay(weekdayData.getDay());
			dailyTotalTempTimeEntry.setMonth(weekdayData.getMonth());
			dailyTotalTempTimeEntry.setYear(weekdayData.getYear());
			dailyTotalTempTimeEntry.setHours(dailyTotalHrs[0]);
			dailyTotalTempTimeEntry.setMinutes(dailyTotalHrs[1]);
			dailyTotalTempTimeEntry.setSeconds(dailyTotalHrs[2]);
			dailyTotalTempTimeEntry.setDurationDecimal((float) dailyTotalValue);

			weekdayData.setWeekdayHours(dailyTotalTempTimeEntry);
		}
		// The week totals are stored only after every day has been processed.
		setBreakHours(totalBreakHours);
		setTimeoffHours(totalTimeOff);
		setWorkHours(totalHrPerWeek);
	}
}
