/*
 * Binds the rows of a RecyclerView of time entries on a time-distribution screen. The constructor
 * injects the util and the view model and then reads the permission set, which later guards input
 * types and snapping. onBindViewHolder calls bindItem, which shows a decimal editor through
 * bindHoursInput in summary or validation mode or when decimal hours are on, and otherwise shows
 * read-only hours:minutes text with a click listener. When showWorkRemaining is set, it also fills
 * the work-remaining and estimated-completion rows. onHoursMinutesSet writes a picked time back
 * into the entry, snaps it, tells the fragment and rebinds every row.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import com.ixranix.StringIds;

import com.ixranix.widget.timedistribution.view.HoursMinutesListener;

import R6.EditorActionHandler;
import R6.DistributionEditorActionListener;
import R6.HoursClickListener;
import R6.HoursRowClickListener;
import R6.HoursTextWatcher;
import R6.HoursFocusChangeListener;
import R6.EstimatedCompletionClickListener;
import R6.MaintenanceErrorUiTask;
import R6.LanguageSyncTask;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

import app.format.DecimalInputFilter;


import bindings.TaskEstimatesBinding;

public class TimeDistributionAddTimeEntryHoursAdapter extends AddTimeEntryHoursBaseAdapter implements HoursMinutesListener {

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    @Inject
    TimeDistributionViewModel timeDistributionViewModel;

    /**
     * Read only inside bindItem, so a change shows up after the next rebind; when it is false,
     * both estimate rows stay hidden.
     */
    public boolean showWorkRemaining;
    public TimeDistributionAddTimeEntryHoursAdapter(Activity activity, String dayOfWeek, ArrayList<DayTileView.DayTile> dayTiles) {
        super();
        this.activity = activity;
        this.dayTiles = dayTiles;
        this.label = dayOfWeek;
        IxraNixApp app = (IxraNixApp) activity.getApplicationContext();
        // The injected fields stay null until this call, so the permission set on the next line
        // can only be read after it. The cast throws ClassCastException if the application context
        // is not an IxraNixApp.
        app.appComponent.inject(TimeDistributionAddTimeEntryHoursAdapter.this);
        this.permissionSet = timeDistributionUtil.getPermissionSet();
    }

    @Override
    public final void bindItem(HoursViewHolder holder, final int position) {
        final TimeEntryDetails timeEntryDetails = entries.get(position);
        // Runs before anything is set, so this bind starts from the base adapter's reset state.
        resetItem(holder);

        TimeInterval1 timeInterval;
        CalendarDay calendarDay = null;

        // A null entry gets nothing beyond the reset: there is no hours value, no base population
        // and no estimate rows.
        if (timeEntryDetails != null) {
            DayTileView.DayTile dayTile = findDayTile(position, timeEntryDetails);

            timeInterval = timeEntryDetails.interval;
            if (timeInterval != null) {
                calendarDay = timeInterval.hours;
            }

            // In either pending mode the decimal editor is used even when decimal hours are off,
            // because bindHoursInput is the path that shows days or percent values.
            boolean isDistributionMode = timeDistributionViewModel.summaryPending || timeDistributionViewModel.validationPending;
            if (isDistributionMode) {
                bindHoursInput(holder, calendarDay, timeEntryDetails);
            } else {
                if (UserCapabilities.decimalHoursFormat) {
                    bindHoursInput(holder, calendarDay, timeEntryDetails);
                } else {
                    AddTimeEntryHoursItemBinding binding = holder.binding;

                    // With no interval or no hours value, the hours:minutes text keeps whatever
                    // resetItem left there.
                    if (calendarDay != null) {
                        String formattedHours = MobileUtil.formatDuration(calendarDay, activity.getString(StringIds.widget_hour_minutes_time_format));
                        binding.timeEntryHmTimeEntry.setText(formattedHours);
                    }
                    binding.timeEntryHourDecimalLayout.setVisibility(View.GONE);
                    binding.timeEntryHmTimeEntry.setVisibility(View.VISIBLE);
                    binding.timeEntryHoursLayout.setOnClickListener(new LanguageSyncTask(this, holder, timeEntryDetails));
                }
            }

            // Runs after the hours widgets are set up and receives the day tile found for this
            // position.
            populateItemBase(holder, timeEntryDetails, dayTile);

            {
                TaskEstimatesBinding eb = holder.estimatesBinding;
                ((LinearLayout) eb.workRemainingLayout).setVisibility(View.GONE);
                ((LinearLayout) eb.estimatedCompletionDateLayout).setVisibility(View.GONE);

                // Both rows are hidden above before this check, so a recycled holder that last
                // showed them does not keep them when the flag is false.
                if (showWorkRemaining) {
                    ((LinearLayout) eb.workRemainingLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) eb.estimatedCompletionDateLayout).setVisibility(View.VISIBLE);

                    CalendarDay workRemainingHours = timeEntryDetails.workRemainingHours;
                    CalendarDay workRemaining = workRemainingHours != null ? workRemainingHours : null;

                    // The work-remaining value follows the same decimal versus hours:minutes
                    // choice as the main hours field, but it always uses hours and never days or
                    // percent.
                    if (UserCapabilities.decimalHoursFormat) {
                        ((LinearLayout) eb.workRemainingHourDecimalLayout).setVisibility(View.VISIBLE);
                        ((TextView) eb.workRemainingHmTimeEntry).setVisibility(View.GONE);

                        LocalizedNumericEditText editText = (LocalizedNumericEditText) eb.workRemainingDecimalTimeEntry;
                        if (workRemaining != null) {
                            double hours = DurationConverter.toHours(workRemaining);
                            editText.setText(AmountFormatter.format(2, hours));
                            ((TextView) eb.workRemainingDecimalTimeEntryHrs).setText(StringIds.widget_payroll_summary_hrs_text);
                        }

                        // Here negative input depends only on allowNegativeTimeEntry, unlike the
                        // main editor, which also checks the percent and days permissions.
                        editText.setNumericInputType(permissionSet.allowNegativeTimeEntry, true);
                        editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
                        editText.setMinimumPrecision(2);

                        // The watcher is kept on the holder as timeEntryExtra and is also added to
                        // the editor two lines below.
                        holder.timeEntryExtra = new HoursTextWatcher(this, holder, timeEntryDetails);
                        editText.setOnFocusChangeListener(new HoursFocusChangeListener(this, holder, timeEntryDetails));
                        editText.setOnEditorActionListener(new EditorActionHandler(this, holder));
                        editText.addTextChangedListener(holder.timeEntryExtra);
                        ((LinearLayout) eb.workRemainingLayout).setOnClickListener(new HoursRowClickListener(this, holder));
                    } else {
                        ((LinearLayout) eb.workRemainingHourDecimalLayout).setVisibility(View.GONE);
                        ((TextView) eb.workRemainingHmTimeEntry).setVisibility(View.VISIBLE);

                        // When there is no work-remaining value, the hours:minutes text keeps
                        // whatever it showed before.
                        if (workRemaining != null) {
                            String txt = MobileUtil.formatDuration(workRemaining, activity.getString(StringIds.widget_hour_minutes_time_format));
                            ((TextView) eb.workRemainingHmTimeEntry).setText(txt);
                        }
                        ((LinearLayout) eb.workRemainingLayout).setOnClickListener(new MaintenanceErrorUiTask(this, timeEntryDetails));
                    }

                    // A missing completion date shows the hyphen string instead of leaving the old
                    // text from a recycled row.
                    if (timeEntryDetails.estimatedCompletionDate != null) {
                        ((TextView) eb.estimatedCompletionDateValue).setText(
                                WidgetPlatformUtil.formatDate("E, d MMM yyyy", timeEntryDetails.estimatedCompletionDate));
                    } else {
                        ((TextView) eb.estimatedCompletionDateValue).setText(StringIds.hyphen);
                    }
                    ((LinearLayout) eb.estimatedCompletionDateLayout).setOnClickListener(new EstimatedCompletionClickListener(this, timeEntryDetails));
                }
            }
        }
    }

    /**
     * Shows the decimal editor and picks its unit from the view model flags. validationPending
     * selects days, summaryPending selects percent, and neither selects hours. Days and percent
     * are derived from the stored duration using getHoursPerDay.
     */
    public final void bindHoursInput(HoursViewHolder holder, CalendarDay calendarDay, TimeEntryDetails data) {
        holder.binding.timeEntryHourDecimalLayout.setVisibility(View.VISIBLE);
        AddTimeEntryHoursItemBinding binding = holder.binding;
        binding.timeEntryHmTimeEntry.setVisibility(View.GONE);

        // If both flags are true, the value and labels use days because isDays is tested first,
        // yet precision is 0 because isPercent is also true.
        boolean isPercent = timeDistributionViewModel.summaryPending;
        boolean isDays = timeDistributionViewModel.validationPending;
        // Percent values use 0 minimum decimal places and hours or days use 2; for example
        // summaryPending true and validationPending false gives 0.
        int minimumPrecision = isPercent ? 0 : 2;

        if (calendarDay != null) {
            binding.timeEntryHourDecimalLayout.setVisibility(View.VISIBLE);
            LocalizedNumericEditText editor = binding.timeEntryDecimalTimeEntry;
            if (isDays) {
                double days = DurationConverter.toDays(calendarDay, timeDistributionViewModel.getHoursPerDay());
                editor.setText(AmountFormatter.format(minimumPrecision, days));
            } else if (isPercent){
                double percent = DurationConverter.toPercent(calendarDay, timeDistributionViewModel.getHoursPerDay());
                editor.setText(AmountFormatter.format(minimumPrecision, percent));
            } else {
                double hours = DurationConverter.toHours(calendarDay);
                editor.setText(AmountFormatter.format(minimumPrecision, hours));
            }
        }else {
            // The layout stays visible even with no duration, so the user can type a first value
            // into the empty editor.
            binding.timeEntryHourDecimalLayout.setVisibility(View.VISIBLE);
        }

        binding.timeEntryHmTitle.setText(isDays ? StringIds.days :  StringIds.hours);
        binding.timeEntryDecimalTimeEntryHrs.setText(isDays ? StringIds.timeoff_daystext : isPercent ? StringIds.percent : StringIds.widget_payroll_summary_hrs_text);

        LocalizedNumericEditText editor = binding.timeEntryDecimalTimeEntry;
        // Negative input is allowed only when allowNegativeTimeEntry is on and neither percent nor
        // days entry is permitted. The second argument is false only in percent mode.
        editor.setNumericInputType(!permissionSet.hasPercentTimeEntry && !permissionSet.hasDaysTimeEntry && permissionSet.allowNegativeTimeEntry, !isPercent);
        editor.setFilters(new InputFilter[]{ new DecimalInputFilter() });
        editor.setMinimumPrecision(minimumPrecision);

        // The watcher is kept on the holder, so the holder can reach the watcher that belongs to
        // its current entry.
        holder.distributionWatcher = new DistributionTextWatcher(this, holder, data);

        // In percent mode no focus-change or editor-action listener is set, so changes arrive only
        // through the text watcher and the row click.
        if (!isPercent) {
            editor.setOnFocusChangeListener(new LinePositionUpdater(this, holder, data, minimumPrecision));
            editor.setOnEditorActionListener(new DistributionEditorActionListener(this, holder));
        }
        editor.addTextChangedListener(holder.distributionWatcher);
        binding.timeEntryHoursLayout.setOnClickListener(new HoursClickListener(this, holder));
    }

    /**
     * Called with the chosen hours and minutes. It updates the existing duration in place or
     * builds a new interval and CalendarDay when either is missing. It then snaps the result to
     * the permitted minute step and notifies the fragment.
     */
    @Override
    public final void onHoursMinutesSet(TimeEntryDetails details, int hours, int minutes) {
        if (details != null) {
            if (details.interval != null && details.interval.hours != null) {
                CalendarDayDuration1 duration = details.interval.hours;
                duration.hours = hours;
                duration.minutes = minutes;
            } else {
                details.interval = new TimeInterval1();
                // The new CalendarDay is stored in a field of type CalendarDayDuration1, so its
                // hours and minutes are set through that type just below.
                details.interval.hours = new CalendarDay();
                CalendarDayDuration1 duration = details.interval.hours;
                duration.hours = hours;
                duration.minutes = minutes;
            }
            // Snapping runs after both fields are written, so minutes can be rounded against the
            // full new duration.
            DurationConverter.snapToNearest(details.interval.hours, permissionSet.snapToNearestMin);

            if (fragment != null) {
                fragment.onTimeEntryChange();
            }
        }
        // This runs even when details is null, so every row is rebound in either case.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder convertView, int position) {
        // The cast assumes every holder this adapter creates is an HoursViewHolder; any other type
        // throws ClassCastException.
        HoursViewHolder viewHolder = (HoursViewHolder) convertView;
        bindItem(viewHolder, position);
    }

    /**
     * Records the current instant in UTC as the entry's data-as-of date and time. Both are read
     * from the same Calendar, so the date and the time describe one moment.
     */
    public final void stampDataAsOf(TimeEntryDetails timeEntryDetails) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        // data-as-of date, in UTC
        Date1 date = new Date1();
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so January comes back as 0 and is stored as 1.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.year = calendar.get(Calendar.YEAR);
        timeEntryDetails.estimatedDataAsOfDate = date;

        // data-as-of time, in UTC
        Time1 time = new Time1();
        time.hour = calendar.get(Calendar.HOUR_OF_DAY);
        time.minute = calendar.get(Calendar.MINUTE);
        time.second = calendar.get(Calendar.SECOND);
        timeEntryDetails.estimatedDataAsOfTime = time;
    }

    /**
     * Static helper for the editor-action listeners. The int argument holds either a key code or
     * an IME action id, so one check covers both kinds of event.
     */
    public static void handleEditorAction(TimeDistributionAddTimeEntryHoursAdapter timeDistributionAddTimeEntryHoursAdapter, TextView textView, int i, HoursViewHolder holder) {
        // enter / numpad enter / dpad center key codes, or the IME "done" action
        if (66 == i || 160 == i || 23 == i || 6 == i) {
            // This always clears focus from the main hours editor, even when textView is another
            // field. If that editor had focus, its focus-change listener fires.
            holder.
                    binding.timeEntryDecimalTimeEntry.clearFocus();
            // The keyboard is hidden through the adapter's activity after focus is cleared.
            KeyboardUtil.hideKeyboard(timeDistributionAddTimeEntryHoursAdapter.activity, textView);
        }
    }
}
