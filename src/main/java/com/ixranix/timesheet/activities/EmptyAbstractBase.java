/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.ixranix.timesheet.activities;

public abstract class EmptyAbstractBase {
}
