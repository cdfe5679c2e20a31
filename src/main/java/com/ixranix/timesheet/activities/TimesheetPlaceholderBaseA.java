/*
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetPlaceholderBaseA {
}
