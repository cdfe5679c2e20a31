/*
 * Holds the activity, billing rate, client, list of clients, project and task attached to a
 * punch-in, and carries them through Jackson, Java serialization and Parcel. The parcel puts the
 * clients list first, ahead of the single references, although clients is declared fourth, and the
 * constructor and writeToParcel must keep that same order.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchInAttributes implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public ActivityReference1 activity;
    public BillingRate billingRate;
    public ClientReference1 client;
    public List<ClientReference1> clients;
    public ProjectReference1 project;
    public TaskReference1 task;
    // ParcelCreator's kind 6, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<PunchInAttributes> CREATOR = new Parcelable.Creator<PunchInAttributes>() {
        @Override
        public PunchInAttributes createFromParcel(Parcel parcel) {
            // There is no flags overload here; the creator calls the public one-argument
            // constructor directly.
            return new PunchInAttributes(parcel);
        }

        @Override
        public PunchInAttributes[] newArray(int size) {
            return new PunchInAttributes[size];
        }
    };

    public PunchInAttributes() {
    }

    public PunchInAttributes(Parcel in) {
        // createTypedArrayList builds a new ArrayList, or returns null when writeTypedList was
        // given a null list, so clients keeps its null state across the round trip.
        clients = in.createTypedArrayList(ClientReference1.CREATOR);
        activity = in.readParcelable(ActivityReference1.class.getClassLoader());
        billingRate = in.readParcelable(BillingRate.class.getClassLoader());
        client = in.readParcelable(ClientReference1.class.getClassLoader());
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
        task = in.readParcelable(TaskReference1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element's own data without its class name,
        // which is why the reader must name ClientReference1.CREATOR explicitly.
        dest.writeTypedList(clients);
        dest.writeParcelable(activity, flags);
        dest.writeParcelable(billingRate, flags);
        dest.writeParcelable(client, flags);
        dest.writeParcelable(project, flags);
        dest.writeParcelable(task, flags);
    }
}
