/*
 * Applies shift-service results to the shifts list fragment. After the base handler runs, messages
 * that are already handled, or that arrive without an active activity and fragment, are logged and
 * dropped. Otherwise the overlay is hidden and the message code picks the work. 1002 hides the
 * progress bar and makes the window touchable again before logging the error. 9002 installs the
 * first page of shifts and resets paging. 9004 appends a further page. 9005 opens the day views
 * fragment on the selected day. Exceptions are logged through the activity.
 */
package com.ixranix.evtemex.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

class ShiftsFragmentUIHandler extends BaseUIHandler {

	/**
	 * The adapter shared with the fragment's list: 9002 replaces its data and 9004 appends to it.
	 */
	private ShiftsAdapter adapter;

	public ShiftsFragmentUIHandler(ShiftsFragment objFragment, ShiftsAdapter adapter) {
		super(objFragment.getActivity(), objFragment);
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (this.messageHandled || !this.hasActiveActivity() || !this.hasActiveFragment()) {
			LogHandler.getLogHandler().log("WARN", ShiftsFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + this.hasActiveActivity() + ", hasActiveFragment: " + this.hasActiveFragment());
			return;
		}


		Activity oActivity = this.getActivity();
		ShiftsFragment objFragment = (ShiftsFragment) this.getFragment();
		if (objFragment == null || oActivity == null) {
			return;
		}
		try {
			OverlayHandler overlayHandler = OverlayHandler.getOverlayHandler();
			overlayHandler.hideOverlay();
			switch (msg.what) {
				default:
					break;
				case 1002:

					if (objFragment.progressBar != null)
						objFragment.progressBar.setVisibility(View.INVISIBLE);

					// Clears the not-touchable window flag so the user can touch the screen again
					// after a failed call.
					oActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					MobileUtil.logError(msg.obj, oActivity);
					break;

				case 9002:
					// The bundle entry must be a list of maps. The cast is unchecked, so a wrong
					// element type shows up only when the list is read.
					objFragment.objShiftDataArray = (ArrayList<HashMap<String, Object>>) msg.getData().get("ShiftData");
					adapter.setObjShiftDataArray(objFragment.objShiftDataArray);
					objFragment.shiftsview.setAdapter(adapter);

					// Paging assumes 10 items per page. For example, 25 rows give pageCount
					// ceil(2.5)=3 and endPage 5, while 20 rows give pageCount 2 and endPage 0.
					objFragment.pageCount = (int) Math.ceil((float) (objFragment.objShiftDataArray.size()) / Integer.valueOf("10"));
					objFragment.endPage = (objFragment.objShiftDataArray.size()) % Integer.valueOf("10");
					// Turns load-more back on; the scroll listener checks pageCheck before
					// requesting the next page.
					objFragment.pageCheck = true;

					ShiftsListItemClickHandler shiftsFragmentClickAdapter = new ShiftsListItemClickHandler(objFragment, this);
					objFragment.shiftsview.setOnItemClickListener(shiftsFragmentClickAdapter);

					// Restores an earlier scroll position only while it still lies inside the
					// list, and position 0 needs no scrolling. The restored row is placed half the
					// list view's height down from the top.
					if (objFragment.shiftsview.getListView().getCount() > objFragment.listPosition && objFragment.shiftsview != null) {
						if (objFragment.listPosition != 0) {
							int offPosition = objFragment.shiftsview.getHeight();

							objFragment.shiftsview.getListView().setSelectionFromTop(objFragment.listPosition, offPosition / 2);
						}
					}

					objFragment.getShortcutPress();
					break;

				case 9004:

					// Hides the loading-more footer that the scroll listener showed.
					objFragment.moreLayout.setVisibility(View.INVISIBLE);
					ArrayList<HashMap<String, Object>> getList = (ArrayList<HashMap<String, Object>>) msg.getData().get("ShiftData");
					// An empty or missing page turns paging off, so the scroll listener stops
					// asking for more.
					if (getList == null || getList.size() == 0) {
						objFragment.pageCheck = false;
					} else {
						adapter.addAllShiftData(getList);
						adapter.notifyDataSetChanged();
						// A full page means more data may follow
						if (getList.size() > 9)
							objFragment.pageCheck = true;
						else
							objFragment.pageCheck = false;
					}

					break;
				case 9005:
					ShiftData shiftData = (ShiftData) msg.obj;
					// Stays 0, the first weekday, when no weekday matches the selected day.
					int j = 0;
					Calendar calendar = Calendar.getInstance();
					// clear() followed by setTimeInMillis makes the calendar reflect only
					// selectedDayMillis.
					calendar.clear();
					calendar.setTimeInMillis(objFragment.selectedDayMillis);
					for (int i = 0; i < shiftData.getShiftWeekdayDataArray().size(); i++) {
						// Matches on day, month and year. Calendar.MONTH counts January as 0, so
						// getMonth must use the same base for a match.
						if (((ShiftWeekdayData) shiftData.getShiftWeekdayDataArray().get(i)).getDay() == calendar.get(Calendar.DAY_OF_MONTH) && ((ShiftWeekdayData) shiftData.getShiftWeekdayDataArray().get(i)).getMonth() == calendar.get(Calendar.MONTH) && ((ShiftWeekdayData) shiftData.getShiftWeekdayDataArray().get(i)).getYear() == calendar.get(Calendar.YEAR)) {
							j = i;
							break;
						}
					}
					// Both extras are written to the activity intent before the transaction, so
					// they are in place before the new fragment is added.
					oActivity.getIntent().putExtra("CurrentWeekDayPosition",j);
					oActivity.getIntent().putExtra("ShiftData", shiftData);
					ShiftDayViewsFragment shiftDayViewsFragment = new ShiftDayViewsFragment();
					Fragment frag= objFragment.getFragmentManager().findFragmentByTag("ShiftDayViewsFragment");
					objFragment.log("ShiftsFragmentUIHandler", "handleMessage()", objFragment.isFragmentActive()+" ShiftDayViewsFragment in stack? " + frag);
					// Removes this fragment and adds the day views fragment to main_layout in one
					// transaction. Adding it to the back stack lets Back undo both steps together.
					objFragment.getFragmentManager().beginTransaction()
							.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout)
							.remove(objFragment).add(R.id.main_layout, shiftDayViewsFragment)
							.addToBackStack(null).commit();
				    break;
			}

		} catch (Exception e) {
			MobileUtil.logError(e, oActivity);
		}
	}
}
