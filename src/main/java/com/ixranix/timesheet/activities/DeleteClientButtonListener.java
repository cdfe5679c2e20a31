/*
 * On a tap, records a breadcrumb naming this class and method. It then asks the fragment's
 * timesheet controller to run request 4023 with no data, sending the reply to a new
 * ProjectSearchFragmentUIHandler bound to the same fragment and adapter. Any exception is logged.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class DeleteClientButtonListener implements View.OnClickListener {

	private ProjectSearchFragment objProjectSearchFragment;

	private ProjectSearchListAdapter adapter;

	public DeleteClientButtonListener(
			ProjectSearchFragment objProjectSearchFragment, ProjectSearchListAdapter adapter) {
		super();

		this.objProjectSearchFragment = objProjectSearchFragment;
		this.adapter = adapter;

	}

	@Override
	public void onClick(View v) {
		HashMap<String, Object> breadCrumbMap = new HashMap<String, Object>();
		try {
			// An anonymous class declared here reports onClick as its enclosing method, giving
			// text such as "Class:...DeleteClientButtonListener=======Method:onClick".
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				breadCrumbMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======" + "Method:" + methodName);
				MobileUtil.logBreadCrumb(breadCrumbMap);
			}
			ProjectSearchFragmentUIHandler projectSearchFragmentUIHandler = new ProjectSearchFragmentUIHandler(objProjectSearchFragment, adapter);
			this.objProjectSearchFragment.timesheetController.dispatch(4023, projectSearchFragmentUIHandler, null);
		} catch (Exception ex) {
			MobileUtil.logError(ex, objProjectSearchFragment.getActivity());
		}
	}

}
