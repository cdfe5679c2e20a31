/*
 * Turns the multi-day time-off screen's state into request objects for the time-off service. That
 * state is a list of per-day rows plus a TimeoffDetails holding the type, comments, custom fields
 * and extension fields. buildProposalPatchRequest and buildProposalPost2Request turn each row that
 * has duration options into a dated entry. buildMultidaySubmitRequest reuses the patch builder,
 * then adds a fields patch and a submit block with start and end dates, owner and per-day explicit
 * entries. buildBookingCreateOrApplyRequest reuses the Post2 builder's dates and type, then adds
 * custom fields and extension fields filtered by permission. The class keeps no state, so the
 * methods can be called in any order.
 */
package timeoff2;

import app.network.SessionManager;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.FieldsPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffSubmitRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Request;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields: each builder starts from new request objects on every call, so two calls never
 * share a list or a nested object they create.
 */
public class TimeoffRequestFactory {

    /**
     * Builds the per-day proposal from the rows. The rows decide which days are sent;
     * timeoffDetails supplies only the time-off type URI. comments is copied unchanged, and null
     * is allowed as far as this method is concerned.
     */
    public static ProposalPatchRequest buildProposalPatchRequest(List<MultidayTimeoffRow> dateRowItems, TimeoffDetails timeoffDetails, String comments) {
        ProposalPatchRequest request = new ProposalPatchRequest();
        request.comments = comments;
        request.timeOffTypeUri = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getUri();
        // The dates list is always created, so a call where every row is skipped yields an empty
        // list rather than null.
        request.dates = new ArrayList<ProposalPatchRequest.Date>();

        // Rows are read in list order, so the dates keep the order of dateRowItems.
        for (MultidayTimeoffRow dateRowItem : dateRowItems) {
            // A row without duration options is left out completely, because there is no selected
            // duration to send for it.
            if (dateRowItem.bookingDurationTypes != null) {
                ProposalPatchRequest.Date date = new ProposalPatchRequest.Date();
                // getBookingTypeSelection() is used as an index into the row's duration options,
                // so it must be a valid position in that list or get() throws.
                String selectedDurationUri = (dateRowItem.bookingDurationTypes != null)
                        ? dateRowItem.bookingDurationTypes.get(dateRowItem.getBookingTypeSelection()).relativeDurationUri
                        : null;

                // The two URIs compared here mean the day is sent as an explicit number of hours.
                // Any other selected URI, null included, is sent as the relative duration itself.
                // Exactly one of specificDuration and relativeDurationUri is set per entry.
                if ("urn:ixnerex:time-off-relative-duration:none".equals(selectedDurationUri)
                            || "urn:ixnerex:time-off-relative-duration:partial-day".equals(selectedDurationUri)) {
                    // Concatenating with the empty string sends bookingHours in its Java string
                    // form.
                    date.specificDuration = "" + dateRowItem.bookingHours;
                } else {
                    date.relativeDurationUri = selectedDurationUri;
                }

                date.date = new Date1();
                date.date.day = dateRowItem.date.day;
                // The row's month is shifted up by one before sending, so a row month of 0 goes
                // out as 1 and 11 goes out as 12; day and year are copied unchanged.
                date.date.month = dateRowItem.date.month + 1;
                date.date.year = dateRowItem.date.year;

                // Start and end times are optional. Each is copied field by field into a new Time1
                // only when the row has it, otherwise timeStarted or timeEnded stays unset.
                if (dateRowItem.startingAtTime != null) {
                    date.timeStarted = new Time1();
                    date.timeStarted.hour = dateRowItem.startingAtTime.hour;
                    date.timeStarted.minute = dateRowItem.startingAtTime.minute;
                    date.timeStarted.second = dateRowItem.startingAtTime.second;
                }

                if (dateRowItem.returningAtTime != null) {
                    date.timeEnded = new Time1();
                    date.timeEnded.hour = dateRowItem.returningAtTime.hour;
                    date.timeEnded.minute = dateRowItem.returningAtTime.minute;
                    date.timeEnded.second = dateRowItem.returningAtTime.second;
                }

                // An entry is added only after all of its fields are filled, so each listed date
                // is complete.
                request.dates.add(date);
            }
        }

        return request;
    }

