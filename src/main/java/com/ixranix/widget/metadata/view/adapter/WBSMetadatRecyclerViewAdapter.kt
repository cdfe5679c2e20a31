/*
 * Lists work-breakdown metadata of any DisplayableName type T, with String entries shown as
 * footers. setDataList replaces the list and refreshes all rows. onBindViewHolder resets each
 * recycled item row and sets its name and click listeners. It then uses readOnly and the target's
 * type to decide whether to hide the arrow and show a favorite star. updateFavoriteIcon matches
 * the item against favorites using searchDetails, which must be set before binding whenever
 * favoritesEnabled leads to that call.
 */
package com.ixranix.widget.metadata.view.adapter

import com.ixranix.ColorIds
import com.ixranix.Drawables

import androidx.core.content.ContextCompat

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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
import com.ixranix.IxraNixApp
import com.ixranix.databinding.MetadataListFooterBinding
import com.ixranix.databinding.WbsMetadataItemBinding
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment

import javax.inject.Inject

import listeners.MetadataItemClickListener

open class WBSMetadatRecyclerViewAdapter<T : DisplayableName>(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only through setDataList, which also refreshes the view.
     */
    private var dataList: List<*>? = null
    var fragment: WBSMetadataBaseFragment? = null
    var selectedFragment: WBSMetadataBaseFragment? = null
    var searchDetails: GlobalSearchClientsProjectsTasksDetails? = null
    var favorites: WBSFavorites? = null
    /**
     * Passed as the last argument to MetadataUtil.containsMatchingTask when an item is checked
     * against favorites.
     */
    var includeFavorites = false
    var readOnly = false
    var favoritesEnabled = false

    @Inject
    lateinit var metadataUtil: MetadataUtil

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    init {
        (activity.applicationContext as IxraNixApp).objectGraph.inject(
            this
        )
    }

    companion object {
        const val ITEM_MAIN = 123
        const val ITEM_FOOTER = 456
    }

    final override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    /**
     * RecyclerView asks only for positions below getItemCount, so dataList is non-null here.
     */
    final override fun getItemViewType(position: Int): Int {
        return if (dataList!![position] is String) ITEM_FOOTER else ITEM_MAIN
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MetadataFooterViewHolder) {
            val footerText = dataList!![position] as String
            holder.binding.footerText.text = footerText
        } else if (holder is MetadataItemViewHolder) {
            // A recycled holder may still carry another row's name, hidden arrow, shown or enabled
            // star, and highlight. Each of these is put back to its default before binding.
            holder.binding.wbsMetadataItemText.text = ""
            val search = holder.binding.wbsMetadataItemArrow
            search.visibility = View.VISIBLE

            val favoritesIcon = holder.binding.wbsFavoriteIcon
            favoritesIcon.visibility = View.GONE
            favoritesIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    favoritesIcon.context, Drawables.star_icon
                )
            )
            val itemContainer = holder.binding.wbsMetadataItemLayout
            itemContainer.background = null

            val data = dataList!![position]
            // Unchecked: every non-String entry is taken to be a T.
            @Suppress("UNCHECKED_CAST")
            val target = data!! as T
            // Both listeners get this adapter and the same target. The row passes 0 and the star
            // passes 1 as the last argument.
            itemContainer.setOnClickListener(
                MetadataItemClickListener(
                    this,
                    target,
                    0
                )
            )
            favoritesIcon.setOnClickListener(
                MetadataItemClickListener(
                    this,
                    target,
                    1
                )
            )

            val itemName = holder.binding.wbsMetadataItemText
            itemName.text = (target.displayText)
            // isTimeline is true for a BaseReference1AndTargetParameter1, or for a
            // TimeEntryTaskDetails1 with no assignable descendant. For example, a task with
            // hasAssignableDescendant false gives true, so its arrow is hidden.
            var isTimeline = target is BaseReference1AndTargetParameter1

            if (target is TimeEntryTaskDetails1) {
                //arrow
                isTimeline = (isTimeline || !target.hasAssignableDescendant)
            }

            // readOnly hides the arrow for every item type. On this path only a task can get a
            // star, and that needs searchDetails non-null or the !! throws.
            if (readOnly || isTimeline) {
                search.visibility = View.GONE
                if (favoritesEnabled && target is TimeEntryTaskDetails1) {
                    //favorites
                    val task =
                        TaskDetailsWithFullpath()
                    // The lookup task carries only the target's uri; its other fields stay at
                    // their defaults.
                    task.uri = target.task.uri
                    updateFavoriteIcon(holder, searchDetails!!.client, searchDetails!!.project, task)
                }
            } else if (target is TimeAllocationAvailableProjectDetails1) {
                val availableTasks = target
                if (!availableTasks.hasTasksAvailableForTimeAllocation) {
                    search.visibility = View.GONE
                    if (favoritesEnabled) {
                        updateFavoriteIcon(holder, searchDetails!!.client, availableTasks.project, null)
                    }
                }
            }
            // Runs after the reset cleared the background, so only selected tasks get the light
            // blue color.
            if (target is TimeEntryTaskDetails1 && target.task.isSelected) {
                itemContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        activity.applicationContext, ColorIds.new_brand_lightblue
                    )
                )
            }
        }
    }

    private fun updateFavoriteIcon(
        holder: MetadataItemViewHolder,
        client: ClientReference1?,
        project: ProjectReference1?,
        task: TaskDetailsWithFullpath?
    ) {
        val favoriteIcon = holder.binding.wbsFavoriteIcon
        // The star is shown even when nothing can be matched. Without favorites or searchDetails,
        // it keeps the star_icon drawable set during binding.
        favoriteIcon.visibility = View.VISIBLE

        if (favorites != null && searchDetails != null) {
            if (MetadataUtil.containsMatchingTask(
                    client, project, task, favorites!!.validFavorites, includeFavorites
                )
            ) {
                favoriteIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        favoriteIcon.context, Drawables.star_icon_enabled
                    )
                )
            }
        }


    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            ITEM_MAIN -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = WbsMetadataItemBinding.inflate(inflater, parent, false)
                viewHolder = MetadataItemViewHolder(binding)
            }

            ITEM_FOOTER -> {
                val inflater: LayoutInflater
                inflater = LayoutInflater.from(parent.context)
                val binding = MetadataListFooterBinding.inflate(inflater, parent, false)
                viewHolder = MetadataFooterViewHolder(binding)
            }
        }
        // getItemViewType returns only ITEM_MAIN or ITEM_FOOTER, so one of the branches always
        // sets viewHolder.
        return viewHolder!!
    }

    /**
     * set data and update
     */
    fun setDataList(dataList: List<*>) {
        this.dataList = dataList
        // Every row is rebound, because no per-item changes are tracked.
        notifyDataSetChanged()
    }


    /**
     * Keeps the binding so that onBindViewHolder reaches the row's views directly.
     */
    class MetadataItemViewHolder(binding: WbsMetadataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: WbsMetadataItemBinding

        init {
            this.binding = binding
        }
    }

    class MetadataFooterViewHolder(binding: MetadataListFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: MetadataListFooterBinding

        init {
            this.binding = binding
        }
    }
}
