/*
 * Links a task to its parent through a chain of the same type, forming an ancestry path from a
 * task up toward the root. Parceling writes parentTask before task, and writing parentTask
 * recursively writes each ancestor in turn; the Parcel constructor reads them back in that order.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskAncestryReference1 implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public TaskAncestryReference1 parentTask;
    public TaskReference1 task;

    public static final Creator<TaskAncestryReference1> CREATOR = new Creator<TaskAncestryReference1>() {
        public TaskAncestryReference1 createFromParcel(Parcel parcel) {
            return new TaskAncestryReference1(parcel);
        }

        public TaskAncestryReference1[] newArray(int size) {
            return new TaskAncestryReference1[size];
        }
    };

    public TaskAncestryReference1() {
    }

    public TaskAncestryReference1(Parcel parcel) {
        // A null parentTask marks the top of the chain; reading it rebuilds every ancestor before
        // this task's own reference.
        parentTask = parcel.readParcelable(TaskAncestryReference1.class.getClassLoader());
        task = parcel.readParcelable(TaskReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parentTask, flags);
        dest.writeParcelable(task, flags);
    }
}
