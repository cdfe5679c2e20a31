/*
 * Switches the add-entry screen between its time, break and time-off tabs when one of them is
 * tapped. Each tap hides the keyboard and looks up the three tab highlight views in the fragment's
 * root view. The time tab is handled here: it shows the save item, sets the title, highlights its
 * tab and shows only the time layout. The break and time-off tabs pass the three highlights to
 * fragment methods that do their own switching. Any exception is reported to the app's error
 * tracker instead of reaching the framework.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.view.View;
import android.widget.TextView;

import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public final class AddTimesheetEntryTabClickListener implements View.OnClickListener {
    public final ExtAddTimesheetEntryFragment fragment;

    public AddTimesheetEntryTabClickListener(ExtAddTimesheetEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExtAddTimesheetEntryFragment fragment = this.fragment;

        try {
            AppUtils.hideKeyboard(fragment.getActivity());

            // Any of these lookups may return null, so each highlight is checked before use below.
            TextView timeTabHighlight = (TextView) fragment.objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtime_highlight);
            TextView breakTabHighlight = (TextView) fragment.objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addbreak_highlight);
            TextView timeOffTabHighlight = (TextView) fragment.objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff_highlight);

            if (view.getId() == ViewIds.timesheet_extaddprojectfragment_addproject_addtime) {
                if (fragment.saveButton != null) {
                    fragment.saveButton.setVisible(true);
                }
                ActionBar actionBar = fragment.actionBar;
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(fragment.getActivity(), StringResources.addentry));
                }
                // The four layouts are switched only when the time highlight was found, so a
                // missing highlight leaves every pane as it was.
                if (timeTabHighlight != null) {
                    timeTabHighlight.setVisibility(View.VISIBLE);
                    ExtAddTimesheetEntryFragment.getAddTimeLayout(fragment).setVisibility(View.VISIBLE);
                    ExtAddTimesheetEntryFragment.getAddBreakLayout(fragment).setVisibility(View.GONE);
                    ExtAddTimesheetEntryFragment.getAddTimeOffLayout(fragment).setVisibility(View.GONE);
                    ExtAddTimesheetEntryFragment.getSearchPaneLayout(fragment).setVisibility(View.GONE);
                }
                if (breakTabHighlight != null) {
                    breakTabHighlight.setVisibility(View.INVISIBLE);
                }
                if (timeOffTabHighlight != null) {
                    timeOffTabHighlight.setVisibility(View.INVISIBLE);
                }
            } else if (view.getId() == ViewIds.timesheet_extaddprojectfragment_addproject_addbreak) {
                // Only the break tab hides the save item; the time-off branch leaves its
                // visibility unchanged.
                if (fragment.saveButton != null) {
                    fragment.saveButton.setVisible(false);
                }
                fragment.displayBreakView(timeTabHighlight, breakTabHighlight, timeOffTabHighlight);
            } else if (view.getId() == ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff) {
                fragment.displayTimeOffView(timeTabHighlight, breakTabHighlight, timeOffTabHighlight);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

}
