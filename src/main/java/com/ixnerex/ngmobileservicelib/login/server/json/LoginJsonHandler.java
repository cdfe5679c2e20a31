/*
 * Converts login-related requests and responses between JSON text and data objects. The request
 * builders put values into HashMaps and write them with the shared ObjectMapper. The simple
 * parsers reject null or empty input and then hand the text to JsonMapperHelper.
 * parseHomeSummaryDetails reads the same body twice: once into the typed HomeSummaryDetails, and
 * once as generic maps. From the maps it rebuilds the base currency and five groups of custom
 * fields. Each field is sorted by its type uri into text, drop-down, numeric or date lists, using
 * the static populate and filter helpers. Jackson failures reach the caller as
 * StackOnlyServiceException with the fixed message "JSON Error".
 */
package com.ixnerex.ngmobileservicelib.login.server.json;

import app.events.StackOnlyServiceException;
import app.network.SessionManager;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.login.data.tos.DateUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.DropDownUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.ExpenseEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.NumericUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.RecordUserAccessRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantEndpointDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.TenantUserIntegrationDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.TextUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked as a singleton with an injectable constructor, so the injector hands every caller the
 * same instance, and therefore the same mapper, factory and helper. The fields are public and can
 * be reassigned, so any change made through them is seen by every user of this handler.
 */
@Singleton
public class LoginJsonHandler {

    /**
     * Shared by the request builders, parseHomeSummaryDetails, parseClientServerData and
     * parseErrorMessage. It is configured once, in the constructor, before any of them can run.
     */
    public ObjectMapper objectMapper = null;
    /**
     * Used only by parseErrorMessage, which needs a streaming JsonParser to pass to readTree.
     */
    public JsonFactory jsonFactory = null;
    /**
     * Used by the parse and serialize methods that do no hand mapping of their own: login get,
     * password strength, record user access, send OTP and the tenant methods.
     */
    public JsonMapperHelper jsonMapperHelper=null;

    @Inject
    public LoginJsonHandler() {

        // The mapper keeps Jackson's default serialization settings. Because of this, a null value
        // in any map built below is written out as JSON null and is not left out.
        objectMapper = new ObjectMapper();
        // Turning this off means a response with keys that the target class does not map still
        // binds, instead of throwing JsonMappingException. For example, the typed read of the home
        // summary succeeds even though its custom-field arrays are also handled by hand from the
        // generic map.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        jsonFactory = new JsonFactory();
        jsonMapperHelper=new JsonMapperHelper();
    }

    // ////////////Login Api///////////

