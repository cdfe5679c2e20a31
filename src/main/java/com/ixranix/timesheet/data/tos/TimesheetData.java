/*
 * Holds one timesheet as received from the service: period dates, approval status, permission
 * flags, widget lists and a list of days whose rows carry the entered time. Callers fill it
 * through setters or Jackson, then call setTimesheetType and setWidgetCapabilities. Those two copy
 * its flags into static fields of ServiceUtils and Util and into SessionManager.edition, and
 * getGroupedTimeSheetData and determineSuggestionRows later branch on that edition, so the order
 * of calls matters. The calculate and update methods walk weekdayDataArray, store per-day totals
 * back on each WeekdayData, then sum those into sheet totals kept as whole hours, minutes and
 * seconds, decimal hours and two-decimal text. hasOverlap, validateInOutBraroTec and
 * isValidTimeEntry check one day's in/out punches against that day and its neighbours by setting
 * valid flags on the stored entries.
 */
package com.ixranix.timesheet.data.tos;

import app.network.SessionManager;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDaysOff;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.teamtime.data.tos.TeamTimeData;
import com.ixranix.timesheet.data.tos.widget.TimeCapableWidget;
import com.ixranix.timesheet.data.tos.widget.Widget;
import com.ixranix.utils.AppUtils;

import com.ixranix.timesheet.data.util.WeekdayDataHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Jackson skips JSON properties that have no matching member instead of failing, so a payload with
 * extra properties still maps onto the known fields. Serializable lets the whole object, lists
 * included, be written out as one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetData implements Serializable {


	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = -5781191312105808529L;

	/**
	 * Log tag used by setPendingState and calculateTimesheetTotal; it is the simple class name.
	 */
	private static final String TAG = TimesheetData.class.getSimpleName();

	private String userUri;
	private String timesheetNoticeTitle;
	private String timesheetNoticeDescription;
	/**
	 * The only String field given a starting value, so it is non-null until a setter or the copy
	 * constructor assigns null.
	 */
	private String timesheetNoticePolicyUri = "";
	/**
	 * Source of the status label: getTimesheetApprovalStatus() translates this URI on every call
	 * and, when a label comes back, overwrites timesheetApprovalStatus with it.
	 */
	private String timesheetApprovalStatusUri;
	private String timesheetFormatUri;
	private String timesheetFormat;
	private String comments;
	private String approverComments;
	/**
	 * Cached label, possibly as set from the service; it is replaced by the translated label
	 * whenever timesheetApprovalStatusUri is one of the four known status URIs.
	 */
	private String timesheetApprovalStatus;
	private String timesheetURI;
	private String timesheetPeriod;
	public String userName;
	private String responseErrorMessage;
	/**
	 * Written with two decimals by the set...Duration methods and the calculate methods. The
	 * break, overtime, regular, standard regular and time-off getters reformat what is stored and
	 * return a zero value when it is null or empty.
	 */
	private String standardRegularDurationText;
	private String breakDurationText;
	private String overtimeDurationText;
	private String regularDurationText;
	private String timeoffDurationText;
	private String totalDurationText;
	private String dueDateText;
	/**
	 * Public and separate from regularDurationText; within this class only setInOutRegularDuration
	 * writes it, when calculateInOutWidgetHours runs.
	 */
	public String inoutRegularDurationText;

	private Date startDate;
	private Date endDate;
	private Date dueDate;

	/**
	 * Each duration kind is stored in three forms that the set...Duration methods keep in step:
	 * whole hours, minutes and seconds, decimal hours, and text. Calling one int setter on its own
	 * updates only that int.
	 */
	private int totalHours;
	private int totalMinutes;
	private int totalSeconds;
	public int inoutRegularHours;
	public int inoutRegularMinutes;
	public int inoutRegularSeconds;
	private int regularHours;
	private int regularMinutes;
	private int regularSeconds;
	private int breakHours;
	private int breakMinutes;
	private int breakSeconds;
	private int timeoffHours;
	private int timeoffMinutes;
	private int timeoffSeconds;
	private int overtimeHours;
	private int standardRegularHours;
	private int standardRegularMinutes;
	private int standardRegularSeconds;
	private int overtimeMinutes;
	private int overtimeSeconds;
	/**
	 * Decimal form of each duration; the two-decimal text is formatted from it, and the hour,
	 * minute and second fields come from it through ServiceUtils.degreesToDms.
	 */
	private double totalDurationDecimal;
	public double inoutRegularDurationDecimal;
	private double regularDurationDecimal;
	private double standardRegularDurationDecimal;
	private double breakDurationDecimal;
	private double timeoffDurationDecimal;
	private double overtimeDurationDecimal;
	private long timeStamp;
	public boolean isTimesheetEntryChanged;
	private String changeReasonEntriesValue;

	public String getChangeReasonEntriesValue() {
		return changeReasonEntriesValue;
	}

	public void setChangeReasonEntriesValue(String changeReasonEntriesValue) {
		this.changeReasonEntriesValue = changeReasonEntriesValue;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * The per-sheet lists start null. weekdayDataArray must be filled, by
	 * initializeWeekdayDataArray or its setter, before any calculate, update or overlap method
	 * runs, since their loops read it without a null check.
	 */
	private Object timesheetDetails = null;
	private ArrayList<WeekdayData> weekdayDataArray = null;
	private ArrayList<TimesheetProjectData> timesheetProjectDataArray = null;
	private ArrayList<TimesheetByBillingRateData> timesheetByBillingRateDataArray = null;
	private ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArray = null;

	private String timesheetFormatType;

	/**
	 * Page count and size are kept as text, as they arrive; nothing here converts them to numbers.
	 */
	private String pageCount;
	private String pageSize;
	private String mealbreakPenaltyCount;
	private String mealbreakViolationCount;
	public String timesheetModifiedSince;
	public long lastUpdatedTimeInMillis;
	public boolean midnightCrossoverSplitAllowed;
	/**
	 * Written only through setPendingState, which logs each change; the copy constructor does not
	 * carry it over.
	 */
	private String pendingState;
	public boolean readOnly;
	/**
	 * saveInFlight and saveTriggeredTime are public and are carried over by the copy constructor,
	 * unlike timesheetModifiedSince and lastUpdatedTimeInMillis.
	 */
	public boolean saveInFlight;
	public long saveTriggeredTime;

	/**
	 * Replaced with a freshly built list by updateTimesheetModificationReasonChanges, from a
	 * service error response.
	 */
	private ArrayList<TimesheetModificationsRequiringChangeReason>  timesheetModificationsRequiringChangeReasonArray;
	private TimesheetModificationsData timesheetModificationsData;
	private String reasonForChange;
	private NoticeDetails noticeDetails;
	private boolean modified;
	private ArrayList<String> deletedEntryUris;
	private boolean hasProgramAccess;
	private boolean noticeExplicitlyAcceptedNode;
	private boolean hasStandardTimsheetWidgetPermission;
	private boolean hasPaySummaryWidgetPermission;
	private boolean hasTimeOffWidgetPermission;
	private boolean hasInOutWidgetPermission;
	private boolean hasApprovalsWidgetPermission;
	private boolean hasPunchWidgetPermission;
	private boolean hasPunchWidgetInToBreakPermission;
	private boolean hasCommentsPermission;
	/**
	 * Widget-level settings. While hasStandardTimsheetWidgetPermission is true,
	 * setWidgetCapabilities copies them into the static access flags, and isHasActivityAccess
	 * returns standardTimesheetWidgetAllowActivities in place of hasActivityAccess.
	 */
	private boolean standardTimesheetWidgetFilterProjectsByClients;
	private boolean standardTimesheetWidgetFilterProjectsByProjects;
	private boolean standardTimesheetWidgetAllowProjectsAndTasks;
	private boolean standardTimesheetWidgetAllowActivities;
	private boolean standardTimesheetWidgetAllowBillingOptions;
	private boolean standardTimesheetWidgetFilterProjectsByPrograms;
	public boolean standardTimesheetWidgetAllowNegativeTimeEntry;
	private boolean standardTimesheetWidgetAllowTimeEntryComments;
	private int inOutWidgetOrderNo;
	private int punchWidgetOrderNo;
	private int approvalHistoryWidgetOrderNo;

	private long availableTimeOffTypeCount;
	
	private boolean hasTimesheetTimeoffAccess;
	private boolean activitySelectionRequired;
	private boolean projectTaskSelectionRequired;
	private boolean hasProjectAccess;
	private boolean hasBillingAccess;
	private boolean hasActivityAccess;
	private boolean hasBreakAccess;
	private boolean hasBreakAccessForPunch;
	private boolean hasClientAccess;
	private boolean canEditTimesheet;
	
	private boolean canApproveReject;
	private boolean  canForceApproveReject;
	private boolean  canReopen;
	private boolean  canSubmit;
	private boolean  canUnsubmit;
	private boolean  canUnsubmitAfterApprovals;
	private boolean  canUnsubmitBeforeApprovals;
	private boolean  timesheetCommentsRequired;

	/**
	 * Read and written by two getter and setter pairs, getApprovalHistory and
	 * getApprovalHistoryList, which share this one field.
	 */
	private ArrayList<ApprovalHistory>  approvalHistoryList;
	private ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray;
	private ArrayList<String> enabledCustomFieldUrisNodeArray = null;
	private ArrayList<String> enabledEntryCustomFieldUrisArray = null;
	private ArrayList<TimesheetActivityData> timesheetByActivityDataArray = null;
	private boolean displayInOutWidgetTimeEntryComments;
	private boolean displayInOutWidgetBreak;
	/**
	 * Read by isPunchTimesheet under the keys "ProjectAccess" and "ActivityAccess". Values are
	 * compared with Boolean.TRUE and Boolean.FALSE, so a non-Boolean value such as the string
	 * "true" counts as neither true nor false.
	 */
	public Map <String, Object> braroTecCapabilities;
	public TimesheetDaysOff timesheetDaysOff;
	private boolean attestationPolicyStatus;
	private boolean attestationStatus;
	private boolean overlapAllowed;
	private boolean canOwnerViewPayDetails;
	/**
	 * Supplies the regular and break duration texts that calculatePunchWidgetHours parses in place
	 * of the day rows.
	 */
	private TeamTimeData objTeamTimeData;
	/**
	 * Searched by getWidget and summed by updateWidgetTimesheetTotal; the copy constructor does
	 * not carry it over.
	 */
	private List<Widget> widgets;
	/**
	 * Maps a priority number to a widget URI and is kept sorted by key as a TreeMap, though
	 * hasPunchWidget and hasOtherthanNewPunchFlowWidgets look only at its values.
	 */
	private TreeMap<Integer, String> widgetPriorityMap;
	private List<ObjectExtensionDefinitionReference1> widgetEntryLevelObjectExtensionFieldDetails;
	private List<ObjectExtensionDefinitionReference1> widgetRowLevelObjectExtensionFieldDetails;

	/**
	 * No-argument constructor for instances filled through setters, which Jackson needs by
	 * default.
	 */
	public TimesheetData() {
	}

	/**
	 * Copies field by field, but shallowly: lists, maps, arrays and Date objects are shared with
	 * obj, so sorting or editing weekdayDataArray on the copy also changes obj. Fields not named
	 * here, such as widgets, widgetPriorityMap, pendingState, timesheetFormatType,
	 * hasInOutWidgetPermission and timeStamp, keep their defaults.
	 */
	public TimesheetData(TimesheetData obj) {
		this.startDate = obj.startDate;
		this.endDate = obj.endDate;
		this.dueDate = obj.dueDate;
		this.timesheetPeriod = obj.timesheetPeriod;
		this.dueDateText = obj.dueDateText;
		this.totalHours = obj.totalHours;
		this.totalMinutes = obj.totalMinutes;
		this.totalSeconds = obj.totalSeconds;
		this.totalDurationText = obj.totalDurationText;
		this.totalDurationDecimal = obj.totalDurationDecimal;
		this.regularHours = obj.regularHours;
		this.regularMinutes = obj.regularMinutes;
		this.regularSeconds = obj.regularSeconds;
		this.regularDurationText = obj.regularDurationText;
		this.regularDurationDecimal = obj.regularDurationDecimal;
		this.timeoffHours = obj.timeoffHours;
		this.timeoffMinutes = obj.timeoffMinutes;
		this.timeoffSeconds = obj.timeoffSeconds;
		this.timeoffDurationText = obj.timeoffDurationText;
		this.timeoffDurationDecimal = obj.timeoffDurationDecimal;
		this.overtimeHours = obj.overtimeHours;
		this.overtimeMinutes = obj.overtimeMinutes;
		this.overtimeSeconds = obj.overtimeSeconds;
		this.overtimeDurationText = obj.overtimeDurationText;
		this.overtimeDurationDecimal = obj.overtimeDurationDecimal;
		this.timesheetApprovalStatus = obj.timesheetApprovalStatus;
		this.timesheetURI = obj.timesheetURI;
		this.mealbreakPenaltyCount = obj.mealbreakPenaltyCount;
		this.mealbreakViolationCount = obj.mealbreakViolationCount;
		this.pageCount = obj.pageCount;
		this.pageSize = obj.pageSize;
		this.noticeExplicitlyAcceptedNode = obj.noticeExplicitlyAcceptedNode;
		this.availableTimeOffTypeCount = obj.availableTimeOffTypeCount;
		this.hasTimesheetTimeoffAccess = obj.hasTimesheetTimeoffAccess;
		this.timesheetApprovalStatusUri = obj.timesheetApprovalStatusUri;
		this.activitySelectionRequired = obj.activitySelectionRequired;
		this.projectTaskSelectionRequired = obj.projectTaskSelectionRequired;
		this.timesheetFormat = obj.timesheetFormat;
		this.timesheetFormatUri = obj.timesheetFormatUri;
		this.canEditTimesheet = obj.canEditTimesheet;
		this.hasProjectAccess = obj.hasProjectAccess;
		this.hasBillingAccess = obj.hasBillingAccess;
		this.hasActivityAccess = obj.hasActivityAccess;
		this.timesheetDetails = obj.timesheetDetails;
		this.weekdayDataArray = obj.weekdayDataArray;
		this.timesheetProjectDataArray = obj.timesheetProjectDataArray;
		this.timesheetByBillingRateDataArray = obj.timesheetByBillingRateDataArray;
		this.timesheetByPayrollDataArray = obj.timesheetByPayrollDataArray;
		this.timesheetByActivityDataArray = obj.timesheetByActivityDataArray;
		this.timesheetNoticeDescription = obj.timesheetNoticeDescription;
		this.timesheetNoticePolicyUri = obj.timesheetNoticePolicyUri;
		this.timesheetNoticeTitle = obj.timesheetNoticeTitle;
		this.objColumnURIs = obj.objColumnURIs;
		this.responseErrorMessage = obj.responseErrorMessage;
		this.canApproveReject = obj.canApproveReject;
		this.canForceApproveReject = obj.canForceApproveReject;
		this.canReopen = obj.canReopen;
		this.canSubmit = obj.canSubmit;
		this.canUnsubmit = obj.canUnsubmit;
		this.canUnsubmitAfterApprovals = obj.canUnsubmitAfterApprovals;
		this.canUnsubmitBeforeApprovals = obj.canUnsubmitBeforeApprovals;
		this.approvalHistoryList = obj.approvalHistoryList;
		this.comments = obj.comments;
		this.customFieldsTimesheetDataArray = obj.customFieldsTimesheetDataArray;
		this.timesheetCommentsRequired = obj.timesheetCommentsRequired;
		this.enabledCustomFieldUrisNodeArray = obj.enabledCustomFieldUrisNodeArray;
		this.enabledEntryCustomFieldUrisArray = obj.enabledEntryCustomFieldUrisArray;
		this.hasBreakAccess = obj.hasBreakAccess;
		this.hasClientAccess = obj.hasClientAccess;
		this.timesheetModificationsRequiringChangeReasonArray = obj.timesheetModificationsRequiringChangeReasonArray;
		this.reasonForChange = obj.reasonForChange;
		this.userUri = obj.userUri;
		this.hasCommentsPermission = obj.hasCommentsPermission;
		this.displayInOutWidgetBreak = obj.displayInOutWidgetBreak;
		this.displayInOutWidgetTimeEntryComments = obj.displayInOutWidgetTimeEntryComments;
		this.standardRegularHours = obj.standardRegularHours;
		this.standardRegularMinutes = obj.standardRegularMinutes;
		this.standardRegularSeconds = obj.standardRegularSeconds;
		this.standardRegularDurationText = obj.standardRegularDurationText;
		this.hasStandardTimsheetWidgetPermission = obj.hasStandardTimsheetWidgetPermission;
		this.hasPaySummaryWidgetPermission = obj.hasPaySummaryWidgetPermission;
		this.hasTimeOffWidgetPermission = obj.hasTimeOffWidgetPermission;
		this.standardTimesheetWidgetFilterProjectsByClients = obj.standardTimesheetWidgetFilterProjectsByClients;
		this.standardTimesheetWidgetFilterProjectsByProjects = obj.standardTimesheetWidgetFilterProjectsByProjects;
		this.standardTimesheetWidgetAllowProjectsAndTasks = obj.standardTimesheetWidgetAllowProjectsAndTasks;
		this.standardTimesheetWidgetAllowActivities = obj.standardTimesheetWidgetAllowActivities;
		this.standardTimesheetWidgetAllowTimeEntryComments = obj.standardTimesheetWidgetAllowTimeEntryComments;
		this.standardTimesheetWidgetAllowBillingOptions = obj.standardTimesheetWidgetAllowBillingOptions;
		this.standardTimesheetWidgetFilterProjectsByPrograms = obj.standardTimesheetWidgetFilterProjectsByPrograms;
		this.standardTimesheetWidgetAllowNegativeTimeEntry = obj.standardTimesheetWidgetAllowNegativeTimeEntry;
		this.attestationStatus = obj.attestationStatus;
		this.overlapAllowed = obj.overlapAllowed;
		this.canOwnerViewPayDetails = obj.canOwnerViewPayDetails;
		this.weekdayTimeoffMap = obj.weekdayTimeoffMap;
		this.braroTecCapabilities = obj.braroTecCapabilities;
		this.timesheetDaysOff = obj.timesheetDaysOff;
		this.saveInFlight = obj.saveInFlight;
		this.saveTriggeredTime = obj.saveTriggeredTime;
	}


	/**
	 * Builds a new list on each call holding ten widget URIs, so a caller may remove entries, as
	 * hasOtherthanNewPunchFlowWidgets does, without affecting later calls.
	 */
	public ArrayList<String> getSupportedWidgets() {
		ArrayList<String> supportedWidgetList = new ArrayList<>();
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:notice");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:approval-history");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:payroll-summary");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:attestation");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields");
		supportedWidgetList.add("urn:ixnerex:policy:timesheet:widget-timesheet:schedule");
		return supportedWidgetList;
	}

	/**
	 * Returns true when widgetPriorityMap holds any supported widget other than payroll summary
	 * and time-pair punch entry. For values {punch, payroll summary} the answer is false; adding
	 * the notice URI makes it true. A null map gives false.
	 */
	public boolean hasOtherthanNewPunchFlowWidgets() {
		if (widgetPriorityMap != null) {
			ArrayList<String> supportedWidgets = getSupportedWidgets();
			// Removing the two URIs from the fresh copy leaves eight URIs to look for among the
			// map's values.
			supportedWidgets.remove("urn:ixnerex:policy:timesheet:widget-timesheet:payroll-summary");
			supportedWidgets.remove("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry");
			Collection<String> widgetUris = widgetPriorityMap.values();
			for (String supportedWidget : supportedWidgets) {
				if (widgetUris.contains(supportedWidget)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Scans the map's values and returns true at the first value that the time-pair punch entry
	 * URI string contains, which covers an exact match; a null map or no such value gives false.
	 */
	public boolean hasPunchWidget() {
		if (widgetPriorityMap != null) {
			for (String widgetUri : widgetPriorityMap.values()) {
				if ("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry".contains(widgetUri)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Decides whether the sheet uses the punch flow, and both routes require the gen4 timesheet
	 * format URI. Route one needs ProjectAccess true, ActivityAccess absent or false, and a punch
	 * widget in the priority map. Route two needs ActivityAccess true and no widgets besides punch
	 * and payroll summary: widgets {punch, payroll summary} with ActivityAccess true give true,
	 * while adding the notice widget makes the result false.
	 */
	public boolean isPunchTimesheet() {
		if (braroTecCapabilities != null && Boolean.TRUE.equals(braroTecCapabilities.get("ProjectAccess"))
				&& (braroTecCapabilities.get("ActivityAccess") == null
				|| Boolean.FALSE.equals(braroTecCapabilities.get("ActivityAccess")))
				&& "urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetFormatUri)
				&& hasPunchWidget()) {
			return true;
		}
		// Also reached when braroTecCapabilities is null; the inner null check then makes the
		// result false.
		if ("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheetFormatUri)
				&& !hasOtherthanNewPunchFlowWidgets()) {
			if (braroTecCapabilities != null && Boolean.TRUE.equals(braroTecCapabilities.get("ActivityAccess"))) {
				return true;
			}
		}
		return false;
	}

	public TimesheetModificationsData getTimesheetModificationsData() {
		return timesheetModificationsData;
	}

	public void setTimesheetModificationsData(TimesheetModificationsData timesheetModificationsData) {
		this.timesheetModificationsData = timesheetModificationsData;
	}

	public ArrayList<TimesheetModificationsRequiringChangeReason>  getTimesheetModificationsRequiringChangeReasonArray() {
		return timesheetModificationsRequiringChangeReasonArray;
	}

	public void setTimesheetModificationsRequiringChangeReasonArray(ArrayList<TimesheetModificationsRequiringChangeReason>  timesheetModificationsRequiringChangeReasonArray) {
		this.timesheetModificationsRequiringChangeReasonArray = timesheetModificationsRequiringChangeReasonArray;
	}

	/**
	 * Time-off lists keyed by String, held in a ConcurrentHashMap; the copy constructor shares
	 * this same map.
	 */
	private ConcurrentHashMap<String, ArrayList<TimeOff>>  weekdayTimeoffMap;
	/**
	 * Twelve list-column URIs. getColumnURIs hands out this same array, and the copy constructor
	 * shares it, so changing an element through either changes it for every holder.
	 */
	private String[] objColumnURIs = { "urn:ixnerex:timesheet-list-column:timesheet",
			"urn:ixnerex:timesheet-list-column:timesheet-period", "urn:ixnerex:timesheet-list-column:regular-time-duration", "urn:ixnerex:timesheet-list-column:overtime-duration",
			"urn:ixnerex:timesheet-list-column:time-off-duration", "urn:ixnerex:timesheet-list-column:total-duration", "urn:ixnerex:timesheet-list-column:due-date",
			"urn:ixnerex:timesheet-list-column:meal-break-penalty-count", "urn:ixnerex:timesheet-list-column:meal-break-violation-count",
			"urn:ixnerex:timesheet-list-column:approval-status", "urn:ixnerex:timesheet-list-column:total-payable-duration", 
			"urn:ixnerex:timesheet-list-column:timesheet-status" };

	public ConcurrentHashMap<String, ArrayList<TimeOff>> getWeekdayTimeoffMap() {
		return weekdayTimeoffMap;
	}

	public void setWeekdayTimeoffMap(ConcurrentHashMap<String, ArrayList<TimeOff>> weekdayTimeoffMap) {
		this.weekdayTimeoffMap = weekdayTimeoffMap;
	}

	public String getPendingState() {
		return pendingState;
	}

	/**
	 * Logs only real changes: TextUtils.equals treats two nulls as equal, so setting the same
	 * value, or null over null, does nothing. Values are quoted in the log so that null shows
	 * bare; going from null to "X" writes <uri>: setPendingState("X") was null.
	 */
	public void setPendingState(String pendingState) {

		if(!TextUtils.equals(this.pendingState, pendingState)) {
			String loggablePrevious = (this.pendingState != null) ? "\"" + this.pendingState + "\"" : null;
			String loggableValue    = (pendingState    != null) ? "\"" + pendingState    + "\"" : null;
			LogHandler.getInstance().writeLog("INFO", TAG, getTimesheetURI() + ": setPendingState(" + loggableValue + ") was " + loggablePrevious);
			this.pendingState = pendingState;
		}
	}

	public ArrayList<WeekdayData> getWeekdayDataArray() {
		return weekdayDataArray;
	}

	public void setWeekdayDataArray(ArrayList<WeekdayData> weekdayDataArray) {
		this.weekdayDataArray = weekdayDataArray;
	}

	public double getTotalDurationDecimal() {
		return totalDurationDecimal;
	}

	public void setTotalDurationDecimal(double totalDurationDecimal) {
		this.totalDurationDecimal = totalDurationDecimal;
	}

	public double getRegularDurationDecimal() {
		return regularDurationDecimal;
	}

	public double getStandardRegularDurationDecimal() {
		return standardRegularDurationDecimal;
	}

	public void setRegularDurationDecimal(double regularDurationDecimal) {
		this.regularDurationDecimal = regularDurationDecimal;
	}

	public void setStandardRegularDurationDecimal(double standardregularDurationDecimal) {
		this.standardRegularDurationDecimal = standardregularDurationDecimal;
	}

	public double getBreakDurationDecimal() {
		return breakDurationDecimal;
	}


	public void setBreakDurationDecimal(double breakDurationDecimal) {
		this.breakDurationDecimal = breakDurationDecimal;
	}

	public double getTimeoffDurationDecimal() {
		return timeoffDurationDecimal;
	}

	public void setTimeoffDurationDecimal(double timeoffDurationDecimal) {
		this.timeoffDurationDecimal = timeoffDurationDecimal;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public String getTimesheetPeriod() {
		return timesheetPeriod;
	}

	public void setTimesheetPeriod(String timesheetPeriod) {
		this.timesheetPeriod = timesheetPeriod;
	}

	public void setDueDateText(String dueDateText) {
		this.dueDateText = dueDateText;
	}

	public int getTotalHours() {
		return totalHours;
	}

	public void setTotalHours(int totalHours) {
		this.totalHours = totalHours;
	}

	public int getTotalMinutes() {
		return totalMinutes;
	}

	public void setTotalMinutes(int totalMinutes) {
		this.totalMinutes = totalMinutes;
	}

	public int getTotalSeconds() {
		return totalSeconds;
	}

	public void setTotalSeconds(int totalSeconds) {
		this.totalSeconds = totalSeconds;
	}

	public int getRegularHours() {
		return regularHours;
	}

	public void setRegularHours(int regularHours) {
		this.regularHours = regularHours;
	}

	public int getRegularMinutes() {
		return regularMinutes;
	}

	public void setRegularMinutes(int regularMinutes) {
		this.regularMinutes = regularMinutes;
	}

	public int getRegularSeconds() {
		return regularSeconds;
	}

	public void setRegularSeconds(int regularSeconds) {
		this.regularSeconds = regularSeconds;
	}

	public int getBreakHours() {
		return breakHours;
	}

	public void setBreakHours(int breakHours) {
		this.breakHours = breakHours;
	}

	public int getBreakMinutes() {
		return breakMinutes;
	}

	public void setBreakMinutes(int breakMinutes) {
		this.breakMinutes = breakMinutes;
	}

	public int getBreakSeconds() {
		return breakSeconds;
	}

	public void setBreakSeconds(int breakSeconds) {
		this.breakSeconds = breakSeconds;
	}

	public int getTimeoffHours() {
		return timeoffHours;
	}

	public void setTimeoffHours(int timeoffHours) {
		this.timeoffHours = timeoffHours;
	}

	public int getTimeoffMinutes() {
		return timeoffMinutes;
	}

	public void setTimeoffMinutes(int timeoffMinutes) {
		this.timeoffMinutes = timeoffMinutes;
	}

	public int getTimeoffSeconds() {
		return timeoffSeconds;
	}

	public void setTimeoffSeconds(int timeoffSeconds) {
		this.timeoffSeconds = timeoffSeconds;
	}

	public void setOvertimeHours(int overtimeHours) {
		this.overtimeHours = overtimeHours;
	}

	public void setOvertimeMinutes(int overtimeMinutes) {
		this.overtimeMinutes = overtimeMinutes;
	}

	public void setOvertimeSeconds(int overtimeSeconds) {
		this.overtimeSeconds = overtimeSeconds;
	}
	
	public int getStandardRegularHours() {
		return standardRegularHours;
	}

	public void setStandardRegularHours(int standardRegularHours) {
		this.standardRegularHours = standardRegularHours;
	}

	public int getStandardRegularMinutes() {
		return standardRegularMinutes;
	}

	public void setStandardRegularMinutes(int standardRegularMinutes) {
		this.standardRegularMinutes = standardRegularMinutes;
	}

	public int getStandardRegularSeconds() {
		return standardRegularSeconds;
	}

	public void setStandardRegularSeconds(int standardRegularSeconds) {
		this.standardRegularSeconds = standardRegularSeconds;
	}

	/**
	 * Translates timesheetApprovalStatusUri on each call and caches a non-empty label in
	 * timesheetApprovalStatus. For a null, empty or unrecognised URI, the last stored label,
	 * whether from the service or an earlier call, is returned unchanged.
	 */
	public String getTimesheetApprovalStatus() {
		String translation = getTimesheetApprovalStatus(timesheetApprovalStatusUri);
		if(!TextUtils.isEmpty(translation)){
			timesheetApprovalStatus = translation;
		}

		return timesheetApprovalStatus;
	}

	/**
	 * Maps the approved, open, waiting and rejected status URIs to string resources through
	 * AppUtils.getStringSafe. Any other URI, including null or empty, returns an empty label. The
	 * method is static, so it needs no instance.
	 */
	public static String getTimesheetApprovalStatus(String uri) {

		String label = "";
		if(!TextUtils.isEmpty(uri)) {
            if (uri.equals("urn:ixnerex:timesheet-status:approved")) {
                // Uses IxraNixApp.contAct when set and falls back to the application
                // context.
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                label = AppUtils.getStringSafe(context, StringResources.approved_text).toString();
            } else if (uri.equals("urn:ixnerex:timesheet-status:open")) {
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                label = AppUtils.getStringSafe(context, StringResources.notsubmitted_text).toString();
            } else if (uri.equals("urn:ixnerex:timesheet-status:waiting")) {
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                label = AppUtils.getStringSafe(context, StringResources.waitingforapproval_text).toString();
            } else if (uri.equals("urn:ixnerex:timesheet-status:rejected")) {
                final Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                label = AppUtils.getStringSafe(context, StringResources.rejected_text).toString();
            }
        }
		return label;
	}

	public String getTimesheetURI() {
		return timesheetURI;
	}

	public void setTimesheetURI(String timesheetURI) {
		this.timesheetURI = timesheetURI;
	}

	public String getTimesheetFormatType() {
		return timesheetFormatType;
	}

	public void setTimesheetFormatType(String timesheetFormatType) {
		this.timesheetFormatType = timesheetFormatType;
	}

	public String getTimesheetFormatUri() {
		return timesheetFormatUri;
	}

	public void setTimesheetFormatUri(String timesheetFormatUri) {
		this.timesheetFormatUri = timesheetFormatUri;
	}

	public String[] getColumnURIs() {
		return objColumnURIs;
	}
	
	/**
	 * Goes through a Calendar, but the result equals startDate.getTime(). startDate must be
	 * non-null, since Calendar.setTime reads it.
	 */
	public long getTimesheetStartDateMillis() {
		
		Calendar calTemp = Calendar.getInstance();
		calTemp.setTime(startDate);
		return calTemp.getTimeInMillis();
	}

	/**
	 * Same as the start-date version, for endDate, which must be non-null.
	 */
	public long getTimesheetEndDateMillis() {
		Calendar calTemp = Calendar.getInstance();
		calTemp.setTime(endDate);
		return calTemp.getTimeInMillis();
	}
	
	/**
	 * Formats startDate and endDate with the same pattern through ServiceUtils.formatDate and
	 * joins them as "<start> - <end>"; both dates must be set.
	 */
	public String getTimesheetStartEndDates(String dateFormat) {
		
		Calendar calTemp = Calendar.getInstance();
		calTemp.clear();
		calTemp.setTime(startDate);
		String timeSheetStartDatesText = ServiceUtils.formatDate(dateFormat, calTemp);
		
		calTemp = Calendar.getInstance();
		calTemp.clear();
		calTemp.setTime(endDate);
		String timeSheetEndDatesText = ServiceUtils.formatDate(dateFormat, calTemp);
		
		return(timeSheetStartDatesText + " - " + timeSheetEndDatesText);
		
	}

	/**
	 * Same as getTimesheetStartEndDates, but with one pattern for each side, so the start and the
	 * end can be formatted differently.
	 */
	public String getTimesheetFormattedStartEndDates(String startDateFormat, String endDateformat) {

		Calendar calTemp = Calendar.getInstance();
		calTemp.clear();
		calTemp.setTime(startDate);
		String timeSheetStartDatesText = ServiceUtils.formatDate(startDateFormat, calTemp);

		calTemp = Calendar.getInstance();
		calTemp.clear();
		calTemp.setTime(endDate);
		String timeSheetEndDatesText = ServiceUtils.formatDate(endDateformat, calTemp);

		return(timeSheetStartDatesText + " - " + timeSheetEndDatesText);

	}

	/**
	 * Rebuilds the day list from startDate and endDate through WeekdayDataHelper, but only when
	 * both dates are set; otherwise the current list, possibly null, is kept. The new list
	 * replaces the old one, so rows held by earlier days are not carried over.
	 */
	public void initializeWeekdayDataArray(){
		
		if (getStartDate() != null && getEndDate() != null) {
			this.weekdayDataArray = WeekdayDataHelper.fillWeekdayDataArray(getStartDate(), getEndDate());
		}
	}

	/**
	 * @return the timesheetProjectDataArray
	 */
	public ArrayList<TimesheetProjectData> getTimesheetProjectDataArray() {
		return timesheetProjectDataArray;
	}

	/**
	 * @param timesheetProjectDataArray
	 *            the timesheetProjectDataArray to set
	 */
	public void setTimesheetProjectDataArray(ArrayList<TimesheetProjectData> timesheetProjectDataArray) {
		this.timesheetProjectDataArray = timesheetProjectDataArray;
	}

	/**
	 * @return the timesheetByBillingRateDataArray
	 */
	public ArrayList<TimesheetByBillingRateData> getTimesheetByBillingRateDataArray() {
		return timesheetByBillingRateDataArray;
	}

	/**
	 * @param timesheetByBillingRateDataArray
	 *            the timesheetByBillingRateDataArray to set
	 */
	public void setTimesheetByBillingRateDataArray(ArrayList<TimesheetByBillingRateData> timesheetByBillingRateDataArray) {
		this.timesheetByBillingRateDataArray = timesheetByBillingRateDataArray;
	}

	/**
	 * @return the timesheetByPayrollDataArray
	 */
	public ArrayList<TimesheetByPayrollData> getTimesheetByPayrollDataArray() {
		return timesheetByPayrollDataArray;
	}

	/**
	 * @param timesheetByPayrollDataArray
	 *            the timesheetByPayrollDataArray to set
	 */
	public void setTimesheetByPayrollDataArray(ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArray) {
		this.timesheetByPayrollDataArray = timesheetByPayrollDataArray;
	}

	/**
	 * @return the timesheetNoticeTitle
	 */
	public String getTimesheetNoticeTitle() {

		// Maps null and the literal text "null" to an empty string on read, leaving the field
		// itself as stored.
		if (timesheetNoticeTitle == null || timesheetNoticeTitle.equals("null")) {
			return "";
		}
		return timesheetNoticeTitle;
	}

	/**
	 * @param timesheetNoticeTitle
	 *            the timesheetNoticeTitle to set
	 */
	public void setTimesheetNoticeTitle(String timesheetNoticeTitle) {
		this.timesheetNoticeTitle = timesheetNoticeTitle;
	}

	/**
	 * @return the timesheetNoticeDescription
	 */
	public String getTimesheetNoticeDescription() {
		
		// Unlike the title getter, this writes the empty string back into the field when it is
		// null or the text "null", so later reads and the copy constructor see the empty value.
		if (timesheetNoticeDescription == null || timesheetNoticeDescription.equals("null")) {
			timesheetNoticeDescription = "";
		}
		return timesheetNoticeDescription;
	}

	/**
	 * @param timesheetNoticeDescription
	 *            the timesheetNoticeDescription to set
	 */
	public void setTimesheetNoticeDescription(String timesheetNoticeDescription) {
		
		// Stores an empty string for null, so the field stays non-null after any call to this
		// setter.
		if(timesheetNoticeDescription == null){
			this.timesheetNoticeDescription = "";
		}else{
			this.timesheetNoticeDescription = timesheetNoticeDescription;
		}
	}

	/**
	 * @return the timesheetNoticePolicyUri
	 */
	public String getTimesheetNoticePolicyUri() {
		return timesheetNoticePolicyUri;
	}

	/**
	 * @param timesheetNoticePolicyUri
	 *            the timesheetNoticePolicyUri to set
	 */
	public void setTimesheetNoticePolicyUri(String timesheetNoticePolicyUri) {
		this.timesheetNoticePolicyUri = timesheetNoticePolicyUri;
	}

	/**
	 * Works on obj, not this, and returns obj itself; what it does depends on the static
	 * SessionManager.edition set earlier by setTimesheetType. In ExtendedInOut, each day's
	 * suggestion list is rebuilt without entries that repeat a real row or another suggestion. In
	 * Standard, each day's rows are sorted with ProjectSort and all are marked as real rows; in
	 * any other edition obj is returned untouched.
	 */
	public TimesheetData determineSuggestionRows(TimesheetData obj) {

		if (SessionManager.edition.equals("ExtendedInOut")) {
			for (int i = 0; i < obj.getWeekdayDataArray().size(); i++) {
				WeekdayData weekdayData = obj.getWeekdayDataArray().get(i);

				if (weekdayData.getTimesheetProject() != null) {

					// Real rows go in first and the day's existing suggestions after them, so in
					// the duplicate check below a real row always wins over a suggestion with the
					// same key.
					ArrayList<TimesheetProjectData> projects = new ArrayList<TimesheetProjectData>();

					for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {

						projects.add(weekdayData.getTimesheetProject().get(j));
					}

					for (int j = 0; j < weekdayData.getSuggestionProjects().size(); j++) {
						projects.add(weekdayData.getSuggestionProjects().get(j));
					}

					// Keeps the first row for each project/task/activity/billing/break combination
					@SuppressWarnings("rawtypes")
					Map projectHashMap = new HashMap();
					for (int j = 0; j < projects.size(); j++) {

						// Works on a new TimesheetProjectData built from each entry, so the break
						// flag and the later filtering act on these new objects.
						TimesheetProjectData timesheetProjectData = new TimesheetProjectData(projects.get(j));
						// A row counts as a break when it has a non-empty breakUri.
						if(timesheetProjectData.getBreakUri() != null && !timesheetProjectData.getBreakUri().isEmpty()){
							timesheetProjectData.setBreakType(true);
						}
						else{
							timesheetProjectData.setBreakType(false);
						}
						
						// An absent or empty URI becomes the text "null", so every key has five
						// parts; a row with project P and only billing URI B gives
						// "P_null_null_B_null".
						String projectUri = "null";
						if(timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()){
							projectUri = timesheetProjectData.getProjectURI();
						}
						
						String taskUri = "null";
						if(timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()){
							taskUri = timesheetProjectData.getTaskURI();
						}
						
						String activityUri = "null";
						if(timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()){
							activityUri = timesheetProjectData.getActivityUri();
						}
						
						String billingUri = "null";
						if(timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()){
							billingUri = timesheetProjectData.getBillingUri();
						}
						
						String breakUri = "null";
						if(timesheetProjectData.getBreakUri() != null && !timesheetProjectData.getBreakUri().isEmpty()){
							breakUri = timesheetProjectData.getBreakUri();
						}
						
						String eliminateDupString = projectUri + "_" + taskUri+ "_" + activityUri+ "_" + billingUri+ "_" + breakUri ;
						// Only the first row for a key is kept; later rows with the same key,
						// including suggestions equal to a real row, are dropped.
						if (projectHashMap.get(eliminateDupString) == null) {
							projectHashMap.put(eliminateDupString, timesheetProjectData);
						}
					}

					// HashMap iteration does not follow insertion order, so the rebuilt suggestion
					// list may come out in a different order than before.
					Iterator<String> iterator = projectHashMap.keySet().iterator();
					ArrayList<TimesheetProjectData> val = new ArrayList<TimesheetProjectData>();
					while (iterator.hasNext()) {
						TimesheetProjectData value = (TimesheetProjectData) projectHashMap.get(iterator.next());
						// Keys whose first row was a real row are left out, so the day keeps only
						// suggestions that match no real row, each once.
						if (value.isSuggestionRow() == true) {
							val.add(value);
						}
					}
					// Replaces the day's suggestion list; this branch does not change its real
					// rows.
					weekdayData.setSuggestionProjects(val);
				}

			}
		} else if (SessionManager.edition.equals("Standard")) {
			for (int i = 0; i < obj.getWeekdayDataArray().size(); i++) {
				WeekdayData weekdayData = obj.getWeekdayDataArray().get(i);

				if (weekdayData.getTimesheetProject() != null) {
					// Sorts the day's own list in place with ProjectSort.
					Collections.sort(weekdayData.getTimesheetProject(), new TimesheetProjectData.ProjectSort());

					for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {
						TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(j);
						// Clears the suggestion flag on every row of the day, so in Standard all
						// of its rows count as real for totals and overlap checks.
						timesheetProjectData.setSuggestionRow(false);
					}
				}
			}

		}
		return obj;

	}

	/**
	 * Spreads each real row across the whole period: a row entered on one day stays a real row
	 * there and becomes an empty suggestion row on every other day. It runs when the edition is
	 * ExtendedInOut or obj has the in/out widget permission, then hands obj to
	 * determineSuggestionRows; otherwise obj is returned untouched. With seven days and one row on
	 * the first day, that day keeps a copy of the row as real and the other six each get a
	 * suggestion copy.
	 */
	public TimesheetData getGroupedTimeSheetData(TimesheetData obj) {
		try {
			if (SessionManager.edition.equals("ExtendedInOut") || obj.hasInOutWidgetPermission == true) {
				ArrayList<WeekdayData> tempDaysArray = obj.getWeekdayDataArray();
				ArrayList<TimesheetProjectData> projects = new ArrayList<TimesheetProjectData>();

				for (int i = 0; i < tempDaysArray.size(); i++) {
					WeekdayData weekdayData = tempDaysArray.get(i);

					if (weekdayData.getTimesheetProject() != null) {
						// Each day is sorted before its rows are collected, so real rows enter the
						// list in BraroTecSort order.
						Collections.sort(weekdayData.getTimesheetProject(), new TimesheetProjectData.BraroTecSort());

						for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {
							TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(j);
							// Stamps the day's date on the row object itself; the second pass
							// needs it to tell which day a collected row came from.
							timesheetProjectData.setDay(weekdayData.getDay());
							timesheetProjectData.setMonth(weekdayData.getMonth());
							timesheetProjectData.setYear(weekdayData.getYear());

							// Only real rows are collected, so suggestion rows already on a day
							// are not spread again.
							if (weekdayData.getTimesheetProject().get(j).isSuggestionRow() == false) {
								projects.add(weekdayData.getTimesheetProject().get(j));
							}
						}
					}

				}

				for (int i = 0; i < tempDaysArray.size(); i++) {
					WeekdayData weekdayData = tempDaysArray.get(i);
					ArrayList<TimesheetProjectData> dayProjectData = new ArrayList<TimesheetProjectData>();
					ArrayList<TimesheetProjectData> suggestionRows = new ArrayList<TimesheetProjectData>();

					for (int j = 0; j < projects.size(); j++) {
						// Each day gets its own new object for each collected row, so the flag and
						// time objects set below on one day's object leave other days' objects
						// alone.
						TimesheetProjectData existObject = new TimesheetProjectData(projects.get(j));

						// A row belongs to this day only when its day, month and year all match
						// the day's own values.
						if (weekdayData.getDay() == existObject.getDay() && weekdayData.getMonth() == existObject.getMonth() && weekdayData.getYear() == existObject.getYear()) {
							existObject.setSuggestionRow(false);
							dayProjectData.add(existObject);
						} else {
							existObject.setSuggestionRow(true);

							// The suggestion's day hours carry only the date; no duration is set
							// on them here.
							TimeEntries dayHours = new TimeEntries();
							dayHours.setDay(weekdayData.getDay());
							dayHours.setMonth(weekdayData.getMonth());
							dayHours.setYear(weekdayData.getYear());
							existObject.setDayHours(dayHours);
							BraroTec tim = new BraroTec();
							TimeEntries inTEObj = new TimeEntries();
							TimeEntries outTEObj = new TimeEntries();

							inTEObj.setDay(weekdayData.getDay());
							inTEObj.setMonth(weekdayData.getMonth());
							inTEObj.setYear(weekdayData.getYear());
							// -1 in hours, minutes and seconds marks an empty time; hasOverlap and
							// isValidTimeEntry skip any entry whose hours is -1.
							inTEObj.setHours(-1);
							inTEObj.setMinutes(-1);
							inTEObj.setSeconds(-1);
							tim.setInTime(inTEObj);

							outTEObj.setDay(weekdayData.getDay());
							outTEObj.setMonth(weekdayData.getMonth());
							outTEObj.setYear(weekdayData.getYear());
							outTEObj.setHours(-1);
							outTEObj.setMinutes(-1);
							outTEObj.setSeconds(-1);
							tim.setOutTime(outTEObj);
							existObject.setBraroTec(tim);

							suggestionRows.add(existObject);
						}
					}

					// A day with no matching real row keeps its previous list, which may still
					// hold older suggestion rows. A day with matches gets a list holding only its
					// new real-row copies.
					if (dayProjectData.size() > 0) {

						weekdayData.setTimesheetProject(dayProjectData);
					}

					// Outside ExtendedInOut and Standard, reached through the in/out widget
					// permission, the suggestions built here are not stored and the day's
					// suggestion list stays as it was.
					if (SessionManager.edition.equals("ExtendedInOut") || SessionManager.edition.equals("Standard")) {
						weekdayData.setSuggestionProjects(suggestionRows);
					}
				}
				// Removes repeated suggestions in ExtendedInOut, or sorts and clears flags in
				// Standard, before returning obj.
				return determineSuggestionRows(obj);
			}

		} catch (Exception e) {
			// Any exception, such as one from a null day list, lands here. Only a fixed message is
			// logged, and obj is returned in whatever state the failed step left it.
			LogHandler.getInstance().writeLog("Error", "TimesheetData", "Error in getGroupedTimeSheetData");
		}

		return obj;
	}

	/**
	 * Totals an in/out timesheet. Each real row's BraroTec total-time text is parsed and added to
	 * that day's regular or break hours according to the row's break flag, time off is summed from
	 * the day's TimeOff entries, and the day total is regular plus break plus time off. The sheet
	 * total is the sum of the day totals; the regular, break and time-off totals are re-summed
	 * from the day entries and stored through their set...Duration methods. A day with 8.00
	 * regular text, 0.50 break text and 1.0 hour of time off gets a total of 9.5.
	 */
	public void calculateGen3InOutBasedTimesheetHours() {

		float totalWeekHours = 0;
		float totalRegularHours = 0;
		float totalBreakHours = 0;
		float totalTimeOffHours = 0;
		// These two hold only the current day's sums; the loop clears them at the end of each day.
		float weekRegularHours = 0;
		float weekBreakHours = 0;

		for(WeekdayData w : weekdayDataArray) {

			ArrayList<TimesheetProjectData> timesheetProject = w.getTimesheetProject();

			if(timesheetProject != null) {
				for(TimesheetProjectData t : timesheetProject) {
					// Suggestion rows and rows without a BraroTec add nothing, and rows whose text
					// is null or empty are skipped too.
					if (!t.isSuggestionRow() && (t.getBraroTec() != null)) {
						String inoutTotalTimeValue = t.getBraroTec().getCalculatedTotalTime();
						if(inoutTotalTimeValue != null && !inoutTotalTimeValue.isEmpty()) {
							if(t.isBreakType()) {
								// The text is parsed with AppUtils.parseLocalizedDouble and added
								// into a float.
								weekBreakHours += AppUtils.parseLocalizedDouble(inoutTotalTimeValue);
							}
							else {
								weekRegularHours += AppUtils.parseLocalizedDouble(inoutTotalTimeValue);
							}
						}
					}
				}
			}
			// Stored before time off is summed, so the day's working entry holds regular time
			// only.
			w.setWeekdayWorkingHours(generateTimeEntriesFromDecimal(w ,weekRegularHours));
			w.setWeekdayBreakHours(generateTimeEntriesFromDecimal(w, weekBreakHours));

			ArrayList<TimeOff> dayTimeOffData = w.getTimeOff();
			float dayTimeoffDuration = 0;
			if (dayTimeOffData != null) {
				for (TimeOff eachTimeOff : dayTimeOffData) {
					// TimeOff entries without a time object add nothing.
					if (eachTimeOff.getTime() != null) {
						dayTimeoffDuration += eachTimeOff.getTime().getDurationDecimal();
					}
				}
			}
			w.setWeekdayTimeoffHours(generateTimeEntriesFromDecimal(w, dayTimeoffDuration));

			float weekDayTotalHours = weekRegularHours + dayTimeoffDuration + weekBreakHours;
			w.setWeekdayHours(generateTimeEntriesFromDecimal(w, weekDayTotalHours));

			if(w.getWeekdayHours() != null) {
				totalWeekHours += w.getWeekdayHours().getDurationDecimal();
			}

			// Resets the per-day sums so the next day starts from zero; without this, each day's
			// entries would also include every earlier day.
			weekRegularHours = weekBreakHours = 0;
		}
		// totalDurationText is assigned directly with two decimals rather than through
		// setTotalDurationText.
		setTotalDurationDecimal(totalWeekHours);
		float totalHoursFinal = totalWeekHours;
		totalDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal));

		// Re-sums the totals from the stored day entries rather than from the loop's running
		// values.
		for (WeekdayData w : getWeekdayDataArray()) {
			if(w.getWeekdayWorkingHours() != null) {
				totalRegularHours += w.getWeekdayWorkingHours().getDurationDecimal();
			}
			if(w.getWeekdayBreakHours() != null) {
				totalBreakHours += w.getWeekdayBreakHours().getDurationDecimal();
			}
			if(w.getWeekdayTimeoffHours() != null) {
				totalTimeOffHours += w.getWeekdayTimeoffHours().getDurationDecimal();
			}
		}

		// Each of these calls writes the decimal, the two-decimal text and the hour, minute and
		// second fields together.
		setRegularDuration(totalRegularHours);
		setBreakDuration(totalBreakHours);
		setTimeoffDuration(totalTimeOffHours);
	}

	/**
	 * Builds a TimeEntries dated to the given day. It keeps decimal unchanged and takes its hours,
	 * minutes and seconds from elements 0, 1 and 2 of ServiceUtils.degreesToDms, and it reads no
	 * field of this instance.
	 */
	public TimeEntries generateTimeEntriesFromDecimal(WeekdayData weekdayData, float decimal) {

		TimeEntries dayHours = new TimeEntries();
		dayHours.setDay(weekdayData.getDay());
		dayHours.setMonth(weekdayData.getMonth());
		dayHours.setYear(weekdayData.getYear());

		int[] dms = ServiceUtils.degreesToDms((double)decimal);
		dayHours.setDurationDecimal(decimal);
		dayHours.setHours(dms[0]);
		dayHours.setMinutes(dms[1]);
		dayHours.setSeconds(dms[2]);
		return dayHours;
	}

	/**
	 * Totals a punch timesheet. Time off comes from each day's TimeOff entries, which also sets
	 * each day's time-off entry, while regular and break hours come from the texts on
	 * objTeamTimeData rather than from the rows. The sheet total is regular plus time off plus
	 * break, so regular "8", break "0.5" and 2.0 hours of time off give 10.5.
	 */
	public void calculatePunchWidgetHours() {
		{
			double weekHours = 0;
			float breakHours = 0;
			float regularHours = 0;
			float totalTimeOffHours = 0;
			// Doubles that receive the parsed values and are narrowed to float below.
			double regularHours2 = 0;
			double breakHours2 = 0;

			for (WeekdayData w : weekdayDataArray) {

				ArrayList<TimeOff> dayTimeOffData = w.getTimeOff();
				float dayTimeoffDuration = 0;
				if (dayTimeOffData != null) {
					for (TimeOff eachTimeOff : dayTimeOffData) {
						if (eachTimeOff.getTime() != null) {
							dayTimeoffDuration += eachTimeOff.getTime().getDurationDecimal();
						}
					}
				}

				w.setWeekdayTimeoffHours(generateTimeEntriesFromDecimal(w, dayTimeoffDuration));
				// Summed straight from the loop's float, not re-read from the stored day entries.
				totalTimeOffHours += dayTimeoffDuration;
			}

			// With no TeamTimeData, regular and break stay 0 and the total equals the time off.
			if (objTeamTimeData != null) {

				try {
					// Null or empty text counts as 0. Float.parseFloat expects a dot as the
					// decimal separator, so text such as "8,5" throws. The catch keeps whatever
					// parsed before the failure: a good regular text with a bad break text leaves
					// break at 0.
					regularHours2 = TextUtils.isEmpty(objTeamTimeData.getRegularDurationText()) ? 0.0 : Float.parseFloat(objTeamTimeData.getRegularDurationText());
					breakHours2 = TextUtils.isEmpty(objTeamTimeData.getBreakDurationText()) ? 0.0 : Float.parseFloat(objTeamTimeData.getBreakDurationText());
				}
				catch (Exception e) {
					LogHandler.getInstance().writeLog("Error", "TimesheetData",
							"calculatePunchWidgetHours regularHours " + " " + objTeamTimeData.getRegularDurationText() + " and breakHours " + objTeamTimeData.getBreakDurationText());
				}
				regularHours = (float) regularHours2;
				breakHours = (float) breakHours2;

			}
			setRegularDuration(regularHours);
			setTimeoffDuration(totalTimeOffHours);
			weekHours = regularHours + totalTimeOffHours + breakHours;
			setTotalDurationDecimal(weekHours);
			float totalHoursFinal = (float) weekHours;
			
			totalDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal)) ;

		}

	}

	/**
	 * Totals the in/out widget like calculateGen3InOutBasedTimesheetHours, but reads each punch as
	 * a number from getCalculatedTotalTimeWithoutRoundOff and sums day entries with
	 * getDurationDecimalWithoutRounding. It rounds to two decimals only once, on the final totals.
	 * If three days of 2.3333 hours were each rounded first, the week would show 6.99; summed
	 * unrounded, it rounds to 7.00. The regular total goes to the public inout fields through
	 * setInOutRegularDuration, not to the regularDuration fields.
	 */
	public void calculateInOutWidgetHours() {

		float weekHours = 0;
		float regularHours = 0;
		float breakHours = 0;
		float totalTimeOffHours = 0;

		for(WeekdayData w : weekdayDataArray) {

			ArrayList<TimesheetProjectData> timesheetProject = w.getTimesheetProject();

			if(timesheetProject != null) {
				for(TimesheetProjectData t : timesheetProject) {
					// Same skip rule as the other in/out total: suggestion rows and rows without a
					// BraroTec add nothing.
					if (!t.isSuggestionRow() && (t.getBraroTec() != null)) {
						double punchHours = t.getBraroTec().getCalculatedTotalTimeWithoutRoundOff();

						if (t.isBreakType()) {
							breakHours += punchHours;
						} else {
							regularHours += punchHours;
						}
					}
				}
			}
			w.setWeekdayWorkingHours(generateTimeEntriesFromDecimal(w ,regularHours));
			w.setWeekdayBreakHours(generateTimeEntriesFromDecimal(w, breakHours));

			ArrayList<TimeOff> dayTimeOffData = w.getTimeOff();
			float dayTimeoffDuration = 0;
			if (dayTimeOffData != null) {
				for (TimeOff eachTimeOff : dayTimeOffData) {
					if (eachTimeOff.getTime() != null) {
						dayTimeoffDuration += eachTimeOff.getTime().getDurationDecimal();
					}
				}
			}
			w.setWeekdayTimeoffHours(generateTimeEntriesFromDecimal(w, dayTimeoffDuration));

			w.setWeekdayWorkingHours(generateTimeEntriesFromDecimal(w, regularHours));

			float weekDayTotalHours = dayTimeoffDuration + regularHours + breakHours;
			w.setWeekdayHours(generateTimeEntriesFromDecimal(w, weekDayTotalHours));

			if(w.getWeekdayHours() != null) {
				// Adds the unrounded day value so that rounding does not pile up across days.
				weekHours += w.getWeekdayHours().getDurationDecimalWithoutRounding();
			}

			// Resets the per-day sums before the next day, as in the other in/out calculation.
			regularHours = breakHours = 0;
		}

		// Rounds the week total once here; the result is stored as both the decimal and the
		// two-decimal text.
		weekHours = (float)ServiceUtils.roundTwoDecimals(weekHours);
		setTotalDurationDecimal(weekHours);
		float totalHoursFinal = weekHours;
		totalDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal));

		// regularHours and breakHours are zero after the loop's last reset, so these sums start
		// from zero.
		for (WeekdayData w : getWeekdayDataArray()) {
			if(w.getWeekdayWorkingHours() != null) {
				regularHours += w.getWeekdayWorkingHours().getDurationDecimalWithoutRounding();
			}
			if(w.getWeekdayBreakHours() != null) {
				breakHours += w.getWeekdayBreakHours().getDurationDecimalWithoutRounding();
			}
			if(w.getWeekdayTimeoffHours() != null) {
				totalTimeOffHours += w.getWeekdayTimeoffHours().getDurationDecimalWithoutRounding();
			}
		}

		// Each total is rounded to two decimals before being split into its stored forms.
		setInOutRegularDuration((float) ServiceUtils.roundTwoDecimals(regularHours));
		setBreakDuration((float) ServiceUtils.roundTwoDecimals(breakHours));
		setTimeoffDuration((float) ServiceUtils.roundTwoDecimals(totalTimeOffHours));
	}

	/**
	 * Totals a standard timesheet. Each day's working hours are the sum of its real rows' day-hour
	 * durations, the day total is working plus time off, and no break time is counted. Every real
	 * row must have dayHours set, since it is read without a null check.
	 */
	public void calculateGen3StandardTimesheetHours() {
		float totalWeekHours = 0;
		float weekRegularHours = 0;
		float totalRegularHours = 0;
		float totalTimeOffHours = 0;
		float weekHours = 0;

		for(WeekdayData w : weekdayDataArray) {

			ArrayList<TimesheetProjectData> timesheetProject = w.getTimesheetProject();

			if(timesheetProject != null) {
				for(TimesheetProjectData t : timesheetProject) {
					if (t.isSuggestionRow() == false) {
						weekRegularHours += t.getDayHours().getDurationDecimal();
					}
				}
			}

			w.setWeekdayWorkingHours(generateTimeEntriesFromDecimal(w ,weekRegularHours));

			ArrayList<TimeOff> dayTimeOffData = w.getTimeOff();
			float dayTimeoffDuration = 0;
			if (dayTimeOffData != null) {
				for (TimeOff eachTimeOff : dayTimeOffData) {
					if (eachTimeOff.getTime() != null) {
						dayTimeoffDuration += eachTimeOff.getTime().getDurationDecimal();
					}
				}
			}

			w.setWeekdayTimeoffHours(generateTimeEntriesFromDecimal(w, dayTimeoffDuration));

			// The day total; for example, 7.5 working hours and 0.5 hours of time off give 8.0.
			weekHours = weekRegularHours + dayTimeoffDuration;
			w.setWeekdayHours(generateTimeEntriesFromDecimal(w, weekHours));

			if(w.getWeekdayHours() != null) {
				totalWeekHours += w.getWeekdayHours().getDurationDecimal();
			}

			// Resets the day's working sum before the next day.
			weekRegularHours = 0;
		}
		setTotalDurationDecimal(totalWeekHours);
		float totalHoursFinal = totalWeekHours;
		totalDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal));

		for (WeekdayData w : getWeekdayDataArray()) {
			if(w.getWeekdayWorkingHours() != null) {
				totalRegularHours += w.getWeekdayWorkingHours().getDurationDecimal();
			}

			if(w.getWeekdayTimeoffHours() != null) {
				totalTimeOffHours += w.getWeekdayTimeoffHours().getDurationDecimal();
			}
		}

		// Only regular and time off are stored; the break fields are left as they were.
		setRegularDuration(totalRegularHours);
		setTimeoffDuration(totalTimeOffHours);
	}

	/**
	 * Chooses the calculation by format URI: the standard format runs
	 * calculateGen3StandardTimesheetHours, the in-out format runs
	 * calculateGen3InOutBasedTimesheetHours, and any other URI, gen4 included, changes nothing. An
	 * exception is logged with a fixed message, and the totals may be left partly updated.
	 */
	public void calculateTimesheetTotal() {

		try {
			if("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet".equals(timesheetFormatUri)){
				calculateGen3StandardTimesheetHours();
			}
			else if("urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet".equals(timesheetFormatUri)){
				calculateGen3InOutBasedTimesheetHours();
			}
		} catch (Exception e) {
			LogHandler.getInstance().writeLog("Error", TAG, "Error in calculateTimesheetTotal in TimesheetData");
		}
	}

	/**
	 * Stores break time in all three forms. The parameter is reused for the whole hours only after
	 * the text is built from the copy in totalHoursBreak, so the text reflects the full decimal
	 * value.
	 */
	public void setBreakDuration(float breakHours) {
		breakDurationDecimal = breakHours;
		float totalHoursBreak = breakHours;
		int[] dms = ServiceUtils.degreesToDms((double)breakHours);

		breakDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursBreak)) ;

		breakHours = dms[0];
		setBreakHours((int) breakHours);
		breakMinutes = dms[1];
		setBreakMinutes(breakMinutes);
		breakSeconds = dms[2];
		setBreakSeconds(breakSeconds);
	}

	public void setBreakDurationText(String breakDurationText) {
		this.breakDurationText = breakDurationText;
	}

	/**
	 * Writes only the public inout fields, leaving regularDuration and its text untouched.
	 */
	public void setInOutRegularDuration(float regularHours) {
		inoutRegularDurationDecimal = regularHours;
		float totalRegularHours = regularHours;
		inoutRegularDurationText = String.valueOf(AppUtils.formatFixedDecimals(2,totalRegularHours));

		int[] dms = ServiceUtils.degreesToDms((double)regularHours);
		regularHours = dms[0];
		inoutRegularHours = (int) regularHours;
		inoutRegularMinutes = dms[1];
		inoutRegularSeconds = dms[2];
	}

	/**
	 * The decimal and the text are set from the full value before the parameter is overwritten
	 * with the whole-hours part.
	 */
	public void setRegularDuration(float regularHours) {

		int[] dms = ServiceUtils.degreesToDms((double)regularHours);
		setRegularDurationDecimal(regularHours);
		float totalHoursFinal = regularHours;
		setRegularDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal)));
		regularHours = dms[0];
		setRegularHours((int) regularHours);
		regularMinutes = dms[1];
		setRegularMinutes(regularMinutes);
		regularSeconds = dms[2];
		setRegularSeconds(regularSeconds);
	}

	public void setRegularDurationText(String regularDurationText) {
		this.regularDurationText = regularDurationText;
	}

	/**
	 * The text must be formatted before the parameter is reused in the next step; moving it after
	 * that step would format only the whole hours.
	 */
	public void setStandardRegularDuration(double regularHours) {
		
		int[] dms = ServiceUtils.degreesToDms(regularHours);
		standardRegularDurationDecimal = regularHours;
		standardRegularDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, regularHours));

		regularHours = dms[0];
		standardRegularHours = (int) regularHours;
		standardRegularMinutes = dms[1];
		standardRegularSeconds = dms[2];
	}

	public void setStandardRegularDurationText(String standardRegularDurationText) {
		this.standardRegularDurationText = standardRegularDurationText;
	}

	/**
	 * Same pattern as setRegularDuration, for the time-off fields.
	 */
	public void setTimeoffDuration(float timeoffHours) {

		int[] dms = ServiceUtils.degreesToDms((double)timeoffHours);
		setTimeoffDurationDecimal(timeoffHours);
		float totalHoursFinal = timeoffHours;
		setTimeoffDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal)));

		timeoffHours = dms[0];
		setTimeoffHours((int) timeoffHours);
		timeoffMinutes = dms[1];
		setTimeoffMinutes(timeoffMinutes);
		timeoffSeconds = dms[2];
		setTimeoffSeconds(timeoffSeconds);
	}

	public void setTimeoffDurationText(String timeoffDurationText) {
		this.timeoffDurationText = timeoffDurationText;
	}

	public void setTotalDurationText(String totalDurationText) {
		this.totalDurationText = totalDurationText;
	}

	/**
	 * Inner class that only holds a key name; as a compile-time constant, it is read as
	 * TimesheetData.Keys.TIMESHEET_ARRAY without any instance.
	 */
	public class Keys {
		public static final String TIMESHEET_ARRAY = "TimesheetsArray";

	}

	/**
	 * @return the timesheetApprovalStatusUri
	 */
	public String getTimesheetApprovalStatusUri() {
		// Returns an empty string for null without changing the field;
		// getTimesheetApprovalStatus() reads the field directly, not through this getter.
		if(timesheetApprovalStatusUri == null){
			return "";
		}
		return timesheetApprovalStatusUri;
	}

	/**
	 * @param timesheetApprovalStatusUri
	 *            the timesheetApprovalStatusUri to set
	 */
	public void setTimesheetApprovalStatusUri(String timesheetApprovalStatusUri) {
		this.timesheetApprovalStatusUri = timesheetApprovalStatusUri;
	}

	/**
	 * @return the availableTimeOffTypeCount
	 */
	public long getAvailableTimeOffTypeCount() {
		return availableTimeOffTypeCount;
	}

	/**
	 * @param availableTimeOffTypeCount
	 *            the availableTimeOffTypeCount to set
	 */
	public void setAvailableTimeOffTypeCount(long availableTimeOffTypeCount) {
		this.availableTimeOffTypeCount = availableTimeOffTypeCount;
	}

	/**
	 * @return the hasActivityAccess
	 */
	public boolean isHasActivityAccess() {
		
		// The standard widget setting overrides the plain flag: with the widget permission on,
		// allow-activities false and hasActivityAccess true, this returns false.
		if (this.hasStandardTimsheetWidgetPermission) {
			return this.standardTimesheetWidgetAllowActivities;
		}
		
		return hasActivityAccess;
	}

	/**
	 * @param activitySelectionRequired
	 *            the activitySelectionRequired to set
	 */
	public void setActivitySelectionRequired(boolean activitySelectionRequired) {
		this.activitySelectionRequired = activitySelectionRequired;
	}

	/**
	 * @return the hasProjectAccess
	 */
	public boolean isHasProjectAccess() {
		
		return hasProjectAccess;
	}

	/**
	 * @param hasActivityAccess
	 *            the hasActivityAccess to set
	 */
	public void setHasActivityAccess(boolean hasActivityAccess) {
		this.hasActivityAccess = hasActivityAccess;
	}

	/**
	 * @param projectTaskSelectionRequired
	 *            the projectTaskSelectionRequired to set
	 */
	public void setProjectTaskSelectionRequired(boolean projectTaskSelectionRequired) {
		this.projectTaskSelectionRequired = projectTaskSelectionRequired;
	}

	/**
	 * @param hasProjectAccess
	 *            the hasProjectAccess to set
	 */
	public void setHasProjectAccess(boolean hasProjectAccess) {
		this.hasProjectAccess = hasProjectAccess;
	}

	/**
	 * setWidgetCapabilities does not consult this flag; it sets Util.HAS_PROGRAM_ACCESS from the
	 * standard widget's program filter instead.
	 */
	public boolean isHasProgramAccess() {
		return hasProgramAccess;
	}

	public void setHasProgramAccess(boolean hasProgramAccess) {
		this.hasProgramAccess = hasProgramAccess;
	}

	/**
	 * @return the canEditTimesheet
	 */
	public boolean isCanEditTimesheet() {
		return canEditTimesheet;
	}

	/**
	 * @return the hasBillingAccess
	 */
	public boolean isHasBillingAccess() {
		return hasBillingAccess;
	}

	/**
	 * @param hasBillingAccess
	 *            the hasBillingAccess to set
	 */
	public void setHasBillingAccess(boolean hasBillingAccess) {
		this.hasBillingAccess = hasBillingAccess;
	}

	/**
	 * @return the hasBreakAccess
	 */
	public boolean isHasBreakAccess() {
		return hasBreakAccess;
	}

	/**
	 * @param hasBreakAccess
	 *            the hasBreakAccess to set
	 */
	public void setHasBreakAccess(boolean hasBreakAccess) {
		this.hasBreakAccess = hasBreakAccess;
	}
	
	/**
	 * @return the hasBreakAccessForPunch
	 */
	public boolean isHasBreakAccessForPunch() {
		return hasBreakAccessForPunch;
	}
	
	/**
	 * @param hasBreakAccessForPunch
	 *            the hasBreakAccessForPunch to set
	 */
	public void setHasBreakAccessForPunch(boolean hasBreakAccessForPunch) {
		this.hasBreakAccessForPunch = hasBreakAccessForPunch;
	}
	

	/**
	 * @return the hasClientAccess
	 */
	public boolean isHasClientAccess() {
		return hasClientAccess;
	}

	/**
	 * @param canEditTimesheet
	 *            the canEditTimesheet to set
	 */
	public void setCanEditTimesheet(boolean canEditTimesheet) {
		this.canEditTimesheet = canEditTimesheet;
	}

	/**
	 * @param hasClientAccess
	 *            the hasClientAccess to set
	 */
	public void setHasClientAccess(boolean hasClientAccess) {
		this.hasClientAccess = hasClientAccess;
	}

	/**
	 * Same field as getApprovalHistoryList and setApprovalHistoryList, so a list set through
	 * either pair is seen by both.
	 */
	public ArrayList<ApprovalHistory> getApprovalHistory() {
		return approvalHistoryList;
	}

	public void setApprovalHistory(ArrayList<ApprovalHistory> approvalHistoryList) {
		this.approvalHistoryList = approvalHistoryList;
	}

	public ArrayList<ApprovalHistory> getApprovalHistoryList() {
		return approvalHistoryList;
	}
	
	public String getApproverComments() {
		return approverComments;
	}

	public void setApproverComments(String approverComments) {
		this.approverComments = approverComments;
	}

	public void setApprovalHistoryList(ArrayList<ApprovalHistory> approvalHistoryList) {
		this.approvalHistoryList = approvalHistoryList;
	}
	/**
	 * @return the canApproveReject
	 */
	public boolean isCanApproveReject() {
		return canApproveReject;
	}

	public void setCanApproveReject(boolean canApproveReject) {
		this.canApproveReject = canApproveReject;
	}

	/**
	 * @return the canForceApproveReject
	 */
	public boolean isCanForceApproveReject() {
		return canForceApproveReject;
	}

	public void setCanForceApproveReject(boolean canForceApproveReject) {
		this.canForceApproveReject = canForceApproveReject;
	}

	/**
	 * @return the canReopen
	 */
	public boolean isCanReopen() {
		return canReopen;
	}

	/**
	 * @return the canSubmit
	 */
	public boolean isCanSubmit() {
		return canSubmit;
	}

	/**
	 * @return the canUnsubmit
	 */
	public boolean isCanUnsubmit() {
		return canUnsubmit;
	}

	/**
	 * @return the canUnsubmitAfterApprovals
	 */
	public boolean isCanUnsubmitAfterApprovals() {
		return canUnsubmitAfterApprovals;
	}

	/**
	 * @return the canUnsubmitBeforeApprovals
	 */
	public boolean isCanUnsubmitBeforeApprovals() {
		return canUnsubmitBeforeApprovals;
	}

	/**
	 * @param canReopen
	 *            the canReopen to set
	 */
	public void setCanReopen(boolean canReopen) {
		this.canReopen = canReopen;
	}

	/**
	 * @param canSubmit
	 *            the canSubmit to set
	 */
	public void setCanSubmit(boolean canSubmit) {
		this.canSubmit = canSubmit;
	}

	/**
	 * @param canUnsubmit
	 *            the canUnsubmit to set
	 */
	public void setCanUnsubmit(boolean canUnsubmit) {
		this.canUnsubmit = canUnsubmit;
	}

	/**
	 * @param canUnsubmitAfterApprovals
	 *            the canUnsubmitAfterApprovals to set
	 */
	public void setCanUnsubmitAfterApprovals(boolean canUnsubmitAfterApprovals) {
		this.canUnsubmitAfterApprovals = canUnsubmitAfterApprovals;
	}

	/**
	 * @param canUnsubmitBeforeApprovals
	 *            the canUnsubmitBeforeApprovals to set
	 */
	public void setCanUnsubmitBeforeApprovals(boolean canUnsubmitBeforeApprovals) {
		this.canUnsubmitBeforeApprovals = canUnsubmitBeforeApprovals;
	}

	public boolean isCanOwnerViewPayDetails() {
		return canOwnerViewPayDetails;
	}

	public void setCanOwnerViewPayDetails(boolean canOwnerViewPayDetails) {
		this.canOwnerViewPayDetails = canOwnerViewPayDetails;
	}

	/**
	 * @return the timesheetByActivityDataArray
	 */
	public ArrayList<TimesheetActivityData> getTimesheetByActivityDataArray() {
		return timesheetByActivityDataArray;
	}

	/**
	 * @param timesheetByActivityDataArray
	 *            the timesheetByActivityDataArray to set
	 */
	public void setTimesheetByActivityDataArray(ArrayList<TimesheetActivityData> timesheetByActivityDataArray) {
		this.timesheetByActivityDataArray = timesheetByActivityDataArray;
	}

	/**
	 * @param hasTimesheetTimeoffAccess
	 *            the hasTimesheetTimeoffAccess to set
	 */
	public void setHasTimesheetTimeoffAccess(boolean hasTimesheetTimeoffAccess) {
		this.hasTimesheetTimeoffAccess = hasTimesheetTimeoffAccess;
	}

	/**
	 * @return the hasTimesheetTimeoffAccess
	 */
	public boolean isHasTimesheetTimeoffAccess() {
		return hasTimesheetTimeoffAccess;
	}

	/**
	 * @return the comments
	 */
	public String getComments() {
		// Writes an empty string back into the field when it is null, so the field is non-null
		// after the first read.
		if(comments == null){
			comments = "";
		}
		return comments;
	}

	/**
	 * @return the customFieldsTimesheetDataArray
	 */
	public ArrayList<CustomFieldsTimesheetData> getCustomFieldsTimesheetDataArray() {
		return customFieldsTimesheetDataArray;
	}

	/**
	 * @param comments
	 *            the comments to set
	 */
	public void setComments(String comments) {
		if(comments == null){
			this.comments = "";
		}else{
			this.comments = comments;
		}
		
	}

	/**
	 * @param customFieldsTimesheetDataArray
	 *            the customFieldsTimesheetDataArray to set
	 */
	public void setCustomFieldsTimesheetDataArray(ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray) {
		this.customFieldsTimesheetDataArray = customFieldsTimesheetDataArray;
	}

	/**
	 * @return the enabledCustomFieldUrisNodeArray
	 */
	public ArrayList<String> getEnabledCustomFieldUrisNodeArray() {
		return enabledCustomFieldUrisNodeArray;
	}

	/**
	 * @return the enabledEntryCustomFieldUrisArray
	 */
	public ArrayList<String> getEnabledEntryCustomFieldUrisArray() {
		return enabledEntryCustomFieldUrisArray;
	}

	/**
	 * @param enabledCustomFieldUrisNodeArray
	 *            the enabledCustomFieldUrisNodeArray to set
	 */
	public void setEnabledCustomFieldUrisNodeArray(ArrayList<String> enabledCustomFieldUrisNodeArray) {
		this.enabledCustomFieldUrisNodeArray = enabledCustomFieldUrisNodeArray;
	}

	/**
	 * @param enabledEntryCustomFieldUrisArray
	 *            the enabledEntryCustomFieldUrisArray to set
	 */
	public void setEnabledEntryCustomFieldUrisArray(ArrayList<String> enabledEntryCustomFieldUrisArray) {
		this.enabledEntryCustomFieldUrisArray = enabledEntryCustomFieldUrisArray;
	}

	/**
	 * @param timesheetCommentsRequired
	 *            the timesheetCommentsRequired to set
	 */
	public void setTimesheetCommentsRequired(boolean timesheetCommentsRequired) {
		this.timesheetCommentsRequired = timesheetCommentsRequired;

	}

	/**
	 * @return the timesheetCommentsRequired
	 */
	public boolean isTimesheetCommentsRequired() {
		return timesheetCommentsRequired;
	}

	/**
	 * @return the breakDurationText
	 */
	public String getBreakDurationText() throws ParseException {
		
		// Null or empty text gives zero formatted with two decimals. Any other text is passed
		// through AppUtils.formatNumberString with two decimals, which is why this getter declares
		// ParseException.
		if(breakDurationText == null || breakDurationText.isEmpty()){
			return String.valueOf(AppUtils.formatFixedDecimals(2, 0.0));
		}
		else{
			return String.valueOf(AppUtils.formatNumberString(2, breakDurationText));
		}
	}

	/**
	 * @return the overtimeDurationText
	 */
	public String getOvertimeDurationText() {
		
		// Same as the break text, except that this getter declares no checked exception.
		if(overtimeDurationText == null || overtimeDurationText.isEmpty()){
			return String.valueOf(AppUtils.formatFixedDecimals(2, 0.0));
		}
		else{
			return String.valueOf(AppUtils.formatNumberString(2, overtimeDurationText));
		}
	}

	public void setOvertimeDurationText(String overtimeDurationText) {
		this.overtimeDurationText = overtimeDurationText;
	}

	/**
	 * @return the regularDurationText
	 */
	public String getRegularDurationText() throws ParseException {
		
		// Formats the text "0" for a null or empty value, where the break and time-off getters
		// format the number 0.0.
		if(regularDurationText == null || regularDurationText.isEmpty()){
			return String.valueOf(AppUtils.formatNumberString(2, "0"));
		}
		else{
			return String.valueOf(AppUtils.formatNumberString(2, regularDurationText));
		}
	}

	public String getStandardRegularDurationText() throws ParseException {

		if(standardRegularDurationText == null || standardRegularDurationText.isEmpty()){
			return String.valueOf(AppUtils.formatNumberString(2, "0"));
		}
		else{
			return String.valueOf(AppUtils.formatNumberString(2, standardRegularDurationText));
		}
	}

	/**
	 * @return the timeoffDurationText
	 */
	public String getTimeoffDurationText() throws ParseException {
		
		if(timeoffDurationText == null || timeoffDurationText.isEmpty()){
			return String.valueOf(AppUtils.formatFixedDecimals(2, 0.0));
		}else{
			return String.valueOf(AppUtils.formatNumberString(2, timeoffDurationText));
		}
		
	}

	/**
	 * @return the totalDurationText
	 */
	public String getTotalDurationText() {
		// Returned as stored, without reformatting or a zero default, so it is null until a
		// calculation or setter assigns it.
		return totalDurationText;
	}

	/**
	 * @return the noticeExplicitlyAcceptedNode
	 */
	public boolean isNoticeExplicitlyAcceptedNode() {

		return noticeExplicitlyAcceptedNode;
	}

	/**
	 * @param noticeExplicitlyAcceptedNode
	 *            the noticeExplicitlyAcceptedNode to set
	 */
	public void setNoticeExplicitlyAcceptedNode(boolean noticeExplicitlyAcceptedNode) {
		this.noticeExplicitlyAcceptedNode = noticeExplicitlyAcceptedNode;

	}

	/**
	 * @return the hasCommentsPermission
	 */
	public boolean isHasCommentsPermission() {
		return hasCommentsPermission;
	}

	/**
	 * @param hasCommentsPermission
	 *            the hasCommentsPermission to set
	 */
	public void setHasCommentsPermission(boolean hasCommentsPermission) {
		this.hasCommentsPermission = hasCommentsPermission;

	}
	
	public void setHasPunchWidgetInToBreakPermission(boolean hasPunchWidgetInToBreakPermission) {
		this.hasPunchWidgetInToBreakPermission = hasPunchWidgetInToBreakPermission;

	}

	public void setHasPunchWidgetPermission(boolean hasPunchWidgetPermission) {
		this.hasPunchWidgetPermission = hasPunchWidgetPermission;

	}
	
	public void setHasInOutWidgetPermission(boolean hasInOutWidgetPermission) {
		this.hasInOutWidgetPermission = hasInOutWidgetPermission;

	}
	
	public void setHasApprovalsWidgetPermission(boolean hasApprovalsWidgetPermission) {
		this.hasApprovalsWidgetPermission = hasApprovalsWidgetPermission;

	}

	public void setHasStandardTimsheetWidgetPermission(boolean hasStandardTimsheetWidgetPermission) {
		this.hasStandardTimsheetWidgetPermission = hasStandardTimsheetWidgetPermission;
	}

	/**
	 * @return the standardTimesheetWidgetAllowActivities
	 */
	public boolean isStandardTimesheetWidgetAllowActivities() {
		return standardTimesheetWidgetAllowActivities;
	}

	/**
	 * @param standardTimesheetWidgetAllowActivities
	 *            the standardTimesheetWidgetAllowActivities to set
	 */
	public void setStandardTimesheetWidgetAllowActivities(boolean standardTimesheetWidgetAllowActivities) {
		this.standardTimesheetWidgetAllowActivities = standardTimesheetWidgetAllowActivities;
	}

	/**
	 * @return the standardTimesheetWidgetAllowBillingOptions
	 */
	public boolean isStandardTimesheetWidgetAllowBillingOptions() {
		return standardTimesheetWidgetAllowBillingOptions;
	}

	/**
	 * @param standardTimesheetWidgetAllowBillingOptions
	 *            the standardTimesheetWidgetAllowBillingOptions to set
	 */
	public void setStandardTimesheetWidgetAllowBillingOptions(boolean standardTimesheetWidgetAllowBillingOptions) {
		this.standardTimesheetWidgetAllowBillingOptions = standardTimesheetWidgetAllowBillingOptions;
	}

	/**
	 * @return the standardTimesheetWidgetFilterProjectsByClients
	 */
	public boolean isStandardTimesheetWidgetFilterProjectsByClients() {
		return standardTimesheetWidgetFilterProjectsByClients;
	}

	/**
	 * @return the standardTimesheetWidgetAllowProjectsAndTasks
	 */
	public boolean isStandardTimesheetWidgetAllowProjectsAndTasks() {
		return standardTimesheetWidgetAllowProjectsAndTasks;
	}

	public boolean isStandardTimesheetWidgetAllowTimeEntryComments() {
		return standardTimesheetWidgetAllowTimeEntryComments;
	}
	
	public boolean isStandardTimesheetWidgetFilterProjectsByPrograms() {
		return standardTimesheetWidgetFilterProjectsByPrograms;
	}

	/**
	 * @param standardTimesheetWidgetAllowProjectsAndTasks
	 *            the standardTimesheetWidgetAllowProjectsAndTasks to set
	 */
	public void setStandardTimesheetWidgetAllowProjectsAndTasks(boolean standardTimesheetWidgetAllowProjectsAndTasks) {
		this.standardTimesheetWidgetAllowProjectsAndTasks = standardTimesheetWidgetAllowProjectsAndTasks;
	}

	public boolean isHasPunchWidgetInToBreakPermission() {
		return hasPunchWidgetInToBreakPermission;
	}
	public boolean isHasPunchWidgetPermission() {
		return hasPunchWidgetPermission;
	}

	public boolean isHasInOutWidgetPermission() {
		return hasInOutWidgetPermission;
	}

	public boolean isHasStandardTimsheetWidgetPermission() {
		return hasStandardTimsheetWidgetPermission;
	}

	public boolean isHasApprovalsWidgetPermission() {
		return hasApprovalsWidgetPermission;
	}

	public int getInOutWidgetOrderNo() {
		return inOutWidgetOrderNo;
	}

	public void setInOutWidgetOrderNo(int inOutWidgetOrderNo) {
		this.inOutWidgetOrderNo = inOutWidgetOrderNo;
	}

	public int getPunchWidgetOrderNo() {
		return punchWidgetOrderNo;
	}

	public void setPunchWidgetOrderNo(int punchWidgetOrderNo) {
		this.punchWidgetOrderNo = punchWidgetOrderNo;
	}

	public void setApprovalHistoryWidgetOrderNo(int approvalHistoryWidgetOrderNo) {
		this.approvalHistoryWidgetOrderNo = approvalHistoryWidgetOrderNo;
	}

	public void setWidgetPriorityMap(TreeMap<Integer, String> widgetPriorityMap) {
		this.widgetPriorityMap = widgetPriorityMap;
	}

	public TreeMap<Integer, String> getWidgetPriorityMap() {
		return widgetPriorityMap;
	}

	public List<Widget> getWidgets() {
		return widgets;
	}

	public void setWidgets(List<Widget> widgets) {
		this.widgets = widgets;
	}

	/**
	 * Looks a widget up through List.indexOf with a probe that carries only the URI, so the lookup
	 * finds anything only if Widget.equals treats widgets with the same URI as equal. Returns the
	 * first match, or null when the list is null or nothing matches.
	 */
	public Widget getWidget(String uri) {
		Widget widget = null;
		if (widgets != null) {
			Widget searchWidget = new Widget();
			searchWidget.setUri(uri);
			int index = widgets.indexOf(searchWidget);
			if (index != -1) {
				widget = widgets.get(index);
			}
		}
		return widget;
	}

	public List<ObjectExtensionDefinitionReference1> getWidgetEntryLevelObjectExtensionFieldDetails() {
		return widgetEntryLevelObjectExtensionFieldDetails;
	}

	public List<ObjectExtensionDefinitionReference1> getWidgetRowLevelObjectExtensionFieldDetails() {
		return widgetRowLevelObjectExtensionFieldDetails;
	}

	public void setWidgetRowLevelObjectExtensionFieldDetails(List<ObjectExtensionDefinitionReference1> widgetRowLevelObjectExtensionFieldDetails) {
		this.widgetRowLevelObjectExtensionFieldDetails = widgetRowLevelObjectExtensionFieldDetails;
	}

	/**
	 * @return the noticeDetails
	 */
	public NoticeDetails getNoticeDetails() {
		return noticeDetails;
	}

	/**
	 * @param noticeDetails
	 *            the noticeDetails to set
	 */
	public void setNoticeDetails(NoticeDetails noticeDetails) {
		this.noticeDetails = noticeDetails;
	}

	/**
	 * @param mealbreakPenaltyCount
	 *            the mealbreakPenaltyCount to set
	 */
	public void setMealbreakPenaltyCount(String mealbreakPenaltyCount) {
		this.mealbreakPenaltyCount = mealbreakPenaltyCount;
	}

	/**
	 * @param mealbreakViolationCount
	 *            the mealbreakViolationCount to set
	 */
	public void setMealbreakViolationCount(String mealbreakViolationCount) {
		this.mealbreakViolationCount = mealbreakViolationCount;
	}

	public TeamTimeData getObjTeamTimeData() {
		return objTeamTimeData;
	}

	public void setObjTeamTimeData(TeamTimeData objTeamTimeData) {
		this.objTeamTimeData = objTeamTimeData;
	}

	public String getReasonForChange() {
		return reasonForChange;
	}

	public void setReasonForChange(String reasonForChange) {
		this.reasonForChange = reasonForChange;
	}

	public void setAttestationStatus(boolean attestationStatus) {
		this.attestationStatus = attestationStatus;
	}

	/**
	 * @return the userUri
	 */
	public String getUserUri() {
		return userUri;
	}

	/**
	 * @param userUri
	 *            the userUri to set
	 */
	public void setUserUri(String userUri) {
		this.userUri = userUri;
	}

	/**
	 * @return the pageCount
	 */
	public String getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            the pageCount to set
	 */
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * @return the pageSize
	 */
	public String getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public boolean getOverlapAllowed() {
		return overlapAllowed;
	}

	public void setOverlapAllowed(boolean overlapAllowed) {
		this.overlapAllowed = overlapAllowed;
	}

	public boolean isDisplayInOutWidgetTimeEntryComments() {
		return displayInOutWidgetTimeEntryComments;
	}

	public void setDisplayInOutWidgetTimeEntryComments(boolean displayInOutWidgetTimeEntryComments) {
		this.displayInOutWidgetTimeEntryComments = displayInOutWidgetTimeEntryComments;
	}

	public boolean isDisplayInOutWidgetBreak() {
		return displayInOutWidgetBreak;
	}

	public void setDisplayInOutWidgetBreak(boolean displayInOutWidgetBreak) {
		this.displayInOutWidgetBreak = displayInOutWidgetBreak;
	}

	/**
	 * Copies access flags from obj into static ServiceUtils and Util fields, and picks the edition
	 * stored in SessionManager.edition and in this instance's format type. The standard format
	 * gives Standard, and gen4 gives InOut with the gen4 flag set. Any other URI, null included,
	 * gives ExtendedInOut when project or activity access is on; otherwise it gives InOut if obj
	 * is editable and LockedInOut if not. It must run before getGroupedTimeSheetData and
	 * determineSuggestionRows, which branch on the edition.
	 */
	public void setTimesheetType(TimesheetData obj) {
		// obj.isHasActivityAccess() may return the standard widget setting instead of
		// hasActivityAccess.
		if (!obj.isHasActivityAccess() && !obj.isHasProjectAccess()) {
			ServiceUtils.hasActivityAccess = false;
			ServiceUtils.hasProjectAccess = false;
		} else {
			// Each flag follows obj, so a flag that is false for obj does not keep an earlier
			// true value.
			ServiceUtils.hasActivityAccess = obj.isHasActivityAccess();
			ServiceUtils.hasProjectAccess = obj.isHasProjectAccess();
		}
		// Billing and client access follow obj exactly, whether true or false.
		if (obj.isHasBillingAccess()) {
			ServiceUtils.hasBillingAccess = true;
		} else {
			ServiceUtils.hasBillingAccess = false;
		}
		obj.isHasBreakAccess();
		if (obj.isHasClientAccess()) {
			ServiceUtils.hasClientAccess = true;
		} else {
			ServiceUtils.hasClientAccess = false;
		}
		if (obj.getTimesheetFormatUri() != null && obj.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet")) {
			SessionManager.edition = "Standard";
			setTimesheetFormatType("Standard");
		} else {
			SessionManager.edition = "InOut";
			setTimesheetFormatType("InOut");
			if (obj.getTimesheetFormatUri() != null && obj.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet")) {
				// For gen4, the project, activity and billing flags set above are cleared, along
				// with breakAccessEnabled, whatever obj says.
				Util.HAS_GEN4_INOUT_TIMESHEET = true;
				ServiceUtils.hasActivityAccess = false;
				ServiceUtils.hasProjectAccess = false;
				ServiceUtils.hasBillingAccess = false;
				ServiceUtils.breakAccessEnabled = false;
				SessionManager.edition = "InOut";
				setTimesheetFormatType("InOut");
			} else {
				// Reset for formats other than gen4, so a value left by an earlier gen4 sheet does
				// not carry over in the static flag.
				Util.HAS_GEN4_INOUT_TIMESHEET = false;
			}
		}
		// Reached only for formats that are neither standard nor gen4, since both of those leave
		// this condition false.
		if (SessionManager.edition.equals("InOut") && !Util.HAS_GEN4_INOUT_TIMESHEET) {
			// Reads the static flags just copied from obj.
			if (!ServiceUtils.hasProjectAccess && !ServiceUtils.hasActivityAccess) {
				if (obj.isCanEditTimesheet()) {
					setTimesheetFormatType("InOut");
					SessionManager.edition = "InOut";
				} else if (!obj.isCanEditTimesheet()) {
					setTimesheetFormatType("LockedInOut");
					SessionManager.edition = "LockedInOut";
				}
			} else {
				setTimesheetFormatType("ExtendedInOut");
				SessionManager.edition = "ExtendedInOut";
			}
		}
	}

	/**
	 * Only when the standard timesheet widget permission is on, this overwrites the static client,
	 * program, project, billing and activity access flags with the widget's own settings; without
	 * that permission nothing changes. When called after setTimesheetType, its values replace the
	 * ones that method set.
	 */
	public void setWidgetCapabilities() {
		if (isHasStandardTimsheetWidgetPermission()) {
			if (isStandardTimesheetWidgetFilterProjectsByClients()) {
				ServiceUtils.hasClientAccess = true;
			} else {
				ServiceUtils.hasClientAccess = false;
			}
			if (isStandardTimesheetWidgetFilterProjectsByPrograms()) {
				Util.HAS_PROGRAM_ACCESS = true;
			} else {
				Util.HAS_PROGRAM_ACCESS = false;
			}
			if (isStandardTimesheetWidgetAllowProjectsAndTasks()) {
				ServiceUtils.hasProjectAccess = true;
			} else {
				ServiceUtils.hasProjectAccess = false;
			}
			if (isStandardTimesheetWidgetAllowBillingOptions()) {
				ServiceUtils.hasBillingAccess = true;
			} else {
				ServiceUtils.hasBillingAccess = false;
			}
			if (isStandardTimesheetWidgetAllowActivities()) {
				ServiceUtils.hasActivityAccess = true;
				isStandardTimesheetWidgetAllowProjectsAndTasks();
			} else {
				ServiceUtils.hasActivityAccess = false;
			}
		}
	}

	/**
	 * Converts the modification lists in a service ErrorResponse into this class's own types and
	 * replaces the stored list with the result. Each entry gets its header only when that header
	 * is non-null, and each modification set gets its header and modifications from the response.
	 * An empty list in the response leaves an empty stored list.
	 */
	public void updateTimesheetModificationReasonChanges(ErrorResponse errorResponse) {
		ArrayList<TimesheetModificationsRequiringChangeReason>  timesheetModificationsRequiringChangeReasonArray = new ArrayList<TimesheetModificationsRequiringChangeReason>();
		for(int i = 0; i< errorResponse.getTimesheetModificationsRequiringChangeReason().size(); i++) {
			TimesheetModificationsRequiringChangeReason obj = new TimesheetModificationsRequiringChangeReason();
			ErrorResponse.TimesheetModificationsRequiringChangeReason reason = errorResponse.getTimesheetModificationsRequiringChangeReason().get(i);
			if(reason.getHeader() != null)
				obj.setHeader(reason.getHeader());
			if(reason.getModificationSets() != null) {
				ArrayList<TimesheetModificationsRequiringChangeReason.ModificationSets> sets = new ArrayList<>();
				for(int j = 0; j < reason.getModificationSets().size(); j++) {
					TimesheetModificationsRequiringChangeReason.ModificationSets objSets = new TimesheetModificationsRequiringChangeReason.ModificationSets();
					objSets.setModificationSetHeader(reason.getModificationSets().get(j).getModificationSetHeader());
					objSets.setModifications(reason.getModificationSets().get(j).getModifications());

					sets.add(objSets);
				}
				obj.setModificationSets(sets);
			}
			timesheetModificationsRequiringChangeReasonArray.add(obj);
		}
		setTimesheetModificationsRequiringChangeReasonArray(timesheetModificationsRequiringChangeReasonArray);
	}

	// Newest start date first
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class StartDateComparator implements Comparator<TimesheetData> {

		/**
		 * An earlier start on the first sheet returns 1 and a later one returns -1: start times of
		 * 100 ms and 200 ms return 1, so the 200 ms sheet comes first. When either start date is
		 * null, the pair compares as equal.
		 */
		@Override
		public int compare(TimesheetData timesheetData_1, TimesheetData timesheetData_2) {
			int result = 0;
			if (timesheetData_1.getStartDate() != null && timesheetData_2.getStartDate() != null) {
				Calendar cal_obj1 = Calendar.getInstance();
				long startDate_obj1_millesec;
				if (timesheetData_1.getStartDate() != null) {
					startDate_obj1_millesec = timesheetData_1.getStartDate().getTime();
					cal_obj1.clear();
					cal_obj1.setTimeInMillis(startDate_obj1_millesec);
				} else {
					startDate_obj1_millesec = 0;
				}
				Date startDate_obj1 = cal_obj1.getTime();

				Calendar cal_obj2 = Calendar.getInstance();
				long startDate_obj2_millesec = 0;
				if (timesheetData_2.getStartDate() != null) {
					startDate_obj2_millesec = timesheetData_2.getStartDate().getTime();
					cal_obj2.clear();
					cal_obj2.setTimeInMillis(startDate_obj2_millesec);
				}
				Date startDate_obj2 = cal_obj2.getTime();

				if (startDate_obj1_millesec != startDate_obj2_millesec) {
					if (startDate_obj1.before(startDate_obj2)) {
						result = 1;
					} else if (startDate_obj1.after(startDate_obj2)) {
						result = -1;
					}
				}
			}
			return result;
		}
	}

	// Latest due date first
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class DueDateComparator implements Comparator<TimesheetData> {

		/**
		 * Same rule on due dates: the later due date sorts first, and a null due date on either
		 * side compares as equal.
		 */
		@Override
		public int compare(TimesheetData timesheetData_1, TimesheetData timesheetData_2) {
			int result = 0;
			if (timesheetData_1.getDueDate() != null && timesheetData_2.getDueDate() != null) {
				Calendar dueDate_obj1 = Calendar.getInstance();
				long dueDate1;
				if (timesheetData_1.getDueDate() != null) {
					dueDate1 = timesheetData_1.getDueDate().getTime();
					dueDate_obj1.clear();
					dueDate_obj1.setTimeInMillis(dueDate1);
				} else {
					dueDate1 = 0;
				}
				Date due_1_Date = dueDate_obj1.getTime();

				Calendar dueDate_obj2 = Calendar.getInstance();
				long dueDate2 = 0;
				if (timesheetData_2.getDueDate() != null) {
					dueDate2 = timesheetData_2.getDueDate().getTime();
					dueDate_obj2.clear();
					dueDate_obj2.setTimeInMillis(dueDate2);
				}
				Date due_2_Date = dueDate_obj2.getTime();

				if (dueDate1 != dueDate2) {
					if (due_1_Date.before(due_2_Date)) {
						result = 1;
					} else if (due_1_Date.after(due_2_Date)) {
						result = -1;
					}
				}
			}
			return result;
		}
	}
	
	/**
	 * Recomputes day and sheet totals for a standard timesheet, building each TimeEntries inline.
	 * Unlike calculateGen3StandardTimesheetHours, it adds every row's day hours, suggestion rows
	 * included, and skips only rows without dayHours. It updates only the total and time-off
	 * fields, leaving the regular fields as they were.
	 */
	public void updateStandardTimesheetTotal() {
		
		float weekHours = 0;
		float totalTimeoffDuration = 0;
		
		for (WeekdayData w : weekdayDataArray) {
			ArrayList<TimesheetProjectData> timesheetProjectData = w.getTimesheetProject();
			ArrayList<TimeOff> dayTimeoffData = w.getTimeOff();
			float dayHours = 0.0f;
			
			if (timesheetProjectData != null) {

				for (TimesheetProjectData t : timesheetProjectData) {
					if (t.getDayHours() != null) {
						dayHours += t.getDayHours().getDurationDecimal();
					}
				}
			}
			
			TimeEntries dayHoursObj = new TimeEntries();
			dayHoursObj.setDay(w.getDay());
			dayHoursObj.setMonth(w.getMonth());
			dayHoursObj.setYear(w.getYear());
			int[] dms = ServiceUtils.degreesToDms(dayHours);
			dayHoursObj.setDurationDecimal(dayHours);
			dayHoursObj.setHours(dms[0]);
			dayHoursObj.setMinutes(dms[1]);
			dayHoursObj.setSeconds(dms[2]);
			w.setWeekdayWorkingHours(dayHoursObj);
			
			float dayTimeoffDuration = 0.0f;
			if (dayTimeoffData != null) {
				for (TimeOff eachTimeOff : dayTimeoffData) {
					// Null TimeOff entries and entries without a time add nothing.
					if (eachTimeOff != null && eachTimeOff.getTime() != null) {
						dayTimeoffDuration += eachTimeOff.getTime().getDurationDecimal();
					}
				}
			}
			
			TimeEntries timeoffHoursObj = new TimeEntries();
			timeoffHoursObj.setDay(w.getDay());
			timeoffHoursObj.setMonth(w.getMonth());
			timeoffHoursObj.setYear(w.getYear());
			dms = ServiceUtils.degreesToDms(dayTimeoffDuration);
			timeoffHoursObj.setDurationDecimal(dayTimeoffDuration);
			timeoffHoursObj.setHours(dms[0]);
			timeoffHoursObj.setMinutes(dms[1]);
			timeoffHoursObj.setSeconds(dms[2]);
			w.setWeekdayTimeoffHours(timeoffHoursObj);
			
			// The day total is working time plus time off; no break time is counted here.
			float weekDayTotalHours = dayHours + dayTimeoffDuration;
			
			TimeEntries weekdayhoursObj = new TimeEntries();
			weekdayhoursObj.setDay(w.getDay());
			weekdayhoursObj.setMonth(w.getMonth());
			weekdayhoursObj.setYear(w.getYear());
			dms = ServiceUtils.degreesToDms(weekDayTotalHours);
			weekdayhoursObj.setDurationDecimal(weekDayTotalHours);
			weekdayhoursObj.setHours(dms[0]);
			weekdayhoursObj.setMinutes(dms[1]);
			weekdayhoursObj.setSeconds(dms[2]);
			w.setWeekdayHours(weekdayhoursObj);
			
			if (w.getWeekdayHours() != null) {
				weekHours += w.getWeekdayHours().getDurationDecimal();
			}
		}
		setTotalDurationDecimal(weekHours);
		float totalHoursFinal = weekHours;
		totalDurationText = String.valueOf(AppUtils.formatFixedDecimals(2, totalHoursFinal));

		for (WeekdayData w : getWeekdayDataArray()) {
			// The first loop set a time-off entry on every day, so none is null here.
			totalTimeoffDuration += w.getWeekdayTimeoffHours().getDurationDecimal();
		}

		int[] dms = ServiceUtils.degreesToDms(totalTimeoffDuration);
		setTimeoffDurationDecimal(totalTimeoffDuration);
		float time = totalTimeoffDuration;
		setTimeoffDurationText(String.valueOf(AppUtils.formatFixedDecimals(2, time)));
		// The variable is reused for hours, minutes and seconds only after the text is built from
		// the copy in time.
		totalTimeoffDuration = dms[0];
		setTimeoffHours((int) totalTimeoffDuration);
		totalTimeoffDuration = dms[1];
		setTimeoffMinutes((int) totalTimeoffDuration);
		totalTimeoffDuration = dms[2];
		setTimeoffSeconds((int) totalTimeoffDuration);
	}
	
	/**
	 * Totals the sheet from its widgets: every widget that is a TimeCapableWidget adds its work,
	 * time-off and break hours. The regular and time-off fields and the total are written in all
	 * their forms, and break hours count only toward the total. If no widget is time-capable,
	 * including when the list is null or empty, nothing changes. Two widgets with 6.0 work plus
	 * 1.0 break and with 2.0 work give regular 8.0 and a total of 9.0.
	 */
	public void updateWidgetTimesheetTotal() {

		double totalRegularHours = 0;
		double totalBreakHours = 0;
		double totalTimeOffHours = 0;
		double weekWorkHours = 0;
		double weekTimeoffHours = 0;
		double weekBreakHours = 0;
		// Set once any time-capable widget is seen; it decides whether the totals are written at
		// all.
		boolean isTimeCapable = false;

		if (widgets != null && widgets.size() > 0) {
			for (Widget widget : widgets) {
				if (widget instanceof TimeCapableWidget) {
					TimeCapableWidget timeCapableWidget = (TimeCapableWidget) widget;
					weekWorkHours += timeCapableWidget.getWorkHours();
					weekTimeoffHours += timeCapableWidget.getTimeoffHours();
					weekBreakHours += timeCapableWidget.getBreakHours();
					isTimeCapable = true;
				}
			}
		}
		if (isTimeCapable) {

			totalRegularHours = weekWorkHours;
			totalBreakHours = weekBreakHours;
			totalTimeOffHours = weekTimeoffHours;
			double totalWeekHour = totalRegularHours + totalTimeOffHours + totalBreakHours;

			int[] dms = ServiceUtils.degreesToDms(totalRegularHours);
			this.setRegularHours(dms[0]);
			this.setRegularMinutes(dms[1]);
			this.setRegularSeconds(dms[2]);
			this.setRegularDurationDecimal(totalRegularHours);
			this.setRegularDurationText(AppUtils.formatFixedDecimals(2, totalRegularHours));

			int[] dms3 = ServiceUtils.degreesToDms(totalTimeOffHours);
			this.setTimeoffHours(dms3[0]);
			this.setTimeoffMinutes(dms3[1]);
			this.setTimeoffSeconds(dms3[2]);
			this.setTimeoffDurationDecimal(totalTimeOffHours);
			this.setTimeoffDurationText(AppUtils.formatFixedDecimals(2, totalTimeOffHours));

			this.setTotalDurationDecimal(totalWeekHour);
			this.setTotalDurationText(AppUtils.formatFixedDecimals(2, totalWeekHour));
		}
	}

	// Returns true when a complete punch of the given day overlaps another punch; the entries are reset to valid
	public boolean hasOverlap(int cDay) {
		// Every day is walked, but only the day at index cDay is checked. Its neighbours are read
		// only inside validateInOutBraroTec.
		ArrayList<WeekdayData> weekdays = getWeekdayDataArray();
		boolean overlapFound = false;
		for (int i = 0; i < weekdays.size(); i++) {
			ArrayList<TimesheetProjectData> timesheetProject = weekdays.get(i).getTimesheetProject();
			// Only the day at index cDay is scanned; a null row list there leaves the result
			// false.
			if (i == cDay && timesheetProject != null) {
				if (overlapFound) {
					return overlapFound;
				}
				// j is the raw list index, which is how validateInOutBraroTec reads position.
				for (int j = 0; j < timesheetProject.size(); j++) {
					TimesheetProjectData timesheetProjectData = timesheetProject.get(j);
					if (overlapFound) {
						break;
					}
					if (!timesheetProjectData.isSuggestionRow()) {
						BraroTec braroTec = timesheetProjectData.getBraroTec();
						// A real row with no BraroTec ends the scan of the day, so rows after it
						// are not checked.
						if (braroTec == null) {
							break;
						}
						// Only complete punches, whose in and out hours are both other than -1,
						// are validated.
						if (braroTec.getInTime() != null && braroTec.getInTime().getHours() != -1
								&& braroTec.getOutTime() != null && braroTec.getOutTime().getHours() != -1) {
							BraroTec validatedPunch = validateInOutBraroTec(i, j);
							// An invalid flag on the returned punch means an overlap was found.
							// Both flags are then set back to true so nothing stays marked, and
							// the loop ends at its next check.
							if (!validatedPunch.getInTime().isValidTimeEntry() || !validatedPunch.getOutTime().isValidTimeEntry()) {
								validatedPunch.getInTime().setValidTimeEntry(true);
								validatedPunch.getOutTime().setValidTimeEntry(true);
								overlapFound = true;
							}
						}
					}
				}
			}
		}
		return overlapFound;
	}
	
	/**
	 * Checks the punch at position on day cDay against the other punches of that day, then of the
	 * previous day, then of the next, stopping at the first check that marks an entry invalid.
	 * cDay must be a valid index, and that day's row list must be non-null. Returns the row's
	 * BraroTec with its valid flags updated, or null when that real row has no BraroTec.
	 */
	public BraroTec validateInOutBraroTec(int cDay, int position) {
		
		// Starts as an empty BraroTec. It is returned unchanged when no real row sits at
		// position.
		BraroTec braroTec = new BraroTec();
		WeekdayData weekdayData = null;
		WeekdayData previousWeekdayData = null;
		WeekdayData nextWeekdayData = null;
		// Passed by value into isValidTimeEntry, so each of the three calls starts with checking
		// on.
		boolean checkOverlap = true;
		
		weekdayData = weekdayDataArray.get(cDay);
		// The first day has no previous day and the last has no next, so those checks are skipped
		// at the edges.
		if (cDay != 0) {
			previousWeekdayData = weekdayDataArray.get(cDay - 1);
		}

		if (cDay < weekdayDataArray.size() - 1) {
			nextWeekdayData = weekdayDataArray.get(cDay + 1);
		}

		if (weekdayData != null && weekdayData.getTimesheetProject().size() != 0) {

			for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {

				if (weekdayData.getTimesheetProject().get(j).isSuggestionRow() == false) {
					if (j == position) {

						
						// This is the row's own BraroTec, not a copy, so the valid flags set
						// below land on the stored entries.
						braroTec = weekdayData.getTimesheetProject().get(j).getBraroTec();
						break;
					}
				}
			}
		}
		if (braroTec != null && braroTec.getInTime() != null && braroTec.getOutTime() != null) {

			TimeEntries inTimeEntries = braroTec.getInTime();
			TimeEntries outTimeEntries = braroTec.getOutTime();

			if (inTimeEntries != null) {
				if (outTimeEntries != null) {
					if (inTimeEntries.getHours() != -1 && outTimeEntries.getHours() != -1) {

						// true marks the current day, so the row is not compared with itself at
						// the same index.
						isValidTimeEntry(position, braroTec, weekdayData, checkOverlap, inTimeEntries, outTimeEntries, true);
						// The neighbouring days are checked only while both entries are still
						// valid, so one found overlap stops further checks.
						if (inTimeEntries.isValidTimeEntry() && outTimeEntries.isValidTimeEntry()) {
							if (previousWeekdayData != null) {

								isValidTimeEntry(position, braroTec, previousWeekdayData, checkOverlap, inTimeEntries, outTimeEntries, false);
							}
						}
						if (inTimeEntries.isValidTimeEntry() && outTimeEntries.isValidTimeEntry()) {
							if (nextWeekdayData != null) {

								isValidTimeEntry(position, braroTec, nextWeekdayData, checkOverlap, inTimeEntries, outTimeEntries, false);
							}
						}
					}
				}

			}
		}
	
		return braroTec;
		
	}
	
	// Marks the given in/out entries invalid when they overlap another punch of the day
	private void isValidTimeEntry(int position, BraroTec in, WeekdayData weekdayData, boolean checkOverlap, TimeEntries inTimeEntries, TimeEntries outTimeEntries, boolean isForCurrentDay) {

		// Compares the punch only with rows of the day passed in. validateInOutBraroTec calls
		// this for the same day, the previous day and the next day. The result leaves only through
		// the valid flags on inTimeEntries and outTimeEntries. checkOverlap is a local copy, so
		// clearing it ends this call only.
		if (weekdayData != null && weekdayData.getTimesheetProject() != null && weekdayData.getTimesheetProject().size() != 0) {

			for (int j = 0; j < weekdayData.getTimesheetProject().size(); j++) {

				// Suggestion rows are never compared.
				if (weekdayData.getTimesheetProject().get(j).isSuggestionRow() == false) {

					if (checkOverlap) {

						// On another day every real row is compared, since position indexes only
						// the current day's list.
						if (!isForCurrentDay || (j != position)) {

							BraroTec outer = weekdayData.getTimesheetProject().get(j).getBraroTec();

							if (outer != null) {
								if (outer.getInTime() != null && outer.getOutTime() != null) {

									TimeEntries outerInTimeEntries = outer.getInTime();
									TimeEntries outerOutTimeEntries = outer.getOutTime();

									if (outerInTimeEntries != null) {
										if (outerOutTimeEntries != null) {
											// Rows whose in or out hours is -1 are empty and are
											// not compared.
											if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
												// The start falls inside the other punch. Taking
												// isAfter and isBefore as time order, a 10:00 to
												// 13:00 punch against 9:00 to 12:00 has its in entry
												// marked invalid.
												if (inTimeEntries.isAfter(outerInTimeEntries) && inTimeEntries.isBefore(outerOutTimeEntries)) {
													checkOverlap = false;
													inTimeEntries.setValidTimeEntry(false);
												}
											}

										}
									}

									// Runs even when the start test above already matched, so a
									// punch lying wholly inside another gets both of its entries
									// marked.
									if (outerInTimeEntries != null) {
										if (outerOutTimeEntries != null) {
											if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {

												// The end falls inside the other punch: an 8:00 to
												// 10:00 punch against 9:00 to 12:00 has its out
												// entry marked invalid.
												if (outTimeEntries.isAfter(outerInTimeEntries) && outTimeEntries.isBefore(outerOutTimeEntries)) {
													checkOverlap = false;
													outTimeEntries.setValidTimeEntry(false);
												}
											}

										}
									}


									// The remaining cases run only when neither test above matched
									// and BraroTec.isOverlapping reports the two punches as
									// overlapping.
									if (checkOverlap) {

										if (outer.isOverlapping(in)) {
											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
														if (inTimeEntries.isAfter(outerInTimeEntries) && inTimeEntries.isBefore(outerOutTimeEntries)) {
															checkOverlap = false;
															inTimeEntries.setValidTimeEntry(false);
														}
													}

												}
											}

											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
														if (outTimeEntries.isAfter(outerInTimeEntries) && outTimeEntries.isBefore(outerOutTimeEntries)) {
															checkOverlap = false;
															outTimeEntries.setValidTimeEntry(false);
														}
													}
												}
											}

											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
														// The punch encloses the other one: 8:00 to 13:00
														// against 9:00 to 12:00 marks both entries invalid.
														if ((inTimeEntries.isBefore(outerInTimeEntries))) {
															if (outTimeEntries.isAfter(outerOutTimeEntries)) {
																checkOverlap = false;
																outTimeEntries.setValidTimeEntry(false);
																inTimeEntries.setValidTimeEntry(false);
															}
														}
													}
												}
											}

											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
														// An identical start and end marks both entries
														// invalid.
														if (inTimeEntries.isEqual(outerInTimeEntries)) {
															if (outTimeEntries.isEqual(outerOutTimeEntries)) {
																checkOverlap = false;
																outTimeEntries.setValidTimeEntry(false);
																inTimeEntries.setValidTimeEntry(false);
															}
														}
													}

												}
											}

											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {
														// An earlier start with the same end marks only the
														// out entry.
														if (inTimeEntries.isBefore(outerInTimeEntries)) {
															if (outTimeEntries.isEqual(outerOutTimeEntries)) {
																checkOverlap = false;
																outTimeEntries.setValidTimeEntry(false);
															}
														}
													}

												}
											}

											if (outerInTimeEntries != null) {
												if (outerOutTimeEntries != null) {
													if (outerInTimeEntries.getHours() != -1 && outerOutTimeEntries.getHours() != -1) {

														// The same start with a later end marks only the in
														// entry.
														if (inTimeEntries.isEqual(outerInTimeEntries)) {
															if (outTimeEntries.isAfter(outerOutTimeEntries)) {
																checkOverlap = false;
																inTimeEntries.setValidTimeEntry(false);
															}
														}
													}

												}
											}
										}
									}
								}
							}

						}

					} else {
						// Once any test has cleared checkOverlap, the next real row ends the loop,
						// so at most one other row marks entries in a call.
						break;
					}
				}
			}
		}
	}

}
