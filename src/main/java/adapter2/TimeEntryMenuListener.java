/*
 * Forwards a popup menu click to host, cast to TimeEntryMenuCallback, passing the item id and the
 * stored entry details.
 */
package adapter2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.IxnerexBaseFragment;

public final class TimeEntryMenuListener implements PopupMenu.OnMenuItemClickListener {

    public TimeEntryDetails entryDetails;
    public IxnerexBaseFragment host;

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        ((TimeEntryMenuCallback) this.host).menuItemSelected(menuItem.getItemId(), this.entryDetails);
        // Returning true marks every click as consumed.
        return true;
    }
}
