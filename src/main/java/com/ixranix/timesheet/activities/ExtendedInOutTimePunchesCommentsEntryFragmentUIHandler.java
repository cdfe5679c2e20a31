/*
 * Receives controller replies for the comments-entry fragment. A message is ignored, with a
 * warning, when the base class has already handled it or the activity or fragment is no longer
 * active. Otherwise the window is made touchable again and the progress-bar flag is turned off.
 * Code 4047 then opens the dropdown custom-field fragment, while code 1002 allows going back and
 * logs msg.obj as an error. Other codes get only the touch and progress-bar reset.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class ExtendedInOutTimePunchesCommentsEntryFragmentUIHandler extends BaseUIHandler 
{ 
	
	public ExtendedInOutTimePunchesCommentsEntryFragmentUIHandler(ExtendedInOutTimePunchesCommentsEntryFragment timesheetDayViewsExtendedInOutTimePunchesCommentsFragment) {
		// getActivity is read when the handler is built, so the fragment should already be
		// attached at that point.
		super(timesheetDayViewsExtendedInOutTimePunchesCommentsFragment.getActivity(), timesheetDayViewsExtendedInOutTimePunchesCommentsFragment);
	}
	
	@Override
	public void handleMessage(Message msg) {
		// messageHandled is checked only after the base class has processed the message.
		super.handleMessage(msg);
		if(messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
			LogHandler.getLogHandler().log("WARN", ExtendedInOutTimePunchesCommentsEntryFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
			return;
		}
		
		ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment = (ExtendedInOutTimePunchesCommentsEntryFragment) getFragment();
		
		if(extendedInOutTimePunchesCommentsEntryFragment != null) {
			try {
				if(extendedInOutTimePunchesCommentsEntryFragment.getActivity() != null) {

					extendedInOutTimePunchesCommentsEntryFragment.getActivity().getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);	

					Util.DISPLAY_PROGRESSBAR = false;

					switch (msg.what) {
					
					case 4047:
						
						@SuppressWarnings("unchecked")
						HashMap<String, Object> dataMap = (HashMap<String, Object>) msg.obj;
						if(dataMap != null) {
							extendedInOutTimePunchesCommentsEntryFragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri", (String) dataMap.get("TimesheetDropDownCustomFieldUri"));
							BraroTecCustomDropDownUdfFragment braroTecCustomDropDownUdfFragment = BraroTecCustomDropDownUdfFragment.newInstance(extendedInOutTimePunchesCommentsEntryFragment);
							// The dropdown fragment is added on top of this one rather than
							// replacing it, and the back-stack entry lets Back return here.
							extendedInOutTimePunchesCommentsEntryFragment.getFragmentManager().beginTransaction().add(R.id.MainSubLayout, braroTecCustomDropDownUdfFragment).addToBackStack(null).commit();
						}
						
						break;
						
					case 1002:
						IxraNixApp.canGoBack = true;
						extendedInOutTimePunchesCommentsEntryFragment.getActivity().getWindow().clearFlags(
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);	
						MobileUtil.logError(msg.obj,extendedInOutTimePunchesCommentsEntryFragment.getActivity());
						break;


					}

				}
			} catch (Exception e) {
				LogHandler
				.getLogHandler()
				.log("Error",
						"Error while loading ExtendedInOut Comments Data",
						"Error while loading ExtendedInOut Comments Data");
			}
		}
		
	}
}