    /**
     * Follows the same row rules as buildProposalPatchRequest: skip rows without options, hours
     * versus relative duration, month shifted by one, optional times. Its dates list holds
     * ProposalPatchRequest.Date entries. buildBookingCreateOrApplyRequest assigns its result to a
     * ProposalPatchRequest variable, so ProposalPost2Request must be a subtype of it.
     */
    public static ProposalPost2Request buildProposalPost2Request(List<MultidayTimeoffRow> dateRowItems, TimeoffDetails timeoffDetails, String comments) {
        ProposalPost2Request request = new ProposalPost2Request();
        request.comments = comments;
        request.timeOffTypeUri = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getUri();
        request.dates = new ArrayList<ProposalPatchRequest.Date>();

        for (MultidayTimeoffRow dateRowItem : dateRowItems) {
            if (dateRowItem.bookingDurationTypes != null) {
                ProposalPatchRequest.Date date = new ProposalPatchRequest.Date();
                String selectedDurationUri = (dateRowItem.bookingDurationTypes != null)
                        ? dateRowItem.bookingDurationTypes.get(dateRowItem.getBookingTypeSelection()).relativeDurationUri
                        : null;

                if ("urn:ixnerex:time-off-relative-duration:none".equals(selectedDurationUri)
                        || "urn:ixnerex:time-off-relative-duration:partial-day".equals(selectedDurationUri)) {
                    date.specificDuration = "" + dateRowItem.bookingHours;
                } else {
                    date.relativeDurationUri = selectedDurationUri;
                }

                date.date = new Date1();
                date.date.day = dateRowItem.date.day;
                date.date.month = dateRowItem.date.month + 1;
                date.date.year = dateRowItem.date.year;

                if (dateRowItem.startingAtTime != null) {
                    date.timeStarted = new Time1();
                    date.timeStarted.hour = dateRowItem.startingAtTime.hour;
                    date.timeStarted.minute = dateRowItem.startingAtTime.minute;
                    date.timeStarted.second = dateRowItem.startingAtTime.second;
                }

                if (dateRowItem.returningAtTime != null) {
                    date.timeEnded = new Time1();
                    date.timeEnded.hour = dateRowItem.returningAtTime.hour;
                    date.timeEnded.minute = dateRowItem.returningAtTime.minute;
                    date.timeEnded.second = dateRowItem.returningAtTime.second;
                }

                request.dates.add(date);
            }
        }

        return request;
    }

