package com.ixranix.timesheet.activities;

/**
 * Empty abstract type; it has no members to call.
 */
public abstract class TimesheetStubC {}
