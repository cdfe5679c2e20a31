/*
 * Turns the timesheet data on the device into a JSON request for client-side JavaScript validation
 * scripts, runs the chosen script on a background thread, and merges the messages it returns with
 * server validation results. evaluateScripts picks a script by requestId, gets the request from
 * createValidateRequest, serializes it and appends a validate call to the script code before
 * handing it to ValidationScriptTask. handleScriptResponse parses the script output, tags each
 * message with the script uri, and appends the messages and the uri to the shared observable under
 * a lock on that observable, then posts a message to the caller's handler. Results pile up across
 * scripts until clearValidationMessages resets both lists. groupValidationMessages then drops
 * server messages from scripts whose uri was recorded, and files the script messages by date and
 * by related entry uri.
 */
package com.ixranix.widget.common.util

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import app.events.StackOnlyServiceException
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidateTimeEntriesInputData
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidateTimeEntriesRequest
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationAllocation
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationAllocationTask
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationCalendarDayDurationValue
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationExtensionFieldDefinition
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationLocale
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationLoggedInUser
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationMetadata
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationPolicy
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationPolicyValue
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScript
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationTimeDistributionCategoryAllocation
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationTimeDistributionCategoryOption
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationTimeEntryDetails
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationTimeOffEntryDetails
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper
import com.ixnerex.ngmobileservicelib.widget.data.tos.DateLevelValidationMessages
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesValidationMessages
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy
import com.ixranix.IxraNixApp
import com.ixranix.main.activity.MainActivity
import com.ixranix.tracking.MasterTracker
import validation.ValidationScriptTask
import com.ixranix.widget.common.viewmodel.ClientValidationScriptViewModel
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is injected, and its fields are filled by field injection, so reading any
 * lateinit field before injection runs throws UninitializedPropertyAccessException.
 */
@Singleton
class ClientValidationScriptsUtil @Inject constructor() {


    /**
     * Supplies the script list, which requestId indexes, and the observable where script messages
     * and the uris of scripts that ran are collected.
     */
    @Inject
    lateinit var clientValidationScriptViewModel: ClientValidationScriptViewModel

    @Inject
    lateinit var mTracker: MasterTracker

    /**
     * Only createValidateRequest reads this, to turn the time-off list into the request's
     * timeOffs.
     */
    @Inject
    lateinit var timesheetTimeOffViewModel: TimesheetTimeOffViewModel

    /**
     * Serializes the validate request into the script input and parses the script output back into
     * validation messages.
     */
    @Inject
    lateinit var jsonMapperHelper : JsonMapperHelper


    /**
     * Runs the script at index requestId from the view model's list. Nothing starts when the
     * script list is empty, there are no time entries, or serialization fails or yields an empty
     * string. An out-of-range requestId throws IndexOutOfBoundsException, which the catch below
     * does not handle.
     */
    fun evaluateScripts(
        mainActivity: MainActivity,
        timeEntryDetails: ArrayList<ClientValidationTimeEntryDetails>,
        requestId: Int,
        validateRequest: Any?,
        timesheetPeriod: DateRangeDetails1,
        timesheetWidgetSettings: ArrayList<WidgetPolicy>,
        timesheetExtensionFieldDefinitions: ArrayList<ObjectExtensionDefinitionReference1>?,
        handler: Handler,
        timeDistributionSettings : ArrayList<SettingsValue2>?
    ) {

        val clientValidationScripts: List<ClientValidationScript>? =
            clientValidationScriptViewModel.clientValidationScripts

        if (clientValidationScripts != null && !clientValidationScripts.isEmpty()) {
            // input stays empty unless the full script text is built, and an empty input is the
            // only signal that skips starting the task.
            var scriptCode: String? = ""
            var input = ""

            val currentScripts: List<ClientValidationScript>? =
                clientValidationScriptViewModel.clientValidationScripts
            if (currentScripts != null && !currentScripts.isEmpty()
                && !timeEntryDetails.isEmpty()
            ) {

                var serializedData: String? = null
                try {
                    // The same index picks the script code here and, through scriptSequence, the
                    // script parameters in createValidateRequest.
                    scriptCode = currentScripts[requestId].scriptCode
                    val request: ClientValidateTimeEntriesRequest =
                        createValidateRequest(
                            timeEntryDetails, timesheetPeriod,
                            timesheetWidgetSettings,
                            timesheetExtensionFieldDefinitions, currentScripts,
                            requestId, timeDistributionSettings
                        )

                    serializedData = jsonMapperHelper.writeToString(request)

                    if (!TextUtils.isEmpty(serializedData)) {
                        val stringBuilder = StringBuilder()

                        // The script code comes first so that validate is defined before the
                        // appended call uses it. The call then turns the function's result into a
                        // JSON string for handleScriptResponse to parse.
                        stringBuilder.append(scriptCode)
                        stringBuilder.append("JSON.stringify(validate($serializedData));")
                        input = stringBuilder.toString()
                    }

                } catch (e: StackOnlyServiceException) {
                    e.printStackTrace()
                }

            }
            if (!TextUtils.isEmpty(input)) {
                // The uri is taken from the list read at the top of the method. It tags the
                // messages this script produces and marks the script as run.
                val script: ClientValidationScript = clientValidationScripts[requestId]
                val generatedByScriptUri = script?.uri


                Log.d(TAG, "JavaScript evaluateClientSideValidationScripts: ")
                // The uri, handler, requestId and validateRequest passed here are the same values
                // handleScriptResponse takes as its last four parameters.
                val validationScriptTask = ValidationScriptTask(
                    mainActivity, input, this,
                    generatedByScriptUri, handler, requestId, validateRequest
                )
                // A plain thread is started for each call, so this method returns before
                // validation ends and several scripts can run at once. The locks on the observable
                // in handleScriptResponse and clearValidationMessages serialize their updates.
                Thread(validationScriptTask).start()
            }
        }
    }

