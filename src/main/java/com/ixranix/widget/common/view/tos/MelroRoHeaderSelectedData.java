/*
 * Parcelable record of a selection flag, an entry URI and an open flag. writeToParcel and the
 * Parcel constructor share one field order, and clone depends on CREATOR reading that same order
 * back from the written bytes.
 */
package com.ixranix.widget.common.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import e4.ShiftParcelCreator;

public class MelroRoHeaderSelectedData implements Parcelable {

    public static final Parcelable.Creator<MelroRoHeaderSelectedData> CREATOR =
            new ShiftParcelCreator(29);

    public boolean isSelected;
    public String entryUri;
    public boolean isEntryOpen;

    public MelroRoHeaderSelectedData() {
    }

    public MelroRoHeaderSelectedData(Parcel in) {
        // Booleans travel as ints, and only the value 1 reads back as true.
        isSelected = in.readInt() == 1;
        entryUri = in.readString();
        isEntryOpen = in.readInt() == 1;
    }

    @Override
    public MelroRoHeaderSelectedData clone() {

        // The source object is written into one parcel and that parcel is recycled once its bytes
        // are taken, so the copy is rebuilt from a separate parcel.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();

        Parcel p2 = Parcel.obtain();
        p2.unmarshall(bytes, 0, bytes.length);
        // Reset parcel's internal position to 0
        p2.setDataPosition(0);

        MelroRoHeaderSelectedData copy = CREATOR.createFromParcel(p2);
        p2.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeString(entryUri);
        dest.writeInt(isEntryOpen ? 1 : 0);
    }
}
