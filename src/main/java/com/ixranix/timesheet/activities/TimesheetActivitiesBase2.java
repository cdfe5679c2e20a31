/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetActivitiesBase2 {
}
