/*
 * Shows the violations of a whole timesheet period in a widget: a total count, a timesheet-level
 * list in one container and a by-day list in another. newInstance() stores the starting
 * TimesheetPeriodViolations. setUp() redraws the count and both children from whatever
 * timesheetPeriodViolations holds at that moment. While started, the fragment subscribes to
 * WidgetSummaryViewModel. A new WidgetSummary replaces the held violations, a true Boolean redraws
 * from the held value, and an Exception only hides the spinner.
 */
package com.ixranix.widget.validation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodViolations;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.event.WidgetEvent;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformTimesheetSummaryValidationFragment extends Hilt_WidgetPlatformTimesheetSummaryValidationFragment implements Observer {

	/**
	 * When this is null, setUp() only hides the spinner and draws neither the count nor any child.
	 */
	TimesheetPeriodViolations timesheetPeriodViolations;
	public static final String TAG= WidgetPlatformTimesheetSummaryValidationFragment.class.getName();

	@Inject
	public WidgetSummaryViewModel widgetSummaryViewModel;

	/**
	 * Example: a WidgetSummary whose timesheetPeriodViolations is null clears the held value.
	 * setUp() then only hides the spinner, so the old count text and children stay on screen.
	 */
	private void handleWidgetSummaryChange(Object arg) {
		if (arg != null) {
			if (arg instanceof WidgetSummary) {
				WidgetSummary widgetSummary = (WidgetSummary) arg;
				timesheetPeriodViolations = widgetSummary.timesheetPeriodViolations;
				setUp();
			} else if (arg instanceof Boolean) {
				// A false Boolean changes nothing and leaves the spinner as it was.
				boolean getCache = (boolean) arg;
				if (getCache) {
					setUp();
				}
			} else if (arg instanceof Exception) {
				binding.progressLayout.setVisibility(View.GONE);
			}
		}
	}


	public static WidgetPlatformTimesheetSummaryValidationFragment newInstance(TimesheetPeriodViolations timesheetPeriodViolations, PunchPermissionSet punchPermissionSet) {
		WidgetPlatformTimesheetSummaryValidationFragment fragment = new WidgetPlatformTimesheetSummaryValidationFragment();
		fragment.punchPermissionSet = punchPermissionSet;
		fragment.timesheetPeriodViolations = timesheetPeriodViolations;
		return fragment;
	}

	/**
	 * A null or empty list skips the transaction, so any by-day fragment loaded earlier stays in
	 * its container.
	 */
	public void loadPunchAndTimesheetFragment(List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate, boolean islegacyTimesheetViewModel) {
		if (validationMessagesByDate != null && !validationMessagesByDate.isEmpty()) {
			FragmentManager fg = UIUtil.getFragmentManagerFor(WidgetPlatformTimesheetSummaryValidationFragment.this, true);
			if (fg != null) {
				androidx.fragment.app.FragmentTransaction transaction = fg.beginTransaction();
				transaction.replace(ViewIds.punch_and_timesheet_violation_container, WidgetPlatformValidationByDayFragment.newInstance(validationMessagesByDate, punchPermissionSet, islegacyTimesheetViewModel), WidgetPlatformValidationByDayFragment.TAG);
				transaction.commit();
			}
		}
	}

	/**
	 * Reads timesheetPeriodViolations without a null check, which is safe only because setUp()
	 * checks it before calling. A null message list leaves the container's current child in place.
	 */
	public void loadTimesheetLevelFragment() {
		if (timesheetPeriodViolations.timesheetLevelValidationMessages != null) {
			FragmentManager fg = UIUtil.getFragmentManagerFor(WidgetPlatformTimesheetSummaryValidationFragment.this, true);
			if (fg != null) {
				androidx.fragment.app.FragmentTransaction transaction = fg.beginTransaction();
				// Titles the child with the timesheet_level_violations string and passes false,
				// whereas the single-punch fragment passes an empty title and true.
				transaction.replace(ViewIds.timesheet_level_violation_container, WidgetPlatformValidationFragment.newInstance(timesheetPeriodViolations.timesheetLevelValidationMessages, getResources().getString(StringResources.timesheet_level_violations), punchPermissionSet, false), WidgetPlatformValidationFragment.TAG);
				transaction.commit();
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Draws from the value given to newInstance() before any summary arrives.
		setUp();
		return view;
	}

	public void onEventMainThread(WidgetEvent event) {
		if ("showProgressBar".equals(event.eventName)) {
			binding.progressLayout.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onStart() {
		// Subscribing here and unsubscribing in onStop() means update() is called only while the
		// fragment is started.
		widgetSummaryViewModel.subscribe(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		widgetSummaryViewModel.unsubscribe(this);
		super.onStop();
	}

	public void setUp() {
		binding.progressLayout.setVisibility(View.GONE);
		if (timesheetPeriodViolations != null) {
			// Uses the period's precomputed total instead of counting the lists. For example, a
			// total of 0 is passed as both the plural quantity and the displayed number.
			binding.countText.setText(AppUtils.applyCustomTerms(getResources().
					getQuantityString(Strings.violations_count, timesheetPeriodViolations.
							totalTimesheetPeriodViolationMessagesCount,
							timesheetPeriodViolations.totalTimesheetPeriodViolationMessagesCount)));
			loadTimesheetLevelFragment();
			// Always passes true as the legacy flag to the by-day fragment.
			loadPunchAndTimesheetFragment(timesheetPeriodViolations.validationMessagesByDate, true);
		}
	}

	@Override
	public void update(Observable observable, Object arg) {
		if (isFragmentActive() && observable != null) {
			// Updates from any other observable type are ignored.
			if (observable instanceof WidgetSummaryObservable) {
				handleWidgetSummaryChange(arg);
			}
		}
	}

}
