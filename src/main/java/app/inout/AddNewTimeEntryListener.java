/*
 * Callback for the user's request to add a new time entry.
 */
package app.inout;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface AddNewTimeEntryListener {
    void onAddNewTimeEntryClick(TimeEntryDetails newEntry);
}
