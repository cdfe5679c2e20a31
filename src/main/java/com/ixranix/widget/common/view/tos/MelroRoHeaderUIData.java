/*
 * Parcelable header data: a title, a total hours string, a selection flag and an optional list of
 * MelroRoHeaderSelectedData. writeToParcel and the Parcel constructor must keep the same field
 * order. clone copies by writing the object to bytes and reading them back through CREATOR.
 */
package com.ixranix.widget.common.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import v6.WidgetViewParcelCreator;

public class MelroRoHeaderUIData implements Parcelable {

    public static final Parcelable.Creator<MelroRoHeaderUIData> CREATOR =
            new WidgetViewParcelCreator(0);

    public String headerTitle;
    public String totalHrs;
    public boolean isSelected;
    public List<MelroRoHeaderSelectedData> melroRoHeaderSelectedData;

    public MelroRoHeaderUIData() {
    }

    public MelroRoHeaderUIData(Parcel in) {
        headerTitle = in.readString();
        totalHrs = in.readString();
        isSelected = in.readInt() == 1;
        // A marker byte of 1 means a list follows, and any other value leaves the list null, so
        // null and empty lists stay distinct after a round trip.
        if (in.readByte() == 0x01) {
            melroRoHeaderSelectedData = new ArrayList<MelroRoHeaderSelectedData>();
            // The class loader lets readList find the creator for each
            // MelroRoHeaderSelectedData element.
            in.readList(melroRoHeaderSelectedData, MelroRoHeaderSelectedData.class.getClassLoader());
        } else {
            melroRoHeaderSelectedData = null;
        }
    }

    @Override
    public MelroRoHeaderUIData clone() {

        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();

        Parcel p2 = Parcel.obtain();
        p2.unmarshall(bytes, 0, bytes.length);
        // Reset parcel's internal position to 0
        p2.setDataPosition(0);

        MelroRoHeaderUIData copy = CREATOR.createFromParcel(p2);
        p2.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerTitle);
        dest.writeString(totalHrs);
        dest.writeInt(isSelected ? 1 : 0);
        if (melroRoHeaderSelectedData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element together with its type, which the class loader given
            // to readList resolves on the way back.
            dest.writeList(melroRoHeaderSelectedData);
        }
    }
}
