/*
 * Empty abstract base type with no members, fields or methods to inherit.
 */
package com.ixranix.expenses.activities;

public abstract class AbstractExpenseHelper {
}
