package v6;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixranix.widget.common.view.tos.MelroRoHeaderUIData;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class WidgetViewParcelCreator implements Parcelable.Creator {
    private final int type;

    public WidgetViewParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new MelroRoHeaderUIData(parcel);
            case 1:
                return new TimeEntryPermissionSet(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new MelroRoHeaderUIData[size];
            case 1:
                return new TimeEntryPermissionSet[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
