package com.ixranix.timesheet.activities;

/**
 * Empty abstract type; declares no fields or methods.
 */
public abstract class TimesheetStubA {}
