/*
 * Groups client, project and task references: a list of client references plus a single project,
 * client and task. It maps from JSON with unknown properties ignored and is Parcelable only.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientsProjectsTasksDetails implements Parcelable {
    public List<ClientReference1> clients;
    public ProjectReference1 project;
    public ClientDetails1 client;
    public TaskDetails1 task;

    public ClientsProjectsTasksDetails() {
    }

    public static final Parcelable.Creator<ClientsProjectsTasksDetails> CREATOR = new ParcelableCreatorByType(18);

    public ClientsProjectsTasksDetails(final Parcel in) {
        // Reads clients as a typed list through ClientReference1.CREATOR, giving null when the
        // list was written null. Then it reads the three nested objects in write order.
        clients = in.createTypedArrayList(ClientReference1.CREATOR);
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
        client = in.readParcelable(ClientDetails1.class.getClassLoader());
        task = in.readParcelable(TaskDetails1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The typed list writes no per-element class name, so its entries must be ClientReference1
        // values. The four writes must stay in the order the constructor reads them.
        dest.writeTypedList(clients);
        dest.writeParcelable(project, i);
        dest.writeParcelable(client, i);
        dest.writeParcelable(task, i);
    }
}
