/*
 * Helpers for the overtime request screens. They turn server policy pairs and an action summary
 * into a permission set, and merge extension field values with their defaults. They also build
 * read-only field rows and validation messages, map a status URI to a background, label and text
 * colour, and pick the request named by a launch intent extra. The instance methods rely on
 * injected helpers, so they may only run after injection has filled the lateinit fields. The
 * companion methods read only their arguments, the activity's intent and
 * `SessionManager.homeSummary`. `findRequestFromIntent` consumes its intent extra, so it finds a
 * given request once per intent.
 */
package com.ixranix.workauthorization.view.util

import androidx.core.content.ContextCompat
import app.network.SessionManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues
import com.ixnerex.ngmobileservicelib.common.bean.PolicyKeyValue2
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.UserPermittedApprovalActionSummary
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.tos.DefaultOefs
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.workauthorization.view.tos.OvertimeRequestEntryPermissionSet
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import viewbinding.OvertimeRequestOefItemBinding

@Singleton
class OvertimeRequestUtil @Inject constructor() {

    @Inject
    lateinit var jsonMapperHelper: JsonMapperHelper

    /**
     * Supplies `replaceWithDefaults`, the first step of `mergeOefFieldValues`. Like the other
     * lateinit fields, reading it before injection throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var metadataOEFUtil: MetadataOEFUtil

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    /** The most hours one day's overtime entry can hold: the length of a day. */
    fun getMaxHours(): Double = 24.0

    /**
     * Builds the field list to show or edit. It starts from the result of `replaceWithDefaults`,
     * then appends every current value whose definition URI that result lacks, in the original
     * order. For example, current [A, B] and a merged result [A', C] give [A', C, B]. The caller
     * gets clones, not the merged objects. If `replaceWithDefaults` returns null, every `?.` step
     * is skipped and the result is an empty list, even when `currentOefValues` is not empty.
     */
    fun mergeOefFieldValues(
        definitionUris: List<String>?,
        fieldDefinitions: List<ObjectExtensionDefinitionReference1>?,
        currentOefValues: ArrayList<ObjectExtensionFieldValueDetails1>,
    ): ArrayList<ObjectExtensionFieldValueDetails1> {
        val mergedValues = metadataOEFUtil.replaceWithDefaults(definitionUris, fieldDefinitions, currentOefValues)
        val remainingValues = ArrayList<ObjectExtensionFieldValueDetails1>()

        // Keep current values whose definition is not present in the merged result
        for (currentValue in currentOefValues) {
            // Matches only on definition URI, with a linear search per current value. A current
            // value whose URI already appears in the merged result is dropped, whatever its own
            // content.
            val matched = mergedValues?.find {
                it.definition.uri == currentValue.definition.uri
            }
            if (matched == null) {
                remainingValues.add(currentValue)
            }
        }

        // Appending after the search keeps the lookups above to the merged values alone. Appending
        // earlier would let a current value match itself and never be kept.
        mergedValues?.addAll(remainingValues)

        // File-type fields take their enabled sources from the matching definition
        mergedValues?.forEach { field ->
            if (field.definitionTypeUri == "urn:ixnerex:object-extension-definition-type:object-extension-type-file") {
                // Scans every definition, not just the first match. If two definitions share a
                // URI, the last one's `enabledSourceUris` is the one left on the field.
                fieldDefinitions?.forEach { def ->
                    if (field.definition.uri == def.uri) {
                        field.definition.enabledSourceUris = def.enabledSourceUris
                    }
                }
            }
        }

        val result = ArrayList<ObjectExtensionFieldValueDetails1>()
        // Cloning after the file-source step means the returned copies already carry the enabled
        // sources set above.
        mergedValues?.forEach { result.add(it.clone()) }
        return result
    }

    /**
     * Appends one styled message view to `parentLayout` and makes the layout visible, since it may
     * be hidden while empty. Nothing here removes earlier messages, so each call adds one more.
     * The `!!` throws if the inflated layout has no message view.
     */
    fun showValidationError(inflater: LayoutInflater, errorMessage: String, errorType: String?, parentLayout: LinearLayout) {
        // Inflating with a null root means the root's layout_ attributes are not applied.
        // `addView` gives the view the parent's default layout params instead.
        val validationError = inflater.inflate(LayoutIds.entry_validation_error, null, false) as View
        val entryValidationMessageLayout = validationError.findViewById<ViewGroup>(ViewIds.entry_validation_message_layout)
        val entryValidationMessage = validationError.findViewById<TextView>(ViewIds.entry_validation_message)!!
        WidgetPlatformUtil.applyValidationStyle(entryValidationMessageLayout, entryValidationMessage, errorType)
        entryValidationMessage.text = errorMessage
        parentLayout.visibility = View.VISIBLE
        parentLayout.addView(validationError)
    }

