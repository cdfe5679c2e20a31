/*
 * Handles a tap on a pending time-off row. It records the tapped position on the fragment and
 * reads the row's time-off details from the adapter. When the row has a time-off URI and the
 * fragment's details list is non-empty, it dispatches request 6039 to the approvals controller
 * with those details under "ApprovalsTimeoffDetailsData". The handler given at construction
 * receives the controller's reply. Any exception, including a failed cast of the row item, goes to
 * the shared error tracker.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class PendingTimeoffItemClickListener implements AdapterView.OnItemClickListener {

    public final PendingTimeoffApprovalsFragment fragment;
    public final Handler handler;

    public PendingTimeoffItemClickListener(PendingTimeoffApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        PendingTimeoffApprovalsFragment fragment = this.fragment;
        try {
            // Stored before any check, so the position is kept even when no request is sent.
            fragment.listPosition = position;
            PendingApprovalsTimeOffDetails data = (PendingApprovalsTimeOffDetails) parent.getItemAtPosition(position);
            Log.d("1",""+ data.timeOffUri);

            // A null URI ends the click with nothing dispatched.
            if (data.timeOffUri != null) {
                Log.d("2",""+ data.timeOffUri);
                if (fragment.objPendingApprovalsTimeOffDetailsArray != null && fragment.objPendingApprovalsTimeOffDetailsArray.size() != 0) {
                    Log.d("3",""+ fragment.objPendingApprovalsTimeOffDetailsArray.size());
                    for (int i = 0; i < fragment.objPendingApprovalsTimeOffDetailsArray.size(); i++) {
                        Log.d("4",""+ i);
                        if (fragment.objPendingApprovalsTimeOffDetailsArray.get(i).timeOffUri.equals(data.timeOffUri)) {
                            Log.d("5","break"+ i);
                            break;
                        }
                    }

                    Log.d("6", "passed");
                    HashMap<String, Object> inParams = new HashMap<String, Object>();
                    // The details object taken from the adapter is passed under this key for the
                    // controller to read.
                    inParams.put("ApprovalsTimeoffDetailsData",data);
                    fragment.approvalsController.dispatch(6039,
                            handler, inParams);
                 }
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
