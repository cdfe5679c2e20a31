/*
 * Shows a RecyclerView list of suggested time entries, and each row renders labelled metadata such
 * as client, project, task, billing, activity, break type and extension fields. Construction
 * injects the three util fields through the application component. The caller must then assign
 * timeEntrySuggestionsList and suggestionsClickListener before rows bind, and until the list is
 * set the adapter reports zero items. onCreateViewHolder inflates a binding into a
 * TimeEntryViewHolder. onBindViewHolder hides every field, then uses the permission set to choose
 * which lines setTextWithLabel fills and which extension-field views are added to the row. A row
 * is clickable only when it has both a metadata container and a permission set.
 */
package com.ixranix.widget.common.view.adapter

import com.ixranix.StringIds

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

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.IxraNixApp
import com.ixranix.IxnerexBaseFragment
import com.ixranix.databinding.TimeEntrySuggestionsRecyclerViewItemBinding
import com.ixranix.utils.MobileUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil

import javax.inject.Inject

import adapter2.SuggestionsClickListener

/**
 * A null permissionSet leaves rows unclickable and skips every metadata line, though extension
 * fields can still be shown.
 */
class TimeEntrySuggestionsAdapter(
    private val activity: Activity,
    private val permissionSet: TimeEntryPermissionSet?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var timeEntrySuggestionsList: ArrayList<TimeEntryDetails>
    /**
     * Declared as a fragment but used only through the SuggestionsClickListener cast in
     * requireSuggestionsClickListener, so the assigned fragment must implement that interface.
     */
    lateinit var suggestionsClickListener: IxnerexBaseFragment

    /**
     * These three fields are filled by appComponent.inject in the init block, before any other
     * call can reach the adapter.
     */
    @Inject
    lateinit var metadataOefUtil: MetadataOEFUtil

    @Inject
    lateinit var timeEntryUtil: TimeDistributionUtil

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    private fun requireSuggestionsClickListener(): SuggestionsClickListener {
        // Throws UninitializedPropertyAccessException if no listener was assigned, and
        // ClassCastException if the fragment does not implement SuggestionsClickListener.
        return suggestionsClickListener as SuggestionsClickListener
    }

    /**
     * Keeps direct references to each row view so binding does not look them up again;
     * timeEntryDetails records the item last bound to this holder.
     */
    class TimeEntryViewHolder(binding: TimeEntrySuggestionsRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        var timeEntryDetails: TimeEntryDetails? = null
        val itemLayout: LinearLayout

        val clientText: TextView
        val projectText: TextView
        val bucketClientProgramFilterText: TextView
        val taskText: TextView
        val activityText: TextView
        val billingRateText: TextView
        val rowOefLayout: LinearLayout
        val distributedTimeTypeText: TextView
        val breakTypeText: TextView
        val projectDependentOefLayout: LinearLayout

        init {
            this.itemLayout = binding.rootView
            this.clientText = binding.clientText
            this.projectText = binding.projectText
            this.bucketClientProgramFilterText = binding.bucketClientProgramFilterText
            this.taskText = binding.taskText
            this.activityText = binding.activityText
            this.billingRateText = binding.billingRateText
            this.rowOefLayout = binding.rowOefLayout
            this.distributedTimeTypeText = binding.distributedTimeTypeText
            this.breakTypeText = binding.breakTypeText
            this.projectDependentOefLayout = binding.projectDependentOefLayout
        }
    }

    /**
     * viewType is ignored, so every row uses the same item layout; attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // inflate the item layout
        val binding = TimeEntrySuggestionsRecyclerViewItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        val viewHolder = TimeEntryViewHolder(
            binding
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every optional view is hidden first because holders are recycled; without this reset a
        // row could show fields left over from the item it displayed before.
        if (holder is TimeEntryViewHolder) {
            holder.clientText.visibility = View.GONE
            holder.projectText.visibility = View.GONE
            holder.bucketClientProgramFilterText.visibility = View.GONE
            holder.taskText.visibility = View.GONE
            holder.activityText.visibility = View.GONE
            holder.billingRateText.visibility = View.GONE
            holder.distributedTimeTypeText.visibility = View.GONE
            holder.rowOefLayout.visibility = View.GONE
            holder.breakTypeText.visibility = View.GONE
            holder.projectDependentOefLayout.visibility = View.GONE

            holder.timeEntryDetails = timeEntrySuggestionsList[position]
            // fails early when no click listener has been set
            requireSuggestionsClickListener()
            val timeEntryDetails = holder.timeEntryDetails!!
            // Clears any listener left on a recycled holder, so a row without metadata or
            // permissions cannot report a click for a previous item.
            holder.itemLayout.setOnClickListener(null)

            if (timeEntryDetails.metadataContainer != null && permissionSet != null) {
                // The lambda captures this row's timeEntryDetails, so a click reports the item
                // bound when the listener was set.
                holder.itemLayout.setOnClickListener {
                    requireSuggestionsClickListener().onSuggestionsClicked(
                        timeEntryDetails
                    )
                }

                // Entries with break-type access show only the break type; every other metadata
                // line below belongs to the else branch.
                if (TimeEntryUtil.hasBreakTypeAccess(timeEntryDetails, permissionSet)) {
                    if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.breakType.displayText)) {
                        setTextWithLabel(
                            holder.breakTypeText,
                            StringIds.break_type_text,
                            timeEntryDetails.metadataContainer.breakType.displayText
                        )
                    }
                } else {
                    // Client, program, bucket client, project, task and billing lines all require
                    // project-task access.
                    if (permissionSet.hasProjectTaskAccess) {
                        if (permissionSet.filterByClient) {
                            if (timeEntryDetails.metadataContainer.client != null) {
                                if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.uri) && !TextUtils.isEmpty(
                                        timeEntryDetails.metadataContainer.client.displayText
                                    )
                                ) {
                                    setTextWithLabel(
                                        holder.clientText,
                                        StringIds.client,
                                        timeEntryDetails.metadataContainer.client.displayText
                                    )
                                }
                            }
                            // Runs after the single-client line and writes to the same clientText,
                            // so when there are several clients the joined list replaces that
                            // line. The delimiter is added only once some text exists, so clients
                            // A, B and C build A, then A, B, then A, B, C.
                            if (TimeEntryUtil.hasMultipleClients(timeEntryDetails.metadataContainer)) {
                                var delimiter = ""
                                var clientsDisplayText = ""
                                for (client in timeEntryDetails.metadataContainer.clients) {
                                    if (clientsDisplayText.isNotEmpty()) {
                                        delimiter = ", "
                                    }
                                    clientsDisplayText += delimiter + client.displayText
                                    delimiter = ""
                                }
                                setTextWithLabel(
                                    holder.clientText,
                                    StringIds.clients,
                                    clientsDisplayText,
                                )
                            }
                        } else if (permissionSet.filterByProgram) {
                            // Program reuses clientText, shown with the program label instead of
                            // the client label.
                            if (timeEntryDetails.metadataContainer.program != null) {
                                if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.program.uri) && !TextUtils.isEmpty(
                                        timeEntryDetails.metadataContainer.program.displayText
                                    )
                                ) {
                                    setTextWithLabel(
                                        holder.clientText,
                                        StringIds.program,
                                        timeEntryDetails.metadataContainer.program.displayText
                                    )
                                }
                            }
                        }

                        // The bucket line appears when filtering by program or by neither;
                        // filtering by client alone already shows the client in clientText.
                        if (permissionSet.filterByProgram || !permissionSet.filterByClient) {
                            if (TimeEntryUtil.isClientSelectionRequired(timeEntryDetails.metadataContainer)) {
                                if (timeEntryDetails.metadataContainer.client != null) {
                                    if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.uri) && !TextUtils.isEmpty(
                                            timeEntryDetails.metadataContainer.client.displayText
                                        )
                                    ) {
                                        setTextWithLabel(
                                            holder.bucketClientProgramFilterText,
                                            StringIds.client,
                                            timeEntryDetails.metadataContainer.client.displayText
                                        )
                                    }
                                }
                            }
                        }
                        // Records whether a project line was shown, because the billable or
                        // non-billable fallback below appears only in that case.
                        var showBillingData = false
                        if (timeEntryDetails.metadataContainer.project != null && !TextUtils.isEmpty(
                                timeEntryDetails.metadataContainer.project.displayText
                            )
                        ) {
                            val project = timeEntryDetails.metadataContainer.project.displayText
                            showBillingData = true
                            setTextWithLabel(
                                holder.projectText,
                                StringIds.project,
                                project
                            )
                        }
                        if (timeEntryDetails.metadataContainer.task != null && !TextUtils.isEmpty(
                                timeEntryDetails.metadataContainer.task.displayText
                            )
                        ) {
                            val task = timeEntryDetails.metadataContainer.task.displayText

                            setTextWithLabel(
                                holder.taskText,
                                StringIds.task,
                                task
                            )
                        }

                        // The billing rate's own text takes priority. Without it, isBillable picks
                        // the label: for example, a billable entry that has a project but no rate
                        // shows the billable text, and with no project nothing is shown.
                        if (permissionSet.hasBillingRateAccess) {
                            if (timeEntryDetails.metadataContainer.billingRate != null && !TextUtils.isEmpty(
                                        timeEntryDetails.metadataContainer.billingRate.displayText
                                    )
                            ) {
                                setTextWithLabel(
                                    holder.billingRateText,
                                    StringIds.billing,
                                    timeEntryDetails.metadataContainer.billingRate.displayText ?: ""
                                )
                            } else if (showBillingData) {
                                if (timeEntryDetails.metadataContainer.isBillable) {
                                    setTextWithLabel(
                                        holder.billingRateText,
                                        StringIds.billing,
                                        activity.getString(StringIds.billable_text)
                                    )
                                } else {
                                    setTextWithLabel(
                                        holder.billingRateText,
                                        StringIds.billing,
                                        activity.getString(StringIds.nonbillable_text1)
                                    )
                                }
                            }
                        }
                    }

                    // Activity and distributed time type are outside the project-task check, so
                    // they can show even without project-task access.
                    if (permissionSet.hasActivityAccess) {
                        if (timeEntryDetails.metadataContainer.activity != null && !TextUtils.isEmpty(
                                timeEntryDetails.metadataContainer.activity.displayText
                            )
                        ) {
                            setTextWithLabel(
                                holder.activityText,
                                StringIds.activity,
                                timeEntryDetails.metadataContainer.activity.displayText ?: ""
                            )
                        }
                    }

                    if (timeEntryDetails.metadataContainer.distributedTimeType != null && !TextUtils.isEmpty(
                            timeEntryDetails.metadataContainer.distributedTimeType.text
                        )
                    ) {
                        setTextWithLabel(
                            holder.distributedTimeTypeText,
                            StringIds.distributed_time_type,
                            timeEntryDetails.metadataContainer.distributedTimeType.text ?: ""
                        )
                    }
                }
            }
            // Extension fields are handled outside the metadata block, so they can appear even on
            // rows that are not clickable.
            if (timeEntryDetails.extensionFieldValues != null && !timeEntryDetails.extensionFieldValues.isEmpty()) {
                // When project-dependent fields are allowed, the row-level fields chosen by
                // filterByDefinitionUris with permissionSet.rowLevelOefs go into rowOefLayout, and
                // the project-dependent ones go into their own layout.
                if (TimeEntryUtil.allowsProjectDependentOefs(permissionSet)) {
                    val oeFsFilter = permissionSet?.rowLevelOefs
                    val rowOefDetails = MetadataOEFUtil.filterByDefinitionUris(
                        timeEntryDetails.extensionFieldValues, oeFsFilter
                    )
                    addExtensionFields(holder , rowOefDetails)

                    val projectDependentExtensionFields = timeEntryDetails.extensionFieldValues
                    // Cleared and hidden because a recycled holder keeps the views added for its
                    // previous item; it becomes visible only when createDisplayView returns at
                    // least one view.
                    holder.projectDependentOefLayout.removeAllViews()

                    holder.projectDependentOefLayout.visibility = View.GONE

                    if (projectDependentExtensionFields != null && !projectDependentExtensionFields.isEmpty()) {
                        var projectDependentOEFBeans: ArrayList<ObjectExtensionFieldValueDetails1>
                        // With no row-level fields configured, every extension field is treated as
                        // project-dependent; otherwise only the ones that
                        // filterTagsNotIn returns are shown.
                        val isProjectLevelOEFConfigured =
                            permissionSet!!.rowLevelOefs == null || permissionSet.rowLevelOefs.isEmpty()
                        projectDependentOEFBeans = if (isProjectLevelOEFConfigured) {
                            ArrayList(
                                projectDependentExtensionFields
                            )
                        } else {
                            MetadataOEFUtil.filterTagsNotIn(
                                projectDependentExtensionFields,
                                permissionSet.rowLevelOefs
                            )
                        }

                        if (projectDependentOEFBeans.isNotEmpty()) {
                            for (projectDependentOEFBean in projectDependentOEFBeans) {
                                val inflater =
                                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val oefView =
                                    MetadataOEFUtil.createDisplayView(inflater, projectDependentOEFBean)
                                // A null view from createDisplayView is skipped and does not make
                                // the layout visible.
                                if (oefView != null) {
                                    holder.projectDependentOefLayout.visibility =
                                        View.VISIBLE
                                    holder.projectDependentOefLayout.addView(oefView)
                                }
                            }
                        }
                    }
                } else {
                    // Without project-dependent support, all extension fields go unfiltered into
                    // rowOefLayout, and projectDependentOefLayout stays hidden from the reset
                    // above.
                    addExtensionFields(
                        holder,
                        timeEntryDetails.extensionFieldValues
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until timeEntrySuggestionsList is assigned, so the RecyclerView can attach
        // before data arrives without onBindViewHolder reading the uninitialized list.
        return if (this::timeEntrySuggestionsList.isInitialized) timeEntrySuggestionsList.size else 0
    }

    /**
     * Shows "label: value" with the value in bold and makes the view visible. The value is
     * HTML-encoded but the label is not. Example: label "Project" and value "A & B" give "Project:
     * <b>A &amp; B</b>", which displays as Project: **A & B**.
     */
    private fun setTextWithLabel(textView: TextView, label: Int, value: String) {

        textView.visibility = View.VISIBLE

        // Flag 0 is FROM_HTML_MODE_LEGACY; because only the value is escaped, any HTML in the
        // label's string resource is still interpreted.
        textView.text = Html.fromHtml(
            MobileUtil.getStringOrEmpty(
                activity, label
            ) + ": <b>" + TextUtils.htmlEncode(value) + "</b>", 0
        )
    }

    /**
     * Unlike the project-dependent layout, this one becomes visible whenever the list is
     * non-empty, even if every createDisplayView call returns null and nothing is added.
     */
    private fun addExtensionFields(
        holder: TimeEntryViewHolder,
        rowOefs: ArrayList<ObjectExtensionFieldValueDetails1>?
    ) {
        val layout = holder.rowOefLayout
        // Drops the views added for a previously bound item before the new ones are added.
        layout.removeAllViews()

        layout.visibility = View.GONE

        if (!rowOefs.isNullOrEmpty()) {
            layout.visibility = View.VISIBLE
            for (rowOef in rowOefs) {
                val inflater =
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val rowView = MetadataOEFUtil.createDisplayView(inflater, rowOef)
                if (rowView != null) {
                    layout.addView(rowView)
                }
            }
        }
    }

    /**
     * Runs after the constructor parameters are stored, so activity is available here; the
     * application context must be an IxraNixApp or the cast throws ClassCastException.
     */
    init {
        val appComponent =
            (activity.applicationContext as IxraNixApp).appComponent
        appComponent.inject(this)
    }
}
