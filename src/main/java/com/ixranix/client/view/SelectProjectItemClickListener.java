/*
 * Handles taps in the project list. A row of view type 2 reports null. A row of view type 1
 * reports the tapped project, unless that project needs a client that the punch card creator's
 * current client does not satisfy. In that case the project fragment is replaced by a
 * client-selection fragment that reports to the same target and request code. Other rows are
 * ignored.
 */
package com.ixranix.client.view;


import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixranix.ViewIds;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;

public final class SelectProjectItemClickListener implements AdapterView.OnItemClickListener {
	public final SelectProjectFragment fragment;

	public SelectProjectItemClickListener(SelectProjectFragment selectProjectFragment) {
		this.fragment = selectProjectFragment;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		SelectProjectFragment selectProjectFragment = this.fragment;
		if (2 == selectProjectFragment.listAdapter.getItemViewType(position)) {
			selectProjectFragment.notifyToTarget(-1, null);
			selectProjectFragment.removeFragment();
		} else if (1 == selectProjectFragment.listAdapter.getItemViewType(position)) {
			TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails1 = (TimeAllocationAvailableProjectDetails1) selectProjectFragment.listAdapter.getItem(position);
			// Projects that need a client the punch does not yet have open the client picker first
			if (selectProjectFragment.metadataUtil.allocationRequiresClientSelection(timeAllocationAvailableProjectDetails1) && !selectProjectFragment.metadataUtil.selectClientForAllocation(selectProjectFragment.punchCardCreator.getClient(), timeAllocationAvailableProjectDetails1)) {
				FragmentManager empty = selectProjectFragment.getParentFragmentManager();
				FragmentTransaction transaction = empty.beginTransaction();
				BucketClientSelectionFragment bucketClientSelectionFragment = BucketClientSelectionFragment.newInstance(timeAllocationAvailableProjectDetails1, true, "");
				// The new fragment takes over the project fragment's target and request code, so
				// its result reaches the caller that opened the project list.
				bucketClientSelectionFragment.setTargetFragment(selectProjectFragment.targetFragment, selectProjectFragment.targetRequestCode);
				selectProjectFragment.removeFragment();
				transaction.add(ViewIds.ixranix_containeractivity_fragment_main, bucketClientSelectionFragment, BucketClientSelectionFragment.TAG);
				// Placing this on the back stack lets back navigation pop the client picker.
				transaction.addToBackStack(null);
				transaction.commit();
				return;
			}
			// Along this path the fragment is removed before the target is notified.
			selectProjectFragment.removeFragment();
			selectProjectFragment.notifyToTarget(-1, timeAllocationAvailableProjectDetails1);
		}
	}
}
