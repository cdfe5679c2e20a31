/*
 * Turns a parsed time-off response mapper into a TimeoffDetails bean by filling the given bean in
 * place. populateTimeoffDetails first builds a MultidayTimeoffDetails with one row per explicit
 * entry for a multiday request, or one or two rows taken from the start and end dates otherwise.
 * It then hands those rows to applyBalanceAndBookingOptions for the balance, the type details and
 * the booking options. After that it copies approval history, converting each UTC timestamp to the
 * device time zone, and then status, custom fields, date details, extension values, type, duration
 * and URI. createBookingDurationTypes turns a list of booking options into selectable duration
 * types, marking the one that matches a row's relative-duration URI. Two branches depend on flags
 * read from the config utility passed in.
 */
package app.timeoff.mapping;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.GenericMapObjects;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingOption;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingOptionsByScheduleDuration;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBalance;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffEntry;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UserExplicitEntryDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.util.TimeoffUtil;

import app.format.DurationConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/*
This class converts the parsed timeoff details mapper into the timeoff details bean
so that the business logic can be easily executed on them.
* */
public class TimeoffDetailsConverter
{

    /**
     * Writes into the caller's timeoffDetails instead of returning a new bean, so any field not
     * reached here keeps whatever value the caller's bean already had. launchDarklyConfigUtil is
     * only read for two flags: one gates JSON date extension values, the other gates the
     * delete-request approval status.
     */
    public static void populateTimeoffDetails( TimeoffDetailsMapper mapperDetails, TimeoffDetails timeoffDetails,
                                               ILaunchDarklyConfigUtil launchDarklyConfigUtil)
    {
        // A null mapper leaves timeoffDetails untouched, including isMultidayTimeoff and the
        // balance fields set at the end.
        if (mapperDetails != null )
        {

            // Copied before the branch because the final filtering step reads the flag back from
            // timeoffDetails, not from the mapper.
            timeoffDetails.isMultidayTimeoff = mapperDetails.isMultiDayTimeOff;
            if (mapperDetails.isMultiDayTimeOff)
            {
                // The multiday details object is attached even when timeOffDetails is null; in
                // that case its row list stays unset and applyBalanceAndBookingOptions skips the
                // per-row work.
                MultidayTimeoffDetails multidayTimeoffDetails = new MultidayTimeoffDetails();
                timeoffDetails.multidayTimeoffDetails = multidayTimeoffDetails;

                if (mapperDetails.timeOffDetails != null)
                {

                    // The list is created before the null check on the explicit entries, so a
                    // request with no entries ends up with an empty row list rather than a null
                    // one.
                    multidayTimeoffDetails.multidayTimeoffRows = new ArrayList<>();
                    List<UserExplicitEntryDetails> multidayDetails = mapperDetails.timeOffDetails.userExplicitEntryDetails;

                    if (multidayDetails != null)
                    {
                        // Each explicit entry becomes exactly one row, in the order the mapper
                        // holds them; the schedule and booking durations are copied per day rather
                        // than derived here.
                        for (UserExplicitEntryDetails details : multidayDetails)
                        {
                            MultidayTimeoffRow multidayTimeoffRow = new MultidayTimeoffRow();

                            if (details.date != null)
                            {
                                multidayTimeoffRow.date = new Date1();
                                multidayTimeoffRow.date.day = details.date.day;
                                // Row dates hold a 0-based month, as Calendar does, while the
                                // source month is 1-based, so a month of 3 becomes 2. The
                                // IxnerexDate copies further down keep the 1-based value, so the
                                // two date forms on the same details object differ by one month.
                                multidayTimeoffRow.date.month = details.date.month - 1;
                                multidayTimeoffRow.date.year = details.date.year;
                            }
                            // Start and return times are optional per entry; a missing one leaves
                            // that row's time field unset.
                            if (details.timeStarted != null)
                            {
                                multidayTimeoffRow.startingAtTime = new Time1();
                                multidayTimeoffRow.startingAtTime.hour = details.timeStarted.hour;
                                multidayTimeoffRow.startingAtTime.minute = details.timeStarted.minute;
                                multidayTimeoffRow.startingAtTime.second = details.timeStarted.second;
                            }
                            if (details.timeEnded != null)
                            {

                                multidayTimeoffRow.returningAtTime = new Time1();
                                multidayTimeoffRow.returningAtTime.hour = details.timeEnded.hour;
                                multidayTimeoffRow.returningAtTime.minute = details.timeEnded.minute;
                                multidayTimeoffRow.returningAtTime.second = details.timeEnded.second;

                            }
                            // dayScheduleHours is the key applyBalanceAndBookingOptions later uses
                            // to look up the booking options for this row, so it has to be set
                            // before that call.
                            multidayTimeoffRow.dayScheduleHours = details.scheduleDuration;
                            multidayTimeoffRow.bookingHours = details.specificDuration;
                            multidayTimeoffRow.relativeDurationUri = details.relativeDurationUri;
                            multidayTimeoffRow.displayText = details.displayText;
                            multidayTimeoffDetails.multidayTimeoffRows.add(multidayTimeoffRow);
                        }

                    }

                }
                // Runs only after all rows exist, because it attaches booking duration types to
                // each row and may add a second row when there is just one.
                applyBalanceAndBookingOptions(mapperDetails, multidayTimeoffDetails);

            }

            else
            {
                //do this for single day time off also.
                //create a multiday details bean and set it in timeoff.
                MultidayTimeoffDetails multidayTimeoffDetails = new MultidayTimeoffDetails();
                // Single-day requests reuse the multiday row model so the same row-based logic
                // further on can be applied to both kinds of request.
                timeoffDetails.multidayTimeoffDetails = multidayTimeoffDetails;
                if (mapperDetails.timeOffDetails != null)
                {
                    multidayTimeoffDetails.multidayTimeoffRows = new ArrayList<>();
                    // Both start and end date details are read without a check, so this path
                    // expects the mapper to carry both whenever timeOffDetails is present.
                    GenericMapObjects.Date start = mapperDetails.timeOffDetails.startDateDetails.date;
                    GenericMapObjects.Date end = mapperDetails.timeOffDetails.endDateDetails.date;

                    List<BookingOption> bookingOptions = null;
                    // Only the first schedule-duration group's options are used for these rows;
                    // with no groups, or a first group without options, bookingOptions stays null
                    // and createBookingDurationTypes returns an empty list.
                    if (mapperDetails.bookingOptionsByScheduleDuration != null
                        && !mapperDetails.bookingOptionsByScheduleDuration.isEmpty()
                        && mapperDetails.bookingOptionsByScheduleDuration.get(0).bookingOptions != null)
                    {
                        bookingOptions = mapperDetails.bookingOptionsByScheduleDuration.get(0).bookingOptions;
                    }
                    // Day, month and year must all match for the request to count as one day; any
                    // difference produces a start row and an end row, and days in between get no
                    // row of their own.
                    if (start.getDay() == end.getDay() && start.getMonth() == end.getMonth() && start.getYear() == end.getYear())
                    {
                        //this is a row with only one row to be displayed.
                        //create the multiday timeoff row
                        MultidayTimeoffRow multidayTimeoffRow = new MultidayTimeoffRow();
                        multidayTimeoffRow.date = new Date1();
                        multidayTimeoffRow.date.day = start.getDay();
                        // Same 0-based month shift as the explicit-entry rows, so a month of 7 is
                        // stored as 6.
                        multidayTimeoffRow.date.month = start.getMonth() - 1;
                        multidayTimeoffRow.date.year = start.getYear();

                        TimeoffDetailsMapper.StartEndDateDetailsData startDetails = mapperDetails.timeOffDetails.startDateDetails;
                        if (startDetails.timeOfDay != null)
                        {
                            multidayTimeoffRow.startingAtTime = new Time1();
                            multidayTimeoffRow.startingAtTime.hour = startDetails.timeOfDay.hour;
                            multidayTimeoffRow.startingAtTime.minute = startDetails.timeOfDay.minute;
                            multidayTimeoffRow.startingAtTime.second = startDetails.timeOfDay.second;
                        }
                        // Booking hours are set only when both the total duration and its
                        // calendar-day part exist; otherwise the row keeps its default
                        // bookingHours.
                        if (startDetails.totalDuration != null && startDetails.totalDuration.calendarDayDuration != null)
                        {
                            // DurationConverter folds the hour, minute and second parts of the
                            // start date's calendar-day duration into the single bookingHours
                            // value the row carries.
                            multidayTimeoffRow.bookingHours = DurationConverter.toHours(startDetails.totalDuration.calendarDayDuration.getHours(), startDetails.totalDuration.calendarDayDuration.getMinutes(), startDetails.totalDuration.calendarDayDuration.getSeconds());

                        }

                        multidayTimeoffRow.relativeDurationUri = startDetails.relativeDurationUri;
                        // An empty or null URI falls back to the partial-day duration, so
                        // createBookingDurationTypes always receives a non-empty URI here and can
                        // mark the partial-day option as selected if one is offered.
                        if(TextUtils.isEmpty(multidayTimeoffRow.relativeDurationUri))
                        {
                            multidayTimeoffRow.relativeDurationUri = "urn:ixnerex:time-off-relative-duration:partial-day";
                        }

                        // These types come from the first option group;
                        // applyBalanceAndBookingOptions replaces them only if a group's schedule
                        // duration equals this row's dayScheduleHours, which this path does not
                        // set.
                        multidayTimeoffRow.bookingDurationTypes = createBookingDurationTypes(multidayTimeoffRow.relativeDurationUri,bookingOptions);
                        multidayTimeoffDetails.multidayTimeoffRows.add(multidayTimeoffRow);


                    }
                    else
                    {
                        //the first row
                        MultidayTimeoffRow multidayTimeoffRow = new MultidayTimeoffRow();
                        // Start row of a two-row request: it gets the start date's time of day as
                        // its starting time and the start date's own duration as its booking
                        // hours.
                        multidayTimeoffRow.date = new Date1();
                        multidayTimeoffRow.date.day = start.getDay();
                        multidayTimeoffRow.date.month = start.getMonth() - 1;
                        multidayTimeoffRow.date.year = start.getYear();


                        TimeoffDetailsMapper.StartEndDateDetailsData startDetails = mapperDetails.timeOffDetails.startDateDetails;
                        if (startDetails.timeOfDay != null)
                        {
                            multidayTimeoffRow.startingAtTime = new Time1();
                            multidayTimeoffRow.startingAtTime.hour = startDetails.timeOfDay.hour;
                            multidayTimeoffRow.startingAtTime.minute = startDetails.timeOfDay.minute;
                            multidayTimeoffRow.startingAtTime.second = startDetails.timeOfDay.second;
                        }
                        if (startDetails.totalDuration != null && startDetails.totalDuration.calendarDayDuration != null)
                        {
                            multidayTimeoffRow.bookingHours = DurationConverter.toHours(startDetails.totalDuration.calendarDayDuration.getHours(), startDetails.totalDuration.calendarDayDuration.getMinutes(), startDetails.totalDuration.calendarDayDuration.getSeconds());

                        }


                        multidayTimeoffRow.relativeDurationUri = startDetails.relativeDurationUri;
                        if(TextUtils.isEmpty(multidayTimeoffRow.relativeDurationUri))
                        {
                            multidayTimeoffRow.relativeDurationUri = "urn:ixnerex:time-off-relative-duration:partial-day";
                        }
                        // Built from the same first-group options as the end row, so both rows
                        // offer the same choices but may mark different ones as selected.
                        multidayTimeoffRow.bookingDurationTypes = createBookingDurationTypes(multidayTimeoffRow.relativeDurationUri,bookingOptions);
                        multidayTimeoffDetails.multidayTimeoffRows.add(multidayTimeoffRow);


                        //create the end date row

                        MultidayTimeoffRow endDateTimeoffRow = new MultidayTimeoffRow();
                        // End row of a two-row request, dated with the end date and the same
                        // 0-based month shift.
                        endDateTimeoffRow.date = new Date1();
                        endDateTimeoffRow.date.day = end.getDay();
                        endDateTimeoffRow.date.month = end.getMonth() - 1;
                        endDateTimeoffRow.date.year = end.getYear();



                        TimeoffDetailsMapper.StartEndDateDetailsData endDetails = mapperDetails.timeOffDetails.endDateDetails;
                        // On the end row the time of day is stored as returningAtTime, not
                        // startingAtTime, so the start row carries only a start time and the end
                        // row only a return time.
                        if (endDetails.timeOfDay != null)
                        {
                            endDateTimeoffRow.returningAtTime = new Time1();
                            endDateTimeoffRow.returningAtTime.hour = endDetails.timeOfDay.hour;
                            endDateTimeoffRow.returningAtTime.minute = endDetails.timeOfDay.minute;
                            endDateTimeoffRow.returningAtTime.second = endDetails.timeOfDay.second;
                        }

                        if (endDetails.totalDuration != null && endDetails.totalDuration.calendarDayDuration != null)
                        {
                            // The end row's booking hours come from the end date's own
                            // calendar-day duration, independent of the start row's value.
                            endDateTimeoffRow.bookingHours = DurationConverter.toHours(endDetails.totalDuration.calendarDayDuration.getHours(), endDetails.totalDuration.calendarDayDuration.getMinutes(), endDetails.totalDuration.calendarDayDuration.getSeconds());

                        }
                        endDateTimeoffRow.relativeDurationUri = endDetails.relativeDurationUri;
                        if(TextUtils.isEmpty(endDateTimeoffRow.relativeDurationUri))
                        {
                            // Same partial-day fallback as the start row, applied separately, so
                            // one row can fall back while the other keeps its server URI.
                            endDateTimeoffRow.relativeDurationUri = "urn:ixnerex:time-off-relative-duration:partial-day";
                        }
                        endDateTimeoffRow.bookingDurationTypes = createBookingDurationTypes(endDateTimeoffRow.relativeDurationUri,bookingOptions);
                        multidayTimeoffDetails.multidayTimeoffRows.add(endDateTimeoffRow);

                    }

                }
                // For a same-day request this is where the one row is joined by a second row with
                // the same date, so single-day requests also end with two rows.
                applyBalanceAndBookingOptions(mapperDetails, multidayTimeoffDetails);
            }

            if (mapperDetails.approvalDetails != null )
            {
                //cloning approval details
                ApprovalDetails approvalDetails = new ApprovalDetails();
                // Left null when the mapper has no entries list, in which case the history set
                // below is null rather than empty.
                ArrayList<ApprovalHistory> histories = null;
                if (mapperDetails.approvalDetails.getEntries() != null)
                {
                    histories = new ArrayList<>();
                    int size = mapperDetails.approvalDetails.getEntries().size();
                    // Each entry yields exactly one history item, added to the list before it is
                    // filled so list order always matches entry order.
                    for (int i = 0; i < size; i++)
                    {
                        ApprovalHistory approvalHistory = new ApprovalHistory();
                        histories.add(approvalHistory);

                        TimeOffEntry isv= mapperDetails.approvalDetails.getEntries().get(i);
                        // The action URI is set for every entry; the timestamp, comments and
                        // authority that follow are each set only when present.
                        approvalHistory.setActionUri( isv.getAction().getUri() );

                        if (isv.getTimeStamp() != null && isv.getTimeStamp().getValueInUtc() != null)
                        {
                            // Captured now and applied after the UTC instant is fixed, so the
                            // history shows the approval time in the device's time zone.
                            TimeZone defaultTimeZone = TimeZone.getDefault();

                            int year = isv.getTimeStamp().getValueInUtc().getYear();
                            // The source month is 1-based while Calendar.set expects 0-based
                            // months, so a month of 3 is passed as 2.
                            int month = isv.getTimeStamp().getValueInUtc().getMonth() - 1;
                            int day = isv.getTimeStamp().getValueInUtc().getDay();
                            int hourOfDay = isv.getTimeStamp().getValueInUtc().getHour();
                            int minute = isv.getTimeStamp().getValueInUtc().getMinute();
                            int second = isv.getTimeStamp().getValueInUtc().getSecond();

                            // The fields are set on a UTC calendar so the given hour and minute
                            // are read as UTC wall-clock values.
                            Calendar timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            timestamp.set( year, month, day, hourOfDay, minute, second);

                            // Reading the millis forces the instant to be computed from the fields
                            // in UTC; if the zone were changed first, the fields would be read as
                            // device-local time and the hour would not shift.
                            long milliSeconds = timestamp.getTimeInMillis();
                            timestamp.setTimeInMillis( milliSeconds );

                            // After the zone change, the get calls below recompute the fields from
                            // the same instant in the device zone.
                            timestamp.setTimeZone( defaultTimeZone );

                            ApprovalHistory.ApprovalTimestamp timestampObject = new ApprovalHistory.ApprovalTimestamp();

                            // For example 23:30 UTC on a device two hours ahead of UTC reads back
                            // as 01:30 on the next calendar day, with year, month and day rolling
                            // over as needed.
                            timestampObject.setYear( timestamp.get(Calendar.YEAR) );
                            // Calendar returns a 0-based month, so one is added back to keep the
                            // stored timestamp 1-based like its source.
                            timestampObject.setMonth( timestamp.get(Calendar.MONTH) + 1 );
                            timestampObject.setDay( timestamp.get(Calendar.DAY_OF_MONTH) );
                            timestampObject.setHours( timestamp.get(Calendar.HOUR_OF_DAY) );
                            timestampObject.setMinute( timestamp.get(Calendar.MINUTE) );
                            timestampObject.setSecond( timestamp.get(Calendar.SECOND) );

                            // The zone URI attached here is the one sent with the entry, not the
                            // device zone the fields above were converted to.
                            if (isv.getTimeStamp().getTimeZone() != null)
                            {
                                ApprovalHistory.ApprovalTimeZone approvalTimeZone = new ApprovalHistory.ApprovalTimeZone();
                                approvalTimeZone.setTimeZoneUri( isv.getTimeStamp().getTimeZone().getUri() );
                                timestampObject.setApprovalTimeZone( approvalTimeZone );
                            }

                            approvalHistory.setTimestamp( timestampObject );

                        }
                        if (isv.getComments() != null)
                        {
                            approvalHistory.setComments( isv.getComments() );
                        }

                        // The authority's display text becomes the user name; its URI is copied
                        // only when an acting user is present.
                        if (isv.getAuthority() != null)
                        {
                            approvalHistory.setUserName( isv.getAuthority().getDisplayText() );

                            if (isv.getAuthority().getActingUser() != null)
                                approvalHistory.setUserUri( isv.getAuthority().getActingUser().getUri() );
                        }

                    }
                }

                // The approval details bean is always attached when the mapper has approval
                // details, even if its history is null.
                approvalDetails.setHistory( histories );

                timeoffDetails.setApprovalDetails( approvalDetails );

                // A status nested in the approval details is set first; a top-level approvalStatus
                // below, when present, overwrites it, so the top-level value wins.
                if (mapperDetails.approvalDetails.getApprovalStatus() != null)
                {
                    ApprovalStatus approvalStatus = new ApprovalStatus();
                    approvalStatus.setTextValue( mapperDetails.approvalDetails.getApprovalStatus().getDisplayText() );
                    approvalStatus.setUri( mapperDetails.approvalDetails.getApprovalStatus().getUri() );

                    timeoffDetails.setApprovalStatus( approvalStatus );
                }
            }

            if (mapperDetails.approvalStatus != null)
            {
                ApprovalStatus approvalStatus = new ApprovalStatus();
                approvalStatus.setTextValue( mapperDetails.approvalStatus.getDisplayText() );
                approvalStatus.setUri( mapperDetails.approvalStatus.getUri() );

                timeoffDetails.setApprovalStatus( approvalStatus );
            }

            // Capabilities, expected approvers and permitted actions are handed over as the
            // mapper's own references, not rebuilt, and null values leave the bean's existing
            // values in place.
            if (mapperDetails.capabilities != null)
            {
                timeoffDetails.setCapabilities( mapperDetails.capabilities );
            }

            if (mapperDetails.expectedApprovers != null)
            {
                timeoffDetails.setExpectedApprovers( mapperDetails.expectedApprovers );
            }

            if (mapperDetails.permittedApprovalActions != null)
            {
                timeoffDetails.setPermittedApprovalActions( mapperDetails.permittedApprovalActions );
            }

            if (mapperDetails.timeOffDetails != null)
            {
                if(mapperDetails.timeOffDetails.associatedTimesheet != null)
                {
                    // A fresh AssociatedTimesheet is built from the display text, slug and URI
                    // only.
                    TimeoffDetails.AssociatedTimesheet associatedTimesheet = new TimeoffDetails.AssociatedTimesheet();
                    associatedTimesheet.setDisplayText( mapperDetails.timeOffDetails.associatedTimesheet.getDisplayText() );
                    associatedTimesheet.setSlug( mapperDetails.timeOffDetails.associatedTimesheet.getSlug() );
                    associatedTimesheet.setUri( mapperDetails.timeOffDetails.associatedTimesheet.getUri() );

                    timeoffDetails.setAssociatedTimesheet( associatedTimesheet );
                }

                if(mapperDetails.timeOffDetails.comments != null)
                {
                    timeoffDetails.setComments( mapperDetails.timeOffDetails.comments );
                }

                if(mapperDetails.timeOffDetails.customFields != null)
                {
                    // One response is added per mapper entry, so the result has the same size and
                    // order as the source list; a null entry becomes an empty response rather than
                    // being skipped.
                    ArrayList<CustomTimeoffFieldResponse> fields = new ArrayList<>();
                    int size = mapperDetails.timeOffDetails.customFields.size();
                    for(int i=0; i< size; i++)
                    {
                        CustomTimeoffFieldResponse customTimeoffFieldResponse = new CustomTimeoffFieldResponse();
                        TimeoffDetailsMapper.CustomField customFieldData = mapperDetails.timeOffDetails.customFields.get(i);
                        if(customFieldData != null)
                        {
                            BaseCustomField.Field field = new BaseCustomField.Field();
                            // The field's name, group URI, URI and display text are copied from
                            // the entry's nested customField.
                            field.setName( customFieldData.customField.name );
                            field.setGroupUri( customFieldData.customField.groupUri );
                            field.setUri( customFieldData.customField.uri );
                            field.setDisplayText(customFieldData.customField.displayText);

                            customTimeoffFieldResponse.setField( field );
                            // Without a field type only the field itself is copied; text, number,
                            // drop-down and date values are all left unset.
                            if(customFieldData.customFieldType != null)
                            {
                                CustomTimeoffFieldResponse.CustomFieldType customFieldType = new CustomTimeoffFieldResponse.CustomFieldType();
                                customFieldType.setDisplayText( customFieldData.customFieldType.getDisplayText() );
                                customFieldType.setUri( customFieldData.customFieldType.getUri() );

                                customTimeoffFieldResponse.setCustomFieldType( customFieldType );
                                // Text is copied for any known field type, not only text fields,
                                // whenever the source has a value.
                                if(customFieldData.text != null)
                                {
                                    customTimeoffFieldResponse.setText( customFieldData.text );
                                }
                                // The field type URI decides which typed value is kept; only
                                // numeric, drop-down and date types copy a typed value, and any
                                // other type keeps just the field, its type and its text.
                                if("urn:ixnerex:custom-field-type:numeric".equals( customFieldData.customFieldType.getUri() ))
                                {
                                    // A null number stays null; any other numeric value is widened
                                    // to a double.
                                    customTimeoffFieldResponse.setNumber( customFieldData.number == null ? null : customFieldData.number.doubleValue() );
                                }
                                else if("urn:ixnerex:custom-field-type:drop-down".equals( customFieldData.customFieldType.getUri() ))
                                {
                                    customTimeoffFieldResponse.setDropDownOption( customFieldData.dropDownOption );
                                }
                                else if("urn:ixnerex:custom-field-type:date".equals( customFieldData.customFieldType.getUri() ))
                                {
                                    if(customFieldData.date != null)
                                    {
                                        IxnerexDate date = new IxnerexDate();
                                        date.setDay( customFieldData.date.getDay() );
                                        // Custom-field dates keep the source month unchanged,
                                        // unlike the row dates, which are shifted by one.
                                        date.setMonth( customFieldData.date.getMonth() );
                                        date.setYear( customFieldData.date.getYear() );
                                        customTimeoffFieldResponse.setDate( date );
                                    }
                                }
                            }
                        }
                        fields.add( customTimeoffFieldResponse );
                    }

                    timeoffDetails.setCustomFields( fields );
                }

                if(mapperDetails.timeOffDetails.displayText != null)
                {
                    timeoffDetails.setDisplayText( mapperDetails.timeOffDetails.displayText );
                }

                // Without end date details, neither endDateDetails nor the end DateCell is set on
                // the bean.
                if(mapperDetails.timeOffDetails.endDateDetails != null)
                {
                    TimeoffDetails.TimeoffDateDetails endDateDetails = new TimeoffDetails.TimeoffDateDetails();
                    if(mapperDetails.timeOffDetails.endDateDetails.date != null)
                    {
                        IxnerexDate date = new IxnerexDate();
                        date.setDay( mapperDetails.timeOffDetails.endDateDetails.date.getDay() );
                        date.setMonth( mapperDetails.timeOffDetails.endDateDetails.date.getMonth() );
                        date.setYear( mapperDetails.timeOffDetails.endDateDetails.date.getYear() );

                        endDateDetails.setDate( date );

                        // The DateCell wraps the same IxnerexDate instance set on endDateDetails,
                        // so a change made through either is seen by both.
                        Timeoff.DateCell dateCell = new Timeoff.DateCell();
                        dateCell.setDateValue( date );

                        timeoffDetails.setEndDate( dateCell );
                    }
                    // The relative-duration URI is copied as sent, with no partial-day fallback,
                    // unlike the rows built above.
                    endDateDetails.setRelativeDurationUri( mapperDetails.timeOffDetails.endDateDetails.relativeDurationUri );
                    if(mapperDetails.timeOffDetails.endDateDetails.timeOfDay != null)
                    {
                        CalendarDay calendarDay = new CalendarDay();
                        calendarDay.setHours( mapperDetails.timeOffDetails.endDateDetails.timeOfDay.hour );
                        calendarDay.setMinutes( mapperDetails.timeOffDetails.endDateDetails.timeOfDay.minute );
                        calendarDay.setSeconds( mapperDetails.timeOffDetails.endDateDetails.timeOfDay.second );

                        endDateDetails.setTimeOfDay( calendarDay );
                    }
                    // When a total duration is present its calendarDayDuration part is read
                    // without a check, so the two are expected to come together.
                    if(mapperDetails.timeOffDetails.endDateDetails.totalDuration != null)
                    {
                        WorkdayDurationValue workdayDurationValue = new WorkdayDurationValue();
                        CalendarDay calendarDayDuration = new CalendarDay();
                        calendarDayDuration.setHours( mapperDetails.timeOffDetails.endDateDetails.totalDuration.calendarDayDuration.getHours() );
                        calendarDayDuration.setMinutes( mapperDetails.timeOffDetails.endDateDetails.totalDuration.calendarDayDuration.getMinutes() );
                        calendarDayDuration.setSeconds( mapperDetails.timeOffDetails.endDateDetails.totalDuration.calendarDayDuration.getSeconds() );
                        workdayDurationValue.setCalendarDayDuration( calendarDayDuration );

                        // Decimal workdays is the one part of the duration that is optional; when
                        // null the setter is not called and the new value keeps its default.
                        Double decimalWorkdays = mapperDetails.timeOffDetails.endDateDetails.totalDuration.decimalWorkdays;
                        if (decimalWorkdays != null)
                        {
                            workdayDurationValue.setDecimalWorkdays( decimalWorkdays );
                        }

                        // The hours, minutes, seconds and workdays parts of the end date's total
                        // duration are copied as they are.
                        workdayDurationValue.setHours( mapperDetails.timeOffDetails.endDateDetails.totalDuration.hours );
                        workdayDurationValue.setMinutes( mapperDetails.timeOffDetails.endDateDetails.totalDuration.minutes );
                        workdayDurationValue.setSeconds( mapperDetails.timeOffDetails.endDateDetails.totalDuration.seconds );
                        workdayDurationValue.setWorkdays( mapperDetails.timeOffDetails.endDateDetails.totalDuration.workdays );

                        endDateDetails.setTotalDuration( workdayDurationValue );
                    }

                    timeoffDetails.setEndDateDetails( endDateDetails );
                }

                if(mapperDetails.timeOffDetails.owner != null)
                {
                    timeoffDetails.setOwner( mapperDetails.timeOffDetails.owner );
                }

                // The slug is set unconditionally, so a null slug in the mapper clears any slug
                // already on the bean.
                timeoffDetails.setSlug( mapperDetails.timeOffDetails.slug );

                // Everything from here to the URI copy sits inside this block, so extension
                // values, time-off type, total duration and URI are copied only when start date
                // details are present.
                if(mapperDetails.timeOffDetails.startDateDetails != null)
                {
                    TimeoffDetails.TimeoffDateDetails startDateDetails = new TimeoffDetails.TimeoffDateDetails();
                    if(mapperDetails.timeOffDetails.startDateDetails.date != null)
                    {
                        IxnerexDate date = new IxnerexDate();
                        date.setDay( mapperDetails.timeOffDetails.startDateDetails.date.getDay() );
                        date.setMonth( mapperDetails.timeOffDetails.startDateDetails.date.getMonth() );
                        date.setYear( mapperDetails.timeOffDetails.startDateDetails.date.getYear() );

                        startDateDetails.setDate( date );

                        // As with the end date, the DateCell and startDateDetails share one
                        // IxnerexDate instance.
                        Timeoff.DateCell dateCell = new Timeoff.DateCell();
                        dateCell.setDateValue( date );

                        timeoffDetails.setStartDate( dateCell );
                    }
                    // As for the end date, the URI is copied without the partial-day fallback the
                    // rows use.
                    startDateDetails.setRelativeDurationUri( mapperDetails.timeOffDetails.startDateDetails.relativeDurationUri );
                    if(mapperDetails.timeOffDetails.startDateDetails.timeOfDay != null)
                    {
                        CalendarDay calendarDay = new CalendarDay();
                        calendarDay.setHours( mapperDetails.timeOffDetails.startDateDetails.timeOfDay.hour );
                        calendarDay.setMinutes( mapperDetails.timeOffDetails.startDateDetails.timeOfDay.minute );
                        calendarDay.setSeconds( mapperDetails.timeOffDetails.startDateDetails.timeOfDay.second );

                        startDateDetails.setTimeOfDay( calendarDay );
                    }
                    if(mapperDetails.timeOffDetails.startDateDetails.totalDuration != null)
                    {
                        WorkdayDurationValue workdayDurationValue = new WorkdayDurationValue();
                        CalendarDay calendarDayDuration = new CalendarDay();
                        calendarDayDuration.setHours( mapperDetails.timeOffDetails.startDateDetails.totalDuration.calendarDayDuration.getHours() );
                        calendarDayDuration.setMinutes( mapperDetails.timeOffDetails.startDateDetails.totalDuration.calendarDayDuration.getMinutes() );
                        calendarDayDuration.setSeconds( mapperDetails.timeOffDetails.startDateDetails.totalDuration.calendarDayDuration.getSeconds() );
                        workdayDurationValue.setCalendarDayDuration( calendarDayDuration );

                        // The start date's decimal workdays is handled the same way as the end
                        // date's: set only when non-null.
                        Double decimalWorkdays = mapperDetails.timeOffDetails.startDateDetails.totalDuration.decimalWorkdays;
                        if (decimalWorkdays != null)
                        {
                            workdayDurationValue.setDecimalWorkdays( decimalWorkdays );
                        }

                        workdayDurationValue.setHours( mapperDetails.timeOffDetails.startDateDetails.totalDuration.hours );
                        workdayDurationValue.setMinutes( mapperDetails.timeOffDetails.startDateDetails.totalDuration.minutes );
                        workdayDurationValue.setSeconds( mapperDetails.timeOffDetails.startDateDetails.totalDuration.seconds );
                        workdayDurationValue.setWorkdays( mapperDetails.timeOffDetails.startDateDetails.totalDuration.workdays );

                        startDateDetails.setTotalDuration( workdayDurationValue );
                    }

                    timeoffDetails.setStartDateDetails(startDateDetails);

                    if (mapperDetails.timeOffDetails.extensionFieldValues != null)
                    {
                        // Built as new payload objects so the stored list holds only the fields
                        // each value type needs.
                        ArrayList<ObjectExtensionFieldValueDetails1> extensionFieldValues = new ArrayList<>();
                        for (int i = 0, size = mapperDetails.timeOffDetails.extensionFieldValues.size(); i < size; i++)
                        {
                            ObjectExtensionFieldValueDetails1 payloadDetail = new ObjectExtensionFieldValueDetails1();
                            ObjectExtensionFieldValueDetails1 jsonDetail = mapperDetails.timeOffDetails.extensionFieldValues.get(i);
                            // Null entries are skipped, so the result can be shorter than the
                            // source list.
                            if (jsonDetail != null)
                            {
                                // A definition object always exists, even when the source has
                                // none; its definitionTypeUri is then null and the entry falls
                                // through every type check below and is dropped.
                                ObjectExtensionDefinitionReference1 definition = new ObjectExtensionDefinitionReference1();
                                if (jsonDetail.definition != null)
                                {
                                    definition.definitionTypeUri = jsonDetail.definition.definitionTypeUri;
                                    definition.displayText = jsonDetail.definition.displayText;
                                    definition.slug = jsonDetail.definition.slug;
                                    definition.uri = jsonDetail.definition.uri;
                                    definition.jsonValueType = jsonDetail.definition.jsonValueType;
                                }

                                ObjectExtensionFileValues objectExtensionFileValues = new ObjectExtensionFileValues();
                                if (jsonDetail.fileValue != null)
                                {
                                    // The file value's key-value data is passed by reference
                                    // rather than copied entry by entry.
                                    objectExtensionFileValues.identityUri = jsonDetail.fileValue.identityUri;
                                    objectExtensionFileValues.linkUri = jsonDetail.fileValue.linkUri;

                                    objectExtensionFileValues.keyValues = jsonDetail.fileValue.keyValues;
                                }

                                // set every field that we have
                                payloadDetail.definition = definition;
                                payloadDetail.fileValue = objectExtensionFileValues;

                                // The entry-level definition type and sensitivity class are copied
                                // for every kept entry, separately from the nested definition's
                                // type URI used for the checks below.
                                payloadDetail.definitionTypeUri = jsonDetail.definitionTypeUri;
                                payloadDetail.dataSensitivityClassUri = jsonDetail.dataSensitivityClassUri;

                                //below only information related to type of value is needed to save
                                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals( definition.definitionTypeUri ))
                                {
                                    // The numeric value is stored in its string form rather than
                                    // as a number.
                                    payloadDetail.numericValue = jsonDetail.numericValue.toString();
                                    extensionFieldValues.add( payloadDetail );
                                }
                                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals( definition.definitionTypeUri ))
                                {
                                    payloadDetail.textValue = jsonDetail.textValue;
                                    extensionFieldValues.add( payloadDetail );
                                }
                                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals( definition.definitionTypeUri ))
                                {
                                    // A tag-type entry with no tag is still kept, with a null tag.
                                    ObjectExtensionTagReference1 tag = null;
                                    if (jsonDetail.tag != null)
                                    {
                                        tag = new ObjectExtensionTagReference1();

                                        // The tag's definition copies type URI, display text, URI
                                        // and slug but not the JSON value type, unlike the entry's
                                        // own definition.
                                        ObjectExtensionDefinitionReference1 tagDefinition = new ObjectExtensionDefinitionReference1();
                                        if (jsonDetail.tag.definition != null)
                                        {
                                            tagDefinition.definitionTypeUri = jsonDetail.tag.definition.definitionTypeUri;
                                            tagDefinition.displayText = jsonDetail.tag.definition.displayText;
                                            tagDefinition.uri = jsonDetail.tag.definition.uri;
                                            tagDefinition.slug = jsonDetail.tag.definition.slug;
                                        }

                                        tag.definition = tagDefinition;
                                        tag.displayText = jsonDetail.tag.displayText;
                                        tag.slug = jsonDetail.tag.slug;
                                        tag.uri = jsonDetail.tag.uri;
                                    }

                                    payloadDetail.tag = tag;
                                    extensionFieldValues.add( payloadDetail );
                                }
                                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals( definition.definitionTypeUri ))
                                {
                                    //file values additionally keep the definition's enabledSourceUris
                                    definition.enabledSourceUris = jsonDetail.definition.enabledSourceUris;
                                    extensionFieldValues.add( payloadDetail );
                                }
                                else if (launchDarklyConfigUtil.isJsonDateExtensionFieldEnabled() && "urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals( definition.definitionTypeUri )
                                    && "urn:ixnerex:json-oef-value-subtype:date".equals( jsonDetail.definition.jsonValueType ))
                                {
                                    //json date values keep both the jsonValue and the date
                                    payloadDetail.jsonValue = jsonDetail.jsonValue;
                                    payloadDetail.date = jsonDetail.date;
                                    extensionFieldValues.add( payloadDetail );
                                }
                            }
                        }
                        // Both branches at the top create multidayTimeoffDetails, so the list is
                        // attached here, even when it is empty.
                        if (timeoffDetails.multidayTimeoffDetails != null)
                        {
                            timeoffDetails.multidayTimeoffDetails.extensionFieldValues = extensionFieldValues;
                        }
                    }

