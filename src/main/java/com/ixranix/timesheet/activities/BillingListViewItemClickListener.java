/*
 * Reacts to a tap on a billing search result. It logs a breadcrumb naming this class and its
 * onItemClick method, reads the tapped BillingData from the adapter, and dispatches it to the
 * fragment's timesheet controller under code 4028, with the supplied handler as the reply target.
 * Placeholder rows built by BillingSearchFragmentUIHandler are ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.HashMap;
import java.util.Map;

class BillingListViewItemClickListener implements AdapterView.OnItemClickListener{

	private Handler objHandler;
	private BillingSearchFragment objBillingSearchFragment;

	public BillingListViewItemClickListener(Handler objHandler, BillingSearchFragment objBillingSearchFragment){
		this.objHandler = objHandler;
		this.objBillingSearchFragment = objBillingSearchFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		try{

			// The empty local class lets getEnclosingMethod name the method it sits in, here
			// onItemClick, for the breadcrumb text.
			class local {};


			HashMap<String, Object> eventData = new HashMap<String, Object>();
			if(local.class.getEnclosingMethod()!=null){
				final String enclosingMethodName=local.class.getEnclosingMethod().getName();
				eventData.put("breadCrumbText", "Class:" + this.getClass().getName()+ "=======Method:" + enclosingMethodName);
				MobileUtil.logBreadCrumb(eventData);
			}


			final Map<String, Object> objData = new HashMap<String, Object>();

			final BillingData objBillingData = (BillingData) parent.getItemAtPosition(position);

			// The no-results row is matched by name ignoring case, so a real billing with exactly
			// that name is ignored too. Section header rows carry the uri "header".
			if (objBillingData.getBillingName().equalsIgnoreCase(""+ MobileUtil
					.getResourceBundleString(objBillingSearchFragment.getActivity(), StringResources.timesheet_search_noresult))) {
				return;
			} else if (objBillingData.getBillingUri().equalsIgnoreCase("header")) {
				return;
			} else {
				objData.put("BillingData", objBillingData);
				// 4028 is also the code BillingSearchFragmentUIHandler handles by reading a
				// BillingData entry from a map in msg.obj.
				objBillingSearchFragment.timesheetController.dispatch(4028, objHandler, objData);
			}

		}
		catch (Exception e) {
			MobileUtil
					.logError(e, objBillingSearchFragment.getActivity());
		}

	}
}
