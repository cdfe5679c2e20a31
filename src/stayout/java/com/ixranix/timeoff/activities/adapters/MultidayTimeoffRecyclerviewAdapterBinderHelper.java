/*
 * Binds the rows of a multi-day time-off RecyclerView: the approval-status banner, each day row,
 * and the object-extension field values, including file attachments. A day row shows its date,
 * booking-duration spinner, booked hours and start/end times. Every method is static and reads its
 * state from the adapter passed in: rows, timeoffDetails, and the nonEditable, isEditing, isBatch
 * and booking-mode flags. bindTimeoffRow hands work to bindBookingHours, bindBookingTypeSpinner,
 * bindBookHoursField and setStartEndTimeVisibility. bindObjectExtensionFields uses
 * setFieldEditable and bindFileObjectExtension, which asks getRestrictedOefDisplay whether to mask
 * restricted values. The static services must be injected before any bind call, since several
 * methods call the config util directly.
 */
package com.ixranix.timeoff.activities.adapters;

import resources.ColorResources;
import resources.DrawableRes;
import resources.LayoutIds;
import resources.StringBuilderHelper;
import resources.StringIds;
import resources.ViewIds;

import androidx.core.content.ContextCompat;

import timeofflisteners.DayClickListener;
import timeofflisteners.FieldClickListener;
import timeofflisteners.FileUploadClickListener;
import timeofflisteners.RowClickListener;

import android.content.Context;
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
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.MobileUtil;

import listeners.EntryClickListener;

