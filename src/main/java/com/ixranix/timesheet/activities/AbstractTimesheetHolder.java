/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractTimesheetHolder {
}
