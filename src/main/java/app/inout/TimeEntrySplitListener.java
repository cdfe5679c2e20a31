/*
 * Callback that receives the new entry created when an entry is split.
 */
package app.inout;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface TimeEntrySplitListener {
    void onTimeEntrySplit(TimeEntryDetails newEntry);
}
