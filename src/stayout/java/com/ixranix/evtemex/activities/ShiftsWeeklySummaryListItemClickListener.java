/*
 * Handles a tap on a weekday row of the weekly shift summary. It records tracker and breadcrumb
 * entries, stores the tapped position on the activity intent as "CurrentWeekDayPosition", and
 * swaps the weekly fragment for a new ShiftDayViewsFragment in the main container, recorded on the
 * back stack.
 */
package com.ixranix.evtemex.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class ShiftsWeeklySummaryListItemClickListener implements
		AdapterView.OnItemClickListener {

	private ShiftsWeeklySummaryFragment shiftsWeeklySummaryFragment;
	public ShiftsWeeklySummaryListItemClickListener(ShiftsWeeklySummaryFragment objShiftsWeeklySummaryFragment,
												   Handler objUIHandler) {
		this.shiftsWeeklySummaryFragment = objShiftsWeeklySummaryFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {
			shiftsWeeklySummaryFragment.masterTracker.log("Clicked on ShiftsWeeklySummaryListItem");

			HashMap<String, Object> map = new HashMap<String, Object>();
			// Making log entry of method name if supplied
			if (new Object() {}.getClass().getEnclosingMethod() != null) {
				String enclosingMethodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				map.put("breadCrumbText",
						"Class:" + this.getClass().getName()
								+ "=======Method:" + enclosingMethodName);
				MobileUtil.logBreadCrumb(map);
			}

			//To go to ShiftsDayViewFragment from shiftsWeeklySummaryFragment,
			// we are setting wday index in position variable in the following line
			shiftsWeeklySummaryFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition",position);

			Log.d(ShiftsWeeklySummaryFragment.TAG, "onItemClick");

			ShiftDayViewsFragment shiftDayViewsFragment = new ShiftDayViewsFragment();

			// Looked up only for the log line below; the transaction always adds a new instance.
			Fragment objShiftDayViewsFragment = shiftsWeeklySummaryFragment.getFragmentManager()
					.findFragmentByTag("ShiftDayViewsFragment");

			shiftsWeeklySummaryFragment.log("ShiftsListItemClickHandler",
					"onItemClick()", (shiftsWeeklySummaryFragment.isFragmentActive() + " ShiftDayViewsFragment in stack? " + objShiftDayViewsFragment));

			FragmentManager fm = shiftsWeeklySummaryFragment.getFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.setCustomAnimations(R.animator.slidein, R.animator.slideout,
					R.animator.popin,R.animator.popout);
			// Remove and add are recorded on the back stack as one step, so Back reverses both and
			// brings the weekly fragment back with the pop animations.
			transaction.remove(shiftsWeeklySummaryFragment);
			transaction.add(R.id.mainfragment, shiftDayViewsFragment, "ShiftDayViewsFragment");
			transaction.addToBackStack(null);
			transaction.commit();
		} catch (Exception e) {
			// Failures are passed to the error logger instead of propagating to the list view.
			MobileUtil.logError(e, shiftsWeeklySummaryFragment.getActivity());
		}
	}

}
