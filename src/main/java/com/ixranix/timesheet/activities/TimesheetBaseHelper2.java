/*
 * Abstract class with no members and no behaviour of its own.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetBaseHelper2 {

}
