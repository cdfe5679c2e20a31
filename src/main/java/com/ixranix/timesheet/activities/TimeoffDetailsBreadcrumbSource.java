/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package com.ixranix.timesheet.activities;

public abstract class TimeoffDetailsBreadcrumbSource {
}
