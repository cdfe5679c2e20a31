/*
 * Shows each time entry as a pair of clock times (in and out) rather than an hours total, and
 * writes times chosen in the pickers back into the entry. bindHoursViewHolder resets the row and
 * connects both time texts to inOutUtil click handlers, passing this adapter as the picker
 * listener. It then fills the texts from the entry's interval in the entry's time zone and hands
 * off to bindEntryDetails, which shows or hides rows by the adapter's flags. onTimeSet and
 * onClearTime change the entry through inOutUtil, mark it modified, notify this.fragment when one
 * is set, and redraw the whole list. The three public flags are read when rows bind and when a
 * time is set, so a change to them shows only after the next redraw.
 */
package app.inout;

import adapter2.TimeEntryHoursAdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.customviews.DayTileView;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class InOutTimeEntryAdapter extends TimeEntryHoursAdapter implements TimeEntryDetailsPickerListener {
    public final InOutUtil inOutUtil;
    /**
     * Set true to hide the in/out row on every item the next time rows bind.
     */
    public boolean hideCommentsRow = false;
    public boolean hideInOutRow = false;
    /**
     * When true, onTimeSet skips the midnight-split check and the matching-time dialog, and
     * applies the picked time directly.
     */
    public boolean skipMidnightSplit = false;

    /**
     * Fills the inherited fields that the base binding reads. permissions is looked up by key
     * here, and must be set before any bind, because bindEntryDetails and onTimeSet both read it.
     */
    public InOutTimeEntryAdapter(Activity activity, String title, ArrayList<DayTileView.DayTile> tiles, String key, InOutUtil inOutUtil, InOutViewModel viewModel, WidgetPlatformUtil widgetPlatformUtil, MetadataOEFUtil metadataOEFUtil) {
        super();
        this.activity = activity;
        this.tiles = tiles;
        this.title = title;
        this.inOutUtil = inOutUtil;
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.metadataOefUtil = metadataOEFUtil;
        this.permissions = this.inOutUtil.getPermissionSetForWidget(key);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder this adapter creates is a HoursViewHolder.
        bindHoursViewHolder((HoursViewHolder) holder, position);
    }

    @Override
    public final void bindHoursViewHolder(HoursViewHolder holder, final int position) {
        TimeEntryDetails entry = (TimeEntryDetails) entries.get(position);
        // Runs before the null check, so a null item still gets the reset row and nothing else.
        resetViewHolder(holder);

        if (entry != null) {

            final DayTileView.DayInfo tile = findTileForDetails(position, entry);

            AddTimeEntryHoursItemBinding binding = holder.binding;
            binding.timeRangeLayout.setVisibility(View.VISIBLE);
            TextView textView = binding.inTimeText;

            Activity activity = this.activity;

            // The in-time handler gets only the in text view and the out-time handler only the out
            // view; the other view argument is null in each call.
            inOutUtil.setupTimeClickListeners(activity, this, "inTime", entry, textView, null);
            TextView textView2 = binding.outTimeText;
            inOutUtil.setupTimeClickListeners(this.activity, this, "outTime", entry, null, textView2);

            // The hours total is hidden because this row shows clock times instead.
            binding.hoursLayout.setVisibility(View.GONE);

            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            String tzName = AppUtils.getTimeZoneName(entry.timezone);
            // When the name resolves, both calendars use the entry's zone, so times show in that
            // zone. An empty name leaves the device's default zone from Calendar.getInstance.
            if (!TextUtils.isEmpty(tzName)) {
                TimeZone tz = TimeZone.getTimeZone(tzName);
                start.setTimeZone(tz);
                end.setTimeZone(tz);
            }

            // Each end is filled on its own, so an entry with only a start time shows just the in
            // time. The out text then stays as resetViewHolder left it.
            if (entry.interval != null && entry.interval.timePair != null) {
                if (entry.interval.timePair.startTime != null) {
                    inOutUtil.setCalendarFromTime(start, entry.interval.timePair.startTime);
                    textView.setText(InOutUtil.formatTime(start, this.activity));
                }

                if (entry.interval.timePair.endTime != null) {
                    inOutUtil.setCalendarFromTime(end, entry.interval.timePair.endTime);
                    textView2.setText(InOutUtil.formatTime(end, this.activity));
                }
            }

            bindEntryDetails(holder, entry, tile);
        }
    }

    @Override
    public final void bindEntryDetails(HoursViewHolder holder, TimeEntryDetails entry, DayTileView.DayInfo tile) {
        // The base binding runs first, so the visibility set below is what the row finally shows.
        super.bindEntryDetails(holder, entry, tile);

        AddTimeEntryHoursItemBinding binding = holder.binding;

        View row = binding.inOutRow;
        if (this.hideInOutRow) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
        }

        // Without comments access, the comments row is left as the base binding set it, whatever
        // hideCommentsRow says.
        if (this.permissions.hasCommentsAccess) {
            row = binding.commentsRow;
            if (this.hideCommentsRow) {
                row.setVisibility(View.GONE);
            } else {
                row.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onClearTime(TimeEntryDetails entry, String field) {
        // Uses the same steps as a successful onTimeSet: change the field, mark the entry
        // modified, notify the fragment, then redraw.
        inOutUtil.clearInOutTime(entry, field);
        entry.entryModified = true;
        if (this.fragment != null) {
            this.fragment.onTimeEntryChange();
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onTimeSet(TimeEntryDetails entry, String field, TimePicker timePicker, int hourOfDay, int minute) {
        // Requires the activity to be a MainActivity. The tagged fragment may be null, and it is
        // passed as it is to the dialog and calendar helpers below.
        Fragment fragment = ((MainActivity) this.activity).getSupportFragmentManager().findFragmentByTag(InOutAddTimeEntryFragment.TAG);
        boolean er;

        int snapToNearestMin = this.permissions.snapToNearestMin;
        // The picked hour and minute are snapped using the permission's snap setting, and only the
        // snapped values are checked and stored.
        CalendarDayDuration1 duration = inOutUtil.createDuration(hourOfDay, minute, snapToNearestMin);
        // er stays false, so the time is applied at once, when splitting is skipped or not enabled
        // for this entry. Otherwise showDialogIfTimeMatches decides, and a true result means
        // nothing is applied here.
        if (this.skipMidnightSplit
                || !inOutUtil.isTwentyFourHourEnabled(entry, this.permissions.splitTimeAcrossMidnight)) {
            er = false;
        } else {
            er = InOutUtil.showDialogIfTimeMatches(fragment, duration.hours, duration.minutes, field, entry);
        }

        if (!er) {
            // Applying a picked time always clears the twenty-four-hour flag on the entry.
            entry.isTwentyFourHourEntry = false;

            Activity activity = this.activity;
            TimeZoneReference1 inTz = entry.timezone;
            InOutUtil inOutUtil = this.inOutUtil;
            Calendar calendar = inOutUtil.getEntryCalendar(activity, duration.hours, duration.minutes,
                    field, inTz, entry, fragment);
            // If getEntryCalendar returns null, the change is dropped: the entry is not marked
            // modified and no redraw happens.
            if (calendar != null) {
                inOutUtil.setTimeFromCalendar(entry, field, calendar);
                entry.entryModified = true;
                if (this.fragment != null) {
                    this.fragment.onTimeEntryChange();
                }
                // notifyDataSetChanged redraws every row, not just this entry's row.
                notifyDataSetChanged();
            }
        }
    }

}
