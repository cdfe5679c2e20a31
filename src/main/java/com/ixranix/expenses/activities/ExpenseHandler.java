/*
 * Final subclass of AbstractExpenseHelper that adds and overrides nothing, inheriting all of its
 * behaviour unchanged.
 */
package com.ixranix.expenses.activities;

public final class ExpenseHandler extends AbstractExpenseHelper {
}
