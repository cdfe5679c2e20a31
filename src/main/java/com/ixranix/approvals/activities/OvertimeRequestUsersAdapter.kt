/*
 * Shows a list of user references in a RecyclerView, one text row per user. The caller assigns
 * `users`, and the item count follows its size, or zero while it is null. onCreateViewHolder
 * inflates the row layout, checks that the required views exist and wraps them in a binding.
 * onBindViewHolder stores the user on the holder, fills its text and sends row taps to a
 * ClickHandler built with 7, this adapter and the holder.
 */
package com.ixranix.approvals.activities

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.inout.ClickHandler
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.databinding.OvertimeRequestUserListItemBinding

class OvertimeRequestUsersAdapter(
    context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, getItemCount returns 0, so no row is created or bound.
     */
    var users: List<UserReference1>? = null
    var usersFragment: OvertimeRequestsUsersListFragment? = null

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder. The stored user is cleared
     * first, so a recycled row whose new entry is null holds no user. Its text and click listener
     * still come from the earlier bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserViewHolder).user = null
        // An empty list or a null entry at this position skips the binding, so the row is left
        // unfilled.
        if (users?.isNotEmpty() == true && users?.get(position) != null) {
            val user = users?.get(position)
            holder.user = user
            holder.binding.userText.text = user?.displayText
            holder.binding.rootView.setOnClickListener(ClickHandler(7, this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.overtime_request_user_list_item, parent, false)

        // The message carries the resource name of the missing id, so the failure names the view
        // that is absent.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val userName = ViewFinder.findViewById(view, android.R.id.text1) as TextView?
            ?: throw missingView(android.R.id.text1)
        // The separator is only checked for presence and is not passed into the binding.
        ViewFinder.findViewById<android.view.View>(view, ViewIds.view_seperator)
            ?: throw missingView(ViewIds.view_seperator)
        // If the layout root is not a RelativeLayout, this cast throws ClassCastException.
        val root = view as RelativeLayout
        val binding = OvertimeRequestUserListItemBinding(root, userName)
        return UserViewHolder(binding)
    }

    class UserViewHolder(
        val binding: OvertimeRequestUserListItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * This is the entry bound last, or null when the row was reset and no entry was bound.
         */
        var user: UserReference1? = null
    }
}
