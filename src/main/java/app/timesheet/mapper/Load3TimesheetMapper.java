/*
 * Converts one server timesheet load response into the app's TimesheetData model: weekday rows,
 * per-day project or punch rows, time off, summaries by project, billing rate, pay code and
 * activity, approval history and custom fields. mapLoad3ToTimesheet is the entry point. It resets
 * the weekday list and refills it from the summary's actuals by date, then passes the standard
 * grid or the in/out punches to mapStandardDetails or mapInOutDetails, which hang rows on those
 * weekday objects, so the summary must be mapped first. Custom fields come in two layers:
 * collectUdfFields turns definitions cached in IxraNixApp.objHomeSummaryDetails into default
 * templates, and mergeCustomFields, or the same merge written inline in mapInOutDetails, lays the
 * server's values over them and keeps only enabled fields. buildCustomFields separately appends
 * timesheet-level values to the timesheet's own list. The entry point ends by regrouping and
 * totalling the timesheet and stamping its update time.
 */
package app.timesheet.mapper;

import comparators.SortComparator;

import app.network.SessionManager;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.GenericMapObjects;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDaysOff;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.ChangeReasonEntries;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.Entry;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetModificationsData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Static mappers that copy server timesheet payloads into the app's TimesheetData model. Several
 * steps also write process-wide statics: ServiceUtils.isBackgroundSync, SessionManager.edition and
 * a global in IxraNixApp. Mapping therefore has effects beyond the object passed in.
 */
public class Load3TimesheetMapper {

