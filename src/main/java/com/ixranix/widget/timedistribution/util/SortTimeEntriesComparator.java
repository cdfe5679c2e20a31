/*
 * Orders time entry details by one column, named by the sortBy string fixed at construction, for
 * use in a sort. compare casts both arguments to TimeEntryDetails, puts nulls first, then switches
 * on sortBy: fixed keys compare the entry date, a metadata reference, comments, the in/out times
 * or the duration, and any other key is looked up as an extension field definition uri. Most
 * branches follow the same ladder: missing object first, then empty uri first, then empty text
 * first, then a collator comparison that ignores case and accents. The two static helpers return
 * null to mean "both present, keep comparing", so callers must test for null before unboxing.
 */
package com.ixranix.widget.timedistribution.util;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;

import javax.inject.Inject;

import app.format.DurationConverter;

/**
 * Implements the raw Comparator, so arguments arrive as Object; anything that is not a
 * TimeEntryDetails (or null) makes the casts in compare throw ClassCastException.
 */
public class SortTimeEntriesComparator implements Comparator {
    /**
     * Column key switched on in compare; an empty or null value makes every pair compare equal,
     * and an unrecognised value is treated as an extension field definition uri.
     */
    public final String sortBy;
    /**
     * Set to PRIMARY strength in the constructor, so only base letters count: "resume", "Resume"
     * and "résumé" all compare as 0.
     */
    public final Collator collator;

    /**
     * Filled from a binding by the matching members injection adapter when this comparator is
     * injected, or by the three-argument constructor; the client branch reads it only as a null
     * check that enables multi-client detection.
     */
    @Inject
    TimeEntryUtil timeEntryUtil;
    /**
     * Assigned only by the three-argument constructor, so it stays null after the one-argument
     * constructor; it is passed to MobileUtil.parseNumber when numeric extension values are
     * compared.
     */
    public ILaunchDarklyConfigUtil configUtil;


    /**
     * Builds the collator from the default locale, so text order follows the device locale at
     * construction time rather than at compare time.
     */
    public SortTimeEntriesComparator(String sortBy) {
        this.sortBy = sortBy;
        this.collator = Collator.getInstance();
        this.collator.setStrength(Collator.PRIMARY);
    }

    /**
     * Delegates to the one-argument constructor first so sortBy and the collator are set before
     * the two collaborators are stored.
     */
    public SortTimeEntriesComparator(String sortBy, TimeEntryUtil timeEntryUtil, ILaunchDarklyConfigUtil iLaunchDarklyConfigUtil) {
        this(sortBy);
        this.timeEntryUtil = timeEntryUtil;
        this.configUtil = iLaunchDarklyConfigUtil;
    }

