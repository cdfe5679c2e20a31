/*
 * Turns time-off request objects into JSON request bodies and turns JSON service responses back
 * into time-off beans. Builders put nested HashMaps together and serialize them with the Jackson
 * ObjectMapper. Most parsers read the text into an untyped Map, take the "d" or "error" member,
 * and walk the nested maps with casts. The static helpers (parseTimeoffDetails, parseDateDetails,
 * parseWorkdayDuration, parseIxnerexDate, getStringOrNull) feed one another and need no instance.
 * Jackson failures on the mapper paths are rethrown as StackOnlyServiceException("JSON Error"),
 * while the holiday methods go through JsonMapperHelper with typed classes.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.json;

import app.network.SessionManager;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRange;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Expression;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.common.expressionbean.Value;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Approvers;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BulkGetUserHolidaySeries;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownUdfRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBookingData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the ObjectMapper and the JsonMapperHelper made in the constructor, so one instance
 * can serve any number of build and parse calls.
 */
public class TimeoffJsonHandler {
    /**
     * Public and not final, so code outside the class can swap it. Every mapper-based method reads
     * this field at call time, so a replacement affects all later calls.
     */
    public ObjectMapper mapper = null;
    /**
     * Used only by parseHolidays and buildBulkHolidayJson. Every other method goes through mapper.
     */
    public final JsonMapperHelper jsonHelper;

    /**
     * The mapper keeps Jackson defaults, so null map values are written as JSON null rather than
     * dropped. JSON objects read back as Map, arrays as ArrayList, whole numbers as Integer (or
     * Long when too big for int), and fractions as Double. The casts further down rely on these
     * types.
     */
    public TimeoffJsonHandler() {
        this.mapper = new ObjectMapper();
        JsonFactory f = new JsonFactory();
        this.jsonHelper = new JsonMapperHelper();
    }

