/*
 * Handles a tap on a time-off booking row. A flag on the fragment blocks further taps; this class
 * only sets that flag, so every later tap is ignored while it stays true. On a tap the listener
 * logs a breadcrumb, records the position and strips old edit extras from the activity intent. If
 * the row has a non-empty URI, it then shows the overlay, marks the intent for editing and sends
 * action 7016 to the controller with the row's details, with results going to the fragment's
 * handler.
 */
package com.ixranix.timeoff.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.Map;

class TimeoffBookingListItemClickListener implements AdapterView.OnItemClickListener {
	TimeOffFragment objTimeOffFragment;
	TimeoffFragmentUIHandler objTimeoffFragmentUIHandler;

	public TimeoffBookingListItemClickListener(TimeOffFragment objTimeOffFragment,TimeoffFragmentUIHandler objTimeoffFragmentUIHandler) {
		this.objTimeOffFragment = objTimeOffFragment;
		this.objTimeoffFragmentUIHandler=objTimeoffFragmentUIHandler;
	}

	/*
	 * On click of timeoff item, its details are requested and the
	 * activity intent is marked for editing.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long rowId) {

		try {
			if(objTimeOffFragment!=null && objTimeOffFragment.flagSingleClickOnTimeOffList==true)
			{
				return;
			}
			if(objTimeOffFragment!=null)
				objTimeOffFragment.flagSingleClickOnTimeOffList=true;

			HashMap<String, String> breadCrumbMap = new HashMap<String, String>();
			String name = null;
			// The anonymous class's enclosing method yields the name "onItemClick" for the
			// breadcrumb text without writing the name out.
			if(new Object(){}.getClass().getEnclosingMethod() != null)
			{
				name = new Object(){}.getClass().getEnclosingMethod().getName();
				breadCrumbMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + name);
				MobileUtil.logBreadCrumb(breadCrumbMap);
			}
			// Set before the row is checked, so rows without a URI still update the stored
			// position.
			objTimeOffFragment.listPosition = position;
			// Removes extras a previous edit left behind, so the next screen does not read stale
			// values.
			clearIntentData();

			// The cast expects adapter items to be TimeoffDetails; any other item type throws
			// ClassCastException, which the catch below logs.
			final TimeoffDetails timeoffDetails = (TimeoffDetails) adapterView.getItemAtPosition(position);

			if(timeoffDetails!=null && timeoffDetails.getUri()!=null && !timeoffDetails.getUri().isEmpty()){
				OverlayHandler.getOverlayHandler().displayOverlay(objTimeOffFragment.getActivity());
				Map<String, Object> objParams = new HashMap<String, Object>();
				objParams.put("TimeoffData", timeoffDetails);
				objParams.put("timeoffTargetUri", timeoffDetails.getUri());

				// Edit true with Add and ReadOnly false tells the screen opened by the controller
				// to open the entry in edit mode.
				objTimeOffFragment.getActivity().getIntent().putExtra("Edit", true);
				objTimeOffFragment.getActivity().getIntent().putExtra("Add", false);
				objTimeOffFragment.getActivity().getIntent().putExtra("ReadOnly", false);


				// Tells the controller to fetch the entry from the service rather than only use
				// the passed TimeoffData.
				objParams.put("LoadFromService", Boolean.TRUE);
				MobileTimeoffController.getTimeOffController().processAction(
						7016,
						objTimeOffFragment.handler, objParams);
			}
		} catch (Exception e) {
			MobileUtil.logError(e, objTimeOffFragment.getActivity());
		}
	}

	/**
	 * Removes four fixed extra keys from the hosting activity's intent; keys that are absent are
	 * simply skipped by removeExtra.
	 */
	public void clearIntentData(){
		String timeoffEntryEditModel = "TimeOffDetailsData";
		String timeoffCustomeFieldUri="TimeOffCustomFieldUri";
		String timeoffUDFData = "TimeOffDropDownUdfData";
		String timeoffDropDownName="TimeOffDropDownValueName";
		Intent clearintent = objTimeOffFragment.getActivity().getIntent();
		String[] arrIntentKeys = {timeoffEntryEditModel,timeoffCustomeFieldUri,timeoffUDFData,timeoffDropDownName};

		for (String key : arrIntentKeys){
			clearintent.removeExtra(key);
		}
	}
}
