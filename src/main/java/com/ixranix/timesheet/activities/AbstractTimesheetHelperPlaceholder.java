/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractTimesheetHelperPlaceholder {
}
