/*
 * Wraps one H0.t_2 in a single-element list, then passes it to a new I0.e_2 together with this
 * object, null and 2, and calls a() on it.
 */
package com.ixranix.expenses.activities;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueueBase {
    public void enqueue(H0.t_2 workRequest) {
        List singletonList = Collections.singletonList(workRequest);
        // Subclasses must also be I0.l_2, or this cast throws ClassCastException.
        I0.l_2 manager = (I0.l_2) this;
        if (singletonList.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        new I0.e_2(manager, null, 2, singletonList).a();
    }
}
