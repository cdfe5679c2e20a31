/*
 * Holds a reference to an agent (display text, URI and agent type URI) that Jackson can fill from
 * JSON and that can travel through an Android Parcel or Java serialization. The private Parcel
 * constructor reads the three strings in the order writeToParcel writes them. CREATOR, built from
 * the shared BraroTecParcelCreator with selector 13, is the factory the Parcelable contract
 * requires for rebuilding instances.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra fields in the
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecAgentReference1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1;
    public String agentTypeUri;
    public String displayText;
    public String uri;

    public BraroTecAgentReference1() {
    }

    /**
     * The read order displayText, uri, agentTypeUri must match writeToParcel, because a parcel
     * carries no field names. Reordering only one side would shift values into the wrong fields.
     */
    private BraroTecAgentReference1(Parcel in) {
        this.displayText = in.readString();
        this.uri = in.readString();
        this.agentTypeUri = in.readString();
    }

    public String getDisplayText() {
        return this.displayText;
    }

    /**
     * The getter and setter for the uri field use the name agentUri, while the field and its
     * parcel slot keep the name uri.
     */
    public String getAgentUri() {
        return this.uri;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setAgentUri(String agentUri) {
        this.uri = agentUri;
    }

    public void setAgentTypeUri(String agentTypeUri) {
        this.agentTypeUri = agentTypeUri;
    }

    public String getAgentTypeUri() {
        return this.agentTypeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.uri);
        dest.writeString(this.agentTypeUri);
    }

    /**
     * Only delegates to the single-argument reader; the int argument is ignored.
     */
    public BraroTecAgentReference1(Parcel parcel, int i) {
        this(parcel);
    }

    public static final Creator<BraroTecAgentReference1> CREATOR = new BraroTecParcelCreator(13);
}
