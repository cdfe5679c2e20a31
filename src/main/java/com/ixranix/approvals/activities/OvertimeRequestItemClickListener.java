/*
 * Callback through which a click on an overtime request hands over that request's details.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails;

public interface OvertimeRequestItemClickListener {
    void onOvertimeRequestItemClick(OvertimeRequestsDetails item);
}
