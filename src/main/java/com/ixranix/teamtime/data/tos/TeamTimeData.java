/*
 * Aggregates a list of weekday entries and keeps regular and break totals as text.
 * updatePunchWidgetTimesheetTotal walks the weekdays, asks the first user of each for its punch
 * and break totals, sums them and stores the sums as two-decimal strings. The duration getters
 * then parse those strings back and reformat them to two decimals, returning a zero value when
 * they are empty.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimeData implements Serializable {

	/**
	 * Empty by default, so getBreakDurationText returns "0.00" until a total has been set.
	 */
	private String breakDurationText = "";
	private String regularDurationText = "";
	ArrayList<TeamTimeWeekdayData> teamTimeWeekdayDataList;

	public TeamTimeData() {
		super();
	}

	public String getBreakDurationText() {
		if (breakDurationText == null || breakDurationText.isEmpty()) {
			return "0.00";
		} else {
			// Non-empty text is parsed with AppUtils.parseNumber and reformatted with two fixed
			// decimals; there is no catch here, so a parse exception reaches the caller.
			return String.valueOf(AppUtils.formatFixedDecimals(2, AppUtils.parseNumber(breakDurationText)));
		}
	}

	public String getRegularDurationText() {
		try {
			if (regularDurationText == null || regularDurationText.isEmpty()) {
				return String.valueOf(AppUtils.formatFixedDecimals(2, 0));
			} else {
				return String.valueOf(AppUtils.formatFixedDecimals(2, AppUtils.parseNumber(regularDurationText)));
			}
		} catch (Exception e) {
			LogHandler.getInstance().writeLog("Error", "TeamTimeData.getRegularDurationText","TeamTimeData.getRegularDurationText");
			return String.valueOf(AppUtils.formatFixedDecimals(2, 0));
		}
	}

	public ArrayList<TeamTimeWeekdayData> getTeamTimeWeekdayDataList() {
		return teamTimeWeekdayDataList;
	}

	public void setBreakDurationText(String breakDurationText) {
		this.breakDurationText = breakDurationText;
	}

	public void setRegularDurationText(String regularDurationText) {
		this.regularDurationText = regularDurationText;
	}

	public void setTeamTimeWeekdayDataList(
			ArrayList<TeamTimeWeekdayData> teamTimeWeekdayDataList) {
		this.teamTimeWeekdayDataList = teamTimeWeekdayDataList;
	}

	public void updatePunchWidgetTimesheetTotal() {
		final ArrayList<TeamTimeWeekdayData> teamTimeWeekdayDataList = this.teamTimeWeekdayDataList;
		double breakTotalMilliSecs = 0;
		double regularTotalMilliSecs = 0;

		// The list must be set before this call. Only the first user of each weekday is counted,
		// and a weekday whose user list is null, empty or starts with null adds nothing.
		for (int o = 0; o < teamTimeWeekdayDataList.size(); o++) {
			if (teamTimeWeekdayDataList.get(o).getTeamTimeUserDataList() != null
					&& !teamTimeWeekdayDataList.get(o).getTeamTimeUserDataList().isEmpty()) {
				if (teamTimeWeekdayDataList.get(o).getTeamTimeUserDataList().get(0) != null) {
					// the text getters compute and store the millisecond totals read below
					teamTimeWeekdayDataList.get(o)
							.getTeamTimeUserDataList().get(0)
							.getTotalPunchTimePerUser();
					regularTotalMilliSecs += teamTimeWeekdayDataList.get(o)
							.getTeamTimeUserDataList().get(0)
							.getTotalPunchTimePerUserMillis();

					teamTimeWeekdayDataList.get(o)
							.getTeamTimeUserDataList().get(0)
							.getTotalBreakTimePerUser();
					breakTotalMilliSecs += teamTimeWeekdayDataList.get(o)
							.getTeamTimeUserDataList().get(0)
							.getTotalBreakTimePerUserMillis();
				}
			}
		}
		// The sums are stored as text, so the duration getters above parse them back.
		setRegularDurationText(String.valueOf(AppUtils.formatFixedDecimals(2,regularTotalMilliSecs)));
		setBreakDurationText(String.valueOf(AppUtils.formatFixedDecimals(2,breakTotalMilliSecs)));
	}
}
