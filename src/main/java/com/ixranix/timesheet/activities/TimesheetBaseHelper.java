/*
 * Empty abstract base type with no members, state or behaviour.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetBaseHelper {
}
