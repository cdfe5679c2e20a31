/*
 * Event object holding one final string payload set at construction.
 */
package com.ixranix.expenses.events;

public class ExpenseEvent {
    public final String payload;

    public ExpenseEvent(final String payload) {
        this.payload = payload;
    }
}
