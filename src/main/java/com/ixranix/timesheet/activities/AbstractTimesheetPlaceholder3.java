/*
 * Empty abstract class with no fields or methods.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractTimesheetPlaceholder3 {

}