                    if (mapperDetails.timeOffDetails.timeOffType != null)
                    {
                        // The type is rebuilt from its display text, name, slug and URI.
                        TimeoffType timeoffType = new TimeoffType();
                        timeoffType.setDisplayText( mapperDetails.timeOffDetails.timeOffType.getDisplayText() );
                        timeoffType.setName( mapperDetails.timeOffDetails.timeOffType.getName() );
                        timeoffType.setSlug( mapperDetails.timeOffDetails.timeOffType.getSlug() );
                        timeoffType.setUri( mapperDetails.timeOffDetails.timeOffType.getUri() );

                        timeoffDetails.setTimeoffType( timeoffType );
                    }

                    // The request's total duration is copied the same way as the start and end
                    // date durations, with calendarDayDuration read without a check.
                    if (mapperDetails.timeOffDetails.totalDuration != null)
                    {
                        WorkdayDurationValue workdayDurationValue = new WorkdayDurationValue();
                        CalendarDay calendarDayDuration = new CalendarDay();
                        calendarDayDuration.setHours( mapperDetails.timeOffDetails.totalDuration.calendarDayDuration.getHours() );
                        calendarDayDuration.setMinutes( mapperDetails.timeOffDetails.totalDuration.calendarDayDuration.getMinutes() );
                        calendarDayDuration.setSeconds( mapperDetails.timeOffDetails.totalDuration.calendarDayDuration.getSeconds() );
                        workdayDurationValue.setCalendarDayDuration( calendarDayDuration );

                        // Either branch passes the source decimal workdays through, so a null
                        // value is set as null here, unlike the date-detail durations above, which
                        // skip the setter on null.
                        if (mapperDetails.timeOffDetails.totalDuration != null)
                        {
                            if (mapperDetails.timeOffDetails.totalDuration.decimalWorkdays != null)
                            {
                                workdayDurationValue.setDecimalWorkdays( mapperDetails.timeOffDetails.totalDuration.decimalWorkdays );
                            }
                            else
                            {
                                workdayDurationValue.setDecimalWorkdays( mapperDetails.timeOffDetails.totalDuration.decimalWorkdays );
                            }
                        }

                        workdayDurationValue.setHours( mapperDetails.timeOffDetails.totalDuration.hours );
                        workdayDurationValue.setMinutes( mapperDetails.timeOffDetails.totalDuration.minutes );
                        workdayDurationValue.setSeconds( mapperDetails.timeOffDetails.totalDuration.seconds );
                        workdayDurationValue.setWorkdays( mapperDetails.timeOffDetails.totalDuration.workdays );

                        timeoffDetails.setTotalDuration( workdayDurationValue );
                    }

