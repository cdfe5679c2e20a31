/*
 * Target parameter that names an agent type and a cloud clock by name and URI, for JSON binding
 * and parceling. The public Parcel constructor reads the strings back in the order writeToParcel
 * emits them. CREATOR, from BraroTecParcelCreator with selector 15, is the factory used to rebuild
 * instances.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecAgentTargetParameter1 implements Serializable, Parcelable {
    public String agentTypeUri;
    public String cloudClockName;
    public String cloudClockUri;
    private static final long serialVersionUID = 1;

    public BraroTecAgentTargetParameter1() {
    }

    /**
     * Reads agent type, clock URI, then clock name, the reverse of BraroTecAgentReference2's
     * layout. Keep this in step with this class's writeToParcel only.
     */
    public BraroTecAgentTargetParameter1(Parcel in) {
        this.agentTypeUri = in.readString();
        this.cloudClockUri = in.readString();
        this.cloudClockName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three strings may be null. writeString records a null and readString returns
        // it, so unset fields survive the round trip.
        dest.writeString(this.agentTypeUri);
        dest.writeString(this.cloudClockUri);
        dest.writeString(this.cloudClockName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BraroTecAgentTargetParameter1> CREATOR = new BraroTecParcelCreator(15);
}
