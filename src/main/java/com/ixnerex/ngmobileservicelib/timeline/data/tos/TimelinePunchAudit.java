/*
 * Pairs a URI with its list of audit records, read from JSON and passed through a Parcel as a
 * string followed by a typed list. The public (Parcel, int) constructor forwards to the private
 * reader and ignores the flags.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelinePunchAudit implements Parcelable{

    public String uri;
    public ArrayList<BraroTecFlowAuditRecordDetails1> records;



    public TimelinePunchAudit(Parcel in, int flags){
        this(in);
    }
    public TimelinePunchAudit(){}
    private TimelinePunchAudit(Parcel in){
        uri = in.readString();
        // Must follow uri, matching writeToParcel; the list is built new here from the stored
        // entries.
        records = in.createTypedArrayList(BraroTecFlowAuditRecordDetails1.CREATOR);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeTypedList(records);
    }

    public static final Parcelable.Creator<TimelinePunchAudit> CREATOR = new TimelineParcelCreatorAndBackgroundTask(23);
}
