/*
 * Handles the next and previous buttons on the time-off details screen. The approvalArgs map holds
 * the current position under ApprovalTimeoffIndex. A click shifts that value by one, stores the
 * map on the activity's intent under ApprovalTimeoffArrayMap, and swaps the current details
 * fragment for a new instance in the main container. Any failure is sent to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixranix.R;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ApprovalsTimeOffDetailsNavigationListener implements View.OnClickListener {

    public final HashMap approvalArgs;
    public final ApprovalsTimeOffDetailsFragment detailsFragment;

    public ApprovalsTimeOffDetailsNavigationListener(HashMap<String, Object> approvalArgs, ApprovalsTimeOffDetailsFragment detailsFragment) {
        this.approvalArgs = approvalArgs;
        this.detailsFragment = detailsFragment;
    }
    public void onClick(View vv) {
        try {
            // The index must be stored as an Integer; if it is missing, unboxing null throws and
            // the catch reports it.
            int index = (Integer) approvalArgs.get("ApprovalTimeoffIndex");
            if (vv.getId() == R.id.approvals_timeoffdetailsfragment_nextbutton) {
                // The map is changed in place, so any holder of the same map sees the new index.
                // The value is not limited here: e.g. 3 becomes 4 on next, and 0 becomes -1 on
                // previous.
                approvalArgs.put("ApprovalTimeoffIndex", index + 1);
                detailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", approvalArgs);
                final ApprovalsTimeOffDetailsFragment fragment = new ApprovalsTimeOffDetailsFragment();
                final FragmentManager fragmentManager = detailsFragment.getParentFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
                // Adding the new fragment and removing the old one in a single transaction
                // replaces the screen. There is no addToBackStack, so back does not step through
                // earlier records.
                fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main, fragment, null);
                fragmentTransaction.remove(detailsFragment);
                fragmentTransaction.commit();
            } else if (vv.getId() == R.id.approvals_timeoffdetailsfragment_previousbutton) {
                approvalArgs.put("ApprovalTimeoffIndex", index - 1);
                detailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", approvalArgs);
                final ApprovalsTimeOffDetailsFragment fragment = new ApprovalsTimeOffDetailsFragment();
                final FragmentManager fragmentManager = detailsFragment.getParentFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The animation pairs are the reverse of the next branch, so moving backward plays
                // the pop pair on entry and the slide pair on exit.
                fragmentTransaction.setCustomAnimations(R.anim.popin, R.anim.popout, R.anim.slidein, R.anim.slideout);
                fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main, fragment, null);
                fragmentTransaction.remove(detailsFragment);
                fragmentTransaction.commit();
            }
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, detailsFragment.getActivity(), null);
        }
    }
}