    /**
     * Assembles one submit request with three parts: a proposal patch for the days, a fields patch
     * for custom and extension fields, and a submit block. The submit block repeats the dates as a
     * start and end plus per-day explicit entries, with owner, type and custom field values.
     * dateRowItems feeds the per-day parts, orderedDateRowItems supplies the start and end rows,
     * and launchDarklyConfigUtil gates the JSON date extension fields.
     */
    public static MultidayTimeoffSubmitRequest buildMultidaySubmitRequest(List<MultidayTimeoffRow> dateRowItems, ArrayList<MultidayTimeoffRow> orderedDateRowItems, TimeoffDetails timeoffDetails, String comments, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        MultidayTimeoffRow fromItem = orderedDateRowItems.get(2);
        MultidayTimeoffRow toItem = (MultidayTimeoffRow) com.google.common.base.StringListHelpers.fromEnd(5, orderedDateRowItems);
        MultidayTimeoffSubmitRequest request = new MultidayTimeoffSubmitRequest();
        // The draft URI and the time-off URI both come from the details. The time-off URI is read
        // again below to decide whether a target is sent.
        request.timeoffDraftUri = timeoffDetails.multidayTimeoffDetails.timeoffDraftUri;
        request.timeoffUri = timeoffDetails.getUri();
        // The patch is given the details' own comments. The comments argument of this method
        // reaches only the submit block's top-level comments.
        request.proposalPatchRequest = buildProposalPatchRequest(dateRowItems, timeoffDetails, timeoffDetails.getComments());
        // The fields patch is always attached. Its custom and extension lists stay unset when the
        // details carry no such arrays.
        FieldsPatchRequest fieldsPatchRequest = new FieldsPatchRequest();

        if(timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray != null) {
            fieldsPatchRequest.customFieldValues = new ArrayList<FieldsPatchRequest.CustomFields>();
            // One CustomFields entry is built for every custom field, in array order, whatever its
            // type.
            for (int i = 0; i < timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.size(); i++) {
                FieldsPatchRequest.CustomFields customFields = new FieldsPatchRequest.CustomFields();
                CustomTimeoffFieldResponse customFieldValue = timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(i);
                customFields.customField = new Definition();
                customFields.customField.uri = customFieldValue.getField().getUri();
                customFields.customFieldType = new Definition();
                // The field type URI picks which single value slot is filled: drop-down option,
                // text, number or date.
                customFields.customFieldType.uri = customFieldValue.getCustomFieldType().getUri();

                if ("urn:ixnerex:custom-field-type:drop-down".equals(customFields.customFieldType.uri)) {
                    customFields.dropDownOption = new Definition();
                    // The drop-down option URI is wrapped in a Definition even when
                    // getDropDownOption() returns null, so the entry then carries a Definition
                    // with a null uri.
                    customFields.dropDownOption.uri = customFieldValue.getDropDownOption();
                } else if ("urn:ixnerex:custom-field-type:text".equals(customFields.customFieldType.uri)) {
                    customFields.text = customFieldValue.getText();
                } else if ("urn:ixnerex:custom-field-type:numeric".equals(customFields.customFieldType.uri)) {
                    // getNumber() must be non-null for a numeric field, because doubleValue() is
                    // called on it directly.
                    customFields.number = BigDecimal.valueOf(customFieldValue.getNumber().doubleValue());
                } else if ("urn:ixnerex:custom-field-type:date".equals(customFields.customFieldType.uri) && customFieldValue.getDate() != null && customFieldValue.getDate().getDay() != 0) {
                    customFields.date = new Date1();
                    customFields.date.day = customFieldValue.getDate().getDay();
                    customFields.date.month = customFieldValue.getDate().getMonth();
                    customFields.date.year = customFieldValue.getDate().getYear();
                }

                // Fields whose type matches no branch, or dates that failed the check, are still
                // added, carrying only their field and type definitions.
                fieldsPatchRequest.customFieldValues.add(customFields);
            }
        }
        
        // Extension fields go through two passes. The first chain fills the value by definition
        // type; the second block below adds tag fields that have no tag and settles file fields
        // whose file is absent or named. A field that neither pass adds is not sent at all.
        if(timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.extensionFieldValues != null) {
            fieldsPatchRequest.extensionFieldValues = new ArrayList<FieldsPatchRequest.ExtensionFields>();
            for( int j= 0; j<timeoffDetails.multidayTimeoffDetails.extensionFieldValues.size();j++) {
                ObjectExtensionFieldValueDetails1 objectExtensionFieldValuesArray = timeoffDetails.multidayTimeoffDetails.extensionFieldValues.get(j);
                FieldsPatchRequest.ExtensionFields extensionFields = new FieldsPatchRequest.ExtensionFields();
                extensionFields.definition = new  Definition();
                extensionFields.definition.uri = objectExtensionFieldValuesArray.definition.uri;
                
                if("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // Text fields are always listed, even with a null textValue.
                    extensionFields.textValue = objectExtensionFieldValuesArray.textValue;
                    fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                }
                else if("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // A missing numeric value leaves numericValue unset, but the field is still
                    // listed, so it goes out without a value.
                    if(objectExtensionFieldValuesArray.numericValue !=null){
                        extensionFields.numericValue = new BigDecimal(objectExtensionFieldValuesArray.numericValue);
                    }
                    fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                }
                else if("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // Only a field with a tag object is listed here; the tag URI is copied only
                    // when present. A tag field with no tag object is listed by the block below.
                    if(objectExtensionFieldValuesArray.tag!=null){
                        if(objectExtensionFieldValuesArray.tag.uri!=null){
                            extensionFields.tag = new Definition();
                            extensionFields.tag.uri = objectExtensionFieldValuesArray.tag.uri;
                        }
                        fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                    }
                }
                else if("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri)) {
                    // A file field with no enabled sources is skipped by this loop. With several
                    // sources, each matching source reworks the same extensionFields object.
                    if(objectExtensionFieldValuesArray.definition.enabledSourceUris!=null && objectExtensionFieldValuesArray.definition.enabledSourceUris.size()>0) {
                        for (int k = 0; k < objectExtensionFieldValuesArray.definition.enabledSourceUris.size(); k++) {
                            if ("urn:ixnerex:object-extension-file-definition-source:link".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                if (objectExtensionFieldValuesArray.fileValue != null) {
                                    if (!TextUtils.isEmpty(objectExtensionFieldValuesArray.fileValue.identityUri)) {
                                        extensionFields.fileValue = new ObjectExtensionFileValues();
                                        extensionFields.fileValue.identityUri = objectExtensionFieldValuesArray.fileValue.identityUri;
                                        // Removing before adding stops repeated matches from
                                        // listing the same object twice, and it moves the entry to
                                        // the end of the list.
                                        fieldsPatchRequest.extensionFieldValues.remove(extensionFields);
                                        fieldsPatchRequest.extensionFieldValues.add(extensionFields);

                                    }

                                }

                            } else if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                if (objectExtensionFieldValuesArray.fileValue != null) {
                                    if (objectExtensionFieldValuesArray.fileValue.keyValues != null) {
                                        for (KeyValues keyValues : objectExtensionFieldValuesArray.fileValue.keyValues) {
                                            // A deleted marker among the file's key values sends
                                            // the field with a null file value. Each marker found
                                            // repeats the remove-and-add, which still leaves one
                                            // entry.
                                            if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValues.keyUri)) {
                                                extensionFields.fileValue = null;
                                                fieldsPatchRequest.extensionFieldValues.remove(extensionFields);
                                                fieldsPatchRequest.extensionFieldValues.add(extensionFields);

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                else if(launchDarklyConfigUtil.isJsonDateFieldEnabled() && "urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri) )
                {
                    // This branch is reached only when the config util's isJsonDateFieldEnabled()
                    // is true and the type is the JSON type. Only the date subtype is listed, with
                    // the date object passed through as is; other JSON subtypes are dropped.
                    if("urn:ixnerex:json-oef-value-subtype:date".equals(objectExtensionFieldValuesArray.definition.jsonValueType)){
                        extensionFields.date = objectExtensionFieldValuesArray.date;
                        fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                    }
                }
                // A tag field without a tag is still sent
                if("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri) && objectExtensionFieldValuesArray.tag==null )
                {
                    // Combined with the tag branch above, every tag-type field is listed exactly
                    // once. With a tag object it is added above; without one it is added here and
                    // nowhere else.
                    fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                }

                // Clear a deleted file.
                else if("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri)) {
                // This pass runs after the first chain. For a link source whose file value has
                // more than one key value including a file-name key, it nulls fileValue even if
                // the first pass had set an identityUri.
                if(objectExtensionFieldValuesArray.definition.enabledSourceUris!=null && objectExtensionFieldValuesArray.definition.enabledSourceUris.size()>0) {
                    for (int k = 0; k < objectExtensionFieldValuesArray.definition.enabledSourceUris.size(); k++) {
                        // When the file value is missing, each enabled source repeats the same
                        // clearing. The field ends up listed once with a null file value, but only
                        // if it has at least one enabled source.
                        if(objectExtensionFieldValuesArray.fileValue==null){
                            extensionFields.fileValue = null;
                            fieldsPatchRequest.extensionFieldValues.remove(extensionFields);
                            fieldsPatchRequest.extensionFieldValues.add(extensionFields);
                        } else {
                            if ("urn:ixnerex:object-extension-file-definition-source:link".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                // A single key value is not enough: the list must hold more than
                                // one entry, one of which carries the file-name key.
                                if (objectExtensionFieldValuesArray.fileValue.keyValues != null && objectExtensionFieldValuesArray.fileValue.keyValues.size() > 1) {
                                    for (KeyValues keyValues : objectExtensionFieldValuesArray.fileValue.keyValues) {
                                        if ("urn:ixnerex:binary-object-keyvalue-key:file-name".equals(keyValues.keyUri)) {
                                            extensionFields.fileValue = null;
                                            fieldsPatchRequest.extensionFieldValues.remove(extensionFields);
                                            fieldsPatchRequest.extensionFieldValues.add(extensionFields);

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

        // Attached after both passes so that it carries the final lists.
        request.fieldsPatchRequest = fieldsPatchRequest;

        // The submit block's nested objects are created top-down before any field is set, because
        // each assignment below goes through data and multiDayUsingStartEndDate.
        request.submit = new MultidayTimeoffSubmitRequest.Submit();
        request.submit.data = new MultidayTimeoffSubmitRequest.Submit.Data();
        request.submit.data.multiDayUsingStartEndDate = new MultidayTimeoffSubmitRequest.Submit.MultiDayUsingStartEndDate();

        // Start time off
        request.submit.data.multiDayUsingStartEndDate.timeOffStart = new MultidayTimeoffSubmitRequest.Submit.StartEndDate();
        request.submit.data.multiDayUsingStartEndDate.timeOffStart.date = new MinimalDate();
        // The start date uses the same month shift as the per-day entries: a start row in month 0
        // (first month) is sent with month 1.
        request.submit.data.multiDayUsingStartEndDate.timeOffStart.date.day = fromItem.date.day;
        request.submit.data.multiDayUsingStartEndDate.timeOffStart.date.month = fromItem.date.month + 1;
        request.submit.data.multiDayUsingStartEndDate.timeOffStart.date.year = fromItem.date.year;
        // The start carries a relative duration only when the selected option is neither the
        // hours-based none nor the partial-day URI. Otherwise it is sent as a date alone, with no
        // hours, since hours travel only in the per-day entries.
        if (fromItem.bookingDurationTypes != null) {
            String selectedDurationUri = fromItem.bookingDurationTypes.get(fromItem.getBookingTypeSelection()).relativeDurationUri;
            if (!("urn:ixnerex:time-off-relative-duration:none".equals(selectedDurationUri)
                    || "urn:ixnerex:time-off-relative-duration:partial-day".equals(selectedDurationUri))) {
                request.submit.data.multiDayUsingStartEndDate.timeOffStart.relativeDuration = selectedDurationUri;
            }
        }

        // end time off
        request.submit.data.multiDayUsingStartEndDate.timeOffEnd = new MultidayTimeoffSubmitRequest.Submit.StartEndDate();
        request.submit.data.multiDayUsingStartEndDate.timeOffEnd.date = new MinimalDate();
        // The end date is built like the start, from toItem, with the same month shift.
        request.submit.data.multiDayUsingStartEndDate.timeOffEnd.date.day = toItem.date.day;
        request.submit.data.multiDayUsingStartEndDate.timeOffEnd.date.month = toItem.date.month + 1;
        request.submit.data.multiDayUsingStartEndDate.timeOffEnd.date.year = toItem.date.year;
        // Same rule as the start: hours-based selections leave relativeDuration unset on the end.
        if (toItem.bookingDurationTypes != null) {
            String selectedDurationUri = toItem.bookingDurationTypes.get(toItem.getBookingTypeSelection()).relativeDurationUri;
            if (!("urn:ixnerex:time-off-relative-duration:none".equals(selectedDurationUri)
                    || "urn:ixnerex:time-off-relative-duration:partial-day".equals(selectedDurationUri))) {
                request.submit.data.multiDayUsingStartEndDate.timeOffEnd.relativeDuration = selectedDurationUri;
            }
        }

        String uri = timeoffDetails.getUri();
        // TextUtils.isEmpty is true for null and for "", so a target is attached only when the
        // details carry a non-empty time-off URI.
        if (!TextUtils.isEmpty(uri)) {
            request.submit.data.target = new MultidayTimeoffSubmitRequest.Submit.Target();
            request.submit.data.target.uri = uri;
        }

        request.submit.data.owner = new MultidayTimeoffSubmitRequest.Submit.Owner();
        // The details' owner URI is used only when both the owner and its URI are present and
        // non-empty; otherwise the session's cached user URI is sent as the owner.
        request.submit.data.owner.uri = (timeoffDetails.getOwner() != null && !TextUtils.isEmpty(timeoffDetails.getOwner().getUri())) ? timeoffDetails.getOwner().getUri() : SessionManager.getCachedUserUri();
        // This method URI goes with the userExplicitEntries list filled at the end, which carries
        // the per-day choices.
        request.submit.data.entryConfigurationMethodUri = "urn:ixnerex:time-off-entry-configuration-method:populate-daily-entries-using-explicit-user-entries";
        request.submit.data.timeOffType = new MultidayTimeoffSubmitRequest.Submit.TimeoffType();
        // Read directly from multidayTimeoffDetails, so this line needs those details to be
        // non-null.
        request.submit.data.timeOffType.uri = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.getUri();

        // Always created, so the submit block sends an empty list rather than null when there are
        // no custom fields.
        request.submit.data.customFieldValues = new ArrayList<MultidayTimeoffSubmitRequest.Submit.CustomFieldValues>();

        // set the customFields values set by the user
        if( timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray != null ) {
            // Unlike the fields patch, these entries are not split by type. Each one carries group
            // URI, URI and display text, plus whichever values the checks below find present.
            for (int i = 0; i < timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.size(); i++) {
                MultidayTimeoffSubmitRequest.Submit.CustomFieldValues customFieldValue = new MultidayTimeoffSubmitRequest.Submit.CustomFieldValues();
                MultidayTimeoffSubmitRequest.Submit.CustomField customField = new MultidayTimeoffSubmitRequest.Submit.CustomField();
                CustomTimeoffFieldResponse customTimeoffFieldValue = timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(i);
                customField.groupUri = customTimeoffFieldValue.getField().getGroupUri();
                customField.uri = customTimeoffFieldValue.getField().getUri();
                customField.name = customTimeoffFieldValue.getField().getDisplayText();
                customFieldValue.customField = customField;

                // Text is copied only when it is non-empty, so an empty string is never sent as
                // text.
                if( customTimeoffFieldValue.getText() != null && !customTimeoffFieldValue.getText().isEmpty()) {
                    customFieldValue.number = String.valueOf(customTimeoffFieldValue.getNumber());
                    customFieldValue.text = customTimeoffFieldValue.getText();
                }

                // A year of 0 counts as no date, so such a date is not sent; day and month are
                // copied as held, with no month shift.
                if( customTimeoffFieldValue.getDate() !=null && customTimeoffFieldValue.getDate().getYear()!= 0) {
                    MinimalDate minimalDate = new MinimalDate();
                    minimalDate.day = customTimeoffFieldValue.getDate().getDay();
                    minimalDate.month = customTimeoffFieldValue.getDate().getMonth();
                    minimalDate.year = customTimeoffFieldValue.getDate().getYear();
                    customFieldValue.date = minimalDate;
                }

                // Any non-null drop-down option URI is wrapped, whatever the field's type.
                if(customTimeoffFieldValue.getDropDownOption() !=null){
                    MultidayTimeoffSubmitRequest.Submit.DropDownOption dropDownOption = new MultidayTimeoffSubmitRequest.Submit.DropDownOption();
                    dropDownOption.uri = customTimeoffFieldValue.getDropDownOption();
                    customFieldValue.dropDownOption = dropDownOption;
                }
                request.submit.data.customFieldValues.add(customFieldValue);
            }
        }

        // The data-level comments come from the details, while the submit-level comments just
        // below come from the method argument.
        request.submit.data.comments = timeoffDetails.getComments();

        request.submit.data.userExplicitEntries = new ArrayList<MultidayTimeoffSubmitRequest.Submit.UserExplicitEntry>();
        request.submit.comments = comments;
        // A new random id is drawn on every call, so rebuilding the request for a retry yields a
        // different unitOfWorkId.
        request.submit.unitOfWorkId = ServiceUtils.randomUuid();

        // The explicit entries follow the same row rules as the proposal dates, so the two lists
        // have the same length and order for one input.
        for (MultidayTimeoffRow dateRowItem : dateRowItems) {
            if (dateRowItem.bookingDurationTypes != null) {
                MultidayTimeoffSubmitRequest.Submit.UserExplicitEntry date = new MultidayTimeoffSubmitRequest.Submit.UserExplicitEntry();
                date.date = new Date1();
                date.date.day = dateRowItem.date.day;
                date.date.month = dateRowItem.date.month + 1;
                date.date.year = dateRowItem.date.year;
                String selectedDurationUri = (dateRowItem.bookingDurationTypes != null)
                        ? dateRowItem.bookingDurationTypes.get(dateRowItem.getBookingTypeSelection()).relativeDurationUri
                        : null;

                if ("urn:ixnerex:time-off-relative-duration:none".equals(selectedDurationUri)
                        || "urn:ixnerex:time-off-relative-duration:partial-day".equals(selectedDurationUri)) {
                    // As in the proposal dates, none and partial-day selections send hours; every
                    // other selection sends its relative duration URI.
                    date.specificDuration = "" + dateRowItem.bookingHours;
                } else {
                    date.relativeDurationUri = selectedDurationUri;
                }

                if (dateRowItem.startingAtTime != null) {
                    date.timeStarted = new Time1();
                    date.timeStarted.hour = dateRowItem.startingAtTime.hour;
                    date.timeStarted.minute = dateRowItem.startingAtTime.minute;
                    date.timeStarted.second = dateRowItem.startingAtTime.second;
                }

                if (dateRowItem.returningAtTime != null) {
                    date.timeEnded = new Time1();
                    date.timeEnded.hour = dateRowItem.returningAtTime.hour;
                    date.timeEnded.minute = dateRowItem.returningAtTime.minute;
                    date.timeEnded.second = dateRowItem.returningAtTime.second;
                }

                // Rows without duration options were already skipped above, so only rows with
                // options reach this list.
                request.submit.data.userExplicitEntries.add(date);
            }
        }

        return request;
    }

    /**
     * Builds a create-or-modify booking request. Dates and type URI come from
     * buildProposalPost2Request; comments come from the details, and the resubmit comments come
     * from the argument. Custom fields are shaped as in the fields patch. Extension fields are
     * filtered by a restricted-data permission check before they are shaped. resubmitComments also
     * decides where that permission is read from.
     */
    public static TimeOffBookingCreateOrApplyModificationsRequest buildBookingCreateOrApplyRequest(List<MultidayTimeoffRow> dateRowItems, TimeoffDetails details, String extensionFieldValuesModificationUri, String resubmitComments, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {

        TimeOffBookingCreateOrApplyModificationsRequest request = new TimeOffBookingCreateOrApplyModificationsRequest();
        // Comments are passed as null because only the dates and the type URI of this result are
        // used; the comments are set from the details below.
        ProposalPatchRequest proposalPatchRequest = buildProposalPost2Request(dateRowItems, details, null);

        request.setExtensionFieldValuesModificationUri(extensionFieldValuesModificationUri);
        // The dates list is shared with the Post2 result, not rebuilt.
        request.dates = proposalPatchRequest.dates;
        request.setTimeOffTypeUri(proposalPatchRequest.timeOffTypeUri);
        request.setComments(details.getComments());
        request.setResubmitComments(resubmitComments);


        // Stays null when the details have no multi-day data or no custom fields, so
        // setCustomFieldValues then receives null rather than an empty list.
        ArrayList<FieldsPatchRequest.CustomFields> listOfCustomFields = null;

        if (details.multidayTimeoffDetails != null && details.multidayTimeoffDetails.customTimeoffFieldArray != null) {
            listOfCustomFields = new ArrayList<FieldsPatchRequest.CustomFields>();
            // Each custom field gets one entry in array order, with the same type-to-slot rules as
            // in the fields patch of the submit builder.
            for (int i = 0; i < details.multidayTimeoffDetails.customTimeoffFieldArray.size(); i++) {
                FieldsPatchRequest.CustomFields customFields = new FieldsPatchRequest.CustomFields();
                CustomTimeoffFieldResponse customFieldValue = details.multidayTimeoffDetails.customTimeoffFieldArray.get(i);
                customFields.customField = new Definition();
                customFields.customField.uri = customFieldValue.getField().getUri();
                customFields.customFieldType = new Definition();
                customFields.customFieldType.uri = customFieldValue.getCustomFieldType().getUri();

                if ("urn:ixnerex:custom-field-type:drop-down".equals(customFields.customFieldType.uri)) {
                    customFields.dropDownOption = new Definition();
                    customFields.dropDownOption.uri = customFieldValue.getDropDownOption();
                } else if ("urn:ixnerex:custom-field-type:text".equals(customFields.customFieldType.uri)) {
                    customFields.text = customFieldValue.getText();
                } else if ("urn:ixnerex:custom-field-type:numeric".equals(customFields.customFieldType.uri)) {
                    // valueOf keeps the entered decimal (1.1), not the double's binary expansion.
                    customFields.number = BigDecimal.valueOf(customFieldValue.getNumber().doubleValue());
                } else if ("urn:ixnerex:custom-field-type:date".equals(customFields.customFieldType.uri) && customFieldValue.getDate() != null && customFieldValue.getDate().getDay() != 0) {
                    customFields.date = new Date1();
                    // Sent only when the day is non-zero, with the month copied as held.
                    customFields.date.day = customFieldValue.getDate().getDay();
                    customFields.date.month = customFieldValue.getDate().getMonth();
                    customFields.date.year = customFieldValue.getDate().getYear();
                }
                // Added even when no branch filled a value, carrying only the field and type
                // definitions.
                listOfCustomFields.add(customFields);
            }
        }

        request.setCustomFieldValues(listOfCustomFields);

        // Like the custom list, this stays null when there are no extension field values.
        ArrayList<FieldsPatchRequest.ExtensionFields> listOfExtensionFields = null;
        boolean isOwnersPermissionFlag;
        // With no resubmit comments the permission is read from the first row's capabilities, so
        // dateRowItems must then be non-empty or get(0) throws. With resubmit comments it comes
        // from the details' capabilities.
        if (resubmitComments == null)
            isOwnersPermissionFlag = dateRowItems.get(0).capabilities.canEditRestrictedOEFValues;
        else
            isOwnersPermissionFlag = details.getCapabilities().canEditRestrictedOEFValues;
        if (details.multidayTimeoffDetails != null && details.multidayTimeoffDetails.extensionFieldValues != null) {
            listOfExtensionFields = new ArrayList<FieldsPatchRequest.ExtensionFields>();
            for( int j= 0; j < details.multidayTimeoffDetails.extensionFieldValues.size(); j++) {
                ObjectExtensionFieldValueDetails1 objectExtensionFieldValuesArray = details.multidayTimeoffDetails.extensionFieldValues.get(j);
                // A field is dropped only when all four conditions hold: the booking has an owner,
                // the current user is not that owner, the field is in the restricted sensitivity
                // class, and the permission flag is false. For example, another user without
                // permission loses restricted fields; the owner, or a user holding the permission,
                // keeps them.
                if (details.getOwner() != null && !SessionManager.getUserUri().equals(details.getOwner().getUri()) && "urn:ixnerex:data-sensitivity-class:restricted".equals(objectExtensionFieldValuesArray.dataSensitivityClassUri) && !isOwnersPermissionFlag)
                    continue;
                FieldsPatchRequest.ExtensionFields extensionFields = new FieldsPatchRequest.ExtensionFields();
                extensionFields.definition = new  Definition();
                extensionFields.definition.uri = objectExtensionFieldValuesArray.definition.uri;
                // Unlike the submit builder, the definition here also carries the definition type
                // URI.
                extensionFields.definition.definitionTypeUri = objectExtensionFieldValuesArray.definition.definitionTypeUri;

                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // Text fields are listed even when their text value is null.
                    extensionFields.textValue = objectExtensionFieldValuesArray.textValue;
                    listOfExtensionFields.add(extensionFields);
                }
                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // A null numeric value leaves numericValue unset while the field is still
                    // listed.
                    if (objectExtensionFieldValuesArray.numericValue != null)
                        extensionFields.numericValue = new BigDecimal(objectExtensionFieldValuesArray.numericValue);
                    listOfExtensionFields.add(extensionFields);
                }
                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri))
                {
                    // A non-null tag object lists the field here; a null tag object lists it in
                    // the block below, so each tag field appears once.
                    if (objectExtensionFieldValuesArray.tag != null) {
                        if (objectExtensionFieldValuesArray.tag.uri != null) {
                            extensionFields.tag = new Definition();
                            extensionFields.tag.uri = objectExtensionFieldValuesArray.tag.uri;
                        }
                        listOfExtensionFields.add(extensionFields);
                    }
                }
                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri)) {
                    if (objectExtensionFieldValuesArray.definition.enabledSourceUris != null && objectExtensionFieldValuesArray.definition.enabledSourceUris.size() > 0) {
                        for (int k = 0; k < objectExtensionFieldValuesArray.definition.enabledSourceUris.size(); k++) {
                            // A link source with a non-empty identityUri sends just that identity.
                            // Remove-then-add keeps the same object from being listed twice across
                            // sources.
                            if ("urn:ixnerex:object-extension-file-definition-source:link".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                if (objectExtensionFieldValuesArray.fileValue != null) {
                                    if (!TextUtils.isEmpty(objectExtensionFieldValuesArray.fileValue.identityUri)) {
                                        extensionFields.fileValue = new ObjectExtensionFileValues();
                                        extensionFields.fileValue.identityUri = objectExtensionFieldValuesArray.fileValue.identityUri;
                                        listOfExtensionFields.remove(extensionFields);
                                        listOfExtensionFields.add(extensionFields);
                                    }
                                }
                            } else if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                if (objectExtensionFieldValuesArray.fileValue != null) {
                                    if (objectExtensionFieldValuesArray.fileValue.keyValues != null) {
                                        for (KeyValues keyValues : objectExtensionFieldValuesArray.fileValue.keyValues) {
                                            // A deleted key among the key values sends the field
                                            // with a null file value.
                                            if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValues.keyUri)) {
                                                extensionFields.fileValue = null;
                                                listOfExtensionFields.remove(extensionFields);
                                                listOfExtensionFields.add(extensionFields);

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                else if (launchDarklyConfigUtil.isJsonDateFieldEnabled() && "urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri) )
                {
                    // Only reached when the JSON date switch is on. Only the date subtype is
                    // listed; other JSON subtypes are not sent.
                    if ("urn:ixnerex:json-oef-value-subtype:date".equals(objectExtensionFieldValuesArray.definition.jsonValueType)) {
                        extensionFields.date = objectExtensionFieldValuesArray.date;
                        listOfExtensionFields.add(extensionFields);
                    }
                }
                // A tag field without a tag is still sent
                if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri) && objectExtensionFieldValuesArray.tag == null )
                {
                    // This is the only place a tag field with a null tag object gets listed.
                    listOfExtensionFields.add(extensionFields);
                }

                //DELETE file or replace a file.
                else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(objectExtensionFieldValuesArray.definition.definitionTypeUri)) {
                    // The second file pass runs per enabled source. A field with no enabled
                    // sources is never listed by either pass.
                    if (objectExtensionFieldValuesArray.definition.enabledSourceUris != null && objectExtensionFieldValuesArray.definition.enabledSourceUris.size() > 0) {
                        for (int k = 0; k < objectExtensionFieldValuesArray.definition.enabledSourceUris.size(); k++) {
                            // A missing file value sends the field with a null file value, listed
                            // once however many sources it has.
                            if (objectExtensionFieldValuesArray.fileValue == null) {
                                extensionFields.fileValue = null;
                                listOfExtensionFields.remove(extensionFields);
                                listOfExtensionFields.add(extensionFields);
                            } else {
                                if ("urn:ixnerex:object-extension-file-definition-source:link".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                    // A link-source file value with more than one key value, one
                                    // of them a file-name key, is sent with a null file value.
                                    // This overrides an identityUri set in the first pass.
                                    if (objectExtensionFieldValuesArray.fileValue.keyValues != null && objectExtensionFieldValuesArray.fileValue.keyValues.size() > 1) {
                                        for (KeyValues keyValues : objectExtensionFieldValuesArray.fileValue.keyValues) {
                                            if ("urn:ixnerex:binary-object-keyvalue-key:file-name".equals(keyValues.keyUri)) {
                                                extensionFields.fileValue = null;
                                                listOfExtensionFields.remove(extensionFields);
                                                listOfExtensionFields.add(extensionFields);

                                            }
                                        }
                                    }
                                } else if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(objectExtensionFieldValuesArray.definition.enabledSourceUris.get(k))) {
                                    // Send the uploaded file's content
                                    if (objectExtensionFieldValuesArray.fileValue != null && objectExtensionFieldValuesArray.fileValue.data != null) {
                                        // The content is copied into a new file value: base64
                                        // content and MIME type come from the file's data, and the
                                        // key values come from the file value itself. Any
                                        // identityUri set earlier is dropped because fileValue is
                                        // replaced.
                                        extensionFields.fileValue = new ObjectExtensionFileValues();
                                        extensionFields.fileValue.data = new ObjectExtensionFileValues.Data();
                                        extensionFields.fileValue.data.base64Content = objectExtensionFieldValuesArray.fileValue.data.base64Content;
                                        extensionFields.fileValue.data.mimeType = objectExtensionFieldValuesArray.fileValue.data.mimeType;
                                        extensionFields.fileValue.data.keyValues = objectExtensionFieldValuesArray.fileValue.keyValues;
                                        listOfExtensionFields.remove(extensionFields);
                                        listOfExtensionFields.add(extensionFields);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Passed as built: null when the details lack extension values, otherwise the filtered
        // list in field order, with re-added file entries moved to the end.
        request.setExtensionFieldValues(listOfExtensionFields);
        return request;
    }
}
