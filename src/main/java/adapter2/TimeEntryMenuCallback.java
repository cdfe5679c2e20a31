/*
 * Receives the chosen menu item id together with the time entry it concerns.
 */
package adapter2;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

public interface TimeEntryMenuCallback {

    void menuItemSelected(int menuId, TimeEntryDetails timeEntryDetails);

}
