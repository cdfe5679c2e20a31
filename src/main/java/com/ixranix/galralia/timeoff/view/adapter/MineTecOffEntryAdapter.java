/*
 * Time-off entry adapter that builds its own ViewHolder subclass and gives it a multi-day flag
 * read from the app-wide home summary. The constructor walks the summary's nested getters and
 * leaves the flag false if any link in the chain is null. createEntryViewHolder and
 * onCreateViewHolder inflate the same binding and return the same kind of holder. That holder
 * passes null for three of its superclass's arguments.
 */
package com.ixranix.galralia.timeoff.view.adapter;

import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.TimesheetTimeoffEntryItemBinding;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

public class MineTecOffEntryAdapter extends TimesheetTimeOffEntryAdapter {
    /**
     * Read once in the constructor; later changes to the app-wide summary do not reach an existing
     * adapter.
     */
    public boolean multiDayTimeOffAvailable;

    public static class ViewHolder extends TimesheetTimeOffEntryAdapter.TimeOffEntryViewHolder {
        /**
         * Has an empty body, so calling it releases nothing.
         */
        public final void release() {
        }

        public ViewHolder(TimesheetTimeoffEntryItemBinding timesheetTimeoffEntryItemBinding, Activity activity, boolean z) {
            // Null goes to the superclass for three collaborators; only the binding, the activity
            // and the flag are supplied.
            super(timesheetTimeoffEntryItemBinding, null, null, activity, null, z);
        }
    }

    public MineTecOffEntryAdapter(Activity activity, String str, SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil, TimesheetTimeOffViewModel timesheetTimeOffViewModel) {
        super(activity, str, supervisorMetadata);
        HomeSummaryDetails homeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        // Each getter in the chain is checked before the next one is called. For example, a
        // summary whose time-off capabilities are null leaves multiDayTimeOffAvailable at false.
        if (!(homeSummaryDetails == null || homeSummaryDetails.getD() == null || IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() == null || IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities() == null)) {
            this.multiDayTimeOffAvailable = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isMultiDayTimeOffOptionAvailable;
        }
    }

    @Override
    public final TimeOffEntryViewHolder createEntryViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder uses the activity passed to the superclass and the flag captured at
        // construction.
        return new ViewHolder(TimesheetTimeoffEntryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.activity, this.multiDayTimeOffAvailable);
    }

    /**
     * Ignores viewType. Every row gets the same holder as createEntryViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(TimesheetTimeoffEntryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.activity, this.multiDayTimeOffAvailable);
    }
}
