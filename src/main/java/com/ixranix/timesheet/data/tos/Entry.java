/*
 * Serializable bean that Jackson fills, holding an entry date, a calendar-day duration and a
 * workday duration. It ignores unknown JSON properties.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Entry implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Date1 entryDate;
	private CalendarDay duration;
	/**
	 * A primitive, so it reads 0.0 when the JSON omits it. A zero value cannot be told apart from
	 * a missing one.
	 */
	private double workdayDuration;
	
	public CalendarDay getDuration() {
		return duration;
	}
	public Date1 getEntryDate() {
		return entryDate;
	}
	public double getWorkdayDuration() {
		return workdayDuration;
	}
	public void setDuration(CalendarDay duration) {
		this.duration = duration;
	}
	public void setEntryDate(Date1 entryDate) {
		this.entryDate = entryDate;
	}
	public void setWorkdayDuration(double workdayDuration) {
		this.workdayDuration = workdayDuration;
	}

}
