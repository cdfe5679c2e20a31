/*
 * Handles a tap on a row of the weekly shift summary list by opening the day view for that
 * weekday. It records a breadcrumb and stores the tapped position on the hosting activity's
 * intent. It then hides the summary fragment and adds a new ShiftDayViewsFragment in the main
 * container, with custom animations and a back-stack entry so that going back restores the
 * summary. Any exception is passed to AppUtils.handleErrorWithTracker with the fragment's
 * activity.
 */
package com.ixranix.evtemex.activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ShiftsListItemClickHandler implements AdapterView.OnItemClickListener {
	public final ShiftsWeeklySummaryFragment summaryFragment;

	public ShiftsListItemClickHandler(ShiftsWeeklySummaryFragment summaryFragment, Handler objUIHandler) {
		this.summaryFragment = summaryFragment;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		try {
			summaryFragment.masterTracker.log("Clicked on ShiftsWeeklySummaryListItem");
			HashMap objHashMap = new HashMap();
			// Each anonymous class created inside onItemClick reports onItemClick as its enclosing
			// method, which gives the breadcrumb a method name without hard-coding it. The null
			// check skips the breadcrumb if no method is reported.
			if (new Object() { }.getClass().getEnclosingMethod() != null) {
				String strMethodName = new Object() { }.getClass().getEnclosingMethod().getName();
				objHashMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
				AppUtils.addBreadcrumb(objHashMap);
			}
			// The position goes on the activity's shared intent under "CurrentWeekDayPosition",
			// not into fragment arguments, so code holding that activity can read it.
			summaryFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", position);
			Log.d(ShiftsWeeklySummaryFragment.TAG, "onItemClick");
			FragmentManager objFragmentManager = summaryFragment.getParentFragmentManager();
			ShiftDayViewsFragment shiftDayViewFragment = new ShiftDayViewsFragment();
			// The tag lookup feeds only the log line below and does not change whether the add
			// runs.
			Fragment add = objFragmentManager.findFragmentByTag("ShiftDayViewsFragment");
			summaryFragment.log("ShiftsListItemClickHandler", "onItemClick()",summaryFragment.isFragmentActive() + " ShiftDayViewsFragment in stack? " + add);


			FragmentTransaction objFragmentTransaction = summaryFragment.getParentFragmentManager().beginTransaction();

			// The four ids follow setCustomAnimations order: enter, exit, pop enter, pop exit.
			objFragmentTransaction.setCustomAnimations(
					PopRotateAnimIds.slidein,
					PopRotateAnimIds.slideout,
					PopRotateAnimIds.popin,
					PopRotateAnimIds.popout);

			// Hiding rather than removing keeps the summary fragment and its views alive, so
			// popping the back stack simply shows it again.
			objFragmentTransaction.hide(summaryFragment);

			// Op 1 adds the day view fragment on top of the container
			objFragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
					shiftDayViewFragment, "ShiftDayViewsFragment");

			objFragmentTransaction.addToBackStack((String) null);
			objFragmentTransaction.commit();
		} catch (Exception objException) {
			AppUtils.handleErrorWithTracker(objException, summaryFragment.getActivity(), null);
		}

	}
}
