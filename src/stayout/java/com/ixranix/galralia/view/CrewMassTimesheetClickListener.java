/*
 * A single listener class serves three clickable views of the mass timesheet screen. It keeps the
 * fragment and a fixed action code, and passes the click and its view to one static handler on
 * CrewMassTimesheetFragment.
 */
package com.ixranix.galralia.view;

import android.view.View;

/**
 * Routes clicks in the crew mass timesheet screen; the action picks the handler.
 */
public final class CrewMassTimesheetClickListener implements View.OnClickListener {
    private final int action;

    private final CrewMassTimesheetFragment fragment;

    public CrewMassTimesheetClickListener(CrewMassTimesheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 toggles the expand-collapse arrow and 1 copies. Any other code, including unexpected
        // ones, submits.
        switch (action) {
            case 0:
                CrewMassTimesheetFragment.onExpandCollapseArrowClick(fragment, view);
                break;
            case 1:
                CrewMassTimesheetFragment.onCopyClick(fragment, view);
                break;
            default:
                CrewMassTimesheetFragment.onSubmitClick(fragment, view);
                break;
        }
    }

}
