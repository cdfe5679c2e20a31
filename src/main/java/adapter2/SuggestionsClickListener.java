/*
 * Callback that receives the time entry details of a clicked suggestion.
 */
package adapter2;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface SuggestionsClickListener {
    void onSuggestionsClicked(TimeEntryDetails entryDetails);
}
