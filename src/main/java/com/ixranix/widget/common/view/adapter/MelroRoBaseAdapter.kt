/*
 * Turns a mixed list of group header rows and time entry rows into RecyclerView rows, building on
 * TimeEntryBaseAdapter for the shared entry binding. getItemViewType picks a row type from each
 * element's class. onCreateViewHolder inflates the matching layout and checks each required child
 * view by id before wrapping the views in a binding. onBindViewHolder resets and fills the row,
 * then calls abstract bind hooks that subclasses implement. The list, the grouping key and the
 * grouped flag are shared state that updateData replaces all at once before a full rebind.
 */
package com.ixranix.widget.common.view.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import adapter2.TimeEntryClickListener
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.ColorIds
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.EntryValidationErrorBinding
import com.ixranix.databinding.WidgetMelroRoHeaderItemBinding
import com.ixranix.databinding.WidgetMelroRoItemBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import com.ixranix.utils.AppUtils
import com.ixranix.widget.common.util.MelroRoUtil
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.MelroRoBaseFragment
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData
import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData
import com.ixranix.widget.metadata.util.MetadataOEFUtil
import timeentry.listener.SelectionCheckListener

/**
 * Subclasses supply the row-specific binding through the abstract hooks, while this class owns
 * view creation, checkbox wiring and validation message rows. The constructor takes the list as
 * ArrayList<Any?> because header objects and TimeEntryDetails share one list.
 */
