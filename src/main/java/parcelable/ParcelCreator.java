package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixranix.widget.mivirex.view.tos.MiviRexDayData;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 2:
                return new MiviRexDayData(parcel);
            case 3:
                return new MiviRexUIData(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 2:
                return new MiviRexDayData[size];
            case 3:
                return new MiviRexUIData[size];
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
