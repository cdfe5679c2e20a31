/*
 * Declares an empty abstract type with no members or behaviour.
 */
package com.ixranix.timesheet.activities;

public abstract class EnclosingMethodMarker {
}
