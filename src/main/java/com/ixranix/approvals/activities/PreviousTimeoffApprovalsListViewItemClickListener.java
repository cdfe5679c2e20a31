/*
 * Handles a tap on a row of the previous time-off approvals list. It records the tapped position
 * on the fragment, which the UI handler later uses to scroll back to that row. When the row has a
 * timeoffUri and the fragment's detail array is not empty, it sends the row to ApprovalsController
 * action 6039 along with the handler, so the detail screen can be opened in the handler's 6039
 * case.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class PreviousTimeoffApprovalsListViewItemClickListener implements AdapterView.OnItemClickListener{
	PreviousTimeoffApprovalsFragment objPreviousTimeoffApprovalsFragment;
	private Handler handler;

	public PreviousTimeoffApprovalsListViewItemClickListener(PreviousTimeoffApprovalsFragment objPreviousTimeoffApprovalsFragment, Handler handler)
	{
		this.objPreviousTimeoffApprovalsFragment = objPreviousTimeoffApprovalsFragment;
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int which,
                            long id) {
		try {
			// The position is stored before any check, so a tap on any row, the placeholder
			// included, moves the restored scroll position.
			objPreviousTimeoffApprovalsFragment.listPosition = which;
			PreviousApprovalsTimeoffDetails postdata = (PreviousApprovalsTimeoffDetails) parent.getItemAtPosition(which);
			// A row with no timeoffUri does nothing beyond storing its position.
			if (postdata.timeoffUri != null) {
				// When the detail array is null or empty, nothing is sent, even for a row that has
				// a URI.
				if (objPreviousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray != null && objPreviousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.size() != 0) {
					for (int i = 0; i < objPreviousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.size(); i++) {
						if (objPreviousTimeoffApprovalsFragment.objPreviousApprovalsTimeoffDetailsArray.get(i).timeoffUri.equals(postdata.timeoffUri))
							break;
					}
					Map<String, Object> map = new HashMap<String, Object>();
					// This key has to match the one the handler reads in its 6039 case.
					map.put("ApprovalsTimeoffDetailsData", postdata);
					ApprovalsController.getApprovalsController().processAction(6039, handler, map);
				}
			}
		}catch (Exception e) {
			MobileUtil.logError(e, objPreviousTimeoffApprovalsFragment.getActivity());
		}
	}
}
