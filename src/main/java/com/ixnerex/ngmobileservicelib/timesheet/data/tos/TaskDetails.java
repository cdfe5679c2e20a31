/*
 * Describes a task by name, URI and correlation id, linked to a Parent chain. In the parcel the
 * three strings come first and the parent comes last, as a tagged value that may be null.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Project;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDetails implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String name;
    public String uri;
    public String parameterCorrelationId;
    public Parent parent;

    public TaskDetails(Parcel in) {
        this.name = in.readString();
        this.uri = in.readString();
        // The three strings are read by position, so their order here must match writeToParcel
        // exactly.
        this.parameterCorrelationId = in.readString();
        this.parent = (Parent) in.readValue(Project.class.getClassLoader());
    }
    public TaskDetails() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uri);
        dest.writeString(parameterCorrelationId);
        // The parent writes its own parent in turn, so a deep chain makes a proportionally larger
        // parcel.
        dest.writeValue(parent);
    }

    public static final Creator<TaskDetails> CREATOR = new PunchParcelableCreator(25);

    @Override
    public int describeContents() {
        return 0;
    }

}