import filters.DecimalPlacesFilter;
import filters.DigitsDecimalFilter;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MultidayTimeoffRecyclerviewAdapterBinderHelper {

    /**
     * Filled by the static injection class rather than per instance. bindApprovalStatus,
     * getRestrictedOefDisplay and bindObjectExtensionFields call this config util directly, so
     * injection must finish before the adapter binds any row, or those calls throw
     * NullPointerException.
     */
    @Inject
    static  ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    static TimeoffUtil timeoffUtil;

    public MultidayTimeoffRecyclerviewAdapterBinderHelper() {
    }

    /**
     * Binds the approval-status row. The banner is filled only when the adapter is in none of the
     * editing, batch or hidden states; otherwise the row's children are removed. The status URI
     * picks the text, background and text colour. With the booking feature on, a waiting delete
     * request also shows the pending-removal notice. A URI other than the four matched leaves the
     * banner text and colours as the view already had them.
     */
    public static void bindApprovalStatus(MultidayTimeoffRecyclerviewAdapter adapter,
                                   RecyclerView.ViewHolder holder) {

        // The holder must be a TimeoffRowViewHolder; any other holder type throws
        // ClassCastException here.
        MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder approvalStatusViewHolder = (MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder) holder;
        if (!adapter.isEditing && !adapter.isBatch && !adapter.isHidden) {

            approvalStatusViewHolder.rowContainer.setVisibility(View.VISIBLE);
            TimeoffDetails timeoffDetailsObj = adapter.timeoffDetails;

            // The booking feature flag decides which view takes the click. rowContainer gets a
            // RowClickListener built with 1 when booking is off, and rootView gets one built with
            // 2 when it is on.
            if(!launchDarklyConfigUtil.isBookingFeatureEnabled()) {
                approvalStatusViewHolder.rowContainer.setOnClickListener(new RowClickListener(adapter,1));
            }else {
                approvalStatusViewHolder.rootView.setOnClickListener(new RowClickListener(adapter, 2));
            }
            // Each link of the chain is checked, so a missing status or URI skips both the
            // colouring and the approval icon visibility step below.
            if (timeoffDetailsObj != null && timeoffDetailsObj.getApprovalStatus() != null && timeoffDetailsObj.getApprovalStatus().getUri() != null) {
                if (timeoffDetailsObj.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:approved")) {
                    approvalStatusViewHolder.approvalText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.approved_text));
                    approvalStatusViewHolder.rootView.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.new_brand_green));
                    approvalStatusViewHolder.approvalText.setTextColor(adapter.context.getResources().getColor(ColorResources.black));
                } else if (timeoffDetailsObj.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:waiting")) {
                    approvalStatusViewHolder.approvalText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.waitingforapproval_text));
                    approvalStatusViewHolder.rootView.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.new_brand_orange));
                    approvalStatusViewHolder.approvalText.setTextColor(adapter.context.getResources().getColor(ColorResources.black));
                } else if (timeoffDetailsObj.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:rejected")) {
                    approvalStatusViewHolder.approvalText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.rejected_text));
                    approvalStatusViewHolder.rootView.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.new_brand_red));
                    approvalStatusViewHolder.approvalText.setTextColor(adapter.context.getResources().getColor(ColorResources.white));
                    // Only the rejected branch changes the icon drawable, using the white
                    // approver-comments icon alongside the white text.
                    approvalStatusViewHolder.approvalIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, DrawableRes.approvercomments_icon_white));
                } else if (timeoffDetailsObj.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:open")) {
                    approvalStatusViewHolder.approvalText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.notsubmitted_text));
                    approvalStatusViewHolder.rootView.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.new_brand_grey));
                    approvalStatusViewHolder.approvalText.setTextColor(adapter.context.getResources().getColor(ColorResources.black));
                }

                // The approval icon is shown only for non-editable details.
                if (adapter.nonEditable) {
                    approvalStatusViewHolder.approvalIcon.setVisibility(View.VISIBLE);
                } else {
                    approvalStatusViewHolder.approvalIcon.setVisibility(View.GONE);
                }
            }

            // A delete request still waiting for approval shows the pending-removal notice. Both
            // view references are null-checked, so a layout without them skips the notice
            // silently.
            if(launchDarklyConfigUtil.isBookingFeatureEnabled() && timeoffDetailsObj != null ){
                BaseReference1AndTargetParameter1 deleteRequestApprovalStatus = timeoffDetailsObj.deleteRequestApprovalStatus;
                if( deleteRequestApprovalStatus != null &&
                        "urn:ixnerex:approval-status:waiting".equals(deleteRequestApprovalStatus.uri)){
                    View deletePendingView = approvalStatusViewHolder.deletePendingView;
                    if(deletePendingView != null ){
                        TextView deletePendingText = approvalStatusViewHolder.deletePendingText;
                        if(deletePendingText != null) {
                            deletePendingView.setVisibility(View.VISIBLE);
                            deletePendingText.setText(StringIds.time_off_delete_pending_removal);
                        }
                    }
                }

            }


        } else {
            // In editing, batch or hidden mode the banner is not shown: all of rowContainer's
            // children are removed instead of changing its visibility.
            approvalStatusViewHolder.rowContainer.removeAllViews();
        }

    }
    
    
    /**
     * Binds the day row at position in adapter.rows. It clears stale book-hours watchers, colours
     * the row and formats the date, then takes one of two paths. Booking mode binds unit labels,
     * the spinner, the hours field and separate start and end times. Otherwise one time field
     * shows the start time, or the returning time on the end row.
     * adapter.timeoffDetails.multidayTimeoffDetails must be non-null whenever the row has booking
     * duration types, because it is dereferenced without a check.
     */
    public static void bindTimeoffRow(MultidayTimeoffRecyclerviewAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder timeoffViewHolder = (MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder) holder;
        MultidayTimeoffRow timeoffObj = adapter.rows.get(position);

        //if row experiences a recycle operation
        if (timeoffViewHolder.bookHoursField.textWatchers != null) {

            //clear any previous textWatcher assigned to book hours edit text field
            for (TextWatcher watcher: timeoffViewHolder.bookHoursField.textWatchers) {
                timeoffViewHolder.bookHoursField.removeTextChangedListener(watcher);
            }
        }

        // In booking mode a day with zero scheduled hours is greyed. Every other row is reset to
        // white, so a recycled view does not keep the grey.
        if (timeoffObj.dayScheduleHours == 0 && adapter.isBookingMode()){

                timeoffViewHolder.rowContainer.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.lightgray3));

        }else {
                timeoffViewHolder.rowContainer.setBackgroundColor(adapter.context.getResources().getColor(ColorResources.white));

        }

        // For a read-only booking whose saved relativeDurationUri matches none of the row's
        // duration types, a selected, read-only type is appended. It is built from the row's own
        // display text and booking hours. This changes the model list, but a later rebind finds
        // the appended entry in the match loop, so it is added only once.
        if (adapter.isBookingMode() && adapter.nonEditable) {
            if (timeoffObj.bookingDurationTypes != null && !TextUtils.isEmpty(timeoffObj.relativeDurationUri)) {
                boolean chk = false;
                for (BookingDurationType duration : timeoffObj.bookingDurationTypes) {
                    if (duration.relativeDurationUri.equals(timeoffObj.relativeDurationUri)) {
                        chk = true;
                        break;
                    }
                }
                if (!chk) {
                    BookingDurationType t = new BookingDurationType();
                    t.relativeDurationUri = timeoffObj.relativeDurationUri;
                    t.displayText = timeoffObj.displayText;
                    t.duration = timeoffObj.bookingHours;
                    t.isSelected = true;
                    t.isReadOnly = true;
                    timeoffObj.bookingDurationTypes.add(t);
                }
            }
        }

        // clear() zeroes every field first so the date carries no leftover time of day. date.month
        // goes straight into Calendar's month field, which counts from 0.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(timeoffObj.date.year, timeoffObj.date.month, timeoffObj.date.day);

        DateFormatSymbols dfs = new DateFormatSymbols();
        //get month name and day
        String[] months = dfs.getShortMonths();
        //days start from SUNDAY(1) through SATURDAY(7)
        String shortWeekDays[] = dfs.getShortWeekdays();
        // DAY_OF_WEEK (1-7) and MONTH (0-11) index the symbol arrays directly, giving text such as
        // "Tue, Jan 7" in an English locale.
        String date = shortWeekDays[cal.get(Calendar.DAY_OF_WEEK)] + ", " + months[cal.get(Calendar.MONTH)] + " " + cal.get(Calendar.DAY_OF_MONTH);
        timeoffViewHolder.dateText.setText(date);
        // Cleared on every bind so a recycled holder never keeps a DayClickListener; only an
        // editable start or end row gets one again below.
        timeoffViewHolder.dateClickArea.setOnClickListener(null);

        // Only index 2 is the start-date row, and index rows.size() - 5 is the end-date row. With
        // 12 rows the end-date row is index 7. With exactly 7 rows both tests hit index 2, and the
        // start label wins because position == 2 is checked first.
        if (position == 2 || position == (adapter.rows.size() - 5)) {
            timeoffViewHolder.dateLabel.setVisibility(View.VISIBLE);
            if (!adapter.nonEditable) {
                timeoffViewHolder.dateText.setTextColor(adapter.context.getResources().getColor(ColorResources.darkgray));
                timeoffViewHolder.dateIcon.setVisibility(View.VISIBLE);
            } else {
                timeoffViewHolder.dateText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                timeoffViewHolder.dateIcon.setVisibility(View.INVISIBLE);
            }
            if (position == 2)
                timeoffViewHolder.dateLabel.setText(adapter.context.getResources().getString(StringIds.timeoff_booking_start_date));
            else if (position == adapter.rows.size() - 5)
                timeoffViewHolder.dateLabel.setText(adapter.context.getResources().getString(StringIds.timeoff_booking_end_date));

            // register click listeners
            //if editable, add date click listener to show date selector.
            if (!adapter.nonEditable) {
                DayClickListener dayClickListener = new DayClickListener();
                dayClickListener.adapter = adapter;
                dayClickListener.position = position;
                timeoffViewHolder.dateClickArea.setOnClickListener(dayClickListener);
            }
        } else {
            timeoffViewHolder.dateIcon.setVisibility(View.INVISIBLE);
            timeoffViewHolder.dateLabel.setVisibility(View.GONE);
            timeoffViewHolder.dateText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
        }

        // Booking-mode path. Unit labels, booked hours, the spinner and the start and end times
        // are bound only when the row has booking duration types. Without them the spinner and
        // time areas are hidden and the time listeners removed.
        if (adapter.isBookingMode()) {
            if (timeoffObj.bookingDurationTypes != null) {
                // getBookingTypeSelection must return an index inside bookingDurationTypes, or get
                // throws IndexOutOfBoundsException.
                int pos = timeoffObj.getBookingTypeSelection();
                BookingDurationType bkType = timeoffObj.bookingDurationTypes.get(pos);

                // Unit labels follow the type's measurement unit. The scheduled label gets the
                // unit word only for full-day or none durations, and an empty string otherwise;
                // the book label always gets it. A null type, or a unit other than hours or
                // work-days, leaves both labels as they were.
                if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:hours".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {

                    if ("urn:ixnerex:time-off-relative-duration:full-day".equals(bkType.relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(bkType.relativeDurationUri)) {
                        timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.scheduled_units_label, new StringBuilder("")), adapter.context.getString(StringIds.hours)));
                    } else {
                        timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.scheduled_units_label, new StringBuilder("")), ""));
                    }
                    timeoffViewHolder.bookUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.book_units_label, new StringBuilder("")), adapter.context.getString(StringIds.hours)));
                } else if (adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails!=null && "urn:ixnerex:time-off-measurement-unit:work-days".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {
                    if ("urn:ixnerex:time-off-relative-duration:full-day".equals(bkType.relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(bkType.relativeDurationUri)) {
                        timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.scheduled_units_label, new StringBuilder("")), adapter.context.getString(StringIds.days)));
                    } else {
                        timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.scheduled_units_label, new StringBuilder("")), ""));
                    }
                    timeoffViewHolder.bookUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.book_units_label, new StringBuilder("")), adapter.context.getString(StringIds.days)));
                }
                bindBookingHours(adapter, timeoffObj, timeoffViewHolder, bkType);
            }

            //Booking Mode
            if (timeoffObj.bookingDurationTypes != null) {
                //Bind the booking duration types
                bindBookingTypeSpinner(adapter, timeoffObj, timeoffViewHolder, position);

                String relativeDurationUri = timeoffObj.bookingDurationTypes.get(timeoffObj.getBookingTypeSelection()).relativeDurationUri;

                //Binding book hours only if editable and a partial day duration is selected
                if (!adapter.nonEditable && "urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                    bindBookHoursField(timeoffViewHolder, adapter, position);
                } else {
                    timeoffViewHolder.bookHoursField.setEnabled(false);
                }
                // Binding time range views for durations other than full day and none
                String relativeDuration = timeoffObj.bookingDurationTypes.get(timeoffObj.getBookingTypeSelection()).relativeDurationUri;
                // Partial durations, meaning anything but full-day or none, show the start and end
                // time pickers, enabled only when the details are editable.
                if (!"urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDuration) && !"urn:ixnerex:time-off-relative-duration:none".equals(relativeDuration)) {
                    timeoffViewHolder.partialDurationContainer.setVisibility(View.VISIBLE);
                    if (adapter.nonEditable) {
                        timeoffViewHolder.startTimeText.setEnabled(false);
                        timeoffViewHolder.endTimeText.setEnabled(false);
                    } else {
                        timeoffViewHolder.startTimeText.setEnabled(true);
                        timeoffViewHolder.endTimeText.setEnabled(true);
                    }
                } else {
                    timeoffViewHolder.partialDurationContainer.setVisibility(View.GONE);
                }

                //Handling the field format when the fields are hidden/shown from/to the views.
                LinearLayout.LayoutParams bookingSpinnerLayoutParams = (LinearLayout.LayoutParams) timeoffViewHolder.spinnerContainer.getLayoutParams();
                LinearLayout.LayoutParams bookingFieldLayoutParams = (LinearLayout.LayoutParams) timeoffViewHolder.weightLayout.getLayoutParams();
                LinearLayout.LayoutParams paramsRow3 = (LinearLayout.LayoutParams) timeoffViewHolder.partialDurationContainer.getLayoutParams();
                timeoffViewHolder.weightLayout.setVisibility(View.VISIBLE);
                // Weights sum to 1 in both cases. A partial duration gives 0.25 to the book field,
                // 0.25 to the spinner and 0.5 to the time row. Full-day or none gives the field
                // and spinner 0.5 each and the time row 0.
                if (!"urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDuration) && !"urn:ixnerex:time-off-relative-duration:none".equals(relativeDuration)) {
                    bookingFieldLayoutParams.weight = 0.25f;
                    bookingSpinnerLayoutParams.weight = 0.25f;
                    paramsRow3.weight = 0.5f;
                } else {
                    bookingFieldLayoutParams.weight = 0.5f;
                    bookingSpinnerLayoutParams.weight = 0.5f;
                    paramsRow3.weight = 0f;
                }

                // Read-only rows get a disabled spinner. Editable and batch rows get a
                // SpinnerPostRunnable posted to the spinner, so it runs after this bind returns
                // rather than during it; a new one is posted on every bind.
                if (adapter.nonEditable) {
                    timeoffViewHolder.bookingTypeSpinner.setEnabled(false);
                } else {//editable state and batch state
                    timeoffViewHolder.bookingTypeSpinner.setEnabled(true);
                    SpinnerPostRunnable spinnerPostRunnable = new SpinnerPostRunnable(timeoffViewHolder, adapter, position);
                    timeoffViewHolder.bookingTypeSpinner.post(spinnerPostRunnable);
                }
            } else {
                // With no duration types, the spinner, its container, the book field layout and
                // the time row are hidden and the background is forced to white.
                timeoffViewHolder.bookingTypeSpinner.setVisibility(View.INVISIBLE);
                timeoffViewHolder.weightLayout.setVisibility(View.GONE);
                timeoffViewHolder.spinnerContainer.setVisibility(View.GONE);
                timeoffViewHolder.rowContainer.setBackgroundResource(ColorResources.white);
                timeoffViewHolder.partialDurationContainer.setVisibility(View.GONE);
            }

            if (timeoffObj.bookingDurationTypes != null) {
                if (timeoffObj.startingAtTime != null) {
                    // Calendar.getInstance() carries today's date; only hour, minute and second
                    // are replaced before formatting with "hh:mm aa". A time of 14:05 shows as
                    // "02:05 PM" in an English locale.
                    Time1 time = timeoffObj.startingAtTime;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time.hour);
                    calendar.set(Calendar.MINUTE, time.minute);
                    calendar.set(Calendar.SECOND, time.second);
                    timeoffViewHolder.startTimeText.setText(MobileUtil.formatDate("hh:mm aa", calendar));
                    timeoffViewHolder.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                } else if (!adapter.nonEditable) {
                    timeoffViewHolder.startTimeText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.select));
                    timeoffViewHolder.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                } else {
                    timeoffViewHolder.startTimeText.setText("");
                }

                if (timeoffObj.returningAtTime != null) {
                    Time1 time = timeoffObj.returningAtTime;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time.hour);
                    calendar.set(Calendar.MINUTE, time.minute);
                    calendar.set(Calendar.SECOND, time.second);
                    timeoffViewHolder.endTimeText.setText(MobileUtil.formatDate("hh:mm aa", calendar));
                    timeoffViewHolder.endTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                } else if (!adapter.nonEditable) {
                    timeoffViewHolder.endTimeText.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.select));
                    timeoffViewHolder.endTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                } else {
                    timeoffViewHolder.endTimeText.setText("");
                }

                // One TimeRangeClickListener serves both time views. Their tags carry the
                // position, for example "starting_at_3" and "returning_at_3".
                MultidayTimeoffListeners.TimeRangeClickListener clickListener = new MultidayTimeoffListeners.TimeRangeClickListener(adapter, position);
                timeoffViewHolder.startTimeText.setOnClickListener(clickListener);
                timeoffViewHolder.endTimeText.setOnClickListener(clickListener);
                timeoffViewHolder.startTimeText.setTag("starting_at_" + position);
                timeoffViewHolder.endTimeText.setTag("returning_at_" + position);

                if (!adapter.nonEditable) {
                    timeoffViewHolder.bookHoursContainer.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_editable));
                    timeoffViewHolder.timeLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                    timeoffViewHolder.hoursUnitLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                } else {
                    timeoffViewHolder.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.timeLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.endTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.hoursUnitLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.bookHoursField.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_non_editable));
                }
            } else {
                // Rows without duration types drop any listener a recycled holder had on the time
                // views.
                timeoffViewHolder.startTimeText.setOnClickListener(null);
                timeoffViewHolder.endTimeText.setOnClickListener(null);
            }
        }else {

            // Non-booking path. The unit labels are set only when the type's unit is work-days or
            // hours.
            if (timeoffObj.bookingDurationTypes != null && adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:work-days".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {


                timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.schedule_units_label, new StringBuilder("")), adapter.context.getString(StringIds.days)));
                if (adapter.isBookingMode()) {
                    timeoffViewHolder.bookUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.booking_units_label, new StringBuilder("")), adapter.context.getString(StringIds.days)));
                } else {
                    timeoffViewHolder.bookUnitsLabel.setText(adapter.context.getString(StringIds.days));
                }
            } else if (timeoffObj.bookingDurationTypes != null && adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null && "urn:ixnerex:time-off-measurement-unit:hours".equals(adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getMeasurementUnitUri())) {

                timeoffViewHolder.scheduleUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.schedule_units_label, new StringBuilder("")), adapter.context.getString(StringIds.hours)));
                if (adapter.isBookingMode()) {
                    timeoffViewHolder.bookUnitsLabel.setText(String.format(StringBuilderHelper.n(adapter.context, StringIds.booking_units_label, new StringBuilder("")), adapter.context.getString(StringIds.hours)));
                } else {
                    timeoffViewHolder.bookUnitsLabel.setText(adapter.context.getString(StringIds.hours));
                }
            }

            if (timeoffObj.bookingDurationTypes != null) {
                int pos = timeoffObj.getBookingTypeSelection();
                BookingDurationType bkType = timeoffObj.bookingDurationTypes.get(pos);
                bindBookingHours(adapter, timeoffObj, timeoffViewHolder, bkType);
            }

            if (timeoffObj.bookingDurationTypes != null) {
                //Bind the booking duration types
                bindBookingTypeSpinner(adapter, timeoffObj, timeoffViewHolder, position);

                String relativeDurationUri = timeoffObj.bookingDurationTypes.get(timeoffObj.getBookingTypeSelection()).relativeDurationUri;

                //Binding book hours only if editable and a partial day duration is selected
                if (!adapter.nonEditable && "urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                    bindBookHoursField(timeoffViewHolder, adapter, position);
                } else {
                    timeoffViewHolder.bookHoursField.setEnabled(false);
                    // Outside booking mode, the spinner container that bindBookingTypeSpinner just
                    // made visible is hidden again unless the duration is partial-day. A read-only
                    // partial-day row therefore keeps it.
                    if (!adapter.isBookingMode() && !"urn:ixnerex:time-off-relative-duration:partial-day".equals(relativeDurationUri)) {
                        timeoffViewHolder.spinnerContainer.setVisibility(View.GONE);
                    }
                }

                // Binding time views unless the duration is a whole day or no start/end time is needed
                boolean isWholeDayDuration = isWholeDayDuration(adapter, timeoffObj.bookingDurationTypes.get(timeoffObj.getBookingTypeSelection()).relativeDurationUri);
                if (isWholeDayDuration) {
                    timeoffViewHolder.durationContainer.setVisibility(View.GONE);
                } else {
                    timeoffViewHolder.durationContainer.setVisibility(View.VISIBLE);
                    if (adapter.nonEditable) {
                        timeoffViewHolder.startTimeText.setEnabled(false);
                    } else {
                        timeoffViewHolder.startTimeText.setEnabled(true);
                    }
                }

                //Handling the field format when the fields are hidden/shown from/to the views.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) timeoffViewHolder.durationContainer.getLayoutParams();
                LinearLayout.LayoutParams bookingSpinnerLayoutParams = (LinearLayout.LayoutParams) timeoffViewHolder.spinnerContainer.getLayoutParams();
                LinearLayout.LayoutParams bookingFieldLayoutParams = (LinearLayout.LayoutParams) timeoffViewHolder.weightLayout.getLayoutParams();
                // Outside booking mode the book field layout is gone, and the time container and
                // spinner split the row 0.5 each.
                if (!adapter.isBookingMode()) {
                    timeoffViewHolder.weightLayout.setVisibility(View.GONE);
                    params.weight = 0.5f;
                    bookingSpinnerLayoutParams.weight = 0.5f;
                    bookingFieldLayoutParams.weight = 0f;
                } else {
                    timeoffViewHolder.weightLayout.setVisibility(View.VISIBLE);
                    if (isWholeDayDuration(adapter, relativeDurationUri)) {
                        bookingFieldLayoutParams.weight = 0.5f;
                        bookingSpinnerLayoutParams.weight = 0.5f;
                        params.weight = 0f;
                    } else {
                        params.weight = 0.33f;
                        bookingFieldLayoutParams.weight = 0.33f;
                        bookingSpinnerLayoutParams.weight = 0.33f;
                    }
                }

                if (adapter.nonEditable) {
                    timeoffViewHolder.bookingTypeSpinner.setEnabled(false);
                } else {//editable state and batch state
                    timeoffViewHolder.bookingTypeSpinner.setEnabled(true);
                    SpinnerPostRunnable spinnerPostRunnable = new SpinnerPostRunnable(timeoffViewHolder, adapter, position);
                    timeoffViewHolder.bookingTypeSpinner.post(spinnerPostRunnable);
                }
            } else {
                timeoffViewHolder.bookingTypeSpinner.setVisibility(View.INVISIBLE);
                timeoffViewHolder.weightLayout.setVisibility(View.GONE);
                timeoffViewHolder.spinnerContainer.setVisibility(View.GONE);
                timeoffViewHolder.rowContainer.setBackgroundResource(ColorResources.white);
                timeoffViewHolder.durationContainer.setVisibility(View.GONE);
            }

            // Displays time for Starting at and returning at (if applicable)
            if (timeoffObj.bookingDurationTypes != null) {
                Time1 timeEntryTime;
                // The end-date row (rows.size() - 5) shows the returning time and every other row
                // the starting time, both in the same startTimeText view. The label wording
                // depends on booking mode.
                if (position == adapter.rows.size() - 5) {
                    if(adapter.isBookingMode()){
                        timeoffViewHolder.timeLabel.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.multiday_returningat_text));
                    }else{
                        timeoffViewHolder.timeLabel.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.booktimeoff_endat_label));
                        // Setting visibility for ending at sections, if editable.
                        if(!adapter.nonEditable){
                            setStartEndTimeVisibility(adapter,timeoffViewHolder);
                        }
                    }
                    timeEntryTime = timeoffObj.returningAtTime;
                } else {
                    if(adapter.isBookingMode()){
                        timeoffViewHolder.timeLabel.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.multiday_startingat_text));
                    }else {
                        timeoffViewHolder.timeLabel.setText(MobileUtil.getStringOrEmpty(adapter.context, StringIds.booktimeoff_startat_label));
                        // Setting visibility for starting at sections, if editable.
                        if(!adapter.nonEditable){
                            setStartEndTimeVisibility(adapter,timeoffViewHolder);
                        }
                    }
                    timeEntryTime = timeoffObj.startingAtTime;
                }
                // As in booking mode, only the time of day is set on today's calendar; a null time
                // leaves the field empty.
                if (timeEntryTime != null) {
                    Time1 time = timeEntryTime;
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, time.hour);
                    calendar.set(Calendar.MINUTE, time.minute);
                    calendar.set(Calendar.SECOND, time.second);
                    timeoffViewHolder.startTimeText.setText(MobileUtil.formatDate("hh:mm aa", calendar));
                } else {
                    timeoffViewHolder.startTimeText.setText("");
                }

                // A new TimeClickListener is attached on each bind. The tag keeps the starting_at_
                // prefix even on the end-date row.
                timeoffViewHolder.startTimeText.setOnClickListener(new MultidayTimeoffListeners.TimeClickListener(adapter, position));
                timeoffViewHolder.startTimeText.setTag("starting_at_" + position);
                if (!adapter.nonEditable) {
                    timeoffViewHolder.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                    timeoffViewHolder.startTimeText.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_editable));
                    timeoffViewHolder.timeLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
                } else {
                    timeoffViewHolder.startTimeText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.timeLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                    timeoffViewHolder.bookHoursField.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_non_editable));
                }
            }else {
                timeoffViewHolder.startTimeText.setOnClickListener(null);
            }

        }
    }

    /**
     * Decides whether a restricted value must be masked. It returns null, meaning show the value
     * as is, unless the restricted-OEF flag is on and the sensitivity class is the restricted URN.
     * Otherwise the mode decides, checked in the order non-editable, editing, batch. The Pair's
     * second item is the text to show, and its first says whether the real value may still be
     * viewed; only the editing case can make it true. For example, editing with canEdit false and
     * canView true returns (true, fieldValue).
     */
    public static Pair getRestrictedOefDisplay(MultidayTimeoffRecyclerviewAdapter adapter, String dataSensitivityClassUri, String fieldValue) {

        Pair hideValue = null;
        if(launchDarklyConfigUtil.isRestrictedOefEnabled() && "urn:ixnerex:data-sensitivity-class:restricted".equals(dataSensitivityClassUri)){

            // Read-only: the value is masked only when the viewer cannot see restricted values; if
            // they can, the null result lets the real value through.
            if(adapter.nonEditable) {
                TimeoffDetails.Capabilities capabilities = adapter.timeoffDetails.getCapabilities();
                if(capabilities != null && !capabilities.canViewRestrictedOEFValues){
                    fieldValue = adapter.context.getString(StringIds.restricted);
                    hideValue = new Pair(Boolean.valueOf(false),fieldValue);
                }

            }else if(adapter.isEditing){
                TimeoffDetails.Capabilities capabilities = adapter.timeoffDetails.getCapabilities();
                if (capabilities != null && !capabilities.canEditRestrictedOEFValues){
                    if(!capabilities.canViewRestrictedOEFValues){
                        fieldValue =  adapter.context.getString(StringIds.restricted);
                    }
                    hideValue = new Pair(Boolean.valueOf(capabilities.canViewRestrictedOEFValues),fieldValue);
                }

            }else if(adapter.isBatch){
                    // Batch mode uses only the first bulk row's capabilities, so bulkRows must be
                    // non-empty. A value the user may view but not edit becomes "-", and one they
                    // may not view becomes the restricted text.
                    MultidayTimeoffRow timeoffRow = adapter.bulkRows.get(0);
                    MultidayTimeoffRow.Capabilities capabilities = timeoffRow.capabilities;
                    if(capabilities != null && !capabilities.canEditRestrictedOEFValues){
                        if(capabilities.canViewRestrictedOEFValues){
                            fieldValue = "-";
                        }else {
                            fieldValue = adapter.context.getString(StringIds.restricted);
                        }
                        hideValue = new Pair(Boolean.valueOf(false),fieldValue);
                    }
                }
            }
            return hideValue;
    }

    /**
     * Returns true when no start/end time should be asked for. A type policy of no start/end time
     * for partial days makes this true for any duration; without it, only the full-day and none
     * URIs do. A null relativeDurationUri with no such policy gives false, and null details at any
     * level are tolerated.
     */
    public static boolean isWholeDayDuration(MultidayTimeoffRecyclerviewAdapter adapter, String relativeDurationUri) {
        TimeoffDetails timeoffDetails = adapter.timeoffDetails;
        TimeoffTypeDetails typeDetails = null;
        if (timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null) {
            typeDetails = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
        }
        if (typeDetails != null && "urn:ixnerex:policy:time-off:start-end-time-specification-requirement:no-start-end-time-for-partial-days".equals(typeDetails.startEndTimeSpecificationRequirementUri)) {
            return true;
        }
        if ("urn:ixnerex:time-off-relative-duration:full-day".equals(relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:none".equals(relativeDurationUri)) {
            return true;
        }
        return false;
    }

    /**
     * Enables or disables one OEF input according to the adapter's nonEditable flag. For a
     * dropdown, textViewData is used and must be non-null. Otherwise editText is preferred,
     * textView is used only when editText is null, and nothing happens if both are null. An
     * editable dropdown loses its old click listener and gets an EntryClickListener built with 5
     * only when definition is non-null.
     */
    public static void setFieldEditable(EditText editText, TextView textView, TextView textViewData, boolean isDropdown, MultidayTimeoffRecyclerviewAdapter adapter,ObjectExtensionDefinitionReference1 definition) {
        if (adapter.nonEditable) {
            if(isDropdown) {
                textViewData.setClickable(false);
                textViewData.setFocusable(false);
                textViewData.setEnabled(false);
                textViewData.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
            }else {
                if (editText != null) {
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setEnabled(false);
                    editText.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                } else if (textView != null) {
                    textView.setClickable(false);
                    textView.setFocusable(false);
                    textView.setEnabled(false);
                    textView.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                }
            }
        } else {

            if(isDropdown){

                textViewData.setClickable(true);
                textViewData.setFocusable(true);
                textViewData.setEnabled(true);
                textViewData.setTextColor(adapter.context.getResources().getColor(ColorResources.darkgray));
                textViewData.setOnClickListener(null);
                if(definition != null) {
                    EntryClickListener dropdownClickListener = new EntryClickListener(5);
                    dropdownClickListener.adapter = adapter;
                    dropdownClickListener.definition = definition;
                    textViewData.setOnClickListener(dropdownClickListener);
                }

            } else if (editText != null) {

                editText.setClickable(true);
                editText.setFocusable(true);
                editText.setEnabled(true);
                editText.setTextColor(adapter.context.getResources().getColor(ColorResources.darkgray));

            } else if (textView != null) {

                textView.setClickable(true);
                textView.setFocusable(true);
                textView.setEnabled(true);
                textView.setTextColor(adapter.context.getResources().getColor(ColorResources.darkgray));

            }

        }
    }

    /**
     * Appends one inflated time_entry_oef_item view per field to holder.rowContainer. Nothing is
     * removed first, so repeated calls for the same holder add duplicates. Each field shows only
     * the input matching its definition type: text, numeric, tag, file, or a JSON date when that
     * flag is on. A field of any other type, or JSON of another subtype, is skipped without a
     * view. Every field's definition must be non-null.
     */
    public static void bindObjectExtensionFields(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder holder, List<ObjectExtensionFieldValueDetails1> fields) {
        Iterator fieldIterator = fields.iterator();
        while(fieldIterator.hasNext()){
            ObjectExtensionFieldValueDetails1 details1 = (ObjectExtensionFieldValueDetails1)fieldIterator.next();
            String type = details1.definition.definitionTypeUri;
            // attachToRoot is false, so the view gets rowContainer's layout params but is added
            // explicitly, and only for the types handled below.
            View oefView = adapter.inflater.inflate(LayoutIds.time_entry_oef_item, holder.rowContainer, false);
             ViewGroup rootView = (ViewGroup)oefView.findViewById(ViewIds.oef_root_view);
            TextView oefTitle = (TextView)oefView.findViewById(ViewIds.oef_title);
            // Widths of -1 (MATCH_PARENT) make the text, numeric and tag inputs fill the row, and
            // the divider's start and end margins are zeroed.
            EditText oefText = (EditText)oefView.findViewById(ViewIds.oef_text_value);
            ((LinearLayout.LayoutParams)oefText.getLayoutParams()).width = -1;
            EditText oefNum = (EditText)oefView.findViewById(ViewIds.oef_numeric_value);
            ((LinearLayout.LayoutParams)oefNum.getLayoutParams()).width = -1;
            TextView oefDropDown = (TextView)oefView.findViewById(ViewIds.oef_tag_value);
            ((LinearLayout.LayoutParams)oefDropDown.getLayoutParams()).width = -1;
            TextView oefDate = oefView.findViewById(ViewIds.oef_date_value);
            View oef_divider = oefView.findViewById(ViewIds.oef_divider);
            ((LinearLayout.LayoutParams)oef_divider.getLayoutParams()).setMarginStart(0);
            ((LinearLayout.LayoutParams)oef_divider.getLayoutParams()).setMarginEnd(0);
            LinearLayout fileContainer = (LinearLayout)oefView.findViewById(ViewIds.oef_attachment_link_container);

            oefTitle.setText(details1.definition.displayText);
            rootView.setBackgroundColor(ContextCompat.getColor(adapter.context, ColorResources.white));

            if("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(type)){
                oefText.setVisibility(View.VISIBLE);
                // The length filter caps text at 255 characters, and setFilters replaces any
                // earlier filters. The watcher is attached before setText, so the initial value
                // also passes through OefTextWatcher.
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(255);
                oefText.setFilters(filterArray);
                if(!adapter.nonEditable){
                    oefText.addTextChangedListener(new MultidayTimeoffListeners.OefTextWatcher(details1));
                }

                if (!TextUtils.isEmpty(details1.textValue)) {
                    oefText.setText(details1.textValue);
                } else if(!adapter.nonEditable) {
                    // appContext is used when set; otherwise getAppContext() supplies the context
                    // for the hint string.
                    Context context =  IxraNixApp.appContext == null ? IxraNixApp.getAppContext() :  IxraNixApp.appContext;
                    oefText.setHint(MobileUtil.getStringOrEmpty(context, StringIds.enter_text));
                }else{
                    oefText.setText("");
                }
                setFieldEditable(oefText, null,null, false,  adapter,null);
                holder.rowContainer.addView(oefView);

            }else if("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(type)){
                oefNum.setVisibility(View.VISIBLE);

                // The value is set before the watcher and DigitsDecimalFilter(14, 4) are attached,
                // so the initial text is neither filtered nor reported. Both are added only for
                // editable details.
                if (!TextUtils.isEmpty(details1.numericValue)) {
                    oefNum.setText(details1.numericValue);
                    oefNum.setHint("");
                } else if(!adapter.nonEditable) {
                    Context context =  IxraNixApp.appContext == null ? IxraNixApp.getAppContext() :  IxraNixApp.appContext;
                    oefNum.setHint(MobileUtil.getStringOrEmpty(context, StringIds.daily_field_numoef_hint));
                }
                if(!adapter.nonEditable){
                    oefNum.addTextChangedListener(new MultidayTimeoffListeners.OefNumericWatcher(details1, oefNum, 2));
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new DigitsDecimalFilter(14, 4);
                    oefNum.setFilters(filterArray);
                }
                setFieldEditable(oefNum, null,null,false, adapter,null);
                holder.rowContainer.addView(oefView);

            }else if("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(type)){
                oefDropDown.setVisibility(View.VISIBLE);

                // A null tag shows the select prompt when editable and an empty string when
                // read-only.
                ObjectExtensionTagReference1 tag = details1.tag;
                if (tag != null) {
                    oefDropDown.setText(tag.displayText);
                } else if(!adapter.nonEditable) {
                    Context context =  IxraNixApp.appContext == null ? IxraNixApp.getAppContext() :  IxraNixApp.appContext;
                    oefDropDown.setText(MobileUtil.getStringOrEmpty(context, StringIds.select_prompttext));
                }else{
                    oefDropDown.setText("");
                }

                setFieldEditable(null,null, oefDropDown, true, adapter,details1.definition);

                holder.rowContainer.addView(oefView);

            }else if("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(type)){
                // Read-only file fields bind into the whole item view, tagged with the definition
                // URI; editable or batch ones bind into the attachment container instead. In any
                // other mode the item is added without file binding.
                if(adapter.nonEditable){
                    oefDropDown.setVisibility(View.VISIBLE);
                    rootView.setTag(details1.definition.uri);
                    bindFileObjectExtension(adapter, details1, oefView);
                }else if(adapter.isBatch || adapter.isEditing){
                    fileContainer.setTag(details1.definition.uri);
                    bindFileObjectExtension(adapter, details1, fileContainer);
                }
                holder.rowContainer.addView(oefView);
            }else if(launchDarklyConfigUtil.isJsonDateOefEnabled() && "urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(type)){

                if("urn:ixnerex:json-oef-value-subtype:date".equals(details1.definition.jsonValueType)){
                    oefDate.setVisibility(View.VISIBLE);
                    if (details1.date != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.clear();

                        // details1.date.month is taken as 1-based. A month of 3 becomes Calendar
                        // index 2, then is formatted as "MMM dd, yyyy".
                        cal.set(details1.date.year, details1.date.month - 1, details1.date.day);

                        oefDate.setText(Util.formatDate("MMM dd, yyyy", cal));
                    } else if (!adapter.nonEditable) {
                        Context context = IxraNixApp.appContext != null ? IxraNixApp.appContext : IxraNixApp.getAppContext();
                        oefDate.setHint(MobileUtil.getStringOrEmpty(context, StringIds.select_date));
                    }

                    if(!adapter.nonEditable){
                        // Editable dates get a FieldClickListener built with 0 that holds the
                        // context, the details and the date view.
                        FieldClickListener dateClickListener = new FieldClickListener(0);
                        dateClickListener.context = adapter.context;
                        dateClickListener.details = details1;
                        dateClickListener.dateView = oefDate;
                        oefDate.setOnClickListener(dateClickListener);
                    }
                    setFieldEditable(null,oefDate, null, false, adapter,null);
                    holder.rowContainer.addView(oefView);
                }

            }



        }

    }

    /**
     * Makes the book-hours field editable for a partial-day row. It attaches a BookHoursWatcher
     * for this position, tags the field "book_hours_" plus the position, and replaces its filters
     * with DecimalPlacesFilter(2). bindTimeoffRow clears the watchers in the field's textWatchers
     * list before it reaches this call.
     */
    public static void bindBookHoursField(MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder timeoffViewHolder, MultidayTimeoffRecyclerviewAdapter adapter, int position) {

        timeoffViewHolder.bookHoursField.setEnabled(true);
        MultidayTimeoffListeners.BookHoursWatcher textWatcher = new MultidayTimeoffListeners.BookHoursWatcher(adapter, position);
        timeoffViewHolder.bookHoursField.addTextChangedListener(textWatcher);
        timeoffViewHolder.bookHoursField.setTag("book_hours_" + position);
        InputFilter inputFilter = new DecimalPlacesFilter(2);
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = inputFilter;
        timeoffViewHolder.bookHoursField.setFilters(inputFilters);

    }

    /**
     * Fills one row's booking-type spinner with a new MultiDayBookingDurationTypesSpinnerAdapter.
     * The adapter is built from the type's measurement unit (null if any level is missing) and the
     * booking-mode flag. The item-selected listener is removed first, so the setSelection at the
     * end cannot reach a listener left from earlier binding. In read-only mode each selected
     * type's duration is overwritten with the row's bookingHours, changing the model list.
     */
    public static void bindBookingTypeSpinner(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRow timeoffObj, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder timeoffViewHolder, int position) {
        timeoffViewHolder.bookingTypeSpinner.setVisibility(View.VISIBLE);
        timeoffViewHolder.spinnerContainer.setVisibility(View.VISIBLE);
        timeoffViewHolder.bookingTypeSpinner.setOnItemSelectedListener(null);
        timeoffViewHolder.bookingTypeSpinner.setTag("booking_type_spinner_" +position);
        String unitUri = null;
        if (adapter.timeoffDetails!=null && adapter.timeoffDetails.multidayTimeoffDetails!=null
                && adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails!=null) {
            TimeoffTypeDetails typeDetails = adapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
            unitUri = typeDetails!=null?typeDetails.measurementUnitUri:null;
        }
       MultiDayBookingDurationTypesSpinnerAdapter spAdapter = new MultiDayBookingDurationTypesSpinnerAdapter(adapter.context,unitUri,adapter.isBookingMode());

        List<BookingDurationType> types = timeoffObj.bookingDurationTypes;

        timeoffViewHolder.bookingTypeSpinner.setAdapter(spAdapter);
        if (adapter.nonEditable) {
            for (BookingDurationType type : types) {
                if (type.isSelected) {
                    type.duration = timeoffObj.bookingHours;
                }
            }
        }

        // The spinner adapter receives the row's own list reference, and notifyDataSetChanged
        // refreshes it after setAdapter.
        spAdapter.bookingDurationTypes = types;
        spAdapter.nonEditable = adapter.nonEditable;
        spAdapter.notifyDataSetChanged();
        int pos = timeoffObj.getBookingTypeSelection();
        // false turns off the selection animation; pos must be a valid index into types.
        timeoffViewHolder.bookingTypeSpinner.setSelection(pos, false);
    }

    /**
     * Shows the day's scheduled hours and the booked amount. An editable row with a non-partial
     * duration shows the duration type's own duration, while read-only or partial-day rows show
     * the row's bookingHours. Only editable partial-day rows get the editable colours and
     * background. A read-only duration type then overrides the text with its own duration, such as
     * the entry appended for a read-only booking in bindTimeoffRow.
     */
    public static void bindBookingHours(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRow timeoffObj, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder timeoffRowViewHolder, BookingDurationType bookingDurationType) {
        timeoffRowViewHolder.dayScheduleText.setText(""+MobileUtil.formatDecimal(2, timeoffObj.dayScheduleHours));

        if (!adapter.nonEditable && !"urn:ixnerex:time-off-relative-duration:partial-day".equals(bookingDurationType.relativeDurationUri)) {
            timeoffRowViewHolder.bookHoursField.setText(MobileUtil.formatDecimal(2, bookingDurationType.duration));
        } else {
            timeoffRowViewHolder.bookHoursField.setText(MobileUtil.formatDecimal(2, timeoffObj.bookingHours));
        }
        if (!adapter.nonEditable && "urn:ixnerex:time-off-relative-duration:partial-day".equals(bookingDurationType.relativeDurationUri)) {
            timeoffRowViewHolder.bookHoursField.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
            timeoffRowViewHolder.bookUnitsLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_editable));
            timeoffRowViewHolder.bookHoursField.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_editable));
        } else {
            timeoffRowViewHolder.bookHoursField.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
            timeoffRowViewHolder.bookUnitsLabel.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
            timeoffRowViewHolder.bookHoursField.setBackground(ContextCompat.getDrawable(adapter.context, DrawableRes.multiday_edittext_background_non_editable));
        }

        if(bookingDurationType.isReadOnly) {
            String strDuration = MobileUtil.formatDecimal(2,bookingDurationType.duration);
            timeoffRowViewHolder.bookHoursField.setText(strDuration);
        }

    }

    /**
     * Shows the required marker for start/end time only when the type policy requires start and
     * end times for partial days; missing details hide it.
     */
    public static void setStartEndTimeVisibility(MultidayTimeoffRecyclerviewAdapter adapter, MultidayTimeoffRecyclerviewAdapter.TimeoffRowViewHolder holder) {

        TimeoffDetails timeoffDetails = adapter.timeoffDetails;
        TimeoffTypeDetails typeDetails = null;
        if (timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null) {
            typeDetails = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
        }
        if (typeDetails != null && "urn:ixnerex:policy:time-off:start-end-time-specification-requirement:require-start-end-time-for-partial-days".equals(typeDetails.startEndTimeSpecificationRequirementUri)) {
            holder.startEndRequiredView.setVisibility(View.VISIBLE);
        } else {
            holder.startEndRequiredView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a file attachment field. resultValue is the text of the first file-name key value.
     * When there are no key values it is the link URI instead; with key values but no file name it
     * stays empty. Read-only mode shows the value, masked if restricted, in the tag view,
     * clickable when a link exists. Editable or batch mode walks the enabled sources to set up the
     * upload prompt, delete icon and link field, and binds nothing when no sources are enabled.
     * Views are looked up inside oefView, so the view passed in must contain them.
     */
    public static void bindFileObjectExtension(MultidayTimeoffRecyclerviewAdapter adapter, ObjectExtensionFieldValueDetails1 details1, View oefView){

        String resultValue = "";
        boolean hasFileName = false;
        boolean isDeleted = false;
        if (details1.fileValue != null && details1.fileValue.keyValues != null) {
            for (int j = 0; j < details1.fileValue.keyValues.size(); j++) {
                if (details1.fileValue.keyValues.get(j).keyUri != null && "urn:ixnerex:binary-object-keyvalue-key:file-name".equals(details1.fileValue.keyValues.get(j).keyUri)) {

                    // A file-name entry must have a non-null value, since its text is read without
                    // a check.
                    resultValue = details1.fileValue.keyValues.get(j).value.text;
                    hasFileName = true;
                    break;
                }
            }
        } else if(details1.fileValue != null && !TextUtils.isEmpty(details1.fileValue.linkUri)){
            resultValue = details1.fileValue.linkUri;
        }

        if (adapter.nonEditable) {

            TextView textView = (TextView)oefView.findViewById(ViewIds.oef_tag_value);
            // Multi-line, up to 30 lines, so a long file name or link is not cut to a single line.
            textView.setSingleLine(false);
            textView.setMaxLines(30);
            Pair hideValue =  getRestrictedOefDisplay(adapter, details1.dataSensitivityClassUri, resultValue);
            if( hideValue != null){
                textView.setText((CharSequence)hideValue.second);
            }else{
                textView.setText(resultValue);

                if (details1.fileValue!=null && !TextUtils.isEmpty(details1.fileValue.linkUri)) {
                    FieldClickListener clickListener = new FieldClickListener(adapter, details1.fileValue.linkUri, resultValue);
                    oefView.setOnClickListener(clickListener);
                    oefView.setEnabled(true);
                }
            }


        }else if (adapter.isBatch || adapter.isEditing) {

            // A deleted marker among the key values stops the stored file name from replacing the
            // upload prompt and keeps the delete icon hidden.
            if (details1.fileValue != null && details1.fileValue.keyValues != null) {
                for (KeyValues file : details1.fileValue.keyValues) {
                    if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(file.keyUri)) {
                        isDeleted = true;
                        break;
                    }
                }
            }

            List<String> enabledUris = details1.definition.enabledSourceUris;

            if(enabledUris != null){
                TextView textView = (TextView)oefView.findViewById(ViewIds.oef_attachment);
                EditText link = (EditText) oefView.findViewById(ViewIds.oef_link);
                ImageView deleteAttachment = (ImageView) oefView.findViewById(ViewIds.delete_attachment);
                View divider = (View)oefView.findViewById(ViewIds.oef_attachment_link_divider);
                // The divider between upload and link appears only when exactly two sources are
                // enabled.
                if(enabledUris.size() == 2){
                    divider.setVisibility(View.VISIBLE);
                }
                for (String source: enabledUris) {
                    if("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(source)){
                        textView.setVisibility(View.VISIBLE);
                        // When the value is masked, the upload text shows the masked value. If the
                        // user may still view it, the link input is disabled and the whole view
                        // opens the stored link. continue skips the upload listener, so a masked
                        // field gets no upload click handler.
                        Pair hideValue =  getRestrictedOefDisplay(adapter, details1.dataSensitivityClassUri, resultValue);
                        if( hideValue != null){
                            textView.setText((CharSequence)hideValue.second);
                            if((Boolean)hideValue.first){
                                link.setEnabled(false);
                                link.setClickable(false);
                                link.setHintTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                                if (details1.fileValue!=null && !TextUtils.isEmpty(details1.fileValue.linkUri)) {
                                    FieldClickListener clickListener = new FieldClickListener(adapter,details1.fileValue.linkUri, resultValue);
                                    oefView.setOnClickListener(clickListener);
                                    oefView.setEnabled(true);
                                }
                            }
                            continue;
                        }

                        Context context =  IxraNixApp.appContext == null ? IxraNixApp.getAppContext() :  IxraNixApp.appContext;

                        // The upload prompt is the default. A file name that exists and is not
                        // deleted replaces it, disables the link input and shows the delete icon.
                        textView.setText( MobileUtil.getStringOrEmpty(context, StringIds.uploadfile_prompttext));

                        if (hasFileName && !isDeleted) {
                            textView.setText(resultValue);
                            link.setEnabled(false);
                            link.setClickable(false);
                            link.setHintTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
                            if (deleteAttachment != null) {
                                deleteAttachment.setVisibility(View.VISIBLE);
                                deleteAttachment.setOnClickListener(new MultidayTimeoffListeners.DeleteAttachmentListener(details1,oefView));
                            }
                        }

                        // The upload listener is attached even when a file name is already shown.
                        FileUploadClickListener clickListener = new FileUploadClickListener();
                        clickListener.adapter = adapter;
                        clickListener.details = details1;
                        textView.setOnClickListener(clickListener);

                    }else if("urn:ixnerex:object-extension-file-definition-source:link".equals(source)){
                        Pair hideValue =  getRestrictedOefDisplay(adapter, details1.dataSensitivityClassUri, resultValue);
                        if( hideValue != null){
                            // With both sources enabled and a masked value, the upload branch has
                            // already shown it, so the link field stays hidden.
                            if(enabledUris.contains("urn:ixnerex:object-extension-file-definition-source:link") && enabledUris.contains("urn:ixnerex:object-extension-file-definition-source:file-upload")){
                                continue;
                            }
                            link.setVisibility(View.VISIBLE);
                            link.setText((CharSequence)hideValue.second);
                            link.setEnabled(false);
                            textView.setClickable(false);
                            textView.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable ));
                            if((Boolean)hideValue.first){
                              link.setOnFocusChangeListener(new MultidayTimeoffListeners.LinkFocusListener(details1, adapter));
                            }

                            continue;
                        }

                        link.setVisibility(View.VISIBLE);
                        Context context =  IxraNixApp.appContext == null ? IxraNixApp.getAppContext() :  IxraNixApp.appContext;
                        link.setHint(MobileUtil.getStringOrEmpty(context, StringIds.enterurl_prompttext));

                        // A value without a file name came from the link URI, so it fills the link
                        // field and the upload text is disabled. The watcher is added after
                        // setText, so LinkTextWatcher does not see the initial value.
                        if (!hasFileName && !TextUtils.isEmpty(resultValue)) {
                            link.setText(resultValue);
                            textView.setEnabled(false);
                            textView.setClickable(false);
                            textView.setTextColor(adapter.context.getResources().getColor(ColorResources.multiday_grey_color_non_editable ));

                        }

                        link.addTextChangedListener(new MultidayTimeoffListeners.LinkTextWatcher(details1, textView));
                        link.setOnFocusChangeListener(new MultidayTimeoffListeners.LinkFocusListener(details1, adapter));
                    }
                }

            }
        }

    }

}