    /**
     * Shared first step for the client, project, task, billing-rate and program columns: a null
     * project sorts first, then a project with an empty uri sorts first, and two entries equal on
     * that step return 0. Null is returned only when both projects exist with non-empty uris,
     * which tells the caller to go on to the column's own value.
     */
    public static Integer compareProjectRefs(ProjectReference1 projectRef1, ProjectReference1 projectRef2) {
        if (null == projectRef1) {
            return (null == projectRef2) ? 0 : -1;
        } else if (null == projectRef2) {
            return 1;
        } else if (TextUtils.isEmpty(projectRef1.uri)) {
            return (TextUtils.isEmpty(projectRef2.uri)) ? 0 : -1;
        } else if (TextUtils.isEmpty(projectRef2.uri)) {
            return 1;
        } else {
            // Returning null rather than 0 separates "equal so far" from "both usable"; a caller
            // that unboxes without checking would throw NullPointerException.
            return null;
        }
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Unchecked casts: a wrong element type fails here with ClassCastException before sortBy
        // is even checked.
        TimeEntryDetails lhsTimeEntryDetails = (TimeEntryDetails) lhs;
        TimeEntryDetails rhsTimeEntryDetails = (TimeEntryDetails) rhs;
        if (TextUtils.isEmpty(this.sortBy)) {
            // None of the columns are selected to sort by, so treat the entries
            // as equal
            return 0;
        }
        // Null entries sort before non-null ones and two nulls are equal, keeping the ordering
        // consistent whichever side is null.
        if (null == lhsTimeEntryDetails) {
            if (null == rhsTimeEntryDetails) {
                return 0;
            }
            return -1;
        } else {
            if (null == rhsTimeEntryDetails) {
                return 1;
            }
        }
        // The metadata container and its project may each be missing; the derived project refs
        // stay null in that case and are only used after compareNullability has confirmed both
        // containers exist.
        MetadataContainer lhsMeta = lhsTimeEntryDetails.metadataContainer;
        MetadataContainer rhsMeta = rhsTimeEntryDetails.metadataContainer;
        ProjectReference1 lhsProjectRef = (null != lhsMeta) ? lhsMeta.project : null;
        ProjectReference1 rhsProjectRef = (null != rhsMeta) ? rhsMeta.project : null;
        switch (this.sortBy) {
            case "date":
                // Non-short-circuit & evaluates both null checks; true only when both dates are
                // missing.
                if (null == lhsTimeEntryDetails.entryDate
                        & null == rhsTimeEntryDetails.entryDate) {
                    return 0;
                }
                // Exclusive or is true when exactly one date is missing, and that side sorts
                // first; past this point both dates are present so getDate() can be called on
                // each.
                if (null == lhsTimeEntryDetails.entryDate
                        ^ null == rhsTimeEntryDetails.entryDate) {
                    return (null == lhsTimeEntryDetails.entryDate) ? -1 : 1;
                }
                // Delegates ordering to the compareTo of the values returned by getDate().
                return lhsTimeEntryDetails.entryDate.getDate().compareTo(
                            rhsTimeEntryDetails.entryDate.getDate());
            case "client": {
                // sort by clients if either or both are multi-client. otherwise
                // sort by the only client
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                nullComparison = compareProjectRefs(lhsProjectRef, rhsProjectRef);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                // Multi-client detection runs only when timeEntryUtil has been set; without it
                // both flags are false and every entry is compared by its single client reference.
                boolean lhsIsMulticlient = (null != this.timeEntryUtil)
                        ? TimeEntryUtil.hasMultipleClients(lhsMeta) : false;
                boolean rhsIsMulticlient = (null != this.timeEntryUtil)
                        ? TimeEntryUtil.hasMultipleClients(rhsMeta) : false;
                ClientReference1 lhsClient = (null != lhsMeta) ? lhsMeta.client : null;
                ClientReference1 rhsClient = (null != rhsMeta) ? rhsMeta.client : null;
                // With neither entry multi-client, the single client goes through the usual
                // ladder: null client, then empty uri, then empty display text, each sorting
                // first.
                if (!lhsIsMulticlient && !rhsIsMulticlient) {
                    // entries are not multiclient
                    if (null == lhsClient) {
                        return (null == rhsClient) ? 0 : -1;
                    } else {
                        if (null == rhsClient) {
                            return 1;
                        }
                    }
                    if (TextUtils.isEmpty(lhsClient.uri)) {
                        // lhs client has no uri
                        return (TextUtils.isEmpty(rhsClient.uri)) ? 0 : -1;
                    } else if (TextUtils.isEmpty(rhsClient.uri)) {
                        // rhs client has no uri
                        return 1;
                    }
                    if (TextUtils.isEmpty(lhsClient.displayText)) {
                        // we have uris. but no display text
                        return (TextUtils.isEmpty(rhsClient.displayText)) ? 0 : -1;
                    } else if (TextUtils.isEmpty(rhsClient.displayText)) {
                        return 1;
                    } else {
                        return this.collator.compare(lhsClient.displayText, rhsClient.displayText);
                    }
                }
                // When at least one side is multi-client, each side is reduced to one string: a
                // multi-client entry joins every client's display text with ", " (clients "Acme"
                // and "Beta" give "Acme, Beta"), and a single-client entry uses its display text
                // or stays empty.
                String lhsText = "";
                String rhsText = "";
                // lhsMeta is non-null here because compareNullability has already returned null
                // for this pair.
                if (lhsIsMulticlient) {
                    for (ClientReference1 client : lhsMeta.clients) {
                        lhsText = lhsText
                                + ((lhsText.isEmpty()) ? "" : ", ")
                                + client.displayText;
                    }
                } else {
                    lhsText = (null != lhsClient && null != lhsClient.displayText)
                            ? lhsClient.displayText : lhsText;
                }
                if (rhsIsMulticlient) {
                    for (ClientReference1 client : rhsMeta.clients) {
                        rhsText = rhsText
                                + ((rhsText.isEmpty()) ? "" : ", ")
                                + client.displayText;
                    }
                } else {
                    rhsText = (null != rhsClient && null != rhsClient.displayText)
                            ? rhsClient.displayText : rhsText;
                }
                // The joined strings are compared with the primary-strength collator, so "Acme,
                // Beta" sorts after "Acme" alone because it is longer with the same prefix.
                return this.collator.compare(lhsText, rhsText);
            }
            case "project": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                nullComparison = compareProjectRefs(lhsProjectRef, rhsProjectRef);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                // compareProjectRefs returned null, so both project refs exist and have uris; only
                // their display text remains to compare, empty text first.
                if (TextUtils.isEmpty(lhsProjectRef.displayText)) {
                    return (TextUtils.isEmpty(rhsProjectRef.displayText)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsProjectRef.displayText)) {
                    return 1;
                } else {
                    return this.collator.compare(lhsProjectRef.displayText,
                            rhsProjectRef.displayText);
                }
            }
            case "task": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                nullComparison = compareProjectRefs(lhsProjectRef, rhsProjectRef);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                // After the shared metadata and project checks, the task reference is compared
                // with the same null, uri and display-text ladder used for projects.
                TaskReference1 lhsTaskRef = (null != lhsMeta) ? lhsMeta.task : null;
                TaskReference1 rhsTaskRef = (null != rhsMeta) ? rhsMeta.task : null;
                if (null == lhsTaskRef) {
                    return (null == rhsTaskRef) ? 0 : -1;
                } else {
                    if (null == rhsTaskRef) {
                        return 1;
                    }
                }
                if (TextUtils.isEmpty(lhsTaskRef.uri)) {
                    return (TextUtils.isEmpty(rhsTaskRef.uri)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsTaskRef.uri)) {
                    return 1;
                }
                if (TextUtils.isEmpty(lhsTaskRef.displayText)) {
                    return (TextUtils.isEmpty(rhsTaskRef.displayText)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsTaskRef.displayText)) {
                    return 1;
                } else {
                    return this.collator.compare(lhsTaskRef.displayText, rhsTaskRef.displayText);
                }
            }
            // Comments skip the project check: with both containers present, null or empty
            // comments sort first and two empty comments are equal.
            case "comments": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                // Both containers are non-null past compareNullability, so these ternaries never
                // yield null from a missing container, only from a missing comments value.
                String lhsComments = (null != lhsMeta) ? lhsMeta.comments : null;
                String rhsComments = (null != rhsMeta) ? rhsMeta.comments : null;
                if (TextUtils.isEmpty(lhsComments)) {
                    return (TextUtils.isEmpty(rhsComments)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsComments)) {
                    return 1;
                }
                return this.collator.compare(lhsComments, rhsComments);
            }
            // Orders entries by start time when the left one has it, otherwise by end time;
            // entries with a start time tend to come before those with only an end time, which
            // come before entries with neither.
            case "in_out_times": {
                TimeInterval1 lhsInterval = lhsTimeEntryDetails.interval;
                TimeInterval1 rhsInterval = rhsTimeEntryDetails.interval;
                // Left has a start time: compare against the right's start time, and a right entry
                // without a start time sorts after it.
                if (null != lhsInterval && null != lhsInterval.timePair
                        && null != lhsInterval.timePair.startTime) {
                    Time1 lhsTime = lhsInterval.timePair.startTime;
                    if (null != lhsTime) {
                        TimePair rhsTimePair = (null != rhsInterval)
                                ? rhsInterval.timePair : null;
                        Time1 rhsTime = (null != rhsTimePair)
                                ? rhsTimePair.startTime : null;
                        if (null != rhsTime) {
                            // sort by start time if it's available
                            if (lhsTime.timeInMillis == rhsTime.timeInMillis) {
                                return 0;
                            }
                            return (lhsTime.timeInMillis > rhsTime.timeInMillis) ? 1 : -1;
                        }
                        // Left has a start time and right does not, so the left entry sorts first.
                        return -1;
                    }
                }
                // Reached only when the left entry has no start time; its end time is used
                // instead.
                if (null != lhsInterval && null != lhsInterval.timePair) {
                    Time1 lhsTime = lhsInterval.timePair.endTime;
                    if (null != lhsTime) {
                        TimePair rhsTimePair = (null != rhsInterval)
                                ? rhsInterval.timePair : null;
                        Time1 rhsTime = (null != rhsTimePair)
                                ? rhsTimePair.startTime : null;
                        // A right entry with a start time sorts before a left entry that only has
                        // an end time.
                        if (null != rhsTime) {
                            return 1;
                        }
                        // The right pair is looked up again to read its end time, since the right
                        // start time was just found missing.
                        rhsTimePair = (null != rhsInterval) ? rhsInterval.timePair : null;
                        rhsTime = (null != rhsTimePair) ? rhsTimePair.endTime : null;
                        if (null != rhsTime) {
                            /*
                             * sort by end time if lhs end time is present but
                             * not the start time
                             */
                            if (lhsTime.timeInMillis == rhsTime.timeInMillis) {
                                return 0;
                            }
                            return (lhsTime.timeInMillis > rhsTime.timeInMillis) ? 1 : -1;
                        }
                        // Left has an end time and right has neither time, so the left entry sorts
                        // first.
                        return -1;
                    }
                }
                // An lhs with neither a start nor an end time sorts after an rhs that has either
                // time, and compares equal to an rhs with neither.
                TimePair rhsPair = (null != rhsInterval) ? rhsInterval.timePair : null;
                return (null != rhsPair && (null != rhsPair.startTime || null != rhsPair.endTime))
                        ? 1 : 0;
            }
            // Orders by interval length: a missing interval, then a missing hours value, sorts
            // first.
            case "duration": {
                TimeInterval1 lhsInterval = lhsTimeEntryDetails.interval;
                TimeInterval1 rhsInterval = rhsTimeEntryDetails.interval;
                if (null == lhsInterval) {
                    return (null == rhsInterval) ? 0 : -1;
                } else {
                    if (null == rhsInterval) {
                        return 1;
                    }
                }
                CalendarDay lhsDuration = lhsInterval.hours;
                CalendarDay rhsDuration = rhsInterval.hours;
                if (null == lhsDuration) {
                    return (null == rhsDuration) ? 0 : -1;
                } else {
                    if (null == rhsDuration) {
                        return 1;
                    }
                }
                // Both durations are converted to hours as doubles; for example 1.5 hours against
                // 2.0 hours returns -1.
                double lhsDurationInHours = DurationConverter.toHours(lhsDuration);
                double rhsDurationInHours = DurationConverter.toHours(rhsDuration);
                // Checks equality before the less-than test so identical durations return 0 rather
                // than 1.
                if (lhsDurationInHours == rhsDurationInHours) {
                    return 0;
                }
                return (lhsDurationInHours < rhsDurationInHours) ? -1 : 1;
            }
            case "billing-rate": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                nullComparison = compareProjectRefs(lhsProjectRef, rhsProjectRef);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                // After the shared metadata and project checks, the billing rate reference goes
                // through the null, uri and display-text ladder.
                BillingRateReference1 lhsBillingRateRef = (null != lhsMeta)
                        ? lhsMeta.billingRate : null;
                BillingRateReference1 rhsBillingRateRef = (null != rhsMeta)
                        ? rhsMeta.billingRate : null;
                if (null == lhsBillingRateRef) {
                    return (null == rhsBillingRateRef) ? 0 : -1;
                } else {
                    if (null == rhsBillingRateRef) {
                        return 1;
                    }
                }
                if (TextUtils.isEmpty(lhsBillingRateRef.uri)) {
                    return (TextUtils.isEmpty(rhsBillingRateRef.uri)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsBillingRateRef.uri)) {
                    return 1;
                }
                if (TextUtils.isEmpty(lhsBillingRateRef.displayText)) {
                    return (TextUtils.isEmpty(rhsBillingRateRef.displayText)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsBillingRateRef.displayText)) {
                    return 1;
                } else {
                    return this.collator.compare(lhsBillingRateRef.displayText, rhsBillingRateRef.displayText);
                }
            }
            // Activity skips the project check, so entries without a project are still ordered by
            // their activity.
            case "activity": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                ActivityReference1 lhsActivity = (null != lhsMeta) ? lhsMeta.activity : null;
                ActivityReference1 rhsActivity = (null != rhsMeta) ? rhsMeta.activity : null;
                if (null == lhsActivity) {
                    return (null == rhsActivity) ? 0 : -1;
                } else {
                    if (null == rhsActivity) {
                        return 1;
                    }
                }
                if (TextUtils.isEmpty(lhsActivity.uri)) {
                    return (TextUtils.isEmpty(rhsActivity.uri)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsActivity.uri)) {
                    return 1;
                }
                if (TextUtils.isEmpty(lhsActivity.displayText)) {
                    return (TextUtils.isEmpty(rhsActivity.displayText)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsActivity.displayText)) {
                    return 1;
                } else {
                    return this.collator.compare(lhsActivity.displayText, rhsActivity.displayText);
                }
            }
            // Program uses the shared project check before its own null, uri and display-text
            // ladder.
            case "program": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                nullComparison = compareProjectRefs(lhsProjectRef, rhsProjectRef);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                ProgramReference1 lhsProgram = (null != lhsMeta) ? lhsMeta.program : null;
                ProgramReference1 rhsProgram = (null != rhsMeta) ? rhsMeta.program : null;
                if (null == lhsProgram) {
                    return (null == rhsProgram) ? 0 : -1;
                } else {
                    if (null == rhsProgram) {
                        return 1;
                    }
                }
                if (TextUtils.isEmpty(lhsProgram.uri)) {
                    return (TextUtils.isEmpty(rhsProgram.uri)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsProgram.uri)) {
                    return 1;
                }
                if (TextUtils.isEmpty(lhsProgram.displayText)) {
                    return (TextUtils.isEmpty(rhsProgram.displayText)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsProgram.displayText)) {
                    return 1;
                } else {
                    return this.collator.compare(lhsProgram.displayText, rhsProgram.displayText);
                }
            }
            // Distributed time type compares its text field, not a uri: null value first, then
            // empty text first, then collator order.
            case "distributedTimeType": {
                Integer nullComparison = compareNullability(lhsMeta, rhsMeta);
                if (null != nullComparison) {
                    return nullComparison.intValue();
                }
                SettingsValue2 lhsDistributedTimeType = (null != lhsMeta)
                        ? lhsMeta.distributedTimeType : null;
                SettingsValue2 rhsDistributedTimeType = (null != rhsMeta)
                        ? rhsMeta.distributedTimeType : null;
                if (null == lhsDistributedTimeType) {
                    return (null == rhsDistributedTimeType) ? 0 : -1;
                } else {
                    if (null == rhsDistributedTimeType) {
                        return 1;
                    }
                }
                if (TextUtils.isEmpty(lhsDistributedTimeType.text)) {
                    return (TextUtils.isEmpty(rhsDistributedTimeType.text)) ? 0 : -1;
                } else if (TextUtils.isEmpty(rhsDistributedTimeType.text)) {
                    return 1;
                } else {
                    return this.collator.compare(
                            lhsDistributedTimeType.text, rhsDistributedTimeType.text);
                }
            }
            // Any other key is taken as an extension field definition uri; an entry with no
            // extension values, or an empty list, sorts first.
            default: {
                ArrayList<ObjectExtensionFieldValueDetails1> lhsObjectExtValue = lhsTimeEntryDetails.extensionFieldValues;
                ArrayList<ObjectExtensionFieldValueDetails1> rhsObjectExtValue = rhsTimeEntryDetails.extensionFieldValues;
                if (null == lhsObjectExtValue || lhsObjectExtValue.isEmpty()) {
                    return (null == rhsObjectExtValue || rhsObjectExtValue.isEmpty()) ? 0 : -1;
                } else if (null == rhsObjectExtValue || rhsObjectExtValue.isEmpty()) {
                    return 1;
                }
                ObjectExtensionFieldValueDetails1 lhsObjectFieldExtValue = null;
                ObjectExtensionFieldValueDetails1 rhsObjectFieldExtValue = null;
                // Takes the first extension value on each side whose definition uri equals sortBy;
                // values without a definition are skipped, and an entry with no match sorts first.
                for(ObjectExtensionFieldValueDetails1 objectExtensionFieldValue: lhsTimeEntryDetails.extensionFieldValues){
                    if(null != objectExtensionFieldValue.definition
                            && this.sortBy.equals(objectExtensionFieldValue.definition.uri)){
                        lhsObjectFieldExtValue = objectExtensionFieldValue;
                        break;
                    }
                }
                for(ObjectExtensionFieldValueDetails1 objectExtensionFieldValue: rhsTimeEntryDetails.extensionFieldValues){
                    if(null != objectExtensionFieldValue.definition
                            && this.sortBy.equals(objectExtensionFieldValue.definition.uri)){
                        rhsObjectFieldExtValue = objectExtensionFieldValue;
                        break;
                    }
                }
                if (null == lhsObjectFieldExtValue) {
                    return (null == rhsObjectFieldExtValue) ? 0 : -1;
                } else if (null == rhsObjectFieldExtValue) {
                    return 1;
                }
                // The value type is read from the left entry only; the right value is compared as
                // if it had the same type.
                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text"
                        .equals(lhsObjectFieldExtValue.definitionTypeUri)) {
                    if (TextUtils.isEmpty(lhsObjectFieldExtValue.textValue)) {
                        return (TextUtils.isEmpty(rhsObjectFieldExtValue.textValue)) ? 0 : -1;
                    } else if (TextUtils.isEmpty(rhsObjectFieldExtValue.textValue)) {
                        return 1;
                    } else {
                        return this.collator.compare(lhsObjectFieldExtValue.textValue, rhsObjectFieldExtValue.textValue);
                    }
                } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
                        .equals(lhsObjectFieldExtValue.definitionTypeUri)) {
                    // Numeric values are held as strings; empty strings sort first and the rest
                    // are parsed with configUtil before comparing.
                    if (TextUtils.isEmpty(lhsObjectFieldExtValue.numericValue)) {
                        return (TextUtils.isEmpty(rhsObjectFieldExtValue.numericValue)) ? 0 : -1;
                    } else if (TextUtils.isEmpty(rhsObjectFieldExtValue.numericValue)) {
                        return 1;
                    } else {
                        double lhsObjectFieldNumericVal = MobileUtil.parseNumber(
                                lhsObjectFieldExtValue.numericValue, this.configUtil);
                        double rhsObjectFieldNumericVal = MobileUtil.parseNumber(
                                rhsObjectFieldExtValue.numericValue, this.configUtil);
                        // Compares the parsed doubles with equality first, so "2" against "10"
                        // gives -1 numerically, where text order would put "10" first.
                        if (lhsObjectFieldNumericVal == rhsObjectFieldNumericVal) {
                            return 0;
                        }
                        return (lhsObjectFieldNumericVal < rhsObjectFieldNumericVal) ? -1 : 1;
                    }
                } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
                    .equals(lhsObjectFieldExtValue.definitionTypeUri)) {
                    // Tag values compare by the tag's display text after a missing tag has been
                    // sorted first.
                    if (null == lhsObjectFieldExtValue.tag) {
                        return (null == rhsObjectFieldExtValue.tag) ? 0 : -1;
                    } else if (null == rhsObjectFieldExtValue.tag) {
                        return 1;
                    }
                    if (TextUtils.isEmpty(lhsObjectFieldExtValue.tag.displayText)) {
                        return (TextUtils.isEmpty(rhsObjectFieldExtValue.tag.displayText)) ? 0 : -1;
                    } else if (TextUtils.isEmpty(rhsObjectFieldExtValue.tag.displayText)) {
                        return 1;
                    } else {
                        return this.collator.compare(lhsObjectFieldExtValue.tag.displayText,
                                rhsObjectFieldExtValue.tag.displayText);
                    }
                }
                // Extension values of any other type compare as equal, leaving their relative
                // order to the sort algorithm.
                return 0;
            }
        }
    }

    /**
     * Null metadata sorts first and two nulls are equal; null is returned only when both
     * containers exist, meaning the caller should continue with the column's own fields.
     */
    public static Integer compareNullability(MetadataContainer lhsMetadataContainer,
                                              MetadataContainer rhsMetadataContainer) {
        if (null == lhsMetadataContainer) {
            return (null == rhsMetadataContainer) ? 0 : -1;
        } else if (null == rhsMetadataContainer) {
            return 1;
        } else {
            return null;
        }
    }

}
