/*
 * Builds the JSON body of a time-off schedule summary request and parses the reply.
 * buildRequestJson gathers an empty sort list, a filter tree from buildTimeOffFilter, a calendar
 * range from dateRangeParams, and the request's page size and column URIs into one map. It then
 * serialises that map with the instance's ObjectMapper. Request dates arrive as epoch millis and
 * are reduced to day, month and year by toIxnerexDate. parseSchedulesSummary reads the reply into
 * GetMySchedulesLandingSummary2, and the static helpers share no state.
 */
package timeoff;

import app.network.SessionManager;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Expression;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Value;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetMySchedulesLandingSummary2Request;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.evtemex.data.tos.GetMySchedulesLandingSummary2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TimeOffRequestBuilder {

    /**
     * Only buildRequestJson reads this field. If it is set to null, the resulting
     * NullPointerException is rethrown there as StackOnlyServiceException.
     */
    public ObjectMapper mapper = null;

    public TimeOffRequestBuilder() {
        mapper = new ObjectMapper();
        @SuppressWarnings("unused")
		JsonFactory factory = new JsonFactory();
    }

    /**
     * Both relative-range keys are stored with null values, so they still appear in the map. A
     * null start or end date throws NullPointerException at getMap.
     */
    public static HashMap dateRangeParams(IxnerexDate startDate, IxnerexDate endDate) {
        HashMap dateRangeMap = new HashMap();
        dateRangeMap.put("relativeDateRangeUri", null);
        dateRangeMap.put("relativeDateRangeAsOfDate", null);
        dateRangeMap.put("startDate", startDate.getMap());
        dateRangeMap.put("endDate", endDate.getMap());
        return dateRangeMap;
    }

    /**
     * A new JsonMapperHelper is made for each call and maps the text onto
     * GetMySchedulesLandingSummary2.
     */
    public static GetMySchedulesLandingSummary2 parseSchedulesSummary(final String jsonString) throws StackOnlyServiceException{

        JsonMapperHelper mapperHelper = new JsonMapperHelper();
        return mapperHelper.readObject(GetMySchedulesLandingSummary2.class, jsonString);

    }

    /**
     * Uses the default time zone and keeps only the date, so the same millis can give different
     * days in different zones.
     */
    public static IxnerexDate toIxnerexDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(millis);
        IxnerexDate date = new IxnerexDate();
        date.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from zero, so March comes back as 2 and is stored as 3.
        date.setMonth(calendar.get(Calendar.MONTH) + 1);
        date.setYear(calendar.get(Calendar.YEAR));
        return date;
    }

   /**
    * Builds the tree and(equal(time-off-owner, current user URI), in(time-off-date-range, request
    * range)) and returns the root's getMap.
    */
   public static Map buildTimeOffFilter(GetMySchedulesLandingSummary2Request request){
       Expression dateRangeFilter = new Expression();
       Expression timeOffOwnerFilterExpr = new Expression();
       Expression dateRangeExpression;
       Value value;
       DateRange dateRange;
       Expression left;

       //Time off filter
       timeOffOwnerFilterExpr.setOperatorUri("urn:ixnerex:filter-operator:in");
       //Right Expression of timeoff filter
       dateRangeExpression = new Expression();
       value = new Value();
       dateRange = new DateRange();
       // Both ends of the range come from the request's millis through toIxnerexDate.
       dateRange.setStartDate(toIxnerexDate(request.startDate));
       dateRange.setEndDate(toIxnerexDate(request.endDate));
       value.setDateRange(dateRange);
       dateRangeExpression.setValue(value);
       left = new Expression();
       left.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-date-range");
       //timeoff date range
       timeOffOwnerFilterExpr.setLeftExpression(left);
       timeOffOwnerFilterExpr.setRightExpression(dateRangeExpression);

       //left Expression of dateRange filter
       Expression timeOffOwnerExpr = new Expression();
       timeOffOwnerExpr.setFilterDefinitionUri(null);
       timeOffOwnerExpr.setOperatorUri("urn:ixnerex:filter-operator:equal");
       Expression rightLeftExpr = new Expression();
       Value valueLeftExpr = new Value();
       // The owner always comes from the cached session user, not from the request.
       valueLeftExpr.setUri(SessionManager.getCachedUserUri());
       rightLeftExpr.setValue(valueLeftExpr);
       timeOffOwnerExpr.setRightExpression(rightLeftExpr);

       Expression leftLeftExpressionDate= new Expression();
       leftLeftExpressionDate.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-owner");
       timeOffOwnerExpr.setLeftExpression(leftLeftExpressionDate);

       // The owner test is the left operand of the and, and the date-range test is the right one.
       dateRangeFilter.setLeftExpression(timeOffOwnerExpr);
       dateRangeFilter.setOperatorUri("urn:ixnerex:filter-operator:and");
       dateRangeFilter.setRightExpression(timeOffOwnerFilterExpr);

       return dateRangeFilter.getMap();
   }
   /**
    * startDate and endDate are converted twice, once for the filter and once for the calendar
    * range, so both use the same days.
    */
   public final String buildRequestJson(GetMySchedulesLandingSummary2Request request)throws StackOnlyServiceException{
       try{
           HashMap params =  new HashMap();

           // No sort URIs are added, so timeOffSort serialises as an empty array.
           ArrayList<String> sortUris = new ArrayList<String>();
           params.put("timeOffSort",sortUris);
           params.put("timeOffFilterExpression",buildTimeOffFilter(request));
           params.put("timeOffCalendarDateRange",dateRangeParams(toIxnerexDate(request.startDate),toIxnerexDate(request.endDate)));

           // Page size and column URIs are passed through unchanged.
           params.put("timeOffPagesize",request.pageSize);
           params.put("timeOffColumnUris",request.columnUris);

           return mapper.writeValueAsString(params);

       }catch (JsonProcessingException ioe) {
           throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
       }   catch (Exception ioe) {
           // Any other failure, including one thrown while building the filter, is also wrapped
           // with the message "JSON Error" and only the original stack trace.
           throw new StackOnlyServiceException("JSON Error", ioe.getStackTrace());
       }


   }



}
