package com.ixranix.expenses.activities;

/**
 * Marker class whose enclosing method is looked up when building breadcrumb text.
 */
public abstract class ExpensesBreadcrumbMarker {
}
