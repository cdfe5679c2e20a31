/*
 * Carries a task search query and five flags that choose which task fields to match, including the
 * full path display text, for JSON mapping and Android Parcel transfer. writeToParcel sends the
 * query string and then one byte per flag, and the Parcel constructor must read them in that exact
 * order, so a new flag goes at the same position in both.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTextSearchParameter1 implements Parcelable {

    public String queryText;
    public boolean searchInDisplayText;
    public boolean searchInName;
    public boolean searchInDescription;
    public boolean searchInCode;
    public boolean searchInFullPathDisplayText;

    public static final Creator<TaskTextSearchParameter1> CREATOR = new Creator<TaskTextSearchParameter1>() {
        public TaskTextSearchParameter1 createFromParcel(Parcel in) {
            return new TaskTextSearchParameter1(in);
        }

        public TaskTextSearchParameter1[] newArray(int size) {
            return new TaskTextSearchParameter1[size];
        }
    };

    public TaskTextSearchParameter1() {
    }

    public TaskTextSearchParameter1(Parcel in) {
        queryText = in.readString();
        // Bytes map back to flags by a nonzero test: 1 gives true and 0 gives false.
        searchInDisplayText = (in.readByte() != 0);
        searchInName = (in.readByte() != 0);
        searchInDescription = (in.readByte() != 0);
        searchInCode = (in.readByte() != 0);
        searchInFullPathDisplayText = (in.readByte() != 0);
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
        dest.writeByte((byte) (searchInFullPathDisplayText ? 1 : 0));
    }
}