    /**
     * Builds the script input from the given entries and period, plus data read from view models
     * and app state. Every list in the request is assigned even when empty. scriptSequence must be
     * a valid index into clientValidationScripts, because the script parameters are read from that
     * entry.
     */
    fun createValidateRequest(
        timeEntryDetails: ArrayList<ClientValidationTimeEntryDetails>, timesheetPeriod: DateRangeDetails1,
        timesheetWidgetSettings: ArrayList<WidgetPolicy>,
        timesheetExtensionFieldDefinitions: ArrayList<ObjectExtensionDefinitionReference1>?,
        clientValidationScripts: List<ClientValidationScript>, scriptSequence: Int,
        timeDistributionSettings: ArrayList<SettingsValue2>?
    ): ClientValidateTimeEntriesRequest {

        val validateRequest: ClientValidateTimeEntriesRequest = ClientValidateTimeEntriesRequest()
        val data: ClientValidateTimeEntriesInputData = ClientValidateTimeEntriesInputData()

        validateRequest.inputData = data
        data.timeEntries = timeEntryDetails
        data.timesheetDateRange = timesheetPeriod


        // build time-off list from timesheetTimeOffViewModel.getTimeOffList()
        val timeOffs = ArrayList<ClientValidationTimeOffEntryDetails>()
        val timeOffDetailsList = timesheetTimeOffViewModel.timeOffList as ArrayList<TimesheetTimeOffDetails2>?

        if (timeOffDetailsList != null && !timeOffDetailsList.isEmpty()) {
            // Time-off entries are flattened, one record per dated entry, each carrying its
            // parent's timeOffType. A time off with three entries gives three records of the same
            // type. Parents with a null or empty entries list add nothing.
            for (details in timeOffDetailsList) {
                if (details.entries != null && !details.entries.isEmpty()) {
                    for (entryDetails in details.entries) {
                        val clientDetails = ClientValidationTimeOffEntryDetails()
                        clientDetails.date = entryDetails.entryDate
                        clientDetails.duration = entryDetails.duration
                        clientDetails.timeOffType = details.timeOffType
                        timeOffs.add(clientDetails)
                    }
                }
            }
        }
        validateRequest.inputData!!.timeOffs = timeOffs

        //build policy list
        val timesheetPolicies = ArrayList<ClientValidationPolicy>()
        // Only WidgetPolicy items with a non-null policy list are used. Other items, and widgets
        // not named below, add nothing to the policy list.
        if (!timesheetWidgetSettings.isEmpty()) {
            for (policy in timesheetWidgetSettings) {
                if (policy.policy != null) {

                    // A policy item with no widget contributes only the group-approval policy.
                    // Only the value's uri is copied into a new SettingsValue2. The match is a
                    // substring test, but the stored key is always the fixed uri, and break keeps
                    // it to at most one entry per item.
                    if (TextUtils.isEmpty(policy.widget)) {
                        for (policyValue in policy.policy) {
                            if (policyValue.uri.contains("urn:ixnerex:policy:timesheet:time-entry-revision-group-approval")) {
                                var policyValueList = ArrayList<SettingsValue2>()
                                val groupApproval = SettingsValue2()
                                groupApproval.uri = policyValue.uri
                                policyValueList.add(groupApproval)
                                addPolicy(
                                    "urn:ixnerex:policy:timesheet:time-entry-revision-group-approval",
                                    policyValueList,
                                    timesheetPolicies
                                )
                                break
                            }
                        }

                    }

                    //add allocation list
                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry".equals(policy.widget)) {

                        // For the four widget uris checked from here on, the widget's whole policy
                        // list is stored under the widget uri as the key. The uris differ, so one
                        // item matches at most one of these checks.
                        addPolicy(
                            policy.widget, policy.policy,
                            timesheetPolicies
                        )
                    }

                    //add extended entry allocation

                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(policy.widget)) {

                        addPolicy(
                            policy.widget, policy.policy,
                            timesheetPolicies
                        )
                    }

                    //add timesheet extension policy

                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:timesheet-extension-fields".equals(policy.widget)) {

                        addPolicy(
                            policy.widget, policy.policy,
                            timesheetPolicies
                        )
                    }

                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields".equals(policy.widget)) {
                        addPolicy(
                            policy.widget, policy.policy,
                            timesheetPolicies
                        )
                    }
                }
            }
        }
        validateRequest.inputData!!.timesheetPolicies = timesheetPolicies

        //build metadata
        validateRequest.inputData!!.metadata = ClientValidationMetadata()

        //build extension fields list

        val extensionFields = ArrayList<ClientValidationExtensionFieldDefinition>()
        if (timesheetExtensionFieldDefinitions != null && !timesheetExtensionFieldDefinitions.isEmpty()) {
            for (extensionField in timesheetExtensionFieldDefinitions) {
                val clientExtensionFieldDefinition =
                    ClientValidationExtensionFieldDefinition()

                clientExtensionFieldDefinition.displayText = extensionField.displayText

                var type: String? = null
                // The definition type uri maps to the short type name the script sees. For
                // example, the json type becomes "Address". An empty, null or unknown uri leaves
                // type null, but the definition is still added.
                if (!TextUtils.isEmpty(extensionField.definitionTypeUri) && extensionField.definitionTypeUri != null) {
                    type = when (extensionField.definitionTypeUri) {
                        "urn:ixnerex:object-extension-definition-type:object-extension-type-tag" -> "Dropdown"
                        "urn:ixnerex:object-extension-definition-type:object-extension-type-json" -> "Address"
                        "urn:ixnerex:object-extension-definition-type:object-extension-type-text" -> "Text"
                        "urn:ixnerex:object-extension-definition-type:object-extension-type-file" -> "File"
                        "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric" -> "Numeric"
                        else -> null
                    }

                }
                clientExtensionFieldDefinition.type = type
                clientExtensionFieldDefinition.uri = extensionField.uri
                extensionFields.add(clientExtensionFieldDefinition)


            }
        }
        validateRequest.inputData!!.metadata!!.timesheetExtensionFieldDefinitions = extensionFields

        //build time distribution
        val timeDistribution = ArrayList<ClientValidationTimeDistributionCategoryOption>()
        if (timeDistributionSettings != null && !timeDistributionSettings.isEmpty()) {
            // Each setting yields at most one category, from its first collection value whose slug
            // is "pay-code", because of the break. A setting with no such value adds nothing.
            for (distribution in timeDistributionSettings) {
                for (value in distribution.collection) {
                    if (value.slug == "pay-code") {
                        val cat = ClientValidationTimeDistributionCategoryOption()
                        cat.name = distribution.text
                        cat.allocation = ClientValidationTimeDistributionCategoryAllocation()

                        cat.allocation!!.payCode = PayCodeReference1()
                        cat.allocation!!.payCode!!.uri = value.uri
                        // The pay-code displayText comes from the setting, not from the matched
                        // value, while the uri comes from the value.
                        cat.allocation!!.payCode!!.displayText = distribution.displayText

                        timeDistribution.add(cat)
                        break
                    }
                }

            }
        }


        validateRequest.inputData!!.metadata!!.timeDistributionCategoryOptions = timeDistribution

        //build logged in user
        validateRequest.inputData!!.loggedInUser = ClientValidationLoggedInUser()

        validateRequest.inputData!!.loggedInUser!!.locale = ClientValidationLocale()
        // The date format comes from the app-wide home summary. It falls back to "" when any link
        // in the chain is null, including the user, even though the format is read from
        // userSummary itself.
        validateRequest.inputData!!.loggedInUser!!.locale!!.jsDateFormat =
            if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.d != null && IxraNixApp.objHomeSummaryDetails.d.userSummary != null && IxraNixApp.objHomeSummaryDetails.d.userSummary.user != null) IxraNixApp.objHomeSummaryDetails.d.userSummary.jsDateFormat else ""



        // The parameters come from the same script entry whose code evaluateScripts appends to, so
        // code and parameters always match.
        validateRequest.scriptParameters =
            clientValidationScripts[scriptSequence].parameterKeyValues

        return validateRequest
    }


    /**
     * Called with a script's raw output. The messages are parsed leniently as a list, tagged with
     * the script uri and appended to the observable. The uri is added to validationErrors whether
     * or not any messages were parsed. A result message then goes to the handler, unless an
     * exception other than StackOnlyServiceException escapes first.
     */
    fun handleScriptResponse(
        output: String, generatedByScriptUri: String?, handler: Handler,
        scriptSequence: Int, validateRequest: Any?
    ) {

        Log.d(TAG, "JavaScript response $output")
        try {
            val messages : List<ObjectValidationMessage1>? =  jsonMapperHelper.readObjectListLenient(ObjectValidationMessage1::class.java, output)
            if (messages != null && !messages.isEmpty()) {
                for (message in messages) {
                    // The tag lets groupValidationMessages tell script messages apart from others
                    // by their source uri.
                    message.generatedByScriptUri = generatedByScriptUri

                }

                // New messages are appended to the current list rather than replacing it. This
                // keeps results from earlier scripts until clearValidationMessages runs. When the
                // observable is null, nothing is stored.
                clientValidationScriptViewModel.clientValidationScriptsObservable?.let { observable ->
                    synchronized(observable) {
                        val validationScripts = observable.validationScripts ?: ArrayList<ObjectValidationMessage1>()

                        validationScripts.addAll(messages)

                        observable.validationScripts = validationScripts
                    }
                }
            }
        } catch (se: StackOnlyServiceException) {
            se.printStackTrace()
        }

        // The uri is recorded even when the script returned no messages, so
        // groupValidationMessages drops server messages from that script either way. Running the
        // same script twice without clearing records the uri twice, which the membership test in
        // isGeneratedByAny treats the same as once.
        clientValidationScriptViewModel.clientValidationScriptsObservable?.let { observable ->
            synchronized(observable) {
                var validationErrors: ArrayList<String>? = observable.validationErrors

                if (validationErrors == null) {
                    validationErrors = ArrayList<String>()
                }
                if (!TextUtils.isEmpty(generatedByScriptUri)) {
                    validationErrors.add(generatedByScriptUri!!)
                }

                observable.validationErrors = validationErrors
            }
        }

        // The message is posted only after both lists are updated, so a receiver that reads the
        // observable on this message sees this script's results.
        sendResultMessage(handler, scriptSequence, validateRequest)

    }

    /**
     * Resets both collections, so the next round of handleScriptResponse calls starts from new
     * lists. The two resets take the lock separately, so another thread can see the messages
     * cleared while the uris are still set.
     */
    fun clearValidationMessages() {

        clientValidationScriptViewModel.clientValidationScriptsObservable?.let { observable ->
            synchronized(observable) {
                observable.validationScripts = null
            }
        }

        clientValidationScriptViewModel.clientValidationScriptsObservable?.let { observable ->
            synchronized(observable) {
                observable.validationErrors = null
            }
        }

    }


    /**
     * Builds a new grouping in two phases. First it copies the date-level and entry-level groups
     * given in subjectValidationResultGroupedByDate, dropping messages whose script uri was
     * recorded. Then it files each message in subjectValidationResult by date and by related
     * object uri. Finally it fills attributes on every entry-level message. It reads
     * validationErrors with !!, so the observable must exist.
     */
    fun groupValidationMessages(
        subjectValidationResultGroupedByDate: TimesheetValidationGroupByDetails?,
        subjectValidationResult: List<ObjectValidationMessage1>?
    ): TimesheetValidationGroupByDetails {
        val validationErrors: ArrayList<String>? = clientValidationScriptViewModel.clientValidationScriptsObservable!!.validationErrors

        val groupedResult : TimesheetValidationGroupByDetails = TimesheetValidationGroupByDetails()

        var errorsGroupedByDate: ArrayList<DateLevelValidationMessages>? = ArrayList<DateLevelValidationMessages>()

        if (subjectValidationResultGroupedByDate?.dateLevel != null && !subjectValidationResultGroupedByDate.dateLevel!!.isEmpty()) {
            for (entry in subjectValidationResultGroupedByDate.dateLevel!!) {
                val group = DateLevelValidationMessages()
                group.date = entry.date
                group.errors = ArrayList<ObjectValidationMessage1>()

                // A group is kept only when its source had errors, but it can still end up empty
                // if every message was filtered out as script-generated.
                if (entry.errors != null && !entry.errors!!.isEmpty()) {
                    for (message in entry.errors!!) {
                        // With no recorded script uris there is nothing to filter, so every
                        // message is copied.
                        if (validationErrors != null && !validationErrors.isEmpty()) {
                            if (!isGeneratedByAny(validationErrors, message)) {
                                group.errors!!.add(message)
                            }
                        } else {
                            group.errors!!.add(message)
                        }
                    }
                    errorsGroupedByDate?.add(group)
                }
            }

        }
        groupedResult.dateLevel = errorsGroupedByDate

        var errorsGroupedByUri = ArrayList<TimeEntriesValidationMessages>()
        if (subjectValidationResultGroupedByDate?.entryLevel != null && !subjectValidationResultGroupedByDate.entryLevel!!.isEmpty()) {
            val entryLevel = subjectValidationResultGroupedByDate.entryLevel!!
            for (entry in entryLevel) {
                val timeEntriesValidationMessages = TimeEntriesValidationMessages()
                timeEntriesValidationMessages.uri = entry.uri
                timeEntriesValidationMessages.errors = ArrayList<ObjectValidationMessage1>()

                if (entry.errors != null && !entry.errors!!.isEmpty()) {
                    for (message in entry.errors!!) {
                        if (validationErrors != null && !validationErrors.isEmpty()) {
                            if (!isGeneratedByAny(validationErrors, message)) {
                                timeEntriesValidationMessages.errors!!.add(message)
                            }
                        } else {
                            timeEntriesValidationMessages.errors!!.add(message)
                        }
                    }
                    errorsGroupedByUri.add(timeEntriesValidationMessages)
                }
            }

        }

        groupedResult.entryLevel = errorsGroupedByUri
        if (subjectValidationResult != null && !subjectValidationResult.isEmpty()) {
            if (groupedResult.dateLevel == null) {
                groupedResult.dateLevel = ArrayList<DateLevelValidationMessages>()
            }
            // From here on this list holds only date groups that are new in the second phase. They
            // are appended after the copied groups at the end.
            errorsGroupedByDate = ArrayList<DateLevelValidationMessages>()

            outerLoop@ for (message in subjectValidationResult) {
                if (message.keyValues != null && !message.keyValues.isEmpty()) {

                    var date: IxnerexDate? = null
                    // The date comes from a single group-by-date key or, failing that, from the
                    // first validation-field date key. A message with neither key gets no date and
                    // is left out of the date groups.
                    if (message.keyValues.size == 1 && message.keyValues[0].keyUri == "urn:ixnerex:groupby-date") { // the only key value is the group-by-date key
                        date = message.keyValues[0].value.date
                    } else {  // otherwise look for the date field among the key values
                        for (kv in message.keyValues) {
                            if (kv.keyUri == "urn:ixnerex:validation-field:date") {
                                date = kv.value.date
                                break
                            }
                        }
                    }

                    if (date != null) {
                        // Matching is by calendar day. Groups already in the result are tried
                        // first, then the new groups. continue@outerLoop puts each message into at
                        // most one date group, and a new group is made only when no day matches.
                        for (group in groupedResult.dateLevel!!) {
                            if (group.date!!.isSameDay(Date1(date.calendar))) {
                                var errors = group.errors
                                if (errors == null) {
                                    errors = ArrayList<ObjectValidationMessage1>()
                                }
                                errors.add(message)

                                continue@outerLoop
                            }
                        }

                        for (group in errorsGroupedByDate) {
                            if (group.date!!.isSameDay(Date1(date.calendar))) {
                                var errors = group.errors
                                if (errors == null) {
                                    errors = ArrayList<ObjectValidationMessage1>()
                                }
                                errors.add(message)
                                continue@outerLoop
                            }
                        }

                        val keyValue = DateLevelValidationMessages()
                        keyValue.date = Date1(date.calendar)
                        val keyTypeValue = ArrayList<ObjectValidationMessage1>()
                        keyTypeValue.add(message)
                        keyValue.errors = keyTypeValue

                        errorsGroupedByDate.add(keyValue)
                    }
                }
            }
            if (!errorsGroupedByDate.isEmpty()) {
                val listGroupedByDate = groupedResult.dateLevel!!
                listGroupedByDate.addAll(errorsGroupedByDate)
                groupedResult.dateLevel = listGroupedByDate
            }
            if (groupedResult.entryLevel == null) {
                groupedResult.entryLevel = ArrayList<TimeEntriesValidationMessages>()
            }

            errorsGroupedByUri = ArrayList<TimeEntriesValidationMessages>()


            // Entry-level grouping: each uri in a related-object-uri key's collection takes the
            // message, so one message with two related uris lands in two entry groups.
            for (message in subjectValidationResult) {
                if (message.keyValues != null && !message.keyValues.isEmpty()) {
                    for (kv in message.keyValues) {
                        if (kv.keyUri == "urn:ixnerex:object-validation-message-well-known-key:related-object-uri") {
                            if (kv.value.collection != null && !kv.value.collection.isEmpty()) {

                                val set = kv.value.collection
                                uriLoop@ for (entriesSet in set) {
                                    // Groups already in the result are searched first.
                                    // continue@uriLoop moves on to the next uri once one group has
                                    // taken the message.
                                    for (group in groupedResult.entryLevel!!) {
                                        if (group.uri == entriesSet.uri) {
                                            var errors = group.errors
                                            if (errors == null) {
                                                errors = ArrayList<ObjectValidationMessage1>()
                                            }
                                            errors.add(message)
                                            continue@uriLoop
                                        }
                                    }
                                    // With no new groups yet, a group is created straight away.
                                    // Otherwise the search below appends to a new group with the
                                    // same uri, or creates one, so each uri gets at most one new
                                    // group.
                                    if (errorsGroupedByUri.isEmpty()) {
                                        val keyValueRefrence = TimeEntriesValidationMessages()
                                        keyValueRefrence.uri = entriesSet.uri
                                        val keyTypeValueReference =
                                            ArrayList<ObjectValidationMessage1>()
                                        keyTypeValueReference.add(message)
                                        keyValueRefrence.errors = keyTypeValueReference

                                        errorsGroupedByUri.add(keyValueRefrence)
                                    } else {
                                        var isAdded = false

                                        for (group in errorsGroupedByUri) {
                                            if (group.uri == entriesSet.uri) {
                                                val errors: ArrayList<ObjectValidationMessage1> =
                                                    group.errors!!
                                                errors.add(message)
                                                isAdded = true
                                                break
                                            }
                                        }
                                        if (!isAdded) {
                                            val keyValueRefrence =
                                                TimeEntriesValidationMessages()
                                            keyValueRefrence.uri = entriesSet.uri
                                            val keyTypeValueReference =
                                                ArrayList<ObjectValidationMessage1>()
                                            keyTypeValueReference.add(message)
                                            keyValueRefrence.errors = keyTypeValueReference
                                            errorsGroupedByUri.add(keyValueRefrence)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // New uri groups are appended after the copied ones, so copied groups keep their order
            // and come first.
            if (!errorsGroupedByUri.isEmpty()) {
                val listGroupedByUri = groupedResult.entryLevel!!

                listGroupedByUri.addAll(errorsGroupedByUri)

                groupedResult.entryLevel = listGroupedByUri
            }
        }

        // This runs over all entry-level messages, copied and new. Each message takes the
        // collection from its first attribute key, and messages without that key keep their
        // existing attributes.
        if (groupedResult.entryLevel != null) {
            for (timeEntryRefrence in groupedResult.entryLevel!!) {
                if (timeEntryRefrence.errors != null) {
                    for (err in timeEntryRefrence.errors!!) {
                        if (err.keyValues != null) {
                            for (kv in err.keyValues) {
                                if ("urn:ixnerex:validation-field:attribute".equals(kv.keyUri)) {
                                    err.attributes = kv.value.collection
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        return groupedResult
    }

    /**
     * Returns true only when the message has a non-empty generatedByScriptUri equal to one of the
     * recorded uris. With ["urn:a"], a message tagged "urn:a" is true, and an untagged message is
     * false, so it is kept.
     */
    private fun isGeneratedByAny(
        validationErrors: List<String>,
        message: ObjectValidationMessage1
    ): Boolean {

        for (scriptUri in validationErrors) {
            if (message.generatedByScriptUri != null && message.generatedByScriptUri.length > 0 && message.generatedByScriptUri == scriptUri) {
                return true
            }
        }


        return false
    }


    /**
     * Tells the handler that script resultCode ended without a usable result (it timed out or
     * failed), so the caller stops waiting for it; nothing is sent without a handler.
     */
    fun sendResultMessage(handler: Handler?, resultCode: Int, callBackData: Any?) {
        // handleScriptResponse calls this after every response it handles. It is not limited to
        // failed or timed-out scripts.
        if (handler != null) {
            Companion.sendResultMessage(handler, resultCode, callBackData)
        }
    }

    companion object {

        val TAG = ClientValidationScriptsUtil::class.java.simpleName

        /**
         * Every result message has the same what value, so the requestId in the bundle tells which
         * script finished. validateRequest is cast to Parcelable?, so callers must pass a
         * Parcelable or null, or the cast throws ClassCastException.
         */
        private fun sendResultMessage(
            handler: Handler,
            scriptSequence: Int,
            validateRequest: Any?
        ) {
            val message = handler.obtainMessage()
            message.what = 24006
            val bundle = Bundle()
            bundle.putInt("requestId", scriptSequence)
            bundle.putParcelable("clientValidationRequest", validateRequest as Parcelable?)

            message.data = bundle
            handler.sendMessage(message)
        }

        /**
         * Wraps the values as one policy keyed by policyKey. The values are copied into a new
         * list, so later changes to the caller's list do not reach the request, though the
         * SettingsValue2 objects themselves are shared.
         */
        private fun addPolicy(
            policyKey: String,
            policyValues: ArrayList<SettingsValue2>,
            policies: ArrayList<ClientValidationPolicy>
        ) {
            val policy: ClientValidationPolicy =
                ClientValidationPolicy()
            policy.policyKeyUri = policyKey
            val policyValue: ClientValidationPolicyValue =
                ClientValidationPolicyValue()
            val collection = ArrayList<SettingsValue2>()
            collection.addAll(policyValues)
            policyValue.collection = collection
            policy.policyValue = policyValue
            policies.add(policy)
        }

        /**
         * Converts widget time entries into the client validation form used by evaluateScripts,
         * and is callable from Java as a static method. A null or empty input gives an empty list.
         */
        @JvmStatic
        fun convertTimeEntries(timeEntries: ArrayList<TimeEntryDetails>?): ArrayList<ClientValidationTimeEntryDetails> {
            val clientTimeEntries = ArrayList<ClientValidationTimeEntryDetails>()


            if (timeEntries != null && !timeEntries.isEmpty()) {

                for (timeEntryDetails in timeEntries) {

                    val clientTimeEntry = ClientValidationTimeEntryDetails()
                    clientTimeEntry.uri = timeEntryDetails.uri
                    clientTimeEntry.entryDate = timeEntryDetails.entryDate
                    clientTimeEntry.interval = timeEntryDetails.interval

                    var isBreakEntry = false
                    val allocation = ClientValidationAllocation()
                    if (timeEntryDetails.metadataContainer != null) {
                        // An entry counts as a break when its breakType has a non-empty uri. Only
                        // breakType is copied then, with no comment, activity or task, and its
                        // extension values are skipped below.
                        if (timeEntryDetails.metadataContainer.breakType != null && !TextUtils.isEmpty(
                                timeEntryDetails.metadataContainer.breakType?.uri
                            )
                        ) {
                            isBreakEntry = true
                            allocation.breakType = timeEntryDetails.metadataContainer.breakType
                        } else {
                            allocation.comment = timeEntryDetails.metadataContainer.comments
                            allocation.activity = timeEntryDetails.metadataContainer.activity
                            allocation.breakType = timeEntryDetails.metadataContainer.breakType

                            val task = ClientValidationAllocationTask()
                            task.project = timeEntryDetails.metadataContainer.project
                            task.client = timeEntryDetails.metadataContainer.client

                            if (timeEntryDetails.metadataContainer.task != null) {
                                task.uri = timeEntryDetails.metadataContainer.task?.uri
                                task.displayText = timeEntryDetails.metadataContainer.task?.displayText
                            }
                            allocation.task = task

                        }
                    }
                    // Only the four known keys are mapped, and other keys are ignored. If a key
                    // appears twice, the later value replaces the earlier one on the allocation.
                    if (timeEntryDetails.customMetadata != null) for (customMetadataKeyValue in timeEntryDetails.customMetadata) {

                        if (customMetadataKeyValue.keyUri != null) {
                            when (customMetadataKeyValue.keyUri) {
                                "urn:ixnerex:widget-ui-metadata-key:entry-source" -> {
                                    allocation.entrySource = BaseReference1AndTargetParameter1()
                                    allocation.entrySource!!.uri =
                                        customMetadataKeyValue.value.uri
                                    allocation.entrySource!!.displayText =
                                        customMetadataKeyValue.value.text
                                }
                                "urn:ixnerex:time-off-in-lieu-entry:time-off-type-banked-to" -> {
                                    allocation.toTypeBankedTo = BaseReference1AndTargetParameter1()
                                    allocation.toTypeBankedTo!!.uri =
                                        customMetadataKeyValue.value.uri
                                    allocation.toTypeBankedTo!!.displayText =
                                        customMetadataKeyValue.value.text
                                }
                                "urn:ixnerex:time-off-in-lieu-entry:pay-code-to-banked-from" -> {
                                    allocation.payCodeBankedFrom =
                                        BaseReference1AndTargetParameter1()
                                    allocation.payCodeBankedFrom!!.uri =
                                        customMetadataKeyValue.value.uri
                                    allocation.payCodeBankedFrom!!.displayText =
                                        customMetadataKeyValue.value.text
                                }
                                "urn:ixnerex:time-off-in-lieu-entry:separate-bank-to-amount" -> {
                                    allocation.separateBankedToAmount =
                                        ClientValidationCalendarDayDurationValue()
                                    allocation.separateBankedToAmount!!.calendarDayDurationValue =
                                        customMetadataKeyValue.value.calendarDayDurationValue
                                }
                            }
                        }
                    }
                    clientTimeEntry.allocation = allocation

                    clientTimeEntry.extensionFieldValues =
                        ArrayList<ObjectExtensionFieldValueDetails1>()
                    // An extension value is kept only when it holds data for its declared type. A
                    // text value with an empty textValue, a tag without a uri, or an unknown type
                    // is dropped. Kept values are added as the same objects, not copies.
                    if (!isBreakEntry && timeEntryDetails.extensionFieldValues != null && !timeEntryDetails.extensionFieldValues.isEmpty()) {
                        for (extensionFieldValue in timeEntryDetails.extensionFieldValues) {
                            if (extensionFieldValue.definitionTypeUri != null) {
                                when (extensionFieldValue.definitionTypeUri) {
                                    "urn:ixnerex:object-extension-definition-type:object-extension-type-tag" -> if (extensionFieldValue.tag != null && !TextUtils.isEmpty(
                                            extensionFieldValue.tag?.uri
                                        )
                                    ) {
                                        clientTimeEntry.extensionFieldValues!!.add(extensionFieldValue)
                                    }
                                    "urn:ixnerex:object-extension-definition-type:object-extension-type-file" -> if (extensionFieldValue.fileValue != null) {
                                        clientTimeEntry.extensionFieldValues!!.add(extensionFieldValue)
                                    }
                                    "urn:ixnerex:object-extension-definition-type:object-extension-type-json" -> if (extensionFieldValue.jsonValue != null) {
                                        clientTimeEntry.extensionFieldValues!!.add(extensionFieldValue)
                                    }
                                    "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric" -> if (!TextUtils.isEmpty(
                                            extensionFieldValue.numericValue
                                        )
                                    ) {
                                        clientTimeEntry.extensionFieldValues!!.add(extensionFieldValue)
                                    }
                                    "urn:ixnerex:object-extension-definition-type:object-extension-type-text" -> if (!TextUtils.isEmpty(
                                            extensionFieldValue.textValue
                                        )
                                    ) {
                                        clientTimeEntry.extensionFieldValues!!.add(extensionFieldValue)
                                    }
                                }
                            }
                        }
                    }
                    // Assigned by reference, so the converted entry shares the type-uri list with
                    // the source entry.
                    clientTimeEntry.timeAllocationTypeUris = timeEntryDetails.timeAllocationTypeUris

                    clientTimeEntries.add(clientTimeEntry)
                }
            }
            return clientTimeEntries
        }
    }
}
