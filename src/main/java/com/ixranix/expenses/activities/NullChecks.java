/*
 * Throws NullPointerException with the given message when reference is null; otherwise returns
 * silently.
 */
package com.ixranix.expenses.activities;

public abstract class NullChecks {

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }
}
