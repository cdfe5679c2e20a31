package crewcopy;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRevisionGroupPermittedActions;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class TimeEntryParcelCreator implements Parcelable.Creator {
    private final int type;

    public TimeEntryParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 26:
                return new TimeEntryDetails(parcel);
            case 29:
                return new TimeEntryRevisionGroupPermittedActions(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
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
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
