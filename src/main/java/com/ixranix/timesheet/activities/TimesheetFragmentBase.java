/*
 * Empty abstract class that declares no members or behaviour.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetFragmentBase
{
}
