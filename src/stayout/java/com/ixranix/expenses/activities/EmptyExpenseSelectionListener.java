/*
 * ExpenseSelectionListener base whose onDone and onCancel do nothing, so subclasses override only
 * what they need.
 */
package com.ixranix.expenses.activities;

import callbacks.ExpenseSelectionListener;

public abstract class EmptyExpenseSelectionListener implements ExpenseSelectionListener {
    @Override
    public void onDone() { }

    @Override
    public void onCancel() { }

}
