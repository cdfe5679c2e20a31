/*
 * Shows a mixed list in a RecyclerView, where String entries become footer rows and
 * DisplayableName entries become item rows. getItemViewType sorts the entries, and
 * onCreateViewHolder inflates and checks the matching layout. onBindViewHolder resets each
 * recycled item row, then uses readOnly, clientMode and the item's type to decide whether the row
 * shows its drill-down arrow and favorite star. Whether the star appears enabled is decided by
 * applyFavoriteStar, which matches against favorites through MetadataUtil. dataList, the flags,
 * favorites and searchDetails are set from outside, and updateDataList replaces the list and
 * redraws every row.
 */
package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.ContextResources
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.databinding.MetadataListFooterBinding
import com.ixranix.databinding.WbsMetadataItemBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment

open class WbsMetadataAdapter(activity: Activity, metadataUtil: MetadataUtil, launchDarklyConfigUtil: ILaunchDarklyConfigUtil) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity
    val launchDarklyConfigUtil: ILaunchDarklyConfigUtil
    val metadataUtil: MetadataUtil
    /**
     * Entries must be Strings or DisplayableName; any other type is classed as an item and then
     * fails the cast in onBindViewHolder.
     */
    var dataList: List<*>? = null
        get() = field
    var fragment: WBSMetadataBaseFragment? = null
        get() = field
    var readOnly: Boolean = false
        get() = field
    var clientMode: Boolean = false
        get() = field
    /**
     * This must be non-null whenever clientMode is on and a row reaches a star branch, because
     * onBindViewHolder dereferences it with !!.
     */
    var searchDetails: GlobalSearchClientsProjectsTasksDetails? = null
        get() = field
    var favorites: WBSFavorites? = null
        get() = field
    /**
     * This is passed unchanged to containsMatchingTask.
     */
    var useFavorites: Boolean = false
        get() = field
    var parentFragment: WBSMetadataBaseFragment? = null
        get() = field

    class WbsFooterViewHolder(binding: MetadataListFooterBinding) :

        RecyclerView.ViewHolder(binding.rootView) {

        val binding: MetadataListFooterBinding

        init {
            this.binding = binding
        }
    }

    class WbsItemViewHolder(binding: WbsMetadataItemBinding) :

        RecyclerView.ViewHolder(binding.rootView) {

        val binding: WbsMetadataItemBinding

        init {
            this.binding = binding
        }
    }

    init {
        this.activity = activity
        this.metadataUtil = metadataUtil
        this.launchDarklyConfigUtil = launchDarklyConfigUtil
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ITEM_VIEW) {
            val view = inflater.inflate(LayoutIds.wbs_metadata_item, parent, false)

            // id of the view that was looked up last, reported when it is missing
            var missingId = ViewIds.wbs_favorite_icon
            val favoriteIcon = ViewFinder.findChildViewById(view, missingId) as ImageView?
            if (favoriteIcon != null) {
                missingId = ViewIds.wbs_metadata_item_arrow
                val arrow = ViewFinder.findChildViewById(view, missingId) as ImageView?
                if (arrow != null) {
                    val layout = view as RelativeLayout
                    missingId = ViewIds.wbs_metadata_item_text
                    val text = ViewFinder.findChildViewById(view, missingId) as TextView?
                    if (text != null) {
                        // The root layout is passed twice, so the container is the whole row, and
                        // its click and background cover the entire item.
                        val binding = WbsMetadataItemBinding(layout, favoriteIcon, arrow, layout, text)
                        return WbsItemViewHolder(binding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType != FOOTER_VIEW) {
            throw NullPointerException()
        }
        return WbsFooterViewHolder(MetadataListFooterBinding.inflate(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WbsMetadataAdapter.WbsFooterViewHolder) {
            val binding = holder as WbsMetadataAdapter.WbsFooterViewHolder
            // A footer row displays the String entry itself as its text.
            val footer = this.dataList!!.get(position) as String
            binding.binding.footerText.text = footer
        } else if (holder is WbsMetadataAdapter.WbsItemViewHolder) {
            val binding = holder as WbsMetadataAdapter.WbsItemViewHolder
            // These lines reset everything the branches below may change, because holders are
            // recycled; without them, a hidden arrow, a shown star or a highlight from a previous
            // item would remain.
            binding.binding.text.text = ""
            binding.binding.arrow.visibility = View.VISIBLE
            binding.binding.favoriteIcon.visibility = View.GONE
            binding.binding.favoriteIcon.setImageDrawable(ContextResources.getDrawable(binding.binding.favoriteIcon.context, Drawables.star_icon))
            binding.binding.container.background = null
            val item = this.dataList!!.get(position) as DisplayableName
            // Both listeners receive the adapter and the item, told apart by code 0 for the row
            // and code 1 for the star.
            binding.binding.container.setOnClickListener(MassActionClickListener(this, item, 0))
            binding.binding.favoriteIcon.setOnClickListener(MassActionClickListener(this, item, 1))
            binding.binding.text.text = item.getDisplayText()
            val isTask = item is TimeEntryTaskDetails1
            // This is 1 only for a task that has no assignable descendant, which is treated as a
            // leaf.
            val hideArrowCondition = if (isTask && !(item as TimeEntryTaskDetails1).hasAssignableDescendant) 1 else 0
            // The first branch keeps the arrow except for a TimeAllocationAvailableProjectDetails1
            // with no tasks available. The else branch hides it for read-only lists, leaf tasks
            // and BaseReference1AndTargetParameter1 items.
            if (!this.readOnly && hideArrowCondition == 0 && item !is BaseReference1AndTargetParameter1) {
                if (item is TimeAllocationAvailableProjectDetails1) {
                    if (!item.hasTasksAvailableForTimeAllocation) {
                        binding.binding.arrow.visibility = View.GONE
                        if (this.clientMode) {
                            val result = this.searchDetails!!
                            // In client mode, a project with no tasks becomes starrable and is
                            // matched using the search's client and this item's project.
                            applyFavoriteStar(binding, result.client, item.project, null)
                        }
                    }
                }
            } else {
                binding.binding.arrow.visibility = View.GONE
                if (this.clientMode && isTask) {
                    // The task's uri is wrapped so it can be matched together with the client and
                    // project from searchDetails. Example: a leaf task in client mode loses its
                    // arrow and shows a star for that task.
                    val newItem = TaskDetailsWithFullpath()
                    newItem.uri = (item as TimeEntryTaskDetails1).task.uri
                    val result = this.searchDetails!!
                    applyFavoriteStar(binding, result.client, result.project, newItem)
                }
            }
            // Selected tasks are highlighted in either branch, and the null background set at the
            // reset clears this highlight for other rows.
            if (isTask && (item as TimeEntryTaskDetails1).task.isSelected) {
                binding.binding.container.setBackgroundColor(ContextResources.getColor(activity.applicationContext, ColorIds.new_brand_lightblue))
            }
        }
    }

    override fun getItemCount(): Int {
        return this.dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The literals equal FOOTER_VIEW and ITEM_VIEW in the companion object.
        return if (this.dataList!!.get(position) is String) 456 else 123
    }

    fun updateDataList(dataList: List<*>) {
        this.dataList = dataList
        // The whole list redraws, with no per-item change notification.
        notifyDataSetChanged()
    }

    fun applyFavoriteStar(binding: WbsMetadataAdapter.WbsItemViewHolder, client: ClientReference1?, project: ProjectReference1?, task: TaskDetailsWithFullpath?) {
        // The star becomes visible before any check, so with no favorites or no searchDetails it
        // still shows the plain star_icon set during bind.
        binding.binding.favoriteIcon.visibility = View.VISIBLE
        if (this.favorites == null) {
            return
        }
        // searchDetails is only null-checked here; the match itself uses the client, project and
        // task arguments.
        val result = this.searchDetails
        if (result == null) {
            return
        }
        val favs = this.favorites!!
        // Only a match swaps in the enabled star; otherwise the plain icon from bind remains.
        if (metadataUtil.containsMatchingTask(client, project, task, favs.getValidFavorites(), this.useFavorites)) {
            binding.binding.favoriteIcon.setImageDrawable(ContextResources.getDrawable(binding.binding.favoriteIcon.context, Drawables.star_icon_enabled))
        }
    }

    companion object {
        private val FOOTER_VIEW: Int = 456
        private val ITEM_VIEW: Int = 123
    }
}
