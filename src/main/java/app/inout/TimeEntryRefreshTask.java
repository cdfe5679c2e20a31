/*
 * Deferred step that rebinds one row's menu button: when run, it fetches the extended permission
 * set from the owning adapter's InOutUtil and passes it to bindMenuButton together with the stored
 * holder and entry details.
 */
package app.inout;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;

public final class TimeEntryRefreshTask implements Runnable {
    public final TimeEntryDetails details;
    public final InOutDayOverviewAdapter.InOutViewHolder holder;
    public final InOutDayOverviewAdapter owner;

    public TimeEntryRefreshTask(InOutDayOverviewAdapter owner, InOutDayOverviewAdapter.InOutViewHolder holder, TimeEntryDetails details) {
        this.owner = owner;
        this.holder = holder;
        this.details = details;
    }

    @Override
    public final void run() {
        // Permissions are read when the task runs, not when it is built, so the button reflects
        // the permission set current at that time.
        TimeEntryPermissionSet permissionSet = this.owner.inOutUtil.getExtendedPermissionSet();
        this.owner.bindMenuButton(this.holder, this.details, permissionSet);
    }
}
