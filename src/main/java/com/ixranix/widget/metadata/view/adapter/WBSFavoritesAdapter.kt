/*
 * Extends the global search adapter for the favorites list. An Int entry equal to LABEL_NAV_TYPE
 * becomes a label row, and every other entry goes through the base binding and is then restyled.
 * Because the base onBindViewHolder calls resetItemView before it fills the row, the override here
 * makes every item start enabled, with a visible enabled star and separator. After the base
 * binding, disabled favorites are greyed out and the client or program row is redrawn according to
 * isClientFilter or isProgramFilter.
 */
package com.ixranix.widget.metadata.view.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.inout.NavigationClickListener
import app.resources.ids.StringIds

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixranix.ColorIds
import com.ixranix.Drawables
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.InvalidFavoritesListLabelBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSFavoritesFragment
import androidx.core.content.ContextCompat

class WBSFavoritesAdapter(activity: Activity, launchDarklyConfigUtil: ILaunchDarklyConfigUtil,
                          metadataUtil: MetadataUtil) : GlobalSearchAdapter(activity, launchDarklyConfigUtil, metadataUtil) {
    /**
     * The client filter is checked first, so with both flags true the program branch is never
     * reached.
     */
    var isProgramFilter: Boolean = false
    var isClientFilter: Boolean = false
    var favoritesFragment: WBSFavoritesFragment? = null

    companion object {
        /**
         * Serves both as the view type and as the list entry that marks the label row, so it must
         * differ from 123 and 456.
         */
        const val LABEL_NAV_TYPE: Int = 789
    }

    class FavoritesViewHolder(binding: InvalidFavoritesListLabelBinding) :
            RecyclerView.ViewHolder(binding.rootView) {
        val binding: InvalidFavoritesListLabelBinding
        init {
            this.binding = binding;
        }

    }

    /**
     * The base call runs first; an entry equal to 789 is an Int rather than a String, so the base
     * reports ITEM_TYPE and that result is replaced with the label type here.
     */
    override fun getItemViewType(position: Int): Int {
        val originalType = super.getItemViewType(position)
        val item = items!![position]

        return if (item == LABEL_NAV_TYPE) LABEL_NAV_TYPE else originalType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items!=null && items!!.isNotEmpty()) {
            // The base bind acts only on item and footer holders, so a FavoritesViewHolder passes
            // through it unchanged.
            super.onBindViewHolder(holder, position)

            if (holder is GlobalSearchAdapter.ItemViewHolder) {
                val detail =
                        items!![position] as GlobalSearchClientsProjectsTasksDetails
                val isFavoriteDisabled = detail.isFavoriteDisabled

                //Set layout color for disabled favorites
                val context = activity
                val binding = holder.binding
                // Disabled entries keep the star visible, grey all three names and disable the row
                // root; resetItemView reverses this when the holder is reused.
                if (isFavoriteDisabled) {
                    binding.favoritesIcon.visibility = View.VISIBLE
                    binding.clientProgramName.setTextColor(context.resources.getColor(ColorIds.secondary_grey, context.theme))
                    binding.projectName.setTextColor(context.resources.getColor(ColorIds.secondary_grey, context.theme))
                    binding.taskName.setTextColor(context.resources.getColor(ColorIds.secondary_grey, context.theme))
                    binding.rootView.isEnabled = false
                }
                if (isClientFilter) {
                    // A project that needs a client but has none shows a prompt text instead of a
                    // name. A client with a uri shows its name, and zero clients hides the row.
                    // Otherwise the base binding's client text is kept.
                    if (MetadataUtil.projectRequiresClientSelection(detail.project)
                            && detail.client == null) {
                        binding.clientProgramLayout.visibility = View.VISIBLE
                        binding.clientProgramText.setText(StringIds.client_text)
                        binding.clientProgramName.text =
                                context?.getString(StringResources.wbs_favorites_bucket_method_client_select_text)
                    } else if (detail.client != null && !TextUtils.isEmpty(detail.client.uri)) {
                        binding.clientProgramLayout.visibility = View.VISIBLE
                        binding.clientProgramText.setText(StringIds.client_text)
                        binding.clientProgramName.text = detail.client.displayText
                    } else if (detail.totalClients < 1) {
                        binding.clientProgramLayout.visibility = View.GONE
                    }
                } else if (isProgramFilter) {
                    // The program is shown only when it has a non-empty uri; otherwise the row is
                    // hidden, even if the base binding filled it.
                    if (detail.program != null && !TextUtils.isEmpty(detail.program.uri)) {
                        binding.clientProgramLayout.visibility = View.VISIBLE
                        binding.clientProgramText.setText(StringResources.program)
                        binding.clientProgramName.text = detail.program.displayText
                    } else {
                        binding.clientProgramLayout.visibility = View.GONE
                    }
                } else if (!isClientFilter || !isProgramFilter) {
                    binding.clientProgramLayout.visibility = View.GONE
                }

                // The bounds check stops at the last entry. A row directly followed by the label
                // marker loses its separator; for example, with entries [detail, 789] the detail
                // at 0 has its separator hidden.
                if (position < (items!!).size - 1) {
                    if (items!![position + 1] == LABEL_NAV_TYPE) {
                        holder.binding.separator.visibility = View.GONE
                    }
                }
            }
        }
        // Label rows connect their label text to a NavigationClickListener that holds this
        // adapter.
        if (holder is FavoritesViewHolder) {
            holder.binding.labelText.setOnClickListener(NavigationClickListener(this, 2))
        }
    }

    /**
     * Only the label type is built here; every other type goes to the base builder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        when(viewType)  {
            LABEL_NAV_TYPE -> {
                    val view = inflater.inflate(LayoutIds.invalid_favorites_list_label, parent, false)
                    // As in the base class, id tracks the current lookup so the exception names
                    // the missing child. The first text view is only checked for presence and is
                    // not kept.
                    var id: Int = ViewIds.wbs_favorites_not_available_text_id
                    val bindingCandidate: InvalidFavoritesListLabelBinding = view?.let {
                        if ((ViewFinder.findRequiredView(view, id) as TextView?) == null) {
                            null
                        } else {
                            id = ViewIds.wbs_favorites_remove_all
                            val labelText =
                                ViewFinder.findRequiredView(view, id) as TextView?
                            if (labelText == null) {
                                null
                            } else {
                                // The label layout's root must be a LinearLayout, otherwise this
                                // cast throws ClassCastException.
                                val rootLayout: LinearLayout = view as LinearLayout
                                InvalidFavoritesListLabelBinding(rootLayout, labelText)
                            }
                        }

                    } ?: throw NullPointerException("Missing required view with ID: ".plus(view?.resources?.getResourceName(id)))
                    return FavoritesViewHolder(bindingCandidate)
                }
                else -> {
                    return super.onCreateViewHolder(parent, viewType)
                }
        }
    }

    /**
     * Runs inside the base bind before the row is filled. It restores the enabled state, the
     * visible enabled star, the separator and primary grey text, undoing what disabled rows and
     * separator hiding changed on an earlier use of this holder.
     */
    override fun resetItemView(holder: GlobalSearchAdapter.ItemViewHolder) {
        super.resetItemView(holder)
        val binding = holder.binding
        //reset layout color
        binding.rootView.isEnabled = true
        val favoritesIcon = binding.favoritesIcon
        favoritesIcon.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
        favoritesIcon.setImageDrawable(ContextCompat.getDrawable(activity, Drawables.star_icon_enabled))
        binding.clientProgramName.setTextColor(activity.resources.getColor(ColorIds.punch_v2_primary_grey, activity.theme))
        binding.projectName.setTextColor(activity.resources.getColor(ColorIds.punch_v2_primary_grey, activity.theme))
        binding.taskName.setTextColor(activity.resources.getColor(ColorIds.punch_v2_primary_grey, activity.theme))
    }
}
