/*
 * Parcelable option with a display text and a uri that can be read from JSON, ignoring unknown
 * properties, and shown wherever a DisplayableName is listed. writeToParcel writes displayText
 * then uri, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.ixranix.galralia.view.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewCopyOption implements IGenericDisplayNameWithSelection, Parcelable, DisplayableName {
    public static final Creator<CrewCopyOption> CREATOR = new ParcelCreator(14);
    public String displayText;
    public String uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        return this.displayText;
    }

    @Override
    public boolean isSame(IGenericDisplayNameWithSelection iGenericDisplayNameWithSelection) {
        // This always returns false, so no other item is ever treated as the same as this one.
        return false;
    }

    public CrewCopyOption() {
    }

    public CrewCopyOption(Parcel parcel) {
        this.displayText = parcel.readString();
        this.uri = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.displayText);
        parcel.writeString(this.uri);
    }
}
