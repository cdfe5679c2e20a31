package punchcreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResultForUser;

/**
 * Parcelable creator of the crew punch results; the type given by each CREATOR picks the class.
 */
public final class PunchParcelableCreator implements Parcelable.Creator {

    private final int type;

    public PunchParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 28:
                return new CrewMassAddPunchResultForUser(in);
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 28:
                return new CrewMassAddPunchResultForUser[size];
            default:
                throw new IllegalArgumentException("Unknown parcel type " + type);
        }
    }
}
