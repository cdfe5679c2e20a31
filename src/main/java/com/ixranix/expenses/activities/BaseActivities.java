/*
 * Empty abstract class with no fields or methods, so it adds no behaviour.
 */
package com.ixranix.expenses.activities;

public abstract class BaseActivities {
}
