/*
 * Callback that receives the time entry whose category-fix control was clicked.
 */
package minetec.listener;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface CategoryFixListener {
    void onCategoryFixClick(TimeEntryDetails timeEntryDetails);
}
