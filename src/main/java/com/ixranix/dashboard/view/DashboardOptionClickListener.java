/*
 * Turns a tap on a dashboard option into navigation. The integer action given at construction
 * picks which approvals or overtime fragment to build and the tag to register it under.
 * DashboardFragment.navigate then receives the owning fragment, the target and the tag.
 */
package com.ixranix.dashboard.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixranix.StringResources;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData;

public final class DashboardOptionClickListener implements View.OnClickListener {

	public final DashboardFragment fragment;
	public final Integer action;

	public DashboardOptionClickListener(DashboardFragment fragment, Integer action) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override public final void onClick(View view) {
		Fragment targetFragment = null;
		String targetFragmentTag = "";

		// action is an Integer unboxed by the switch, so a null action throws
		// NullPointerException. A value outside 1 to 5 matches no case, so navigate still runs,
		// with targetFragment left null and the tag as initialised.
		switch (action) {
			case 1:	{
				targetFragment = new PendingApprovalsFragment();
				targetFragmentTag = "PendingApprovalsFragment";
				break;
			}

			case 2:	{
				targetFragment = new ExpensesPendingApprovalsFragment();
				targetFragmentTag = ExpensesPendingApprovalsFragment.TAG;
				break;
			}

			case 3: {
				targetFragment = new PendingTimeoffApprovalsFragment();
				targetFragmentTag = "ApprovalsFragment";
				break;
			}

			case 4: {
				// The metadata is marked as coming from pending approvals before it is handed,
				// with DashboardFragment.TAG, to the list factory.
				OvertimeRequestSupervisorMetaData supervisorMetaData = new OvertimeRequestSupervisorMetaData();
				supervisorMetaData.setFromPendingApprovals(true);
				targetFragment = OvertimeRequestsTeamApprovalsListFragment.Companion.newInstance(DashboardFragment.TAG,supervisorMetaData);
				targetFragmentTag = OvertimeRequestsTeamApprovalsListFragment.TAG;
				break;
			}

			case 5: {
				// The builder starts empty, and appendStringResource gets it together with the
				// activity and the overtime string resource. Its result becomes the title of the
				// target fragment.
				StringBuilder titleStrg = new StringBuilder();
				titleStrg.append("");
				// A null list and position 0 are passed because the OVERTIME_USERS list type makes
				// UserDetailsRecyclerViewFragment fetch its own data instead of reading the bundle
				// list.
				targetFragment = UserDetailsRecyclerViewFragment.newInstance(null, 0,
						com.google.common.base.StringListHelpers.appendStringResource(fragment.getActivity(), StringResources.overtime, titleStrg),
						UserDetailsRecyclerViewFragment.OVERTIME_USERS);
				targetFragmentTag = UserDetailsRecyclerViewFragment.TAG;
				break;
			}

		}
		DashboardFragment.navigate(fragment, targetFragment, targetFragmentTag);
	}
}
