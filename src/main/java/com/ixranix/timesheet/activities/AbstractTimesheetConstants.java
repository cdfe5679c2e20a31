/*
 * Abstract class with no fields or methods, so it holds no constants itself.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractTimesheetConstants
{
}
