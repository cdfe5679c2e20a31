/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.ixranix.timeoff.activities.adapters;

public abstract class TimeoffListenerBase {
}
