/*
 * Describes a task open to time allocation: an ancestry chain holding the task and its parents,
 * plus the date range when allocation is allowed. It maps from JSON with unknown properties
 * ignored and travels in Android Parcels, where the date range is written before the task chain
 * and the Parcel constructor reads them back in that order.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeAllocationAvailableTaskDetails1 implements Parcelable, Serializable, DisplayableName {

    private static final long serialVersionUID = 1L;
    public TaskAncestryReference1 task;
    public DateRangeDetails1 dateRangeWhereTimeAllocationIsAllowed;

    public static final Creator<TimeAllocationAvailableTaskDetails1> CREATOR = new Creator<TimeAllocationAvailableTaskDetails1>() {
        public TimeAllocationAvailableTaskDetails1 createFromParcel(Parcel parcel) {
            return new TimeAllocationAvailableTaskDetails1(parcel);
        }

        public TimeAllocationAvailableTaskDetails1[] newArray(int size) {
            return new TimeAllocationAvailableTaskDetails1[size];
        }
    };

    public TimeAllocationAvailableTaskDetails1() {

    }

    public TimeAllocationAvailableTaskDetails1(Parcel parcel) {
        dateRangeWhereTimeAllocationIsAllowed = parcel.readParcelable(DateRangeDetails1.class.getClassLoader());
        // Reading the task chain rebuilds its ancestors recursively through
        // TaskAncestryReference1's CREATOR.
        task = parcel.readParcelable(TaskAncestryReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        // Walks from task to its inner task reference to that reference's displayText, and falls
        // back to None if any link is null. The label is the leaf task's own text, not its
        // parents' path.
        if (task != null) {
            if (task.task != null) {
                if (task.task.displayText != null) {
                    return task.task.displayText;
                }
            }
        }

        return "None";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dateRangeWhereTimeAllocationIsAllowed, flags);
        dest.writeParcelable(task, flags);
    }

    public class Keys {
        public static final String TASKS = "tasks";
    }
}
