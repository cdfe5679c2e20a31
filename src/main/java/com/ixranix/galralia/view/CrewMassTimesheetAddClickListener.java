/*
 * Click listener that maps a fixed action code onto one of the fragment's add methods, so one
 * class serves several clickable views.
 */
package com.ixranix.galralia.view;

import android.view.View;

/**
 * Adds a mass entry of the kind chosen by the action.
 */
public final class CrewMassTimesheetAddClickListener implements View.OnClickListener {
    /**
     * Set once at construction. 0 adds a time-distribution entry, 1 and 2 add time entries under
     * two different policy URN strings, and any other value adds a punch.
     */
    private final int action;

    private final CrewMassTimesheetFragment fragment;

    public CrewMassTimesheetAddClickListener(CrewMassTimesheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.addMassTimeDistributionTimeEntry();
                break;
            case 1:
                fragment.addMassTimeEntry("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
                break;
            case 2:
                fragment.addMassTimeEntry("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry");
                break;
            // Any code other than 0, 1 or 2, negatives included, lands here, so an unexpected code
            // adds a punch instead of failing.
            default:
                fragment.addMassPunch();
                break;
        }
    }

}
