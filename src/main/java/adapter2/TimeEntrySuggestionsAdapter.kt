/*
 * Binds time-entry suggestion rows in a RecyclerView, showing labeled client, program, project,
 * task, billing, activity, break-type and distributed-time-type lines plus extension field (OEF)
 * views. Data flows from timeEntrySuggestionsList into onBindViewHolder. That method first hides
 * every line and clears the click handler, because holders are recycled and would otherwise keep
 * the previous row's content. It then reveals only the lines that the permission set allows and
 * that have non-empty values, through setLabeledText. Tapping a row hands its TimeEntryDetails to
 * the fragment held in suggestionsClickListener, which must be assigned before any row is bound.
 */
package adapter2

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.LayoutIds
import com.ixranix.IxnerexBaseFragment
import com.ixranix.StringResources
import com.ixranix.databinding.TimeEntrySuggestionsRecyclerViewItemBinding
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet
import com.ixranix.widget.metadata.util.MetadataOEFUtil

import java.util.ArrayList

/**
 * A null timeEntryPermissionSet skips every labeled line and the row click handler; only the OEF
 * section is still bound. The activity supplies label strings and the layout inflater for OEF
 * views.
 */
class TimeEntrySuggestionsAdapter(
    val activity: Activity,
    val timeEntryPermissionSet: TimeEntryPermissionSet?,
    val metadataOefUtil: MetadataOEFUtil,
    val timeEntryUtil: TimeEntryUtil,
    val launchDarklyConfigUtil: ILaunchDarklyConfigUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Until this is assigned, getItemCount reports 0, so the RecyclerView never calls
     * onBindViewHolder on an uninitialized list.
     */
    lateinit var timeEntrySuggestionsList: ArrayList<TimeEntryDetails>
    override fun getItemCount() =
        if (::timeEntrySuggestionsList.isInitialized) timeEntrySuggestionsList.size else 0

    /**
     * Caches the bound views once per holder, so each bind only changes their visibility and text.
     * timeEntryDetails records the entry most recently bound to this holder.
     */
    class SuggestionViewHolder(viewBinding: TimeEntrySuggestionsRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var timeEntryDetails: TimeEntryDetails? = null
        val rootLayout: LinearLayout = viewBinding.root
        val clientText: TextView = viewBinding.clientText
        val projectText: TextView = viewBinding.projectText
        val bucketClientProgramFilterText: TextView =
            viewBinding.bucketClientProgramFilterText
        val taskText: TextView = viewBinding.taskText
        val activityText: TextView = viewBinding.activityText
        val billingRateText: TextView = viewBinding.billingRateText
        val rowOefLayout: LinearLayout = viewBinding.rowOefLayout
        val projectOefLayout: LinearLayout = viewBinding.projectDependentOefLayout
        val breakTypeText: TextView = viewBinding.breakTypeText
        val distributedTimeTypeText: TextView = viewBinding.distributedTimeTypeText
    }

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself; the binding is
     * created over the inflated root.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            LayoutIds.time_entry_suggestions_recycler_view_item,
            parent,
            false
        )
        val viewBinding = TimeEntrySuggestionsRecyclerViewItemBinding.bind(view)
        val holder = SuggestionViewHolder(viewBinding)
        return holder
    }

    /**
     * Must hold a fragment that also implements SuggestionsClickListener, or reading
     * suggestionsClickListner throws.
     */
    lateinit var suggestionsClickListener: IxnerexBaseFragment

    /**
     * Casts on every read, so a fragment that does not implement the interface fails with
     * ClassCastException on the first bind.
     */
    val suggestionsClickListner: SuggestionsClickListener
        get() = suggestionsClickListener as SuggestionsClickListener

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // onCreateViewHolder only ever creates SuggestionViewHolder, so this guard just narrows
        // the type.
        if (holder !is SuggestionViewHolder) return

        // Resets everything a previous bind may have shown; each branch below re-reveals only what
        // applies to this entry.
        holder.clientText.visibility = View.GONE
        holder.projectText.visibility = View.GONE
        holder.bucketClientProgramFilterText.visibility = View.GONE
        holder.taskText.visibility = View.GONE
        holder.activityText.visibility = View.GONE
        holder.billingRateText.visibility = View.GONE
        holder.rowOefLayout.visibility = View.GONE
        holder.breakTypeText.visibility = View.GONE
        holder.projectOefLayout.visibility = View.GONE
        holder.distributedTimeTypeText.visibility = View.GONE
        holder.rootLayout.setOnClickListener(null)

        // position comes from the RecyclerView and stays within getItemCount, which is the list
        // size.
        holder.timeEntryDetails = timeEntrySuggestionsList[position]
        // Reading the property here makes the bind fail at once if the listener was never
        // assigned, even for rows that get no click handler.
        val suggestionsListener = suggestionsClickListner
        val timeEntryDetails = holder.timeEntryDetails!!
        val metadataContainer = timeEntryDetails.metadataContainer
        // Without a permission set or a metadata container, the row shows no labeled lines and is
        // not clickable.
        timeEntryPermissionSet?.let {
            if (metadataContainer != null) {

                holder.rootLayout.setOnClickListener {
                    suggestionsClickListner.onSuggestionsClicked(timeEntryDetails)
                }

                // Break entries the user may see show only the break-type line. Client, project,
                // task, billing, activity and distributed-time-type are all skipped for them.
                if (TimeEntryUtil.hasBreakTypeAccess(
                        timeEntryDetails,
                        timeEntryPermissionSet
                    )
                ) {
                    if (!TextUtils.isEmpty(metadataContainer.breakType.displayText)) {
                        setLabeledText(
                            holder.breakTypeText, StringResources.break_type_text,
                            metadataContainer.breakType.displayText
                        )
                    }
                } else {
                    // Project/task access gates the client or program line, the bucket client
                    // line, project, task and billing.
                    if (timeEntryPermissionSet.hasProjectTaskAccess) {
                        // Both filters write into clientText. When filterByClient is set, the
                        // program branch is never reached.
                        if (timeEntryPermissionSet.filterByClient) {
                            if (metadataContainer.client != null && !TextUtils.isEmpty(
                                    metadataContainer.client.uri
                                ) && !TextUtils.isEmpty(metadataContainer.client.displayText)
                            ) {
                                setLabeledText(
                                    holder.clientText,
                                    StringResources.client,
                                    metadataContainer.client.displayText
                                )
                            }
                            // Overwrites the single-client line with a joined list under the
                            // "clients" label. For clients A, B, C: the first pass finds
                            // clientNames empty and appends "A"; each later pass appends ", " plus
                            // the name, ending with "A, B, C".
                            if (TimeEntryUtil.hasMultipleClients(metadataContainer)) {
                                // Comma-separated client names; no separator while the text is still empty
                                var clientNames = ""
                                var separator = ""
                                for (clientReference: ClientReference1 in metadataContainer.clients) {
                                    if (clientNames.isNotEmpty()) {
                                        separator = ", "
                                    }
                                    clientNames += (
                                            separator +
                                            clientReference.displayText
                                            )
                                    separator = ""
                                }
                                setLabeledText(
                                    holder.clientText,
                                    StringResources.clients, clientNames
                                )
                            }
                        } else if (timeEntryPermissionSet.filterByProgram) {
                            if (metadataContainer.program != null && !TextUtils.isEmpty(
                                    metadataContainer.program.uri
                                ) && !TextUtils.isEmpty(metadataContainer.program.displayText)
                            ) {
                                setLabeledText(
                                    holder.clientText,
                                    StringResources.program,
                                    metadataContainer.program.displayText
                                )
                            }
                        }
                        // When the row is not filtering by client alone, a required client gets
                        // its own line. For example, filterByClient=false with
                        // filterByProgram=false still shows it, and filterByClient=true with
                        // filterByProgram=true also shows it.
                        if ((timeEntryPermissionSet.filterByProgram || !timeEntryPermissionSet.filterByClient)
                            && TimeEntryUtil.isClientSelectionRequired(metadataContainer)
                        ) {
                            if (metadataContainer.client != null && !TextUtils.isEmpty(
                                    metadataContainer.client.uri
                                ) && !TextUtils.isEmpty(metadataContainer.client.displayText)
                            ) {
                                setLabeledText(
                                    holder.bucketClientProgramFilterText,
                                    StringResources.client,
                                    metadataContainer.client.displayText
                                )
                            }
                        }
                        // Kept in a variable because the billing fallback below shows billable
                        // status only when a project is present.
                        val hasProject = metadataContainer.project != null && !TextUtils.isEmpty(
                            metadataContainer.project.displayText
                        )
                        if (hasProject) {
                            setLabeledText(
                                holder.projectText, StringResources.project,
                                metadataContainer.project.displayText
                            )
                        }
                        if (metadataContainer.task != null && !TextUtils.isEmpty(metadataContainer.task.displayText)) {
                            setLabeledText(
                                holder.taskText, StringResources.task,
                                metadataContainer.task.displayText
                            )
                        }
                        // An explicit billing rate wins. Otherwise, with a project, isBillable
                        // picks the billable or non-billable text. With neither a rate nor a
                        // project, the billing line stays hidden.
                        if (timeEntryPermissionSet.hasBillingRateAccess) {
                            if (metadataContainer.billingRate != null && !TextUtils.isEmpty(metadataContainer.billingRate.displayText)) {
                                setLabeledText(
                                    holder.billingRateText,
                                    StringResources.billing,
                                    metadataContainer.billingRate.displayText
                                )
                            } else {
                                if (hasProject) {
                                    if (metadataContainer.isBillable) {
                                        setLabeledText(
                                            holder.billingRateText,
                                            StringResources.billing,
                                            activity.getString(StringResources.billable_text)
                                        )
                                    } else {
                                        setLabeledText(
                                            holder.billingRateText,
                                            StringResources.billing,
                                            activity.getString(StringResources.nonbillable_text1)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Activity sits outside the project/task block, so it can show without project
                    // access, though never on break entries.
                    if (timeEntryPermissionSet.hasActivityAccess) {
                        if (metadataContainer.activity != null && !TextUtils.isEmpty(
                                metadataContainer.activity.displayText
                            )
                        ) {
                            setLabeledText(
                                holder.activityText, StringResources.activity,
                                metadataContainer.activity.displayText
                            )
                        }
                    }
                    // Distributed time type is read from its text field rather than displayText.
                    if (metadataContainer.distributedTimeType != null &&
                        !TextUtils.isEmpty(metadataContainer.distributedTimeType.text)) {
                        setLabeledText(
                            holder.distributedTimeTypeText, StringResources.distributed_time_type,
                            metadataContainer.distributedTimeType.text
                        )
                    }
                }
            }
        }

        // Row-level OEFs go to the row layout, the remaining ones to the project-dependent layout
        val oefs = timeEntryDetails.extensionFieldValues
        // OEFs are bound even when the permission set is null. With no values, both OEF layouts
        // remain hidden by the reset above.
        if (oefs != null && !oefs.isEmpty()) {
            // When project-dependent OEFs are allowed, the fields are split. Those whose
            // definition URIs are in rowLevelOefs go to the row layout, and the rest go to the
            // project layout.
            if (TimeEntryUtil.allowsProjectDependentOefs(timeEntryPermissionSet)) {
                val filter = timeEntryPermissionSet?.rowLevelOefs
                bindOefFields(
                    holder,
                    MetadataOEFUtil.filterByDefinitionUris(
                        timeEntryDetails.extensionFieldValues,
                        filter
                    )
                )

                val extensionFields: ArrayList<ObjectExtensionFieldValueDetails1>? =
                    timeEntryDetails.extensionFieldValues
                val projectOefView: LinearLayout = holder.projectOefLayout
                // Clears children left by a recycled holder. The layout becomes visible again only
                // once a display view is actually added.
                projectOefView.removeAllViews()
                projectOefView.setVisibility(View.GONE)
                if (extensionFields != null && !extensionFields.isEmpty()) {
                    // With a null or empty rowLevelOefs, every field counts as project-dependent
                    // and is shown in the project layout.
                    val projectDependentOefs: ArrayList<ObjectExtensionFieldValueDetails1> =
                        if (timeEntryPermissionSet!!.rowLevelOefs != null && !timeEntryPermissionSet.rowLevelOefs.isEmpty()) {
                            MetadataOEFUtil.filterTagsNotIn(
                                extensionFields,
                                timeEntryPermissionSet.rowLevelOefs
                            )
                        } else {
                            // A new list is built here, so the entry's own extensionFieldValues is
                            // only read.
                            ArrayList(extensionFields)
                        }
                    if (!projectDependentOefs.isEmpty()) {
                        val projectDependentOef: Iterator<ObjectExtensionFieldValueDetails1?> =
                            projectDependentOefs.iterator()
                        while (projectDependentOef.hasNext()) {
                            val det: ObjectExtensionFieldValueDetails1? =
                                projectDependentOef.next()
                            // A null view means the field has nothing to render; it is skipped. If
                            // every view is null, the project layout stays hidden.
                            val oefView: View? = MetadataOEFUtil.createDisplayView(
                                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                                det
                            )
                            if (oefView != null) {
                                projectOefView.setVisibility(View.VISIBLE)
                                projectOefView.addView(oefView)
                            }
                        }
                    }
                }
            } else {
                // Without project-dependent OEFs, every field goes to the row layout unfiltered.
                bindOefFields(
                    holder,
                    timeEntryDetails.extensionFieldValues
                )
            }
        }
    }

    /**
     * Renders "Label: <b>value</b>". The value is HTML-encoded, so "A & B" becomes "A &amp; B" and
     * displays literally, and markup in a value is never interpreted. A null view throws.
     */
    fun setLabeledText(
        view: TextView?,
        labelResourceId: Int,
        text: String,
    ) {
        // Setting VISIBLE here is what reveals a line that onBindViewHolder hid during its reset.
        view!!.visibility = View.VISIBLE
        view.text = Html.fromHtml(
            AppUtils.getStringSafe(
                activity,
                labelResourceId
            ) + ": <b>" + TextUtils.htmlEncode(text) + "</b>", Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Rebuilds the row OEF layout from scratch so a recycled holder keeps none of its old views. A
     * null or empty list leaves it cleared and hidden. A non-empty list makes it visible before
     * any views are created, so if every createDisplayView call returns null the layout shows with
     * no children.
     */
    fun bindOefFields(
        holder: SuggestionViewHolder,
        oefs: ArrayList<ObjectExtensionFieldValueDetails1>?,
    ) {
        val oefLayout = holder.rowOefLayout
        oefLayout.removeAllViews()
        oefLayout.visibility = View.GONE
        if (oefs == null || oefs.isEmpty()) {
            return
        }
        oefLayout.visibility = View.VISIBLE
        for (det: ObjectExtensionFieldValueDetails1 in oefs) {
            val oefView: View? = MetadataOEFUtil.createDisplayView(
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                det
            )
            if (oefView != null) {
                oefLayout.addView(oefView)
            }
        }
    }
}
