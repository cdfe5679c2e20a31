/*
 * Shows a day's violation count from a list of validation summaries, then passes the list on to
 * load the punch and timesheet views. newInstance sets the list and the permission set. setUp
 * reveals the count header only when the list has entries. Refresh events either show the progress
 * layout or swap in a new list and run setUp again.
 */
package com.ixranix.brarotec.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixranix.Strings;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class DayBraroTecViolationFragment extends Hilt_DayBraroTecViolationFragment {

    public static final String TAG = DayBraroTecViolationFragment.class.getName();
    @Inject
    BraroTecController braroTecController;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    /**
     * Only the first entry is read for the header count; the whole list is passed on to the
     * loader.
     */
    List<WidgetTimesheetValidationMessagesByDateSummary1> violationValidationMessage1s;

    public DayBraroTecViolationFragment() {
        super();
    }

    /**
     * Stores both arguments on a new fragment; nothing is shown until onCreateView runs setUp.
     */
    public static DayBraroTecViolationFragment newInstance(@NonNull List<WidgetTimesheetValidationMessagesByDateSummary1> violationValidationMessage1sList, PunchPermissionSet punchPermissionSet) {
        DayBraroTecViolationFragment
                punchViolationFragment = new DayBraroTecViolationFragment();
        punchViolationFragment.violationValidationMessage1s = violationValidationMessage1sList;
        punchViolationFragment.punchPermissionSet = punchPermissionSet;
        return punchViolationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The container stays gone unless setUp finds a non-empty list.
        binding.container.setVisibility(View.GONE);
        setUp();
        return rootView;
    }

    /**
     * By the EventBus naming convention this runs on the main thread. "RefreshData" shows
     * progress, "UpdateViolations" hides it and rebuilds from the event's list, and other messages
     * are ignored.
     */
    public void onEventMainThread(RefreshEvent refreshEvent) {

        if ("RefreshData".equals(refreshEvent.message)) {
            binding.progressLayout.setVisibility(View.VISIBLE);
        } else if ("UpdateViolations".equals(refreshEvent.message)) {
            binding.progressLayout.setVisibility(View.GONE);
            violationValidationMessage1s = refreshEvent.validationMessages;
            setUp();
        }
    }

    public void setUp() {
        // A null or empty list leaves every view as it was.
        if (violationValidationMessage1s != null && !violationValidationMessage1s.isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
            WidgetTimesheetValidationMessagesByDateSummary1 widgetTimesheetValidationMessagesByDateSummary1 = violationValidationMessage1s.get(0);
            // The total serves both as the plural selector and as the format argument, so a total
            // of 3 picks the plural form for 3 and inserts 3 into it.
            binding.countText.setText(AppUtils.applyCustomTerms(getResources().getQuantityString(Strings.violations_count, widgetTimesheetValidationMessagesByDateSummary1.totalValidationMessagesCount, widgetTimesheetValidationMessagesByDateSummary1.totalValidationMessagesCount)));
            loadPunchAndTimesheetFragment(violationValidationMessage1s, false);
        }
    }
}
