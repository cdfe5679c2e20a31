/*
 * Moves between time-off approval details with two navigation buttons. The current position is
 * kept in a shared map under "ApprovalTimeoffIndex". A click on one button id raises it and a
 * click on the other lowers it. The updated map is written back and put on the activity's intent.
 * Then the shown details fragment is swapped for a new instance in one transaction, with mirrored
 * slide animations for each direction. Clicks from any other view change nothing.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class NavigationButtonsOnClickHandler implements View.OnClickListener {

    HashMap<String,Object> objApprovalsTimeOffDetailsMap;
    ApprovalsTimeOffDetailsFragment objApprovalsTimeOffDetailsFragment = null;

    public NavigationButtonsOnClickHandler(HashMap<String,Object> objApprovalsTimeOffDetailsMap,ApprovalsTimeOffDetailsFragment objApprovalsTimeOffDetailsFragment){
        this.objApprovalsTimeOffDetailsMap= objApprovalsTimeOffDetailsMap;
        this.objApprovalsTimeOffDetailsFragment = objApprovalsTimeOffDetailsFragment;
    }

    /** Handle a click on the next or previous button by showing the matching time off details.
     *
     * @param view -- a view
     */
    @Override
    public void onClick(View view) {
        try {
            // The index is stored boxed. A missing key or a value that is not an Integer throws
            // here, and the catch below logs it.
            int iApprovalTimeOffDetailsLastIndex = (Integer)objApprovalsTimeOffDetailsMap.get("ApprovalTimeoffIndex");

            switch (view.getId()) {
                // This id moves forward, for example from index 3 to 4. The new value is written
                // back into the map before the new fragment is created.
                case 2131231066:

                    iApprovalTimeOffDetailsLastIndex++;
                    objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex", iApprovalTimeOffDetailsLastIndex);
                    // The updated map is stored on the activity's intent under
                    // "ApprovalTimeoffArrayMap", so it lives on the activity and does not depend
                    // on the fragment being replaced.
                    objApprovalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objApprovalsTimeOffDetailsMap);
                    ApprovalsTimeOffDetailsFragment newoldt = new ApprovalsTimeOffDetailsFragment();
                    // The add and the remove run in the same transaction, so the old and new
                    // fragments are swapped together on commit and play the slide-in and slide-out
                    // animations.
                    objApprovalsTimeOffDetailsFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout).add(2131232738, newoldt, null).remove(objApprovalsTimeOffDetailsFragment).commit(); // used newoldt to refresh the fragment
                    break;

                case 2131231067:
                    // This id moves back, for example from index 3 to 2. The animation pairs are
                    // swapped, so the motion runs the other way.
                    iApprovalTimeOffDetailsLastIndex--;
                    objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex", iApprovalTimeOffDetailsLastIndex);
                    objApprovalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objApprovalsTimeOffDetailsMap);
                    ApprovalsTimeOffDetailsFragment oldt = new ApprovalsTimeOffDetailsFragment();
                    objApprovalsTimeOffDetailsFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popin, R.animator.popout, R.animator.slidein, R.animator.slideout).add(2131232738, oldt, null).remove(objApprovalsTimeOffDetailsFragment).commit(); // used oldt to refresh the fragment
                    break;

                default:
                    break;
            }
        } catch (Exception exception) {
            MobileUtil.logError(exception,objApprovalsTimeOffDetailsFragment.getActivity());
        }
    }
}
