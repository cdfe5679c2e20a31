/*
 * Handles messages for the custom drop-down option picker. After the base handler and the liveness
 * checks, it unlocks touch input and hides the progress bar, then acts on the message code. It
 * logs the payload (1002), shows progress (1001), replaces the adapter's options with a first page
 * (4048), appends a further page (4049), or pops the picker off the back stack (4050). The handler
 * writes the fragment's pageCheck and pageCount fields and swaps or extends the adapter's
 * dropDownOptions list, so the fragment and its list view share that state with this class.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;

class ProjectTaskCustomDropDownUdfFragmentUIHandler extends BaseUIHandler
{
	/**
	 * This is the adapter the list view displays. The handler changes its dropDownOptions directly
	 * and rebuilds its section index after each change.
	 */
	private TimesheetCustomDropDownUdfListAdapter timesheetCustomDropDownUdfListAdapter;

	public ProjectTaskCustomDropDownUdfFragmentUIHandler(ProjectTaskCustomDropDownUdfFragment timesheetCustomDropDownUdfFragment, TimesheetCustomDropDownUdfListAdapter timesheetCustomDropDownUdfListAdapter)
	{
		super(timesheetCustomDropDownUdfFragment.getActivity(), timesheetCustomDropDownUdfFragment);
		
		this.timesheetCustomDropDownUdfListAdapter = timesheetCustomDropDownUdfListAdapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		// The base handler may already have consumed the message, or the picker may be gone.
		// Either way the message is dropped with a warning.
		if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler.getLogHandler().log("WARN", "ProjectTaskCustomDropDownUdfFragment", "messageHandled: " +messageHandled+", hasActiveActivity: "+  hasActiveActivity()+", hasActiveFragment: "+hasActiveFragment());

			return;
		}

		ProjectTaskCustomDropDownUdfFragment projectTaskCustomDropDownUdfFragment = (ProjectTaskCustomDropDownUdfFragment) getFragment();
		if (projectTaskCustomDropDownUdfFragment==null){
			return;
		}

		try {
			if (projectTaskCustomDropDownUdfFragment.getActivity() == null) {
				return;
			}

			// Clear the UI lock
			projectTaskCustomDropDownUdfFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

			Util.DISPLAY_PROGRESSBAR = false;
			// The bar is hidden for every message, so 1001 is the only code that leaves it
			// visible.
			projectTaskCustomDropDownUdfFragment.progressBar.setVisibility(View.INVISIBLE);

			ArrayList<DropDownOptionUdfData> timesheetDropDownOptionArrayList;
			switch (msg.what)
			{
			case 1002:
				MobileUtil.logError(msg.obj, projectTaskCustomDropDownUdfFragment.getActivity());
				break;

			case 1001:
				projectTaskCustomDropDownUdfFragment.progressBar.setVisibility(View.VISIBLE);
				break;
			
			/* these codes are for pagination */
			
			case 4049:
				// The more-results footer is hidden for every 4049 page, whatever its size.
				timesheetDropDownOptionArrayList = (ArrayList<DropDownOptionUdfData>) msg.obj;
				projectTaskCustomDropDownUdfFragment.moreLayout.setVisibility(View.INVISIBLE);
				// New items are appended and the section index is rebuilt before
				// notifyDataSetChanged, so the index matches the grown list when the view redraws.
				if (timesheetDropDownOptionArrayList.size() != 0){
					timesheetCustomDropDownUdfListAdapter.dropDownOptions.addAll(timesheetDropDownOptionArrayList);
				    timesheetCustomDropDownUdfListAdapter.buildSectionIndex();
				    timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
					projectTaskCustomDropDownUdfFragment.udfDropDownListView.enableFastScroll(true);	
					// A page of 10 or more items sets pageCheck to true, and a shorter page sets
					// it to false. For example, a page of 7 items sets it to false, and an empty
					// page also sets it to false in the else branch.
					if(timesheetDropDownOptionArrayList.size() > 9)
					   projectTaskCustomDropDownUdfFragment.pageCheck = true;
					else
					   projectTaskCustomDropDownUdfFragment.pageCheck = false;
				}
				else{
					projectTaskCustomDropDownUdfFragment.pageCheck = false;
					projectTaskCustomDropDownUdfFragment.udfDropDownListView.enableFastScroll(true);
				}
				   
				break;
			case 4048:
                // The adapter is detached first and reattached below, once dropDownOptions holds
                // the new list.
                projectTaskCustomDropDownUdfFragment.udfDropDownListView.setAdapter(null);
                timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
				timesheetDropDownOptionArrayList = (ArrayList<DropDownOptionUdfData>) msg.obj;
				if (timesheetDropDownOptionArrayList.size() != 0){
				    timesheetCustomDropDownUdfListAdapter.dropDownOptions = timesheetDropDownOptionArrayList;
					timesheetCustomDropDownUdfListAdapter.buildSectionIndex();
					projectTaskCustomDropDownUdfFragment.udfDropDownListView.setAdapter(timesheetCustomDropDownUdfListAdapter);
					int noOfTimeSheet = timesheetDropDownOptionArrayList.size();
					String itemsPerPage = "10";
					// pageCount is the number of 10-item pages, rounded up. For example, 23
					// options gives ceil(2.3) = 3. The float cast keeps the fraction that integer
					// division would drop.
					projectTaskCustomDropDownUdfFragment.pageCount = (int) Math.ceil((float) noOfTimeSheet / Integer.valueOf(itemsPerPage));
					projectTaskCustomDropDownUdfFragment.pageCheck = true;
				}
				else{
					 // An empty result is shown as a single row named with the localized no-result
					 // text. ProjectTaskCustomDropDownUdfListViewItemClickListener compares
					 // against the same text so that taps on this row are ignored. No section
					 // index is built for it.
					 DropDownOptionUdfData dropDownOptionUdfData=new DropDownOptionUdfData();
					 dropDownOptionUdfData.setDropDownName("" + MobileUtil.getResourceBundleString(projectTaskCustomDropDownUdfFragment.getActivity(), StringResources.timesheet_search_noresult));
					 timesheetDropDownOptionArrayList.add(dropDownOptionUdfData);
					timesheetCustomDropDownUdfListAdapter.dropDownOptions = timesheetDropDownOptionArrayList;
					projectTaskCustomDropDownUdfFragment.udfDropDownListView.setAdapter(timesheetCustomDropDownUdfListAdapter);
					timesheetCustomDropDownUdfListAdapter.notifyDataSetChanged();
				}
				// This is called in both branches, so the list view's refresh state ends whether
				// or not options came back.
				projectTaskCustomDropDownUdfFragment.udfDropDownListView.onRefreshComplete();
				break;
				
			// 4050 closes the picker by popping its back-stack entry at once. This returns to the
			// comments screen the picker was added over.
			case 4050:
				projectTaskCustomDropDownUdfFragment.getFragmentManager().popBackStackImmediate();
				break;
			}

		} catch (Exception ex) {
			MobileUtil.logError(ex, projectTaskCustomDropDownUdfFragment.getActivity());
		}

	}
}
