/*
 * Carries an agent type URI together with a cloud clock name and URI, and can be bound from JSON
 * and passed by Parcel or Java serialization. writeToParcel writes the fields, and the private
 * constructor reads them back in the same order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecAgentReference2 implements Serializable, Parcelable {
    public String agentTypeUri;
    public String cloudClockName;
    public String cloudClockUri;
    public static final long serialVersionUID = 1;

    public BraroTecAgentReference2() {
    }

    /**
     * Reads clock name, clock URI, then agent type. BraroTecAgentTargetParameter1 has the same
     * fields in a different parcel order, so the two layouts are not interchangeable.
     */
    private BraroTecAgentReference2(Parcel in) {
        this.cloudClockName = in.readString();
        this.cloudClockUri = in.readString();
        this.agentTypeUri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the private constructor. Changing one without the
        // other would swap the clock name and URI strings.
        dest.writeString(this.cloudClockName);
        dest.writeString(this.cloudClockUri);
        dest.writeString(this.agentTypeUri);
    }

    /**
     * Ignores the int and delegates to the private reader, so both constructors build the same
     * object from the same parcel.
     */
    public BraroTecAgentReference2(Parcel parcel, int i) {
        this(parcel);
    }

    public static final Creator<BraroTecAgentReference2> CREATOR = new BraroTecParcelCreator(14);
}
