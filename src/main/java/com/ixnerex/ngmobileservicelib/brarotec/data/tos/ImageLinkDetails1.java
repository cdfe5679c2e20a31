/*
 * Describes a linked image by its href and its pixel dimensions. It is mapped from JSON with
 * unknown fields ignored and passed between Android components as a parcel. The parcel layout is
 * href, then height, then width, and writeToParcel and the private constructor use exactly that
 * sequence. Because height and width are both ints, reordering either side would swap them without
 * any error. Getters and setters mirror the public fields.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageLinkDetails1  implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared creator entry with type code 23.
     */
    public static final Creator<ImageLinkDetails1> CREATOR = new ParcelableCreatorByType(23);

    public String href;

    /**
     * Zero until set when built by the no-argument constructor.
     */
    public int heightInPixels;

    public int widthInPixels;

    // Entry point for the shared parcel creator
    public ImageLinkDetails1(Parcel source, int flags) {
        this(source);
    }

    public ImageLinkDetails1() {}

    private ImageLinkDetails1(Parcel source){
        href = source.readString();
        // Height is read before width, matching writeToParcel.
        heightInPixels = source.readInt();
        widthInPixels = source.readInt();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public String getHref() {
        return href;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeInt(heightInPixels);
        dest.writeInt(widthInPixels);
    }
}
