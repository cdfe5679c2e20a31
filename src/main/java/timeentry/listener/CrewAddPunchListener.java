package timeentry.listener;

import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;

/** The crew add-entry screens, told when a crew member's selection box is ticked or cleared. */
public interface CrewAddPunchListener {
    void onUserSelectionChange(AddTimeEntryUserData userData);
}
