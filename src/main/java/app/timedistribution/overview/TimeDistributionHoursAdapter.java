/*
 * Binds each TimeEntryDetails row of a RecyclerView for time distribution, choosing between an
 * editable numeric hours field and a read-only hours-and-minutes text that opens a picker dialog.
 * The view model's validationPending and summaryPending flags select days, percent or decimal
 * hours, and outside those modes UserCapabilities.decimalHoursFormat selects decimal entry or the
 * picker. Each bind attaches listener objects that hold the adapter, the view holder and the
 * details, write edits straight into the details and notify the fragment. When showDetailRows is
 * set, the work-remaining and estimated completion rows are bound too, and picker results come
 * back through onHoursMinutesSet.
 */
package app.timedistribution.overview;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter2.TimeEntryHoursAdapter;
import bindings.TaskEstimatesBinding;
import app.format.DecimalInputFilter;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixranix.StringResources;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.databinding.AddTimeEntryHoursItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.CommonWidgetMarker;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;
import com.ixranix.widget.timedistribution.view.RemainingTimeCallback;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Generic adapter for populating a list of TimeEntryDetails.
 */
public class TimeDistributionHoursAdapter extends TimeEntryHoursAdapter
                                         implements HoursMinutesListener,
                                                    CommonWidgetMarker,
                                                    RemainingTimeCallback {

    /**
     * When true, each bind shows and wires the work-remaining and estimated completion date rows;
     * when false, those rows stay hidden. It is read only during binding, so a change appears once
     * the rows are rebound.
     */
    public boolean showDetailRows;
    /**
     * In the shown code only the constructor reads it, to fetch the permission set.
     */
    public final TimeDistributionUtil distributionUtil;
    /**
     * Its validationPending and summaryPending flags choose days or percent entry, and
     * getHoursPerDay converts between those units and durations; the listeners reach it through
     * this adapter.
     */
    public final TimeDistributionViewModel viewModel;

    public TimeDistributionHoursAdapter(Activity activity, String title, ArrayList<DayTileView.DayInfo> tiles,
                                        TimeDistributionUtil distributionUtil,
                                        TimeDistributionViewModel viewModel,
                                        WidgetPlatformUtil widgetPlatformUtil,
                                        MetadataOEFUtil metadataOEFUtil) {
        super();

        this.activity = activity;
        this.tiles = tiles;
        this.title = title;
        this.widgetPlatformUtil = widgetPlatformUtil;
        this.metadataOefUtil = metadataOEFUtil;

        this.distributionUtil = distributionUtil;

        this.viewModel = viewModel;

        // Permissions are fetched once here; the bind code and the listeners read
        // allowNegativeTimeEntry, snapToNearestMin and the entry-type flags from this field.
        permissions = distributionUtil.getPermissionSet();
    }

    /**
     * Shared by both editor action listeners. Moving focus to the row's focus holder makes the
     * edited field lose focus, so its focus change listener can reformat the value, and the
     * keyboard is hidden afterwards. Any other action id is ignored, and both callers return false
     * either way.
     */
    public static void handleEditorDone(TimeDistributionHoursAdapter adapter, TextView v, int actionId,
                                        HoursViewHolder viewHolder) {

        // Enter, numpad enter, d-pad center or the IME "done" action
        if (66 == actionId
            || 160 == actionId
            || 23 == actionId
            || 6 == actionId) {
            viewHolder.binding.focusHolder.requestFocus();
            KeyboardUtil.hideSoftInput(adapter.activity,v);
        }
    }

    /**
     * Every holder this adapter receives must be a HoursViewHolder, or this cast fails.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        HoursViewHolder viewHolder = (HoursViewHolder)_holder;

        bindHoursViewHolder(viewHolder, position);
    }

    @Override
    public final void bindHoursViewHolder(HoursViewHolder viewHolder, int position) {
        TimeEntryDetails details = (TimeEntryDetails) entries.get(position);

        // The reset runs before any field is bound, so a recycled holder is rebound from its reset
        // state.
        resetViewHolder(viewHolder);

        // A null entry leaves the row in its reset state.
        if (details != null) {
            DayTileView.DayInfo dayInfo = findTileForDetails(position, details);

            // Null hours are allowed; both display paths then skip setting the value text.
            CalendarDay hours = (details.interval != null)
                                    ? details.interval.hours
                                    : null;

            // Days and percent modes always use the numeric field; only plain hours mode checks
            // decimalHoursFormat to choose between the numeric field and the picker.
            if (viewModel.summaryPending || viewModel.validationPending) {
                bindHoursField(viewHolder, hours, details);
            }
            else {
                if (UserCapabilities.decimalHoursFormat) {
                    bindHoursField(viewHolder, hours, details);
                }
                else {
                    // On the read-only path the duration is shown as text in the localized
                    // hours-and-minutes format, the edit layout is hidden, and tapping the row
                    // opens the picker dialog.
                    AddTimeEntryHoursItemBinding binding = viewHolder.binding;

                    if (hours != null) {
                        binding.hoursText.setText(
                            AppUtils.formatDuration(hours,
                                          activity.getString(StringResources.widget_hour_minutes_time_format)));
                    }

                    binding.hoursEditLayout.setVisibility(View.GONE);

                    binding.hoursText.setVisibility(View.VISIBLE);

                    binding.hoursLayout.setOnClickListener(new OpenDistributionDialogClickListener(
                                                          this,
                                                          viewHolder,
                                                          details));
                }
            }

            // The inherited bindEntryDetails fills the shared entry fields after the hours, using
            // the day tile found for this position.
            bindEntryDetails(viewHolder, details, dayInfo);

            // Both detail rows are hidden first, so a recycled row does not keep them visible when
            // showDetailRows is false.
            TaskEstimatesBinding binding =
                    viewHolder.workRemainingBinding;

            ((LinearLayout) binding.workRemainingLayout).setVisibility(View.GONE);
                ((LinearLayout) binding.estimatedCompletionDateLayout).setVisibility(View.GONE);

                if (showDetailRows) {
                ((LinearLayout) binding.workRemainingLayout).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.estimatedCompletionDateLayout).setVisibility(View.VISIBLE);

                CalendarDay workRemainingHours = details.workRemainingHours;

                // In decimal mode, work remaining is edited as a number with two decimal digits,
                // and the hours-and-minutes text is hidden.
                if (UserCapabilities.decimalHoursFormat) {
                    ((LinearLayout) binding.workRemainingHourDecimalLayout).setVisibility(View.VISIBLE);

                    ((TextView) binding.workRemainingHmTimeEntry).setVisibility(View.GONE);

                    LocalizedNumericEditText workRemainingEditText = (LocalizedNumericEditText) binding.workRemainingDecimalTimeEntry;

                    // The unit label is set only when a value exists; WorkRemainingTextWatcher
                    // clears it when the field is emptied.
                    if (workRemainingHours != null) {
                        workRemainingEditText.setText(
                                NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(workRemainingHours)));
                        TextView unitText = (TextView) binding.workRemainingDecimalTimeEntryHrs;
                        unitText.setText(StringResources.widget_payroll_summary_hrs_text);
                    }
                    // Negative numbers follow the allowNegativeTimeEntry permission.
                    workRemainingEditText.setNumericInputType(permissions.allowNegativeTimeEntry, true);

                    // The filter array is replaced, not extended, so this DecimalInputFilter is
                    // the only filter on the field.
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new DecimalInputFilter();

                    workRemainingEditText.setFilters(FilterArray);
                    workRemainingEditText.setMinimumPrecision(2);

                    // The watcher is built here but added only after the text above has been set,
                    // so binding does not parse the value back or stamp the estimated data time.
                    viewHolder.decimalWatcher =
                            new WorkRemainingTextWatcher(this, viewHolder, details);

                    workRemainingEditText.setOnFocusChangeListener(new WorkRemainingFocusChangeListener(
                            this, viewHolder, details));
                    // HoursEditorActionListener is the one used for this work-remaining field;
                    // DistributionEditorActionListener serves the main hours field.
                    workRemainingEditText.setOnEditorActionListener(new HoursEditorActionListener(
                            this, viewHolder));

                    workRemainingEditText.addTextChangedListener(viewHolder.decimalWatcher);

                    ((LinearLayout) binding.workRemainingLayout).setOnClickListener(new FocusAndShowKeyboardClickListener(
                            this, viewHolder));
                } else {
                    ((LinearLayout) binding.workRemainingHourDecimalLayout).setVisibility(View.GONE);

                    ((TextView) binding.workRemainingHmTimeEntry).setVisibility(View.VISIBLE);

                    // Without decimal entry, the value is shown as hours-and-minutes text, and
                    // tapping the row opens the picker dialog.
                    if (workRemainingHours != null) {
                        ((TextView) binding.workRemainingHmTimeEntry).setText(AppUtils.formatDuration(workRemainingHours,activity.getString(StringResources.widget_hour_minutes_time_format)));
                    }

                    ((LinearLayout) binding.workRemainingLayout).setOnClickListener(new RemainingHoursDialogClickListener(
                                                           this,
                                                           details));
                }

                // A missing completion date shows a hyphen instead of an empty value.
                if (details.estimatedCompletionDate != null) {
                    ((TextView) binding.estimatedCompletionDateValue)
                        .setText(WidgetPlatformUtil.formatDate("E, d MMM yyyy", details.estimatedCompletionDate));
                    }
                    else {
                    ((TextView) binding.estimatedCompletionDateValue).setText(StringResources.hyphen);
                }

                ((LinearLayout) binding.estimatedCompletionDateLayout).setOnClickListener(new EstimatedDateClickListener(
                                                           this,
                                                           details));
            }
        }
    }

    /**
     * Shows the numeric hours field and fills it from the duration in the unit the view model
     * selects. It then sets the label, unit, input type and filter, and attaches the listeners.
     * Percent mode uses precision 0 and every other mode uses 2.
     */
    public final void bindHoursField(HoursViewHolder viewHolder,
                                     CalendarDay hours,
                                     TimeEntryDetails details) {
        viewHolder.binding.hoursEditLayout.setVisibility(View.VISIBLE);

        AddTimeEntryHoursItemBinding binding = viewHolder.binding;

        binding.hoursText.setVisibility(View.GONE);

        final int pulseGridHoursPrecision = 0;
        final int hoursFieldMinimumPrecision = 2;

        int precision = viewModel.summaryPending
                            ? pulseGridHoursPrecision
                            : hoursFieldMinimumPrecision;

        LocalizedNumericEditText hoursEditText = binding.hoursEditText;

        // With no hours, the field stays visible and its text is not set here.
        if (hours != null) {
            binding.hoursEditLayout.setVisibility(View.VISIBLE);

            // Days and percent are both derived using the view model's hours per day; plain hours
            // are shown as decimal hours.
            if (viewModel.validationPending) {
                String textStr = NumberFormatUtils.formatFixedDigits(precision,
                                                                     DurationConverter.toDays(hours,
                                                                                              viewModel.getHoursPerDay()));
                hoursEditText.setText(textStr);
            }
            else if (viewModel.summaryPending){
                    hoursEditText.setText(NumberFormatUtils.formatFixedDigits(precision,
                                                                              DurationConverter.toPercent(hours,
                                                                                                          viewModel.getHoursPerDay())));
            } else{
                String workResultString = NumberFormatUtils.formatFixedDigits(precision,
                                                                              DurationConverter.toDecimalHours(hours));
                hoursEditText.setText(workResultString);
            }
        }
        else {
            binding.hoursEditLayout.setVisibility(View.VISIBLE);
        }

        // The label reads days only in days mode; percent mode keeps the hours label while the
        // unit text below switches to the percent string.
        binding.hoursLabel.setText(viewModel.validationPending
                              ? StringResources.days
                              : StringResources.hours);

        binding.hoursUnitText.setText(viewModel.validationPending
                              ? StringResources.timeoff_daystext
                              : viewModel.summaryPending
                                    ? StringResources.percent
                                    : StringResources.widget_payroll_summary_hrs_text);

        // Negative input is allowed only when negative entry is permitted and neither percent nor
        // days entry is; for example, allowNegativeTimeEntry true with hasDaysTimeEntry true gives
        // false. The second argument is false only in percent mode.
        hoursEditText.setNumericInputType(permissions.hasPercentTimeEntry
                                            || permissions.hasDaysTimeEntry
                                            || !permissions.allowNegativeTimeEntry
                                              ? false
                                              : true,
                                          !viewModel.summaryPending);


        // A new one-element array replaces any earlier filters, so DecimalInputFilter is the only
        // filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new DecimalInputFilter();

        hoursEditText.setFilters(FilterArray);
        hoursEditText.setMinimumPrecision(precision);

        // The watcher is added after the text is set above, so the initial value is not parsed
        // back into the details.
        viewHolder.hoursWatcher = new HoursTextWatcher(this, viewHolder, details);

        // Percent mode gets no focus or editor action listener, so its text is never reformatted
        // when the field loses focus.
        if (!viewModel.summaryPending) {
            hoursEditText.setOnFocusChangeListener(new HoursFocusChangeListener(
                                                       this,
                                                       viewHolder,
                                                       details,
                                                       precision));
            hoursEditText.setOnEditorActionListener(new DistributionEditorActionListener(
                                                        this,
                                                        viewHolder)
            );
        }

        hoursEditText.addTextChangedListener(viewHolder.hoursWatcher);

        binding.hoursLayout.setOnClickListener(new FocusHoursClickListener(this, viewHolder));
    }

    /**
     * Records the current UTC date and time on the details as the estimated data as-of stamp;
     * WorkRemainingTextWatcher calls it after every work-remaining edit.
     */
    public final void stampEstimatedDataAsOf(TimeEntryDetails details) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        Date1 date = new Date1();
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so January, read as 0, is stored as 1.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.year = calendar.get(Calendar.YEAR);
        details.estimatedDataAsOfDate = date;

        Time1 time = new Time1();
        time.hour = calendar.get(Calendar.HOUR_OF_DAY);
        time.minute = calendar.get(Calendar.MINUTE);
        time.second = calendar.get(Calendar.SECOND);
        details.estimatedDataAsOfTime = time;
    }

    /**
     * Applies a picker result by writing the hours and minutes into the entry's duration, applying
     * snapping, notifying the fragment and rebinding every row. notifyDataSetChanged runs even
     * when details is null.
     */
    @Override
    public final void onHoursMinutesSet(TimeEntryDetails details, int hours, int minutes) {
        if (details != null) {
            // An existing CalendarDay is updated in place; if the interval exists but has no
            // hours, the whole interval is replaced by a new one.
            if (details.interval != null && details.interval.hours != null) {
                details.interval.hours.hours = hours;

                details.interval.hours.minutes = minutes;
            }
            else {
                details.interval = new TimeInterval1();
                details.interval.hours = new CalendarDay();

                details.interval.hours.hours = hours;

                details.interval.hours.minutes = minutes;
            }

            // Snapping runs on both paths with the snapToNearestMin permission.
            DurationConverter.snapToNearestMinute(details.interval.hours, permissions.snapToNearestMin);

            if (fragment != null) {
                fragment.onTimeEntryChange();
            }
        }

        notifyDataSetChanged();
    }
}
