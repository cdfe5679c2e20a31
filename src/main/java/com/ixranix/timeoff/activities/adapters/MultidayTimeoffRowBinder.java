/*
 * Static helpers that fill the views of a multiday time-off RecyclerView holder from a
 * MultidayTimeoffRow and from the flags and details held on the adapter. bindTimeoffRow drives the
 * per-day row: it shows the date, then calls bindBookingTypeSpinner, bindBookingAmounts and
 * bindBookHoursField, then the start and return time fields. There are two layouts, enhanced and
 * plain, chosen by adapter.isEnhancedLayout(). bindApprovalStatus fills the status header, and
 * bindExtensionFields builds one extension-field item per value, with bindFileExtensionField and
 * restrictedValueLabel handling file fields and restricted values. Every method reads the
 * adapter's isReadOnly, isEditMode and isNewBooking flags to decide what is editable, and some
 * methods write derived durations back into the row's booking types.
 */
package com.ixranix.timeoff.activities.adapters;

import androidx.core.content.ContextCompat;

import app.timeoff.listeners.MultidayTimeoffClickListener;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import app.format.DecimalInputFilter;
import app.format.DurationConverter;
import app.format.DecimalRangeInputFilter;

import app.lifecycle.task.ClickDispatcher;

import app.timeoff.listeners.AttachmentPickerClickListener;
import app.timeoff.listeners.DatePickerClickListener;
import app.timeoff.listeners.PickerClickListener;
import app.timeoff.listeners.TimeoffTypeAdapter;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

/**
 * Handles XML inflation and view binding for RecyclerView ViewHolder items
 * in the multiday timeoff adapter.
 */
public class MultidayTimeoffRowBinder {

    /** Decimal hours as a duration of whole hours, minutes and seconds. */
    public static CalendarDayDuration1 toCalendarDayDuration(double decimalHours) {
        // Rounds to whole seconds before splitting. For example, 7.5 hours gives 27000 seconds,
        // which is 7 h 30 m 0 s, and 1.2345 hours gives 4444.2, rounded to 4444, which is 1 h 14 m
        // 4 s. Java's remainder keeps the dividend's sign, so -1.5 hours becomes -1 h -30 m 0 s.
        long totalSeconds = Math.round(decimalHours * 3600);
        CalendarDayDuration1 duration = new CalendarDayDuration1();
        // The hours value is cast to int. Minutes are what remains after the whole hours are
        // removed, divided by 60, and seconds are what remains after the whole minutes.
        duration.hours = (int) (totalSeconds / 3600);
        duration.minutes = (int) (totalSeconds % 3600 / 60);
        duration.seconds = (int) (totalSeconds % 60);
        return duration;
    }

