/*
 * Receives the decoded reply of the team overview-matrix call: display switches for payable hours
 * and amounts, the previous, current and next periods, per-pay-code actuals, hour totals and a
 * validation-message count. Unknown JSON properties are ignored when Jackson fills it.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheetOverviewMatrix {
    public boolean displayPayableHoursDetails;
    public boolean displayPayableAmountDetails;
    public DateRangeDetails1 previousPeriod;
    public DateRangeDetails1 currentPeriod;
    public DateRangeDetails1 nextPeriod;
    public int totalValidationMessagesCount;
    public List<TimesheetActualsByPayCodeSummary1> actualsByPaycode;
    public CalendarDayDuration1 totalOvertimeHours;
    public CalendarDayDuration1 totalBreakHours;
    public CalendarDayDuration1 totalWorkingHours;
    public CalendarDayDuration1 totalPayableHours;
    /**
     * In TeamTimesheetDetails1, totalPayablePay is a CalendarDayDuration1, but here it is a
     * MultiCurrencyMoneyDetails1.
     */
    public MultiCurrencyMoneyDetails1 totalPayablePay;
}
