/*
 * Opens the time-off details for a tapped row of the pending time-off approvals list. It records
 * the tapped position on the fragment and reads the row's PendingApprovalsTimeOffDetails item. If
 * that item has a URI and the fragment's details array is non-empty, it sends the item to the
 * approvals controller as action 6039, together with the handler given at construction. Rows
 * without a URI are ignored, and any exception is logged.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class PendingTimeoffApprovalsListViewItemClickListener implements AdapterView.OnItemClickListener {

    PendingTimeoffApprovalsFragment objPendingTimeoffApprovalsFragment;
    /**
     * Passed to the controller with action 6039, so this handler is the one given the result.
     */
    private android.os.Handler handler;

    public PendingTimeoffApprovalsListViewItemClickListener(PendingTimeoffApprovalsFragment objPendingTimeoffApprovalsFragment, Handler handler) {
        this.objPendingTimeoffApprovalsFragment = objPendingTimeoffApprovalsFragment;
        this.handler = handler;
    }


    /**
     * This method is used as On Item Click for timeoff list.
     */

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        try {
            // Stored before any check, so the fragment keeps the position even when the row opens
            // nothing.
            objPendingTimeoffApprovalsFragment.listPosition = position;
            // The cast assumes the adapter holds PendingApprovalsTimeOffDetails; any other item
            // type throws and is logged in the catch below.
            PendingApprovalsTimeOffDetails selectedTimeoffDetails = (PendingApprovalsTimeOffDetails) parent.getItemAtPosition(position);
            Log.d("1", ""+selectedTimeoffDetails.timeOffUri);

            // A null timeOffUri ends handling quietly; the controller is also skipped when the
            // fragment's details array is null or empty.
            if(selectedTimeoffDetails.timeOffUri !=null){

                Log.d("2", ""+selectedTimeoffDetails.timeOffUri);

                if(objPendingTimeoffApprovalsFragment.objPendingApprovalsTimeOffDetailsArray!=null &&objPendingTimeoffApprovalsFragment.objPendingApprovalsTimeOffDetailsArray.size()!=0) {

                    Log.d("3", ""+ objPendingTimeoffApprovalsFragment.objPendingApprovalsTimeOffDetailsArray.size());


                    for (int i = 0; i < objPendingTimeoffApprovalsFragment.objPendingApprovalsTimeOffDetailsArray.size(); i++) {

                        Log.d("4", ""+i);

                        if (selectedTimeoffDetails.timeOffUri.equals(objPendingTimeoffApprovalsFragment.objPendingApprovalsTimeOffDetailsArray.get(i).timeOffUri)) {

                            Log.d("5", "break"+i);

                            break;
                        }
                    }
                    Log.d("6", "passed");

                    Map<String, Object> objMapLoadTimeOffDetailsData = new HashMap<String, Object>();
                    objMapLoadTimeOffDetailsData.put("ApprovalsTimeoffDetailsData", selectedTimeoffDetails);

                    ApprovalsController.getApprovalsController().processAction(6039, handler, objMapLoadTimeOffDetailsData);
                }

            }

        } catch (Exception e) {
            MobileUtil.logError(e, objPendingTimeoffApprovalsFragment.getActivity());
        }
    }
}
