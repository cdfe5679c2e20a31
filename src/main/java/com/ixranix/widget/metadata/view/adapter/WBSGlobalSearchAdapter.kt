/*
 * Shows global search results in a RecyclerView: each String in dataList becomes a footer row, and
 * every other entry is bound as a GlobalSearchClientsProjectsTasksDetails row. getItemViewType
 * picks the row kind and onCreateViewHolder inflates the matching binding. onBindViewHolder first
 * clears a recycled row with resetItemView, then fills in only the client or program, project,
 * task and favorite parts that the result has. Row clicks and star clicks go to selectedFragment,
 * and the helper fields are injected from the app's object graph when the adapter is built.
 */
package com.ixranix.widget.metadata.view.adapter

import com.ixranix.Drawables
import com.ixranix.StringIds

import androidx.core.content.ContextCompat

import com.ixranix.ViewIds

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixranix.IxraNixApp
import com.ixranix.databinding.MetadataListFooterBinding
import com.ixranix.databinding.WbsGlobalSearchListItemBinding
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment

import javax.inject.Inject

open class WBSGlobalSearchAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of footer strings and search results, where null gives zero rows. It has no
     * setter that refreshes the view, so callers who replace it must notify the adapter
     * themselves.
     */
    var dataList: ArrayList<Any?>? = null
    /**
     * When false, the star icon stays hidden, as resetItemView left it.
     */
    var showFavorites = false

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil
    var selectedFragment: WBSGlobalSearchFragment? = null
    var searchFragment: WBSGlobalSearchFragment? = null

    @Inject
    lateinit var metadataUtil: MetadataUtil

    init {
        (activity.applicationContext as IxraNixApp).objectGraph.inject(this)
    }

    /**
     * Ids equal positions, so an item's id changes whenever its position in the list changes.
     */
    final override fun getItemId(position: Int) = position.toLong()

    final override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView asks only for positions below getItemCount, so dataList is non-null
        // whenever this runs.
        return if (dataList!![position] is String) ITEM_FOOTER else ITEM_MAIN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (dataList == null || dataList!!.isEmpty()) {
            return
        }

        if (holder is GlobalSearchFooterViewHolder) {
            val footerText = dataList!![position] as String
            holder.binding.footerText.text = footerText
        } else if (holder is GlobalSearchItemViewHolder) {
            // Holders are recycled, and the steps below only set what the result has, so the
            // previous row's texts, layout visibility and star must be cleared first.
            resetItemView(holder)
            val data = dataList!![position] as GlobalSearchClientsProjectsTasksDetails
            val favoritesIcon = holder.binding.favoritesIcon
            // selectedFragment must be set before any click, or the !! throws.
            holder.binding.globalSearchItemLayout.setOnClickListener {
                selectedFragment!!.onItemClick(
                    data
                )
            }
            favoritesIcon.setOnClickListener {
                selectedFragment!!.onClick(
                    data
                )
            }
            val client = data.client
            val program = data.program
            val clientProgramName = holder.binding.globalSearchClientProgramName
            val clientProgramText = holder.binding.globalSearchClientProgramText
            val clientProgramLayout = holder.binding.globalSearchClientProgramLayout
            // A client takes precedence over a program. With neither, and totalClients of 1 or
            // less, the client/program layout stays GONE from the reset.
            if (client != null) {
                clientProgramLayout?.visibility = View.VISIBLE
                clientProgramText?.setText(StringIds.client_text)
                clientProgramName?.text = (client.displayText)
            } else if (program != null) {
                clientProgramLayout?.visibility = View.VISIBLE
                clientProgramText?.setText(StringIds.program)
                clientProgramName?.text = (program.displayText)
            }
            // More than one client replaces the single client or program text. For example,
            // totalClients = 3 shows the label clientCountLabel builds for 3.
            if (data.totalClients > 1) {
                clientProgramLayout.visibility = View.VISIBLE
                clientProgramText.setText(StringIds.client_text)

                clientProgramName.text = MetadataUtil.clientCountLabel(
                    activity,
                    data.totalClients
                )
            }

            val project = data.project
            // The project row has no visibility toggle here, so without a project its label and
            // name stay empty from the reset.
            if (project != null) {
                holder.binding.globalSearchProjectText.setText(StringIds.project_text)
                holder.binding.globalSearchProjectName.text = project.displayText
            }

            val task = data.task
            if (task != null) {
                holder.binding.globalSearchTaskLayout.visibility = View.VISIBLE
                holder.binding.globalSearchTaskText.setText(StringIds.task_text)
                holder.binding.globalSearchTaskName.text = data.task!!.taskFullPath
            }
            if (showFavorites) {
                favoritesIcon.visibility = View.VISIBLE
                // Only true sets the enabled star. For example, showFavorites true with
                // isMarkedFavorite null or false gives a visible icon that keeps the star_icon
                // drawable from resetItemView.
                if (data.isMarkedFavorite == true) {
                    favoritesIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity, Drawables.star_icon_enabled
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        lateinit var inflater: LayoutInflater

        inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEM_MAIN -> {
                val binding = WbsGlobalSearchListItemBinding.inflate(inflater, parent, false)
                viewHolder = GlobalSearchItemViewHolder(binding)
            }
            ITEM_FOOTER -> {
                val binding = MetadataListFooterBinding.inflate(inflater, parent, false)
                viewHolder = GlobalSearchFooterViewHolder(binding)
            }
        }
        // getItemViewType returns only ITEM_MAIN or ITEM_FOOTER, so one of the branches always
        // sets viewHolder.
        return viewHolder!!
    }

    class GlobalSearchItemViewHolder(val binding: WbsGlobalSearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GlobalSearchFooterViewHolder(val binding: MetadataListFooterBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Open so that subclasses can change the reset. It restores the state onBindViewHolder builds
     * on: empty labels and names, client/program and task layouts GONE, and a hidden star with the
     * star_icon drawable.
     */
    open fun resetItemView(holder: GlobalSearchItemViewHolder) {
        val clientProgramName = holder.binding.globalSearchClientProgramText
        val projectName = holder.binding.globalSearchProjectText
        val taskName = holder.binding.globalSearchTaskText

        clientProgramName.text = ""
        projectName.text = ""
        taskName.text = ""

        val clientProgramNameTV = holder.binding.globalSearchClientProgramName
        val projectNameTV = holder.binding.globalSearchProjectName
        val taskNameTV = holder.binding.globalSearchTaskName
        clientProgramNameTV.text = ""
        projectNameTV.text = ""
        taskNameTV.text = ""

        holder.binding.globalSearchClientProgramLayout.visibility = View.GONE
        holder.binding.globalSearchTaskLayout.visibility = View.GONE

        val starIcon = holder.binding.favoritesIcon
        starIcon.visibility = View.GONE
        starIcon.setImageDrawable(
            ContextCompat.getDrawable(
                activity, Drawables.star_icon
            )
        )
    }

    companion object {
        /**
         * These keys are only compared with each other by getItemViewType and onCreateViewHolder.
         */
        const val ITEM_MAIN = 123
        const val ITEM_FOOTER = 456
    }
}
