/*
 * Shows the previous-approvals menu: four approval rows, of which only those allowed by the user's
 * approver flags are visible. The layout is inflated and each row is found by id and bound. Every
 * row then gets a PreviousApprovalsClickListener, whose taps come back through the static
 * forwardClickN methods into handleClick. handleClick chooses the target fragment from the tapped
 * view's id and pushes it onto the back stack in the main container. The overtime row also reads
 * the injected feature-flag utility, so injection must finish before onCreateView. binding is only
 * non-null between onCreateView and onDestroyView.
 */
package com.ixranix.dashboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.PreviousApprovalsFragment;
import com.ixranix.approvals.activities.PreviousTimeoffApprovalsFragment;
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import app.databinding.DashboardPreviousApprovalsFragmentLayoutBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DashboardPreviousApprovalsFragment extends Hilt_DashboardPreviousApprovalsFragment {

	/**
	 * The simple class name, usable as this fragment's tag.
	 */
	public static final String TAG = DashboardPreviousApprovalsFragment.class.getSimpleName();

	/**
	 * Set by DashboardPreviousApprovalsFragment_MembersInjector and read in onCreateView to decide
	 * whether the overtime row is shown.
	 */
	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	/**
	 * An empty bundle is still attached, so getArguments() returns a bundle rather than null.
	 */
	public static DashboardPreviousApprovalsFragment newInstance() {

		Bundle bundle = new Bundle();
		DashboardPreviousApprovalsFragment fragment = new DashboardPreviousApprovalsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Holds the root and the four row bindings; set to null in onDestroyView.
	 */
	public DashboardPreviousApprovalsFragmentLayoutBinding binding;


	/**
	 * Skipped when the fragment is detached and getActivity() is null. The cast requires the host
	 * to be a MainActivity, otherwise a ClassCastException is thrown.
	 */
	private void setTitle() {
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			activity.getSupportActionBar().setTitle(AppUtils.getStringSafe(getActivity(), StringResources.previous_approvals_text));
			activity.enableDrawer();
			activity.disableDrawer();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = null;
		// Inflated with no parent and not attached, so container is unused. The root must be a
		// LinearLayout for the cast when the binding is built.
		rootView = getLayoutInflater().inflate(LayoutIds.dashboard_previous_approvals_fragment_layout, null, false);
		// i always holds the id currently being looked up, so the exception below names the first
		// missing row. For example, if the timeoffs view is absent, i equals ViewIds.timeoffs when
		// the nested checks fall through.
		int i = ViewIds.expenses;
		View view1 = ViewFinder.view(rootView, i);
		if (view1 != null) {
			ApprovalRowBinding expenses = ApprovalRowBinding.bind(view1);
			i = ViewIds.overtimerequests;
			View view2 = ViewFinder.view(rootView, i);
			if (view2 != null) {
				ApprovalRowBinding otre = ApprovalRowBinding.bind(view2);
				i = ViewIds.timeoffs;
				View view3 = ViewFinder.view(rootView, i);
				if (view3 != null) {
					ApprovalRowBinding timeoffs = ApprovalRowBinding.bind(view3);
					i = ViewIds.timesheets;
					View view4 = ViewFinder.view(rootView, i);
					if (view4 != null) {
						ApprovalRowBinding timesheets = ApprovalRowBinding.bind(view4);
						// The row titles set below match this argument order: firstRow is
						// expenses, secondRow is overtime requests, thirdRow is time-offs and
						// fourthRow is timesheets.
						binding = new DashboardPreviousApprovalsFragmentLayoutBinding((LinearLayout) rootView, expenses, otre, timeoffs, timesheets);
						// Called only once all four rows are bound, so the title is set only when
						// the view is created successfully.
						setTitle();

						// The timesheet row follows isTimesheetApprover, the time-off row isTimeOffApprover
						// and the expense row isExpenseApprover. A hidden (GONE) row takes no taps even
						// though it gets a listener.
						if (ServiceUtils.isTimesheetApprover) {

							((LinearLayout) binding.fourthRow.rowLayout).setVisibility(View.VISIBLE);
							((TextView) binding.fourthRow.titleView).setText(AppUtils.getStringSafe(
									getActivity(), StringResources.approvals_previous_timesheet_title));
						} else {
							((LinearLayout) binding.fourthRow.rowLayout).setVisibility(View.GONE);

						}

						if (ServiceUtils.isTimeOffApprover) {
							((LinearLayout) binding.thirdRow.rowLayout).setVisibility(View.VISIBLE);
							((TextView) binding.thirdRow.titleView).setText(AppUtils.getStringSafe(
									getActivity(), StringResources.timeoff_previous_approvals_title));

						} else {
							((LinearLayout) binding.thirdRow.rowLayout).setVisibility(View.GONE);

						}

						if (ServiceUtils.isExpenseApprover) {
							((LinearLayout) binding.firstRow.rowLayout).setVisibility(View.VISIBLE);
							((TextView) binding.firstRow.titleView).setText(AppUtils.getStringSafe(
									getActivity(), StringResources.expenses_previous_approvals_title));

						} else {
							((LinearLayout) binding.firstRow.rowLayout).setVisibility(View.GONE);

						}
						// The overtime row needs both the feature flag and
						// ServiceUtils.isOvertimeRequestApprover to be true.
						if ((launchDarklyConfigUtil.isOvertimeRequestsEnabled())&&ServiceUtils.isOvertimeRequestApprover) {
							((LinearLayout) binding.secondRow.rowLayout).setVisibility(View.VISIBLE);
							((TextView) binding.secondRow.titleView).setText(StringResources.previous_overtime_request_approvals_title);

						} else {
							((LinearLayout) binding.secondRow.rowLayout).setVisibility(View.GONE);

						}
						((LinearLayout) binding.fourthRow.rowLayout).setOnClickListener(new PreviousApprovalsClickListener(this, 0));
						((LinearLayout) binding.thirdRow.rowLayout).setOnClickListener(new PreviousApprovalsClickListener(this, 1));
						((LinearLayout) binding.firstRow.rowLayout).setOnClickListener(new PreviousApprovalsClickListener(this, 2));
						((LinearLayout) binding.secondRow.rowLayout).setOnClickListener(new PreviousApprovalsClickListener(this, 3));
						// All four listeners are attached before returning, including those on
						// rows set to GONE.
						return binding.root;

					}
				}
			}
		}
		// Reached only when one of the four row views is missing; getResourceName turns the
		// failing id into a readable resource name for the message.
		final String resourceName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}


	@Override
	public void onDestroyView() {
		// The binding is dropped before super so the row views are not held after the view is
		// destroyed.
		binding = null;
		super.onDestroyView();
	}

	// Entry points used by PreviousApprovalsClickListener
	public static void forwardClick3(DashboardPreviousApprovalsFragment fragment, View view) {
		// Each forwardClickN delegates to its private handleForwardClickN. Those all call
		// handleClick with the same view, so which entry point runs does not change the result.
		fragment.handleForwardClick3(view);
	}

	public static void forwardClick0(DashboardPreviousApprovalsFragment fragment, View view) {
		fragment.handleForwardClick0(view);
	}

	public static void forwardClick1(DashboardPreviousApprovalsFragment fragment, View view) {
		fragment.handleForwardClick1(view);
	}

	public static void forwardClick2(DashboardPreviousApprovalsFragment fragment, View view) {
		fragment.handleForwardClick2(view);
	}

	private void handleForwardClick0(View view){
		handleClick(view);
	}

	private void handleForwardClick1(View view){
		handleClick(view);
	}

	private void handleForwardClick2(View view){
		handleClick(view);
	}

	private void handleForwardClick3(View view){
		handleClick(view);
	}

	/**
	 * Picks the target purely from view.getId(). For example, a tap on the expenses row has id
	 * ViewIds.expenses and opens ExpensesPreviousApprovalsFragment under its TAG. An id matching
	 * no branch leaves fragment null, so nothing is added.
	 */
	public void handleClick(View view) {

		Fragment fragment = null;
		String fragmentTAG = null;

		if (view.getId() == ViewIds.timesheets) {

			fragment = new PreviousApprovalsFragment();
			fragmentTAG = "PreviousApprovalsFragment";

		} else if (view.getId() == ViewIds.timeoffs) {

			fragment = new PreviousTimeoffApprovalsFragment();
			// Uses the same tag string as the timesheet branch.
			fragmentTAG = "PreviousApprovalsFragment";

		} else if (view.getId() == ViewIds.expenses) {
			fragment = new ExpensesPreviousApprovalsFragment();
			fragmentTAG = ExpensesPreviousApprovalsFragment.TAG;
		}else if (view.getId() == ViewIds.overtimerequests) {
				final OvertimeRequestSupervisorMetaData overtimeRequestSupervisorMetaData =  new OvertimeRequestSupervisorMetaData();
				// Flagged as coming from previous approvals, where the dashboard option listener
				// sets the pending-approvals flag instead.
				overtimeRequestSupervisorMetaData.setFromPreviousApprovals(true);
				fragment = OvertimeRequestsTeamApprovalsListFragment.Companion.newInstance(DashboardFragment.TAG,overtimeRequestSupervisorMetaData);
				fragmentTAG = OvertimeRequestsTeamApprovalsListFragment.TAG;
		}

		if (fragment != null) {
			// Adds the fragment into the main container with slide-in/out and pop animations and a
			// back-stack entry, so Back returns to this menu.
			UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main,
					true, this, fragment, fragmentTAG, PopRotateAnimIds.slidein,
					PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
		}
	}
}
