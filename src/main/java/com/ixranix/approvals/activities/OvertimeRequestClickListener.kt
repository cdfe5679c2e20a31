/*
 * Forwards a row click to the fragment that owns the adapter, passing the item at the position
 * fixed at construction. actionType 0 expects an OvertimeRequestsTeamApprovalsAdapter, and any
 * other value an OvertimeRequestsAdapter.
 */
package com.ixranix.approvals.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.overtime.adapter.OvertimeRequestsAdapter
import com.ixranix.workauthorization.view.OvertimeRequestsFragment

class OvertimeRequestClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val approvalsAdapter: OvertimeRequestsTeamApprovalsAdapter =
                    adapter as OvertimeRequestsTeamApprovalsAdapter
                approvalsAdapter.approvalsFragmentSecondary?.onOvertimeRequestItemClick(
                    approvalsAdapter.items!![position]
                )
            }
            else -> {
                // The casts throw ClassCastException if the adapter or the fragment does not
                // match. A null fragment skips the call, while a null item list or item throws on
                // !!.
                val overtimeRequestsAdapter: OvertimeRequestsAdapter = adapter as OvertimeRequestsAdapter
                (overtimeRequestsAdapter.fragment as OvertimeRequestsFragment?)?.onOvertimeRequestItemClick(
                    overtimeRequestsAdapter.items!![position]!!
                )
            }
        }
    }

}
