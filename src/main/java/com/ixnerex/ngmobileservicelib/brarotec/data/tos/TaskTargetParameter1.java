/*
 * Names a task target by URI and name, with an optional parent task of the same type and a
 * correlation ID, for JSON binding and parceling. writeToParcel and the Parcel constructor share
 * the order uri, name, parent, parameterCorrelationId.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTargetParameter1 implements Serializable, Parcelable {
    public String name;
    public String parameterCorrelationId;
    /**
     * Each parent is parceled in turn through its own writeToParcel, so the chain of parent links
     * must end in a null parent.
     */
    public TaskTargetParameter1 parent;
    public String uri;
    public static final long serialVersionUID = 1;

    public TaskTargetParameter1() {
    }

    public TaskTargetParameter1(Parcel in) {
        this.uri = in.readString();
        this.name = in.readString();
        // A null parent, written as null by writeParcelable, marks the top of the chain.
        this.parent = (TaskTargetParameter1) in.readParcelable(TaskTargetParameter1.class.getClassLoader());
        this.parameterCorrelationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.name);
        dest.writeParcelable(this.parent, flags);
        dest.writeString(this.parameterCorrelationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TaskTargetParameter1> CREATOR = new BraroTecParcelCreator(11);
}
