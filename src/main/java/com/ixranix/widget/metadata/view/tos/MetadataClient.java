/*
 * Packs a list of client references, a hasMore flag and a TimesheetClientsRequest into an Android
 * Parcel and restores them from one. Callers either fill the public fields after the empty
 * constructor or get an instance rebuilt from a Parcel through CREATOR.
 */
package com.ixranix.widget.metadata.view.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;

import java.util.List;

public class MetadataClient implements Parcelable {

    public List<ClientReference1> clients;
    public boolean hasMore;
    public TimesheetClientsRequest timesheetClientsRequest;

    public MetadataClient() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MetadataClient(Parcel in) {
        clients = in.createTypedArrayList(ClientReference1.CREATOR);
        // Reads the single byte written for hasMore, so 0 gives false and 1 gives true.
        hasMore = in.readByte() != 0;
        timesheetClientsRequest = in.readParcelable(TimesheetClientsRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(clients);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeParcelable(timesheetClientsRequest, flags);
    }

    public static final Parcelable.Creator<MetadataClient> CREATOR = new ParcelCreatorByType(21);
}
