/*
 * Builds the time-off-in-lieu widget's UI data from the service's details and the timesheet's
 * existing time entries, and reads the widget's title and description from its timesheet widget
 * policy. buildUIData first walks the policy entries: the eligible pay-code entry yields one data
 * object per bankable pay code, and eligible time-off types are attached either to the whole
 * widget or to each pay code, depending on a feature flag. It then copies deposit type, deposit
 * hours and elected hours from entries whose metadata names a pay code, and finally derives paid
 * hours as available minus elected, never below zero.
 */
package com.ixranix.widget.timeoffinlieu.util;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BankableTimeByPayCode;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;

import app.format.DurationConverter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffInLieuUtil {

    /**
     * Set by field injection after the constructor returns, as the factory shows, so it is still
     * null inside the constructor; buildUIData reads it for every policy entry.
     */
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public TimeOffInLieuUtil(){
    }

    /**
     * Never returns null; when the details or their policy are null, the result is a fresh UI data
     * object with nothing filled in.
     */
    public final TimeOffInLieuUIData buildUIData(TimeOffInLieuDetails timeOffInLieuDetails,
                                           ArrayList<TimeEntryDetails> timeEntryDetails){
        TimeOffInLieuUIData timeOffInLieuUIData = new TimeOffInLieuUIData();
        ArrayList<TimeoffType> timeOffTypeList = null;
        ArrayList<TimeOffInLieuPayCodeData> payCodeDataList;

        if(timeOffInLieuDetails != null && timeOffInLieuDetails.policy != null){
            for(PolicyKeyValue2 policyKeyValue : timeOffInLieuDetails.policy){
                if(policyKeyValue != null){
                    // With the flag off, eligible time-off types form one list for the whole
                    // widget; with it on, they are built per pay code in buildPayCodeDataList
                    // instead.
                    if (!launchDarklyConfigUtil.isToilPayCodeSpecificTimeOffTypeEnabled()) {
                        if("urn:ixnerex:policy:time-off-in-lieu-policy:eligible-time-off-type".equals(policyKeyValue.policyKeyUri)){
                            // If the policy repeats this key, the list built from the last such
                            // entry is kept.
                            timeOffTypeList = buildTimeOffType(policyKeyValue, timeOffInLieuDetails.types);
                            timeOffInLieuUIData.timeOffTypeList = timeOffTypeList;
                        }
                    }
                    if("urn:ixnerex:policy:time-off-in-lieu-policy:eligible-pay-code".equals(policyKeyValue.policyKeyUri)){
                        // Pay-code data comes from the summary's bankable hours, so without a
                        // summary no pay codes are built.
                        if(timeOffInLieuDetails.summary != null){
                            if (launchDarklyConfigUtil.isToilPayCodeSpecificTimeOffTypeEnabled()) {
                                payCodeDataList = buildPayCodeDataList(policyKeyValue,
                                        timeOffInLieuDetails.summary.bankableTimeByPayCode,timeOffInLieuDetails.types);
                                timeOffInLieuUIData.payCodeDataList = payCodeDataList;
                                if (payCodeDataList != null) {
                                    for (TimeOffInLieuPayCodeData timeOffInLieuPayCodeData : payCodeDataList) {
                                        // hasTimeOffs is set as soon as one pay code has a
                                        // non-empty type list; otherwise this loop leaves it
                                        // untouched.
                                        if (timeOffInLieuPayCodeData.timeOffTypeList != null && !timeOffInLieuPayCodeData.timeOffTypeList.isEmpty()) {
                                            timeOffInLieuUIData.hasTimeOffs = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Passing null types means no pay code gets its own type list, and
                                // hasTimeOffs is not set on this path.
                                timeOffInLieuUIData.payCodeDataList = buildPayCodeDataList(policyKeyValue,
                                        timeOffInLieuDetails.summary.bankableTimeByPayCode, null);
                            }
                        }
                    }
                }
            }

            // Matching runs only when there are bankable hours, built pay codes and at least one
            // time entry.
            if (timeOffInLieuDetails.summary != null && timeOffInLieuDetails.summary.bankableTimeByPayCode != null
                    && !timeOffInLieuDetails.summary.bankableTimeByPayCode.isEmpty() && timeEntryDetails != null
                    && timeOffInLieuUIData.payCodeDataList != null
                    && !timeEntryDetails.isEmpty()) {
                // For each pay code the entries are scanned in order, and the break below makes
                // the first matching entry win.
                for (TimeOffInLieuPayCodeData timeOffInLieuPayCodeData : timeOffInLieuUIData.payCodeDataList) {
                    for (TimeEntryDetails timeEntryDetail : timeEntryDetails) {
                        TimeoffType timeOff = null;
                        CalendarDay depositHours = null;
                        String timeOfflnieuPayCodeUri = null;
                        // Only the first metadata item's key is tested, so an entry qualifies only
                        // when that key contains the time-off-in-lieu entry marker.
                        if (timeEntryDetail.customMetadata != null && !timeEntryDetail.customMetadata.isEmpty() && timeEntryDetail.customMetadata.get(0).keyUri.contains("time-off-in-lieu-entry")) {
                            // Collects pay code, deposit type and deposit amount; if a key
                            // repeats, its later value wins.
                            for (CustomMetadata customMetadata : timeEntryDetail.customMetadata) {
                                if ("urn:ixnerex:time-off-in-lieu-entry:pay-code-to-banked-from".equals(customMetadata.keyUri)) {
                                    if (customMetadata.value != null) {
                                        timeOfflnieuPayCodeUri = customMetadata.value.uri;
                                    }
                                } else if ("urn:ixnerex:time-off-in-lieu-entry:time-off-type-banked-to".equals(customMetadata.keyUri)) {
                                    if (customMetadata.value != null) {
                                        timeOff = new TimeoffType();
                                        timeOff.displayText = customMetadata.value.text;
                                        timeOff.uri = customMetadata.value.uri;
                                    }
                                } else if ("urn:ixnerex:time-off-in-lieu-entry:separate-bank-to-amount".equals(customMetadata.keyUri)) {
                                    if (customMetadata.value != null) {
                                        depositHours = customMetadata.value.calendarDayDurationValue;
                                    }
                                }
                            }
                            // Deposit values are copied only when the entry's banked-from pay code
                            // equals this pay code's URI.
                            if (timeOfflnieuPayCodeUri != null && timeOffInLieuPayCodeData.payCode.uri.equals(timeOfflnieuPayCodeUri)) {
                                timeOffInLieuPayCodeData.depositTimeoffType = timeOff;
                                timeOffInLieuPayCodeData.depositHours = depositHours;
                                timeOffInLieuPayCodeData.timeEntry = timeEntryDetail;
                                // Without an interval, electedHours keeps whatever
                                // buildPayCodeDataList set, which for automatic generation is the
                                // available hours.
                                if (timeEntryDetail.interval != null) {
                                    timeOffInLieuPayCodeData.electedHours = timeEntryDetail.interval.hours;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Example: 8h available and 3h elected give 5h paid; 8h available and 10h elected give
            // -2, clamped to 0. When either value is missing, paid hours are simply the available
            // hours, which may be null.
            if (timeOffInLieuUIData.payCodeDataList != null) {
                for (TimeOffInLieuPayCodeData timeOffInLieuPayCodeData : timeOffInLieuUIData.payCodeDataList) {
                    if (timeOffInLieuPayCodeData.availableHours != null && timeOffInLieuPayCodeData.electedHours != null) {
                        double paidHours = DurationConverter.toHours(timeOffInLieuPayCodeData.availableHours) - DurationConverter.toHours(timeOffInLieuPayCodeData.electedHours);
                        paidHours = (paidHours > 0) ? paidHours : 0;
                        timeOffInLieuPayCodeData.paidHours = DurationConverter.fromHours(paidHours, true);
                    } else
                        timeOffInLieuPayCodeData.paidHours = timeOffInLieuPayCodeData.availableHours;
                }
            }
        }

        return timeOffInLieuUIData;
    }

    /**
     * Method to return the list of time-off-types, based on the timeoffTypeUri mentioned in policy
     */
    private static ArrayList<TimeoffType> buildTimeOffType(PolicyKeyValue2 policyKeyValue,
                                                            ArrayList<TimeoffType> allTimeoffTypeList){
        // Returns null when the policy or the type list is empty, but an empty list when nothing
        // matches; order follows the policy's collection.
        ArrayList<TimeoffType> timeOffTypes = null;
        if(policyKeyValue.policyValue != null && policyKeyValue.policyValue.collection != null &&
                !policyKeyValue.policyValue.collection.isEmpty() &&
                allTimeoffTypeList != null && !allTimeoffTypeList.isEmpty()){

            timeOffTypes = new ArrayList<TimeoffType>();
            for(SettingsValue2 settingsValue : policyKeyValue.policyValue.collection){
                if(!TextUtils.isEmpty(settingsValue.uri)){
                    for(TimeoffType timeoffType : allTimeoffTypeList){
                        if(settingsValue.uri.equals(timeoffType.uri)){
                            timeOffTypes.add(timeoffType);
                        }
                    }
                }
            }
        }

        return timeOffTypes;
    }

    /**
     * Method to return the list of pay-codes, based on the pay-code uris mentioned in policy
     */
    public static ArrayList<TimeOffInLieuPayCodeData> buildPayCodeDataList(PolicyKeyValue2 policyKeyValue,
                                                                  ArrayList<BankableTimeByPayCode> allPayCodeList,
                                                                  ArrayList<TimeoffType> allTimeoffTypeList){

        // Returns null when the policy collection or the bankable list is empty, which callers see
        // as no pay-code data.
        if(policyKeyValue.policyValue != null && policyKeyValue.policyValue.collection != null &&
                !policyKeyValue.policyValue.collection.isEmpty() &&
                allPayCodeList != null && !allPayCodeList.isEmpty()){

            ArrayList<TimeOffInLieuPayCodeData> payCodeDataList = new ArrayList<TimeOffInLieuPayCodeData>();
            // Output order follows the bankable list, not the policy, and a pay code that the
            // policy does not name is never added.
            for(BankableTimeByPayCode bankedTimeByPayCode : allPayCodeList){
                if(bankedTimeByPayCode.payCode != null && !TextUtils.isEmpty(bankedTimeByPayCode.payCode.uri)){
                    TimeOffInLieuPayCodeData payCodeData = new TimeOffInLieuPayCodeData();
                    payCodeData.payCode = bankedTimeByPayCode.payCode;
                    payCodeData.availableHours = bankedTimeByPayCode.hours;
                    // Default deposit type from the bankable hours; entries matched later in
                    // buildUIData may replace it.
                    payCodeData.depositTimeoffType = bankedTimeByPayCode.timeOffType;
                    for(SettingsValue2 settingsValue : policyKeyValue.policyValue.collection){
                        if(bankedTimeByPayCode.payCode.uri.equals(settingsValue.uri)){
                            if(settingsValue.collection != null){
                                for(SettingsValue2 policy : settingsValue.collection){
                                    if("urn:ixnerex:policy:time-off-in-lieu-policy:time-off-in-lieu-request-generation-method".equals(policy.uri)){
                                        if(policy.collection != null){
                                            for(SettingsValue2 generationMethod : policy.collection){
                                                // If several generation methods are listed, the last
                                                // one wins.
                                                payCodeData.generationMethod = generationMethod.uri;
                                            }
                                        }
                                    } else if("urn:ixnerex:policy:time-off-in-lieu-policy:banked-time-balance-deposit-multiplier".equals(policy.uri)){
                                        if(policy.collection != null){
                                            for(SettingsValue2 depositMultiplier : policy.collection){
                                                // Likewise the last multiplier listed becomes the
                                                // rate.
                                                payCodeData.rate = depositMultiplier.number;
                                            }
                                        }
                                    } else if("urn:ixnerex:policy:time-off-in-lieu-policy:eligible-time-off-type".equals(policy.uri)){
                                        if(policy.collection != null && allTimeoffTypeList != null &&
                                                !allTimeoffTypeList.isEmpty()){
                                            // Built only when types are supplied, so with a null
                                            // list timeOffTypeList stays unset.
                                            payCodeData.timeOffTypeList = new ArrayList<TimeoffType>();
                                            for(SettingsValue2 settingsValue2 : policy.collection){
                                                if(!TextUtils.isEmpty(settingsValue2.uri)){
                                                    for(TimeoffType timeoffType : allTimeoffTypeList) {
                                                        if(settingsValue2.uri.equals(timeoffType.uri)){
                                                            payCodeData.timeOffTypeList.add(timeoffType);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Automatic generation elects all available hours and deposits them
                            // times the rate, e.g. 4h at a rate of 1.5 gives a 6h deposit.
                            if("urn:ixnerex:policy:time-off-in-lieu-policy:time-off-in-lieu-request-generation-method:automatic".equals(payCodeData.generationMethod)){
                                payCodeData.electedHours = payCodeData.availableHours;
                                double depositHoursDouble = DurationConverter.toHours(payCodeData.electedHours);
                                depositHoursDouble = depositHoursDouble * payCodeData.rate;
                                payCodeData.depositHours = DurationConverter.fromHours(depositHoursDouble, true);
                            }
                            payCodeDataList.add(payCodeData);
                            // Stops at the first policy entry matching this pay code, so each
                            // bankable entry adds at most one data object.
                            break;
                        }
                    }

                }
            }
            return payCodeDataList;
        }
        return null;
    }

    /**
     * The widget's own title text from its timesheet widget policy, or null when the policy gives
     * none (the layout's text then stays).
     */
    public final String getTimeoffInLieuTitle(TimesheetWidgets timesheetWidgets) {
        return getWidgetPolicyText(timesheetWidgets, ":title");
    }

    /**
     * The widget's own description text from its timesheet widget policy, or null when the policy
     * gives none.
     */
    public final String getTimeoffInLieuSubtitle(TimesheetWidgets timesheetWidgets) {
        return getWidgetPolicyText(timesheetWidgets, ":description");
    }

    /**
     * Reads the time-off-in-lieu widget's policy entries: the text of the entry whose key ends with
     * keySuffix, or of the entry after it when the key entry holds no text (key and value entries
     * follow each other, as for the default break type).
     */
    private static String getWidgetPolicyText(TimesheetWidgets timesheetWidgets, String keySuffix) {
        // No widgets or settings means no policy text.
        if (timesheetWidgets == null || timesheetWidgets.settings == null) return null;
        for (WidgetPolicy widgetPolicy : timesheetWidgets.settings) {
            if (widgetPolicy == null || widgetPolicy.policy == null
                    || !"urn:ixnerex:policy:timesheet:widget-timesheet:time-off-in-lieu".equals(widgetPolicy.widget)) continue;
            ArrayList<SettingsValue2> policies = widgetPolicy.policy;
            for (int i = 0; i < policies.size(); i++) {
                SettingsValue2 key = policies.get(i);
                // The first key ending with keySuffix decides the result; later matches are never
                // looked at.
                if (key == null || key.uri == null || !key.uri.endsWith(keySuffix)) continue;
                if (!TextUtils.isEmpty(key.text)) return key.text;
                // Example: a key ending ":title" with empty text, followed by an entry with text
                // "Banked Time", yields "Banked Time"; a key that is the last entry yields null.
                return i + 1 < policies.size() && policies.get(i + 1) != null ? policies.get(i + 1).text : null;
            }
        }
        // Reached only when no time-off-in-lieu widget policy has a matching key.
        return null;
    }
}
