/*
 * Describes a task that can take time entries: the task reference, the date range where time may
 * be allocated to it, its full path, its parent tasks and whether it has assignable descendants.
 * Jackson fills it from JSON, it is parcelled for Android, and it is also Serializable.
 * getDisplayText supplies its label. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeEntryTaskDetails1 implements Parcelable, Serializable, DisplayableName {

    public DateRangeDetails1 dateRangeWhereTimeAllocationIsAllowed;
    public TaskReference1 task;
    public boolean hasAssignableDescendant;
    public String taskFullPath;
    /**
     * Starts as an empty list after default construction, but the Parcel constructor replaces it
     * with the result of createTypedArrayList, which is null if a null list was written.
     */
    public List<TaskReference1> parentTasks = new ArrayList<TaskReference1>();

    public TimeEntryTaskDetails1() {

    }

    public TimeEntryTaskDetails1(Parcel in) {
        dateRangeWhereTimeAllocationIsAllowed = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        task = in.readParcelable(TaskAncestryReference1.class.getClassLoader());
        // taskFullPath is read before hasAssignableDescendant, following writeToParcel rather than
        // the declaration order.
        taskFullPath = in.readString();
        // Any nonzero byte reads as true, and writeToParcel writes only 0 or 1.
        hasAssignableDescendant = in.readByte() != 0;
        parentTasks = in.createTypedArrayList(TaskReference1.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dateRangeWhereTimeAllocationIsAllowed, flags);
        dest.writeParcelable(task, flags);
        dest.writeString(taskFullPath);
        dest.writeByte((byte) (hasAssignableDescendant ? 1 : 0));
        // Elements carry no type tag, so each parent is rebuilt through TaskReference1.CREATOR.
        dest.writeTypedList(parentTasks);
    }

    public static final Parcelable.Creator<TimeEntryTaskDetails1> CREATOR = new ParcelCreatorFactory(0);

    @Override
    public String getDisplayText() {
        // Falls back when either the task or its display text is missing, so the result is never
        // null; for example, a task whose displayText is null shows "None".
        if (task != null && task.displayText != null)
            return task.displayText;
        else
            return "None";
    }

}
