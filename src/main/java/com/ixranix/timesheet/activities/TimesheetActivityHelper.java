/*
 * Declares an abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetActivityHelper {
}
