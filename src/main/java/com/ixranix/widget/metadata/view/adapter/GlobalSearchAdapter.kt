/*
 * Feeds a RecyclerView from a mixed list: String entries become footer rows, and every other entry
 * is cast to a search detail and drawn as a client or program, project and task row.
 * onCreateViewHolder picks the holder from the type that getItemViewType reports. onBindViewHolder
 * first clears recycled state through resetItemView and then fills only the fields the detail has.
 * Row and star clicks go to GlobalSearchRowClickListener with this adapter. Callers set items and
 * isFavoritesMode, and subclasses extend the view types, binding and reset.
 */
package com.ixranix.widget.metadata.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import listeners.GlobalSearchRowClickListener
import app.resources.ids.StringIds

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.MetadataListFooterBinding
import com.ixranix.databinding.WbsGlobalSearchListItemBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment
import androidx.core.content.ContextCompat

/**
 * Lists WBS global search results. String items are shown as footer rows.
 */
open class GlobalSearchAdapter (val activity: Activity, val launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
                           val metadataUtil: MetadataUtil) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * String entries are footers; any other entry must be a
     * GlobalSearchClientsProjectsTasksDetails or binding throws ClassCastException. Null counts as
     * an empty list.
     */
    var items: ArrayList<Any>? = null
    var searchFragment: WBSGlobalSearchFragment? = null
    var secondaryFragment: WBSGlobalSearchFragment? = null
    /**
     * When true, bound rows show the favorites star; otherwise the star stays hidden after reset.
     */
    var isFavoritesMode = false

    /**
     * View-type codes; WBSFavoritesAdapter adds 789, so any new code must not collide with these.
     */
    companion object {
        const val ITEM_TYPE: Int = 123
        const val FOOTER_TYPE: Int = 456
    }

    /**
     * Keeps the hand-assembled item binding so that onBindViewHolder and resetItemView reach child
     * views without further lookups.
     */
    class ItemViewHolder(binding: WbsGlobalSearchListItemBinding) :
            RecyclerView.ViewHolder(binding.rootView) {
        val binding: WbsGlobalSearchListItemBinding

        init {
            this.binding = binding;
        }
    }

    class FooterViewHolder(binding: MetadataListFooterBinding) :
            RecyclerView.ViewHolder(binding.rootView) {
        val binding: MetadataListFooterBinding
        init {
            this.binding = binding;
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 while items is null, so RecyclerView asks for no type or binding in that
        // state.
        return if (items != null) items!!.size else 0
    }

    /**
     * The id is just the position, so it moves with the row when entries are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the entry's runtime class: a String is a footer and anything else is
        // an item.
        return if (items!![position] is String) FOOTER_TYPE else ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no entries the holder is left untouched and keeps whatever it showed before.
        if (items!=null && items!!.isNotEmpty()) {
            if (holder is FooterViewHolder) {
                val text = items!![position] as String
                (holder).binding.footerText.text = text
            } else if (holder is ItemViewHolder) {
                // Holders are recycled, so the previous row's texts, visibilities and star must be
                // cleared before this row's values go in.
                resetItemView(holder)
                val detail: GlobalSearchClientsProjectsTasksDetails =
                        items!![position] as GlobalSearchClientsProjectsTasksDetails
                val binding: WbsGlobalSearchListItemBinding = holder.binding
                // Row and star share one listener class and are told apart only by the last
                // argument, 0 for the row and 1 for the star.
                binding.metadataLayout.setOnClickListener(GlobalSearchRowClickListener(this, detail, 0))
                val favoritesIcon: ImageView = binding.favoritesIcon
                favoritesIcon.setOnClickListener(GlobalSearchRowClickListener(this, detail, 1))
                val clientProgramName: TextView = binding.clientProgramName
                val clientProgramText: TextView = binding.clientProgramText
                val clientProgramLayout: RelativeLayout = binding.clientProgramLayout

                // Client takes precedence over program: a detail with both shows only the client,
                // and with neither the layout stays hidden from reset.
                if (detail.client != null) {
                    clientProgramLayout.visibility = View.VISIBLE
                    clientProgramText.setText(StringIds.client_text)
                    clientProgramName.text = detail.client.displayText
                } else if (detail.program != null) {
                    clientProgramLayout.visibility = View.VISIBLE
                    clientProgramText.setText(StringResources.program)
                    clientProgramName.text = detail.program.displayText
                }

                // With more than one client, the client count label is shown instead of a single name.
                if (detail.totalClients > 1) {
                    clientProgramLayout.visibility = View.VISIBLE
                    clientProgramText.setText(StringIds.client_text)
                    // For example, totalClients 3 replaces any single client or program name with
                    // the label built for 3, under the client caption.
                    val clients = MetadataUtil.clientCountLabel(activity, detail.totalClients)
                    clientProgramName.text = clients
                }
                // The project caption and name are set only when a project is present; reset
                // blanks them but never hides their layout.
                if (detail.project != null) {
                    binding.projectText.setText(StringIds.project_text)
                    binding.projectName.text = detail.project.displayText
                }
                // The task layout is hidden by reset and shown again only when the detail has a
                // task, displaying its full path.
                if (detail.task != null) {
                    binding.taskLayout.visibility = View.VISIBLE
                    binding.taskText.setText(StringIds.task_text)
                    binding.taskName.text = detail.task.taskFullPath
                }
                // Outside favorites mode the star stays hidden; inside it, an unmarked detail
                // keeps the outlined star that reset set.
                if (isFavoritesMode) {
                    favoritesIcon.visibility = View.VISIBLE

                    if (detail.isMarkedFavorite) {
                        favoritesIcon.setImageDrawable(ContextCompat.getDrawable(activity, Drawables.star_icon_enabled))
                    }
                }
            }
        }
    }
    /**
     * Item rows are assembled by hand: each required child is looked up in turn, and the first
     * missing one collapses the whole chain to null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // An unknown view type yields null, and the trailing !! then throws NullPointerException.
        return when(viewType){
            ITEM_TYPE -> {
                val view = inflater.inflate(LayoutIds.wbs_global_search_list_item, parent, false)
                // id is reassigned before each lookup, so when the chain ends in null the thrown
                // message names the child that was missing.
                var id: Int = ViewIds.favorites_icon
                val bindingCandidate: WbsGlobalSearchListItemBinding = view?.let {
                    val favoritesIcon = ViewFinder.findRequiredView(it, id) as ImageView?
                    if (favoritesIcon == null) {
                        null
                    } else {
                        id = ViewIds.global_search_client_program_layout
                        val clientProgramLayout =
                                ViewFinder.findRequiredView(it, id) as RelativeLayout?
                        if (clientProgramLayout == null) {
                            null
                        } else {
                            id = ViewIds.global_search_client_program_name
                            val clientProgramName =
                                    ViewFinder.findRequiredView(it, id) as TextView?
                            if (clientProgramName == null) {
                                null
                            } else {
                                id = ViewIds.global_search_client_program_text
                                val clientProgramText =
                                        ViewFinder.findRequiredView(it, id) as TextView?
                                if (clientProgramText == null) {
                                    null
                                } else {
                                    id = ViewIds.global_search_metadata
                                    val metadataLayout =
                                            ViewFinder.findRequiredView(it, id) as RelativeLayout?
                                    if (metadataLayout == null) {
                                        null
                                    } else {
                                        // The item layout's root must be a RelativeLayout,
                                        // otherwise this cast throws ClassCastException.
                                        val rootLayout: RelativeLayout = it as RelativeLayout
                                        id = ViewIds.global_search_project_layout
                                        val projectLayout =
                                                ViewFinder.findRequiredView(it, id) as RelativeLayout?
                                        if (projectLayout == null) {
                                            null
                                        } else {
                                            id = ViewIds.global_search_project_name
                                            val projectName =
                                                    ViewFinder.findRequiredView(it, id) as TextView?
                                            if (projectName == null) {
                                                null
                                            } else {
                                                id = ViewIds.global_search_project_text
                                                val projectText =
                                                        ViewFinder.findRequiredView(it, id) as TextView?
                                                if (projectText == null) {
                                                    null
                                                } else {
                                                    id = ViewIds.global_search_task_layout
                                                    val taskLayout =
                                                            ViewFinder.findRequiredView(it, id) as RelativeLayout?
                                                    if (taskLayout == null) {
                                                        null
                                                    } else {
                                                        id = ViewIds.global_search_task_name
                                                        val taskName =
                                                                ViewFinder.findRequiredView(it, id) as TextView?
                                                        if (taskName == null) {
                                                            null
                                                        } else {
                                                            id = ViewIds.global_search_task_text
                                                            val taskText =
                                                                    ViewFinder.findRequiredView(it, id) as TextView?
                                                            if (taskText == null) {
                                                                null
                                                            } else {
                                                                id = ViewIds.separator
                                                                val separator =
                                                                        ViewFinder.findRequiredView(it, id) as View?
                                                                separator?.let { WbsGlobalSearchListItemBinding(rootLayout,favoritesIcon, clientProgramLayout, clientProgramName, clientProgramText,
                                                                        rootLayout, projectName, projectText, taskLayout,taskName, taskText, separator) }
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
                    }
                } ?: throw NullPointerException("Missing required view with ID: ".plus(view?.resources?.getResourceName(id)))
                ItemViewHolder(bindingCandidate)

            }
            FOOTER_TYPE -> {
                FooterViewHolder(MetadataListFooterBinding.inflate(inflater, parent))
            }
            else -> null
        }!!
    }

    /**
     * Returns an item holder to its empty state: blank texts, client/program and task layouts
     * gone, and the star hidden and outlined. It is open so that subclasses can apply their own
     * defaults after this runs.
     */
    open fun resetItemView(holder: ItemViewHolder) {
        val binding = holder.binding

        // Reset fields
        binding.clientProgramText.text = ""
        binding.projectText.text = ""
        binding.taskText.text = ""
        binding.clientProgramName.text = ""
        binding.projectName.text = ""
        binding.taskName.text = ""
        binding.clientProgramLayout.visibility = View.GONE
        binding.taskLayout.visibility = View.GONE

        // reset favorites icon
        val favoritesIcon: ImageView = binding.favoritesIcon
        // Hiding the star and setting the outlined icon means a row that is not marked, or is
        // bound outside favorites mode, shows no leftover enabled star.
        favoritesIcon.visibility = View.GONE
        favoritesIcon.setImageDrawable(ContextCompat.getDrawable(activity, Drawables.star_icon))
    }
}
