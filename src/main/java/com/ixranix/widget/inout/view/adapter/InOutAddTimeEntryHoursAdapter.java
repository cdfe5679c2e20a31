/*
 * Adapts a list of time entries for a RecyclerView, with one row per entry showing tappable in and
 * out times. The constructor injects InOutUtil and InOutViewModel from the application's object
 * graph, then derives the permission set. Picker callbacks turn the chosen hour and minute into a
 * Calendar through InOutUtil, with optional snapping and midnight handling. setEntryCalendar
 * writes that value back to the entry, marks the entry modified, notifies the owning fragment and
 * rebinds every row. Public flags let callers hide the duration row or the comments row, and turn
 * off the midnight split.
 */
package com.ixranix.widget.inout.view.adapter;

import com.ixranix.widget.inout.view.TimeEntryDetailsPickerListener;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.DayTileView;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class InOutAddTimeEntryHoursAdapter extends AddTimeEntryHoursBaseAdapter implements TimeEntryDetailsPickerListener {

    @Inject
    InOutUtil inOutUtil;
    @Inject
    InOutViewModel inOutViewModel;

    /**
     * Read in populateItemBase on every bind, so a change takes effect on the next
     * notifyDataSetChanged.
     */
    public boolean hideDurationRow;
    public boolean hideCommentsRow;
    /**
     * When true, onTimeSet skips the midnight dialog check and always updates the entry directly.
     */
    public boolean disableMidnightSplit;

    public InOutAddTimeEntryHoursAdapter(Activity activity, String entryDate, ArrayList<DayTileView.DayTile> dayTiles,
                                         String permission) {
        this.activity = activity;
        this.dayTiles = dayTiles;
        this.label = entryDate;
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
        // This line depends on inOutUtil, which is only non-null after the injection call just
        // above, so those two statements cannot be swapped.
        this.permissionSet = inOutUtil.getPermissionSetForWidget(permission);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the base adapter creates only HoursViewHolder instances.
        bindItem((HoursViewHolder) holder, position);
    }

    @Override
    public final void onTimeSet(TimeEntryDetails entry, String date, TimePicker view, int startHour, int selectedOption) {
        FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        boolean finished = false;
        // This may be null if no fragment with this tag is attached. The value is still passed
        // into InOutUtil as it is.
        Fragment timeEntryFragment = fm.findFragmentByTag("InOutAddTimeEntryFragment");
        // The picker hour and option become hours and minutes, snapped using the permission set's
        // nearest-minute setting.
        CalendarDayDuration1 roundedTime = inOutUtil.createDuration(startHour, selectedOption,
                permissionSet.snapToNearestMin);
        // an entry crossing midnight may be split and handled separately
        if (!disableMidnightSplit) {
            if (inOutUtil.isTwentyFourHourEnabled(entry, permissionSet.splitTimeAcrossMidnight)) {
                // A true result means the time was passed to a dialog for a split entry, so the
                // direct update below is skipped.
                finished = inOutUtil.showDialogIfTimeMatches(timeEntryFragment, roundedTime.hours, roundedTime.minutes,
                        date, entry);
            }
        }

        if (!finished) {
            // The flag is cleared before the calendar is computed, so the direct path always
            // stores an ordinary entry.
            entry.isTwentyFourHourEntry = false;
            Calendar entryTimeCalendar = inOutUtil.getEntryCalendar(activity, roundedTime.hours,
                    roundedTime.minutes, date, entry.timezone, entry, timeEntryFragment);
            // A null calendar leaves the entry untouched: it is not marked modified and the
            // fragment is not told.
            if (entryTimeCalendar != null) {
                setEntryCalendar(entry, date, entryTimeCalendar);
            }

        }
    }

    @Override
    public final void onClearTime(TimeEntryDetails entry, String date) {
        inOutUtil.clearInOutTime(entry, date);
        // Unlike the setters, clearing always counts as a change, even if the entry had no time.
        entry.entryModified = true;
        if (fragment != null) {
            fragment.onTimeEntryChange();
        }
        notifyDataSetChanged();
    }

    @Override
    public final void bindItem(HoursViewHolder holder, int i) {
        TimeEntryDetails entry = entries.get(i);
        // The recycled row is reset before the null check, so a null entry shows a blank row
        // rather than stale data.
        resetItem(holder);
        if (entry != null) {
            DayTileView.DayTile tile = findDayTile(i, entry);
            AddTimeEntryHoursItemBinding binding = holder.binding;
            binding.timeEntryInoutLayout.setVisibility(View.VISIBLE);
            // The in-time listener gets only the in-time view, and the out-time listener below
            // gets only the out-time view; the other view slot is null.
            inOutUtil.setupTimeClickListeners(activity, this, "inTime", entry, binding.timeEntryInTime, null);
            inOutUtil.setupTimeClickListeners(activity, this, "outTime", entry, null, binding.timeEntryOutTime);
            // This is not final, because populateItemBase below sets the hours row again from
            // hideDurationRow.
            binding.timeEntryHoursLayout.setVisibility(View.GONE);

            // set start and end time
            Calendar startTimeCalendar = Calendar.getInstance();
            Calendar endTimeCalendar = Calendar.getInstance();
            // An empty zone name leaves both calendars in the device's default zone.
            String timezoneName = MobileUtil.getTimeZoneName(entry.timezone);
            if (!TextUtils.isEmpty(timezoneName)) {
                TimeZone timeZone = TimeZone.getTimeZone(timezoneName);
                startTimeCalendar.setTimeZone(timeZone);
                endTimeCalendar.setTimeZone(timeZone);
            }
            // A missing pair, start or end leaves that text as resetItem set it.
            if (entry.interval != null && entry.interval.timePair != null) {
                if (entry.interval.timePair.startTime != null) {
                    inOutUtil.setCalendarFromTime(startTimeCalendar, entry.interval.timePair.startTime);
                    binding.timeEntryInTime.setText(inOutUtil.formatTime(startTimeCalendar, activity));
                }
                if (entry.interval.timePair.endTime != null) {
                    inOutUtil.setCalendarFromTime(endTimeCalendar, entry.interval.timePair.endTime);
                    binding.timeEntryOutTime.setText(inOutUtil.formatTime(endTimeCalendar, activity));
                }
            }
            // This runs last, so its visibility rules override the ones set earlier in this
            // method.
            populateItemBase(holder, entry, tile);
        }
    }

    @Override
    public final void populateItemBase(HoursViewHolder holder, TimeEntryDetails entry, DayTileView.DayTile tile) {
        super.populateItemBase(holder, entry, tile);
        AddTimeEntryHoursItemBinding binding = holder.binding;
        if (hideDurationRow) {
            binding.timeEntryHoursLayout.setVisibility(View.GONE);
        } else {
            binding.timeEntryHoursLayout.setVisibility(View.VISIBLE);
        }
        // Without comments access, the comments row keeps whatever visibility the base method gave
        // it.
        if (permissionSet.hasCommentsAccess) {
            if (hideCommentsRow) {
                binding.commentsLayout.setVisibility(View.GONE);
            } else {
                binding.commentsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike onTimeSet, no snapping or midnight split is applied here.
     */
    public final void setEntryTimeFromHours(TimeEntryDetails entry, String date, int startHour, int selectedHour) {
        FragmentManager fm = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        Fragment timeEntryFragment = fm.findFragmentByTag("InOutAddTimeEntryFragment");
        // The two ints are passed through unchanged, with no rounding by createDuration.
        Calendar entryTimeCalendar = inOutUtil.getEntryCalendar(activity, startHour, selectedHour, date,
                entry.timezone, entry, timeEntryFragment);
        if (entryTimeCalendar != null) {
            setEntryCalendar(entry, date, entryTimeCalendar);
        }
    }

    /**
     * This is the final step shared by onTimeSet and setEntryTimeFromHours once InOutUtil returns
     * a non-null calendar.
     */
    public final void setEntryCalendar(TimeEntryDetails entry, String date, Calendar entryTimeCalendar) {
        // The entry is updated before the fragment is told, so it sees the new time.
        inOutUtil.setTimeFromCalendar(entry, date, entryTimeCalendar);
        entry.entryModified = true;
        if (fragment != null) {
            fragment.onTimeEntryChange();
        }
        // Every row is rebound, not only the edited one, so any dependent display on other rows is
        // refreshed too.
        notifyDataSetChanged();
    }
}
