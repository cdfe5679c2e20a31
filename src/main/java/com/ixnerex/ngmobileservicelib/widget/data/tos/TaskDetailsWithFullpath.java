/*
 * Identifies a task by uri together with its display text and full path, moved through JSON and
 * Android Parcels. Identity comes from uri alone: equals and hashCode both ignore displayText and
 * taskFullPath, so list and set lookups treat two entries with the same uri as the same task. The
 * parcel order is displayText, uri, taskFullPath, which differs from the declaration order but
 * matches between writer and reader.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskDetailsWithFullpath implements Parcelable {

    public String uri;

    public String displayText;
    public String taskFullPath;

    public TaskDetailsWithFullpath(){}

    /**
     * Reads displayText before uri, mirroring writeToParcel rather than the field declaration
     * order.
     */
    public TaskDetailsWithFullpath(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        taskFullPath = in.readString();
    }

    public static final Creator<TaskDetailsWithFullpath> CREATOR = new Creator<TaskDetailsWithFullpath>() {
        @Override
        public TaskDetailsWithFullpath createFromParcel(Parcel in) {
            return new TaskDetailsWithFullpath(in);
        }

        @Override
        public TaskDetailsWithFullpath[] newArray(int size) {
            return new TaskDetailsWithFullpath[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal when the other object is a TaskDetailsWithFullpath whose uri matches, with two null
     * uris counting as a match. A different display text or path does not matter.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof TaskDetailsWithFullpath) {
            if (uri == null && ((TaskDetailsWithFullpath)o).uri == null ||
                    uri != null && uri.equals(((TaskDetailsWithFullpath)o).uri)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Concatenating with "" turns a null uri into the text "null", so a null uri hashes without an
     * exception. Equal objects share a uri and therefore a hash.
     */
    @Override
    public int hashCode() {
        String hash = "" + uri;
        return hash.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(taskFullPath);
    }
}
