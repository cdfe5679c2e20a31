/*
 * Opens an existing time-off entry for editing when its row on the in/out timesheet screen is
 * clicked. It puts the clicked record and edit-mode flags on the activity intent. It then
 * dispatches request 4087 with the timesheet and the approver-source flags to the fragment's
 * controller, with the fragment's handler receiving the reply.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class EditTimeOffClickListener implements View.OnClickListener {
	
	public final InOutFragment inOutFragment;

    public final TimeOff timeOff;
    
    public EditTimeOffClickListener(InOutFragment inOutFragment, TimeOff timeOff)
    {
    	super();
    	this.inOutFragment = inOutFragment;
        this.timeOff = timeOff;
    }
    
	@Override
	public void onClick(View v) {
		// The custom keyboard is hidden before any check, so it closes even when the click is then
		// ignored.
		inOutFragment.hideCustomKeyboard();
    	try {
    		
    		// While a sync is in progress the click does nothing further.
    		if(inOutFragment.isSyncInProgress(true))
    			return;
    		/**
    		 * Disable edit/view of time off
    		 * if clicked from Approvals
    		 */
    		if(!inOutFragment.isFromApprovals)
    		{
    			HashMap<String,Object> objHashmap = new HashMap<String,Object>();
            
    			objHashmap.put("TimesheetData", inOutFragment.timesheetData);
    			objHashmap.put("isBack", true);
    			// Back-save is enabled, and the options menu rebuilt to reflect it, only when the
    			// screen is editable.
    			if(!inOutFragment.isViewMode)
    			{
    				IxraNixApp.canBackSave = true;//for backsave check
    				inOutFragment.getActivity().invalidateOptionsMenu();
    			}
            
    			objHashmap.put("isFromApprover", inOutFragment.isFromApprover);
    			objHashmap.put("isFromPreviousApprovals", inOutFragment.isFromPreviousApprovals);
            
    			// These three flags select edit mode: Add false, Edit true, ReadOnly false.
    			inOutFragment.getActivity().getIntent().putExtra("Add", false);
    			inOutFragment.getActivity().getIntent().putExtra("Edit", true);
    			inOutFragment.getActivity().getIntent().putExtra("ReadOnly", false);
    			// Any earlier time-off record on the intent is removed before the clicked one is
    			// stored.
    			inOutFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
    			inOutFragment.getActivity().getIntent().putExtra("TimesheetTimeOffDetailsData", timeOff);
    			// The overlay is shown and the autosave timer cancelled only when the request is
    			// dispatched. When the server is down, nothing is dispatched.
    			if (!ServiceUtils.isServerDown)
    			{
    				OverlayHandler objOverlayDialogHandler2 = OverlayHandler.getInstance();
    				objOverlayDialogHandler2.showOverlay( inOutFragment.getActivity());
    				if (IxraNixApp.objAutoSaveTimer != null)
    					IxraNixApp.objAutoSaveTimer.cancel();
    				inOutFragment.mTimesheetController.dispatch(4087, inOutFragment.handler, objHashmap);
    			}	
    		}
    	} catch (Exception e) {
    		// Any exception while preparing or dispatching is reported against the activity.
    		AppUtils.handleErrorWithTracker( e, inOutFragment.getActivity(), null );
    	}
		
	}
}