    /**
     * Fills the approval header only for an existing booking viewed outside edit mode when the
     * adapter doesn't hide the status. In every other case the container's child views are
     * removed, so the header is left empty.
     */
    public static void bindApprovalStatus(MultidayTimeoffRecyclerviewAdapter adapter, RecyclerView.ViewHolder holder) {
        final MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh = (MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder) holder;
        if (!adapter.isEditMode && !adapter.isNewBooking && !adapter.hideApprovalStatus) {
            vh.container.setVisibility(View.VISIBLE);
            final TimeoffDetails timeOffDetails = adapter.timeoffDetails;
            final ILaunchDarklyConfigUtil launchDarklyConfigUtil = adapter.launchDarklyConfigUtil;
            // The delete-approval flag decides what reacts to taps. When the flag is off, the
            // whole container gets a listener built with code 1. When it is on, only the status
            // view gets one built with code 2, and the container is given no listener here.
            boolean isTimeOffEnabled = launchDarklyConfigUtil.isTimeOffDeleteApprovalEnabled();
            View approvalDisplay = vh.approvalStatusView;
            if (!isTimeOffEnabled) {
                MultidayTimeoffClickListener topListener = new MultidayTimeoffClickListener(adapter, 1);
                vh.container.setOnClickListener(topListener);
            } else {
                approvalDisplay.setOnClickListener(new MultidayTimeoffClickListener(adapter, 2));
            }
            // Each null step in the details, status or URI chain skips all status styling, and it
            // also skips the comments-icon visibility below.
            if (timeOffDetails != null && timeOffDetails.getApprovalStatus() != null && timeOffDetails.getApprovalStatus().getUri() != null) {
                // Each known status URI sets its own label, background colour and text colour.
                // Approved is green, waiting is orange, rejected is red with white text, and open
                // is grey with a not-submitted label. A URI that matches none of these leaves the
                // views as a recycled holder had them.
                if (timeOffDetails.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:approved")) {
                    vh.approvalStatusText.setText(AppUtils.getStringSafe(adapter.context, StringResources.approved_text));
                    approvalDisplay.setBackgroundColor(adapter.context.getResources().getColor(ColorIds.new_brand_green));
                    vh.approvalStatusText.setTextColor(adapter.context.getResources().getColor(ColorIds.black));
                } else if (timeOffDetails.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:waiting")) {
                    vh.approvalStatusText.setText(AppUtils.getStringSafe(adapter.context, StringResources.waitingforapproval_text));
                    approvalDisplay.setBackgroundColor(adapter.context.getResources().getColor(ColorIds.new_brand_orange));
                    vh.approvalStatusText.setTextColor(adapter.context.getResources().getColor(ColorIds.black));
                } else if (timeOffDetails.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:rejected")) {
                    vh.approvalStatusText.setText(AppUtils.getStringSafe(adapter.context, StringResources.rejected_text));
                    approvalDisplay.setBackgroundColor(adapter.context.getResources().getColor(ColorIds.new_brand_red));
                    vh.approvalStatusText.setTextColor(adapter.context.getResources().getColor(ColorIds.white));
                    // Only the rejected case swaps the comments icon for the white variant, which
                    // matches the white text on the red background.
                    vh.approverCommentsIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, Drawables.approvercomments_icon_white));
                } else if (timeOffDetails.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:open")) {
                    vh.approvalStatusText.setText(AppUtils.getStringSafe(adapter.context, StringResources.notsubmitted_text));
                    approvalDisplay.setBackgroundColor(adapter.context.getResources().getColor(ColorIds.new_brand_grey));
                    vh.approvalStatusText.setTextColor(adapter.context.getResources().getColor(ColorIds.black));
                }
                // The comments icon shows only in read-only mode, and this check is reached only
                // when a status URI is present.
                if (adapter.isReadOnly) {
                    vh.approverCommentsIcon.setVisibility(View.VISIBLE);
                } else {
                    vh.approverCommentsIcon.setVisibility(View.GONE);
                }
            }
            // Show "Pending Removal" badge for time-off with pending deletion request
            if (launchDarklyConfigUtil.isTimeOffDeleteApprovalEnabled() && timeOffDetails != null) {
                BaseReference1AndTargetParameter1 deleteStatus = timeOffDetails.deleteRequestApprovalStatus;
                if (deleteStatus != null && "urn:ixnerex:approval-status:waiting".equals(deleteStatus.uri)) {
                    View deleteStatusCredit = vh.deleteStatusView;
                    TextView deleteStatusText = vh.deleteStatusText;
                    // The badge views are null-checked, so a holder built without them skips the
                    // badge. This method only ever makes the badge visible and never hides it.
                    if (deleteStatusCredit != null && deleteStatusText != null) {
                        deleteStatusCredit.setVisibility(View.VISIBLE);
                        deleteStatusText.setText(StringResources.time_off_delete_pending_removal);
                    }
                }
            }
        } else {
            // In edit mode, for a new booking, or when the status is hidden, the header container
            // ends up with no children.
            vh.container.removeAllViews();
        }
    }

    /**
     * Binds the row at position. The order matters: watchers are removed, then the background and
     * date are set, then the booking type and amounts, then the time fields. The enhanced layout
     * uses separate start and return time fields, while the plain layout shows a single time field
     * whose meaning depends on the row.
     */
    public static void bindTimeoffRow(MultidayTimeoffRecyclerviewAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        final MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh = (MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder) holder;
        final MultidayTimeoffRow row = adapter.rows.get(position);
        // A recycled holder can still carry hours watchers created for an earlier position. They
        // are removed before bindBookHoursField may add one for this position, so that setting the
        // text below doesn't send edits to a stale row.
        if (vh.bookHoursEditText.textWatchers != null) {
            for (TextWatcher watcher : vh.bookHoursEditText.textWatchers) {
                vh.bookHoursEditText.removeTextChangedListener(watcher);
            }
        }
        int backgroundColor = ColorIds.white;
        // Days with zero scheduled hours get a grey background only in the enhanced layout. The
        // white set here can still be replaced later when the row has no booking types.
        if (row.dayScheduleHours == 0 && adapter.isEnhancedLayout()) {
            backgroundColor = ColorIds.lightgray3;
        }
        vh.container.setBackgroundColor(adapter.context.getResources().getColor(backgroundColor));
        if (adapter.isEnhancedLayout()) {
            // In read-only enhanced mode, a row whose stored relative duration isn't among its
            // booking types gets a synthetic selected, read-only type. That type is built from the
            // row's display text and booking hours, so the spinner can show the booked value. It
            // is added to the row's own list, and the contains check stops repeated binds from
            // adding it again.
            if (adapter.isReadOnly && row.bookingDurationTypes != null && !TextUtils.isEmpty(row.relativeDurationUri)) {
                boolean displayRelativeDurationContains = false;
                for (BookingDurationType bookingDurationType : row.bookingDurationTypes) {
                    if (bookingDurationType.relativeDurationUri.equals(row.relativeDurationUri)) {
                        displayRelativeDurationContains = true;
                        break;
                    }
                }
                if (!displayRelativeDurationContains) {
                    BookingDurationType bookingDurationType = new BookingDurationType();
                    bookingDurationType.relativeDurationUri = row.relativeDurationUri;
                    bookingDurationType.displayText = row.displayText;
                    bookingDurationType.duration = toCalendarDayDuration(row.bookingHours);
                    bookingDurationType.isSelected = true;
                    bookingDurationType.isReadOnly = true;
                    row.bookingDurationTypes.add(bookingDurationType);
                }
            }
        }

        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the time fields so that only the date is set. row.date.month is
        // passed unchanged, so it is read as Calendar's zero-based month, unlike the
        // extension-field date later on, which subtracts one.
        calendar.clear();
        calendar.set(row.date.year, row.date.month, row.date.day);

        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String[] months = dateFormatSymbols.getShortMonths();
        String[] days = dateFormatSymbols.getShortWeekdays();
        // getShortWeekdays is indexed by DAY_OF_WEEK values 1 to 7 and getShortMonths by MONTH
        // values 0 to 11, so the calendar fields index the arrays directly. The default locale
        // gives text such as "Tue, Mar 5".
        String dayName = days[calendar.get(Calendar.DAY_OF_WEEK)];
        String monthName = months[calendar.get(Calendar.MONTH)];
        dayName = dayName + ", " + monthName + " " + calendar.get(Calendar.DAY_OF_MONTH);
        vh.dateText.setText(dayName);

        // The listener is cleared first so that a recycled holder doesn't keep a date picker from
        // another row. A new one is attached only for an editable start or end row.
        vh.dateView.setOnClickListener(null);
        // Only the row at index 2 and the row at size minus 5 get a date label, icon and picker.
        // If the list has 7 rows, both tests point at index 2, and the start-date label wins
        // because it is checked first.
        if (position == 2 || position == adapter.rows.size() - 5) {
            vh.dateLabel.setVisibility(View.VISIBLE);
            if (adapter.isReadOnly) {
                vh.dateText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                vh.dateIcon.setVisibility(View.INVISIBLE);
            } else {
                vh.dateText.setTextColor(adapter.context.getResources().getColor(ColorIds.darkgray));
                vh.dateIcon.setVisibility(View.VISIBLE);
            }
            if (position == 2) {
                vh.dateLabel.setText(adapter.context.getResources().getString(StringResources.timeoff_booking_start_date));
            } else if (position == adapter.rows.size() - 5) {
                vh.dateLabel.setText(adapter.context.getResources().getString(StringResources.timeoff_booking_end_date));
            }
            // The date picker listener receives this position, so a tap edits the start or end
            // date according to which of the two rows was tapped.
            if (!adapter.isReadOnly) {
                DatePickerClickListener bookingHoursClickListener = new DatePickerClickListener();
                bookingHoursClickListener.adapter = adapter;
                bookingHoursClickListener.position = position;
                vh.dateView.setOnClickListener(bookingHoursClickListener);
            }
        } else {
            // Every other day row shows its date as grey text with no icon or label.
            vh.dateIcon.setVisibility(View.INVISIBLE);
            vh.dateLabel.setVisibility(View.GONE);
            vh.dateText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
        }

        if (adapter.isEnhancedLayout()) {
            if (row.bookingDurationTypes != null) {
                // getBookingTypeSelection() is used as an index into bookingDurationTypes, so it
                // has to lie within that list.
                BookingDurationType selectedBookingDurationType = row.bookingDurationTypes.get(row.getBookingTypeSelection());
                // The unit labels depend on the measurement unit. For a work-days or hours type,
                // full-day and none rows name the unit in the scheduled label, while other
                // relative durations pass an empty unit string. Any other unit, or missing type
                // details, leaves both labels as they were.
                if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:work-days".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {
                    if ("urn:ixnerex:time-off-relative-duration:full-day".equals(selectedBookingDurationType.relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(selectedBookingDurationType.relativeDurationUri)) {
                        vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.scheduled_units_label, new StringBuilder("")), adapter.context.getString(StringResources.days)));
                    } else {
                        vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.scheduled_units_label, new StringBuilder("")), ""));
                    }
                    vh.bookUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.book_units_label, new StringBuilder("")), adapter.context.getString(StringResources.days)));
                } else if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:hours".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {
                    if ("urn:ixnerex:time-off-relative-duration:full-day".equals(selectedBookingDurationType.relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(selectedBookingDurationType.relativeDurationUri)) {
                        vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.scheduled_units_label, new StringBuilder("")), adapter.context.getString(StringResources.hours)));
                    } else {
                        vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.scheduled_units_label, new StringBuilder("")), ""));
                    }
                    vh.bookUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.book_units_label, new StringBuilder("")), adapter.context.getString(StringResources.hours)));
                }
                // The amounts are filled with the selected booking type even when no label branch
                // matched.
                bindBookingAmounts(adapter, row, vh, selectedBookingDurationType);
            }

            if (row.bookingDurationTypes != null) {
                bindBookingTypeSpinner(adapter, row, vh, position);
                BookingDurationType bookingDurationType = row.bookingDurationTypes.get(row.getBookingTypeSelection());
                String relativeDurationUri = bookingDurationType.relativeDurationUri;
                // The hours field is editable only for a partial-day type outside read-only mode.
                // That is the only path that attaches a new hours watcher after the removals at
                // the start.
                if (!adapter.isReadOnly && "urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                    bindBookHoursField(vh, adapter, position);
                } else {
                    vh.bookHoursEditText.setEnabled(false);
                }

                relativeDurationUri = row.bookingDurationTypes.get(row.getBookingTypeSelection()).relativeDurationUri;
                // The time range is hidden for full-day and none types, because those book a whole
                // day. Other types show the start and return fields, enabled unless the adapter is
                // read-only.
                if ("urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(relativeDurationUri)) {
                    vh.timeRangeView.setVisibility(View.GONE);
                } else {
                    vh.timeRangeView.setVisibility(View.VISIBLE);
                    if (adapter.isReadOnly) {
                        vh.startTimeText.setEnabled(false);
                        vh.returnTimeText.setEnabled(false);
                    } else {
                        vh.startTimeText.setEnabled(true);
                        vh.returnTimeText.setEnabled(true);
                    }
                }

                LinearLayout.LayoutParams layoutParamsBookHours = (LinearLayout.LayoutParams) vh.bookHoursView.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsScheduledHours = (LinearLayout.LayoutParams) vh.scheduledHoursView.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsTime = (LinearLayout.LayoutParams) vh.timeRangeView.getLayoutParams();
                vh.scheduledHoursView.setVisibility(View.VISIBLE);
                // The LinearLayout weights share the row. A whole-day type gives book and
                // scheduled hours 0.5 each and the time range 0. Any other type gives 0.25, 0.25
                // and 0.5, so the time range takes half the row.
                if ("urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(relativeDurationUri)) {
                    layoutParamsBookHours.weight = 0.50f;
                    layoutParamsScheduledHours.weight = 0.50f;
                    layoutParamsTime.weight = 0.00f;
                } else {
                    layoutParamsBookHours.weight = 0.25f;
                    layoutParamsScheduledHours.weight = 0.25f;
                    layoutParamsTime.weight = 0.50f;
                }

                if (adapter.isReadOnly) {
                    vh.bookingTypeSpinner.setEnabled(false);
                } else {
                    vh.bookingTypeSpinner.setEnabled(true);
                    // The selection task is posted to the spinner's message queue, so it runs
                    // after this bind returns and after the setSelection call in
                    // bindBookingTypeSpinner.
                    TimeoffRowSelectionTask dropDownTask = new TimeoffRowSelectionTask(vh, adapter, position);
                    vh.bookingTypeSpinner.post(dropDownTask);
                }

            } else {
                // A row with no booking types shows only its date. The spinner keeps its space but
                // is invisible, the hours and time views are hidden, and the background goes back
                // to white.
                vh.bookingTypeSpinner.setVisibility(View.INVISIBLE);
                vh.scheduledHoursView.setVisibility(View.GONE);
                vh.bookHoursView.setVisibility(View.GONE);
                vh.container.setBackgroundResource(ColorIds.white);
                vh.timeRangeView.setVisibility(View.GONE);
            }

            if (row.bookingDurationTypes != null) {
                Time1 time1 = row.startingAtTime;
                Time1 time2 = row.returningAtTime;

                // Each time is put into today's calendar with hour, minute and second set, then
                // formatted as 12-hour text. For example, 13:05:00 becomes "01:05 PM". A missing
                // time shows the select prompt when editable, or blank text when read-only.
                if (time1 != null) {
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time1.hour);
                    calendar.set(Calendar.MINUTE, time1.minute);
                    calendar.set(Calendar.SECOND, time1.second);
                    vh.startTimeText.setText(AppUtils.formatDate("hh:mm aa", calendar));
                    vh.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                } else {
                    if (!adapter.isReadOnly) {
                        vh.startTimeText.setText(AppUtils.getStringSafe(adapter.context, StringResources.select));
                        vh.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    } else {
                        vh.startTimeText.setText("");
                    }
                }

                if (time2 != null) {
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time2.hour);
                    calendar.set(Calendar.MINUTE, time2.minute);
                    calendar.set(Calendar.SECOND, time2.second);
                    vh.returnTimeText.setText(AppUtils.formatDate("hh:mm aa", calendar));
                    vh.returnTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                } else {
                    if (!adapter.isReadOnly) {
                        vh.returnTimeText.setText(AppUtils.getStringSafe(adapter.context, StringResources.select));
                        vh.returnTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    } else {
                        vh.returnTimeText.setText("");
                    }
                }

                // One listener instance serves both time fields and only knows the position. The
                // tags below encode which field was tapped and the row position, for example
                // starting_at_3.
                MultidayTimeoffListeners.TimeClickListener timeClickListener = new MultidayTimeoffListeners.TimeClickListener(adapter, position);
                vh.startTimeText.setOnClickListener(timeClickListener);
                vh.returnTimeText.setOnClickListener(timeClickListener);

                vh.startTimeText.setTag("starting_at_" + position);
                vh.returnTimeText.setTag("returning_at_" + position);

                // When editable, the labels get the editable colour and the return field gets the
                // editable background. When read-only, every time text and label turns grey and
                // the hours field gets the non-editable background.
                if (!adapter.isReadOnly) {
                    vh.startTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                    vh.returnTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                    Drawable drawable = ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_editable);
                    vh.returnTimeView.setBackground(drawable);
                } else {
                    vh.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.startTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.returnTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.returnTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.bookHoursEditText.setBackground(ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_non_editable));
                }
            } else {
                // Without booking types, the time fields lose their listeners so that a recycled
                // holder can't open a picker for this row.
                vh.startTimeText.setOnClickListener(null);
                vh.returnTimeText.setOnClickListener(null);
            }
        } else {
            if (row.bookingDurationTypes != null) {
                // The plain layout uses the schedule and booking label strings. As in the enhanced
                // branch, a measurement unit other than work-days or hours leaves the labels
                // unchanged.
                if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:work-days".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {
                    vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.schedule_units_label, new StringBuilder("")), adapter.context.getString(StringResources.days)));
                    if (adapter.isEnhancedLayout()) {
                        vh.bookUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.booking_units_label, new StringBuilder("")), adapter.context.getString(StringResources.days)));
                    } else {
                        vh.bookUnitsLabel.setText(adapter.context.getString(StringResources.days));
                    }
                } else if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:hours".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {
                    vh.scheduledUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.schedule_units_label, new StringBuilder("")), adapter.context.getString(StringResources.hours)));
                    if (adapter.isEnhancedLayout()) {
                        vh.bookUnitsLabel.setText(String.format(com.google.common.base.StringListHelpers.appendString(adapter.context, StringResources.booking_units_label, new StringBuilder("")), adapter.context.getString(StringResources.hours)));
                    } else {
                        vh.bookUnitsLabel.setText(adapter.context.getString(StringResources.hours));
                    }
                }
                bindBookingAmounts(adapter, row, vh, row.bookingDurationTypes.get(row.getBookingTypeSelection()));
            }

            if (row.bookingDurationTypes != null) {
                bindBookingTypeSpinner(adapter, row, vh, position);
                String relativeDurationUri = row.bookingDurationTypes.get(row.getBookingTypeSelection()).relativeDurationUri;
                // As in the enhanced branch, the hours field is editable only for a partial-day
                // type outside read-only mode.
                if (!adapter.isReadOnly && "urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                    bindBookHoursField(vh, adapter, position);
                } else {
                    vh.bookHoursEditText.setEnabled(false);
                    // In the plain layout, the booked-hours view is hidden unless the type is
                    // partial-day. A read-only partial-day row keeps it visible but disabled.
                    if (!adapter.isEnhancedLayout() && !"urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                        vh.bookHoursView.setVisibility(View.GONE);
                    }
                }

                // Unlike the enhanced branch, this test goes through isWholeDayDuration, so a
                // policy that asks for no start or end time on partial days also hides the time
                // field.
                boolean isWholeDay = isWholeDayDuration(adapter, row.bookingDurationTypes.get(row.getBookingTypeSelection()).relativeDurationUri);
                if (isWholeDay) {
                    vh.timeView.setVisibility(View.GONE);
                } else {
                    vh.timeView.setVisibility(View.VISIBLE);
                    if (adapter.isReadOnly) {
                        vh.startTimeText.setEnabled(false);
                    } else {
                        vh.startTimeText.setEnabled(true);
                    }
                }

                LinearLayout.LayoutParams layoutParamsScheduledHours = (LinearLayout.LayoutParams) vh.timeView.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsBookHours = (LinearLayout.LayoutParams) vh.bookHoursView.getLayoutParams();
                LinearLayout.LayoutParams layoutParamsTime = (LinearLayout.LayoutParams) vh.scheduledHoursView.getLayoutParams();
                // In the plain layout, the scheduled-hours view is hidden and given weight 0,
                // while the time view and the booked-hours view split the row at 0.5 each.
                if (!adapter.isEnhancedLayout()) {
                    vh.scheduledHoursView.setVisibility(View.GONE);
                    layoutParamsScheduledHours.weight = 0.50f;
                    layoutParamsBookHours.weight = 0.50f;
                    layoutParamsTime.weight = 0.00f;
                } else {
                    vh.scheduledHoursView.setVisibility(View.VISIBLE);
                    if (isWholeDayDuration(adapter, relativeDurationUri)) {
                        layoutParamsTime.weight = 0.50f;
                        layoutParamsBookHours.weight = 0.50f;
                        layoutParamsScheduledHours.weight = 0.00f;
                    } else {
                        layoutParamsScheduledHours.weight = 0.33f;
                        layoutParamsTime.weight = 0.33f;
                        layoutParamsBookHours.weight = 0.33f;
                    }
                }

                if (adapter.isReadOnly) {
                    vh.bookingTypeSpinner.setEnabled(false);
                } else {
                    vh.bookingTypeSpinner.setEnabled(true);
                    TimeoffRowSelectionTask dropDownTask = new TimeoffRowSelectionTask(vh, adapter, position);
                    vh.bookingTypeSpinner.post(dropDownTask);
                }

            } else {
                vh.bookingTypeSpinner.setVisibility(View.INVISIBLE);
                vh.scheduledHoursView.setVisibility(View.GONE);
                vh.bookHoursView.setVisibility(View.GONE);
                vh.container.setBackgroundResource(ColorIds.white);
                vh.timeView.setVisibility(View.GONE);
            }

            if (row.bookingDurationTypes != null) {
                Time1 time = null;
                // The plain layout shows one time field. On the end-date row, the row at size
                // minus 5, it shows and edits the returning time, and on every other row it shows
                // the starting time. Its label changes to match.
                if (position == adapter.rows.size() - 5) {

                    if (adapter.isEnhancedLayout()) {
                        vh.startTimeLabel.setText(AppUtils.getStringSafe(adapter.context, StringResources.multiday_returningat_text));
                    } else {
                        vh.startTimeLabel.setText(AppUtils.getStringSafe(adapter.context, StringResources.booktimeoff_endat_label));
                        if (!adapter.isReadOnly) {
                            // The required-time marker is refreshed only for editable rows in the
                            // plain layout.
                            updateStartEndVisibility(adapter, vh);
                        }
                    }
                    time = row.returningAtTime;
                } else {
                    if (adapter.isEnhancedLayout()) {
                        vh.startTimeLabel.setText(AppUtils.getStringSafe(adapter.context, StringResources.multiday_startingat_text));
                    } else {
                        vh.startTimeLabel.setText(AppUtils.getStringSafe(adapter.context, StringResources.booktimeoff_startat_label));
                        if (!adapter.isReadOnly) {
                            updateStartEndVisibility(adapter, vh);
                        }
                    }
                    time = row.startingAtTime;
                }

                // The chosen time is formatted the same way as in the enhanced layout, for example
                // 09:00:00 as "09:00 AM". A missing time shows as empty text, with no select
                // prompt in this layout.
                if (time != null) {
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time.hour);
                    calendar.set(Calendar.MINUTE, time.minute);
                    calendar.set(Calendar.SECOND, time.second);

                    vh.startTimeText.setText(AppUtils.formatDate("hh:mm aa", calendar));
                } else {
                    vh.startTimeText.setText("");
                }

                // This listener is attached to the single time field on every row, including
                // start-date rows.
                MultidayTimeoffListeners.EndTimeClickListener endTimeClickListener = new MultidayTimeoffListeners.EndTimeClickListener(adapter, position);
                vh.startTimeText.setOnClickListener(endTimeClickListener);

                vh.startTimeText.setTag("starting_at_" + position);
                if (!adapter.isReadOnly) {
                    vh.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                    vh.startTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
                    vh.startTimeText.setBackground(ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_editable));
                } else {
                    vh.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.startTimeLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    vh.bookHoursEditText.setBackground(ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_non_editable));
                }
            } else {
                // Without booking types, the single time field loses any listener left over from a
                // recycled binding.
                vh.startTimeText.setOnClickListener(null);
            }
        }
    }

    // Returns Pair(viewable, labelText) for restricted OEF values the current mode may not edit or view, otherwise null
    public static Pair restrictedValueLabel(MultidayTimeoffRecyclerviewAdapter adapter, String uri, String text) {
        // Only values marked restricted are handled, and any other sensitivity class returns null.
        // In read-only mode, a value that can't be viewed returns (false, restricted label). In
        // edit mode, a value that can't be edited returns (canView, text), with the text swapped
        // for the restricted label when viewing isn't allowed.
        if (("urn:ixnerex:data-sensitivity-class:restricted".equals(uri))) {
            if (adapter.isReadOnly) {
                // Missing capabilities, or permission to view, return null here, so the caller
                // shows the real value.
                TimeoffDetails.Capabilities capabilities = adapter.timeoffDetails.getCapabilities();
                if (capabilities != null && !capabilities.canViewRestrictedOEFValues) {
                    return new Pair(false, adapter.context.getString(StringResources.restricted));

                }
            } else if (adapter.isEditMode) {
                TimeoffDetails.Capabilities capabilities = adapter.timeoffDetails.getCapabilities();
                if (capabilities != null && !capabilities.canEditRestrictedOEFValues) {
                    if (!capabilities.canViewRestrictedOEFValues) {
                        text = adapter.context.getString(StringResources.restricted);
                    }
                    return new Pair(capabilities.canViewRestrictedOEFValues, text);
                }
            } else if (adapter.isNewBooking) {
                // A new booking takes its capabilities from the first source row, so sourceRows
                // must not be empty. For example, if it can view but not edit, the result is
                // (false, "-"). If it can do neither, the result is (false, restricted label).
                MultidayTimeoffRow.Capabilities capabilitiesApproval = adapter.sourceRows.get(0).capabilities;
                if (capabilitiesApproval != null && !capabilitiesApproval.canEditRestrictedOEFValues) {
                    if (capabilitiesApproval.canViewRestrictedOEFValues) {
                        text = "-";
                    } else {
                        text = adapter.context.getString(StringResources.restricted);
                    }
                    return new Pair(false, text);
                }
            }
        }
        // Null means either the value isn't restricted or the current mode may use it as is.
        return null;
    }

    public static boolean isWholeDayDuration(MultidayTimeoffRecyclerviewAdapter adapter, String relativeDurationUri) {
        TimeoffTypeDetails timeoffTypeDetails = adapter.timeoffDetails == null || adapter.timeoffDetails.multidayTimeoffDetails == null ? null : adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
        // A policy that asks for no start or end time on partial days makes every type count as
        // whole-day. Otherwise only full-day and none do. Missing details at any level fall
        // through to the URI test.
        if (timeoffTypeDetails != null && "urn:ixnerex:policy:time-off:start-end-time-specification-requirement:no-start-end-time-for-partial-days".equals(timeoffTypeDetails.startEndTimeSpecificationRequirementUri)) {
            return true;
        }
        return "urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(relativeDurationUri);
    }

    /**
     * Sets a field's enabled, focusable and clickable state and its colour from the adapter's
     * read-only flag. When isTagValue is true, only tagValue is touched. Otherwise editText is
     * used if it is non-null, else tv, and when both are null nothing changes.
     */
    public static void applyEditableState(EditText editText, TextView tv, TextView tagValue, boolean isTagValue, MultidayTimeoffRecyclerviewAdapter adapter, ObjectExtensionDefinitionReference1 definition) {
        if (adapter.isReadOnly) {
            if (isTagValue) {
                tagValue.setClickable(false);
                tagValue.setFocusable(false);
                tagValue.setEnabled(false);
                tagValue.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
            } else {
                if (editText != null) {
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setEnabled(false);
                    editText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                } else if (tv != null) {
                    tv.setClickable(false);
                    tv.setFocusable(false);
                    tv.setEnabled(false);
                    tv.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                }
            }
        } else {
            if (isTagValue) {
                tagValue.setClickable(true);
                tagValue.setFocusable(true);
                tagValue.setEnabled(true);
                tagValue.setTextColor(adapter.context.getResources().getColor(ColorIds.darkgray));
                // Any earlier listener is cleared first. A new dispatcher built with code 4 and
                // carrying the field's definition is attached only when a definition is given, so
                // a null definition leaves the tag field with no click action.
                tagValue.setOnClickListener(null);
                if (definition != null) {
                    ClickDispatcher dispatcher = new ClickDispatcher(4);
                    dispatcher.target = adapter;
                    dispatcher.data = definition;
                    tagValue.setOnClickListener(dispatcher);
                }
            } else {
                if (editText != null) {
                    editText.setClickable(true);
                    editText.setFocusable(true);
                    editText.setEnabled(true);
                    editText.setTextColor(adapter.context.getResources().getColor(ColorIds.darkgray));

                } else if (tv != null) {
                    tv.setClickable(true);
                    tv.setFocusable(true);
                    tv.setEnabled(true);
                    tv.setTextColor(adapter.context.getResources().getColor(ColorIds.darkgray));
                }
            }
        }
    }

    // Inflates one OEF item view per field value into the holder's container
    public static void bindExtensionFields(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh, List<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetailsList) {
        // Each value gets a freshly inflated item. Text, numeric, tag, file and, behind a flag,
        // JSON date types are filled and added to the holder's container. Any other type,
        // including a JSON date while the flag is off, is inflated but never added.
        for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails : objectExtensionFieldValueDetailsList) {
            String definitionTypeUri = objectExtensionFieldValueDetails.definition.definitionTypeUri;
            View oefItemView = adapter.layoutInflater.inflate(LayoutIds.time_entry_oef_item, vh.container, false);
            ViewGroup rootView = (ViewGroup) oefItemView.findViewById(ViewIds.oef_root_view);
            TextView oefTitle = (TextView) oefItemView.findViewById(ViewIds.oef_title);

            EditText textValue = (EditText) oefItemView.findViewById(ViewIds.oef_text_value);
            LinearLayout.LayoutParams textValueLp = (LinearLayout.LayoutParams) textValue.getLayoutParams();
            // The inflated widths are replaced with MATCH_PARENT and the divider margins are set
            // to zero, so each item spans the container's full width.
            textValueLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            EditText numericValue = (EditText) oefItemView.findViewById(ViewIds.oef_numeric_value);
            LinearLayout.LayoutParams numericValueLp = (LinearLayout.LayoutParams) numericValue.getLayoutParams();
            numericValueLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView tagValue = (TextView) oefItemView.findViewById(ViewIds.oef_tag_value);
            LinearLayout.LayoutParams tagValueLp = (LinearLayout.LayoutParams) tagValue.getLayoutParams();
            tagValueLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            TextView dateValue = (TextView) oefItemView.findViewById(ViewIds.oef_date_value);

            View divider = oefItemView.findViewById(ViewIds.oef_divider);
            LinearLayout.LayoutParams dividerLp = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerLp.setMarginStart(0);
            dividerLp.setMarginEnd(0);

            View attachmentLinkContainer = (LinearLayout) oefItemView.findViewById(ViewIds.oef_attachment_link_container);

            oefTitle.setText(objectExtensionFieldValueDetails.definition.displayText);
            rootView.setBackgroundColor(ContextCompat.getColor(adapter.context, ColorIds.white));

            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(definitionTypeUri)) {
                textValue.setVisibility(View.VISIBLE);
                // Text values are limited to 255 characters. The watcher is added before setText,
                // so it also receives the initial value.
                textValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});

                if (!adapter.isReadOnly) {
                    textValue.addTextChangedListener(new MultidayTimeoffListeners.TextFieldTextWatcher(objectExtensionFieldValueDetails));
                }
                if (!TextUtils.isEmpty(objectExtensionFieldValueDetails.textValue)) {
                    textValue.setText(objectExtensionFieldValueDetails.textValue);
                } else {
                    if (!adapter.isReadOnly) {
                        // The prompt is read from IxraNixApp.contAct when that is set, and
                        // otherwise from IxraNixApp.getContext(). Every other prompt in this
                        // method uses the same fallback.
                        textValue.setHint(AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.enter_text));
                    } else {
                        textValue.setText("");
                    }
                }

                applyEditableState(textValue, null, null, false, adapter, null);
                vh.container.addView(oefItemView);
            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(definitionTypeUri)) {
                numericValue.setVisibility(View.VISIBLE);

                // The stored number is set before the filter is installed. TextView filters apply
                // to setText, so the initial value is shown exactly as stored.
                if (!TextUtils.isEmpty(objectExtensionFieldValueDetails.numericValue)) {
                    numericValue.setText(objectExtensionFieldValueDetails.numericValue);
                    numericValue.setHint("");
                } else {
                    if (!adapter.isReadOnly) {
                        numericValue.setHint(AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.daily_field_numoef_hint));
                    }
                }

                if (!adapter.isReadOnly) {
                    // The watcher and the decimal range filter are added only when the field is
                    // editable.
                    numericValue.addTextChangedListener(new MultidayTimeoffListeners.NumericFieldTextWatcher(objectExtensionFieldValueDetails, numericValue, 2));
                    numericValue.setFilters(new InputFilter[]{new DecimalRangeInputFilter(14, 4)});
                }

                applyEditableState(numericValue, null, null, false, adapter, null);
                vh.container.addView(oefItemView);
            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(definitionTypeUri)) {
                tagValue.setVisibility(View.VISIBLE);

                // A chosen tag shows its display text. An empty tag shows the select prompt when
                // editable, or blank text when read-only.
                if (objectExtensionFieldValueDetails.tag != null) {
                    ObjectExtensionTagReference1 objectExtensionTag = objectExtensionFieldValueDetails.tag;
                    tagValue.setText(objectExtensionTag.displayText);
                } else {
                    if (!adapter.isReadOnly) {
                        String stringRep = AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.select_prompttext);
                        tagValue.setText(stringRep);
                    } else {
                        tagValue.setText("");
                    }
                }

                applyEditableState(null, null, tagValue, true, adapter, objectExtensionFieldValueDetails.definition);
                vh.container.addView(oefItemView);
            } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(definitionTypeUri)) {
                // In read-only mode, the tag field shows the file text and the item's root is
                // tagged with the definition URI. In edit mode or for a new booking, the
                // attachment container is tagged and filled instead. The item is added in every
                // case, even when neither mode applies and it stays unfilled.
                if (adapter.isReadOnly) {
                    tagValue.setVisibility(View.VISIBLE);
                    rootView.setTag(objectExtensionFieldValueDetails.definition.uri);
                    bindFileExtensionField(adapter, objectExtensionFieldValueDetails, oefItemView);
                } else if (adapter.isNewBooking || adapter.isEditMode) {
                    attachmentLinkContainer.setTag(objectExtensionFieldValueDetails.definition.uri);
                    bindFileExtensionField(adapter, objectExtensionFieldValueDetails, attachmentLinkContainer);
                }
                vh.container.addView(oefItemView);
            } else
                if (adapter.launchDarklyConfigUtil.isTimeOffDateOefEnabled() && "urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(definitionTypeUri) && "urn:ixnerex:json-oef-value-subtype:date".equals(objectExtensionFieldValueDetails.definition.jsonValueType)) {
                    dateValue.setVisibility(View.VISIBLE);

                    if (objectExtensionFieldValueDetails.date != null) {
                        Calendar dateCalendar = Calendar.getInstance();
                        dateCalendar.clear();
                        // The stored month is one-based and Calendar months are zero-based, so one
                        // is subtracted. For example, month 3 is Calendar month 2, and the text is
                        // formatted as "MMM dd, yyyy".
                        dateCalendar.set(objectExtensionFieldValueDetails.date.year, (objectExtensionFieldValueDetails.date.month - 1), objectExtensionFieldValueDetails.date.day);
                        dateValue.setText(ServiceUtils.formatDate("MMM dd, yyyy", dateCalendar));
                    } else {
                        if (!adapter.isReadOnly) {
                            dateValue.setHint(AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.select_date));
                        }
                    }

                    if (!adapter.isReadOnly) {
                        // Editable date fields get a picker listener that carries the field value
                        // and the date view.
                        PickerClickListener pickerClickListener = new PickerClickListener(0);
                        pickerClickListener.context = adapter.context;
                        pickerClickListener.data = objectExtensionFieldValueDetails;
                        pickerClickListener.view = dateValue;
                        dateValue.setOnClickListener(pickerClickListener);
                    }

                    applyEditableState(null, dateValue, null, false, adapter, null);
                    vh.container.addView(oefItemView);
                }
        }
    }

    /**
     * Makes the hours field editable and attaches a watcher that knows the row position. The tag
     * is book_hours_ followed by the position, for example book_hours_4. setFilters replaces any
     * earlier filters with a single decimal filter built with 2.
     */
    public static void bindBookHoursField(MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh, MultidayTimeoffRecyclerviewAdapter adapter, int position) {
        vh.bookHoursEditText.setEnabled(true);
        MultidayTimeoffListeners.HoursTextWatcher bookHoursTextWatcher = new MultidayTimeoffListeners.HoursTextWatcher(adapter, position);
        vh.bookHoursEditText.addTextChangedListener(bookHoursTextWatcher);
        vh.bookHoursEditText.setTag("book_hours_" + position);
        vh.bookHoursEditText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    public static void bindBookingTypeSpinner(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRow row, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh, int position) {
        vh.bookingTypeSpinner.setVisibility(View.VISIBLE);
        vh.bookHoursView.setVisibility(View.VISIBLE);
        // The old listener is cleared before setSelection, so selecting programmatically here
        // doesn't fire a listener left from an earlier binding.
        vh.bookingTypeSpinner.setOnItemSelectedListener(null);
        vh.bookingTypeSpinner.setTag("booking_type_spinner_" + position);
        // Each null step in the details chain gives a null unit URI, and that null is passed to
        // the new spinner adapter.
        String measurementUnitUri = adapter.timeoffDetails == null || adapter.timeoffDetails.multidayTimeoffDetails == null || adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails == null ? null : adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.measurementUnitUri;
        TimeoffTypeAdapter timeoffTypeAdapter = new TimeoffTypeAdapter(adapter.context, measurementUnitUri, adapter.isEnhancedLayout(), adapter.launchDarklyConfigUtil, adapter.timeoffUtil);
        List<BookingDurationType> bookingDurationTypeList = row.bookingDurationTypes;
        vh.bookingTypeSpinner.setAdapter(timeoffTypeAdapter);

        // In read-only mode, every selected type's duration is rewritten from the row's booking
        // hours. For example, 7.5 hours becomes 7 h 30 m 0 s, so the spinner shows the booked
        // amount instead of the type's default.
        if (adapter.isReadOnly) {
            for (BookingDurationType bookingDuration : bookingDurationTypeList) {
                if (bookingDuration.isSelected) {
                    bookingDuration.duration = toCalendarDayDuration(row.bookingHours);
                }
            }
        }

        // The spinner adapter shares the row's own list, not a copy, so changes to the row's types
        // show through it.
        timeoffTypeAdapter.items = bookingDurationTypeList;
        timeoffTypeAdapter.nonEditable = adapter.isReadOnly;
        timeoffTypeAdapter.notifyDataSetChanged();
        // The selection is set with animate false, after the items are in place, using the same
        // index as the rest of the bind.
        vh.bookingTypeSpinner.setSelection(row.getBookingTypeSelection(), false);
    }

    public static void bindBookingAmounts(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRow row, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh, BookingDurationType bookingDuration) {
        // Scheduled hours are shown with two decimals, for example 8 as 8.00.
        vh.scheduledHoursText.setText("" + AppUtils.formatFixedDecimals(2, row.dayScheduleHours));
        // An editable non-partial type shows its own duration converted to decimal hours.
        // Partial-day types and read-only rows show the row's booking hours, because the user or
        // the row decides those.
        if (!adapter.isReadOnly && !"urn:ixnerex:time-off-relative-duration:partial-day".equals(bookingDuration.relativeDurationUri)) {
            vh.bookHoursEditText.setText(AppUtils.formatFixedDecimals(2, DurationConverter.toDecimalHours(bookingDuration.duration)));
        } else {
            vh.bookHoursEditText.setText(AppUtils.formatFixedDecimals(2, row.bookingHours));
        }

        // Only an editable partial-day row gets the editable colours and background. Every other
        // case is grey.
        if (!adapter.isReadOnly && ("urn:ixnerex:time-off-relative-duration:partial-day".equals(bookingDuration.relativeDurationUri))) {
            vh.bookHoursEditText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
            vh.bookUnitsLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_editable));
            vh.bookHoursEditText.setBackground(ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_editable));
        } else {
            vh.bookHoursEditText.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
            vh.bookUnitsLabel.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
            vh.bookHoursEditText.setBackground(ContextCompat.getDrawable(adapter.context, Drawables.multiday_edittext_background_non_editable));
        }

        // A read-only type, such as the synthetic one created in bindTimeoffRow, always shows its
        // stored duration. This overrides the text set above.
        if (bookingDuration.isReadOnly) {
            vh.bookHoursEditText.setText(AppUtils.formatFixedDecimals(2, DurationConverter.toDecimalHours(bookingDuration.duration)));
        }
    }

    public static void updateStartEndVisibility(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder vh) {
        TimeoffTypeDetails timeoffTypeDetails = adapter.timeoffDetails == null || adapter.timeoffDetails.multidayTimeoffDetails == null ? null : adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
        // The required-time marker shows only when the policy asks for start and end times on
        // partial days. Missing details hide it.
        if (timeoffTypeDetails != null && "urn:ixnerex:policy:time-off:start-end-time-specification-requirement:require-start-end-time-for-partial-days".equals(timeoffTypeDetails.startEndTimeSpecificationRequirementUri)) {
            vh.timeRequiredView.setVisibility(View.VISIBLE);
        } else {
            vh.timeRequiredView.setVisibility(View.GONE);
        }
    }

    // Binds file-type OEF fields into the provided container view
    public static void bindFileExtensionField(MultidayTimeoffRecyclerviewAdapter adapter, ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails, View attachmentLinkContainer) {
        // The display text is the file-name entry's value when key values exist, and in that case
        // fileLink is true. When key values are null, the link URI is used instead. Key values
        // that hold no file-name entry leave the text empty, even when a link URI is present.
        String displayText = "";
        boolean fileLink = false;
        if (objectExtensionFieldValueDetails.fileValue != null && objectExtensionFieldValueDetails.fileValue.keyValues != null) {
            for (int j = 0; j < objectExtensionFieldValueDetails.fileValue.keyValues.size(); j++) {
                String keyUri = objectExtensionFieldValueDetails.fileValue.keyValues.get(j).keyUri;
                if (keyUri != null && "urn:ixnerex:binary-object-keyvalue-key:file-name".equals(keyUri)) {
                    displayText = objectExtensionFieldValueDetails.fileValue.keyValues.get(j).value.text;
                    fileLink = true;
                    break;
                }
            }
        } else if (objectExtensionFieldValueDetails.fileValue != null && !TextUtils.isEmpty(objectExtensionFieldValueDetails.fileValue.linkUri)) {
            displayText = objectExtensionFieldValueDetails.fileValue.linkUri;
        }
        // In read-only mode, the given view is searched for the tag field, which can show up to 30
        // lines. A restricted value shows only its label. Otherwise the display text is shown, and
        // a non-empty link URI makes the whole container open that link.
        if (adapter.isReadOnly) {
            TextView tagValue = (TextView) attachmentLinkContainer.findViewById(ViewIds.oef_tag_value);
            tagValue.setSingleLine(false);
            tagValue.setMaxLines(30);

            Pair lockTextPair = restrictedValueLabel(adapter, objectExtensionFieldValueDetails.dataSensitivityClassUri, displayText);
            if (lockTextPair != null) {
                tagValue.setText((String) lockTextPair.second);

            } else {
                tagValue.setText(displayText);
                if (objectExtensionFieldValueDetails.fileValue != null && !TextUtils.isEmpty(objectExtensionFieldValueDetails.fileValue.linkUri)) {
                    PickerClickListener linkPickerClickListener = new PickerClickListener(adapter, objectExtensionFieldValueDetails.fileValue.linkUri, displayText);
                    attachmentLinkContainer.setOnClickListener(linkPickerClickListener);
                    attachmentLinkContainer.setEnabled(true);
                }
            }
        } else if (adapter.isNewBooking || adapter.isEditMode) {
            // A deleted key anywhere in the key values marks the file as removed. The name can
            // then still be found, but it isn't shown as an attachment.
            boolean isFileDeleted = false;
            if (objectExtensionFieldValueDetails.fileValue != null && objectExtensionFieldValueDetails.fileValue.keyValues != null) {
                for (KeyValues keyValue : objectExtensionFieldValueDetails.fileValue.keyValues) {
                    String keyUri = keyValue.keyUri;
                    if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyUri)) {
                        isFileDeleted = true;
                        break;
                    }
                }
            }
            List<String> enabledSourceUris = objectExtensionFieldValueDetails.definition.enabledSourceUris;
            if (enabledSourceUris != null) {
                TextView attachment = (TextView) attachmentLinkContainer.findViewById(ViewIds.oef_attachment);
                EditText link = (EditText) attachmentLinkContainer.findViewById(ViewIds.oef_link);
                ImageView deleteAttachment = (ImageView) attachmentLinkContainer.findViewById(ViewIds.delete_attachment);
                View attachmentLinkDivider = attachmentLinkContainer.findViewById(ViewIds.oef_attachment_link_divider);

                // The divider between the upload and link inputs shows only when exactly two
                // sources are enabled.
                if (enabledSourceUris.size() == 2) {
                    attachmentLinkDivider.setVisibility(View.VISIBLE);
                }
                for (String enabledSourceUri : enabledSourceUris) {
                    if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(enabledSourceUri)) {
                        attachment.setVisibility(View.VISIBLE);

                        // Upload source: a restricted value shows its label on the attachment
                        // view. When it may be viewed, the link input is locked and an existing
                        // link still opens from the container.
                        Pair lockTextPair = restrictedValueLabel(adapter, objectExtensionFieldValueDetails.dataSensitivityClassUri, displayText);
                        if (lockTextPair != null) {
                            attachment.setText((String) lockTextPair.second);
                            if ((boolean) lockTextPair.first) {
                                link.setEnabled(false);
                                link.setClickable(false);
                                link.setHintTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                                // A viewable restricted link still opens from the container
                                if (objectExtensionFieldValueDetails.fileValue != null && !TextUtils.isEmpty(objectExtensionFieldValueDetails.fileValue.linkUri)) {
                                    PickerClickListener attachPickerClickListener = new PickerClickListener(adapter, objectExtensionFieldValueDetails.fileValue.linkUri, displayText);
                                    attachmentLinkContainer.setOnClickListener(attachPickerClickListener);
                                    attachmentLinkContainer.setEnabled(true);
                                }
                            }
                        } else {
                            // An unrestricted upload starts with the upload prompt. An existing,
                            // undeleted file replaces the prompt with its name, locks the link
                            // input and shows the delete control. A tap on the attachment opens
                            // the picker in either case.
                            attachment.setText(AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.uploadfile_prompttext));

                            if (fileLink && !isFileDeleted) {
                                attachment.setText(displayText);

                                link.setEnabled(false);
                                link.setClickable(false);
                                link.setHintTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                                if (deleteAttachment != null) {
                                    deleteAttachment.setVisibility(View.VISIBLE);
                                    deleteAttachment.setOnClickListener(new MultidayTimeoffListeners.FileAttachClickListener(objectExtensionFieldValueDetails, attachmentLinkContainer));
                                }
                            }
                            AttachmentPickerClickListener attachmentLinkListener = new AttachmentPickerClickListener();
                            attachmentLinkListener.adapter = adapter;
                            attachmentLinkListener.fieldDetails = objectExtensionFieldValueDetails;
                            attachment.setOnClickListener(attachmentLinkListener);
                        }
                    } else if ("urn:ixnerex:object-extension-file-definition-source:link".equals(enabledSourceUri)) {
                        // Link source: when the value is restricted and both sources are enabled,
                        // this source is skipped, so only the upload view shows the restricted
                        // label. With the link source alone, the link input shows the label and is
                        // disabled, and a viewable value also gets the URL focus listener.
                        Pair lockTextPair = restrictedValueLabel(adapter, objectExtensionFieldValueDetails.dataSensitivityClassUri, displayText);
                        if (lockTextPair != null) {
                            if (enabledSourceUris.contains("urn:ixnerex:object-extension-file-definition-source:link") && enabledSourceUris.contains("urn:ixnerex:object-extension-file-definition-source:file-upload")) {
                                continue;
                            }
                            link.setVisibility(View.VISIBLE);
                            link.setText((String) lockTextPair.second);
                            link.setEnabled(false);
                            attachment.setClickable(false);
                            attachment.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                            if ((boolean) lockTextPair.first) {
                                link.setOnFocusChangeListener(new MultidayTimeoffListeners.UrlFocusListener(objectExtensionFieldValueDetails, adapter));
                            }
                        } else {
                            // An unrestricted link shows an input with a URL prompt. An existing
                            // link, meaning display text that didn't come from a file name, fills
                            // the input and locks the upload view. The watcher is added after
                            // setText, so it doesn't receive the initial link.
                            link.setVisibility(View.VISIBLE);
                            link.setHint(AppUtils.getStringSafe(IxraNixApp.contAct == null ? IxraNixApp.getContext() : IxraNixApp.contAct, StringResources.enterurl_prompttext));

                            if (!fileLink && !TextUtils.isEmpty(displayText)) {
                                link.setText(displayText);

                                attachment.setEnabled(false);
                                attachment.setClickable(false);
                                attachment.setTextColor(adapter.context.getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                            }
                            link.addTextChangedListener(new MultidayTimeoffListeners.FileLinkTextWatcher(objectExtensionFieldValueDetails, attachment));
                            link.setOnFocusChangeListener(new MultidayTimeoffListeners.UrlFocusListener(objectExtensionFieldValueDetails, adapter));
                        }
                    }
                }
            }
        }
    }
}
