/*
 * Declares the timesheet data operations used by this library. Each takes an untyped Map of
 * parameters and returns a typed result object, a raw List or ArrayList, or nothing, and each may
 * throw TracedServiceException. Because the parameters are a plain Map, the interface fixes no
 * keys or value types, so callers and implementations must agree on them separately. Three methods
 * return the same flow summary type and differ only in name: plain, for a user, and for a period.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.daos;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.BraroTecBulkDeleteResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDateActualsSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesSummary1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ITimesheetDAO {
    /**
     * The raw List return leaves element types unchecked at compile time, so callers must cast
     * each entry.
     */
    List getTimePunches(Map parameters) throws TracedServiceException;

    /**
     * Returns nothing, so failure is reported only by throwing TracedServiceException.
     */
    void enqueueRecalculateScriptData(Map parameters) throws TracedServiceException;

    TimesheetFlowSummary1 getTimesheetFlowSummary(Map parameters) throws TracedServiceException;

    TimesheetDateActualsSummary1 getTimesheetDateActualsSummary(Map parameters) throws TracedServiceException;

    PunchWithCreatedAtTimeBulkResults2 bulkPunchWithCreatedAtTime2(Map parameters) throws TracedServiceException;

    /**
     * Declared with the concrete ArrayList type rather than List, so an implementation must return
     * exactly that class or a subclass.
     */
    ArrayList getBraroTecDetailsForUserAndDateRange(Map parameters) throws TracedServiceException;

    WidgetTimesheetValidationMessagesSummary1 getWidgetValidationMessagesSummary(Map parameters) throws TracedServiceException;

    TimesheetFlowSummary1 getTimesheetFlowSummaryForUser(Map parameters) throws TracedServiceException;

    List getValidationResults(Map parameters) throws TracedServiceException;

    TimesheetFlowSummary1 getTimesheetFlowSummaryForPeriod(Map parameters) throws TracedServiceException;

    ObjectValidationResult1 getObjectValidationResult(Map parameters) throws TracedServiceException;

    BraroTecBulkDeleteResults1 bulkDeleteTimePunches(Map parameters) throws TracedServiceException;
}
