/*
 * Carries six approval-related boolean flags for a widget, filled by Jackson from JSON with
 * unknown properties skipped. Instances can travel through Java serialization and also as an
 * Android Parcel, where each flag takes one byte and the writer and the Parcel constructor must
 * keep the same field order.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties( ignoreUnknown = true )
public class WidgetPermittedApprovalActions implements Serializable, Parcelable {

    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public boolean canApproveReject;
    public boolean canForceApproveReject;
    public boolean canReopen;
    public boolean canSubmit;
    public boolean canUnsubmit;
    public boolean displayResubmit;

    public WidgetPermittedApprovalActions() {
    }

    /**
     * Reads one byte per flag in the same order writeToParcel writes them; any nonzero byte yields
     * true.
     */
    public WidgetPermittedApprovalActions( Parcel in ) {
        canApproveReject = in.readByte() != 0;
        canForceApproveReject = in.readByte() != 0;
        canReopen = in.readByte() != 0;
        canSubmit = in.readByte() != 0;
        canUnsubmit = in.readByte() != 0;
        displayResubmit = in.readByte() != 0;
    }

    public static final Creator<WidgetPermittedApprovalActions> CREATOR = new Creator<WidgetPermittedApprovalActions>() {
        @Override
        public WidgetPermittedApprovalActions createFromParcel( Parcel in ) {
            return new WidgetPermittedApprovalActions( in );
        }

        @Override
        public WidgetPermittedApprovalActions[] newArray( int size ) {
            return new WidgetPermittedApprovalActions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Order here must match the Parcel constructor; flags goes unused because only primitive
        // bytes are written.
        dest.writeByte( (byte) (canApproveReject ? 1 : 0) );
        dest.writeByte( (byte) (canForceApproveReject ? 1 : 0) );
        dest.writeByte( (byte) (canReopen ? 1 : 0) );
        dest.writeByte( (byte) (canSubmit ? 1 : 0) );
        dest.writeByte( (byte) (canUnsubmit ? 1 : 0) );
        dest.writeByte( (byte) (displayResubmit ? 1 : 0) );
    }
}
