/*
 * Declares the five timeline data calls; each reads a request object from its input map and throws
 * TracedServiceException on failure.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.daos;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract interface ITimelineDAO
{
   public abstract List getLastTwoPunches(HashMap request) throws TracedServiceException;

   public abstract List getViolations(HashMap request) throws TracedServiceException;

   /**
    * Only this call accepts any Map implementation; the other four require a HashMap.
    */
   public abstract TimesheetSummaryWithTimeline getTimesheetSummary(Map request) throws TracedServiceException;

   public abstract ArrayList getPunchAudit(HashMap request) throws TracedServiceException;

    TimelineExtras getTimelineExtras(HashMap request) throws TracedServiceException;
}
