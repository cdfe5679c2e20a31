/*
 * Turns JSON replies for multi-day time off into display models, using an injected
 * JsonMapperHelper. parseDropDownOptions maps each custom-field drop-down entry to a
 * DropDownOptionUdfData, keeping their order. parseBookingParams indexes the reply's booking
 * options by schedule duration, then builds one MultidayTimeoffRow per scheduled date. Each row
 * gets the options whose duration matches its own, plus the reply's capabilities. A null list in
 * the parsed reply gives a null result rather than an empty one.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.json;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingOption;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingOptionsByScheduleDuration;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomFieldDropDownOptionsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MultidayTimeoffJsonHandler {
    /**
     * Both parsers read JSON through this helper.
     */
    public final JsonMapperHelper jsonMapperHelper;

    @Inject
    public MultidayTimeoffJsonHandler(ObjectMapper jsonFactory, JsonFactory objJSONFactory, JsonMapperHelper jsonMapperHelper) {
        this.jsonMapperHelper = jsonMapperHelper;
    }

    public final ArrayList parseDropDownOptions(String jsonResponse) {
        // When the lenient read returns null, the method returns null too. An empty list gives an
        // empty ArrayList.
        List<CustomFieldDropDownOptionsMapper> dropDownMappers = jsonMapperHelper.readObjectListLenient(CustomFieldDropDownOptionsMapper.class, jsonResponse);
        ArrayList dropDownList = null;
        if (dropDownMappers != null) {
            dropDownList = new ArrayList();
            for (int count = 0; count < dropDownMappers.size(); count++) {
                DropDownOptionUdfData dropDownOptionUdfData = new DropDownOptionUdfData();
                dropDownOptionUdfData.setDropDownName(dropDownMappers.get(count).displayText.toString());
                dropDownOptionUdfData.setDefaultValue(dropDownMappers.get(count).isDefaultValue);
                dropDownOptionUdfData.setEnabled(dropDownMappers.get(count).isEnabled);
                dropDownOptionUdfData.setDropDownUri(dropDownMappers.get(count).uri);
                dropDownList.add(dropDownOptionUdfData);
            }
        }
        return dropDownList;

    }

    public final ArrayList parseBookingParams(String responseText) throws StackOnlyServiceException {

        // The method has no try block and declares StackOnlyServiceException, so whatever the read
        // throws reaches the caller.
        MultidayTimeoffBookingParamsMapper multidayTimeoffBookingParamsMapper = jsonMapperHelper.readObject(MultidayTimeoffBookingParamsMapper.class, responseText);

        List<BookingOptionsByScheduleDuration> listOfBookingOptionsByScheduleDuration = multidayTimeoffBookingParamsMapper.bookingOptionsByScheduleDuration;
        // Maps each schedule duration to its booking options, matched by the key's equals and
        // hashCode. If two entries share a duration, the later one replaces the earlier.
        HashMap<Object, List<BookingOption>> bookingDurationTypeList = new HashMap<>();
        if(listOfBookingOptionsByScheduleDuration != null)
        {
            for(BookingOptionsByScheduleDuration bookingOptionsByScheduleDuration :listOfBookingOptionsByScheduleDuration)
            {
                bookingDurationTypeList.put(bookingOptionsByScheduleDuration.scheduleDuration, bookingOptionsByScheduleDuration.bookingOptions);
            }
        }
        List<MultidayTimeoffBookingParamsMapper.ScheduleInfoByDate> multiDayTimeOffRowSchedule= multidayTimeoffBookingParamsMapper.scheduleInfoByDate;
        // Stays null when the reply has no scheduleInfoByDate list, and the method then returns
        // null.
        ArrayList<MultidayTimeoffRow> multiDayTimeOffRowList = null;

        if( multiDayTimeOffRowSchedule != null)
        {
            multiDayTimeOffRowList = new ArrayList<>();
            for(MultidayTimeoffBookingParamsMapper.ScheduleInfoByDate multiDayTimeOffRowScheduleInstance : multiDayTimeOffRowSchedule)
            {
                MultidayTimeoffRow multidayTimeoffRow =  new MultidayTimeoffRow();
                // This duration is also the lookup key into the index above. A row therefore gets
                // options only when its duration equals a listed scheduleDuration.
                multidayTimeoffRow.dayScheduleHours = multiDayTimeOffRowScheduleInstance.scheduleDuration;
                multidayTimeoffRow.date = new Date1();
                multidayTimeoffRow.date.day = multiDayTimeOffRowScheduleInstance.date.day;

                // The row's month is zero-based
                multidayTimeoffRow.date.month = (multiDayTimeOffRowScheduleInstance.date.month -1);
                multidayTimeoffRow.date.year = multiDayTimeOffRowScheduleInstance.date.year;

                // Capabilities come from the reply level, so every row gets its own object holding
                // the same two flags. Without them in the reply, the row's capabilities field is
                // not set.
                if(multidayTimeoffBookingParamsMapper.capabilities !=null)
                {
                    multidayTimeoffRow.capabilities = new MultidayTimeoffRow.Capabilities();
                    multidayTimeoffRow.capabilities.canViewRestrictedOEFValues = multidayTimeoffBookingParamsMapper.capabilities.canViewRestrictedOEFValues;
                    multidayTimeoffRow.capabilities.canEditRestrictedOEFValues = multidayTimeoffBookingParamsMapper.capabilities.canEditRestrictedOEFValues;
                }
                List<BookingOption> listOfBookingOption = bookingDurationTypeList.get(multidayTimeoffRow.dayScheduleHours);

                // A row whose duration has no entry, or maps to a null option list, gets no
                // bookingDurationTypes list at all.
                if(listOfBookingOption != null)
                {
                    multidayTimeoffRow.bookingDurationTypes= new ArrayList<>();

                    // Option order is kept, so list position decides which option starts selected.
                    for(int count = 0; count < listOfBookingOption.size(); count++)
                    {
                        BookingOption bookingOptions = listOfBookingOption.get(count);
                        BookingDurationType bookingDurationType = new BookingDurationType();

                        // The first booking option is preselected
                        if(count == 0) {
                            bookingDurationType.isSelected = true;
                        }
                        bookingDurationType.displayText = bookingOptions.displayText;
                        bookingDurationType.relativeDurationUri = bookingOptions.uri;
                        bookingDurationType.duration = bookingOptions.duration;

                        multidayTimeoffRow.bookingDurationTypes.add(bookingDurationType);
                    }
                }
                multiDayTimeOffRowList.add(multidayTimeoffRow);
            }

        }

        // A single row gets a second row with the same date and no schedule
        if(multiDayTimeOffRowList != null && multiDayTimeOffRowList.size() == 1) {
            // The padding row copies the first row's month, which is already zero-based, so it is
            // not decremented twice. Its schedule hours, capabilities and duration types are left
            // unset.
            MultidayTimeoffRow multidayTimeoffRow1 =  new MultidayTimeoffRow();
            multidayTimeoffRow1.date = new Date1();
            multidayTimeoffRow1.date.day=multiDayTimeOffRowList.get(0).date.day;
            multidayTimeoffRow1.date.month=multiDayTimeOffRowList.get(0).date.month;
            multidayTimeoffRow1.date.year=multiDayTimeOffRowList.get(0).date.year;
            multiDayTimeOffRowList.add(multidayTimeoffRow1);
        }

        // The result is null, or a list of zero or at least two rows, because a one-row list is
        // always padded to two.
        return multiDayTimeOffRowList;
    }

}
