/*
 * Sends a controller request for a tapped row of the previous time-off approvals list. onItemClick
 * records the tapped position on PreviousTimeoffApprovalsFragment. When the row has a timeoffUri
 * and the fragment's details list is non-empty, it sends the row's PreviousApprovalsTimeoffDetails
 * to the approvals controller with request code 6039 and the stored handler; otherwise nothing is
 * sent.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class PreviousTimeoffItemClickListener implements AdapterView.OnItemClickListener {

    public final PreviousTimeoffApprovalsFragment fragment;
    public final Handler handler;

    public PreviousTimeoffItemClickListener(PreviousTimeoffApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        PreviousTimeoffApprovalsFragment previousTimeoffApprovalsFragment = fragment;
        try {

            // The position is stored before any check, so it is updated even for taps that send no
            // request.
            previousTimeoffApprovalsFragment.listPosition = position;
            // The adapter must hold PreviousApprovalsTimeoffDetails items; any other type fails
            // the cast and is reported by the catch block.
            PreviousApprovalsTimeoffDetails objPreviousApprovalsTimeoffDetails =
                    (PreviousApprovalsTimeoffDetails) adapterView.getItemAtPosition(position);

            if (objPreviousApprovalsTimeoffDetails.timeoffUri != null) {

                if ((previousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray != null)
                        && (previousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray
                        .size() != 0)) {

                    // looks up the matching entry; the found index is not used
                    int i = 0;
                    // The request below is sent whether or not this loop finds a matching entry.
                    while ((i < previousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.size())
                            &&
                                (!previousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray
                                    .get(i).timeoffUri.equals(objPreviousApprovalsTimeoffDetails.timeoffUri))) {
                        i++;
                    }

                    /*
                     * we are passing this object to the controller. we are taking
                     * this objPreviousApprovalsTimeoffDetails which has all the modified values
                     */
                    HashMap<String, Object> args = new HashMap<String, Object>();
                    args.put("ApprovalsTimeoffDetailsData",
                            objPreviousApprovalsTimeoffDetails);
                    previousTimeoffApprovalsFragment.approvalsController.sendRequest(
                            6039, handler, args);

                }

            }

        } catch (Exception ex) {
            // Exceptions are reported through the shared error handler instead of propagating into
            // the list view's click handling.
            AppUtils.handleErrorWithTracker(ex, previousTimeoffApprovalsFragment.getActivity(), null);
        }

    }
}
