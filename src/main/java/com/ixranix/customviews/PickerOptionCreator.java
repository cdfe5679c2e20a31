/*
 * Rebuilds CustomPickerWithButtons.PickerOption objects from a Parcel and creates typed arrays of
 * them.
 */
package com.ixranix.customviews;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickerOptionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        CustomPickerWithButtons.PickerOption pickerOption = new CustomPickerWithButtons.PickerOption(0);
        // Reads value and then label, so the writer must write them in that same order.
        pickerOption.value = parcel.readString();
        pickerOption.label = parcel.readString();
        return pickerOption;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CustomPickerWithButtons.PickerOption[size];
    }
}