abstract class MelroRoBaseAdapter(
    @JvmField
    val activity: Activity?,
    timeEntries: ArrayList<Any?>?,
    groupBy: String?,
    selectedDate: String?,
    groupingMetadata: SupervisorMetadata?,
    widgetPlatformUtil: WidgetPlatformUtil,
    metadataOEFUtil: MetadataOEFUtil,
    timeEntryUtil: TimeEntryUtil,
    launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
    melroRoUtil: MelroRoUtil
) : TimeEntryBaseAdapter(
    activity, selectedDate, groupingMetadata, widgetPlatformUtil, metadataOEFUtil, timeEntryUtil,
    launchDarklyConfigUtil, melroRoUtil
) {

    /**
     * The two row type codes only need to be distinct; getItemViewType returns -1 for any other
     * element, and onCreateViewHolder rejects that value.
     */
    companion object {
        const val TYPE_HEADER: Int = 123
        const val TYPE_ITEM: Int = 456
    }

    @JvmField
    var grouped: Boolean = false

    @JvmField
    var headerFragment: MelroRoBaseFragment? = null

    @JvmField
    var entryFragment: MelroRoBaseFragment? = null

    init {
        // Generic casts are unchecked at runtime, so this list can still hold MelroRoHeaderUIData
        // elements next to entries; readers below re-cast it to ArrayList<Any?> and test each
        // element's class.
        this.timeEntries = timeEntries as ArrayList<TimeEntryDetails>?
    }

    /**
     * Kotlin's toString on a null String? gives the text "null", so a null grouping never equals
     * "Project" and the Project-only branches in onBindViewHolder are skipped.
     */
    @JvmField
    var groupBy: String = groupBy.toString()


    /**
     * A null list counts as zero rows, so RecyclerView never calls getItemViewType or
     * onBindViewHolder with a position in that state.
     */
    override fun getItemCount(): Int {
        return if (timeEntries != null) (timeEntries as ArrayList<Any?>).size else 0
    }

    /**
     * The element's runtime class decides the row type: a header object gives TYPE_HEADER and an
     * entry gives TYPE_ITEM. A null or any other object gives -1, which makes onCreateViewHolder
     * throw.
     */
    override fun getItemViewType(position: Int): Int {
        val item = (timeEntries as ArrayList<Any?>)[position]
        return when (item) {
            is MelroRoHeaderUIData -> TYPE_HEADER
            is TimeEntryDetails -> TYPE_ITEM
            else -> -1
        }
    }

    /**
     * Header and entry rows are inflated fresh in onCreateViewHolder, so no row's views are held
     * to reset there; recycled holders are reset by clearViews(holder) when bound.
     */
    private fun clearViews() {
    }

    /**
     * Each header row gets a HeaderViewHolder over a hand-built binding. Each entry row gets an
     * EntryViewHolder that also sets up its click listeners once, at creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        clearViews()

        when (viewType) {
            TYPE_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                // The header layout must contain a checkbox, a title text and a total-hours text;
                // each one is looked up by id and checked below.
                val headerView =
                    inflater.inflate(LayoutIds.widget_agile_time_entry_header_item, null, false)
                val headerCheckBox =
                    ViewFinder.findChildViewById(
                        headerView,
                        ViewIds.widget_agile_timeentry_header_checkbox
                    ) as CheckBox?
                val headerTitle =
                    ViewFinder.findChildViewById(
                        headerView,
                        ViewIds.widget_agile_timeentry_header_date_project
                    ) as TextView?
                val totalHrs =
                    ViewFinder.findChildViewById(
                        headerView,
                        ViewIds.widget_agile_timeentry_header_totalhrs
                    ) as TextView?

                if (headerCheckBox == null) {
                    // Fails at once, naming the missing id's resource name, rather than building a
                    // binding with a null view.
                    throw NullPointerException(
                        "Missing required view with ID: " + headerView.resources.getResourceName(
                            ViewIds.widget_agile_timeentry_header_checkbox
                        )
                    )
                }

                if (headerTitle == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + headerView.resources.getResourceName(
                            ViewIds.widget_agile_timeentry_header_date_project
                        )
                    )
                }

                if (totalHrs == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + headerView.resources.getResourceName(
                            ViewIds.widget_agile_timeentry_header_totalhrs
                        )
                    )
                }

                // The header layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                val binding =
                    WidgetMelroRoHeaderItemBinding(
                        headerView as RelativeLayout,
                        headerCheckBox,
                        headerTitle,
                        totalHrs
                    )



                return HeaderViewHolder(binding)
            }

            TYPE_ITEM -> {
                // Inflate item layout
                val inflater = LayoutInflater.from(parent.context)
                val itemView =
                    inflater.inflate(LayoutIds.widget_agile_time_entry_item, null, false)

                // Returning Nothing lets each elvis below yield a non-null view type, so every
                // binding argument is non-null once the lookups pass.
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

                // Look up the item views, failing on the first missing one
                val activityText =
                    ViewFinder.findChildViewById(itemView, ViewIds.activity_text) as TextView?
                        ?: missingView(ViewIds.activity_text)
                val billingRateText =
                    ViewFinder.findChildViewById(itemView, ViewIds.billing_rate_text) as TextView?
                        ?: missingView(ViewIds.billing_rate_text)
                val bucketClientProjectTaskText =
                    ViewFinder.findChildViewById(itemView, ViewIds.bucket_client_program_filter_text) as TextView?
                        ?: missingView(ViewIds.bucket_client_program_filter_text)
                val cellOefLayout =
                    ViewFinder.findChildViewById(itemView, ViewIds.cell_oef_layout) as LinearLayout?
                        ?: missingView(ViewIds.cell_oef_layout)
                val clientText =
                    ViewFinder.findChildViewById(itemView, ViewIds.client_text) as TextView?
                        ?: missingView(ViewIds.client_text)
                val commentsText =
                    ViewFinder.findChildViewById(itemView, ViewIds.comments_text) as TextView?
                        ?: missingView(ViewIds.comments_text)
                val dateText =
                    ViewFinder.findChildViewById(itemView, ViewIds.date_text) as TextView?
                        ?: missingView(ViewIds.date_text)
                val distributedTimeTypeText =
                    ViewFinder.findChildViewById(itemView, ViewIds.distributed_time_type_text) as TextView?
                        ?: missingView(ViewIds.distributed_time_type_text)
                val entryCheckBox =
                    ViewFinder.findChildViewById(itemView, ViewIds.entry_checkbox) as CheckBox?
                        ?: missingView(ViewIds.entry_checkbox)
                val entrySubmitProgressBar =
                    ViewFinder.findChildViewById(itemView, ViewIds.entry_submit_progress_bar) as ProgressBar?
                        ?: missingView(ViewIds.entry_submit_progress_bar)
                val errorLayout =
                    ViewFinder.findChildViewById(itemView, ViewIds.errors_warning_layout) as LinearLayout?
                        ?: missingView(ViewIds.errors_warning_layout)
                val estimatedCompletionDateText =
                    ViewFinder.findChildViewById(itemView, ViewIds.estimated_completion_date_text) as TextView?
                        ?: missingView(ViewIds.estimated_completion_date_text)
                val estimatedWorkRemainingHoursText =
                    ViewFinder.findChildViewById(
                        itemView,
                        ViewIds.estimated_work_remaining_hours_text
                    ) as TextView?
                        ?: missingView(ViewIds.estimated_work_remaining_hours_text)
                val projectDependentOefLayout =
                    ViewFinder.findChildViewById(itemView, ViewIds.project_dependent_oef_layout) as LinearLayout?
                        ?: missingView(ViewIds.project_dependent_oef_layout)
                val projectText =
                    ViewFinder.findChildViewById(itemView, ViewIds.project_text) as TextView?
                        ?: missingView(ViewIds.project_text)
                val rowOefLayout =
                    ViewFinder.findChildViewById(itemView, ViewIds.row_oef_layout) as LinearLayout?
                        ?: missingView(ViewIds.row_oef_layout)
                val taskText =
                    ViewFinder.findChildViewById(itemView, ViewIds.task_text) as TextView?
                        ?: missingView(ViewIds.task_text)
                val timeEntryHours =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_hours) as TextView?
                        ?: missingView(ViewIds.time_entry_hours)
                val timeEntryInOutIndicator =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_in_out_dst_indicator) as ImageView?
                        ?: missingView(ViewIds.time_entry_in_out_dst_indicator)
                val timeEntryInOutSeparatorText =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_in_out_time_separator) as TextView?
                        ?: missingView(ViewIds.time_entry_in_out_time_separator)
                val timeEntryInTime =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_in_time) as TextView?
                        ?: missingView(ViewIds.time_entry_in_time)
                val timeEntryInOutTimeLayout =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_inout_time_layout) as RelativeLayout?
                        ?: missingView(ViewIds.time_entry_inout_time_layout)
                val timeEntryOefContainer =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_metadata_container) as LinearLayout?
                        ?: missingView(ViewIds.time_entry_metadata_container)
                val timeEntryOefContainerParent =
                    ViewFinder.findChildViewById(
                        itemView,
                        ViewIds.time_entry_metadata_container_parent
                    ) as RelativeLayout?
                        ?: missingView(ViewIds.time_entry_metadata_container_parent)
                val timeEntryOutTime =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_out_time) as TextView?
                        ?: missingView(ViewIds.time_entry_out_time)

                val timeEntryStatusIconImageView =
                    ViewFinder.findChildViewById(itemView, ViewIds.time_entry_status_icon) as ImageView?
                        ?: missingView(ViewIds.time_entry_status_icon)

                // As with the header, the item layout's root must be a RelativeLayout. The
                // constructor takes the looked-up views in this fixed order, so a new view needs a
                // lookup above and a matching slot here.
                val binding =
                    WidgetMelroRoItemBinding(
                        (itemView as RelativeLayout), activityText,
                        billingRateText, bucketClientProjectTaskText, cellOefLayout, clientText,
                        commentsText, dateText, distributedTimeTypeText, entryCheckBox,
                        entrySubmitProgressBar, errorLayout, estimatedCompletionDateText,
                        estimatedWorkRemainingHoursText, projectDependentOefLayout, projectText,
                        rowOefLayout, taskText, timeEntryHours, timeEntryInOutIndicator,
                        timeEntryInOutSeparatorText, timeEntryInTime, timeEntryInOutTimeLayout,
                        timeEntryOefContainer, timeEntryOefContainerParent, timeEntryOutTime,
                        timeEntryStatusIconImageView
                    )


                // Passing this adapter lets the holder reach the adapter's activity and hooks.
                return EntryViewHolder(binding, this)
            }

            else -> throw NullPointerException()
        }
    }

    /**
     * Header rows are bound fully here. Entry rows get the base bindTimeEntry first, then local
     * resets, then the subclass hooks, so a hook runs after the defaults it may override.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val headerViewHolder = holder
                val binding = headerViewHolder.binding

                // Clears values left from an earlier header when the holder is recycled.
                binding.nameText.text = ""
                binding.timeText.text = ""
                binding.checkBox.visibility = View.VISIBLE


                // The cast holds because getItemViewType gave TYPE_HEADER for this position, which
                // is why a HeaderViewHolder was created.
                val item = (timeEntries as ArrayList<Any?>)[position]
                val headerData = item as MelroRoHeaderUIData
                binding.nameText.text = headerData.headerTitle
                // Shows the localized total label, a space, then the header's total; for example,
                // a total of 7.5 shows as the label followed by " 7.5".
                binding.timeText.text =
                    AppUtils.getStringSafe(activity, StringResources.total) + " " +
                            headerData.totalHrs
                // The listener is removed before the checked state changes, so updateCheckBoxState
                // and the isChecked assignment do not reach a SelectionCheckListener left over
                // from an earlier binding.
                binding.checkBox.setOnCheckedChangeListener(null)
                MelroRoUtil.updateCheckBoxState(
                    binding.checkBox,
                    headerData.melroRoHeaderSelectedData as ArrayList<MelroRoHeaderSelectedData>
                )
                // This assignment runs after updateCheckBoxState, so the final checked value
                // always comes from headerData.isSelected.
                binding.checkBox.isChecked = headerData.isSelected
                // A new listener is bound to this header's data, so later taps act on the current
                // header and not on one this holder showed before.
                binding.checkBox.setOnCheckedChangeListener(
                    SelectionCheckListener(this, headerData, 3)
                )

                // The subclass hook runs last, after the defaults above are in place.
                bindHeader(headerData, headerViewHolder)
            }

            is EntryViewHolder -> {
                // Common entry binding from the base adapter
                bindTimeEntry(holder, position)

                // The cast holds because only TYPE_ITEM positions get an EntryViewHolder.
                val item = (timeEntries as ArrayList<Any?>)[position]
                val entry = item as TimeEntryDetails

                // These resets run only for dated entries; an entry without a date keeps whatever
                // bindTimeEntry set.
                if (entry.entryDate != null) {
                    holder.entryText.text = ""
                    holder.timeText.visibility = View.GONE
                    holder.entryCheckBox.visibility = View.VISIBLE

                    holder.submitProgress.visibility = View.INVISIBLE
                    holder.approvalIcon.visibility = View.GONE
                    holder.approvalIcon.setOnClickListener(null)
                    // hostActivity must be non-null here, because the !! throws otherwise.
                    holder.rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.hostActivity!!, ColorIds.white
                        )
                    )

                    // When rows are grouped by project, the date goes into the holder's timeText,
                    // which shows the date text view, using the base adapter's labeled-text
                    // helper.
                    if (groupBy == "Project") {

                        setLabeledText(
                            holder.detailsContainer,
                            holder.timeText,
                            StringResources.date,
                            WidgetPlatformUtil.formatShortDate(entry.entryDate)
                        )
                    }

                    // The project line is hidden only when all of these hold: permissions are
                    // loaded, the entry lacks break-type access, project-task access is granted,
                    // the project has display text, and the grouping is "Project".
                    if (entry.metadataContainer != null && permissionSet != null) {
                        if (!TimeEntryUtil.hasBreakTypeAccess(entry, permissionSet!!)
                            && permissionSet!!.hasProjectTaskAccess
                        ) {
                            if (entry.metadataContainer.project != null &&
                                !TextUtils.isEmpty(entry.metadataContainer.project.displayText) &&
                                groupBy == "Project"
                            ) {
                                holder.projectText.visibility = View.GONE
                            }
                        }
                    }
                }

                // bindDetails runs after the defaults above, so the subclass can still change any
                // view set there.
                bindDetails(entry, holder)

                // The same detach, set, reattach order as the header checkbox, so restoring the
                // entry's selection does not reach SelectionCheckListener.
                val isEntrySelected = entry.isEntrySelected
                holder.entryCheckBox.setOnCheckedChangeListener(null)
                holder.entryCheckBox.isChecked = isEntrySelected
                holder.entryCheckBox.setOnCheckedChangeListener(
                    SelectionCheckListener(
                        this, entry, 2
                    )
                )

                // bindApproval runs only when the entry has an approval status; otherwise the icon
                // stays hidden and unclickable as reset above.
                if (entry.approvalStatus != null) {
                    bindApproval(entry, holder)
                }

                // An empty or null list hides the errors layout; a non-empty one rebuilds it with
                // one inflated message row per item.
                val timeEntriesValidationErrors = entry.timeEntriesValidationErrors

                // Populate errors if any
                if (timeEntriesValidationErrors != null && !timeEntriesValidationErrors.isEmpty()) {
                    val validationErrors =
                        entry.timeEntriesValidationErrors as ArrayList<ObjectValidationMessage1>
                    //clear existing errors if any and show the new ones
                    holder.errorsLayout.removeAllViews()
                    // The layout stays hidden until the loop adds its first message row.
                    holder.errorsLayout.visibility = View.GONE


                    for (errorsEntry in validationErrors) {
                        // The inflater comes from the holder's activity, which must be non-null
                        // for the cast to LayoutInflater to succeed.
                        val inflater =
                            holder.hostActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val validationErrorBinding: EntryValidationErrorBinding =
                            EntryValidationErrorBinding.inflate(
                                inflater,
                                holder.errorsLayout
                            )
                        // The severity decides the row's style before its text is set.
                        WidgetPlatformUtil.applyValidationStyle(
                            validationErrorBinding.messageLayout,
                            validationErrorBinding.messageText, errorsEntry.severity
                        )
                        validationErrorBinding.messageText.setText(errorsEntry.displayText)

                        // Only messages whose severity equals the error urn trigger
                        // showErrorState, and only once the entry is past its first load. A list
                        // with two such errors calls showErrorState twice.
                        if (errorsEntry.severity != null && errorsEntry.severity == "urn:ixnerex:severity:error") {
                            if (!entry.isFirstLoad) {
                                showErrorState(holder)
                            }
                        }

                        holder.errorsLayout.visibility = View.VISIBLE
                        holder.errorsLayout.addView(validationErrorBinding.root)
                    }
                } else {
                    holder.errorsLayout.visibility = View.GONE
                }

                // These hooks run last, in this order, after the error rows are built, so
                // bindValidation sees the holder with its messages already present.
                bindHours(entry, holder)
                bindMetadata(entry, holder)
                bindValidation(entry, holder)
            }
        }
    }

    /**
     * Replaces the list, grouping key and grouped flag together, then calls notifyDataSetChanged
     * so every row is rebound. The new list goes through the same unchecked cast as in init, so
     * headers may be mixed in.
     */
    fun updateData(selectedGroupBy: String, newItems: List<Any?>?, grouped: Boolean) {
        this.timeEntries = newItems as ArrayList<TimeEntryDetails>?
        this.groupBy = selectedGroupBy
        this.grouped = grouped
        notifyDataSetChanged()
    }

    /**
     * Subclasses decide how a new grouping key is applied.
     */
    abstract fun setGroupBy(groupBy: String?)

    /**
     * Called last for each entry row, after hours and metadata.
     */
    abstract fun bindValidation(
        entry: TimeEntryDetails,
        entryHolder: EntryViewHolder
    )

    /**
     * Called after the dated-entry resets and before the checkbox is wired.
     */
    abstract fun bindDetails(
        entry: TimeEntryDetails,
        entryHolder: EntryViewHolder
    )

    /**
     * Called after the header's title, total and checkbox are set.
     */
    abstract fun bindHeader(
        headerInfo: MelroRoHeaderUIData,
        headerHolder: HeaderViewHolder
    )

    /**
     * Called only for entries whose approvalStatus is non-null.
     */
    abstract fun bindApproval(
        entry: TimeEntryDetails,
        entryHolder: EntryViewHolder
    )

    /**
     * Called after the validation message rows are built.
     */
    abstract fun bindHours(
        entry: TimeEntryDetails,
        entryHolder: EntryViewHolder
    )

    /**
     * Called once for each error-severity message of an entry that is past its first load.
     */
    abstract fun showErrorState(holder: EntryViewHolder)

    abstract fun showEntryDetails(timeEntryItem: TimeEntryDetails?)

    /**
     * Called between bindHours and bindValidation.
     */
    abstract fun bindMetadata(
        entry: TimeEntryDetails,
        entryHolder: EntryViewHolder
    )


    /**
     * Holds only the header binding; onBindViewHolder reads its views through it.
     */
    class HeaderViewHolder(@JvmField val binding: WidgetMelroRoHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The base holder gets the root view, two nulls and the adapter's activity. The init block
     * then maps the binding's views onto the base holder's fields.
     */
    class EntryViewHolder(
        binding: WidgetMelroRoItemBinding,
        @JvmField
        val adapter: MelroRoBaseAdapter
    ) : TimeEntryBaseAdapter.TimeEntryViewHolder(
        binding.root, null, null,
        adapter.activity
    ) {

        @JvmField
        var entryKey: String? = null

        // This points at the hours view; entry rows clear it when they have a date.
        @JvmField
        val entryText: TextView = binding.timeEntryHours

        // This points at the date view, which stays gone unless the grouping is "Project".
        @JvmField
        val timeText: TextView = binding.dateText

        @JvmField
        val entryCheckBox: CheckBox = binding.entryCheckbox

        @JvmField
        val submitProgress: ProgressBar = binding.entrySubmitProgressBar

        @JvmField
        val errorsLayout: LinearLayout = binding.errorsWarningLayout

        // Several fields take views whose ids differ from the field name. For example,
        // secondaryLabelText and secondaryValueText are the in and out times, statusIcon is the
        // in/out indicator, headerText is the time separator and approvalIcon is the status icon;
        // the base binding code works through these field names.
        init {
            // Map the binding views to the holder fields
            rootLayout = binding.root // Root layout
            detailsContainer = binding.timeEntryMetadataContainer
            clientText = binding.clientText
            projectText = binding.projectText
            clientSummary = binding.bucketClientProgramFilterText
            taskText = binding.taskText
            activityText = binding.activityText
            billingText = binding.billingRateText
            commentsText = binding.commentsText
            rowOefContainer = binding.rowOefLayout
            rowCellOefContainer = binding.projectDependentOefLayout
            cellOefContainer = binding.cellOefLayout
            distributedTypeText = binding.distributedTimeTypeText
            secondaryLayout = binding.timeEntryInoutTimeLayout
            secondaryLabelText = binding.timeEntryInTime
            secondaryValueText = binding.timeEntryOutTime
            statusIcon = binding.timeEntryInOutDstIndicator
            headerText = binding.timeEntryInOutTimeSeparator
            approvalIcon = binding.timeEntryStatusIcon
            durationText = binding.estimatedWorkRemainingHoursText as TextView
            durationUnitText = binding.estimatedCompletionDateText

            // Three listeners share this holder but carry different flags, one each for the
            // container's parent, the metadata container and the in/out indicator. They are set
            // once here and reused each time the holder is rebound.
            val itemClickListener =
                TimeEntryClickListener(this, 0)
            binding.timeEntryMetadataContainerParent.setOnClickListener(
                itemClickListener
            )
            binding.timeEntryMetadataContainer.setOnClickListener(
                TimeEntryClickListener(
                    this, 1
                )
            )
            binding.timeEntryInOutDstIndicator.setOnClickListener(
                TimeEntryClickListener(this, 2)
            )
        }

        companion object {
            /**
             * A flag constant with the value 0.
             */
            const val DEFAULT_FLAG: Int = 0
        }
    }
}
