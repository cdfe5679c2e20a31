/*
 * Shows a timesheet overview as a RecyclerView list. The view is inflated from
 * common_overview_list and wrapped in an ApprovalRowBinding, then given a LinearLayoutManager and
 * the adapter held in the public adapter field.
 */
package com.ixranix.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.LayoutIds;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.dashboard.view.ApprovalRowBinding;

public class TimesheetOverviewFragment extends Fragment {

	public static final String goldenTimesheetTag = TimesheetOverviewFragment.class.getCanonicalName()+"_GoldenTimesheet";
	public static final String nonGoldenTimesheetTag = TimesheetOverviewFragment.class.getCanonicalName()+"_NonGoldenTimesheet";
	/**
	 * Must be set before onCreateView runs, because the RecyclerView receives the adapter only
	 * there; a later assignment does not reach the list.
	 */
	public RecyclerView.Adapter adapter;
	public ApprovalRowBinding overviewBinder;

	@Override

	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		View rootView = inflater.inflate(LayoutIds.common_overview_list, container, false);
		// A null root throws with the message rootView, and a root that is not a RecyclerView
		// fails the cast on the next line.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		RecyclerView recyclerView = (RecyclerView) rootView;
		overviewBinder = new ApprovalRowBinding(recyclerView, recyclerView, 4, false);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		((RecyclerView) overviewBinder.root).setLayoutManager(linearLayoutManager);
		((RecyclerView) overviewBinder.root).setHasFixedSize(false);
		((RecyclerView) overviewBinder.root).setNestedScrollingEnabled(false);
		((RecyclerView) overviewBinder.root).setAdapter(adapter);
		return (RecyclerView) overviewBinder.root;
	}

	@Override public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding when the view is destroyed stops the fragment from holding the old
		// RecyclerView while it has no view.
		overviewBinder = null;
	}
}