    /**
     * A read-only row for one extension field: its name and its value as text (a file shows its
     * link and opens it when tapped). Null when the field has no definition to name it.
     */
    fun inflateOefItem(field: ObjectExtensionFieldValueDetails1, activity: Activity?): OvertimeRequestOefItemBinding? {
        if (activity == null || field.definition == null) {
            return null
        }
        val binding = OvertimeRequestOefItemBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.oefName.text = field.definition.displayText
        // Tag fields show the tag's display text, numeric fields their numeric value, and file
        // fields the link URI. Any other type shows a formatted date when one is set, and
        // otherwise the plain text value.
        binding.oefValue.text = when (field.definitionTypeUri) {
            "urn:ixnerex:object-extension-definition-type:object-extension-type-tag" -> field.tag?.displayText
            "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric" -> field.numericValue
            "urn:ixnerex:object-extension-definition-type:object-extension-type-file" -> field.fileValue?.linkUri
            else -> if (field.date != null) WidgetPlatformUtil.formatDate("MMM dd, yyyy", field.date) else field.textValue
        }
        // The tap handler depends on a link being present, not on the field type. Any field
        // carrying a file link opens it, and `openFileLink` is only reached when `linkUri` is
        // non-null.
        if (field.fileValue?.linkUri != null) {
            binding.oefValue.setOnClickListener { openFileLink(field, activity) }
        }
        return binding
    }

