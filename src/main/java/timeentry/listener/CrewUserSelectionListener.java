package timeentry.listener;

import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetUserData;

/** The crew submit screen, told when a crew member's timesheet is selected or cleared. */
public interface CrewUserSelectionListener {
    void onUserSelectionChange(SubmitTimesheetUserData userData);
}
