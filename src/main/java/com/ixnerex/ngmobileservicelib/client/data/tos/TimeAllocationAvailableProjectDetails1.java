/*
 * Describes a project open to time allocation, with a single client, a list of clients, the date
 * range in which allocation is allowed, two flags, and program and project references. It is
 * filled from JSON with unknown properties skipped and moves between Android components as a
 * Parcel. In the Parcel, fields follow a different order from their declarations, but
 * writeToParcel and the Parcel constructor use the same sequence. getDisplayText gives list views
 * the project's display text, or None.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeAllocationAvailableProjectDetails1 implements Serializable,Parcelable, DisplayableName {
    public List<ClientReference1> clients;
    public ClientReference1 client;
    public DateRangeDetails1 dateRangeWhereTimeAllocationIsAllowed;
    public boolean isTimeAllocationAllowed;
    public boolean hasTasksAvailableForTimeAllocation;
    public ProjectReference1 project;
    public ProgramReference1 program;

    public static final Creator<TimeAllocationAvailableProjectDetails1> CREATOR = new Creator<TimeAllocationAvailableProjectDetails1>() {
        public TimeAllocationAvailableProjectDetails1 createFromParcel(Parcel parcel) {
            return new TimeAllocationAvailableProjectDetails1(parcel);
        }

        public TimeAllocationAvailableProjectDetails1[] newArray(int size) {
            return new TimeAllocationAvailableProjectDetails1[size];
        }
    };

    public TimeAllocationAvailableProjectDetails1() {
    }

    public TimeAllocationAvailableProjectDetails1(Parcel in) {
        client = in.readParcelable(ClientReference1.class.getClassLoader());
        // clients is still null when this constructor runs, so a fresh list is created for
        // readTypedList to fill; readTypedList fills a list it is given rather than returning one.
        if (clients == null) {
            clients = new ArrayList<ClientReference1>();
        }
        in.readTypedList(clients, ClientReference1.CREATOR);
        dateRangeWhereTimeAllocationIsAllowed = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        // Both flags travel as ints with 1 meaning true. hasTasksAvailableForTimeAllocation is
        // written before isTimeAllocationAllowed, the reverse of their declaration order, and the
        // reads must match.
        hasTasksAvailableForTimeAllocation = (in.readInt() == 1);
        isTimeAllocationAllowed = (in.readInt() == 1);
        program = in.readParcelable(ProgramReference1.class.getClassLoader());
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        // Returns None when project or its displayText is null, the same fallback used by the
        // expense-entry project mapper.
        if (project != null) {
            if (project.displayText != null) {
                return project.displayText;
            }
        }
        return "None";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(client, flags);
        dest.writeTypedList(clients);
        dest.writeParcelable(dateRangeWhereTimeAllocationIsAllowed, flags);
        dest.writeInt(hasTasksAvailableForTimeAllocation ? 1 : 0);
        dest.writeInt(isTimeAllocationAllowed ? 1 : 0);
        dest.writeParcelable(program, flags);
        dest.writeParcelable(project, flags);
    }

    public class Keys {
        public static final String PROJECTS = "projects";
    }
}
