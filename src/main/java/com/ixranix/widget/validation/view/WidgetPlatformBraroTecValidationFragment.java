/*
 * Shows the validation violations for one punch, identified by punchUri, inside a widget.
 * newInstance() stores the starting validation result and the punch URI. onCreateView() then calls
 * setUp(), which shows a count and puts a WidgetPlatformValidationFragment into the violation
 * container. While started, the fragment observes a widget view model and a BraroTec observable.
 * Timeline updates and "UpdateUI" refresh events search for the punch whose uri equals punchUri,
 * replace objectValidationResult1 with that punch's result and redraw.
 */
package com.ixranix.widget.validation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.Strings;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.event.WidgetEvent;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformBraroTecValidationFragment extends Hilt_WidgetPlatformBraroTecValidationFragment implements Observer {

	/**
	 * Must be non-null with a non-null validationMessages list before setUp() runs, because
	 * setUp() and loadViolationsFragment() read it without a check.
	 */
	public ObjectValidationResult1 objectValidationResult1;
	/**
	 * Compared to each punch's uri with equals. If it is null, no punch ever matches, so updates
	 * never replace the result.
	 */
	protected String punchUri;
	public static final String TAG= WidgetPlatformBraroTecValidationFragment.class.getName();

	@Inject
	BraroTecWidgetViewModel braroTecWidgetViewModel;

	@Inject
	public BraroTecViewModel braroTecViewModel;

	/**
	 * Shows the spinner when a widget announces a load; the next setUp() hides it again.
	 */
	public void onEventMainThread(WidgetEvent event) {
		if ("showProgressBar".equals(event.eventName)) {
			binding.progressLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Handles only the "UpdateUI" message. Null summaries, empty timelines and punches without a
	 * uri are skipped. The break ends only the scan of the current timeline's punches, so the scan
	 * goes on with the next timeline and can match again.
	 */
	public void onEventMainThread(RefreshEvent event) {
		if ("UpdateUI".equals(event.message)) {
			TimesheetSummaryWithTimeline timesheetSummaryWithTimeline = event.timesheetSummary;
			if (timesheetSummaryWithTimeline != null
					&& timesheetSummaryWithTimeline.timeline != null
					&& !timesheetSummaryWithTimeline.timeline.isEmpty()) {
				for (Timeline timeline : timesheetSummaryWithTimeline.timeline) {
					if (timeline != null && timeline.timePunches != null && !timeline.timePunches.isEmpty()) {
						for (BraroTecV2 braroTec : timeline.timePunches) {
							if (braroTec != null && braroTec.uri != null && braroTec.uri.equals(punchUri)) {
								objectValidationResult1 = braroTec.punchValidationResult;
								// Makes the container visible before redrawing, because setUp()
								// only fills the count and the child fragment.
								binding.container.setVisibility(View.VISIBLE);
								setUp();
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Exceptions and other argument types change nothing. A BraroTecWidgetTimeline must carry a
	 * non-null timeline list, because it is iterated without a check.
	 */
	private void handleTimelineChange(Object arg) {
		if (arg != null) {
			if (arg instanceof BraroTecWidgetTimeline) {
				BraroTecWidgetTimeline timeline = (BraroTecWidgetTimeline) arg;
				for (Timeline timelineObj : timeline.timeline) {
					if (timelineObj != null && timelineObj.timePunches != null) {
						for (BraroTecV2 braroTec : timelineObj.timePunches) {
							if (braroTec != null && braroTec.uri != null && braroTec.uri.equals(punchUri)) {
								objectValidationResult1 = braroTec.punchValidationResult;
								binding.container.setVisibility(View.VISIBLE);
								setUp();
								break;
							}
						}
					}
				}
			} else if (arg instanceof Exception) {
				// Errors leave the current violations shown.
			}
		}
	}

	/**
	 * The punchPermissionSet is passed on to every child WidgetPlatformValidationFragment this
	 * fragment loads.
	 */
	public static WidgetPlatformBraroTecValidationFragment newInstance(@NonNull ObjectValidationResult1 objectValidationResult1, String punchUri, PunchPermissionSet punchPermissionSet) {
		WidgetPlatformBraroTecValidationFragment fragment = new WidgetPlatformBraroTecValidationFragment();
		fragment.objectValidationResult1 = objectValidationResult1;
		fragment.punchUri = punchUri;
		fragment.punchPermissionSet = punchPermissionSet;
		return fragment;
	}

	public void loadViolationsFragment() {
		// A null manager is checked, and in that case no child is loaded and the old child stays.
		FragmentManager fg = UIUtil.getFragmentManagerFor(WidgetPlatformBraroTecValidationFragment.this, true);
		if (fg != null) {
			androidx.fragment.app.FragmentTransaction transaction = fg.beginTransaction();
			// Passes an empty title and true as the last flag. Because this is replace(), each
			// setUp() call swaps in a new child instead of stacking children in the container.
			transaction.replace(ViewIds.timesheet_level_violation_container, WidgetPlatformValidationFragment.newInstance(objectValidationResult1.validationMessages, "", punchPermissionSet, true), WidgetPlatformValidationFragment.TAG);
			transaction.commit();
		}
	}


	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Keeps the host only when it is a MainActivity; any other host leaves mainActivity
		// unchanged.
		if (context instanceof MainActivity) {
			mainActivity = (MainActivity) context;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The violation container shows only this punch's own violations.
		binding.rootView.findViewById(ViewIds.timesheet_level_violation_container).setVisibility(View.VISIBLE);
		// Draws right away from the result given to newInstance(), before any update arrives.
		setUp();
		return view;
	}

	@Override
	public void onStart() {
		// Both observers are added here and removed in onStop(), so update() is called only while
		// the fragment is started.
		braroTecWidgetViewModel.registerObserver(this);
		braroTecViewModel.getBraroTecObservable().addObserver(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		braroTecWidgetViewModel.unregisterObserver(this);
		braroTecViewModel.getBraroTecObservable().deleteObserver(this);
		super.onStop();
	}

	/**
	 * The message count is passed both as the plural quantity and as the format argument. For
	 * example, 3 messages select the plural form for 3 and fill in the number 3.
	 * AppUtils.applyCustomTerms then rewrites the text before it is shown.
	 */
	public void setUp() {
		binding.progressLayout.setVisibility(View.GONE);
		binding.countText.setText(AppUtils.applyCustomTerms(getResources().getQuantityString(Strings.violations_count, objectValidationResult1.validationMessages.size(), objectValidationResult1.validationMessages.size())));
		loadViolationsFragment();
	}

	/**
	 * Updates are ignored while isFragmentActive() is false, and they are not replayed later.
	 */
	@Override
	public void update(Observable observable, Object arg) {
		if (isFragmentActive() && observable != null) {
			// A TimelineObservable update looks for a new result for this punch. Any
			// BraroTecObservable update only redraws from the current result and ignores arg.
			if (observable instanceof TimelineObservable) {
				handleTimelineChange(arg);
			} else if (observable instanceof BraroTecObservable) {
				setUp();
			}
		}
	}

}
