/*
 * Turns a week of timesheet entries plus widget policy into per-day view data for a daily-fields
 * widget. buildMiviRexUIData reads the policy for an ordered list of extension field definition
 * URIs and a title. It then walks the date range one day at a time, picks each day's entries
 * tagged with the daily-fields entry source, and creates an entry for each URI that has none. It
 * also attaches scheduled-day status, validation messages and holidays to each day.
 * applyValidationMessages takes a result built this way and overlays group-by validation errors
 * onto its days and entries. buildMiviRexUIData also relies on inherited TimeEntryUtil fields (the
 * view model and the feature-flag util) and on metadataOEFUtil, so it needs a fully injected
 * instance.
 */
package com.ixranix.widget.mivirex.util;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.DateLevelValidationMessages;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataValue;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesValidationMessages;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.mivirex.view.tos.MiviRexDayData;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MiviRexUtil extends TimeEntryUtil {

    /**
     * Empty because every dependency arrives by field injection after construction;
     * MiviRexUtil_Factory.newInstance calls this.
     */
    @Inject
    public MiviRexUtil() {

    }

    /**
     * This field hides any same-named field inherited from TimeEntryUtil. buildMiviRexUIData
     * reads this one, which MiviRexUtil_MembersInjector.injectMetadataOEFUtil sets.
     */
    @Inject
    MetadataOEFUtil metadataOEFUtil;

    /**
     * Builds one MiviRexDayData per calendar day from weekDetails.startDate to endDate
     * inclusive. Each day holds at most one entry per configured OEF URI, in policy order, and
     * missing entries are generated in memory. Without a full date range the day list is empty.
     * Without a daily-fields policy the days are still built, but with empty entry lists.
     */
    public MiviRexUIData buildMiviRexUIData(ArrayList<TimeEntryDetails> liveData, DateRangeDetails1 weekDetails, TimesheetWidgets timesheetWidgets, ArrayList<ObjectExtensionDefinitionReference1> oefDefRefsArr) {

        // The result is always non-null, and on return both oefList and miviRexDayDataList are
        // non-null lists, possibly empty; title stays null without a title setting.
        MiviRexUIData miviRexUIData = new MiviRexUIData();

        // 1. Handle Policy Settings for the daily fields widget (first matching policy only)
        miviRexUIData.oefList = new ArrayList<>();
        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            for (WidgetPolicy widgetPolicy : timesheetWidgets.settings) {
                // Only widgetPolicy.widget is compared, and the break closing this block ends the
                // search after the first daily-fields policy even when its policy list is null.
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields".equals(widgetPolicy.widget)) {
                    if (widgetPolicy.policy != null) {
                        for (SettingsValue2 settingsValue : widgetPolicy.policy) {
                            // settingsValue.uri must not be null, since a String switch on null
                            // throws NullPointerException; URIs other than the two cases are
                            // ignored.
                            switch (settingsValue.uri) {
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields:day-level-object-extension-fields":
                                    if (settingsValue.collection != null) {
                                        // Replaces rather than appends, so if the collection
                                        // setting appears more than once, only the last one's URIs
                                        // remain.
                                        miviRexUIData.oefList = new ArrayList<>();
                                        for (SettingsValue2 value : settingsValue.collection) {
                                            // Empty or null URIs are dropped, so every URI in
                                            // oefList is non-empty; duplicates are kept as they
                                            // come.
                                            if (!TextUtils.isEmpty(value.uri)) {
                                                miviRexUIData.oefList.add(value.uri);
                                            }
                                        }
                                    }
                                    break;
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields:daily-fields-title":
                                    // A null text leaves title null, and a later repeat of this
                                    // setting overwrites an earlier one.
                                    miviRexUIData.title = settingsValue.text;
                                    break;
                            }
                        }
                    }
                    break;
                }
            }
        }

        // 2. Handle displaying the OEF fields
        miviRexUIData.miviRexDayDataList = new ArrayList<>();
        if(miviRexUIData.oefList != null) {
            if(weekDetails != null && weekDetails.startDate != null && weekDetails.endDate != null) {

                Calendar startDate = Calendar.getInstance();
                startDate.clear();
                // Calendar months count from 0, so the -1 treats Date1.month as 1-based: month 3
                // becomes index 2. clear() first zeroes the time of day, so both Calendars sit at
                // midnight and before() compares whole days only.
                startDate.set(weekDetails.startDate.year, weekDetails.startDate.month - 1, weekDetails.startDate.day);

                Calendar endDate = Calendar.getInstance();
                endDate.clear();
                endDate.set(weekDetails.endDate.year, weekDetails.endDate.month - 1, weekDetails.endDate.day);

                // Inclusive on both ends: day 1 to day 7 of one month runs seven times, equal
                // start and end runs once, and an end before the start runs zero times, leaving
                // the list empty.
                while(!endDate.before(startDate)) {
                    // The comparisons below use this object's year, month and day fields, not the
                    // Calendar.
                    Date1 date = new Date1(startDate);

                    MiviRexDayData dayData = new MiviRexDayData();
                    dayData.day = date;

                    // 2a. Get the list of entries corresponding to the date
                    ArrayList<TimeEntryDetails> entriesForCurDate = new ArrayList<>();
                    if(liveData != null) {
                        for (TimeEntryDetails entryDetails : liveData) {
                            // Fields are compared directly, so entryDate must be non-null and use
                            // the same month convention as Date1.
                            if (entryDetails.entryDate.year == date.year && entryDetails.entryDate.month == date.month && entryDetails.entryDate.day == date.day) {
                                if (entryDetails.customMetadata != null && !entryDetails.customMetadata.isEmpty()) {
                                    for (CustomMetadata customMetadata : entryDetails.customMetadata) {
                                        // Only entries whose entry-source metadata names the
                                        // daily-fields policy count here; other entries on the
                                        // same day are ignored.
                                        if ("urn:ixnerex:widget-ui-metadata-key:entry-source".equals(customMetadata.keyUri)) {
                                            if(customMetadata.value != null) {
                                                if("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields".equals(customMetadata.value.uri)) {
                                                    entriesForCurDate.add(entryDetails);
                                                    // Stops at the first matching metadata item so one
                                                    // entry is never added twice.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 2b. Generate timeentries to accomodate all OEFs if missing
                    for(String oefDefUri : miviRexUIData.oefList) {
                        // Stays null when no entry on this day matches the URI, which triggers
                        // creation of an entry below.
                        TimeEntryDetails timeEntryDetails = null;
                        if (!TextUtils.isEmpty(oefDefUri)) {
                            for (TimeEntryDetails td : entriesForCurDate) {
                                ArrayList<ObjectExtensionFieldValueDetails1> oeValues = td.extensionFieldValues;
                                // Only an entry's first extension field value is checked, so each
                                // entry is treated as carrying one field; the first matching entry
                                // wins.
                                if (oeValues != null && !oeValues.isEmpty() && td.extensionFieldValues.get(0).definition != null && oefDefUri.equals(td.extensionFieldValues.get(0).definition.uri)) {
                                    timeEntryDetails = td;
                                    break;
                                }
                            }
                        }

                        if(timeEntryDetails == null) {
                            TimeEntryDetails autogenerated = new TimeEntryDetails();
                            // The same date object is also held by dayData.day; both refer to one
                            // instance.
                            autogenerated.entryDate = date;
                            autogenerated.timeAllocationTypeUris = new ArrayList<>();
                            autogenerated.timeAllocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
                            // The owner comes from the view model inherited from TimeEntryUtil.
                            autogenerated.user = timesheetWidgetsViewModel.getTimesheetOwner();
                            autogenerated.customMetadata = new ArrayList<>();

                            // Tagging with the same entry-source marker that step 2a filters on
                            // keeps this entry recognisable as a daily-fields entry.
                            CustomMetadata customMetadata = new CustomMetadata();
                            customMetadata.keyUri = "urn:ixnerex:widget-ui-metadata-key:entry-source";
                            customMetadata.value = new MetadataValue();
                            customMetadata.value.uri = "urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields";
                            autogenerated.customMetadata.add(customMetadata);
                            autogenerated.extensionFieldValues = new ArrayList<>();
                            ArrayList<String> oefDefUriList = new ArrayList<>();
                            oefDefUriList.add(oefDefUri);
                            // Reads the field declared in this class, not the inherited one. The
                            // result replaces the empty list set just above and is built from the
                            // single definition URI and the full reference array.
                            autogenerated.extensionFieldValues = metadataOEFUtil.buildDetailsFromDefinitions(oefDefUriList, oefDefRefsArr);
                            // Added so step 2c finds it; later loop iterations search it too, so a
                            // URI repeated in oefList reuses this entry instead of creating
                            // another.
                            entriesForCurDate.add(autogenerated);
                        } else {
                            // Matched entries are changed in place: for file-type fields, the
                            // matching reference's enabledSourceUris is assigned onto the entry's
                            // definition, so the objects from liveData change too.
                            if (timeEntryDetails.extensionFieldValues != null && timeEntryDetails.extensionFieldValues.size() != 0) {
                                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(timeEntryDetails.extensionFieldValues.get(0).definitionTypeUri)) {
                                    // oefDefRefsArr is iterated with no null check, so it must be
                                    // non-null whenever a matched entry has a file-type field.
                                    for (ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference : oefDefRefsArr) {
                                        if (oefDefUri.equals(objectExtensionDefinitionReference.uri)) {
                                            timeEntryDetails.extensionFieldValues.get(0).definition.enabledSourceUris = objectExtensionDefinitionReference.enabledSourceUris;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 2c. Keep the first timeentry per OEF definition, in OEF definition list order
                    ArrayList<TimeEntryDetails> orderedEntries = new ArrayList<>();
                    if (miviRexUIData.oefList != null) {
                        // For each URI in policy order, takes the first entry whose first field
                        // matches. Entries matching no URI are left out, and a URI listed twice
                        // puts the same entry in twice.
                        for(String oefDefUri : miviRexUIData.oefList) {
                            for(TimeEntryDetails timeEntryDetails : entriesForCurDate) {
                                ArrayList<ObjectExtensionFieldValueDetails1> oeValues = timeEntryDetails.extensionFieldValues;
                                if (oeValues != null && !oeValues.isEmpty() && timeEntryDetails.extensionFieldValues.get(0).definition != null && oefDefUri.equals(timeEntryDetails.extensionFieldValues.get(0).definition.uri)) {
                                    orderedEntries.add(timeEntryDetails);
                                    break;
                                }
                            }
                        }
                    }

                    // 2d. Assign the above computed arraylist to the view model
                    dayData.timeEntryDetailsList = orderedEntries;

                    // 3. Set the non-scheduled day
                    if(timesheetWidgets != null) {
                        // isScheduledDay is written only when nonScheduledDays is present;
                        // otherwise it keeps MiviRexDayData's default.
                        if (timesheetWidgets.daysOff != null && timesheetWidgets.daysOff.nonScheduledDays != null) {
                            // The result of the inherited isDateNotIn check against the
                            // non-scheduled list becomes the flag directly, with no inversion.
                            dayData.isScheduledDay = isDateNotIn(dayData.day, timesheetWidgets.daysOff.nonScheduledDays);
                        }
                    }

                    // 4. Map validation messages
                    if(!launchDarklyConfigUtil.isEnhancedTimesheetValidationUsabilityEnabled()) {
                        if (timesheetWidgets != null && timesheetWidgets.summary != null && timesheetWidgets.summary.timesheetPeriodViolations != null && timesheetWidgets.summary.timesheetPeriodViolations.validationMessagesByDate != null) {
                            for (WidgetTimesheetValidationMessagesByDateSummary1 validationMessageByDateSummary : timesheetWidgets.summary.timesheetPeriodViolations.validationMessagesByDate) {
                                // No break: if several summaries share this date, the last one's
                                // messages win, and its list is assigned rather than copied.
                                if (validationMessageByDateSummary.date != null && date.isSameDay(validationMessageByDateSummary.date)) {
                                    dayData.validationMessages = (ArrayList) validationMessageByDateSummary.timesheetValidationMessages;
                                }
                            }
                        }
                    }

                    // 5. Map holidays
                    if(timesheetWidgets != null && timesheetWidgets.daysOff != null && timesheetWidgets.daysOff.holidays != null) {
                        for (HolidayDetails1 holiday : timesheetWidgets.daysOff.holidays) {
                            // Every holiday on this day is collected, so two holidays on one date
                            // give a list of two; with none, holidays stays null rather than
                            // empty.
                            if(dayData.day.isSameDay(holiday.date)) {
                                if(dayData.holidays == null) {
                                    dayData.holidays = new ArrayList<>();
                                }
                                dayData.holidays.add(holiday);
                            }
                        }
                    }

                    miviRexUIData.miviRexDayDataList.add(dayData);

                    // Adding to DAY_OF_YEAR rolls over month and year ends, so a range that
                    // crosses a month boundary still advances one day at a time.
                    startDate.add(Calendar.DAY_OF_YEAR, 1);
                }
            }
        }

        return miviRexUIData;
    }

    /**
     * Copies group-by validation errors onto an already-built MiviRexUIData. Days and entries
     * with no match keep the messages they already had, because nothing is cleared. Does nothing
     * when either argument or the day list is null.
     */
    public static void applyValidationMessages(MiviRexUIData miviRexUIData, TimesheetValidationGroupByDetails timesheetValidationGroupByDetails) {
        // Static, so it uses no injected fields and works on any MiviRexUIData passed in.
        if(miviRexUIData != null) {
            if(miviRexUIData.miviRexDayDataList != null && timesheetValidationGroupByDetails != null) {

                // map to dailyfieldsuidata's date level validation messages
                for(MiviRexDayData curDayData : miviRexUIData.miviRexDayDataList) {

                    // 1. apply date level validation message
                    if(curDayData != null && timesheetValidationGroupByDetails.getDateLevel() != null) {
                        // No break: the last date-level group matching the day wins, and the list
                        // its getErrors returns is assigned directly.
                        for (DateLevelValidationMessages dateLevelValidationMessages : timesheetValidationGroupByDetails.getDateLevel()) {
                            if (dateLevelValidationMessages != null && dateLevelValidationMessages.getDate() != null && curDayData.day != null) {
                                if (dateLevelValidationMessages.getDate().isSameDay(curDayData.day)) {
                                    curDayData.validationMessages = dateLevelValidationMessages.getErrors();
                                }
                            }
                        }
                    }

                    // 2. apply timeentry level validation message
                    if(curDayData.timeEntryDetailsList != null && !curDayData.timeEntryDetailsList.isEmpty() && timesheetValidationGroupByDetails.getEntryLevel() != null && !timesheetValidationGroupByDetails.getEntryLevel().isEmpty()) {
                        for (TimeEntryDetails tempTimeEntryDetails : curDayData.timeEntryDetailsList) {
                            for (TimeEntriesValidationMessages timeEntryValidationMessagesArr : timesheetValidationGroupByDetails.getEntryLevel()) {
                                // Entry-level errors are matched by entry uri, so an entry whose
                                // uri is null never receives any.
                                if (!TextUtils.isEmpty(timeEntryValidationMessagesArr.getUri()) && timeEntryValidationMessagesArr.getUri().equals(tempTimeEntryDetails.uri)) {
                                    // A fresh list per match copies the errors, unlike the
                                    // date-level assignment; if several groups share a uri, the
                                    // last one replaces the earlier ones.
                                    tempTimeEntryDetails.timeEntriesValidationErrors = new ArrayList<>();
                                    tempTimeEntryDetails.timeEntriesValidationErrors.addAll(timeEntryValidationMessagesArr.getErrors());
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
