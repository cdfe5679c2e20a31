/*
 * Routes app-wide data broadcasts into whichever fragment MainActivity currently shows in its
 * content frame. Expense actions carry an ExpenseData extra, which is copied onto the hosting
 * activity's intent and handed to an expense details or entry fragment. Time-off actions either
 * push a landing summary into TimeOffFragment's list, clear cached time-off data and rebuild that
 * fragment, or forward a status change to it. The receiver reaches the UI only through the static
 * MainActivity.instance, so it does nothing while no activity is registered there or no fragment
 * is attached.
 */
package com.ixranix.recievers;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnerex.ngmobileservicelib.exception.DBException;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;

public class AppDataReceiver extends BroadcastReceiver{

	    /**
	     * These fields hold only values from the most recent broadcast; currentFragment is looked
	     * up again on every call.
	     */
	    MobileGetMyLandingSummary getMyLandingSummaryData;
		Fragment currentFragment;
		private static boolean firstConnect = true;
		ExpenseData expenseData;

	    @Override
	    public void onReceive(Context context, Intent intent)
	    {
	        Activity activity = MainActivity.instance;
	        if(activity==null) return;
	        currentFragment = ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
			if(currentFragment == null) return;

			String action = intent.getAction();

			if(action.equals("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE") || action.equals("com.ixnerex.intent.action.NEW_EXPENSESHEET_DATA_AVAILABLE") || action.equals("com.ixnerex.intent.action.UPDATE_EXPENSE_UI")) {
				if(intent.hasExtra("ExpenseData")) {
					expenseData = (ExpenseData) intent.getSerializableExtra("ExpenseData");
					// The extra is removed from the incoming intent once read; the data carries on
					// through the activity intent set next.
					intent.removeExtra("ExpenseData");

					// The data is also stored on the activity intent, so code reading that intent
					// later gets the newest data even when the current fragment is neither expense
					// screen.
					currentFragment.getActivity().getIntent().putExtra("ExpenseData", expenseData);
					if(currentFragment instanceof ExpenseDetailsFragment) {
						((ExpenseDetailsFragment)currentFragment).objExpenseData = expenseData;
						// Only the details fragment does more than take the data: the updated-data
						// action shows a message, the UI action refreshes, and the
						// new-expense-sheet action just swaps the data in.
						if(action.equals("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE")){
							((ExpenseDetailsFragment)currentFragment).displayUpdatedDataAvailableMessage();
						} else if ((action.equals("com.ixnerex.intent.action.UPDATE_EXPENSE_UI"))){
							((ExpenseDetailsFragment)currentFragment).refreshUI();
						}
					} else if(currentFragment instanceof ExpenseEntryFragment) {
						((ExpenseEntryFragment)currentFragment).expenseData = expenseData;
					}
				}
			} else if(action.equals("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE") || action.equals("com.ixnerex.intent.action.TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE") || action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI") || action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS")){

				// TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE passes the outer test but matches none of
				// these branches, so it has no effect.
				if(action.equals("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE")){
					getMyLandingSummaryData = (MobileGetMyLandingSummary) intent.getSerializableExtra("LandingSummary");

					currentFragment.getActivity().getIntent().putExtra("LandingSummary", getMyLandingSummaryData);
					if(intent.hasExtra("LandingSummary")){
						if(currentFragment instanceof TimeOffFragment) {
							((TimeOffFragment)currentFragment).objLandingSummary = getMyLandingSummaryData;
							// The list is refreshed and pageCheck is set only once the fragment
							// has built its adapter; before that, the fragment simply keeps the
							// new summary in objLandingSummary.
							if(((TimeOffFragment)currentFragment).objTimeOffBookingsListAdapter != null) {
								((TimeOffFragment) currentFragment).objTimeOffBookingsListAdapter.setItems(((TimeOffFragment) currentFragment).objLandingSummary.timeoffDetails);
								((TimeOffFragment) currentFragment).objTimeOffBookingsListAdapter.notifyDataSetChanged();
								((TimeOffFragment)currentFragment).pageCheck = true;
							}
						}
					}
				} else if (action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI")){
					if(currentFragment instanceof TimeOffFragment) {
						// Cached time-off data is wiped before the fragment is replaced. A
						// DBException is printed, and the replacement still goes ahead.
						TimeoffsProvider delTimeoffDetails = new TimeoffsProvider();
						try {
							delTimeoffDetails.removeAllTimeoffData();
						}catch (DBException e){
							e.printStackTrace();
						}
						if(MainActivity.instance != null){
							// The fragment is replaced only while the container activity is not
							// paused and the app is in the foreground. An IllegalStateException,
							// which fragment managers throw for commits after state has been
							// saved, is ignored.
							if (!MainActivity.instance.isContainerActivityPaused && !(IxraNixApp.isAppWentToBg))
							{
								try{
									UIUtil.replaceFragmentWithBackStack(currentFragment.getFragmentManager(), currentFragment);
								}catch (IllegalStateException ex){

								}
							}
						}
					}
				}else if (action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS")) {
					// Status updates need a TimeoffDetails extra and use the same foreground check
					// as the UI rebuild.
					if (intent.hasExtra("TimeoffDetails")) {
						TimeoffDetails timeoffDetails = (TimeoffDetails) intent.getSerializableExtra("TimeoffDetails");
						if (currentFragment instanceof TimeOffFragment) {
							if (MainActivity.instance != null) {
								if (!MainActivity.instance.isContainerActivityPaused && !(IxraNixApp.isAppWentToBg)) {
									((TimeOffFragment) currentFragment).updateTimeOffStatus(timeoffDetails);
								}

							}
						}
					}
				}
			}
	        firstConnect = false;
	    }

}