    public String buildLoginJson(final Login login) throws StackOnlyServiceException {

        // Builds a flat object with three string members from the Login getters. For a company
        // "c1", user "u1" and target "t1" the result is
        // {"companyKey":"c1","loginName":"u1","targetUrl":"t1"}. The members may come out in any
        // order because a HashMap holds them. A getter that returns null produces a JSON null for
        // that key.
        try {
            final Map<String, String> jsonMap = new HashMap<String, String>();

            jsonMap.put("companyKey", login.getCompany());
            jsonMap.put("loginName", login.getUserName());
            jsonMap.put("targetUrl", login.getLoginTargetString());

            final String loginString = objectMapper.writeValueAsString(jsonMap);

            return loginString;

        } catch (final JsonProcessingException e) {
            // Only the Jackson exception's stack trace is passed on. Its own message is replaced
            // by the fixed text "JSON Error", so callers cannot tell one Jackson failure from
            // another by message.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    // ///////////Home Summary
    // Details////////////////

    @SuppressWarnings("unchecked")
    public HomeSummaryDetails parseHomeSummaryDetails(final String responseBody) throws StackOnlyServiceException {
        // The local variable refers to the same shared mapper as the field; it only shortens the
        // references below.
        final ObjectMapper objectMapper = this.objectMapper;
        try {
            // The first of two reads of responseBody. It supplies getD(), which the setters below
            // fill, and the capability uri lists used for filtering. Every section set below
            // overwrites what this typed binding put there. A section that is skipped keeps its
            // value from this binding.
            final HomeSummaryDetails homeSummary = objectMapper.readValue(responseBody, HomeSummaryDetails.class);
            // Created before the check so it is ready if the key is present; it is attached to the
            // summary only when the response has a baseCurrency object.
            final HomeSummaryDetails.BaseCurrency baseCurrency = new HomeSummaryDetails.BaseCurrency();

            // These holders are created for every call but attached only when their section is
            // present and non-empty. The single row holder at 96 is shared by the left and right
            // row arrays.
            final ExpenseEntryCustomFieldsData expenseEntryCustomFieldsData = new ExpenseEntryCustomFieldsData();
            final TimeOffCustomFieldsData timeOffCustomFieldsData = new TimeOffCustomFieldsData();
            final TimeSheetCustomFieldsData timeSheetCustomFieldsData = new TimeSheetCustomFieldsData();
            final TimeSheetEntryCustomFieldsData timesheetEntryCellCustomFieldsData = new TimeSheetEntryCustomFieldsData();
            final TimeSheetEntryCustomFieldsData timesheetEntryRowCustomFieldsData = new TimeSheetEntryCustomFieldsData();

            // The second read of the same body, this time as untyped maps. Jackson builds JSON
            // objects as LinkedHashMap and arrays as ArrayList here, which is why the casts to Map
            // and to ArrayList below succeed.
            final Map<String, Object> homeSummaryObject = objectMapper.readValue(responseBody,
                new TypeReference<Map<String, Object>>() {
                });
            // The body must have an object under "d". Without it this value is null and the
            // containsKey call below throws NullPointerException. That exception is not one of the
            // caught types, so it is not turned into StackOnlyServiceException.
            final Map<String, Object> joomSummaryDetails = (Map<String, Object>) homeSummaryObject
                .get("d");

            // When baseCurrency is present, both "symbol" and "uri" must be present and non-null,
            // because toString is called on each of them directly.
            if (joomSummaryDetails.containsKey("baseCurrency")) {
                final Map<String, Object> baseCurrencyApiResponse = (Map<String, Object>) joomSummaryDetails
                    .get("baseCurrency");
                // toString keeps the value's text, so a symbol sent as a string is stored exactly
                // as it was sent.
                baseCurrency.setSymbol(baseCurrencyApiResponse.get("symbol").toString());
                baseCurrency.setUri(baseCurrencyApiResponse.get("uri").toString());
                homeSummary.getD().setBaseCurrency(baseCurrency);
            }

            // Read before any section is checked, so userSummary, timesheetCapabilities and
            // currentCapabilities must all be non-null even when no custom fields are sent. Only
            // the lists themselves may be null. This list comes from the timesheet capabilities'
            // enabled entry custom field uris, and it is what filters the left row fields further
            // down.
            final ArrayList<String> expenseEntryEnabledUriArray = homeSummary.getD().getUserSummary()
                .getTimesheetCapabilities().getCurrentCapabilities().enabledEntryCustomFieldUris;
            final ArrayList<String> tsEnabledUriArray = homeSummary.getD().getUserSummary().getTimesheetCapabilities()
                .getCurrentCapabilities().enabledCustomFieldUris;
            // Filters the time-off fields further down. If it is null, each filter helper returns
            // an empty list, so every time-off field is dropped.
            final ArrayList<String> timeoffEnabledUriarray = homeSummary.getD().getUserSummary().getTimeoffCapabilities()
                .getCurrentCapabilities().getEnabledCustomFieldUris();

            // expense entry custom fields//
            if (joomSummaryDetails.containsKey("expenseEntryCustomFields")) {
                // Each element is one field's map. Its "type" object decides which populate helper
                // reads it. Expense entry fields are kept on the visible and enabled check alone;
                // no uri filter is applied.
                final ArrayList<Map<String, Object>> expenseCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                    .get("expenseEntryCustomFields");

                // The count is read once. The list is not changed inside the loop, so the bound
                // stays valid.
                final int expenseCustonFieldCount = expenseCustomField.size();
                final ArrayList<TextUdfData> expenseEntryTextUdfDataArray = new ArrayList<TextUdfData>();
                final ArrayList<DropDownUdfData> expenseEntryDropDownUdfDataArray = new ArrayList<DropDownUdfData>();
                final ArrayList<NumericUdfData> expenseEntryNumericUdfDataArray = new ArrayList<NumericUdfData>();
                final ArrayList<DateUdfData> expenseEntryDateUdfDataArray = new ArrayList<DateUdfData>();

                // An empty array skips the setter at 173, so the summary keeps its expense entry
                // section from the typed binding instead of getting four empty lists.
                if (expenseCustonFieldCount != 0) {
                    for (int k = 0; k < expenseCustonFieldCount; k++) {
                        final Map<String, Object> expenseUdfMapper = expenseCustomField.get(k);
                        final Map<String, Object> typeObj = (Map<String, Object>) expenseUdfMapper
                            .get("type");
                        // The type uri picks exactly one of four branches. A uri that matches none
                        // of them skips the field without any error. A field with no "type" or no
                        // type "uri" throws NullPointerException here.
                        final String uriValue = (typeObj.get("uri")).toString();

                        // A field is populated first and then kept only if it is both visible and
                        // enabled. For example, isVisible true with isEnabled false drops the
                        // field.
                        if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                            final TextUdfData expenseTextUdf = new TextUdfData();
                            populateTextUdf(expenseTextUdf, expenseUdfMapper);
                            if (expenseTextUdf.isVisible() && expenseTextUdf.isEnabled()) {
                                expenseEntryTextUdfDataArray.add(expenseTextUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                            // The drop-down branch, kept on the same two flags. Its default value,
                            // if sent, is read inside populateDropDownUdf.
                            final DropDownUdfData expenseDropDownUdf = new DropDownUdfData();
                            populateDropDownUdf(expenseDropDownUdf, expenseUdfMapper);
                            if (expenseDropDownUdf.isVisible() && expenseDropDownUdf.isEnabled()) {
                                expenseEntryDropDownUdfDataArray.add(expenseDropDownUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                            // In the numeric branch, populateNumericUdf needs a
                            // numericConfiguration object on the field, or it throws
                            // NullPointerException.
                            final NumericUdfData expenseNumericUdf = new NumericUdfData();
                            populateNumericUdf(expenseNumericUdf, expenseUdfMapper);
                            if (expenseNumericUdf.isVisible() && expenseNumericUdf.isEnabled()) {
                                expenseEntryNumericUdfDataArray.add(expenseNumericUdf);
                            }
                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                            // In the date branch, populateDateUdf needs dateConfiguration.defaults
                            // to be present, so a date field without it ends the whole parse.
                            final DateUdfData expenseDateUdf = new DateUdfData();
                            populateDateUdf(expenseDateUdf, expenseUdfMapper);
                            if (expenseDateUdf.isVisible() && expenseDateUdf.isEnabled()) {
                                expenseEntryDateUdfDataArray.add(expenseDateUdf);

                            }

                        }
                    }

                    // All four lists are set even when some of them are empty. For example, two
                    // text fields and nothing else give a two-item text list and three empty
                    // lists.
                    expenseEntryCustomFieldsData.setTextUdfDataArray(expenseEntryTextUdfDataArray);
                    expenseEntryCustomFieldsData.setDropDownUdfDataArray(expenseEntryDropDownUdfDataArray);
                    expenseEntryCustomFieldsData.setNumericUdfDataArray(expenseEntryNumericUdfDataArray);
                    expenseEntryCustomFieldsData.setDateUdfDataArray(expenseEntryDateUdfDataArray);

                    homeSummary.getD().setExpenseEntryCustomFieldsData(expenseEntryCustomFieldsData);
                }

            }
            // timeoff custom fields//
            if (joomSummaryDetails.containsKey("timeOffCustomFields")) {

                // The same dispatch as for expense entry fields. In addition, after the visible
                // and enabled check, every list is passed through the filter helpers against the
                // time-off enabled uris.
                final ArrayList<Map<String, Object>> timeoffCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                    .get("timeOffCustomFields");
                // The count gates both the loop and the setters, as in the expense section.
                final int timeoffCustomFieldCount = timeoffCustomField.size();

                final ArrayList<TextUdfData> timeOffTextUdfDataArray = new ArrayList<TextUdfData>();
                final ArrayList<DropDownUdfData> timeOffDropDownUdfDataArray = new ArrayList<DropDownUdfData>();
                final ArrayList<NumericUdfData> timeOffNumericUdfDataArray = new ArrayList<NumericUdfData>();
                final ArrayList<DateUdfData> timeOffDateUdfDataArray = new ArrayList<DateUdfData>();

                // An empty time-off array leaves the typed binding's time-off section in place.
                if (timeoffCustomFieldCount != 0) {

                    for (int k = 0; k < timeoffCustomFieldCount; k++) {
                        final Map<String, Object> timeoffUdfMapper = timeoffCustomField.get(k);
                        final Map<String, Object> typeObj = (Map<String, Object>) timeoffUdfMapper
                            .get("type");
                        final String uriValue = (typeObj.get("uri")).toString();

                        // Text, drop-down, numeric and date fields are checked in that order. Each
                        // uri string is exact, so a change in case or spacing sends the field to
                        // no branch.
                        if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                            final TextUdfData timeoffTextUdf = new TextUdfData();
                            populateTextUdf(timeoffTextUdf, timeoffUdfMapper);
                            if (timeoffTextUdf.isVisible() && timeoffTextUdf.isEnabled()) {
                                timeOffTextUdfDataArray.add(timeoffTextUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                            final DropDownUdfData timeoffDropdownUdf = new DropDownUdfData();
                            populateDropDownUdf(timeoffDropdownUdf, timeoffUdfMapper);
                            if (timeoffDropdownUdf.isVisible() && timeoffDropdownUdf.isEnabled()) {
                                timeOffDropDownUdfDataArray.add(timeoffDropdownUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                            final NumericUdfData timeoffNumericUdf = new NumericUdfData();
                            populateNumericUdf(timeoffNumericUdf, timeoffUdfMapper);
                            if (timeoffNumericUdf.isVisible() && timeoffNumericUdf.isEnabled()) {
                                timeOffNumericUdfDataArray.add(timeoffNumericUdf);
                            }
                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                            final DateUdfData timeoffDateUdf = new DateUdfData();
                            populateDateUdf(timeoffDateUdf, timeoffUdfMapper);
                            if (timeoffDateUdf.isVisible() && timeoffDateUdf.isEnabled()) {
                                timeOffDateUdfDataArray.add(timeoffDateUdf);

                            }

                        }
                    }

                    // Each filter returns a new list that follows the order of the input list, not
                    // the order of the enabled uris. For example, text fields [A, B, C] with
                    // enabled uris [C, A] give [A, C].
                    final ArrayList<TextUdfData> finalFilteredTimeOffTextUdfdData = filterTextUdfs(
                        timeOffTextUdfDataArray, timeoffEnabledUriarray);
                    final ArrayList<NumericUdfData> finalFilteredTimeOffNumericUdfDdata = filterNumericUdfs(
                        timeOffNumericUdfDataArray, timeoffEnabledUriarray);
                    final ArrayList<DateUdfData> finalFilteredTimeOffDateDdata = filterDateUdfs(timeOffDateUdfDataArray,
                        timeoffEnabledUriarray);
                    final ArrayList<DropDownUdfData> finalFilteredTimeOffDropdowndata = filterDropDownUdfs(
                        timeOffDropDownUdfDataArray, timeoffEnabledUriarray);

                    // The filtered lists are set here, not the raw lists built in the loop. A
                    // time-off field must therefore pass visible, enabled and the uri filter to
                    // appear.
                    timeOffCustomFieldsData.setTextUdfDataArray(finalFilteredTimeOffTextUdfdData);
                    timeOffCustomFieldsData.setDropDownUdfDataArray(finalFilteredTimeOffDropdowndata);
                    timeOffCustomFieldsData.setNumericUdfDataArray(finalFilteredTimeOffNumericUdfDdata);
                    timeOffCustomFieldsData.setDateUdfDataArray(finalFilteredTimeOffDateDdata);

                    // Attached only when the time-off array had at least one element, even if
                    // every field was then filtered out.
                    homeSummary.getD().setTimeOffCustomFieldsData(timeOffCustomFieldsData);

                }
            }

            // timesheet custom fields//
            if (joomSummaryDetails.containsKey("timesheetCustomFields")) {

                // Timesheet-level fields use the same dispatch as the expense entry ones, with no
                // uri filter. The tsEnabledUriArray read at 114 is not applied to them.
                final ArrayList<Map<String, Object>> tsCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                    .get("timesheetCustomFields");
                final int tsCustomCount = tsCustomField.size();

                final ArrayList<TextUdfData> tsTextUdfDataArray = new ArrayList<TextUdfData>();
                final ArrayList<DropDownUdfData> tsDropDownUdfDataArray = new ArrayList<DropDownUdfData>();
                final ArrayList<NumericUdfData> tsNumericUdfDataArray = new ArrayList<NumericUdfData>();
                final ArrayList<DateUdfData> tsDateUdfDataArray = new ArrayList<DateUdfData>();

                // An empty array leaves the typed binding's timesheet section in place.
                if (tsCustomCount != 0) {

                    for (int k = 0; k < tsCustomCount; k++) {
                        final Map<String, Object> timesheetUdfMapper = tsCustomField.get(k);
                        final Map<String, Object> typeObj = (Map<String, Object>) timesheetUdfMapper
                            .get("type");
                        final String uriValue = (typeObj.get("uri")).toString();

                        if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                            final TextUdfData timsheetTextUdf = new TextUdfData();
                            populateTextUdf(timsheetTextUdf, timesheetUdfMapper);
                            if (timsheetTextUdf.isVisible() && timsheetTextUdf.isEnabled()) {
                                tsTextUdfDataArray.add(timsheetTextUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                            final DropDownUdfData tsDropDownUdf = new DropDownUdfData();
                            populateDropDownUdf(tsDropDownUdf, timesheetUdfMapper);
                            if (tsDropDownUdf.isVisible() && tsDropDownUdf.isEnabled()) {
                                tsDropDownUdfDataArray.add(tsDropDownUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                            final NumericUdfData tsNumericUdf = new NumericUdfData();
                            populateNumericUdf(tsNumericUdf, timesheetUdfMapper);
                            if (tsNumericUdf.isVisible() && tsNumericUdf.isEnabled()) {
                                tsNumericUdfDataArray.add(tsNumericUdf);
                            }
                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                            final DateUdfData tsDateUdf = new DateUdfData();
                            populateDateUdf(tsDateUdf, timesheetUdfMapper);
                            if (tsDateUdf.isVisible() && tsDateUdf.isEnabled()) {
                                tsDateUdfDataArray.add(tsDateUdf);

                            }

                        }
                    }

                    // The raw visible and enabled lists are stored directly.
                    timeSheetCustomFieldsData.setTextUdfDataArray(tsTextUdfDataArray);
                    timeSheetCustomFieldsData.setDropDownUdfDataArray(tsDropDownUdfDataArray);
                    timeSheetCustomFieldsData.setNumericUdfDataArray(tsNumericUdfDataArray);
                    timeSheetCustomFieldsData.setDateUdfDataArray(tsDateUdfDataArray);
                    // The timesheet-level section is set here. The entry cell section goes through
                    // a different setter at 359.
                    homeSummary.getD().setTimeSheetCustomFieldsData(timeSheetCustomFieldsData);
                }
            }

            // timesheet entry cell custom fields/////
            if (joomSummaryDetails.containsKey("timesheetEntryCellCustomFields")) {

                // Handled the same way as the timesheet fields: the visible and enabled check
                // only, with no uri filter.
                final ArrayList<Map<String, Object>> tsEntryCellCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                    .get("timesheetEntryCellCustomFields");
                final int tsEntryCellCount = tsEntryCellCustomField.size();
                final ArrayList<TextUdfData> tsEntryCellTextUdfDataArray = new ArrayList<TextUdfData>();
                final ArrayList<DropDownUdfData> tsEntryCellDropDownUdfDataArray = new ArrayList<DropDownUdfData>();
                final ArrayList<NumericUdfData> tsEntryCellNumericUdfDataArray = new ArrayList<NumericUdfData>();
                final ArrayList<DateUdfData> tsEntryCellDateUdfDataArray = new ArrayList<DateUdfData>();

                // An empty array skips the setter at 359.
                if (tsEntryCellCount != 0) {
                    for (int k = 0; k < tsEntryCellCount; k++) {
                        final Map<String, Object> tsEntryCellUdfMapper = tsEntryCellCustomField.get(k);
                        final Map<String, Object> typeObj = (Map<String, Object>) tsEntryCellUdfMapper
                            .get("type");
                        final String uriValue = (typeObj.get("uri")).toString();

                        if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                            final TextUdfData tsEntryCellTextUdf = new TextUdfData();
                            populateTextUdf(tsEntryCellTextUdf, tsEntryCellUdfMapper);
                            if (tsEntryCellTextUdf.isVisible() && tsEntryCellTextUdf.isEnabled()) {
                                tsEntryCellTextUdfDataArray.add(tsEntryCellTextUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                            final DropDownUdfData tsEntryCellDropDownUdf = new DropDownUdfData();
                            populateDropDownUdf(tsEntryCellDropDownUdf, tsEntryCellUdfMapper);
                            if (tsEntryCellDropDownUdf.isVisible() && tsEntryCellDropDownUdf.isEnabled()) {
                                tsEntryCellDropDownUdfDataArray.add(tsEntryCellDropDownUdf);
                            }

                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                            final NumericUdfData tsEntryCellNumericUdf = new NumericUdfData();
                            populateNumericUdf(tsEntryCellNumericUdf, tsEntryCellUdfMapper);
                            if (tsEntryCellNumericUdf.isVisible() && tsEntryCellNumericUdf.isEnabled()) {
                                tsEntryCellNumericUdfDataArray.add(tsEntryCellNumericUdf);
                            }
                        } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                            final DateUdfData tsEntryCellDateUdf = new DateUdfData();
                            populateDateUdf(tsEntryCellDateUdf, tsEntryCellUdfMapper);
                            if (tsEntryCellDateUdf.isVisible() && tsEntryCellDateUdf.isEnabled()) {
                                tsEntryCellDateUdfDataArray.add(tsEntryCellDateUdf);

                            }

                        }
                    }

                    // These lists hold only cell-level fields. The row fields go into a separate
                    // holder further down.
                    timesheetEntryCellCustomFieldsData.setTextUdfDataArray(tsEntryCellTextUdfDataArray);
                    timesheetEntryCellCustomFieldsData.setDropDownUdfDataArray(tsEntryCellDropDownUdfDataArray);
                    timesheetEntryCellCustomFieldsData.setNumericUdfDataArray(tsEntryCellNumericUdfDataArray);
                    timesheetEntryCellCustomFieldsData.setDateUdfDataArray(tsEntryCellDateUdfDataArray);
                    // The cell holder is stored through setTimeSheetEntryCustomFieldsData. The row
                    // holder uses setTimeSheetRowCustomFieldsData.
                    homeSummary.getD().setTimeSheetEntryCustomFieldsData(timesheetEntryCellCustomFieldsData);
                }

            }

            // timesheet entry row custom fields/////
            if ((joomSummaryDetails.containsKey("timesheetEntryRowLeftCustomFields"))
                || (joomSummaryDetails.containsKey("timesheetEntryRowRightCustomFields"))) {
                // These lists are not final because the left branch replaces them with filtered
                // copies before the right branch adds to them.
                ArrayList<TextUdfData> timesheetEntryRowTextUdfDataArray = new ArrayList<TextUdfData>();
                ArrayList<DropDownUdfData> timesheetEntryRowDropDownUdfDataArray = new ArrayList<DropDownUdfData>();
                ArrayList<NumericUdfData> timesheetEntryRowNumericUdfDataArray = new ArrayList<NumericUdfData>();
                ArrayList<DateUdfData> timesheetEntryRowDateUdfDataArray = new ArrayList<DateUdfData>();

                // The left and right arrays are independent keys. Either one alone is enough to
                // enter this block.
                if (joomSummaryDetails.containsKey("timesheetEntryRowLeftCustomFields")) {
                    final ArrayList<Map<String, Object>> timesheetEntryLeftRowCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                        .get("timesheetEntryRowLeftCustomFields");
                    final int timesheetEntryLeftRowCount = timesheetEntryLeftRowCustomField.size();
                    // If the left array is empty, filtering is skipped and the right fields are
                    // added to the original empty lists.
                    if (timesheetEntryLeftRowCount != 0) {
                        for (int k = 0; k < timesheetEntryLeftRowCount; k++) {
                            final Map<String, Object> timesheetEntryLeftRowUdfMapper = timesheetEntryLeftRowCustomField
                                .get(k);
                            final Map<String, Object> typeObj = (Map<String, Object>) timesheetEntryLeftRowUdfMapper
                                .get("type");
                            // A type uri that matches none of the four branches is skipped here
                            // too.
                            final String uriValue = (typeObj.get("uri")).toString();

                            if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                                final TextUdfData timesheetLeftRowTextUdf = new TextUdfData();
                                populateTextUdf(timesheetLeftRowTextUdf, timesheetEntryLeftRowUdfMapper);
                                if (timesheetLeftRowTextUdf.isVisible() && timesheetLeftRowTextUdf.isEnabled()) {
                                    timesheetEntryRowTextUdfDataArray.add(timesheetLeftRowTextUdf);
                                }

                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                                final DropDownUdfData timesheetLeftRowDrodowsUdf = new DropDownUdfData();
                                populateDropDownUdf(timesheetLeftRowDrodowsUdf, timesheetEntryLeftRowUdfMapper);
                                if (timesheetLeftRowDrodowsUdf.isVisible() && timesheetLeftRowDrodowsUdf.isEnabled()) {
                                    timesheetEntryRowDropDownUdfDataArray.add(timesheetLeftRowDrodowsUdf);
                                }

                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                                final NumericUdfData timesheetLeftRowNumericUdf = new NumericUdfData();
                                populateNumericUdf(timesheetLeftRowNumericUdf, timesheetEntryLeftRowUdfMapper);
                                if (timesheetLeftRowNumericUdf.isVisible() && timesheetLeftRowNumericUdf.isEnabled()) {
                                    timesheetEntryRowNumericUdfDataArray.add(timesheetLeftRowNumericUdf);
                                }
                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                                final DateUdfData timesheetLeftRowDateUdf = new DateUdfData();
                                populateDateUdf(timesheetLeftRowDateUdf, timesheetEntryLeftRowUdfMapper);
                                if (timesheetLeftRowDateUdf.isVisible() && timesheetLeftRowDateUdf.isEnabled()) {
                                    timesheetEntryRowDateUdfDataArray.add(timesheetLeftRowDateUdf);

                                }

                            }
                        }

                        // left-row fields are filtered by the enabled entry custom field uris; right-row fields are appended afterwards
                        timesheetEntryRowTextUdfDataArray = filterTextUdfs(
                            timesheetEntryRowTextUdfDataArray, expenseEntryEnabledUriArray);
                        // The filter returns a new list, so the variable now points at it.
                        // Right-row fields added later go into this filtered list, past the
                        // filter.
                        timesheetEntryRowNumericUdfDataArray = filterNumericUdfs(
                            timesheetEntryRowNumericUdfDataArray, expenseEntryEnabledUriArray);
                        timesheetEntryRowDateUdfDataArray = filterDateUdfs(
                            timesheetEntryRowDateUdfDataArray, expenseEntryEnabledUriArray);
                        timesheetEntryRowDropDownUdfDataArray = filterDropDownUdfs(
                            timesheetEntryRowDropDownUdfDataArray, expenseEntryEnabledUriArray);

                        // Set here so that the holder is complete even when there is no right
                        // array. If right fields follow, they are added to these same list objects
                        // and set again at 480.
                        timesheetEntryRowCustomFieldsData.setTextUdfDataArray(timesheetEntryRowTextUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setDateUdfDataArray(timesheetEntryRowDateUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setNumericUdfDataArray(timesheetEntryRowNumericUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setDropDownUdfDataArray(timesheetEntryRowDropDownUdfDataArray);

                    }
                }

                // Right-row fields are added after the left ones with no uri filter. The combined
                // lists therefore keep the filtered left fields first, in their order, then the
                // right fields, in theirs.
                if (joomSummaryDetails.containsKey("timesheetEntryRowRightCustomFields")) {
                    final ArrayList<Map<String, Object>> timesheetEntryRightRowCustomField = (ArrayList<Map<String, Object>>) joomSummaryDetails
                        .get("timesheetEntryRowRightCustomFields");
                    final int timesheetEntryRightRowCount = timesheetEntryRightRowCustomField.size();
                    // With an empty right array, the holder keeps whatever the left branch set, or
                    // nothing if there was no left array.
                    if (timesheetEntryRightRowCount != 0) {
                        for (int k = 0; k < timesheetEntryRightRowCount; k++) {
                            final Map<String, Object> timesheetEntryRightRowUdfMapper = timesheetEntryRightRowCustomField
                                .get(k);
                            final Map<String, Object> typeObj = (Map<String, Object>) timesheetEntryRightRowUdfMapper
                                .get("type");
                            final String uriValue = (typeObj.get("uri")).toString();

                            if (uriValue.equals("urn:ixnerex:custom-field-type:text")) {
                                final TextUdfData timesheetRightRowTextUdf = new TextUdfData();
                                populateTextUdf(timesheetRightRowTextUdf, timesheetEntryRightRowUdfMapper);
                                if (timesheetRightRowTextUdf.isVisible() && timesheetRightRowTextUdf.isEnabled()) {
                                    // The text list here is the filtered list from 416 when the
                                    // left branch ran, or the list from 367 when it did not.
                                    timesheetEntryRowTextUdfDataArray.add(timesheetRightRowTextUdf);

                                }

                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:drop-down")) {
                                final DropDownUdfData timesheetRightRowDropDownUdf = new DropDownUdfData();
                                populateDropDownUdf(timesheetRightRowDropDownUdf, timesheetEntryRightRowUdfMapper);
                                if (timesheetRightRowDropDownUdf.isVisible()
                                    && timesheetRightRowDropDownUdf.isEnabled()) {
                                    timesheetEntryRowDropDownUdfDataArray.add(timesheetRightRowDropDownUdf);

                                }

                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:numeric")) {
                                final NumericUdfData timesheetRightRowNumericUdf = new NumericUdfData();
                                populateNumericUdf(timesheetRightRowNumericUdf, timesheetEntryRightRowUdfMapper);
                                if (timesheetRightRowNumericUdf.isVisible() && timesheetRightRowNumericUdf.isEnabled()) {
                                    timesheetEntryRowNumericUdfDataArray.add(timesheetRightRowNumericUdf);

                                }
                            } else if (uriValue.equals("urn:ixnerex:custom-field-type:date")) {
                                final DateUdfData timesheetRightRowDateUdf = new DateUdfData();
                                populateDateUdf(timesheetRightRowDateUdf, timesheetEntryRightRowUdfMapper);
                                if (timesheetRightRowDateUdf.isVisible() && timesheetRightRowDateUdf.isEnabled()) {
                                    timesheetEntryRowDateUdfDataArray.add(timesheetRightRowDateUdf);

                                }

                            }
                        }

                        // These are the same list objects as at 425, now holding the right fields
                        // as well. Setting them again also covers the case where only the right
                        // array was present.
                        timesheetEntryRowCustomFieldsData.setTextUdfDataArray(timesheetEntryRowTextUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setNumericUdfDataArray(timesheetEntryRowNumericUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setDropDownUdfDataArray(timesheetEntryRowDropDownUdfDataArray);
                        timesheetEntryRowCustomFieldsData.setDateUdfDataArray(timesheetEntryRowDateUdfDataArray);
                    }
                }

                // Attached whenever either row key exists, even when both arrays are empty. In
                // that case it is a new holder with none of its lists set.
                homeSummary.getD().setTimeSheetRowCustomFieldsData(timesheetEntryRowCustomFieldsData);

            }

            // The typed object, with the sections rebuilt above written into its "d" part.
            return homeSummary;

        } catch (final JsonParseException e) {
            // JsonParseException and JsonMappingException are subclasses of IOException, so all
            // three handlers give the same result. ClassCastException and NullPointerException
            // from the map navigation above are not caught.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (final JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (final IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

    }

    /**
     * Every field map must have displayText, isEnabled, isRequired, isVisible, uri, type and
     * group; a missing one throws NullPointerException. The flags go through Boolean.valueOf on
     * their text, so JSON true or "TRUE" gives true and any other value gives false.
     */
    public static void populateTextUdf(TextUdfData textUdf, Map<String, Object> textUdfMapper) {

        textUdf.setTextUdfName(textUdfMapper.get("displayText").toString());
        textUdf.setEnabled(Boolean.valueOf(textUdfMapper.get("isEnabled").toString()));
        textUdf.setRequired(Boolean.valueOf(textUdfMapper.get("isRequired").toString()));
        textUdf.setVisible(Boolean.valueOf(textUdfMapper.get("isVisible").toString()));
        // This is the field's own uri, which the filter helpers compare against the enabled uri
        // lists.
        textUdf.setUri(textUdfMapper.get("uri").toString());

        // The same "type" map that chose this helper in the dispatch. Its displayText must also be
        // present.
        final Map<String, Object> typeApiResponse = (Map<String, Object>) textUdfMapper.get("type");
        textUdf.setTypeName(typeApiResponse.get("displayText").toString());
        textUdf.setTypeUri(typeApiResponse.get("uri").toString());

        // The group object must be present with both displayText and uri.
        final Map<String, Object> groupApiResponse = (Map<String, Object>) textUdfMapper.get("group");
        textUdf.setGroupName(groupApiResponse.get("displayText").toString());
        textUdf.setGroupUri(groupApiResponse.get("uri").toString());

        // Text configuration is optional. A missing or empty map leaves the default text value and
        // maximum length at whatever TextUdfData starts with.
        final Map<String, Object> textConfigParser = (Map<String, Object>) textUdfMapper
            .get("textConfiguration");
        if (textConfigParser != null && textConfigParser.size() != 0) {

            if (textConfigParser.get("defaultTextValue") != null) {
                textUdf.setDefaultTextValue(textConfigParser.get("defaultTextValue").toString());
            }

            // Stored as text, so a JSON 255 becomes "255".
            if (textConfigParser.get("maximumLength") != null) {
                textUdf.setMaximumLength(textConfigParser.get("maximumLength").toString());
            }

        }

    }

    /**
     * Unlike the text configuration, dateConfiguration and its defaults object are required. A
     * date field without them throws NullPointerException and ends the whole home summary parse.
     */
    public static void populateDateUdf(DateUdfData dateUdf, Map<String, Object> dateUdfMapper) {

        dateUdf.setDateUdfName(dateUdfMapper.get("displayText").toString());
        dateUdf.setEnabled(Boolean.valueOf(dateUdfMapper.get("isEnabled").toString()));
        dateUdf.setRequired(Boolean.valueOf(dateUdfMapper.get("isRequired").toString()));
        dateUdf.setVisible(Boolean.valueOf(dateUdfMapper.get("isVisible").toString()));
        dateUdf.setUri(dateUdfMapper.get("uri").toString());

        final Map<String, Object> typeApiResponse = (Map<String, Object>) dateUdfMapper.get("type");
        dateUdf.setTypeName(typeApiResponse.get("displayText").toString());
        dateUdf.setTypeUri(typeApiResponse.get("uri").toString());

        final Map<String, Object> groupApiResponse = (Map<String, Object>) dateUdfMapper.get("group");
        dateUdf.setGroupName(groupApiResponse.get("displayText").toString());
        dateUdf.setGroupUri(groupApiResponse.get("uri").toString());

        final Map<String, Object> dateConfigParser = (Map<String, Object>) dateUdfMapper
            .get("dateConfiguration");

        final Map<String, Object> defaults = (Map<String, Object>) dateConfigParser.get("defaults");
        // The default value is optional. When it is present, day, month and year must all be
        // present.
        final Map<String, Object> defaultDate = (Map<String, Object>) defaults.get("value");

        if (defaultDate != null) {

            // Integer.parseInt works on the value's text. JSON 7 gives "7" and then 7, while 7.5
            // or "07a" throws NumberFormatException, which is not caught by the caller's handlers.
            dateUdf.setDefaultDay(Integer.parseInt(defaultDate.get("day").toString()));
            dateUdf.setDefaultMonth(Integer.parseInt(defaultDate.get("month").toString()));
            dateUdf.setDefaultYear(Integer.parseInt(defaultDate.get("year").toString()));

        }

        // Optional. When it is absent, the setter is not called and the flag keeps its initial
        // value.
        if (defaults.get("useTodayAsDefault") != null) {
            dateUdf.setUseTodayAsDefault(
                Boolean.valueOf(defaults.get("useTodayAsDefault").toString()));
        }

        // The maximum and minimum dates are each optional and are read independently, so a field
        // may have one bound, both or neither.
        final Map<String, Object> maxDate = (Map<String, Object>) dateConfigParser
            .get("maximumDate");
        if (maxDate != null) {
            dateUdf.setMaximumDay(Integer.parseInt(maxDate.get("day").toString()));
            dateUdf.setMaximumMonth(Integer.parseInt(maxDate.get("month").toString()));
            dateUdf.setMaximumYear(Integer.parseInt(maxDate.get("year").toString()));
        }

        // The minimum date follows the same day, month, year parsing as the maximum date above.
        final Map<String, Object> minDate = (Map<String, Object>) dateConfigParser
            .get("minimumDate");
        if (minDate != null) {
            dateUdf.setMinimumDay(Integer.parseInt(minDate.get("day").toString()));
            dateUdf.setMinimumMonth(Integer.parseInt(minDate.get("month").toString()));
            dateUdf.setMinimumYear(Integer.parseInt(minDate.get("year").toString()));
        }

    }

    /**
     * numericConfiguration is required, but each of its keys is optional. A missing key leaves
     * that setting at its initial value.
     */
    public static void populateNumericUdf(NumericUdfData numericUdf, Map<String, Object> numericUdfMapper) {

        numericUdf.setNumericUdfName(numericUdfMapper.get("displayText").toString());
        numericUdf.setEnabled(Boolean.valueOf(numericUdfMapper.get("isEnabled").toString()));
        numericUdf.setRequired(Boolean.valueOf(numericUdfMapper.get("isRequired").toString()));
        numericUdf.setVisible(Boolean.valueOf(numericUdfMapper.get("isVisible").toString()));
        numericUdf.setUri(numericUdfMapper.get("uri").toString());

        final Map<String, Object> typeApiResponse = (Map<String, Object>) numericUdfMapper.get("type");
        numericUdf.setTypeName(typeApiResponse.get("displayText").toString());
        numericUdf.setTypeUri(typeApiResponse.get("uri").toString());

        final Map<String, Object> groupApiResponse = (Map<String, Object>) numericUdfMapper.get("group");
        numericUdf.setGroupName(groupApiResponse.get("displayText").toString());
        numericUdf.setGroupUri(groupApiResponse.get("uri").toString());

        final Map<String, Object> numericConfigParser = (Map<String, Object>) numericUdfMapper
            .get("numericConfiguration");

        // The value is parsed as an int from its text, so 2 gives 2. A fractional value such as
        // 2.0 throws NumberFormatException.
        if (numericConfigParser.get("decimalPlaces") != null) {
            numericUdf.setDecimalPlaces(
                Integer.parseInt(numericConfigParser.get("decimalPlaces").toString()));
        }

        // Double.valueOf on the text accepts integers and decimals alike. For example, JSON 10
        // gives "10" and then 10.0.
        if (numericConfigParser.get("defaultNumericValue") != null) {
            numericUdf.setDefaultNumericValue(
                Double.valueOf(numericConfigParser.get("defaultNumericValue").toString()));
        }

        // The same parsed value goes to both setters. The minimum bound below is handled the same
        // way.
        if (numericConfigParser.get("maximumNumericValue") != null) {
            numericUdf.setMaximumNumericValue(
                Double.valueOf(numericConfigParser.get("maximumNumericValue").toString()));
            numericUdf.setMaximumNumericDoubleValue(
                Double.valueOf(numericConfigParser.get("maximumNumericValue").toString()));
        }

        if (numericConfigParser.get("minimumNumericValue") != null) {
            numericUdf.setMinimumNumericValue(
                Double.valueOf(numericConfigParser.get("minimumNumericValue").toString()));
            numericUdf.setMinimumNumericDoubleValue(
                Double.valueOf(numericConfigParser.get("minimumNumericValue").toString()));
        }

    }

    /**
     * The common keys are required as in the other helpers. The default value object is optional,
     * but when it is present its displayText, isDefaultValue, isEnabled and uri must all be there.
     */
    public static void populateDropDownUdf(DropDownUdfData dropDownUdf, Map<String, Object> dropDownUdfMapper) {

        dropDownUdf.setDropDownUdfName(dropDownUdfMapper.get("displayText").toString());
        dropDownUdf.setEnabled(Boolean.valueOf(dropDownUdfMapper.get("isEnabled").toString()));
        dropDownUdf.setRequired(Boolean.valueOf(dropDownUdfMapper.get("isRequired").toString()));
        dropDownUdf.setVisible(Boolean.valueOf(dropDownUdfMapper.get("isVisible").toString()));
        dropDownUdf.setUri(dropDownUdfMapper.get("uri").toString());

        final Map<String, Object> typeApiResponse = (Map<String, Object>) dropDownUdfMapper.get("type");
        dropDownUdf.setTypeName(typeApiResponse.get("displayText").toString());
        dropDownUdf.setTypeUri(typeApiResponse.get("uri").toString());

        final Map<String, Object> groupApiResponse = (Map<String, Object>) dropDownUdfMapper.get("group");
        dropDownUdf.setGroupName(groupApiResponse.get("displayText").toString());
        dropDownUdf.setGroupUri(groupApiResponse.get("uri").toString());

        final Map<String, Object> dropDownParser = (Map<String, Object>) dropDownUdfMapper
            .get("defaultDropDownValue");
        if (dropDownParser != null) {
            // The default's own isEnabled flag is stored separately from the field's isEnabled
            // flag read at 636.
            dropDownUdf.setDropDownUdfDefaultValueName(dropDownParser.get("displayText").toString());
            dropDownUdf.setDropDownUdfIsDefaultValue(
                Boolean.valueOf(dropDownParser.get("isDefaultValue").toString()));
            dropDownUdf.setDropDownUdfDefaultValueIsEnabled(
                Boolean.valueOf(dropDownParser.get("isEnabled").toString()));
            dropDownUdf.setDropDownUdfDefaultUri(dropDownParser.get("uri").toString());

        }

    }

    /**
     * Keeps each field whose uri equals an entry in enabledUriArray, comparing every field with
     * every entry. A null enabled list gives an empty result. A field is added once per matching
     * entry, so fields [A] with enabled uris [A, A] give [A, A]. The udf list and each field's uri
     * must be non-null.
     */
    public static ArrayList<TextUdfData> filterTextUdfs(ArrayList<TextUdfData> udfArray,
                                                         ArrayList<String> enabledUriArray) {
        final ArrayList<TextUdfData> arrayList = new ArrayList<TextUdfData>();
        if (enabledUriArray != null) {
            final int udfDataCount = udfArray.size();
            for (int i = 0; i < udfDataCount; i++) {
                // The enabled list is not changed in the loop, so reading its size on each outer
                // pass gives the same bound every time.
                final int enableDataCount = enabledUriArray.size();
                for (int j = 0; j < enableDataCount; j++) {
                    if (udfArray.get(i).getUri().equals(enabledUriArray.get(j))) {
                        arrayList.add(udfArray.get(i));
                    }
                }
            }
        }

        return arrayList;
    }

    /**
     * The same matching as filterTextUdfs, including the empty result for null and one copy per
     * matching uri, applied to date fields.
     */
    public static ArrayList<DateUdfData> filterDateUdfs(ArrayList<DateUdfData> udfArray,
                                                         ArrayList<String> enabledUriArray) {
        final ArrayList<DateUdfData> arrayList = new ArrayList<DateUdfData>();
        if (enabledUriArray != null) {
            final int udfDataCount = udfArray.size();
            for (int i = 0; i < udfDataCount; i++) {
                final int enableDataCount = enabledUriArray.size();
                for (int j = 0; j < enableDataCount; j++) {
                    if (udfArray.get(i).getUri().equals(enabledUriArray.get(j))) {
                        arrayList.add(udfArray.get(i));
                    }
                }
            }
        }

        return arrayList;
    }

    /**
     * The same matching as filterTextUdfs, applied to numeric fields.
     */
    public static ArrayList<NumericUdfData> filterNumericUdfs(ArrayList<NumericUdfData> udfArray,
                                                               ArrayList<String> enabledUriArray) {
        final ArrayList<NumericUdfData> arrayList = new ArrayList<NumericUdfData>();
        if (enabledUriArray != null) {
            final int udfDataCount = udfArray.size();
            for (int i = 0; i < udfDataCount; i++) {
                final int enableDataCount = enabledUriArray.size();
                for (int j = 0; j < enableDataCount; j++) {
                    if (udfArray.get(i).getUri().equals(enabledUriArray.get(j))) {
                        arrayList.add(udfArray.get(i));
                    }
                }
            }
        }

        return arrayList;
    }

    /**
     * The same matching as filterTextUdfs, applied to drop-down fields.
     */
    public static ArrayList<DropDownUdfData> filterDropDownUdfs(ArrayList<DropDownUdfData> udfArray,
                                                                 ArrayList<String> enabledUriArray) {
        final ArrayList<DropDownUdfData> arrayList = new ArrayList<DropDownUdfData>();
        if (enabledUriArray != null) {
            final int udfDataCount = udfArray.size();
            for (int i = 0; i < udfDataCount; i++) {
                final int enableDataCount = enabledUriArray.size();
                for (int j = 0; j < enableDataCount; j++) {
                    if (udfArray.get(i).getUri().equals(enabledUriArray.get(j))) {
                        arrayList.add(udfArray.get(i));
                    }
                }
            }
        }

        return arrayList;
    }

    // /////////////////////Login Get///////////////
    public LoginGetResponse parseLoginGetResponse(final String responseBody)
        throws StackOnlyServiceException {

        // TextUtils.isEmpty is true for null and for zero length, so both are rejected before any
        // parsing. A body of only spaces passes on to the helper. No stack trace is attached here
        // because there is no underlying exception.
        if (TextUtils.isEmpty(responseBody)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        // Binding is left entirely to JsonMapperHelper, and whatever it returns or throws reaches
        // the caller unchanged.
        final LoginGetResponse loginGetResponse = jsonMapperHelper.readFirstObject(LoginGetResponse.class,
                responseBody);
        return loginGetResponse;
    }

    // /////////////////Get Password Strength//////
    public GetPasswordStrength parsePasswordStrength(String jsonString)
        throws StackOnlyServiceException {

        // The same empty-input guard as parseLoginGetResponse.
        if (TextUtils.isEmpty(jsonString)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        final GetPasswordStrength pwdStrength = jsonMapperHelper.readFirstObject(GetPasswordStrength.class,
                jsonString);
        return pwdStrength;
    }

    // /////////////////Record User Access//////////////
    public String serializeRecordUserAccessRequest(
        final RecordUserAccessRequest recordUserAccessRequest) throws StackOnlyServiceException {
        // A null request is rejected here. Serialization of a non-null request is left to
        // JsonMapperHelper.writeToString.
        if (recordUserAccessRequest == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        final String requestJsonString = jsonMapperHelper.writeToString(recordUserAccessRequest);
        return requestJsonString;
    }

    // /////SendOTP//////////////////
    public SendOTPResponse parseSendOtpResponse(final String jsonResponse)
        throws StackOnlyServiceException {
        // The same guard, then the same readFirstObject call as the login get parser, with a
        // different target class.
        if (TextUtils.isEmpty(jsonResponse)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        final SendOTPResponse sendOTPResponse = jsonMapperHelper.readFirstObject(SendOTPResponse.class,
                jsonResponse);
        return sendOTPResponse;

    }

    // / Set Session Timeout///////////////
    public String buildSessionTimeoutJson() throws StackOnlyServiceException {
        // The single value is null. With the mapper's default inclusion, the output is
        // {"sessionTimeoutDuration":null}.
        try {
            final Map<String, String> jsonMap = new HashMap<String, String>();
            jsonMap.put("sessionTimeoutDuration", null);
            final String sessionTimeoutDuration = objectMapper.writeValueAsString(jsonMap);
            return sessionTimeoutDuration;
        } catch (final JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    // ////////////////TenantEndpoint///////////******
    public TenantEndpointDetails parseTenantEndpointDetails(final String tenantEndPointDetailsResponseString)
        throws StackOnlyServiceException {
        // The guard matches the others, but the two tenant parsers call readObject rather than
        // readFirstObject.
        if (TextUtils.isEmpty(tenantEndPointDetailsResponseString)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        final TenantEndpointDetails tenantEndpointDetails = jsonMapperHelper.readObject(TenantEndpointDetails.class,
                tenantEndPointDetailsResponseString);
        return tenantEndpointDetails;
    }

    // //////////////////TenantUserIntegrationDetails////////
    public TenantUserIntegrationDetails parseTenantUserIntegrationDetails(final String userDetailsRequestString)
        throws StackOnlyServiceException {
        // The same guard and readObject call as parseTenantEndpointDetails.
        if (TextUtils.isEmpty(userDetailsRequestString)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        final TenantUserIntegrationDetails tenantUserIntegrationDetails = jsonMapperHelper
                .readObject(TenantUserIntegrationDetails.class, userDetailsRequestString);
        return tenantUserIntegrationDetails;
    }

    // ////////////Change Password/////////////////
    public String buildChangePasswordJson(final String oldPwd, final String newPwd)
        throws StackOnlyServiceException {
        // Builds nested tenant and identity objects alongside the two passwords. The company and
        // login name are read from SessionManager's static fields when this runs, and null values
        // are written as JSON null. The output has the shape
        // {"tenant":{"companyKey":..},"identity":{"loginName":..},"oldPassword":..,"newPassword":..,"unitOfWorkId":..}.
        try {
            final Map<String, Object> jsonMap = new HashMap<String, Object>();
            final Map<String, String> tenantJsonMap = new HashMap<String, String>();
            final Map<String, String> identityJsonMap = new HashMap<String, String>();

            tenantJsonMap.put("companyKey", SessionManager.companyName);
            jsonMap.put("tenant", tenantJsonMap);
            identityJsonMap.put("loginName", SessionManager.userName);
            jsonMap.put("identity", identityJsonMap);
            jsonMap.put("oldPassword", oldPwd);
            jsonMap.put("newPassword", newPwd);
            // Taken from ServiceUtils.randomUuid on each call, so two calls give two separate
            // unit-of-work ids.
            jsonMap.put("unitOfWorkId", ServiceUtils.randomUuid());

            final String requestString = objectMapper.writeValueAsString(jsonMap);

            return requestString;

        } catch (final JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    // //////////////parseClientServerData///////////////
    public ClientServerData parseClientServerData(final String clientServerDataString)
        throws StackOnlyServiceException {
        // Only the "d" object is read. The body must have it, or the next access throws
        // NullPointerException, which is not caught. A null body string reaches Jackson directly,
        // because there is no empty-input guard here.
        try {
            final ClientServerData clientServerData = new ClientServerData();

            final Map<String, Object> clientDataMap = objectMapper.readValue(clientServerDataString,
                new TypeReference<Map<String, Object>>() {
                });

            final Map<String, Object> data = (Map<String, Object>) clientDataMap.get("d");

            // A missing or null updateOptionUri leaves the new ClientServerData without it. Other
            // keys under "d" are ignored.
            if (data.get("updateOptionUri") != null) {
                clientServerData.setUpdateOptionUri(data.get("updateOptionUri").toString());
            }

            return clientServerData;

        } catch (final JsonParseException e) {
            // JsonMappingException is a subclass of IOException, so the second handler also covers
            // mapping failures.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (final IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    // //////////////ClientServer Response String///////////////////
    public void parseErrorMessage(final ClientServerData clientServerData, final String responseBodyString)
        throws StackOnlyServiceException {
        // The result is written into the ClientServerData the caller passes in, not returned. The
        // message replaces any earlier message on that object, even when the new one is empty.
        try {
            // A streaming parser is built from the factory and read as a tree, so the response can
            // be any JSON shape without a class to bind it to.
            final JsonParser jsonParser = jsonFactory.createParser(responseBodyString);
            final JsonNode node = objectMapper.readTree(jsonParser);
            // JsonNode.asText() gives the plain text value, so a displayText of Bad request is
            // stored as Bad request without quote marks. path() gives a missing node rather than
            // null when "error", "details" or "displayText" is absent, and asText() on a missing
            // node gives an empty string.
            final String message = node.path("error").path("details").path("displayText").asText();
            clientServerData.setResponseErrorMessage(message);
        } catch (final JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (final IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    // ////////////Return ApplicationVersion Json////////////////
    public String buildApplicationVersionJson(ClientServerData clientVersion) throws StackOnlyServiceException {
        // Writes the four version parts as strings under "version". For example, major "3", minor
        // "1", build "20" and revision "0" give
        // {"applicationUri":..,"version":{"major":"3","minor":"1","build":"20","revision":"0"}}.
        // clientVersion must be non-null.
        try {
            final Map<String, Object> jsonMap = new HashMap<String, Object>();
            final Map<String, String> versionMap = new HashMap<String, String>();
            
            jsonMap.put("applicationUri", clientVersion.getApplicationUri());
            versionMap.put("major", clientVersion.getMajor());
            versionMap.put("minor", clientVersion.getMinor());
            versionMap.put("build", clientVersion.getBuild());
            versionMap.put("revision", clientVersion.getRevision());

            // The version map is nested as an object, not flattened into the top-level map.
            jsonMap.put("version", versionMap);

            final String applicationVersionRequestString = objectMapper.writeValueAsString(jsonMap);

            return applicationVersionRequestString;

        } catch (final JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }
}