                    // A null URI leaves any URI already on the bean unchanged.
                    if(mapperDetails.timeOffDetails.uri != null)
                    {
                        timeoffDetails.setUri( mapperDetails.timeOffDetails.uri );
                    }

                }
                // The delete-request approval status is read only while its flag is on; with the
                // flag off the bean's field is left as it was.
                if (launchDarklyConfigUtil.isTimeoffDeleteRequestEnabled())
                {
                    //delete time off request detail
                    if (mapperDetails.timeOffDetails.deleteRequestApprovalStatus != null)
                    {
                        // Only the display text and URI are copied into a new reference.
                        timeoffDetails.deleteRequestApprovalStatus = new BaseReference1AndTargetParameter1();
                        timeoffDetails.deleteRequestApprovalStatus.displayText = mapperDetails.timeOffDetails.deleteRequestApprovalStatus.displayText;
                        timeoffDetails.deleteRequestApprovalStatus.uri = mapperDetails.timeOffDetails.deleteRequestApprovalStatus.uri;
                    }
                }
            }

            // These three values are copied even when timeOffDetails is null, and the balance
            // objects are shared with the mapper rather than copied.
            timeoffDetails.isDeviceSupportedEntryConfiguration = mapperDetails.isDeviceSupportedEntryConfiguration;
            timeoffDetails.timeOffBalanceSummary = mapperDetails.timeOffBalanceSummary;
            timeoffDetails.legacyBalanceInfo = mapperDetails.legacyBalanceInfo;

            // Only single-day requests are filtered; multiday rows keep every booking duration
            // type attached above.
            if(!timeoffDetails.isMultidayTimeoff && timeoffDetails.multidayTimeoffDetails != null)
            {
                // Runs last, after the rows have their final booking duration types and the other
                // fields are filled, since the filter receives the whole timeoffDetails bean.
                TimeoffUtil.filterBookingDurationTypes( timeoffDetails.multidayTimeoffDetails.multidayTimeoffRows,timeoffDetails );
            }


        }
    }

    /**
     * Returns a new raw list of BookingDurationType, one per option in the given order; it is
     * empty when the options are null or the URI is empty, never null.
     */
    public static ArrayList createBookingDurationTypes(String relativeDurationUri, List<BookingOption> bookingOptions)
    {
        ArrayList bookingDurationTypes = new ArrayList();
        // With no URI there is nothing to select, so no types are built at all rather than
        // building an unselected list.
        if(bookingOptions != null && !TextUtils.isEmpty(relativeDurationUri))
        {
            int optionsSize = bookingOptions.size();
            for ( int j = 0; j < optionsSize; j++ )
            {
                BookingDurationType bookingType = new BookingDurationType();
                BookingOption bookingOption = bookingOptions.get( j );
                // Only an exact URI match selects an option; with options for full-day and
                // partial-day and a partial-day URI, just the second item is selected, and several
                // options with the same URI would all be selected.
                if (!TextUtils.isEmpty(relativeDurationUri) && relativeDurationUri.equals(bookingOption.uri))
                {
                    bookingType.isSelected = true;
                }
                bookingType.displayText = bookingOption.displayText;
                bookingType.relativeDurationUri = bookingOption.uri;
                // Display text, URI and duration are copied from the option, so the types mirror
                // the server's option list.
                bookingType.duration = bookingOption.duration;
                bookingDurationTypes.add( bookingType );
            }
        }
        return bookingDurationTypes;
    }


    /**
     * Called once per populateTimeoffDetails run, after the rows are built; it mutates
     * multidayTimeoffDetails and its rows in place.
     */
    public static void applyBalanceAndBookingOptions(TimeoffDetailsMapper mapperDetails, MultidayTimeoffDetails multidayTimeoffDetails)
    {
        TimeoffTypeDetails timeoffTypeDetails = mapperDetails.timeOffTypeDetails;
        // A balance is attached only when the mapper has balance info; its tracking option is
        // filled only when type details are also present.
        if (mapperDetails.timeOffBalanceInfo != null)
        {
            MultidayTimeoffBalance multidayTimeOffBalance = new MultidayTimeoffBalance();
            multidayTimeoffDetails.multidayTimeoffBalance = multidayTimeOffBalance;

            // The balance's requested time is taken from the mapper's time-taken value.
            multidayTimeOffBalance.timeRequested = mapperDetails.timeOffBalanceInfo.timeTaken;
            multidayTimeOffBalance.timeRemaining = mapperDetails.timeOffBalanceInfo.timeRemaining;
            if (timeoffTypeDetails!=null)
            {
                multidayTimeOffBalance.balanceTrackingOption = timeoffTypeDetails.timeOffBalanceTrackingOptionUri;
            }
        }
        // Type details are shared with the mapper, not copied, and a null value leaves the
        // existing field unchanged.
        if (timeoffTypeDetails!=null)
        {
            multidayTimeoffDetails.timeoffTypeDetails = timeoffTypeDetails;
        }

        List<BookingOptionsByScheduleDuration> bookingOptionsByScheduleDuration = mapperDetails.bookingOptionsByScheduleDuration;

        // Maps each schedule duration to its booking options so each row can look up the options
        // matching its own day schedule.
        HashMap<Double,List<BookingOption>> scheduleDurationToBookingOptionsMap = new HashMap<Double, List<BookingOption>>();

        if(bookingOptionsByScheduleDuration != null)
        {
            for (BookingOptionsByScheduleDuration options:bookingOptionsByScheduleDuration)
            {
                // Keys are compared with Double.equals, so 8.0 matches only 8.0; if two groups
                // share a duration, the later group's options replace the earlier ones.
                scheduleDurationToBookingOptionsMap.put(options.scheduleDuration,options.bookingOptions);
            }
        }

        List<MultidayTimeoffRow> multidayTimeoffRows = multidayTimeoffDetails.multidayTimeoffRows;
        // A null row list skips both the per-row option assignment and the extra-row step.
        if(multidayTimeoffRows != null){
            for (MultidayTimeoffRow multidayTimeoffRow:multidayTimeoffRows)
            {
                // The lookup uses the row's dayScheduleHours as the key; a HashMap accepts a null
                // key, so a row without that value only matches a group whose schedule duration is
                // also null.
                List<BookingOption> bookingOptions = scheduleDurationToBookingOptionsMap.get( multidayTimeoffRow.dayScheduleHours );
                // Rows without matching options keep the booking duration types they already had,
                // such as those built by createBookingDurationTypes in the single-day path.
                if(bookingOptions != null)
                {
                    ArrayList bookingDurationTypes = new ArrayList();
                    int optionsSize = bookingOptions.size();
                    // Same building and selection rule as createBookingDurationTypes, except that
                    // a row with an empty URI still gets an unselected list here instead of an
                    // empty one.
                    for ( int j = 0; j < optionsSize; j++ )
                    {
                        BookingDurationType bookingType = new BookingDurationType();
                        BookingOption bookingOption = bookingOptions.get( j );
                        if (!TextUtils.isEmpty(multidayTimeoffRow.relativeDurationUri) && multidayTimeoffRow.relativeDurationUri.equals(bookingOption.uri))
                        {
                            bookingType.isSelected = true;
                        }
                        bookingType.displayText = bookingOption.displayText;
                        bookingType.relativeDurationUri = bookingOption.uri;
                        bookingType.duration = bookingOption.duration;
                        bookingDurationTypes.add( bookingType );
                    }

                    multidayTimeoffRow.bookingDurationTypes = bookingDurationTypes;
                }
            }
            //adding one more row with the same date if there is only one row
            if (multidayTimeoffDetails.multidayTimeoffRows.size() == 1)
            {
                // The extra row copies only the date of the first row, whose month is already
                // 0-based and so is copied unchanged; its times, hours, URI and booking types keep
                // their defaults, and it is added after the option loop, so it gets no booking
                // options.
                MultidayTimeoffRow multidayTimeoffRow = new MultidayTimeoffRow();
                multidayTimeoffRow.date =  new Date1();
                multidayTimeoffRow.date.day = multidayTimeoffDetails.multidayTimeoffRows.get( 0 ).date.day;
                multidayTimeoffRow.date.month = multidayTimeoffDetails.multidayTimeoffRows.get( 0 ).date.month;
                multidayTimeoffRow.date.year = multidayTimeoffDetails.multidayTimeoffRows.get( 0 ).date.year;

                multidayTimeoffDetails.multidayTimeoffRows.add( multidayTimeoffRow );
            }
        }
    }

}