    /**
     * Returns true only when the text parses as a JSON object. Null or empty text returns false
     * without parsing. Malformed text, or a top-level array that cannot map to Map, throws instead
     * of returning false.
     */
    public final boolean isValidResponse(String response) throws StackOnlyServiceException {
        boolean result = false;
        try {
            if(response != null && response.length()>0)
            {
                // The parsed map is thrown away; reaching the next line is the whole test.
                Map<String, Object> root = mapper.readValue(response, new TypeReference<Map<String, Object>>() {});
                result = true;
            }
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return result;
    }

	/**
	 * Produces {"holidayCalendarUri":..., "dateRange":{"startDate":..., "endDate":...,
	 * "relativeDateRangeUri":null, "relativeDateRangeAsOfDate":null}}. The start and end dates
	 * must be non-null, because getMap is called on them directly.
	 */
	public final String buildHolidayRangeJson(TimeoffRequestData data) throws StackOnlyServiceException {
		  String json = null;
	      try {
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("holidayCalendarUri", data.getCalendarURI());
			Map<String, Object> dateRange = new HashMap<String, Object>();
			dateRange.put("startDate", data.getStartDate().getMap());
			dateRange.put("endDate", data.getEndDate().getMap());
			// The two relative-range keys are put in with null so they show up in the JSON as
			// explicit nulls instead of being left out.
			dateRange.put("relativeDateRangeUri", null);
			dateRange.put("relativeDateRangeAsOfDate", null);
			root.put("dateRange",dateRange);
			json = this.mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
              throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
        return  json;
	}

	/**
	 * Wraps the booking's target URI as {"timeOffUri": uri}. A null URI gives {"timeOffUri":null}.
	 */
	public final String buildTimeoffUriJson(TimeoffBookingData data) throws StackOnlyServiceException{
		 String json = null;
	      try {
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("timeOffUri", data.getTargetUri());
			json = this.mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
              throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
        return json;
	}

	/**
	 * Builds a paged list request: page number, page size, the requested column URIs, a fixed sort
	 * and the filter tree. The key is spelled "pagesize" here, while buildDropDownUdfJson writes
	 * "pageSize".
	 */
	public final String buildTimeoffListJson(TimeoffRequestData data) throws StackOnlyServiceException {
		  String json = null;
	      try {
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("page", data.getPageNum());
			root.put("pagesize", data.getPageSize());
			root.put("columnUris", data.getColumnURIs());
			// sort order
		    ArrayList<Map<String,Object>> sort = new ArrayList<Map<String,Object>>();
		    Map<String,Object> order = new HashMap<String,Object>();
		    // isAscending is sent as the string "false", not a JSON boolean. The single sort entry
		    // orders the list by start date, latest first. buildListRequestMap repeats the same
		    // entry.
		    order.put("isAscending", "false");
		    order.put("columnUri", "urn:ixnerex:time-off-list-column:start-date");
		    sort.add(order);
		    // add root
		    root.put("sort", sort);
		    // The filter always restricts by owner and by time-offs that have no timesheet. A
		    // date-range clause is added only when the request has a start date.
		    root.put("filterExpression", buildFilterExpression(data));
			json = this.mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
             throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
        return json;
	}

	/**
	 * Builds {"data":{...}, "unitOfWorkId":..., "comments":...}. The booking fields sit under
	 * "data", and the resubmit comments go at the root, separate from the booking's own "comments"
	 * inside "data".
	 */
	public final String buildTimeoffBookingJson(TimeoffBookingData data) throws StackOnlyServiceException {
		  String json = null;
	      try {
			Map<String, Object> root = new HashMap<String, Object>();
		    Map<String,Object> order = new HashMap<String,Object>();
		    Map<String,Object> target = new HashMap<String,Object>();
			target.put("uri", data.getTargetUri());
			order.put("target", target);
			// Owner and time-off type are optional; each becomes JSON null when unset.
			order.put("owner", data.getOwner() != null ? data.getOwner().getMap() : null);
			order.put("timeOffType", data.getTimeoffType() != null ? data.getTimeoffType().getMap() : null);

			// The single-day form is used only when a single-day value exists and isMultiDay is
			// false. Every other case takes the multi-day form, even when the start and end days
			// are null. For example, isMultiDay false with no single day still sends multiDay with
			// null start and end. In both branches the unused key is written as null, so exactly
			// one of the two is non-null.
			if(data.getSingleDay()!=null && (! data.isMultiDay()) ) {
				Map<String,Object> singleList = new HashMap<String,Object>();
				singleList.put("timeOff", data.getSingleDay() != null ? data.getSingleDay().getMap() : null);
				order.put("multiDay", null);
				order.put("singleDay", singleList);
			} else {
				Map<String,Object> multilList = new HashMap<String,Object>();
				multilList.put("timeOffStart", data.getStartDay() != null ? data.getStartDay().getMap() : null);
				multilList.put("timeOffEnd", data.getEndDay() != null ? data.getEndDay().getMap() : null);
				order.put("singleDay", null);
				order.put("multiDay", multilList);
		       }

			// These comments belong to the booking itself; the resubmit comments are written
			// separately at the root.
			order.put("comments", data.getComments());

			// Always sends a list, so "customFieldValues" is an empty array rather than null when
			// the booking has no custom fields. Each entry is whatever that field's getMap
			// returns, in list order.
			ArrayList<Map<String,Object>> customFields = new ArrayList<Map<String,Object>>();
            if(data.getCustomFields() != null) {
		       int nCount = data.getCustomFields().size();
	           for (int iCount = 0; iCount < nCount; iCount++) {
	        	  CustomTimeoffFieldRequest customReq = data.getCustomFields().get(iCount);
	        	  customFields.add(customReq.getMap());
	           }
            }
            order.put("customFieldValues", customFields);

		    // add root
		    root.put("data", order);
			// The unit-of-work id and the resubmit comments sit beside "data", not inside it.
			root.put("unitOfWorkId", data.getUnitOfWorkId());
            root.put("comments", data.getResubmitComments());

			json = mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
        return json;
	}

	/**
	 * Builds the filter tree ((owner equal U) and (has-associated-timesheet equal false)), then,
	 * if a start date is set, ANDs that whole clause with (date-range in [start, end]). Only the
	 * map form of the final tree is returned.
	 */
	public static Map<String, Object> buildFilterExpression(TimeoffRequestData data) {

		     Expression filterExpression = new Expression();
		     // User Expr
		     Expression timeoffOwnerExpr = new Expression();
		     Expression hasAssociatedExpr = new Expression();
		     Expression andExpression  = new Expression();
		     timeoffOwnerExpr.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-owner");
		     Expression right = new Expression();
		     Value value = new Value();
		     // An explicit user URI on the request wins; otherwise the owner is the user URI
		     // cached in SessionManager, so lists default to the signed-in user.
		     if(data.getUserUri() != null)
		     {
		    	 value.setUri(data.getUserUri());
		     }else
		     {
		    	 value.setUri(SessionManager.getCachedUserUri());
		     }
		     right.setValue(value);
		     andExpression.setLeftExpression(timeoffOwnerExpr);
		     andExpression.setOperatorUri("urn:ixnerex:filter-operator:equal");
		     andExpression.setRightExpression(right);

		     Expression hasAssociatedRight = new Expression();
		     Value hasAssociatedValue = new Value();
		     // Matching has-associated-timesheet against false keeps only time-offs not yet tied
		     // to a timesheet.
		     hasAssociatedValue.setBool(false);
		     hasAssociatedRight.setValue(hasAssociatedValue);
		     hasAssociatedExpr.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:has-associated-timesheet");

		     Expression hasAsscociatedExpression = new Expression();
		     hasAsscociatedExpression.setLeftExpression(hasAssociatedExpr);
		     hasAsscociatedExpression.setOperatorUri("urn:ixnerex:filter-operator:equal");
		     hasAsscociatedExpression.setRightExpression(hasAssociatedRight);

		     Expression userExpression = new Expression();
		     userExpression.setLeftExpression(andExpression);
		     userExpression.setOperatorUri("urn:ixnerex:filter-operator:and");
		     userExpression.setRightExpression(hasAsscociatedExpression);

		     //Date Expr
		     if(data.getStartDate() != null) {
                Expression dateExpression = new Expression();
                Expression leftDateExpr = new Expression();
                leftDateExpr.setFilterDefinitionUri("urn:ixnerex:time-off-list-filter:time-off-date-range");
                Expression rightDateExpression = new Expression();
                Value value2 = new Value();
                DateRange dateRange = new DateRange();
                dateRange.setStartDate(data.getStartDate());
                dateRange.setEndDate(data.getEndDate());
                value2.setDateRange(dateRange);
                rightDateExpression.setValue(value2);
 	            Expression andExpression2  = new Expression();
			    andExpression2.setLeftExpression(leftDateExpr);
			    andExpression2.setOperatorUri("urn:ixnerex:filter-operator:in");
			    andExpression2.setRightExpression(rightDateExpression);
			    // The owner/timesheet expression becomes the left operand here, so the result
			    // nests as (user clause) and (date clause), not as a flat three-way AND.
			    dateExpression.setLeftExpression(userExpression);
			    dateExpression.setOperatorUri("urn:ixnerex:filter-operator:and");
			    dateExpression.setRightExpression(andExpression2);
			    filterExpression = dateExpression;
		       } else {
		       	filterExpression = userExpression;
		       }
		// The Expression objects are needed only to produce this map; the nested map is what the
		// callers send.
		return filterExpression.getMap();
	}

	/**
	 * Parses a details response whose payload sits under "d". Null or empty text returns null, and
	 * so does a response with no "d", because parseTimeoffDetails returns null for a null map.
	 */
	public final TimeoffDetails parseTimeoffDetailsJson(String response) throws StackOnlyServiceException {

		TimeoffDetails timeoff = null;
		Map<String, Object> objectMap = null;

        try {
			if(response!= null && response.length()>0)
			{
				Map<String, Object> root = mapper.readValue(response, new TypeReference<Map<String, Object>>() {});
				Map<String, Object> timesheetObject = (Map<String, Object>) root.get("d");
				objectMap = timesheetObject;
				timeoff = parseTimeoffDetails(objectMap);
			}
		} catch (JsonParseException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		} catch (JsonMappingException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		} catch (IOException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		}

	    return timeoff;
	}

	/**
	 * Null or empty text returns null. A parsed response without "d" returns an empty list, since
	 * parseDropDownOptions maps a null input to an empty list.
	 */
	public final ArrayList<DropDownOptionUdfData> parseDropDownList(String response) throws StackOnlyServiceException {

		ArrayList<DropDownOptionUdfData> dropDownsList = null;

        try {
			if(response!= null && response.length()>0)
			{
				Map<String, Object> root = mapper.readValue(response, new TypeReference<Map<String, Object>>() {});
				// "d" is expected to be a JSON array, which the default mapper reads as an
				// ArrayList of maps.
				ArrayList<Map<String, Object>> dropDownOptions = (ArrayList<Map<String,Object>>)root.get("d");
				dropDownsList = parseDropDownOptions(dropDownOptions);
			}
		} catch (JsonParseException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		} catch (JsonMappingException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		} catch (IOException e) {
			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		}

	    return dropDownsList;
	}

	/**
	 * A null response returns null; any other text makes a new ErrorResponse filled from the
	 * "error" object. Each scalar field comes from getStringOrNull, so absent or null members
	 * leave that field null.
	 */
	public final ErrorResponse parseErrorResponse(String response) throws StackOnlyServiceException {
	     ErrorResponse errorObject = null;
        try {
			if(response != null) {
				 errorObject = new ErrorResponse();
    	    	 Map<String, Object> root = mapper.readValue(response, new TypeReference<Map<String, Object>>() {});
	    	     Map<String, Object> objectMap = (Map<String, Object>) root.get("error");
    	    	 errorObject.setCode(getStringOrNull(objectMap, "code"));
	    	     errorObject.setCorelationId(getStringOrNull(objectMap, "correlationId"));
	    	     errorObject.setReason(getStringOrNull(objectMap, "reason"));
	    	     errorObject.setType(getStringOrNull(objectMap, "type"));
	    	     // The "details" object is optional. Without it, only the code, correlation id,
	    	     // reason and type are filled.
	    	     if(objectMap.containsKey("details") && objectMap.get("details") != null) {
	    	    	 Map<String, Object> details = (Map<String, Object>)objectMap.get("details");
	    	    	 errorObject.setFailureUri(getStringOrNull(details, "failureUri"));
	    	    	 // A "notifications" array takes priority. A bare "displayText" inside details
	    	    	 // is used only when no such array is present, and it becomes a single
	    	    	 // notification with only its display text set. For example, details
	    	    	 // {"displayText":"Locked"} gives one notification reading "Locked".
	    	    	 if(details.containsKey("notifications") && details.get("notifications")!= null) {
	    	    		 ArrayList<Map<String, Object>> notifications = (ArrayList<Map<String, Object>>) details.get("notifications");
	    	    		 int notSize = notifications.size();
	    	    		 ArrayList<ErrorResponse.Notification> notifi = new ArrayList<ErrorResponse.Notification>();
	    	    		 for(int i = 0; i < notSize; i++) {
	    	    			 ErrorResponse.Notification notObj = new ErrorResponse.Notification();
	    	    			 Map<String, Object> notObjMap = notifications.get(i);
	    	    			 notObj.setDisplayText(getStringOrNull(notObjMap, "displayText"));
	    	    			 notObj.setFailureUri(getStringOrNull(notObjMap, "failureUri"));
	    	    			 notObj.setSeverityUri(getStringOrNull(notObjMap, "severityUri"));
	    	    			 notifi.add(notObj);
	    	    		 }
	    	    		 errorObject.setNotification(notifi);
	    	    	 }else if(details.containsKey("displayText") && details.get("displayText")!= null) {
	    	    		 ArrayList<ErrorResponse.Notification> notifi = new ArrayList<ErrorResponse.Notification>();
	    	    		 ErrorResponse.Notification notObje = new ErrorResponse.Notification();
	    	    		 notObje.setDisplayText(details.get("displayText").toString());
	    	    		 notifi.add(notObje);
	    	    		 errorObject.setNotification(notifi);
	    	    	 }
	    	    	 // Change-reason entries are read whether or not the notification branches
	    	    	 // above ran, and each array element gives one entry in the same order.
	    	    	 if(details.containsKey("timesheetModificationsRequiringChangeReason") && details.get("timesheetModificationsRequiringChangeReason") != null)
	    	    	 {
	    	    		 ArrayList<Map<String, Object>> timesheetChangeReason = (ArrayList<Map<String, Object>>) details.get("timesheetModificationsRequiringChangeReason");
	    	    		 int changeReason = timesheetChangeReason.size();
	    	    		 ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason> changeInfo = new ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason>();
	    	    		 for(int i = 0; i < changeReason; i++)
	    	    		 {
	    	    			 ErrorResponse.TimesheetModificationsRequiringChangeReason changeinfoObj = new ErrorResponse.TimesheetModificationsRequiringChangeReason();
	    	    			 Map<String, Object> timeobj = timesheetChangeReason.get(i);
	    	    			 // The header is optional per entry. Each modification set, though,
	    	    			 // must carry a "header", because toString is called on it directly.
	    	    			 if(timeobj.get("header") != null)
	    	    				 changeinfoObj.setHeader((String)timeobj.get("header"));
	    	    			 if(timeobj.get("modificationSets") != null) {
	    	    				 ArrayList<Map<String, Object>> modSets = (ArrayList<Map<String,Object>>)timeobj.get("modificationSets");
	    	    				 ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets> modSetsList = new ArrayList<ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets>();
	    	    				 for(Map<String,Object> mSets : modSets) {
	    	    					 ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets mSet = new ErrorResponse.TimesheetModificationsRequiringChangeReason.ModificationSets ();
		    	    				 mSet.setModificationSetHeader(mSets.get("header").toString());
		    	    				 // "modifications" is handed over as the list Jackson parsed,
		    	    				 // cast to a list of strings.
		    	    				 mSet.setModifications((ArrayList<String>)mSets.get("modifications"));
		    	    				 modSetsList.add(mSet);
	    	    				 }
	    	    				 changeinfoObj.setModificationSets(modSetsList);
	    	    			 }
	    	    			 changeInfo.add(changeinfoObj);
	    	    		 }
	    	    		 errorObject.setTimesheetModificationsRequiringChangeReason(changeInfo);
	    	    	 }
	    	     }
			   }
        	} catch (JsonParseException e) {
    			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
    		} catch (JsonMappingException e) {
    			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
    		} catch (IOException e) {
    			throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
    		}
    	     return errorObject;
    }

	/**
	 * Serializes the map from buildListRequestMap. Unlike buildTimeoffListJson, it has no page
	 * number and its keys carry a "timeOff" prefix.
	 */
	public final String buildTimeoffListRequestJson(TimeoffRequestData data) throws StackOnlyServiceException {

		String json = null;
	    try {
			Map<String, Object> root = buildListRequestMap(data);
			json = this.mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
        return json;
	}

   /**
    * Returns a raw HashMap with the list page size, columns, sort and filter under
    * "timeOff"-prefixed keys. The sort and filter are built exactly as in buildTimeoffListJson.
    */
   public static HashMap buildListRequestMap(TimeoffRequestData data) {
    	HashMap listRequestMap = new HashMap();
    	listRequestMap.put("timeOffPagesize", data.getPageSize());
    	listRequestMap.put("timeOffColumnUris", data.getColumnURIs());
    	ArrayList<Map<String,Object>> sort = new ArrayList<Map<String,Object>>();
	    Map<String,Object> order = new HashMap<String,Object>();
	    order.put("isAscending", "false");
	    order.put("columnUri", "urn:ixnerex:time-off-list-column:start-date");
	    sort.add(order);
	    listRequestMap.put("timeOffSort", sort);
	    listRequestMap.put("timeOffFilterExpression", buildFilterExpression(data));
	    return listRequestMap;
    }

	/**
	 * Requests one page of options for the custom drop-down field given by the URI, e.g.
	 * {"page":1,"pageSize":50,"customFieldUri":...}.
	 */
	public final String buildDropDownUdfJson(DropDownUdfRequestData data) throws StackOnlyServiceException {

		  String json = null;
	      try {
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("page", data.getPageNumber());
			root.put("pageSize", data.getPageSize());
			root.put("customFieldUri", data.getCustomFieldUri());
			json = this.mapper.writeValueAsString(root);
		} catch(JsonProcessingException e) {
             throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
		   }
         return json;
	}

	/**
	 * Maps the "d" payload of a details response onto a TimeoffDetails. A null map returns null.
	 * Each section is read only when its key is present, and nested objects that are null leave
	 * their part unset or set to null as shown below. Approval status has a precedence: the status
	 * inside approvalDetails is set first, a top-level "approvalStatus" key then overwrites it
	 * (even with null), and the status inside timeOffDetails is used only if none was set before.
	 */
	public static TimeoffDetails parseTimeoffDetails(Map<String, Object> objectMap) {
         TimeoffDetails time = null;
         if(objectMap != null) {
        	 time = new TimeoffDetails();
        	 if(objectMap.containsKey("approvalDetails")) {
        		 Map<String, Object> approvalDetails = (Map<String, Object>)objectMap.get("approvalDetails");
        		 if(approvalDetails != null) {
        			 ApprovalDetails aprDetails = new ApprovalDetails();
        			 // "entries" is the approval history. When it is missing, the history stays
        			 // null rather than an empty list.
        			 ArrayList<Map<String,Object>> approvalDetailslist = (ArrayList<Map<String,Object>>)approvalDetails.get("entries");
        			 ArrayList<ApprovalHistory> aprHistory = null;
        			 if(approvalDetailslist != null) {
        				 aprHistory = new ArrayList<ApprovalHistory>();
        				 int length = approvalDetailslist.size();
        				 for(int size =0 ; size < length; size++) {
        					 // Each history item is added to the list before it is filled, so the
        					 // list keeps the server's entry order.
        					 ApprovalHistory history =  new ApprovalHistory();
	        				 aprHistory.add(history);
	        				 Map<String,Object> appHistList = approvalDetailslist.get(size);
	        				 Map<String,Object> action = (Map<String,Object>)appHistList.get("action");
	        				 if(action != null) {
	        					 // When an action object is present, it must have a "uri", because
	        					 // toString is called on it directly.
	        					 history.setActionUri(action.get("uri").toString());
	        				 }
	        				 Map<String,Object>  timeStamp = (Map<String,Object>)appHistList.get("timeStamp");
	        				 if(timeStamp != null) {
	        					 ApprovalHistory.ApprovalTimestamp appTimestamp = new ApprovalHistory.ApprovalTimestamp();
	        					 // Missing timestamp parts default to 0. Present parts must be
	        					 // JSON whole numbers that fit in an int, since each value is cast
	        					 // to Integer. For example, {"year":2020,"month":5,"day":1} gives
	        					 // hour, minute and second 0.
	        					 int day = 0, month=0, year=0, minute=0, second=0, hour=0;
	        					 if(timeStamp.containsKey("day")) {
	        						 Integer value = (Integer)timeStamp.get("day");
	        						 day = value.intValue();
	        					 }
	        					 appTimestamp.setDay(day);
	        					 if(timeStamp.containsKey("month")) {
	        						 Integer value = (Integer)timeStamp.get("month");
	        						 month = value.intValue();
	        					 }
	        					 appTimestamp.setMonth(month);
	        					 if(timeStamp.containsKey("year")) {
	        						 Integer value = (Integer)timeStamp.get("year");
	        						 year = value.intValue();
	        					 }
	        					 appTimestamp.setYear(year);
	        					 if(timeStamp.containsKey("minute")) {
	        						 Integer value = (Integer)timeStamp.get("minute");
	        						 minute = value.intValue();
	        					 }
	        					 appTimestamp.setMinute(minute);
	        					 if(timeStamp.containsKey("second")) {
	        						 Integer value = (Integer)timeStamp.get("second");
	        						 second = value.intValue();
	        					 }
	        					 appTimestamp.setSecond(second);
	        					 if(timeStamp.containsKey("hour")) {
	        						 Integer value = (Integer)timeStamp.get("hour");
	        						 hour = value.intValue();
	        					 }
	        					 appTimestamp.setHours(hour);
	        					 // The time zone is optional; only its URI is kept.
	        					 Map<String,Object>  timezoneMap = (Map<String,Object>)timeStamp.get("timeZone");
	        					 if(timezoneMap != null) {
	        						 ApprovalHistory.ApprovalTimeZone timezone = new ApprovalHistory.ApprovalTimeZone();
	        						 timezone.setTimeZoneUri(getStringOrNull(timezoneMap, "uri"));
	        						 appTimestamp.setApprovalTimeZone(timezone);
	        					 }

	        					 history.setTimestamp(appTimestamp);
	        				 }
	        				 // Comments are taken through toString, so a non-string value is kept
	        				 // as its text form.
	        				 if(appHistList.get("comments") != null){
	        					 history.setComments(appHistList.get("comments").toString());
	        				 }
	        				 // When an authority is present, its "displayText" must be there
	        				 // (toString is called on it directly) and becomes the user name. The
	        				 // acting user's URI is read only when that object exists.
	        				 Map<String,Object>  authority = (Map<String,Object>)appHistList.get("authority");
	        				 if(authority != null) {
	        					 history.setUserName(authority.get("displayText").toString());
	        					 Map<String,Object> actingUser = (Map<String,Object>)authority.get("actingUser");
	        					 if(actingUser != null) {
	        						 history.setUserUri(actingUser.get("uri").toString());
	        					 }
	        				 }
        				 }
        			 }
        			 // ApprovalDetails is attached whenever the approvalDetails object is
        			 // non-null, even if it has no entries.
        			 aprDetails.setHistory(aprHistory);
        			 time.setApprovalDetails(aprDetails);
        			 if(approvalDetails.containsKey("approvalStatus")) {
        				 ApprovalStatus apr = null;
        				 Map<String, Object> apStatus = (Map<String, Object>) approvalDetails.get("approvalStatus");
        				 if(apStatus != null) {
        					 apr = new ApprovalStatus();
        					 apr.setTextValue(getStringOrNull(apStatus, "displayText"));
        					 apr.setUri(getStringOrNull(apStatus, "uri"));
        				 }
        				 time.setApprovalStatus(apr);
        			 }
        		 }
        	 }
        	 // A top-level "approvalStatus" key always replaces any status set from
        	 // approvalDetails. An explicit null there clears it back to null.
        	 if(objectMap.containsKey("approvalStatus")) {
        		 ApprovalStatus apr = null;
        		 Map<String, Object> apStatus = (Map<String, Object>) objectMap.get("approvalStatus");
        		 if(apStatus != null) {
        			 apr = new ApprovalStatus();
        			 apr.setTextValue(getStringOrNull(apStatus, "displayText"));
        			 apr.setUri(getStringOrNull(apStatus, "uri"));
        		 }
        		 time.setApprovalStatus(apr);
        	 }
        	 // Both permission flags default to false when their keys are absent.
        	 // enabledCustomFieldUris is set only when its key exists. When "capabilities" is
        	 // present but null, the capabilities are set to null.
        	 if(objectMap.containsKey("capabilities")) {
        		 TimeoffDetails.Capabilities cap = null;
        		 Map<String, Object> capapilities = (Map<String, Object>) objectMap.get("capabilities");
        		 if(capapilities != null) {
        			 cap = new TimeoffDetails.Capabilities();
        			 boolean canDel = false, canEdit = false;
        			 if(capapilities.containsKey("canDeleteTimeOff")) {
        				 Boolean deleteTime = (Boolean)capapilities.get("canDeleteTimeOff");
        				 canDel = deleteTime.booleanValue();
        			 }
        			 cap.setCanDeleteTimeOff(canDel);
        			 if(capapilities.containsKey("canEditTimeOff")) {
        				 Boolean editTime = (Boolean)capapilities.get("canEditTimeOff");
        				 canEdit = editTime.booleanValue();
        			 }
        			 cap.setCanEditTimeOff(canEdit);
        			 cap.setTimeoffDisplayFormat(getStringOrNull(capapilities, "timeoffDisplayFormat"));
        			 if(capapilities.containsKey("enabledCustomFieldUris")) {
            			 ArrayList<String> customFields = (ArrayList<String>)capapilities.get("enabledCustomFieldUris");
            			 cap.setEnabledCustomFieldUris(customFields);
        			 }
        		 }
        		 time.setCapabilities(cap);
        	 }
        	 // The approver list is set only when the array is non-null. Each approver's type is
        	 // optional and is left unset when missing or null.
        	 if(objectMap.containsKey("expectedApprovers")) {
        		  ArrayList<Approvers> expApprovers = null;
        		  ArrayList<Map<String,Object>> expApproversList = (ArrayList<Map<String,Object>>)objectMap.get("expectedApprovers");
        		  if(expApproversList != null) {
        			  expApprovers = new  ArrayList<Approvers>();
        			  int size = expApproversList.size();
        			  for(int i=0;i<size;i++) {
        				  Map<String,Object>  appList = expApproversList.get(i);
        				  Approvers aprObj = new Approvers();
        				  aprObj.setDisplayText(getStringOrNull(appList, "displayText"));
        				  aprObj.setSlug(getStringOrNull(appList, "slug"));
        				  aprObj.setUri(getStringOrNull(appList, "uri"));
        				  if(appList.containsKey("approverType")) {
                			  Map<String,Object> approverType = (Map<String,Object>)appList.get("approverType");
                			  if(approverType != null) {
                				  Approvers.ApproverType acType = new Approvers.ApproverType();
                				  acType.setDisplayText(getStringOrNull(approverType,"displayText"));
                				  acType.setUri(getStringOrNull(approverType, "uri"));
                				  aprObj.setApproverType(acType);
                			  }
                		  }
        				  expApprovers.add(aprObj);
        			  }
        			  time.setExpectedApprovers(expApprovers);
        		  }

        	 }
        	 // Unlike capabilities, the actions object is attached only when it is non-null, so a
        	 // present-but-null value leaves the field untouched. Each of the four flags defaults
        	 // to false.
        	 if(objectMap.containsKey("permittedApprovalActions")) {
        		 TimeoffDetails.PermittedApprovalActions approvalActions = null;
        		 Map<String, Object> permittedApprovalActions = (Map<String, Object>)objectMap.get("permittedApprovalActions");
        		 if(permittedApprovalActions != null) {
        			 approvalActions = new TimeoffDetails.PermittedApprovalActions();
        			 boolean canApprovRej = false, canforceApprovReject = false, canreOpen = false, canSub = false;
        			 if(permittedApprovalActions.containsKey("canApproveReject")) {
        				 Boolean canApr = (Boolean)permittedApprovalActions.get("canApproveReject");
        				 canApprovRej = canApr.booleanValue();
        			 }
        			 approvalActions.setCanApproveReject(canApprovRej);
        			 if(permittedApprovalActions.containsKey("canForceApproveReject")) {
        				 Boolean canForceApproveReject = (Boolean)permittedApprovalActions.get("canForceApproveReject");
        				 canforceApprovReject = canForceApproveReject.booleanValue();
        			 }
        			 approvalActions.setCanForceApproveReject(canforceApprovReject);
        			 if(permittedApprovalActions.containsKey("canReopen")) {
        				 Boolean canReopen = (Boolean)permittedApprovalActions.get("canReopen");
        				 canreOpen = canReopen.booleanValue();
        			 }
        			 approvalActions.setCanReopen(canreOpen);
        			 if(permittedApprovalActions.containsKey("canSubmit")) {
        				 Boolean canSubmit = (Boolean)permittedApprovalActions.get("canSubmit");
        				 canSub = canSubmit.booleanValue();
        			 }
        			 approvalActions.setCanSubmit(canSub);
        			 time.setPermittedApprovalActions(approvalActions);
        		 }
        	 }
        	 // Core time-off fields live under "timeOffDetails". Most fields are set only when
        	 // their key is present.
        	 if(objectMap.containsKey("timeOffDetails")) {
        		 Map<String, Object> timeOffDetails = (Map<String, Object>) objectMap.get("timeOffDetails");
        		 if(timeOffDetails != null) {
        			 // Used only when neither approvalDetails nor the top-level key produced a
        			 // status.
        			 if((time.getApprovalStatus() == null) && timeOffDetails.containsKey("approvalStatus")) {
        				 ApprovalStatus apr = null;
        				 Map<String, Object> apStatus = (Map<String, Object>) timeOffDetails.get("approvalStatus");
        				 if(apStatus != null) {
        					 apr = new ApprovalStatus();
        					 apr.setTextValue(getStringOrNull(apStatus, "displayText"));
        					 apr.setUri(getStringOrNull(apStatus, "uri"));
        				 }
        				 time.setApprovalStatus(apr);
        			 }
        			 if(timeOffDetails.containsKey("associatedTimesheet")) {
        				 Map<String, Object> associatedTimesheet = (Map<String, Object>) timeOffDetails.get("associatedTimesheet");
        				 if(associatedTimesheet != null) {
        					 TimeoffDetails.AssociatedTimesheet timesheet = new TimeoffDetails.AssociatedTimesheet();
        					 timesheet.setDisplayText(getStringOrNull(associatedTimesheet, "displayText"));
        					 timesheet.setSlug(getStringOrNull(associatedTimesheet, "slug"));
        					 timesheet.setUri(getStringOrNull(associatedTimesheet, "uri"));
        					 time.setAssociatedTimesheet(timesheet);
        				 }
        			 }
        			 if(timeOffDetails.containsKey("comments")){
        				 time.setComments(getStringOrNull(timeOffDetails, "comments"));
        			 }
        			 // When the key is present, the custom field list is set: to null when the
        			 // array is null, otherwise to one response object per element.
        			 if(timeOffDetails.containsKey("customFields")) {
        				 ArrayList<Map<String, Object>> customFields = (ArrayList<Map<String, Object>>)timeOffDetails.get("customFields");
        				 ArrayList<CustomTimeoffFieldResponse> customList = null;
        				 if(customFields != null) {
        					   customList = new ArrayList<CustomTimeoffFieldResponse>();
        					   int listSize = customFields.size();
        					   for(int size = 0; size <listSize ; size++) {
        						   CustomTimeoffFieldResponse customResp = new CustomTimeoffFieldResponse();
        						   Map<String,Object> custSizeList = customFields.get(size);
        						   if(custSizeList.containsKey("customField")) {
        							   Map<String, Object> customfield = (Map<String, Object>) custSizeList.get("customField");
        							   if(customfield != null) {
        								   BaseCustomField.Field field = new BaseCustomField.Field();
        								   field.setName(getStringOrNull(customfield,"name"));
        								   field.setGroupUri(getStringOrNull(customfield,"groupUri"));
        								   field.setUri(getStringOrNull(customfield,"uri"));
        								   field.setDisplayText(getStringOrNull(customfield,"displayText"));
        								   customResp.setField(field);
        							   }
        						   }
        						   if(custSizeList.containsKey("customFieldType")) {
        							   Map<String, Object> customFieldType = (Map<String, Object>) custSizeList.get("customFieldType");
        							   if(customFieldType != null) {
        								   CustomTimeoffFieldResponse.CustomFieldType field = new CustomTimeoffFieldResponse.CustomFieldType();
        								   field.setDisplayText(getStringOrNull(customFieldType,"displayText"));
        								   field.setUri(getStringOrNull(customFieldType,"uri"));
        								   customResp.setCustomFieldType(field);
        							   }
        						   }
        						   // Text and date are set only when non-null. Dates go through
        						   // parseIxnerexDate, so missing day, month or year parts become
        						   // 0.
        						   if(custSizeList.get("text")!=null){
        							   customResp.setText(getStringOrNull(custSizeList, "text"));
        						   }
        						   if(custSizeList.get("date")!=null){
        							   customResp.setDate(parseIxnerexDate((Map<String , Object>)custSizeList.get("date")));
        						   }
        						   // The drop-down option is always assigned, and is null when
        						   // absent.
        						   customResp.setDropDownOption(getStringOrNull(custSizeList, "dropDownOption"));
        						   // Accepts whole or fractional numbers. Integer 3 is stored as
        						   // 3.0 and Double 2.5 as 2.5. Any other numeric type, such as a
        						   // Long for values beyond int, leaves the number unset.
        						   if(custSizeList.get("number")!=null){
        							   if(custSizeList.containsKey("number")) {
        								   if(custSizeList.get("number") instanceof Integer) {
        									   Integer appli = (Integer) custSizeList.get("number");
        									   customResp.setNumber((double) appli.intValue());
        								   } else if (custSizeList.get("number") instanceof Double) {
        									   Double appli = (Double) custSizeList.get("number");
        									   customResp.setNumber(appli.doubleValue());
        								   }
        							   }
        						   }
        						   customList.add(customResp);
        					   }
        				 }
        				 time.setCustomFields(customList);
        			 }

        			 if(timeOffDetails.containsKey("displayText")){
        				 time.setDisplayText(getStringOrNull(timeOffDetails, "displayText"));
        			 }
        			 // End and start date details go through parseDateDetails, which returns null
        			 // for a null object.
        			 if(timeOffDetails.containsKey("endDateDetails")){
        				 time.setEndDateDetails(parseDateDetails((Map<String, Object>)timeOffDetails.get("endDateDetails")));
        			 }
        			 // The owner's "displayText" is stored as the user's name. A present-but-null
        			 // owner sets the owner to null.
        			 if(timeOffDetails.containsKey("owner")){
        				 Map<String, Object> Owner = (Map<String, Object>) timeOffDetails.get("owner");
        				 User loginOwner = null;
        				 if(Owner != null) {
        					 loginOwner = new User();
        					 loginOwner.setLoginName(getStringOrNull(Owner, "loginName"));
        					 loginOwner.setName(getStringOrNull(Owner, "displayText"));
        					 loginOwner.setSlug(getStringOrNull(Owner, "slug"));
        					 loginOwner.setUri(getStringOrNull(Owner, "uri"));
        				 }
        				 time.setOwner(loginOwner);
        			 }
        			 // The slug is always assigned, as null when absent, while uri and displayText
        			 // are assigned only when their keys exist.
        			 time.setSlug(getStringOrNull(timeOffDetails, "slug"));
        			 if(timeOffDetails.containsKey("startDateDetails")){
        				 time.setStartDateDetails(parseDateDetails((Map<String, Object>)timeOffDetails.get("startDateDetails")));
        			 }
        			 if(timeOffDetails.containsKey("timeOffType")){
        				 Map<String,Object> timeOffType = (Map<String,Object>)timeOffDetails.get("timeOffType");
        				 TimeoffType timeType = null;
        				 if(timeOffType != null) {
        					 timeType = new TimeoffType();
        					 timeType.setDisplayText(getStringOrNull(timeOffType, "displayText"));
        					 timeType.setName(getStringOrNull(timeOffType, "name"));
        					 timeType.setSlug(getStringOrNull(timeOffType, "slug"));
        					 timeType.setUri(getStringOrNull(timeOffType, "uri"));
        				 }
        				 time.setTimeoffType(timeType);
        			 }
        			 // The total duration uses the same workday-duration shape as the per-date
        			 // totals.
        			 if(timeOffDetails.containsKey("totalDuration")){
        				 time.setTotalDuration(parseWorkdayDuration((Map<String, Object>)timeOffDetails.get("totalDuration")));
        			 }
        			 if(timeOffDetails.containsKey("uri")){
        				 time.setUri(getStringOrNull(timeOffDetails, "uri"));
        			 }
        		 }
        	 }
         }
         return time;
    }

	/**
	 * Returns null for a null map. Otherwise it fills the date, the relative duration URI, the
	 * time of day and the total duration, each when present. Time of day uses the singular keys
	 * "hour", "minute" and "second", each defaulting to 0.
	 */
	public static TimeoffDetails.TimeoffDateDetails parseDateDetails(Map<String, Object> detailsMap) {
    	TimeoffDetails.TimeoffDateDetails dateDetails = null;
    	if(detailsMap != null) {
    		dateDetails = new TimeoffDetails.TimeoffDateDetails();
    		if(detailsMap.containsKey("date")){
    			Map<String,Object> details = (Map<String,Object>)detailsMap.get("date");
    			dateDetails.setDate(parseIxnerexDate(details));
    		}
    		// The relative duration URI is always assigned, as null when absent.
    		dateDetails.setRelativeDurationUri(getStringOrNull(detailsMap,"relativeDurationUri"));
    		if(detailsMap.containsKey("timeOfDay")){
    			CalendarDay calenderDay = null;
    			Map<String, Object> timeOfDay = (Map<String, Object>) detailsMap.get("timeOfDay");
    			if(timeOfDay != null) {
    				calenderDay = new CalendarDay();
  	    		   int hours = 0, minute = 0, second = 0;
  	    		   if(timeOfDay.containsKey("hour")) {
  	  					Integer hoursappli = (Integer)timeOfDay.get("hour");
  	  					hours = hoursappli.intValue();
  	  			  }
  	    		   calenderDay.setHours(hours);
  	    		   if(timeOfDay.containsKey("minute")) {
    	    			Integer minuteappli = (Integer)timeOfDay.get("minute");
    	    			minute = minuteappli.intValue();
    	    		}
    	    		calenderDay.setMinutes(minute);
    	    		if(timeOfDay.containsKey("second")) {
    	    			Integer secondappli = (Integer)timeOfDay.get("second");
    	    			second = secondappli.intValue();
    	    		}
    	    		calenderDay.setSeconds(second);
    			}
    			dateDetails.setTimeOfDay(calenderDay);
    		}
    		// The per-date total duration has the same shape that parseWorkdayDuration reads.
    		if(detailsMap.containsKey("totalDuration")){
    			Map<String,Object> details = (Map<String,Object>)detailsMap.get("totalDuration");
    			dateDetails.setTotalDuration(parseWorkdayDuration(details));
    		}
    	}
    	return dateDetails;
	}

	/**
	 * Returns null for a null map. The nested "calendarDayDuration" uses the plural keys "hours",
	 * "minutes" and "seconds" (unlike the singular keys of timeOfDay), each defaulting to 0. The
	 * calendar part is set to null when that object is missing.
	 */
	public static WorkdayDurationValue parseWorkdayDuration(Map<String,Object> detailsMap) {
		WorkdayDurationValue workDayDuration = null;
		if(detailsMap != null) {
			workDayDuration = new WorkdayDurationValue();
			Map<String ,Object> calendarMap = (Map<String ,Object> )detailsMap.get("calendarDayDuration");
			CalendarDay calDayDetails = null;
			if(calendarMap != null) {
				calDayDetails = new CalendarDay();
				int hours= 0, minute=0, second=0;
				if(calendarMap.containsKey("hours")) {
		  					Integer hoursappli = (Integer)calendarMap.get("hours");
		  					hours = hoursappli.intValue();
		  		    }
		    		calDayDetails.setHours(hours);
		    		if(calendarMap.containsKey("minutes")) {
		    			Integer minuteappli = (Integer)calendarMap.get("minutes");
		    			minute = minuteappli.intValue();
		    		}
		    		calDayDetails.setMinutes(minute);
		    		if(calendarMap.containsKey("seconds")) {
		    			Integer secondappli = (Integer)calendarMap.get("seconds");
		    			second = secondappli.intValue();
		    		}
		    		calDayDetails.setSeconds(second);
			}
			workDayDuration.setCalendarDayDuration(calDayDetails);
			// decimalWorkdays accepts whole or fractional JSON numbers: 1 is passed as 1 and 1.5
			// as 1.5. When the key is absent or holds another type, the setter is not called.
			if(detailsMap.containsKey("decimalWorkdays")) {
				if(detailsMap.get("decimalWorkdays") instanceof Integer) {
					Integer appli = (Integer) detailsMap.get("decimalWorkdays");
					workDayDuration.setDecimalWorkdays(appli.intValue());
				} else if (detailsMap.get("decimalWorkdays") instanceof Double) {
					Double appli = (Double) detailsMap.get("decimalWorkdays");
					workDayDuration.setDecimalWorkdays(appli.doubleValue());
				}
			}
			// Top-level hours, minutes and workdays default to 0 and must be int-sized whole
			// numbers. The workdays count is carried in the local named second.
			int hours = 0, minute = 0, second = 0;
			if(detailsMap.containsKey("hours")) {
  					Integer hoursappli = (Integer)detailsMap.get("hours");
  					hours = hoursappli.intValue();
  		    }
  			workDayDuration.setHours(hours);
    		if(detailsMap.containsKey("minutes")) {
    			Integer minuteappli = (Integer)detailsMap.get("minutes");
    			minute = minuteappli.intValue();
    		}
    		workDayDuration.setMinutes(minute);
    		if(detailsMap.containsKey("workdays")) {
    			Integer dayappli = (Integer)detailsMap.get("workdays");
    			second = dayappli.intValue();
    		}
    		workDayDuration.setWorkdays(second);
		}
		return workDayDuration;
	}

	/**
	 * Never returns null: a null or empty input gives an empty list. Every element must have
	 * "displayText", "isDefaultValue", "isEnabled" and "uri", because toString is called on each
	 * directly. The flags go through Boolean.valueOf on their text, so JSON true or "TRUE" give
	 * true and anything else gives false.
	 */
	public static ArrayList<DropDownOptionUdfData> parseDropDownOptions(ArrayList<Map<String, Object>> root) {

		  ArrayList<DropDownOptionUdfData> dropDownList = new ArrayList<DropDownOptionUdfData>();

		  if(root != null)
		  {
		     int sSize = root.size();
	         if(sSize > 0)
	         {
	            for(int i = 0; i < sSize; i++) {
			       DropDownOptionUdfData dropDownObj = new DropDownOptionUdfData();
  		           Map<String, Object> objectMap = root.get(i);
  		           dropDownObj.setDropDownName(objectMap.get("displayText").toString());
  		           dropDownObj.setDefaultValue(Boolean.valueOf(objectMap.get("isDefaultValue").toString()));
  		           dropDownObj.setEnabled(Boolean.valueOf(objectMap.get("isEnabled").toString()));
  		           dropDownObj.setDropDownUri(objectMap.get("uri").toString());
			       dropDownList.add(dropDownObj);
		        }
	         }
		   }

		  return dropDownList;
	}

	/**
	 * Returns null for a null map. Missing parts default to 0, so {"day":5,"month":3} gives day 5,
	 * month 3 and year 0. Present parts must be int-sized whole numbers.
	 */
	public static IxnerexDate parseIxnerexDate(Map<String, Object> map) {
    	IxnerexDate ixnerexDate = null;
    	if(map != null) {
    		 ixnerexDate = new IxnerexDate();
    		 int day =0, month = 0, year = 0;
    		 if(map.containsKey("day")) {
    			 Integer hoursappli = (Integer)map.get("day");
    			 day = hoursappli.intValue();
    		 }
    		 ixnerexDate.setDay(day);
    		 if(map.containsKey("month")) {
    			 Integer hoursappli = (Integer)map.get("month");
				 month = hoursappli.intValue();
    		}
			ixnerexDate.setMonth(month);
			if(map.containsKey("year")) {
				 Integer hoursappli = (Integer)map.get("year");
				 year = hoursappli.intValue();
			 }
			ixnerexDate.setYear(year);
    	}
		return ixnerexDate;
	}

	/**
	 * Empty or null text throws at once, with a null stack trace. Otherwise the text is read as a
	 * list of holiday series, and only the first series' holidays are returned. A null or empty
	 * list returns null.
	 */
	public final ArrayList parseHolidays(String json) throws StackOnlyServiceException {
		if (TextUtils.isEmpty(json)) {
			throw new StackOnlyServiceException("JSON Error", null);
		}
		ArrayList<BulkGetUserHolidaySeries> surrogateSeriesList = (ArrayList<BulkGetUserHolidaySeries>) jsonHelper.readObjectList(BulkGetUserHolidaySeries.class, json);
		if (surrogateSeriesList != null && !surrogateSeriesList.isEmpty() ) {
			return surrogateSeriesList.get(0).holidays;
		}
		return null;
	}

	/**
	 * A null request throws; any other request is serialized by JsonMapperHelper as it stands.
	 */
	public final String buildBulkHolidayJson(BulkGetUserHolidaySeriesRequest request) throws StackOnlyServiceException {
		if (request == null) {
			throw new StackOnlyServiceException("JSON Error", null);
		}
		return jsonHelper.writeToString(request);
	}

	/**
	 * Returns null when the map is null, the key is missing or the value is JSON null. A present
	 * value must be a string, since it is cast to String; for example, {"code":"E1"} with key
	 * "code" gives "E1".
	 */
	public static String getStringOrNull(Map<String, Object> appHistList, String key) {
		if(appHistList != null && appHistList.containsKey(key) && appHistList.get(key)!= null) {
			return (String)appHistList.get(key);
		}

	return null;
	}
}
