/*
 * An empty abstract class; it declares no members and does nothing.
 */
package com.ixranix.timesheet.activities;

public abstract class ScrollBreadcrumbTracker {}
