/*
 * Declares an empty abstract class that has no fields, constructors or methods.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractInOutTimeHandler {
}
