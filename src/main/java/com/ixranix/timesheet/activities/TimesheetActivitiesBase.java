/*
 * Empty abstract class with no members in the timesheet activities package.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetActivitiesBase {
}