    //region [Load3] Mapper logic
    /**
     * Method for merging custom fields back from mobilemodel response
     *
     * @param src,cusSyst
     * @return ArrayList of merged custom fields
     */
    public static ArrayList mergeCustomFields(ArrayList<Load3Mapper.CustomFields> src, ArrayList<CustomFieldsTimesheetData> cusSyst, TimesheetData originalTimesheet) {
        // List1 holds the server's values converted to the model and list2 the enabled copies of
        // the templates. Only list2 is returned, so a server value reaches the caller only by
        // overwriting a matching template.
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList1 = new ArrayList<>();
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList2 = new ArrayList<>();
        // A null or empty src leaves list1 empty, and the result is then the filtered templates
        // with their defaults untouched.
        if (src != null && src.size() != 0) {
            for (Load3Mapper.CustomFields dslClientCustomFields : src) {
                CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                customFieldsTimesheetData.setModuleName("Standard");
                // A value with no custom field type is never added to list1, so it can never match
                // a template and is lost.
                if (dslClientCustomFields.getCustomFieldType() != null) {
                    String fieldTypeKey = dslClientCustomFields.getCustomFieldType().getUri();
                    customFieldsTimesheetData.setFieldTypeUri(fieldTypeKey);
                    customFieldsTimesheetData.setFieldType(dslClientCustomFields.getCustomFieldType().getDisplayText());
                    customFieldsTimesheetData.setEnabled(true);
                    customFieldsTimesheetData.setVisible(true);
                    customFieldsTimesheetData.setVisible(true);
                    // The custom field reference is optional here; without it the field URI, name
                    // and group stay unset on this value.
                    if (dslClientCustomFields.getCustomField() != null) {
                        customFieldsTimesheetData.setFieldUri(dslClientCustomFields.getCustomField().getUri());
                        customFieldsTimesheetData.setName(dslClientCustomFields.getCustomField().getDisplayText());
                        customFieldsTimesheetData.setGroupUri(dslClientCustomFields.getCustomField().getGroupUri());
                    }
                    // fieldTypeKey decides which typed value is filled: a date type gets a
                    // DateValue, a numeric type gets normalized text and a drop-down gets an
                    // option URI. Any other type keeps only the raw text set above.
                    if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:date")) {
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        // With no date from the server the DateValue is set to null rather than
                        // left empty, and the overlay below copies that null over the template's
                        // date.
                        if (dslClientCustomFields.getDate() != null) {
                            dateValue.setDay(dslClientCustomFields.getDate().getDay());
                            dateValue.setMonth(dslClientCustomFields.getDate().getMonth());
                            dateValue.setYear(dslClientCustomFields.getDate().getYear());
                            customFieldsTimesheetData.setDateValue(dateValue);
                        } else
                            customFieldsTimesheetData.setDateValue(null);
                    }
                    if ("urn:ixnerex:custom-field-type:numeric".equals(fieldTypeKey)) {
                        // Non-empty numeric text is rewritten as String.valueOf of the parsed
                        // double, so a value that parses to 2 is stored as "2.0". Null or empty
                        // text is kept as it is and is never parsed.
                        if (dslClientCustomFields.getText() == null || dslClientCustomFields.getText().isEmpty())
                            customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                        else
                            customFieldsTimesheetData.setFieldValue(String.valueOf(AppUtils.parseLocalizedDouble(dslClientCustomFields.getText())));
                    }
                    if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        // A missing option is stored as null, which the overlay then copies over
                        // any option URI the template had.
                        if (dslClientCustomFields.getDropDownOption() != null) {
                            customFieldsTimesheetData.setDropdownOptionUri(dslClientCustomFields.getDropDownOption());
                        } else
                            customFieldsTimesheetData.setDropdownOptionUri(null);
                    }
                    // The add sits inside the type check, so list1 holds typed values only.
                    customFieldsTimesheetDataList1.add(customFieldsTimesheetData);
                }
            }
        }
        // cusSyst must be non-null. Each template is copied field by field into a fresh object,
        // and its date objects are rebuilt rather than shared, so the overlay below never changes
        // the caller's templates.
        for (int i = 0; i < cusSyst.size(); i++) {
            CustomFieldsTimesheetData customFieldsTimesheetData1 = new CustomFieldsTimesheetData();
            CustomFieldsTimesheetData customFieldsTimesheetData2 = cusSyst.get(i);
            if (customFieldsTimesheetData2.getDateDefaultValue() != null) {
                CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                dateDefaultValue.setDay(customFieldsTimesheetData2.getDateDefaultValue().getDay());
                dateDefaultValue.setMonth(customFieldsTimesheetData2.getDateDefaultValue().getMonth());
                dateDefaultValue.setYear(customFieldsTimesheetData2.getDateDefaultValue().getYear());
                customFieldsTimesheetData1.setDateDefaultValue(dateDefaultValue);
            }
            if (customFieldsTimesheetData2.getDateValue() != null) {
                CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                dateValue.setDay(customFieldsTimesheetData2.getDateValue().getDay());
                dateValue.setMonth(customFieldsTimesheetData2.getDateValue().getMonth());
                dateValue.setYear(customFieldsTimesheetData2.getDateValue().getYear());
                customFieldsTimesheetData1.setDateValue(dateValue);
            }
            // Defaults, row URI, weekday date and decimal places are copied here and survive the
            // overlay below, which never touches them.
            customFieldsTimesheetData1.setDropdownDefaultValue(customFieldsTimesheetData2.getDropdownDefaultValue());
            customFieldsTimesheetData1.setDropdownDefaultValueUri(customFieldsTimesheetData2.getDropdownDefaultValueUri());
            customFieldsTimesheetData1.setEnabled(customFieldsTimesheetData2.isEnabled());
            customFieldsTimesheetData1.setRequired(customFieldsTimesheetData2.isRequired());
            customFieldsTimesheetData1.setVisible(customFieldsTimesheetData2.isVisible());
            customFieldsTimesheetData1.setFieldType(customFieldsTimesheetData2.getFieldType());
            customFieldsTimesheetData1.setFieldTypeUri(customFieldsTimesheetData2.getFieldTypeUri());
            customFieldsTimesheetData1.setFieldUri(customFieldsTimesheetData2.getFieldUri());
            customFieldsTimesheetData1.setFieldValue(customFieldsTimesheetData2.getFieldValue());
            customFieldsTimesheetData1.setGroupUri(customFieldsTimesheetData2.getGroupUri());
            customFieldsTimesheetData1.setModuleName(customFieldsTimesheetData2.getModuleName());
            customFieldsTimesheetData1.setName(customFieldsTimesheetData2.getName());
            customFieldsTimesheetData1.setNumericDefaultValue(customFieldsTimesheetData2.getNumericDefaultValue());
            customFieldsTimesheetData1.setRowUri(customFieldsTimesheetData2.getRowUri());
            customFieldsTimesheetData1.setTextDefaultValue(customFieldsTimesheetData2.getTextDefaultValue());
            customFieldsTimesheetData1.setWeekdayDate(customFieldsTimesheetData2.getWeekdayDate());
            customFieldsTimesheetData1.setNumDecimalPlaces(customFieldsTimesheetData2.getNumDecimalPlaces());
            // The filter reads the timesheet's enabled entry custom field URIs. When that list is
            // null or empty no template is added, so the method returns an empty list whatever src
            // holds; otherwise only templates whose field URI is listed are kept.
            ArrayList<String> enabledEntryCustomFieldUris = originalTimesheet.getEnabledEntryCustomFieldUrisArray();
            if (enabledEntryCustomFieldUris != null && enabledEntryCustomFieldUris.size() != 0) {
                if ((!enabledEntryCustomFieldUris.contains(customFieldsTimesheetData1.getFieldUri()))) {
                    continue;
                } else {
                    customFieldsTimesheetDataList2.add(customFieldsTimesheetData1);
                }
            }
        }

        // Each kept template takes the first server value with the same field type URI and field
        // URI. The break stops at that match, and the else branch's continue changes nothing.
        // Templates without a match keep their defaults, and server values without a template are
        // discarded.
        for (int i = 0; i < customFieldsTimesheetDataList2.size(); i++) {
            for (int j = 0; j < customFieldsTimesheetDataList1.size(); j++) {
                // equals is called on the template's URIs, so every kept template needs a non-null
                // field type URI and field URI.
                if (customFieldsTimesheetDataList2.get(i).getFieldTypeUri().equals
                        (customFieldsTimesheetDataList1.get(j).getFieldTypeUri())
                        && customFieldsTimesheetDataList2.get(i).getFieldUri().equals
                        (customFieldsTimesheetDataList1.get(j).getFieldUri())) {
                    // Only value-bearing fields are overwritten: date, option, enabled, visible,
                    // required, type, URIs, value, group, module and name.
                    if (customFieldsTimesheetDataList1.get(j).getDateValue() != null) {
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(customFieldsTimesheetDataList1.get(j).getDateValue().getDay());
                        dateValue.setMonth(customFieldsTimesheetDataList1.get(j).getDateValue().getMonth());
                        dateValue.setYear(customFieldsTimesheetDataList1.get(j).getDateValue().getYear());
                        customFieldsTimesheetDataList2.get(i).setDateValue(dateValue);
                    } else
                        customFieldsTimesheetDataList2.get(i).setDateValue(null);
                    customFieldsTimesheetDataList2.get(i).setDropdownOptionUri(customFieldsTimesheetDataList1.get(j).getDropdownOptionUri());
                    customFieldsTimesheetDataList2.get(i).setEnabled(customFieldsTimesheetDataList1.get(j).isEnabled());
                    customFieldsTimesheetDataList2.get(i).setVisible(customFieldsTimesheetDataList1.get(j).isVisible());
                    customFieldsTimesheetDataList2.get(i).setRequired(customFieldsTimesheetDataList1.get(j).isRequired());
                    customFieldsTimesheetDataList2.get(i).setFieldType(customFieldsTimesheetDataList1.get(j).getFieldType());
                    customFieldsTimesheetDataList2.get(i).setFieldTypeUri(customFieldsTimesheetDataList1.get(j).getFieldTypeUri());
                    customFieldsTimesheetDataList2.get(i).setFieldUri(customFieldsTimesheetDataList1.get(j).getFieldUri());
                    customFieldsTimesheetDataList2.get(i).setFieldValue(customFieldsTimesheetDataList1.get(j).getFieldValue());
                    customFieldsTimesheetDataList2.get(i).setGroupUri(customFieldsTimesheetDataList1.get(j).getGroupUri());
                    customFieldsTimesheetDataList2.get(i).setModuleName(customFieldsTimesheetDataList1.get(j).getModuleName());
                    customFieldsTimesheetDataList2.get(i).setName(customFieldsTimesheetDataList1.get(j).getName());
                    break;
                } else {
                    continue;
                }
            }
        }
        // The result holds template copies in template order, not server order, and its size
        // equals the number of enabled templates.
        return customFieldsTimesheetDataList2;
    }


    /**
     * Method for building custom fields back from mobilemodel response
     *
     * @param tData,src
     */
    public static void buildCustomFields(TimesheetData tData, ArrayList<Load3Mapper.CustomFields> src) {
        // Values are appended to the timesheet's existing list, which is created and attached
        // first if missing. The list is never cleared, so each call adds to what earlier calls
        // left.
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList = null;
        customFieldsTimesheetDataList = tData.getCustomFieldsTimesheetDataArray();
        if (customFieldsTimesheetDataList == null) {
            customFieldsTimesheetDataList = new ArrayList<CustomFieldsTimesheetData>();
            tData.setCustomFieldsTimesheetDataArray(customFieldsTimesheetDataList);
        }

        // A null src adds nothing but still leaves an attached, possibly empty, list on the
        // timesheet.
        if (src != null) {
            for (Load3Mapper.CustomFields dslClientCustomFields : src) {
                CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                // Null text becomes the empty string here, unlike mergeCustomFields, so the
                // numeric check below can call isEmpty without a null test.
                if (dslClientCustomFields.getText() == null) {
                    customFieldsTimesheetData.setFieldValue("");
                } else {
                    customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                }
                customFieldsTimesheetData.setModuleName("Standard");
                // Once a type is present, the custom field reference is read without a null check,
                // so the payload must carry both together.
                if (dslClientCustomFields.getCustomFieldType() != null) {
                    String fieldTypeKey = dslClientCustomFields.getCustomFieldType().getUri();
                    customFieldsTimesheetData.setFieldTypeUri(fieldTypeKey);
                    customFieldsTimesheetData.setFieldType(dslClientCustomFields.getCustomFieldType().getDisplayText());
                    customFieldsTimesheetData.setEnabled(true);
                    customFieldsTimesheetData.setVisible(true);
                    customFieldsTimesheetData.setVisible(true);
                    customFieldsTimesheetData.setFieldUri(dslClientCustomFields.getCustomField().getUri());
                    customFieldsTimesheetData.setName(dslClientCustomFields.getCustomField().getDisplayText());
                    customFieldsTimesheetData.setGroupUri(dslClientCustomFields.getCustomField().getGroupUri());
                    // A date field without a date gets no DateValue at all, since nothing is set
                    // in that case.
                    if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:date")) {
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        if (dslClientCustomFields.getDate() != null) {
                            dateValue.setDay(dslClientCustomFields.getDate().getDay());
                            dateValue.setMonth(dslClientCustomFields.getDate().getMonth());
                            dateValue.setYear(dslClientCustomFields.getDate().getYear());
                            customFieldsTimesheetData.setDateValue(dateValue);
                        }
                    }
                    // Non-empty numeric text goes through parseLocalizedDouble and String.valueOf,
                    // so a value that parses to 7 is stored as "7.0"; empty text stays empty.
                    if ("urn:ixnerex:custom-field-type:numeric".equals(fieldTypeKey)) {
                        if (customFieldsTimesheetData.getFieldValue().isEmpty())
                            customFieldsTimesheetData.setFieldValue(customFieldsTimesheetData.getFieldValue());
                        else
                            customFieldsTimesheetData.setFieldValue(String.valueOf(AppUtils.parseLocalizedDouble(customFieldsTimesheetData.getFieldValue())));
                    }
                    if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (dslClientCustomFields.getDropDownOption() != null) {
                            customFieldsTimesheetData.setDropdownOptionUri(dslClientCustomFields.getDropDownOption());
                        }
                    }
                    // Only fields whose URI is in the timesheet's enabled custom field URIs are
                    // kept. If that list is null or empty every value is skipped, so this must run
                    // after the capabilities step in mapLoad3ToTimesheet has filled the list.
                    ArrayList<String> enabledCustomFieldUrisNode = tData.getEnabledCustomFieldUrisNodeArray();
                    if (enabledCustomFieldUrisNode == null || enabledCustomFieldUrisNode.size() == 0) {
                        continue;
                    } else if (enabledCustomFieldUrisNode.contains(customFieldsTimesheetData.getFieldUri())) {
                        customFieldsTimesheetDataList.add(customFieldsTimesheetData);
                    }


                }
            }
        }
    }

    /**
     * Method for mapping LOAD 3 to TimesheetData
     *
     * @param dslTimesheet
     * @param originalTimesheet
     */

    public static void mapLoad3ToTimesheet(Load3Mapper dslTimesheet, TimesheetData originalTimesheet, boolean isStdTimesheetDetails) {
        // A null response or target does nothing: no stamp, no regrouping and no totals.
        if (dslTimesheet == null || originalTimesheet == null) {
            return;
        }

        // These two copies run even when the body below is null, so a response without a body
        // still updates the stamp and the modified-since marker before the regrouping at the end.
        originalTimesheet.setTimeStamp(dslTimesheet.getTimeStamp());
        originalTimesheet.timesheetModifiedSince = dslTimesheet.timesheetModifiedSince;

        // Everything up to the days-off step depends on the body. Without it the timesheet keeps
        // its earlier weekday list, and only the final regrouping and totals run.
        Load3Mapper.TimesheetData2 dslTimesheetData = dslTimesheet.getD();
        if (dslTimesheetData != null) {

            // The weekday list is reset before any section runs, so the in/out, standard and
            // overlapping time-off steps see only days rebuilt from this response. If the summary
            // is absent the list stays empty, and those steps attach nothing to any day.
            originalTimesheet.setWeekdayDataArray(new ArrayList<WeekdayData>());


            //region [image] Capabilities
            Load3Mapper.Capabilities dslTimesheetCapabilities = dslTimesheetData.getCapabilities();
            if (dslTimesheetCapabilities != null) {

                // These flags go into a fresh map keyed by fixed strings. The map replaces an
                // earlier one only when the payload has this block; otherwise the old map stays.
                Load3Mapper.BraroTecCapabilities dslBraroTecCapabilities = dslTimesheetCapabilities.getBraroTecCapabilities();
                if (dslBraroTecCapabilities != null) {
                    HashMap<String, Object> braroTecCapabilities = new HashMap<String, Object>();
                    originalTimesheet.braroTecCapabilities = braroTecCapabilities;
                    braroTecCapabilities.put("ProjectAccess", dslBraroTecCapabilities.isHasProjectAccess());
                    braroTecCapabilities.put("ClientAccess", dslBraroTecCapabilities.isHasClientAccess());
                    braroTecCapabilities.put("ActivityAccess", dslBraroTecCapabilities.isHasActivityAccess());
                    braroTecCapabilities.put("ProjectSelectionRequired", dslBraroTecCapabilities.isProjectTaskSelectionRequired());
                    braroTecCapabilities.put("ActivitySelectionRequired", dslBraroTecCapabilities.isActivitySelectionRequired());
                    originalTimesheet.setHasBreakAccessForPunch(dslBraroTecCapabilities.isHasBreakAccess());
                }

                // Each mapped timesheet sets the shared isBackgroundSync flag to its own time-off
                // access, so the last timesheet mapped decides its value.
                if (true == dslTimesheetCapabilities.isHasTimesheetTimeOffAccess()) {
                    ServiceUtils.isBackgroundSync = true;
                    originalTimesheet.setHasTimesheetTimeoffAccess(true);
                } else {
                    ServiceUtils.isBackgroundSync = false;
                    originalTimesheet.setHasTimesheetTimeoffAccess(false);
                }

                // Each if/else pair from here on copies one boolean capability to its setter, for
                // example overlapping entries to setOverlapAllowed. The pairs overwrite earlier
                // values whenever the capabilities block is present.
                if (dslTimesheetCapabilities.isCanEditTimesheet()) {
                    originalTimesheet.setCanEditTimesheet(true);
                } else {
                    originalTimesheet.setCanEditTimesheet(false);
                }

                if (dslTimesheetCapabilities.isCanOwnerViewPayDetails()) {
                    originalTimesheet.setCanOwnerViewPayDetails(true);
                } else {
                    originalTimesheet.setCanOwnerViewPayDetails(false);
                }
                if (dslTimesheetCapabilities.isHasBreakAccess()) {
                    originalTimesheet.setHasBreakAccess(true);
                } else {
                    originalTimesheet.setHasBreakAccess(false);
                }
                if (dslTimesheetCapabilities.isHasProjectAccess()) {
                    originalTimesheet.setHasProjectAccess(true);
                } else {
                    originalTimesheet.setHasProjectAccess(false);
                }
                if (dslTimesheetCapabilities.isHasActivityAccess()) {
                    originalTimesheet.setHasActivityAccess(true);
                } else {
                    originalTimesheet.setHasActivityAccess(false);
                }
                if (dslTimesheetCapabilities.isHasBillingAccess()) {
                    originalTimesheet.setHasBillingAccess(true);
                } else {
                    originalTimesheet.setHasBillingAccess(false);
                }
                if (dslTimesheetCapabilities.isHasClientAccess()) {
                    originalTimesheet.setHasClientAccess(true);
                } else {
                    originalTimesheet.setHasClientAccess(false);
                }
                if (dslTimesheetCapabilities.isHasProgramAccess()) {
                    originalTimesheet.setHasProgramAccess(true);
                } else {
                    originalTimesheet.setHasProgramAccess(false);
                }
                if (dslTimesheetCapabilities.isOverlappingTimeEntriesPermitted()) {
                    originalTimesheet.setOverlapAllowed(true);
                } else {
                    originalTimesheet.setOverlapAllowed(false);
                }


                // The format URI is copied as sent, null included.
                originalTimesheet.setTimesheetFormatUri(dslTimesheetCapabilities.getTimesheetFormat());

                // Comments permission is set true in both branches; only the required flag follows
                // the payload.
                if (dslTimesheetCapabilities.isTimesheetCommentsRequired()) {
                    originalTimesheet.setTimesheetCommentsRequired(true);
                    originalTimesheet.setHasCommentsPermission(true);
                } else {
                    originalTimesheet.setTimesheetCommentsRequired(false);
                    originalTimesheet.setHasCommentsPermission(true);
                }
                originalTimesheet.setTimesheetFormatUri(dslTimesheetCapabilities.getTimesheetFormat());

                // The notice policy URI is stored only when it equals the
                // explicit-acceptance-required URI. Any other value, or none, leaves what the
                // timesheet already held.
                if (dslTimesheetCapabilities.getTimesheetNoticePolicyUri() != null) {
                    if (dslTimesheetCapabilities.getTimesheetNoticePolicyUri().equals("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required")) {
                        originalTimesheet.setTimesheetNoticePolicyUri(dslTimesheetCapabilities.getTimesheetNoticePolicyUri());
                    }
                }

                //region [Standard|Step] Capabilities populating ArrayList<String>

                ArrayList<String> enabledCustomFieldUris = new ArrayList<String>();
                // The list is copied element by element and stored only when non-empty, so an
                // empty list from the server leaves the earlier enabled URIs in place.
                // buildCustomFields uses this list as its filter.
                if (dslTimesheetCapabilities.getEnabledCustomFieldUris() != null) {
                    for (int i = 0; i < dslTimesheetCapabilities.getEnabledCustomFieldUris().size(); i++) {
                        enabledCustomFieldUris.add(dslTimesheetCapabilities.getEnabledCustomFieldUris().get(i));
                    }
                    if (enabledCustomFieldUris.size() > 0) {
                        originalTimesheet.setEnabledCustomFieldUrisNodeArray(enabledCustomFieldUris);
                    }
                }
                //endregion

                //region [inout] Capabilities populating ArrayList<String>

                ArrayList<String> enabledEntryCustomFieldUris = new ArrayList<String>();
                // The same copy-if-non-empty rule applies to entry-level URIs, which
                // mergeCustomFields and mapInOutDetails use to filter templates.
                if (dslTimesheetCapabilities.getEnabledEntryCustomFieldUris() != null) {
                    for (int i = 0; i < dslTimesheetCapabilities.getEnabledEntryCustomFieldUris().size(); i++) {
                        enabledEntryCustomFieldUris.add(dslTimesheetCapabilities.getEnabledEntryCustomFieldUris().get(i));
                    }
                    if (enabledEntryCustomFieldUris.size() > 0) {
                        originalTimesheet.setEnabledEntryCustomFieldUrisArray(enabledEntryCustomFieldUris);
                    }
                    // The global is taken from the timesheet after the conditional store. When the
                    // server sends an empty list it gets the timesheet's earlier list, or null if
                    // there was none. When the server sends no list at all the global is not
                    // touched.
                    IxraNixApp.enabledCustomEntryFieldUrisNodeArray = originalTimesheet.getEnabledEntryCustomFieldUrisArray();


                }
                //endregion
            }
            //endregion

            //region [image] ChangeReasonEntries
            ArrayList<Load3Mapper.ChangeReasonEntry> dslChangeReasonEntries = dslTimesheetData.getChangeReasonEntries();
            // A present list, even an empty one, replaces the modifications data with a new
            // object. Each nesting level (entry, modification, set, lines) is rebuilt, and an
            // absent inner list leaves that level unset rather than empty.
            if (dslChangeReasonEntries != null) {
                ArrayList<ChangeReasonEntries> changeReasonEntriesList = new ArrayList<ChangeReasonEntries>();
                TimesheetModificationsData timesheetModificationsData = new TimesheetModificationsData();
                timesheetModificationsData.setChangeReasonEntriesList(changeReasonEntriesList);
                originalTimesheet.setTimesheetModificationsData(timesheetModificationsData);
                for (Load3Mapper.ChangeReasonEntry dslChangeReasonEntry : dslChangeReasonEntries) {
                    // Each object is added to its list before it is filled. The list holds the
                    // reference, so the later setters still show through it.
                    ChangeReasonEntries originalChangeReasonEntry = new ChangeReasonEntries();
                    changeReasonEntriesList.add(originalChangeReasonEntry);
                    originalChangeReasonEntry.setChangeReason(dslChangeReasonEntry.getChangeReason());
                    if (dslChangeReasonEntry.getModifications() != null) {
                        ArrayList<ChangeReasonEntries.TimesheetModifications> timesheetModificationsList = new ArrayList<ChangeReasonEntries.TimesheetModifications>();
                        originalChangeReasonEntry.setModifications(timesheetModificationsList);
                        for (Load3Mapper.ParentModification dslParentModification : dslChangeReasonEntry.getModifications()) {
                            ChangeReasonEntries.TimesheetModifications originalParentModification = new ChangeReasonEntries.TimesheetModifications();
                            timesheetModificationsList.add(originalParentModification);
                            originalParentModification.setHeader(dslParentModification.getHeader());
                            if (dslParentModification.getModificationSets() != null) {
                                ArrayList<ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets> timesheetModificationSetsList = new ArrayList<ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets>();
                                originalParentModification.setModificationSets(timesheetModificationSetsList);
                                for (Load3Mapper.Modification dslModification : dslParentModification.getModificationSets()) {
                                    ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets originalModification = new ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets();
                                    timesheetModificationSetsList.add(originalModification);
                                    originalModification.setHeader(dslModification.getHeader());
                                    if (dslModification.getModifications() != null) {
                                        ArrayList<String> modificationsList = new ArrayList<String>();
                                        for (int i = 0; i < dslModification.getModifications().size(); i++) {
                                            modificationsList.add(dslModification.getModifications().get(i));
                                        }
                                        originalModification.setModifications(modificationsList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //endregion

            //region [image] Approvals
            Load3Mapper.ApprovalDetails dslTimesheetApprovalDetails = dslTimesheetData.getApprovalDetails();
            // Approval history is rebuilt by mapApprovalHistory, which keeps the earlier history
            // when the new one is empty.
            if (dslTimesheetApprovalDetails != null) {
                mapApprovalHistory(dslTimesheetApprovalDetails, originalTimesheet);
            }

            //endregion


            //region [image] Permitted Approval actions
            Load3Mapper.PermittedApprovalAction dslPermittedApprovalActions = dslTimesheetData.getPermittedApprovalActions();
            // Five flags are copied straight across. The two unsubmit variants are derived:
            // after-approvals from canReopen and before-approvals from canUnsubmit.
            if (dslPermittedApprovalActions != null) {
                originalTimesheet.setCanApproveReject(dslPermittedApprovalActions.isCanApproveReject());
                originalTimesheet.setCanForceApproveReject(dslPermittedApprovalActions.isCanForceApproveReject());
                originalTimesheet.setCanReopen(dslPermittedApprovalActions.isCanReopen());
                originalTimesheet.setCanSubmit(dslPermittedApprovalActions.isCanSubmit());
                originalTimesheet.setCanUnsubmit(dslPermittedApprovalActions.isCanUnsubmit());
                originalTimesheet.setCanUnsubmitAfterApprovals(dslPermittedApprovalActions.isCanReopen());
                originalTimesheet.setCanUnsubmitBeforeApprovals(dslPermittedApprovalActions.isCanUnsubmit());
            }
            //endregion

            //region [image] Project-Task-Details
            ArrayList<TimesheetProjectData> timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
            Load3Mapper.ProjectTaskDetails dslProjectTaskDetails = dslTimesheetData.getProjectTaskDetails();
            if (dslProjectTaskDetails != null) {
                if (dslProjectTaskDetails.getProjects() != null) {
                    for (Load3Mapper.Projects dslTimesheetProject : dslProjectTaskDetails.getProjects()) {
                        TimesheetProjectData originalTimesheetProject = new TimesheetProjectData();
                        if (dslTimesheetProject.getClient() != null) {
                            originalTimesheetProject.setClientName(dslTimesheetProject.getClient().getDisplayText());
                            originalTimesheetProject.setClientUri(dslTimesheetProject.getClient().getUri());
                        }
                        if (dslTimesheetProject.getProgram() != null) {
                            originalTimesheetProject.setProgramName(dslTimesheetProject.getProgram().getDisplayText());
                            originalTimesheetProject.setProgramUri(dslTimesheetProject.getProgram().getUri());
                        }
                        // The allowed range is kept both as day, month and year and as epoch
                        // millis. The millis come from a cleared Calendar in the device's default
                        // zone, so they mark local midnight of that date. The payload month is
                        // 1-based, hence the minus one: month 3 becomes Calendar index 2, March.
                        if (dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed() != null) {
                            if (dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getStartDate() != null) {
                                originalTimesheetProject.setProjectStartDay(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getDay());
                                originalTimesheetProject.setProjectStartMonth(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getMonth());
                                originalTimesheetProject.setProjectStartYear(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getYear());
                                // clear() drops the time of day that getInstance fills in. Without
                                // it the millis would carry the moment of mapping instead of
                                // midnight.
                                Calendar startCalendar = Calendar.getInstance();
                                startCalendar.clear();
                                startCalendar.set(Calendar.DAY_OF_MONTH, originalTimesheetProject.getProjectStartDay());
                                startCalendar.set(Calendar.MONTH, originalTimesheetProject.getProjectStartMonth() - 1);
                                startCalendar.set(Calendar.YEAR, originalTimesheetProject.getProjectStartYear());
                                originalTimesheetProject.setProjectStartDateMillis(startCalendar.getTimeInMillis());
                            }
                            // The end date follows the same local-midnight rule, so its millis
                            // mark the start of the end day, not its close.
                            if (dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getEndDate() != null) {
                                originalTimesheetProject.setProjectEndDay(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getDay());
                                originalTimesheetProject.setProjectEndMonth(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getMonth());
                                originalTimesheetProject.setProjectEndYear(dslTimesheetProject.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getYear());
                                Calendar endCalendar = Calendar.getInstance();
                                endCalendar.clear();
                                endCalendar.set(Calendar.DAY_OF_MONTH, originalTimesheetProject.getProjectEndDay());
                                endCalendar.set(Calendar.MONTH, originalTimesheetProject.getProjectEndMonth() - 1);
                                endCalendar.set(Calendar.YEAR, originalTimesheetProject.getProjectEndYear());
                                originalTimesheetProject.setProjectEndDateMillis(endCalendar.getTimeInMillis());
                            }
                        }
                        if (dslTimesheetProject.getProject() != null) {
                            originalTimesheetProject.setProjectName(dslTimesheetProject.getProject().getDisplayText());
                            originalTimesheetProject.setProjectURI(dslTimesheetProject.getProject().getUri());
                        }
                        // These two flags are copied even when the project reference is missing.
                        originalTimesheetProject.setHasTasksAvailableForTimeAllocation(dslTimesheetProject.isHasTasksAvailableForTimeAllocation());
                        originalTimesheetProject.setTimeAllocationAllowed(dslTimesheetProject.isTimeAllocationAllowed());

                        timesheetProjectDataArray.add(originalTimesheetProject);
                    }
                }

                // Tasks go into the same list as projects but carry only task fields. A task entry
                // has no project URI, so in the enrichment loop it can match only by task URI.
                if (dslProjectTaskDetails.getTasks() != null) {
                    for (Load3Mapper.Task dslTimesheetTask : dslProjectTaskDetails.getTasks()) {
                        TimesheetProjectData originalTimesheetTask = new TimesheetProjectData();
                        if (dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed() != null) {
                            if (dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate() != null) {
                                originalTimesheetTask.setTaskStartDay(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getDay());
                                originalTimesheetTask.setTaskStartMonth(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getMonth());
                                originalTimesheetTask.setTaskStartYear(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getYear());
                                Calendar startCalendar = Calendar.getInstance();
                                startCalendar.clear();
                                startCalendar.set(Calendar.DAY_OF_MONTH, originalTimesheetTask.getTaskStartDay());
                                startCalendar.set(Calendar.MONTH, originalTimesheetTask.getTaskStartMonth() - 1);
                                startCalendar.set(Calendar.YEAR, originalTimesheetTask.getTaskStartYear());
                                originalTimesheetTask.setTaskStartDateMillis(startCalendar.getTimeInMillis());
                            }
                            if (dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate() != null) {
                                originalTimesheetTask.setTaskEndDay(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getDay());
                                originalTimesheetTask.setTaskEndMonth(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getMonth());
                                originalTimesheetTask.setTaskEndYear(dslTimesheetTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getYear());
                                Calendar endCalendar = Calendar.getInstance();
                                endCalendar.clear();
                                endCalendar.set(Calendar.DAY_OF_MONTH, originalTimesheetTask.getTaskEndDay());
                                endCalendar.set(Calendar.MONTH, originalTimesheetTask.getTaskEndMonth() - 1);
                                endCalendar.set(Calendar.YEAR, originalTimesheetTask.getTaskEndYear());
                                originalTimesheetTask.setTaskEndDateMillis(endCalendar.getTimeInMillis());
                            }
                        }

                        // The task name and URI sit one level deeper. If either level is missing
                        // the entry is still added without a task URI and then matches nothing.
                        if (dslTimesheetTask.getTask() != null) {
                            if (dslTimesheetTask.getTask().getTask() != null) {
                                originalTimesheetTask.setTaskName(dslTimesheetTask.getTask().getTask().getDisplayText());
                                originalTimesheetTask.setTaskURI(dslTimesheetTask.getTask().getTask().getUri());
                            }
                        }
                        timesheetProjectDataArray.add(originalTimesheetTask);
                    }
                }


            }
            //endregion Project-Task-Details

            //region [image] TimsheetSummary
            Load3Mapper.TimesheetSummary dslTimesheetSummary = dslTimesheetData.getTimesheetSummary();
            if (dslTimesheetSummary != null) {
                //region [image] Timesheet Status
                if (dslTimesheetSummary.getTimesheetStatus() != null) {
                    // Status and totals are overwritten only when present; otherwise earlier
                    // values remain.
                    originalTimesheet.setTimesheetApprovalStatusUri(dslTimesheetSummary.getTimesheetStatus().getUri());
                }
                //endregion

                //region [image] Timesheet total time
                if (dslTimesheetSummary.getTotalTimeDuration() != null) {
                    // The total is kept as hours, minutes and seconds and as a decimal from
                    // ServiceUtils.dmsToDegreesRounded. That decimal is also stored as text with
                    // two fixed decimals through AppUtils.formatFixedDecimals.
                    originalTimesheet.setTotalHours(dslTimesheetSummary.getTotalTimeDuration().getHours());
                    originalTimesheet.setTotalMinutes(dslTimesheetSummary.getTotalTimeDuration().getMinutes());
                    originalTimesheet.setTotalSeconds(dslTimesheetSummary.getTotalTimeDuration().getSeconds());
                    double totalDurationDecimal = ServiceUtils.dmsToDegreesRounded(originalTimesheet.getTotalHours(), originalTimesheet.getTotalMinutes(), originalTimesheet.getTotalSeconds());
                    originalTimesheet.setTotalDurationDecimal(totalDurationDecimal);
                    originalTimesheet.setTotalDurationText(AppUtils.formatFixedDecimals(2, totalDurationDecimal));
                }
                //endregion

                //region [image] Actuals by date
                ArrayList<WeekdayData> weekdayDataArray = new ArrayList<WeekdayData>();
                if (dslTimesheetSummary.getActualsByDate() != null) {
                    for (Load3Mapper.ActualsByDate dslActualsByDate : dslTimesheetSummary.getActualsByDate()) {
                        WeekdayData weekdayData = new WeekdayData();
                        // A day with no date keeps its date fields as WeekdayData creates them and
                        // gets no millis.
                        if (dslActualsByDate.getDate() != null) {
                            weekdayData.setDay(dslActualsByDate.getDate().getDay());
                            weekdayData.setMonth(dslActualsByDate.getDate().getMonth());
                            weekdayData.setYear(dslActualsByDate.getDate().getYear());
                            // These are the same local-midnight millis as the project ranges: a
                            // cleared Calendar and the 1-based month minus one.
                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.clear();
                            startCalendar.set(Calendar.DAY_OF_MONTH, weekdayData.getDay());
                            startCalendar.set(Calendar.MONTH, weekdayData.getMonth() - 1);
                            startCalendar.set(Calendar.YEAR, weekdayData.getYear());
                            weekdayData.setWeekDayMillis(startCalendar.getTimeInMillis());
                        }

                        //Setting break hours
                        float breakTotal = 0f;
                        if (dslActualsByDate.getBreakDuration() != null) {
                            TimeEntries weekdayActualCost = new TimeEntries();
                            weekdayActualCost.setHours(dslActualsByDate.getBreakDuration().getHours());
                            weekdayActualCost.setMinutes(dslActualsByDate.getBreakDuration().getMinutes());
                            weekdayActualCost.setSeconds(dslActualsByDate.getBreakDuration().getSeconds());
                            // The break decimal is cast to float once. The same float is stored on
                            // the break entry and subtracted from the day total below.
                            breakTotal = (float) ServiceUtils.dmsToDegreesRounded(dslActualsByDate.getBreakDuration().getHours(), dslActualsByDate.getBreakDuration().getMinutes(),
                                    dslActualsByDate.getBreakDuration().getSeconds());
                            weekdayActualCost.setDurationDecimal(breakTotal);
                            weekdayData.setWeekdayBreakHours(weekdayActualCost);
                        }

                        //Setting total hours, less the break hours
                        TimeEntries weekdayHours = new TimeEntries();
                        float totalTime = 0f;
                        if (dslActualsByDate.getTotalTimeDuration() != null) {
                            weekdayHours.setHours(dslActualsByDate.getTotalTimeDuration().getHours());
                            weekdayHours.setMinutes(dslActualsByDate.getTotalTimeDuration().getMinutes());
                            weekdayHours.setSeconds(dslActualsByDate.getTotalTimeDuration().getSeconds());
                            totalTime = (float) ServiceUtils.dmsToDegreesRounded(dslActualsByDate.getTotalTimeDuration().getHours(), dslActualsByDate.getTotalTimeDuration().getMinutes(),
                                    dslActualsByDate.getTotalTimeDuration().getSeconds());
                        }
                        // The stored decimal is total minus break, while the hours, minutes and
                        // seconds keep the full total. For example, a total decimal of 8.5 with a
                        // 0.5 break stores 8.0 as the decimal, but the raw fields still hold the
                        // total's parts.
                        weekdayHours.setDurationDecimal(totalTime - breakTotal);
                        weekdayData.setWeekdayHours(weekdayHours);

                        //Setting time-off duration
                        if (dslActualsByDate.getTimeOffDuration() != null) {
                            // Time-off and working durations are attached only when present.
                            // Otherwise their setters are never called, and the day keeps what
                            // WeekdayData starts with.
                            TimeEntries weekdayTimeoffHours = new TimeEntries();
                            weekdayTimeoffHours.setHours(dslActualsByDate.getTimeOffDuration().getHours());
                            weekdayTimeoffHours.setMinutes(dslActualsByDate.getTimeOffDuration().getMinutes());
                            weekdayTimeoffHours.setSeconds(dslActualsByDate.getTimeOffDuration().getSeconds());
                            weekdayTimeoffHours.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByDate.getTimeOffDuration().getHours(), dslActualsByDate.getTimeOffDuration().getMinutes(),
                                    dslActualsByDate.getTimeOffDuration().getSeconds()));
                            weekdayData.setWeekdayTimeoffHours(weekdayTimeoffHours);
                        }

                        //We do hold working hours duration
                        if (dslActualsByDate.getWorkingTimeDuration() != null) {
                            TimeEntries weekdayWorkingHours = new TimeEntries();
                            weekdayWorkingHours.setHours(dslActualsByDate.getWorkingTimeDuration().getHours());
                            weekdayWorkingHours.setMinutes(dslActualsByDate.getWorkingTimeDuration().getMinutes());
                            weekdayWorkingHours.setSeconds(dslActualsByDate.getWorkingTimeDuration().getSeconds());
                            weekdayWorkingHours.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByDate.getWorkingTimeDuration().getHours(), dslActualsByDate.getWorkingTimeDuration().getMinutes(),
                                    dslActualsByDate.getWorkingTimeDuration().getSeconds()));
                            weekdayData.setWeekdayWorkingHours(weekdayWorkingHours);
                        }


                        // The comment and day-off flags are copied for every day, including days
                        // without a date.
                        weekdayData.setHasComments(dslActualsByDate.isHasComments());
                        weekdayData.setHolidayDayOff(dslActualsByDate.isHolidayDayOff());
                        weekdayData.setWeeklyDayOff(dslActualsByDate.isWeeklyDayOff());
                        weekdayDataArray.add(weekdayData);
                    }
                }
                originalTimesheet.setWeekdayDataArray(weekdayDataArray);
                //endregion

                //region [image] Actuals by Project
                ArrayList<TimesheetProjectData> timesheetProjectDataArray1 = new ArrayList<TimesheetProjectData>();
                if (dslTimesheetSummary.getActualsByProject() != null) {
                    for (Load3Mapper.ActualsByProject dslActualsByProject : dslTimesheetSummary.getActualsByProject()) {
                        TimesheetProjectData originalActualsByProject = new TimesheetProjectData();
                        if (dslActualsByProject.getProject() != null) {
                            originalActualsByProject.setProjectName(dslActualsByProject.getProject().getDisplayText());
                            originalActualsByProject.setProjectURI(dslActualsByProject.getProject().getUri());
                        } else {

                            // The context is IxraNixApp.contAct when set, else
                            // IxraNixApp.getContext(). Every string resource this class loads uses
                            // the same fallback.
                            Context context = IxraNixApp.contAct;
                            if (context == null) {
                                context = IxraNixApp.getContext();
                            }
                            originalActualsByProject.setProjectName(AppUtils.getStringSafe(context, StringResources.noproject_text).toString());


                        }

                        // The week hours object is attached even when the duration is missing, so
                        // every summary row has one.
                        TimeEntries weekActualCost = new TimeEntries();
                        if (dslActualsByProject.getTotalTimeDuration() != null) {
                            weekActualCost.setHours(dslActualsByProject.getTotalTimeDuration().getHours());
                            weekActualCost.setMinutes(dslActualsByProject.getTotalTimeDuration().getMinutes());
                            weekActualCost.setSeconds(dslActualsByProject.getTotalTimeDuration().getSeconds());
                            weekActualCost.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByProject.getTotalTimeDuration().getHours(), dslActualsByProject.getTotalTimeDuration().getMinutes(),
                                    dslActualsByProject.getTotalTimeDuration().getSeconds()));
                        }
                        originalActualsByProject.setWeekHours(weekActualCost);
                        timesheetProjectDataArray1.add(originalActualsByProject);
                    }
                }
                // An empty result gets one placeholder row with the literal name "No Project", no
                // URI and a zero decimal, so the project summary is never empty after this step.
                if (timesheetProjectDataArray1.size() == 0) {
                    TimesheetProjectData originalActualsByProject = new TimesheetProjectData();
                    originalActualsByProject.setProjectName("No Project");
                    TimeEntries weekActualCost = new TimeEntries();
                    weekActualCost.setDurationDecimal(0f);
                    originalActualsByProject.setWeekHours(weekActualCost);
                    timesheetProjectDataArray1.add(originalActualsByProject);
                }
                if (timesheetProjectDataArray1.size() > 0) {
                    originalTimesheet.setTimesheetProjectDataArray(timesheetProjectDataArray1);
                }
                //endregion

                //region [image] Actuals by Billing Rate
                ArrayList<TimesheetByBillingRateData> timesheetByBillingRateDataArray1 = new ArrayList<TimesheetByBillingRateData>();
                // Unlike pay codes and activities, an entry with no billing rate is kept, labelled
                // "Non Billable" with an empty URI, so its hours still show.
                if (dslTimesheetSummary.getActualsByBillingRate() != null) {
                    for (Load3Mapper.ActualsByBillingRate dslActualsByBillingRate : dslTimesheetSummary.getActualsByBillingRate()) {
                        TimesheetByBillingRateData originalActualsByBillingRate = new TimesheetByBillingRateData();
                        if (dslActualsByBillingRate.getBillingRate() != null) {
                            originalActualsByBillingRate.setBillingRate(dslActualsByBillingRate.getBillingRate().getDisplayText());
                            originalActualsByBillingRate.setBillingRateUri(dslActualsByBillingRate.getBillingRate().getUri());
                            TimeEntries weekActualCost = new TimeEntries();
                            if (dslActualsByBillingRate.getTotalTimeDuration() != null) {
                                weekActualCost.setHours(dslActualsByBillingRate.getTotalTimeDuration().getHours());
                                weekActualCost.setMinutes(dslActualsByBillingRate.getTotalTimeDuration().getMinutes());
                                weekActualCost.setSeconds(dslActualsByBillingRate.getTotalTimeDuration().getSeconds());
                                weekActualCost.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByBillingRate.getTotalTimeDuration().getHours(),
                                        dslActualsByBillingRate.getTotalTimeDuration().getMinutes(), dslActualsByBillingRate.getTotalTimeDuration().getSeconds()));
                            }
                            originalActualsByBillingRate.setWeekHours(weekActualCost);
                            timesheetByBillingRateDataArray1.add(originalActualsByBillingRate);
                        } else {
                            originalActualsByBillingRate.setBillingRate("Non Billable");
                            originalActualsByBillingRate.setBillingRateUri("");
                            TimeEntries weekActualCost = new TimeEntries();
                            if (dslActualsByBillingRate.getTotalTimeDuration() != null) {
                                weekActualCost.setHours(dslActualsByBillingRate.getTotalTimeDuration().getHours());
                                weekActualCost.setMinutes(dslActualsByBillingRate.getTotalTimeDuration().getMinutes());
                                weekActualCost.setSeconds(dslActualsByBillingRate.getTotalTimeDuration().getSeconds());
                                weekActualCost.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByBillingRate.getTotalTimeDuration().getHours(),
                                        dslActualsByBillingRate.getTotalTimeDuration().getMinutes(), dslActualsByBillingRate.getTotalTimeDuration().getSeconds()));
                            }
                            originalActualsByBillingRate.setWeekHours(weekActualCost);
                            originalActualsByBillingRate.setWeekHours(weekActualCost);
                            timesheetByBillingRateDataArray1.add(originalActualsByBillingRate);
                        }
                    }
                }
                // An empty list gets one zero-hour "Non Billable" row, so the billing summary
                // always has at least one row.
                if (timesheetByBillingRateDataArray1.size() == 0) {
                    TimesheetByBillingRateData originalActualsByBillingRate = new TimesheetByBillingRateData();
                    originalActualsByBillingRate.setBillingRate("Non Billable");
                    originalActualsByBillingRate.setBillingRateUri("");
                    TimeEntries weekActualCost = new TimeEntries();
                    weekActualCost.setDurationDecimal(0f);
                    originalActualsByBillingRate.setWeekHours(weekActualCost);
                    timesheetByBillingRateDataArray1.add(originalActualsByBillingRate);
                }
                originalTimesheet.setTimesheetByBillingRateDataArray(timesheetByBillingRateDataArray1);
                //endregion [image] Actuals by Billing Rate

                //region [image] Actuals by PayCode
                ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArray1 = new ArrayList<TimesheetByPayrollData>();
                // Pay code entries without a pay code are dropped, so their hours do not appear in
                // this summary.
                if (dslTimesheetSummary.getActualsByPaycode() != null) {
                    for (Load3Mapper.ActualsByPaycode dslActualsByPaycode : dslTimesheetSummary.getActualsByPaycode()) {
                        TimesheetByPayrollData originalActualsByPaycode = new TimesheetByPayrollData();
                        if (dslActualsByPaycode.getPayCode() != null) {
                            originalActualsByPaycode.setPayCode(dslActualsByPaycode.getPayCode().getDisplayText());
                            originalActualsByPaycode.setPayCodeUri(dslActualsByPaycode.getPayCode().getUri());

                            TimeEntries weekActualCost = new TimeEntries();
                            if (dslActualsByPaycode.getTotalTimeDuration() != null) {
                                weekActualCost.setHours(dslActualsByPaycode.getTotalTimeDuration().getHours());
                                weekActualCost.setMinutes(dslActualsByPaycode.getTotalTimeDuration().getMinutes());
                                weekActualCost.setSeconds(dslActualsByPaycode.getTotalTimeDuration().getSeconds());
                                weekActualCost.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByPaycode.getTotalTimeDuration().getHours(),
                                        dslActualsByPaycode.getTotalTimeDuration().getMinutes(), dslActualsByPaycode.getTotalTimeDuration().getSeconds()));
                            }
                            originalActualsByPaycode.setWeekHours(weekActualCost);
                            timesheetByPayrollDataArray1.add(originalActualsByPaycode);
                        }
                    }
                }
                // An empty result, including one where every entry lacked a pay code, gets a
                // single zero-hour "No Paycode" row with an empty URI.
                if (timesheetByPayrollDataArray1.size() == 0) {
                    TimesheetByPayrollData originalActualsByPaycode = new TimesheetByPayrollData();
                    originalActualsByPaycode.setPayCode("No Paycode");
                    originalActualsByPaycode.setPayCodeUri("");
                    TimeEntries weekActualCost = new TimeEntries();
                    weekActualCost.setDurationDecimal(0f);
                    originalActualsByPaycode.setWeekHours(weekActualCost);
                    timesheetByPayrollDataArray1.add(originalActualsByPaycode);
                }
                originalTimesheet.setTimesheetByPayrollDataArray(timesheetByPayrollDataArray1);
                //endregion

                //region [image] Actuals by activity
                ArrayList<TimesheetActivityData> timesheetByActivityDataArray1 = new ArrayList<TimesheetActivityData>();
                // Activity entries without an activity are dropped, as pay codes are.
                if (dslTimesheetSummary.getActualsByActivity() != null) {
                    for (Load3Mapper.ActualsByActivity dslActualsByActivity : dslTimesheetSummary.getActualsByActivity()) {
                        TimesheetActivityData originalActualsByActivity = new TimesheetActivityData();
                        if (dslActualsByActivity.getActivity() != null) {
                            originalActualsByActivity.setActivityName(dslActualsByActivity.getActivity().getDisplayText());
                            originalActualsByActivity.setActivityURI(dslActualsByActivity.getActivity().getUri());
                            TimeEntries weekActualCost = new TimeEntries();
                            if (dslActualsByActivity.getTotalTimeDuration() != null) {
                                weekActualCost.setHours(dslActualsByActivity.getTotalTimeDuration().getHours());
                                weekActualCost.setMinutes(dslActualsByActivity.getTotalTimeDuration().getMinutes());
                                weekActualCost.setSeconds(dslActualsByActivity.getTotalTimeDuration().getSeconds());
                                weekActualCost.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dslActualsByActivity.getTotalTimeDuration().getHours(),
                                        dslActualsByActivity.getTotalTimeDuration().getMinutes(), dslActualsByActivity.getTotalTimeDuration().getSeconds()));
                            }
                            originalActualsByActivity.setWeekHours(weekActualCost);
                            timesheetByActivityDataArray1.add(originalActualsByActivity);
                        }
                    }
                }
                // The placeholder activity takes its name from the noactivity_text string
                // resource, with an empty URI and zero hours.
                if (timesheetByActivityDataArray1.size() == 0) {
                    TimesheetActivityData originalActualsByActivity = new TimesheetActivityData();

                    Context context = IxraNixApp.contAct;
                    if (context == null) {
                        context = IxraNixApp.getContext();
                    }
                    originalActualsByActivity.setActivityName(AppUtils.getStringSafe(context, StringResources.noactivity_text).toString());
                    originalActualsByActivity.setActivityURI("");
                    TimeEntries weekActualCost = new TimeEntries();
                    weekActualCost.setDurationDecimal(0f);
                    originalActualsByActivity.setWeekHours(weekActualCost);
                    timesheetByActivityDataArray1.add(originalActualsByActivity);


                }
                originalTimesheet.setTimesheetByActivityDataArray(timesheetByActivityDataArray1);
                //endregion
            }
            //endregion

            //region [image] Standard Timesheet Details
            Load3Mapper.StandardTimesheetDetails dslStandardTimesheetDetails = dslTimesheetData.getStandardTimesheetDetails();
            // The standard grid builds one row per grid line on every weekday, so it needs the
            // weekday list filled by the summary above. isStdTimesheetDetails is passed through
            // and decides which row-level custom fields mapStandardDetails keeps.
            if (dslStandardTimesheetDetails != null) {
                //Verify if an Explicit Acceptance is required or has been done for this timesheet
                mapStandardDetails(dslStandardTimesheetDetails, originalTimesheet, isStdTimesheetDetails);
            }
            //endregion

            //region [image] In/Out Timesheet Details
            Load3Mapper.InOutTimesheetDetails dslInOutTimesheetDetails = dslTimesheetData.getInOutTimesheetDetails();
            // In/out punches are filed under their weekday by date, and they too rely on the
            // weekday list built above. This step runs after the standard one and replaces each
            // weekday's row list, so if both blocks are present the standard rows do not survive.
            if (dslInOutTimesheetDetails != null) {
                mapInOutDetails(originalTimesheet, dslInOutTimesheetDetails);
            }
            //endregion

            //region [image] Overlapping Time-off

            ArrayList<Load3Mapper.OverlappingTimeoff> dslOverlappingTimeoffList = dslTimesheetData.getOverlappingTimeoff();

            // Overlapping time off is flattened into one TimeOff per entry and then matched to
            // weekdays by day, month and year.
            if (dslOverlappingTimeoffList != null) {
                ArrayList<TimeOff> timeOffArrayList1 = new ArrayList<TimeOff>();
                for (Load3Mapper.OverlappingTimeoff dslOverlappingTimeoff : dslOverlappingTimeoffList) {
                    // The entries list, time-off type and approval status are read without null
                    // checks, so each overlapping item must carry all three.
                    for (Entry dslOverlappingEntries : dslOverlappingTimeoff.getEntries()) {
                        TimeOff timeOff = new TimeOff();
                        timeOffArrayList1.add(timeOff);
                        // These entries are marked not ad hoc, unlike the time off the in/out and
                        // standard steps add. Both the allocation URI and the row URI take the
                        // item's URI.
                        timeOff.setAdHoc(false);
                        timeOff.setTimeOffType(dslOverlappingTimeoff.getTimeOffType().getDisplayText());
                        timeOff.setApprovalStatus(dslOverlappingTimeoff.getApprovalStatus().getDisplayText());
                        timeOff.setApprovalStatusUri(dslOverlappingTimeoff.getApprovalStatus().getUri());

                        GenericMapObjects.DisplayTextUri timeOffUriData = dslOverlappingTimeoff.getTimeOffType();
                        if (timeOffUriData != null) {
                            timeOff.setTimeOffUri(timeOffUriData.getUri());
                        }
                        timeOff.setComments(dslOverlappingTimeoff.getComments() != null ? dslOverlappingTimeoff.getComments() : "");
                        timeOff.setTimeAllocationUri(dslOverlappingTimeoff.getUri());
                        timeOff.setTimeOffRowUri(dslOverlappingTimeoff.getUri());

                        // Only an entry with a duration gets a time object, and its entry date is
                        // read at that point. An entry without a duration stays in the list but
                        // never matches a day below.
                        CalendarDay dslCalendarDay = dslOverlappingEntries.getDuration();
                        Date1 dslActualInCalendarDate = dslOverlappingEntries.getEntryDate();
                        if (dslCalendarDay != null) {
                            TimeEntries originalCalendarDay = new TimeEntries();
                            originalCalendarDay.setDay(dslActualInCalendarDate.day);
                            originalCalendarDay.setMonth(dslActualInCalendarDate.month);
                            originalCalendarDay.setYear(dslActualInCalendarDate.year);
                            originalCalendarDay.setHours(dslCalendarDay.getHours());
                            originalCalendarDay.setMinutes(dslCalendarDay.getMinutes());
                            originalCalendarDay.setSeconds(dslCalendarDay.getSeconds());
                            originalCalendarDay.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(originalCalendarDay.getHours(), originalCalendarDay.getMinutes(), originalCalendarDay.getSeconds()));
                            timeOff.setTime(originalCalendarDay);
                        }
                    }
                    // This distribution runs inside the loop over overlapping items, on the list
                    // accumulated so far, so after the last item each day holds every matching
                    // entry from all items. setTimeOff replaces the day's list whenever there is a
                    // match, so ad hoc time off added for that day by the in/out or standard step
                    // is replaced. Days without a match keep their list.
                    for (int i = 0; i < originalTimesheet.getWeekdayDataArray().size(); i++) {
                        ArrayList<TimeOff> timeOffArrayList = new ArrayList<TimeOff>();
                        for (int p = 0; p < timeOffArrayList1.size(); p++) {
                            TimeOff timeOff = timeOffArrayList1.get(p);
                            // Time off without a time object is skipped here.
                            if (timeOff.getTime() != null) {
                                if ((timeOff.getTime().getDay() == originalTimesheet.getWeekdayDataArray().get(i).getDay()) && (timeOff.getTime().getMonth() == originalTimesheet.getWeekdayDataArray().get(i).getMonth()) &&
                                        (timeOff.getTime().getYear() == originalTimesheet.getWeekdayDataArray().get(i).getYear())) {

                                    timeOffArrayList.add(timeOff);
                                }
                            }
                        }
                        if (timeOffArrayList.size() > 0) {
                            originalTimesheet.getWeekdayDataArray().get(i).setTimeOff(timeOffArrayList);
                        }
                    }
                }
            }
            //endregion

            if (originalTimesheet.getWeekdayDataArray() != null) {
                // Every per-day row is checked against every project and task entry collected
                // earlier. A project URI match copies the project range, client, program and
                // allocation flags; a task URI match copies the task range. Both checks run for
                // each entry, so a row can take project data from one entry and task data from
                // another.
                for (int k = 0; k < originalTimesheet.getWeekdayDataArray().size(); k++) {
                    WeekdayData originalWeekdayData = originalTimesheet.getWeekdayDataArray().get(k);
                    // The rows here are those the standard or in/out step attached; a weekday
                    // without rows is skipped.
                    if (originalWeekdayData.getTimesheetProject() != null) {
                        for (int x = 0; x < originalWeekdayData.getTimesheetProject().size(); x++) {
                            TimesheetProjectData originalTimesheetProjectData = originalWeekdayData.getTimesheetProject().get(x);
                            for (int y = 0; y < timesheetProjectDataArray.size(); y++) {
                                // The inner loop does not stop at the first match, so a later
                                // entry with the same URI overwrites an earlier one.
                                if (originalTimesheetProjectData.getProjectURI() != null && originalTimesheetProjectData.getProjectURI().equals(timesheetProjectDataArray.get(y).getProjectURI())) {
                                    originalTimesheetProjectData.setProjectStartDay(timesheetProjectDataArray.get(y).getProjectStartDay());
                                    originalTimesheetProjectData.setProjectStartMonth(timesheetProjectDataArray.get(y).getProjectStartMonth());
                                    originalTimesheetProjectData.setProjectStartYear(timesheetProjectDataArray.get(y).getProjectStartYear());

                                    originalTimesheetProjectData.setProjectEndDay(timesheetProjectDataArray.get(y).getProjectEndDay());
                                    originalTimesheetProjectData.setProjectEndMonth(timesheetProjectDataArray.get(y).getProjectEndMonth());
                                    originalTimesheetProjectData.setProjectEndYear(timesheetProjectDataArray.get(y).getProjectEndYear());

                                    originalTimesheetProjectData.setHasTasksAvailableForTimeAllocation(timesheetProjectDataArray.get(y).isHasTasksAvailableForTimeAllocation());

                                    originalTimesheetProjectData.setTimeAllocationAllowed(timesheetProjectDataArray.get(y).isTimeAllocationAllowed());

                                    originalTimesheetProjectData.setClientName(timesheetProjectDataArray.get(y).getClientName());
                                    originalTimesheetProjectData.setClientUri(timesheetProjectDataArray.get(y).getClientUri());

                                    originalTimesheetProjectData.setProgramName(timesheetProjectDataArray.get(y).getProgramName());
                                    originalTimesheetProjectData.setProgramUri(timesheetProjectDataArray.get(y).getProgramUri());

                                    originalTimesheetProjectData.setProjectEndDateMillis(timesheetProjectDataArray.get(y).getProjectEndDateMillis());
                                    originalTimesheetProjectData.setProjectStartDateMillis(timesheetProjectDataArray.get(y).getProjectStartDateMillis());
                                }

                                if (originalTimesheetProjectData.getTaskURI() != null && originalTimesheetProjectData.getTaskURI().equals(timesheetProjectDataArray.get(y).getTaskURI())) {
                                    originalTimesheetProjectData.setTaskStartDay(timesheetProjectDataArray.get(y).getTaskStartDay());
                                    originalTimesheetProjectData.setTaskStartMonth(timesheetProjectDataArray.get(y).getTaskStartMonth());
                                    originalTimesheetProjectData.setTaskStartYear(timesheetProjectDataArray.get(y).getTaskStartYear());

                                    originalTimesheetProjectData.setTaskEndDay(timesheetProjectDataArray.get(y).getTaskEndDay());
                                    originalTimesheetProjectData.setTaskEndMonth(timesheetProjectDataArray.get(y).getTaskEndMonth());
                                    originalTimesheetProjectData.setTaskEndYear(timesheetProjectDataArray.get(y).getTaskEndYear());

                                    originalTimesheetProjectData.setTaskEndDateMillis(timesheetProjectDataArray.get(y).getTaskEndDateMillis());
                                    originalTimesheetProjectData.setTaskStartDateMillis(timesheetProjectDataArray.get(y).getTaskStartDateMillis());
                                }
                            }
                        }
                    }
                }
            }
            //region [image] Timesheets days off
            TimesheetDaysOff timesheetDaysOff = dslTimesheetData.timesheetDaysOff;
            // The days-off object is kept by reference from the payload, and an absent one leaves
            // the earlier value.
            if (timesheetDaysOff != null) {
                originalTimesheet.timesheetDaysOff = timesheetDaysOff;
            }
            //endregion
        }
        // From here on the code runs even when the body was null. setTimesheetType receives the
        // timesheet itself, and the regrouped result then replaces the local reference.
        originalTimesheet.setTimesheetType(originalTimesheet);
        // The reassignment changes only this method's variable. calculateTimesheetTotal and
        // lastUpdatedTimeInMillis apply to the object getGroupedTimeSheetData returns, which the
        // caller holds only if it is the same instance.
        originalTimesheet = originalTimesheet.getGroupedTimeSheetData(originalTimesheet);

        originalTimesheet.calculateTimesheetTotal();
        // The stamp is the device's wall-clock time at mapping, not a server time.
        originalTimesheet.lastUpdatedTimeInMillis = System.currentTimeMillis();
    }

    /**
     * Mapping In-Out data for load3
     *
     * @param originalTimesheet
     * @param dslInOutTimesheetDetails
     */
    public static void mapInOutDetails(TimesheetData originalTimesheet, Load3Mapper.InOutTimesheetDetails dslInOutTimesheetDetails) {
        // Groups in-out entries by calendar day into TimesheetProjectData rows, each holding one
        // BraroTec. It then assigns the grouped rows to the existing weekday objects, so the
        // weekday list must already be filled from the summary.
        HashMap<String, ArrayList<TimesheetProjectData>> inOutProjectsMap = new HashMap<String, ArrayList<TimesheetProjectData>>();
        // Map keys are day + "/" + month + "/" + year with no padding; for example, day 5 of month
        // 3 gives a key starting "5/3/". The weekday loop near the end builds its keys the same
        // way, which is how buckets find their days.
        ArrayList<Load3Mapper.Entries> entries = dslInOutTimesheetDetails.getEntries();
        if (entries != null) {
            for (Load3Mapper.Entries inOutTimesheetEntry : entries) {
                // An entry with neither time is time off: each allocation with a type goes into its
                // day's time-off list as ad hoc time off, as an added one does.
                if (inOutTimesheetEntry.getActualInTime() == null && inOutTimesheetEntry.getActualOutTime() == null) {
                    // The allocations list is iterated without a null check, so a time-off entry
                    // must carry one.
                    for (Load3Mapper.AssociatedTimeAllocations allocation : inOutTimesheetEntry.getAssociatedTimeAllocations()) {
                        GenericMapObjects.DateTimeUnit date = allocation.getDate();
                        // Allocations without a time-off type or a date are skipped.
                        if (allocation.getTimeOffType() == null || date == null) {
                            continue;
                        }
                        TimeOff timeOff = new TimeOff();
                        timeOff.setTimeOffType(allocation.getTimeOffType().getDisplayText());
                        timeOff.setTimeOffUri(allocation.getTimeOffType().getUri());
                        timeOff.setComments(allocation.getComments() == null ? "" : allocation.getComments());
                        TimeEntries time = new TimeEntries();
                        time.setDay(date.getDay());
                        time.setMonth(date.getMonth());
                        time.setYear(date.getYear());
                        // Without a duration the time keeps only its date, and its decimal is
                        // never set.
                        if (allocation.getDuration() != null) {
                            time.setHours(allocation.getDuration().getHours());
                            time.setMinutes(allocation.getDuration().getMinutes());
                            time.setSeconds(allocation.getDuration().getSeconds());
                            time.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(time.getHours(), time.getMinutes(), time.getSeconds()));
                        }
                        timeOff.setTime(time);
                        // The TimeOff is added to each weekday with the same date, and the list is
                        // created on first use; a date outside the weekday list is dropped. For
                        // days with overlapping matches, the overlapping time-off step in
                        // mapLoad3ToTimesheet later replaces these additions.
                        for (WeekdayData weekdayData : originalTimesheet.getWeekdayDataArray()) {
                            if (weekdayData.getDay() == date.getDay() && weekdayData.getMonth() == date.getMonth() && weekdayData.getYear() == date.getYear()) {
                                if (weekdayData.getTimeOff() == null) {
                                    weekdayData.setTimeOff(new ArrayList<TimeOff>());
                                }
                                weekdayData.getTimeOff().add(timeOff);
                            }
                        }
                    }
                    // Time-off entries never create a punch row.
                    continue;
                }
                ArrayList<TimesheetProjectData> timesheetProjectDataArray = null;

                GenericMapObjects.Timestamp inTimeStamp = inOutTimesheetEntry.getActualInTime();
                // With only an in time, the row is filed under the in date.
                if (inTimeStamp != null) {
                    String actualInTimeKey = inTimeStamp.getDay() + "/" + inTimeStamp.getMonth() + "/" + inTimeStamp.getYear();

                    timesheetProjectDataArray = inOutProjectsMap.get(actualInTimeKey);
                    if (timesheetProjectDataArray == null) {
                        timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
                        inOutProjectsMap.put(actualInTimeKey, timesheetProjectDataArray);
                    }
                }

                GenericMapObjects.Timestamp outTimeStamp = inOutTimesheetEntry.getActualOutTime();
                if (outTimeStamp != null) {
                    String actualOutTimeKey = outTimeStamp.getDay() + "/" + outTimeStamp.getMonth() + "/" + outTimeStamp.getYear();
                    // The same variable is reused for the out-date bucket, so an entry with an out
                    // time is filed only under its out date. When in and out fall on different
                    // days, the in-date bucket is still created but stays empty for this entry.
                    timesheetProjectDataArray = inOutProjectsMap.get(actualOutTimeKey);
                    if (timesheetProjectDataArray == null) {
                        timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
                        inOutProjectsMap.put(actualOutTimeKey, timesheetProjectDataArray);
                    }
                }
                // The punch holds the in and out times as TimeEntries. Each side is set only when
                // present, so a one-sided punch carries only that side.
                BraroTec punchEntry = new BraroTec();
                if (inTimeStamp != null) {
                    int inDay = inTimeStamp.getDay();
                    int inMonth = inTimeStamp.getMonth();
                    int inYear = inTimeStamp.getYear();
                    int inHours = inTimeStamp.getHour();
                    int inMinutes = inTimeStamp.getMinute();
                    int inSeconds = inTimeStamp.getSecond();
                    TimeEntries timeEntries = new TimeEntries();
                    timeEntries.setDay(inDay);
                    timeEntries.setMonth(inMonth);
                    timeEntries.setYear(inYear);
                    timeEntries.setHours(inHours);
                    timeEntries.setMinutes(inMinutes);
                    timeEntries.setSeconds(inSeconds);
                    // getTimeZone() is read without a null check, so every in timestamp must carry
                    // a time zone.
                    timeEntries.setTimeZoneUri(inTimeStamp.getTimeZone().getUri());
                    // Only hour 0 with minute 0 gets a time format, and seconds are ignored:
                    // 00:00:45 gets it, 00:01 does not. Other times leave the format unset.
                    if (inHours == 0 && inMinutes == 0) {
                        String timeFormat = "";
                        Context context = IxraNixApp.contAct;
                        if (context == null) {
                            context = IxraNixApp.getContext();
                        }
                        // The prefix is empty, so the stored format is exactly the
                        // extendedinout_am_text resource text.
                        timeEntries.setTimeFormat(timeFormat + AppUtils.getStringSafe(context, StringResources.extendedinout_am_text));
                    }
                    punchEntry.setInTime(timeEntries);
                }
                if (outTimeStamp != null) {

                    int outDay = outTimeStamp.getDay();
                    int outMonth = outTimeStamp.getMonth();
                    int outYear = outTimeStamp.getYear();
                    int outHours = outTimeStamp.getHour();
                    int outMinutes = outTimeStamp.getMinute();
                    int outSeconds = outTimeStamp.getSecond();

                    TimeEntries timeEntries = new TimeEntries();
                    timeEntries.setDay(outDay);
                    timeEntries.setMonth(outMonth);
                    timeEntries.setYear(outYear);
                    timeEntries.setHours(outHours);
                    timeEntries.setMinutes(outMinutes);
                    timeEntries.setSeconds(outSeconds);
                    timeEntries.setTimeZoneUri(outTimeStamp.getTimeZone().getUri());
                    // The out time follows the same midnight rule, and its time zone must also be
                    // present.
                    if (outHours == 0 && outMinutes == 0) {
                        String timeFormat = "";
                        Context context = IxraNixApp.contAct;
                        if (context == null) {
                            context = IxraNixApp.getContext();
                        }
                        timeEntries.setTimeFormat(timeFormat + AppUtils.getStringSafe(context, StringResources.extendedinout_am_text));
                    }
                    punchEntry.setOutTime(timeEntries);
                }

                // One row is made per punch, and it goes into one day's bucket.
                TimesheetProjectData timesheetProjectData = new TimesheetProjectData();
                // The pair's in to out is its day hours, which the day and week totals add up.
                TimeEntries pairHours = new TimeEntries();
                pairHours.setDurationDecimal((float) punchEntry.getCalculatedTotalTimeWithoutRoundOff());
                timesheetProjectData.setDayHours(pairHours);
                // All allocations write onto the same row and punch, so each non-null field keeps
                // the last allocation's value. Comments are overwritten by every allocation, even
                // with an empty string. With no allocations the row gets no BraroTec and no custom
                // fields, yet it is still filed.
                ArrayList<Load3Mapper.AssociatedTimeAllocations> associatedTimeAllocations = inOutTimesheetEntry.getAssociatedTimeAllocations();
                for (int j = 0; j < associatedTimeAllocations.size(); j++) {
                    GenericMapObjects.DisplayTextUri originalBreakType = associatedTimeAllocations.get(j).getBreakType();
                    if (originalBreakType != null) {
                        timesheetProjectData.setBreakName(originalBreakType.getDisplayText());
                        timesheetProjectData.setBreakUri(originalBreakType.getUri());
                        timesheetProjectData.setBreakType(true);
                    }
                    String comments = associatedTimeAllocations.get(j).getComments();
                    // The literal text "null" counts as no comment, as a real null does.
                    if (comments == null || comments.equals("null")) {
                        comments = "";
                    }
                    punchEntry.setComments(comments);

                    // The correlated URI becomes both the punch URI and the row URI; if no
                    // allocation has one, both stay unset.
                    if (associatedTimeAllocations.get(j).getCorrelatedBraroTecUri() != null) {
                        punchEntry.setBraroTecUri(associatedTimeAllocations.get(j).getCorrelatedBraroTecUri());
                        timesheetProjectData.setRowUri(associatedTimeAllocations.get(j).getCorrelatedBraroTecUri());
                    }
                    GenericMapObjects.DisplayTextUri originalActivity = associatedTimeAllocations.get(j).getActivity();
                    if (originalActivity != null) {
                        timesheetProjectData.setActivityName(originalActivity.getDisplayText());
                        timesheetProjectData.setActivityUri(originalActivity.getUri());
                    }
                    GenericMapObjects.DisplayTextUri originalProject = associatedTimeAllocations.get(j).getProject();
                    if (originalProject != null) {
                        timesheetProjectData.setProjectName(originalProject.getDisplayText());
                        timesheetProjectData.setProjectURI(originalProject.getUri());
                    }
                    GenericMapObjects.DisplayTextUri originalTask = associatedTimeAllocations.get(j).getTask();
                    if (originalTask != null) {
                        timesheetProjectData.setTaskName(originalTask.getDisplayText());
                        timesheetProjectData.setTaskURI(originalTask.getUri());
                    }
                    GenericMapObjects.DisplayTextUri originalBillingRate = associatedTimeAllocations.get(j).getBillingRate();
                    if (originalBillingRate != null) {
                        timesheetProjectData.setBillingName(originalBillingRate.getDisplayText());
                        timesheetProjectData.setBillingUri(originalBillingRate.getUri());
                    }
                    // Punch rows are always marked as not suggestion rows.
                    timesheetProjectData.setSuggestionRow(false);

                    //region [image] extended InOut
                    TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData = null;
                    // Templates come from the entry custom field definitions cached in
                    // IxraNixApp.objHomeSummaryDetails. If any link is missing a warning is
                    // logged, collectUdfFields receives null and yields an empty list, and the
                    // punch ends up with an empty custom field list.
                    if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData() != null) {
                        timeSheetEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
                    } else {
                        LogHandler.getInstance().writeLog("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
                    }


                    ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList = new ArrayList<CustomFieldsTimesheetData>();
                    // A fresh template list is built per allocation, so rows never share template
                    // objects.
                    collectUdfFields(timeSheetEntryCustomFieldsData, customFieldsTimesheetDataList);
                    ArrayList<Load3Mapper.CustomFields> customFieldValues = associatedTimeAllocations.get(j).getCustomFieldValues();
                    // A null value list is treated as empty, so the templates then keep their
                    // defaults.
                    if (customFieldValues == null) {
                        customFieldValues = new ArrayList<Load3Mapper.CustomFields>();
                    }
                    ArrayList<CustomFieldsTimesheetData> customFieldsRMMArray = new ArrayList<CustomFieldsTimesheetData>();
                    ArrayList<CustomFieldsTimesheetData> finalCustomFieldsRMMArray = new ArrayList<CustomFieldsTimesheetData>();
                    // Server values become ExtendedInOut model objects as in mergeCustomFields,
                    // but numeric text is not normalized here.
                    for (Load3Mapper.CustomFields dslClientCustomFields : customFieldValues) {
                        CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                        customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                        customFieldsTimesheetData.setModuleName("ExtendedInOut");

                        GenericMapObjects.DisplayTextUri customFieldType = dslClientCustomFields.getCustomFieldType();
                        Load3Mapper.CustomField customField = dslClientCustomFields.getCustomField();

                        // Values without a type are dropped and cannot match any template. Once a
                        // type is present, the custom field reference is read without a null
                        // check.
                        if (customFieldType != null) {
                            String fieldTypeKey = customFieldType.getUri();
                            customFieldsTimesheetData.setFieldTypeUri(fieldTypeKey);
                            customFieldsTimesheetData.setFieldType(customFieldType.getDisplayText());
                            customFieldsTimesheetData.setEnabled(true);
                            customFieldsTimesheetData.setVisible(true);
                            customFieldsTimesheetData.setVisible(true);
                            customFieldsTimesheetData.setFieldUri(customField.getUri());
                            customFieldsTimesheetData.setName(customField.getDisplayText());
                            customFieldsTimesheetData.setGroupUri(customField.getGroupUri());

                            if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:date")) {
                                CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                                GenericMapObjects.DateTimeUnit dslDate = dslClientCustomFields.getDate();
                                if (dslDate != null) {
                                    dateValue.setDay(dslDate.getDay());
                                    dateValue.setMonth(dslDate.getMonth());
                                    dateValue.setYear(dslDate.getYear());
                                    customFieldsTimesheetData.setDateValue(dateValue);
                                } else {
                                    customFieldsTimesheetData.setDateValue(null);
                                }
                            }

                            if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:drop-down")) {
                                String dslDropDownOption = dslClientCustomFields.getDropDownOption();
                                if (dslDropDownOption != null) {
                                    customFieldsTimesheetData.setDropdownOptionUri(dslDropDownOption);
                                } else {
                                    customFieldsTimesheetData.setDropdownOptionUri(null);
                                }
                            }

                            customFieldsRMMArray.add(customFieldsTimesheetData);
                        }
                    }


                    // Template copies are filtered by the enabled entry URIs under the same rule
                    // as mergeCustomFields: a null or empty enabled list leaves this allocation
                    // with no custom fields.
                    for (int k = 0; k < customFieldsTimesheetDataList.size(); k++) {
                        CustomFieldsTimesheetData customFieldsTimesheetData1 = new CustomFieldsTimesheetData();
                        CustomFieldsTimesheetData customFieldsTimesheetData2 = customFieldsTimesheetDataList.get(k);
                        if (customFieldsTimesheetData2.getDateDefaultValue() != null) {
                            CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                            dateDefaultValue.setDay(customFieldsTimesheetData2.getDateDefaultValue().getDay());
                            dateDefaultValue.setMonth(customFieldsTimesheetData2.getDateDefaultValue().getMonth());
                            dateDefaultValue.setYear(customFieldsTimesheetData2.getDateDefaultValue().getYear());
                            customFieldsTimesheetData1.setDateDefaultValue(dateDefaultValue);
                        }
                        if (customFieldsTimesheetData2.getDateValue() != null) {
                            CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                            dateValue.setDay(customFieldsTimesheetData2.getDateValue().getDay());
                            dateValue.setMonth(customFieldsTimesheetData2.getDateValue().getMonth());
                            dateValue.setYear(customFieldsTimesheetData2.getDateValue().getYear());
                            customFieldsTimesheetData1.setDateValue(dateValue);
                        }
                        customFieldsTimesheetData1.setDropdownDefaultValue(customFieldsTimesheetData2.getDropdownDefaultValue());
                        customFieldsTimesheetData1.setDropdownDefaultValueUri(customFieldsTimesheetData2.getDropdownDefaultValueUri());
                        customFieldsTimesheetData1.setEnabled(customFieldsTimesheetData2.isEnabled());
                        customFieldsTimesheetData1.setRequired(customFieldsTimesheetData2.isRequired());
                        customFieldsTimesheetData1.setVisible(customFieldsTimesheetData2.isVisible());
                        customFieldsTimesheetData1.setFieldType(customFieldsTimesheetData2.getFieldType());
                        customFieldsTimesheetData1.setFieldTypeUri(customFieldsTimesheetData2.getFieldTypeUri());
                        customFieldsTimesheetData1.setFieldUri(customFieldsTimesheetData2.getFieldUri());
                        customFieldsTimesheetData1.setFieldValue(customFieldsTimesheetData2.getFieldValue());
                        customFieldsTimesheetData1.setGroupUri(customFieldsTimesheetData2.getGroupUri());
                        customFieldsTimesheetData1.setModuleName(customFieldsTimesheetData2.getModuleName());
                        customFieldsTimesheetData1.setName(customFieldsTimesheetData2.getName());
                        customFieldsTimesheetData1.setNumericDefaultValue(customFieldsTimesheetData2.getNumericDefaultValue());
                        customFieldsTimesheetData1.setRowUri(customFieldsTimesheetData2.getRowUri());
                        customFieldsTimesheetData1.setTextDefaultValue(customFieldsTimesheetData2.getTextDefaultValue());
                        customFieldsTimesheetData1.setWeekdayDate(customFieldsTimesheetData2.getWeekdayDate());
                        customFieldsTimesheetData1.setNumDecimalPlaces(customFieldsTimesheetData2.getNumDecimalPlaces());
                        ArrayList<String> enabledEntryCustomFieldUris = originalTimesheet.getEnabledEntryCustomFieldUrisArray();
                        if (enabledEntryCustomFieldUris != null && enabledEntryCustomFieldUris.size() != 0) {
                            if ((!enabledEntryCustomFieldUris.contains(customFieldsTimesheetData1.getFieldUri()))) {
                                continue;
                            } else {
                                finalCustomFieldsRMMArray.add(customFieldsTimesheetData1);
                            }
                        }
                    }

                    // Server values are laid over the kept templates on the first match by field
                    // type URI and field URI, and templates without a value keep their defaults.
                    for (int k = 0; k < finalCustomFieldsRMMArray.size(); k++) {
                        for (int x = 0; x < customFieldsRMMArray.size(); x++) {
                            if (finalCustomFieldsRMMArray.get(k).getFieldTypeUri().equals
                                    (customFieldsRMMArray.get(x).getFieldTypeUri())
                                    && finalCustomFieldsRMMArray.get(k).getFieldUri().equals
                                    (customFieldsRMMArray.get(x).getFieldUri())) {

                                if (customFieldsRMMArray.get(x).getDateValue() != null) {
                                    CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                                    dateValue.setDay(customFieldsRMMArray.get(x).getDateValue().getDay());
                                    dateValue.setMonth(customFieldsRMMArray.get(x).getDateValue().getMonth());
                                    dateValue.setYear(customFieldsRMMArray.get(x).getDateValue().getYear());
                                    finalCustomFieldsRMMArray.get(k).setDateValue(dateValue);
                                } else
                                    finalCustomFieldsRMMArray.get(k).setDateValue(null);
                                finalCustomFieldsRMMArray.get(k).setDropdownOptionUri(customFieldsRMMArray.get(x).getDropdownOptionUri());
                                finalCustomFieldsRMMArray.get(k).setEnabled(customFieldsRMMArray.get(x).isEnabled());
                                finalCustomFieldsRMMArray.get(k).setVisible(customFieldsRMMArray.get(x).isVisible());
                                finalCustomFieldsRMMArray.get(k).setRequired(customFieldsRMMArray.get(x).isRequired());
                                finalCustomFieldsRMMArray.get(k).setFieldType(customFieldsRMMArray.get(x).getFieldType());
                                finalCustomFieldsRMMArray.get(k).setFieldTypeUri(customFieldsRMMArray.get(x).getFieldTypeUri());
                                finalCustomFieldsRMMArray.get(k).setFieldUri(customFieldsRMMArray.get(x).getFieldUri());
                                finalCustomFieldsRMMArray.get(k).setFieldValue(customFieldsRMMArray.get(x).getFieldValue());
                                finalCustomFieldsRMMArray.get(k).setGroupUri(customFieldsRMMArray.get(x).getGroupUri());
                                finalCustomFieldsRMMArray.get(k).setModuleName(customFieldsRMMArray.get(x).getModuleName());
                                finalCustomFieldsRMMArray.get(k).setName(customFieldsRMMArray.get(x).getName());
                                break;
                            } else {
                                continue;
                            }
                        }
                    }
                    // The same list instance goes on both the punch and the row, so a change
                    // through one shows through the other. A later allocation replaces both with
                    // its own list.
                    punchEntry.setCustomFieldsBraroTecData(finalCustomFieldsRMMArray);
                    timesheetProjectData.setCustomFieldsTimesheetData(finalCustomFieldsRMMArray);
                    //endregion extended In-Out

                    timesheetProjectData.setBraroTec(punchEntry);
                }
                if (timesheetProjectDataArray != null) {
                    timesheetProjectDataArray.add(timesheetProjectData);
                }
            }
        }
        //Also marking this timesheetProjectData as part of weekdayData
        for (WeekdayData weekdayData : originalTimesheet.getWeekdayDataArray()) {
            // Each weekday's row list is replaced by its bucket, or by a new empty list. Rows
            // already on a weekday, including those the standard step attached in the same
            // mapping, are dropped, and punches dated outside the weekday list are lost.
            String key = weekdayData.getDay() + "/" + weekdayData.getMonth() + "/" + weekdayData.getYear();
            ArrayList<TimesheetProjectData> timesheetProjectDataArray = inOutProjectsMap.get(key);
            if (timesheetProjectDataArray == null) {
                timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
            }
            weekdayData.setTimesheetProject(timesheetProjectDataArray);
        }

        // Notice text is set only when present; an absent notice keeps the earlier text.
        if (dslInOutTimesheetDetails.getTimesheetNotice() != null) {
            originalTimesheet.setTimesheetNoticeDescription(dslInOutTimesheetDetails.getTimesheetNotice().getDescription());
            originalTimesheet.setTimesheetNoticeTitle(dslInOutTimesheetDetails.getTimesheetNotice().getTitle());
        }

        // Timesheet-level custom fields are appended through buildCustomFields, filtered by the
        // enabled custom field URIs from the capabilities step.
        buildCustomFields(originalTimesheet, dslInOutTimesheetDetails.getCustomFields());

        // The acceptance flag is copied every time, so it always reflects this payload.
        originalTimesheet.setNoticeExplicitlyAcceptedNode(dslInOutTimesheetDetails.isNoticeExplicitlyAccepted());
    }

    /**
     * Mapping Standard entries for load3
     *
     * @param dslStandardTimesheetDetails
     * @param originalTimesheet
     */

    public static void mapStandardDetails(Load3Mapper.StandardTimesheetDetails dslStandardTimesheetDetails, TimesheetData originalTimesheet, boolean isStdTimesheetDetails) {

        // The acceptance flag is copied first and unconditionally.
        originalTimesheet.setNoticeExplicitlyAcceptedNode(dslStandardTimesheetDetails.isNoticeExplicitlyAccepted());

        // The edition is set before any row is built, and this class has no path that sets any
        // other value.
        SessionManager.edition = "Standard";

        // Timesheet-level custom fields are appended as in the in/out path.
        buildCustomFields(originalTimesheet, dslStandardTimesheetDetails.getCustomFields());

        if (dslStandardTimesheetDetails.getTimesheetNotice() != null) {
            originalTimesheet.setTimesheetNoticeDescription(dslStandardTimesheetDetails.getTimesheetNotice().getDescription());
            originalTimesheet.setTimesheetNoticeTitle(dslStandardTimesheetDetails.getTimesheetNotice().getTitle());
        }

        //region [s/s] Project
        for (Load3Mapper.Row dslProject : dslStandardTimesheetDetails.getRows()) {
            // A time-off row goes into each day's time-off list as ad hoc time off, as an added one
            // does, with the hours and comments of its cell on that day.
            if (dslProject.getTimeOffType() != null) {
                // Every weekday gets a TimeOff from this row, even a day with no matching cell,
                // which then carries only its date and empty comments. getRows and getCells are
                // read without null checks.
                for (WeekdayData objWeekdayData : originalTimesheet.getWeekdayDataArray()) {
                    TimeOff objTimeOff = new TimeOff();
                    objTimeOff.setTimeOffType(dslProject.getTimeOffType().getDisplayText());
                    objTimeOff.setTimeOffUri(dslProject.getTimeOffType().getUri());
                    objTimeOff.setTimeOffRowUri(dslProject.getUri());
                    objTimeOff.setComments("");
                    TimeEntries objTime = new TimeEntries();
                    objTime.setDay(objWeekdayData.getDay());
                    objTime.setMonth(objWeekdayData.getMonth());
                    objTime.setYear(objWeekdayData.getYear());
                    // If several cells share a date, the last one wins for hours and comments.
                    for (Load3Mapper.Cells objCells : dslProject.getCells()) {
                        if (objCells.getDate() != null && objCells.getDuration() != null && objCells.getDate().getDay() == objTime.getDay()
                                && objCells.getDate().getMonth() == objTime.getMonth() && objCells.getDate().getYear() == objTime.getYear()) {
                            objTime.setHours(objCells.getDuration().getHours());
                            objTime.setMinutes(objCells.getDuration().getMinutes());
                            objTime.setSeconds(objCells.getDuration().getSeconds());
                            objTime.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(objTime.getHours(), objTime.getMinutes(), objTime.getSeconds()));
                            // Comments follow the matched cell; null becomes the empty string.
                            objTimeOff.setComments(objCells.getComments() == null ? "" : objCells.getComments());
                        }
                    }
                    objTimeOff.setTime(objTime);
                    if (objWeekdayData.getTimeOff() == null) {
                        objWeekdayData.setTimeOff(new ArrayList<TimeOff>());
                    }
                    objWeekdayData.getTimeOff().add(objTimeOff);
                }
                // Time-off rows build no project row.
                continue;
            }
            // This object works as a template: its identity fields are copied into a fresh row for
            // each weekday below. It also collects day hours in the cell loop, where the last cell
            // wins.
            TimesheetProjectData originalTimesheetProjectData = new TimesheetProjectData();
            originalTimesheetProjectData.setRowUri(dslProject.getUri());
            if (dslProject.getBillingRate() != null) {
                originalTimesheetProjectData.setBillingName(dslProject.getBillingRate().getDisplayText());
                originalTimesheetProjectData.setBillingUri(dslProject.getBillingRate().getUri());
            }
            if (dslProject.getProject() != null) {
                originalTimesheetProjectData.setProjectName(dslProject.getProject().getDisplayText());
                originalTimesheetProjectData.setProjectURI(dslProject.getProject().getUri());
            }
            if (dslProject.getTask() != null) {
                originalTimesheetProjectData.setTaskName(dslProject.getTask().getDisplayText());
                originalTimesheetProjectData.setTaskURI(dslProject.getTask().getUri());
            }
            if (dslProject.getActivity() != null) {
                originalTimesheetProjectData.setActivityName(dslProject.getActivity().getDisplayText());
                originalTimesheetProjectData.setActivityUri(dslProject.getActivity().getUri());
            }

            // Row-level templates come from the row custom field definitions in
            // IxraNixApp.objHomeSummaryDetails. A missing link logs a warning and leaves the
            // template list empty.
            TimeSheetEntryCustomFieldsData timeSheetRowCustomFieldsData = null;
            if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData() != null) {
                timeSheetRowCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData();
            } else {
                LogHandler.getInstance().writeLog("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
            }

            // One row template list is built per grid row. Each day's copy holds it only until its
            // row-level list is replaced at the end of that day's step; mergeCustomFields copies
            // from it and never changes it.
            ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList = new ArrayList<CustomFieldsTimesheetData>();
            if (timeSheetRowCustomFieldsData != null) {
                collectUdfFields(timeSheetRowCustomFieldsData, customFieldsTimesheetDataList);
            } else {
                LogHandler.getInstance().writeLog("WARN", "Load3MapperToTimesheetData", "SystemUDFData is null");
            }

            // Entry-level definitions are read once per grid row, but their templates are built
            // per day below.
            TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData = null;
            if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData() != null) {
                timeSheetEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
            } else {
                LogHandler.getInstance().writeLog("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
            }

            //region [s/s] Days in a Project
            for (WeekdayData weekdayData : originalTimesheet.getWeekdayDataArray()) {
                // A fresh entry template list per day keeps cells on different days from sharing
                // custom field objects. With no definitions it stays empty and a warning is
                // logged.
                ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList1 = new ArrayList<CustomFieldsTimesheetData>();
                if (timeSheetEntryCustomFieldsData != null) {
                    collectUdfFields(timeSheetEntryCustomFieldsData, customFieldsTimesheetDataList1);
                } else {
                    LogHandler.getInstance().writeLog("WARN", "Load3MapperToTimesheetData", "SystemUDFData is null");
                }
                // A weekday's row list is created on first use. Rows from earlier grid rows stay,
                // and this row's copy is appended at the end, which the cell step below relies on.
                ArrayList<TimesheetProjectData> timesheetProjectDataArray1 = weekdayData.getTimesheetProject();
                if (timesheetProjectDataArray1 == null) {
                    timesheetProjectDataArray1 = new ArrayList<TimesheetProjectData>();
                    weekdayData.setTimesheetProject(timesheetProjectDataArray1);
                }
                // The per-day copy carries the row's names, URIs and comments plus a day hours
                // object holding only the date. Hours arrive only if a cell exists for that day.
                TimesheetProjectData timesheetProjectData = new TimesheetProjectData();
                timesheetProjectData.setActivityName(originalTimesheetProjectData.getActivityName());
                timesheetProjectData.setActivityUri(originalTimesheetProjectData.getActivityUri());
                timesheetProjectData.setBillingName(originalTimesheetProjectData.getBillingName());
                timesheetProjectData.setBillingUri(originalTimesheetProjectData.getBillingUri());
                timesheetProjectData.setComments(originalTimesheetProjectData.getComments());
                timesheetProjectData.setRowUri(originalTimesheetProjectData.getRowUri());
                TimeEntries dayHours = new TimeEntries();
                dayHours.setDay(weekdayData.getDay());
                dayHours.setMonth(weekdayData.getMonth());
                dayHours.setYear(weekdayData.getYear());
                timesheetProjectData.setDayHours(dayHours);
                timesheetProjectData.setProjectName(originalTimesheetProjectData.getProjectName());
                timesheetProjectData.setProjectURI(originalTimesheetProjectData.getProjectURI());
                timesheetProjectData.setTaskName(originalTimesheetProjectData.getTaskName());
                timesheetProjectData.setTaskURI(originalTimesheetProjectData.getTaskURI());

                timesheetProjectDataArray1.add(timesheetProjectData);
                // The day's entry templates become the copy's cell-level fields, and the cell step
                // merges server values into them.
                timesheetProjectData.setCustomFieldsTimesheetData(customFieldsTimesheetDataList1);

                timesheetProjectData.setRowLevelCustomFieldsTimesheetData(customFieldsTimesheetDataList);
                // Row-level fields lay the row's server values over the row templates through
                // mergeCustomFields, filtered by the enabled entry URIs.
                ArrayList<CustomFieldsTimesheetData> finalCustomFieldsTimesheetDataList = mergeCustomFields(dslProject.getCustomFieldValues(), timesheetProjectData.getRowLevelCustomFieldsTimesheetData(), originalTimesheet);
                // When isStdTimesheetDetails is true the merged list is discarded, and the
                // row-level list is rebuilt from the server values alone. Every value with a type
                // is kept, the templates and the enabled filter are ignored, and numeric text is
                // normalized as in mergeCustomFields.
                if (isStdTimesheetDetails) {
                    ArrayList<Load3Mapper.CustomFields> customFieldValues = dslProject.getCustomFieldValues();
                    finalCustomFieldsTimesheetDataList = new ArrayList<CustomFieldsTimesheetData>();
                    if (customFieldValues != null && customFieldValues.size() != 0) {
                        for (Load3Mapper.CustomFields dslClientCustomFields : customFieldValues) {
                            CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                            customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                            customFieldsTimesheetData.setModuleName("Standard");
                            if (dslClientCustomFields.getCustomFieldType() != null) {
                                String fieldTypeKey = dslClientCustomFields.getCustomFieldType().getUri();
                                customFieldsTimesheetData.setFieldTypeUri(fieldTypeKey);
                                customFieldsTimesheetData.setFieldType(dslClientCustomFields.getCustomFieldType().getDisplayText());
                                customFieldsTimesheetData.setEnabled(true);
                                customFieldsTimesheetData.setVisible(true);
                                customFieldsTimesheetData.setVisible(true);
                                if (dslClientCustomFields.getCustomField() != null) {
                                    customFieldsTimesheetData.setFieldUri(dslClientCustomFields.getCustomField().getUri());
                                    customFieldsTimesheetData.setName(dslClientCustomFields.getCustomField().getDisplayText());
                                    customFieldsTimesheetData.setGroupUri(dslClientCustomFields.getCustomField().getGroupUri());
                                }
                                if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:date")) {
                                    CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                                    if (dslClientCustomFields.getDate() != null) {
                                        dateValue.setDay(dslClientCustomFields.getDate().getDay());
                                        dateValue.setMonth(dslClientCustomFields.getDate().getMonth());
                                        dateValue.setYear(dslClientCustomFields.getDate().getYear());
                                        customFieldsTimesheetData.setDateValue(dateValue);
                                    } else
                                        customFieldsTimesheetData.setDateValue(null);
                                }
                                // Empty or null numeric text is kept; otherwise a value that
                                // parses to 3 is stored as "3.0".
                                if ("urn:ixnerex:custom-field-type:numeric".equals(fieldTypeKey)) {
                                    if (dslClientCustomFields.getText() == null || dslClientCustomFields.getText().isEmpty())
                                        customFieldsTimesheetData.setFieldValue(dslClientCustomFields.getText());
                                    else
                                        customFieldsTimesheetData.setFieldValue(String.valueOf(AppUtils.parseLocalizedDouble(dslClientCustomFields.getText())));
                                }

                                if (fieldTypeKey.equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (dslClientCustomFields.getDropDownOption() != null) {
                                        customFieldsTimesheetData.setDropdownOptionUri(dslClientCustomFields.getDropDownOption());
                                    } else
                                        customFieldsTimesheetData.setDropdownOptionUri(null);
                                }
                                finalCustomFieldsTimesheetDataList.add(customFieldsTimesheetData);
                            }
                        }
                    }
                }
                // The final list is new for each day, so the per-day copies no longer share a
                // row-level list.
                timesheetProjectData.setRowLevelCustomFieldsTimesheetData(finalCustomFieldsTimesheetDataList);
            }
            //endregion

            //region [s/s] Cell
            for (Load3Mapper.Cells dslCell : dslProject.getCells()) {
                // A cell without a date keeps its date fields as TimeEntries starts them, and a
                // cell without a duration gets no hours, no decimal and no hasHoursData flag.
                TimeEntries dayHours1 = new TimeEntries();
                if (dslCell.getDate() != null) {
                    dayHours1.setDay(dslCell.getDate().getDay());
                    dayHours1.setMonth(dslCell.getDate().getMonth());
                    dayHours1.setYear(dslCell.getDate().getYear());
                }
                if (dslCell.getDuration() != null) {
                    dayHours1.setHours(dslCell.getDuration().getHours());
                    dayHours1.setMinutes(dslCell.getDuration().getMinutes());
                    dayHours1.setSeconds(dslCell.getDuration().getSeconds());
                    dayHours1.setDurationDecimal((float) ServiceUtils.dmsToDegreesRounded(dayHours1.getHours(), dayHours1.getMinutes(), dayHours1.getSeconds()));
                    // hasHoursData is set whenever the server gave a duration for this day, a zero
                    // duration included.
                    dayHours1.hasHoursData = true;
                }
                // The template's day hours are overwritten per cell, so after the loop they hold
                // the last cell's hours.
                originalTimesheetProjectData.setDayHours(dayHours1);
                //region [s/s] dayData
                //Adding day hours to its respective data of week (the row's entry is the last one added for that day)
                for (WeekdayData weekdayData1 : originalTimesheet.getWeekdayDataArray()) {
                    ArrayList<TimesheetProjectData> timesheetProjectDataArray2 = weekdayData1.getTimesheetProject();
                    // Only the weekday with the cell's day, month and year is updated; a cell
                    // dated outside the weekday list changes nothing. The last element is this
                    // row's copy because the days loop above appended exactly one row per weekday
                    // for this grid row.
                    if (weekdayData1.getDay() == dayHours1.getDay() && weekdayData1.getMonth() == dayHours1.getMonth() && weekdayData1.getYear() == dayHours1.getYear()) {
                        timesheetProjectDataArray2.get(timesheetProjectDataArray2.size() - 1).setDayHours(dayHours1);
                        // The literal "null" and a real null both become an empty comment.
                        String comments = dslCell.getComments();
                        if (comments == null || comments.equals("null")) {
                            comments = "";
                        }
                        timesheetProjectDataArray2.get(timesheetProjectDataArray2.size() - 1).setComments(comments);

                        // Cell-level custom fields lay the cell's server values over that day's
                        // entry templates. A day with no cell keeps its templates at their
                        // defaults.
                        ArrayList<CustomFieldsTimesheetData> finalCustomFieldsTimesheetDataList1 = mergeCustomFields(dslCell.getCustomFieldValues(), timesheetProjectDataArray2.get(timesheetProjectDataArray2.size() - 1).getCustomFieldsTimesheetData(), originalTimesheet);
                        timesheetProjectDataArray2.get(timesheetProjectDataArray2.size() - 1).setCustomFieldsTimesheetData(finalCustomFieldsTimesheetDataList1);
                    }
                }
                //endregion
            }
            //endregion
        }
        //endregion
    }


    public static void collectUdfFields(TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData, ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataList) {
        // Definitions become templates in four passes (text, numeric, drop-down, then date), and
        // each pass adds only visible definitions. Enabled, required, type and group come from the
        // definition. A null argument adds nothing, but the sort at the end still runs.
        if (timeSheetEntryCustomFieldsData != null) {
            if (timeSheetEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int n = 0; n < timeSheetEntryCustomFieldsData.getTextUdfDataArray().size(); n++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // For text fields the default also serves as the starting value.
                    customFieldsTimesheetData.setTextDefaultValue(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getDefaultTextValue());
                    customFieldsTimesheetData.setFieldValue(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getDefaultTextValue());
                    customFieldsTimesheetData.setEnabled(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).isVisible());
                    if (true == timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(n).isVisible()) {
                        customFieldsTimesheetDataList.add(customFieldsTimesheetData);
                    }
                }
            }


            if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int n = 0; n < timeSheetEntryCustomFieldsData.getNumericUdfDataArray().size(); n++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setNumDecimalPlaces(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getDecimalPlaces());
                    customFieldsTimesheetData.setNumericDefaultValue(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getDefaultNumericValue());
                    // A missing numeric default gives an empty value. Otherwise the default is
                    // joined to "" and so becomes text through its own toString.
                    if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getDefaultNumericValue() == null) {
                        customFieldsTimesheetData.setFieldValue("");
                    } else {
                        customFieldsTimesheetData.setFieldValue("" + timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getDefaultNumericValue());
                    }
                    customFieldsTimesheetData.setEnabled(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).getNumericUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).isVisible());
                    if (true == timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(n).isVisible()) {
                        customFieldsTimesheetDataList.add(customFieldsTimesheetData);
                    }
                }
            }

            if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int n = 0; n < timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().size(); n++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // A drop-down starts with the default's name as its value and the default's
                    // URI as the selected option.
                    customFieldsTimesheetData.setDropdownDefaultValue(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownDefaultValueUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getDropDownUdfDefaultUri());
                    customFieldsTimesheetData.setFieldValue(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownOptionUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getDropDownUdfDefaultUri());
                    customFieldsTimesheetData.setEnabled(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).getDropDownUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).isVisible());
                    if (true == timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(n).isVisible()) {
                        customFieldsTimesheetDataList.add(customFieldsTimesheetData);
                    }
                }
            }

            if (timeSheetEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int n = 0; n < timeSheetEntryCustomFieldsData.getDateUdfDataArray().size(); n++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // Date templates carry the default twice, as a DateDefaultValue and as the
                    // starting DateValue. Both are built from the same day, month and year but are
                    // separate objects, so changing one leaves the other.
                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultDay());
                    dateDefaultValue.setMonth(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultMonth());
                    dateDefaultValue.setYear(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultYear());
                    customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);

                    CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                    dateValue.setDay(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultDay());
                    dateValue.setMonth(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultMonth());
                    dateValue.setYear(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDefaultYear());
                    customFieldsTimesheetData.setDateValue(dateValue);

                    customFieldsTimesheetData.setEnabled(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).getDateUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).isVisible());
                    if (true == timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(n).isVisible()) {
                        customFieldsTimesheetDataList.add(customFieldsTimesheetData);
                    }
                }
            }

        }
        // The list is sorted in place by SortComparator with argument 5, so entries the caller put
        // in the list before the call are reordered along with the new ones.
        Collections.sort(customFieldsTimesheetDataList, new SortComparator(5));
    }

    /**
     * Mapping approval history for LOAD3
     *
     * @param dslTimesheetApprovalDetails
     * @param originalTimesheet
     */

    public static void mapApprovalHistory(Load3Mapper.ApprovalDetails dslTimesheetApprovalDetails, TimesheetData originalTimesheet) {
        // A fresh list is built and stored only when non-empty, so a response with no history
        // entries keeps the timesheet's earlier history.
        ArrayList<ApprovalHistory> approvalHistories = new ArrayList<ApprovalHistory>();
        if (dslTimesheetApprovalDetails.getHistory() != null) {

            for (Load3Mapper.History dslApprovalHistory : dslTimesheetApprovalDetails.getHistory()) {
                ApprovalHistory originalApprovalHistory = new ApprovalHistory();
                // Each history item is added even if its action, timestamp, comments and authority
                // are all missing.
                if (dslApprovalHistory.getAction() != null) {
                    originalApprovalHistory.setActionStatus(dslApprovalHistory.getAction().getDisplayText());
                    originalApprovalHistory.setActionUri(dslApprovalHistory.getAction().getUri());
                }
                if (dslApprovalHistory.getTimestamp() != null) {
                    if (dslApprovalHistory.getTimestamp().getValueInUtc() != null) {
                        // Convert the UTC timestamp into the device's default time zone
                        TimeZone userTimeZone = TimeZone.getDefault();
                        // The month arrives 1-based and is made 0-based for Calendar; the +1 below
                        // converts it back.
                        int year = dslApprovalHistory.getTimestamp().getValueInUtc().getYear();
                        int month = dslApprovalHistory.getTimestamp().getValueInUtc().getMonth() - 1;
                        int day = dslApprovalHistory.getTimestamp().getValueInUtc().getDay();
                        int hour = dslApprovalHistory.getTimestamp().getValueInUtc().getHour();
                        int minute = dslApprovalHistory.getTimestamp().getValueInUtc().getMinute();
                        int second = dslApprovalHistory.getTimestamp().getValueInUtc().getSecond();
                        // The fields are set on a UTC calendar. set() leaves the millisecond field
                        // as getInstance filled it, but only whole seconds are read back, so it
                        // does not reach the result.
                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        cal.set(year, month, day, hour, minute, second);
                        // Reading the millis resolves the UTC fields into an instant before the
                        // zone changes, and after setTimeZone the get calls recompute the fields
                        // in the device zone. For example, 23:30 UTC read in a zone two hours
                        // ahead gives 01:30 on the next day, with month and year rolling over when
                        // needed.
                        cal.setTimeInMillis(cal.getTimeInMillis());
                        cal.setTimeZone(userTimeZone);


                        TimeEntries timeReceived = new TimeEntries();
                        timeReceived.setDay(cal.get(Calendar.DAY_OF_MONTH));
                        timeReceived.setMonth(cal.get(Calendar.MONTH) + 1);
                        timeReceived.setYear(cal.get(Calendar.YEAR));
                        timeReceived.setHours(cal.get(Calendar.HOUR_OF_DAY));
                        timeReceived.setMinutes(cal.get(Calendar.MINUTE));
                        timeReceived.setSeconds(cal.get(Calendar.SECOND));
                        // The stored time zone URI is the server's, while the day and time fields
                        // are in the device zone.
                        if (dslApprovalHistory.getTimestamp().getTimeZone() != null) {
                            timeReceived.setTimeZoneUri(dslApprovalHistory.getTimestamp().getTimeZone().getUri());
                        }
                        originalApprovalHistory.setActionDate(timeReceived);
                    }
                }
                // Comments and the acting user are copied only when present, so an item can lack
                // either.
                if (dslApprovalHistory.getComments() != null) {
                    originalApprovalHistory.setComments(dslApprovalHistory.getComments());
                }
                if (dslApprovalHistory.getAuthority() != null) {
                    if (dslApprovalHistory.getAuthority().getActingUser() != null) {
                        originalApprovalHistory.setUserName(dslApprovalHistory.getAuthority().getActingUser().getDisplayText());
                        originalApprovalHistory.setUserUri(dslApprovalHistory.getAuthority().getActingUser().getUri());
                    }
                }
                // Items keep the server's order; nothing here sorts them by date.
                approvalHistories.add(originalApprovalHistory);
            }
        }
        if (approvalHistories.size() > 0) {
            originalTimesheet.setApprovalHistory(approvalHistories);
        }
    }

    //endregion
}
