/*
 * Builds the JSON body for a schedule landing-summary request and unwraps the matching response.
 * getSchedulesLandingRequestJSON puts five entries into a map: an empty sort list, a filter
 * expression tree, a calendar date range, the page size and the column URIs. It then serializes
 * that map with the shared ObjectMapper. Both date sections come from the same startDate and
 * endDate millisecond values, each converted to day, month and year by getIxnerexDate. Any failure
 * while building or serializing is rethrown as JsonOperationException with the message "JSON
 * Error" and the cause's stack trace.
 */
package com.ixranix.evtemex.data.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Expression;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Value;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetMySchedulesLandingSummary2Request;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.evtemex.data.tos.GetMySchedulesLandingSummary2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ShiftJsonHandler {


    /**
     * Created once in the constructor and reused for every request serialization.
     */
    private ObjectMapper objectMapper = null;
    private JsonFactory objJSONFactory = null;


    public ShiftJsonHandler() {
        objectMapper = new ObjectMapper();
        objJSONFactory = new JsonFactory();

    }



    /**
     * Parsing goes to a new JsonMapperHelper on each call, which unwraps the payload into
     * GetMySchedulesLandingSummary2; its JsonOperationException propagates unchanged.
     */
    public GetMySchedulesLandingSummary2 getMySchedulesLandingSummary2Response(String jsonObject) throws JsonOperationException {
        return new JsonMapperHelper().unwrapData(jsonObject,GetMySchedulesLandingSummary2.class);
    }


    public String getSchedulesLandingRequestJSON(GetMySchedulesLandingSummary2Request timeoffsRequest) throws JsonOperationException {

        try {
            Map<String, Object> mySchedulesRequest = new HashMap<>();
            mySchedulesRequest.put("timeOffSort", new ArrayList<>());
            mySchedulesRequest.put("timeOffFilterExpression", getTimeOffFilterExpression(timeoffsRequest));
            // A null request gets past the filter step, which returns null, but fails here on
            // startDate; the general catch below turns that into JsonOperationException.
            mySchedulesRequest.put("timeOffCalendarDateRange", getCalendarDateRangeExpression(getIxnerexDate(timeoffsRequest.startDate),
                    getIxnerexDate(timeoffsRequest.endDate)));
            mySchedulesRequest.put("timeOffPagesize", timeoffsRequest.pageSize);
            mySchedulesRequest.put("timeOffColumnUris", timeoffsRequest.columnUris);
            return objectMapper.writeValueAsString(mySchedulesRequest);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }


    /**
     * Calendar.getInstance uses the device's default time zone, so an instant near midnight can
     * fall on a different day depending on that zone. Calendar months are zero-based, hence the
     * +1: an instant on 5 March reads MONTH as 2 and is stored as month 3.
     */
    private IxnerexDate getIxnerexDate(final long timeInMillis) {
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(timeInMillis);

        final IxnerexDate ixnerexDate = new IxnerexDate();
        ixnerexDate.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        ixnerexDate.setMonth(calendar.get(Calendar.MONTH) + 1);
        ixnerexDate.setYear(calendar.get(Calendar.YEAR));
        return ixnerexDate;
    }


    /**
     * Builds the tree AND(EQUAL(owner filter, session user URI), IN(date-range filter,
     * DateRange(start, end))) and flattens it with getMap into nested maps that the ObjectMapper
     * can write; returns null for a null request.
     */
    private Map<String, Object> getTimeOffFilterExpression(GetMySchedulesLandingSummary2Request timeoffsRequest) {
        Map<String, Object> timeOffFilterExpression = null;

        if (timeoffsRequest != null) {
            Expression topLevelAndExpression = new Expression();
            Expression secondLevelExpression = new Expression();

            secondLevelExpression.setOperatorUri("urn:ixnerex:filter-operator:in");

            Expression valueExpression = new Expression();
            Value value = new Value();
            DateRange dateRange = new DateRange();
            dateRange.setStartDate(getIxnerexDate(timeoffsRequest.startDate));
            dateRange.setEndDate(getIxnerexDate(timeoffsRequest.endDate));
            value.setDateRange(dateRange);
            valueExpression.setValue(value);

            Expression leftFilterExpression = new Expression();
            leftFilterExpression.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-date-range");

            secondLevelExpression.setLeftExpression(leftFilterExpression);
            secondLevelExpression.setRightExpression(valueExpression);

            Expression topLevelLeftExpression = new Expression();
            topLevelLeftExpression.setOperatorUri("urn:ixnerex:filter-operator:equal");

            Expression filterEqualsValueExpression = new Expression();
            Value equalsValue = new Value();
            equalsValue.setUri(SessionManagementHelper.retrieveUserUri());
            filterEqualsValueExpression.setValue(equalsValue);
            topLevelLeftExpression.setRightExpression(filterEqualsValueExpression);

            Expression topLevelLeftLeftExpression = new Expression();
            topLevelLeftLeftExpression.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-owner");
            topLevelLeftExpression.setLeftExpression(topLevelLeftLeftExpression);

            topLevelAndExpression.setLeftExpression(topLevelLeftExpression);
            topLevelAndExpression.setOperatorUri("urn:ixnerex:filter-operator:and");
            topLevelAndExpression.setRightExpression(secondLevelExpression);
            timeOffFilterExpression = topLevelAndExpression.getMap();

        }
        return timeOffFilterExpression;
    }



    /**
     * The two relative-date keys are put with null values so that they appear in the JSON as
     * nulls, since a default ObjectMapper writes null map values.
     */
    private Map<String, Object> getCalendarDateRangeExpression(IxnerexDate startDate, IxnerexDate endDate) {
        Map<String, Object> calendarDateRange = new HashMap<>();

        calendarDateRange.put("relativeDateRangeUri", null);
        calendarDateRange.put("relativeDateRangeAsOfDate", null);

        // Start and end are left out only when null; getIxnerexDate never returns null, so both
        // are always present when called from getSchedulesLandingRequestJSON.
        if (startDate != null) {

            calendarDateRange.put("startDate", startDate.getMap());
        }
        if (endDate != null) {

            calendarDateRange.put("endDate", endDate.getMap());
        }

        return calendarDateRange;
    }

}
