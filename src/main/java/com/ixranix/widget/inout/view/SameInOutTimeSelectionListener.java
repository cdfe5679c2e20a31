/*
 * Callback carrying a list position, a selection id, an action cause string and the affected time
 * entry.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface SameInOutTimeSelectionListener {
    void onSameInOutTimeSelectionWithTimeEntry(Integer position, Integer selectionId, String actionCause, TimeEntryDetails timeEntry);
}
