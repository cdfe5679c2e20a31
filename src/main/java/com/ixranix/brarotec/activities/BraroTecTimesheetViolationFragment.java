/*
 * Shows how many violations a timesheet period has and hosts child fragments that list them.
 * newInstance puts the timeline extras and permission set straight into fields, and onCreateView
 * then runs setUp. setUp fills the count text, places a timesheet-level ViolationFragment and
 * hands the per-date messages to the inherited loadPunchAndTimesheetFragment. A "RefreshData"
 * event shows the progress layout, and a later "UpdateUI" event swaps in new extras and runs setUp
 * again, which hides it.
 */
package com.ixranix.brarotec.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BraroTecTimesheetViolationFragment extends Hilt_BraroTecTimesheetViolationFragment{

    public static final String TAG = BraroTecTimesheetViolationFragment.class.getName();
    String timesheetUri;
    TimelineExtras timelineExtras;
    MainActivity mainActivity;


    /**
     * The values go into fields rather than into a Bundle of arguments, so they only exist on the
     * object returned here.
     */
    public static BraroTecTimesheetViolationFragment newInstance(TimelineExtras timelineExtras, String timesheetUri, PunchPermissionSet punchPermissionSet) {
        BraroTecTimesheetViolationFragment braroTecTimesheetViolationFragment = new BraroTecTimesheetViolationFragment();
        braroTecTimesheetViolationFragment.timesheetUri = timesheetUri;
        braroTecTimesheetViolationFragment.punchPermissionSet = punchPermissionSet;
        braroTecTimesheetViolationFragment.timelineExtras = timelineExtras;
        return braroTecTimesheetViolationFragment;
    }

    /**
     * When the extras carry no timesheet-level messages this does nothing, and the container keeps
     * whatever it held before.
     */
    public void loadTimesheetLevelFragment() {
        if (timelineExtras.timesheetLevelValidationMessages != null) {
            // The child fragment manager ties the nested ViolationFragment to this fragment, and
            // replace swaps out any earlier one, so calling setUp again does not stack copies.
            FragmentManager fm = getChildFragmentManager();
            if (fm != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                int cid = ViewIds.timesheet_level_violation_container;
                ViolationFragment violationFragment = ViolationFragment.newInstance(
                        timelineExtras.timesheetLevelValidationMessages, getResources().getString(StringResources.timesheet_level_violations), punchPermissionSet);
                transaction.replace(cid, violationFragment, ViolationFragment.TAG);
                transaction.commit();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // setUp reads binding, so it has to run after super.onCreateView has prepared the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUp();
        return view;
    }

    // Called by EventBus on the main thread
    public void onEventMainThread(RefreshEvent event) {
        // "RefreshData" only shows the spinner, and the new data arrives later with "UpdateUI";
        // any other message is ignored.
        if("RefreshData".equals(event.message)) {
            binding.progressLayout.setVisibility(View.VISIBLE);
        } else if("UpdateUI".equals(event.message)) {
            timelineExtras = event.timelineExtras;
            setUp();
        }
    }

    public void setUp() {
        // The spinner is hidden even when timelineExtras is null; in that case the old count and
        // lists stay on screen.
        binding.progressLayout.setVisibility(View.GONE);
        if(timelineExtras != null) {
            Resources resources = getResources();
            // The total count both picks the plural form and fills its placeholder, so a count of
            // 1 picks the singular text showing 1, and a count of 4 picks the plural text showing
            // 4.
            binding.countText.setText(AppUtils.applyCustomTerms(resources.getQuantityString(Strings.violations_count, timelineExtras.totalTimesheetPeriodValidationMessagesCount, timelineExtras.totalTimesheetPeriodValidationMessagesCount)));
            loadTimesheetLevelFragment();
            // The timesheet-level fragment is loaded first, then the per-date messages.
            loadPunchAndTimesheetFragment(timelineExtras.validationMessagesByDate, true);
        }
    }
}
