/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.ixranix.timesheet.activities;

public abstract class TimesheetAbstractBase {}
