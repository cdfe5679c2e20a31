/*
 * Copies a check box's new state into the adapter item at a fixed position, then calls onChecked
 * on approvalsFragment when it is set.
 */
package com.ixranix.approvals.activities

import android.widget.CompoundButton

class OvertimeRequestCheckListener(
    private val adapter: OvertimeRequestsTeamApprovalsAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        adapter.items!![position].checked = checked
        adapter.approvalsFragment?.onChecked()
    }

}
