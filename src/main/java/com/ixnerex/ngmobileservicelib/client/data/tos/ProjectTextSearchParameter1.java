/*
 * Holds a text query plus four flags that choose which fields it is matched against, and carries
 * them across Android Parcels; Jackson skips unknown JSON properties when mapping into it. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: first the
 * query string, then one byte per flag.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectTextSearchParameter1 implements Parcelable {

    public String queryText;
    public boolean searchInDisplayText;
    public boolean searchInName;
    public boolean searchInDescription;
    public boolean searchInCode;

    public static final Creator<ProjectTextSearchParameter1> CREATOR = new Creator<ProjectTextSearchParameter1>() {
        public ProjectTextSearchParameter1 createFromParcel(Parcel in) {
            return new ProjectTextSearchParameter1(in);
        }

        public ProjectTextSearchParameter1[] newArray(int size) {
            return new ProjectTextSearchParameter1[size];
        }
    };

    public ProjectTextSearchParameter1() {
    }

    public ProjectTextSearchParameter1(Parcel in) {
        queryText = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true, so a written 1 becomes true again.
        searchInDisplayText = in.readByte() != 0;
        searchInName = in.readByte() != 0;
        searchInDescription = in.readByte() != 0;
        searchInCode = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queryText);
        dest.writeByte((byte) (searchInDisplayText ? 1 : 0));
        dest.writeByte((byte) (searchInName ? 1 : 0));
        dest.writeByte((byte) (searchInDescription ? 1 : 0));
        dest.writeByte((byte) (searchInCode ? 1 : 0));
    }
}
