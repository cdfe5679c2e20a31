/*
 * Abstract class with an empty body, so it declares no state or behavior.
 */
package com.ixranix.timesheet.activities;

public abstract class AbstractPlaceholderTwo {
}
