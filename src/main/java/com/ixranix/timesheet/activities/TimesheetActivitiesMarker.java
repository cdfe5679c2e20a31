/*
 * Abstract class with no members, so it adds no behaviour.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetActivitiesMarker {
}