    companion object {

        /**
         * True only when every link from `homeSummary` down to the work authorization approval
         * capabilities is present and the reject-comments flag is set. Any missing link yields
         * false, so a missing session summary means comments are not required.
         */
        @JvmStatic
        fun isRejectCommentRequired(): Boolean {
            val workAuthorizationSummary = SessionManager.homeSummary

            if (workAuthorizationSummary != null && workAuthorizationSummary.d != null &&
                SessionManager.homeSummary.d.userSummary != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities
                    .workAuthorizationApprovalCapabilities != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities
                    .workAuthorizationApprovalCapabilities.areRejectCommentsRequired
            ) {
                return true
            }
            return false
        }

        /**
         * Same null-guarded walk as `isRejectCommentRequired`, reading the approve-comment flag
         * instead. A missing link anywhere gives false.
         */
        @JvmStatic
        fun isApproveCommentRequired(): Boolean {
            val workAuthorizationSummary = SessionManager.homeSummary

            if (workAuthorizationSummary != null && workAuthorizationSummary.d != null &&
                SessionManager.homeSummary.d.userSummary != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities
                    .workAuthorizationApprovalCapabilities != null &&
                SessionManager.homeSummary.d.userSummary.approvalCapabilities
                    .workAuthorizationApprovalCapabilities.areApproveCommentRequired
            ) {
                return true
            }
            return false
        }

        /**
         * Starts from the set's own defaults and only ever sets policy flags to true. Later
         * policies cannot clear what earlier ones set, and policy order does not matter, except
         * for the extension field list. A null policy list leaves every policy flag at its
         * default. Keys with null URIs and unknown keys are skipped.
         */
        @JvmStatic
        fun buildPermissionSet(
            policies: List<PolicyKeyValue2>?,
            summary: UserPermittedApprovalActionSummary?,
        ): OvertimeRequestEntryPermissionSet {
            val permissions = OvertimeRequestEntryPermissionSet()

            if (policies != null) {
                for (policy in policies) {
                    val policyKeyUri = policy.policyKeyUri
                    if (policyKeyUri == null) continue

                    when (policyKeyUri) {
                        "urn:ixnerex:policy:work-authorization:duration" -> {
                            // Both known values grant duration access, and only the start/end
                            // variant also asks for start and end times. Any other value leaves
                            // both flags unchanged.
                            when (policy.policyValue.uri) {
                                "urn:ixnerex:policy:work-authorization:duration:duration-hours" -> {
                                    permissions.hasDurationAccess = true
                                }
                                "urn:ixnerex:policy:work-authorization:duration:duration-start-end-time" -> {
                                    permissions.hasDurationAccess = true
                                    permissions.hasStartEndTimeDuration = true
                                }
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:project-selection" -> {
                            // Optional and required selection both grant project access, and only
                            // the required value also makes selection mandatory.
                            when (policy.policyValue.uri) {
                                "urn:ixnerex:policy:work-authorization:project-selection:project-selection-optional" -> {
                                    permissions.hasProjectAccess = true
                                }
                                "urn:ixnerex:policy:work-authorization:project-selection:project-selection-required" -> {
                                    permissions.hasProjectAccess = true
                                    permissions.projectSelectionRequired = true
                                }
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:comments" -> {
                            // Same pattern as project selection: either value grants comment
                            // access, and only the required value makes comments mandatory.
                            when (policy.policyValue.uri) {
                                "urn:ixnerex:policy:work-authorization:comments:comments-optional" -> {
                                    permissions.hasCommentsAccess = true
                                }
                                "urn:ixnerex:policy:work-authorization:comments:comments-required" -> {
                                    permissions.hasCommentsAccess = true
                                    permissions.commentsRequired = true
                                }
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:object-extension-fields" -> {
                            // A null value skips this policy without touching the extension field
                            // lists.
                            if (policy.policyValue == null) continue

                            // The URI list is replaced on every extension field policy, so only
                            // the last such policy's URIs survive. `defaultOefs`, by contrast, is
                            // created once and gathers defaults across all of them.
                            permissions.overtimeRequestOefs = ArrayList()

                            // Each entry with a non-empty URI is added to the allowed fields.
                            // Entries with a null or empty URI are dropped along with any defaults
                            // listed under them.
                            policy.policyValue.collection?.forEach { oefUri ->
                                if (!TextUtils.isEmpty(oefUri.uri)) {
                                    (permissions.overtimeRequestOefs as ArrayList<String>).add(oefUri.uri)
                                    oefUri.collection?.let { dataSourceTypes ->
                                        if (!dataSourceTypes.isEmpty()) {
                                            for (dataSourceType in oefUri.collection) {
                                                // Only the default-value data source type produces a
                                                // defaults entry. Other data source types under the
                                                // same field are ignored.
                                                if ("urn:ixnerex:policy:work-authorization:object-extension-fields:default-value" == dataSourceType.uri) {
                                                    if (permissions.defaultOefs == null) {
                                                        permissions.defaultOefs = ArrayList()
                                                    }
                                                    val defaultOef = DefaultOefs()
                                                    defaultOef.oefUri = oefUri.uri
                                                    defaultOef.defaultOefValues = ArrayList()
                                                    // Each option becomes one default value, with its
                                                    // URI, name, number and text. The number is kept as
                                                    // a string.
                                                    dataSourceType.collection?.let { options ->
                                                        if (!options.isEmpty()) {
                                                            for (option in dataSourceType.collection) {
                                                                val defaultOefValue = DefaultOefValues()
                                                                defaultOefValue.uri = option.uri
                                                                defaultOefValue.displayText = option.name
                                                                defaultOefValue.number = option.number.toString()
                                                                defaultOefValue.text = option.text
                                                                defaultOef.defaultOefValues.add(defaultOefValue)
                                                            }
                                                        }
                                                    }
                                                    // The entry is added even when the option list is
                                                    // null or empty, so a field can carry an empty
                                                    // defaults list. For example, `{uri: U1, collection:
                                                    // [{uri: default-value, collection: [opt]}]}` gives
                                                    // `overtimeRequestOefs` = [U1] and `defaultOefs` =
                                                    // [{U1, [opt]}].
                                                    permissions.defaultOefs!!.add(defaultOef)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:can-owner-approve-reject" -> {
                            // Only the exact allowed URI sets the flag. Any other value leaves it
                            // at its default.
                            if ("urn:ixnerex:policy:work-authorization:can-owner-approve-reject:allowed" == policy.policyValue.uri) {
                                permissions.canOwnerApproveRejectAllowed = true
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:can-owner-approve-with-blank-comments" -> {
                            if ("urn:ixnerex:policy:work-authorization:can-owner-approve-with-blank-comments:allowed" == policy.policyValue.uri) {
                                permissions.canOwnerApproveWithBlankCommentsAllowed = true
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:can-owner-reject-with-blank-comments" -> {
                            if ("urn:ixnerex:policy:work-authorization:can-owner-reject-with-blank-comments:allowed" == policy.policyValue.uri) {
                                permissions.canOwnerRejectWithBlankCommentsAllowed = true
                            }
                        }
                        "urn:ixnerex:policy:work-authorization:filter-projects-by" -> {
                            if ("urn:ixnerex:policy:work-authorization:filter-projects-by:client" == policy.policyValue.uri) {
                                permissions.filterByClient = true
                            }
                        }
                        else -> {}
                    }
                }
            }

            // Unlike the policy flags, these four are copied as given, so false values from the
            // summary override the defaults. A null summary leaves them untouched.
            if (summary != null) {
                permissions.canApproveReject = summary.canApproveReject
                permissions.canSubmit = summary.canSubmit
                permissions.canDelete = summary.canDelete
                permissions.canReopen = summary.canReopen
            }

            return permissions
        }

        @JvmStatic
        fun formatDateRange(startDate: Date1, endDate: Date1): String {
            val startCal = Calendar.getInstance()
            // `clear()` drops the current time of day, so each calendar holds only the given date.
            startCal.clear()
            // `Date1` months count from 1, while `Calendar` months count from 0. A `Date1` month
            // of 1 becomes `Calendar` index 0, which is January.
            startCal.set(startDate.year, startDate.month - 1, startDate.day)

            val endCal = Calendar.getInstance()
            endCal.clear()
            endCal.set(endDate.year, endDate.month - 1, endDate.day)

            return ServiceUtils.formatDate("yyyy-MM-d", startCal) + " : " +
                    ServiceUtils.formatDate("yyyy-MM-d", endCal)
        }

        @JvmStatic
        fun getStatusBackground(statusUri: String): Int {
            return when (statusUri) {
                "urn:ixnerex:work-authorization-status:open" -> Drawables.notsubmitted_status_background
                "urn:ixnerex:work-authorization-status:approved" -> Drawables.approved_status_background
                "urn:ixnerex:work-authorization-status:waiting" -> Drawables.waitingforapproval_status_background
                "urn:ixnerex:work-authorization-status:rejected" -> Drawables.rejected_status_background
                else -> 0
            }
        }

        @JvmStatic
        fun getStatusText(context: Context, statusUri: String): String {
            return when (statusUri) {
                "urn:ixnerex:work-authorization-status:open" ->
                    context.getString(StringResources.notsubmitted_text)
                "urn:ixnerex:work-authorization-status:approved" ->
                    context.getString(StringResources.approved_text)
                "urn:ixnerex:work-authorization-status:waiting" ->
                    context.getString(StringResources.waitingforapproval_text)
                "urn:ixnerex:work-authorization-status:rejected" ->
                    context.getString(StringResources.rejected_text)
                else -> ""
            }
        }

        @JvmStatic
        fun getStatusTextColor(context: Context, statusUri: String): Int {
            return if (statusUri == "urn:ixnerex:work-authorization-status:rejected") {
                ContextCompat.getColor(context, ColorIds.white)
            } else {
                ContextCompat.getColor(context, ColorIds.black)
            }
        }

        @JvmStatic
        fun openFileLink(
            objectExtensionFieldValueDetails: ObjectExtensionFieldValueDetails1,
            activity: Activity,
        ) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            val fileLink = objectExtensionFieldValueDetails.fileValue.linkUri
            browserIntent.data = Uri.parse(fileLink)
            activity.startActivity(browserIntent)
        }

        @JvmStatic
        fun findRequestFromIntent(
            activity: MainActivity?,
            allRequests: List<OvertimeRequestsDetails?>,
        ): OvertimeRequestsDetails? {
            if (activity!!.intent.hasExtra("workAuthorizationUri") &&
                !TextUtils.isEmpty(activity.intent.getStringExtra("workAuthorizationUri"))) {
                val workAuthorizationUri = activity.intent.getStringExtra("workAuthorizationUri")
                // Removing the extra before searching means later calls return null, even when
                // this call finds no match, so the same request is not picked again from the same
                // intent.
                activity.intent.removeExtra("workAuthorizationUri")
                for (request in allRequests) {
                    // The comparison is case-sensitive. Null entries never match, because their
                    // URI is null while the extra is known to be non-empty, and the first matching
                    // request wins.
                    if (workAuthorizationUri.equals(request?.uri, false)) {
                        return request
                    }
                }
            }
            return null
        }
    }
}
