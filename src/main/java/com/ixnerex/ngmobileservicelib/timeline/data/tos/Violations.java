/*
 * Holds four integer counts of violations, by severity and by message. Jackson fills them from
 * JSON, ignoring unknown properties, and the object moves between Android components as a
 * Parcelable.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Violations implements Parcelable
{
    public int totalErrorCount;
    public int totalInformationCount;
    public int totalViolationMessagesCount;
    public int totalWarningCount;

    /**
     * Reads the four counts in the same order writeToParcel writes them, so any change on one side
     * must be made on the other.
     */
    public Violations(Parcel in)
    {
        totalErrorCount = in.readInt();
        totalInformationCount = in.readInt();
        totalViolationMessagesCount = in.readInt();
        totalWarningCount = in.readInt();
    }

    /**
     * Used by Jackson. The counts start at 0 until it sets them.
     */
    public Violations()
    {

    }

    public static final Creator<Violations> CREATOR = new Creator<Violations>()
    {
        @Override
        public Violations createFromParcel(Parcel in)
        {
            return new Violations(in);
        }

        @Override
        public Violations[] newArray(int size)
        {
            return new Violations[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(totalErrorCount);
        dest.writeInt(totalInformationCount);
        dest.writeInt(totalViolationMessagesCount);
        dest.writeInt(totalWarningCount);
    }
}
