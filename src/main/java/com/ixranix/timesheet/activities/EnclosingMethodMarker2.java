/*
 * Declares an abstract class with no members for subclasses to inherit.
 */
package com.ixranix.timesheet.activities;

public abstract class EnclosingMethodMarker2 {
}
