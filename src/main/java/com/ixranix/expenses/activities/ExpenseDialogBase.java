/*
 * Empty abstract class with no fields or methods; it only names a type.
 */
package com.ixranix.expenses.activities;

public abstract class ExpenseDialogBase {
}
