package crewcopy;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRevisionGroupPermittedActions;

/**
 * Shared Parcelable creator of widget time entry objects; the type given by each CREATOR picks the class.
 */
public final class CrewCopyClickListener implements Parcelable.Creator {

    private final int type;

    public CrewCopyClickListener(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 26:
                return new TimeEntryDetails(in);
            case 29:
                return new TimeEntryRevisionGroupPermittedActions(in);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 26:
                return new TimeEntryDetails[size];
            case 29:
                return new TimeEntryRevisionGroupPermittedActions[size];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
