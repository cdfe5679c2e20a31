/*
 * Bundles a login name, a uri and a parameter correlation id for a user target; it can be loaded
 * from JSON and passed as a Parcelable or Serializable. The three strings are parceled in a fixed
 * order (loginName, uri, parameterCorrelationId), which writeToParcel and the private Parcel
 * constructor share.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * This class combines the loginName , uri and parameter correlation id.
 *
 * @see java.io.Serializable
 * @see com.fasterxml.jackson.annotation
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTargetParameter implements Serializable,Parcelable {

    /**
     * Fixed version for Java serialization; changing it breaks reading instances that were
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The login name (not display name) of the user being retrieved.
     */
    public String loginName;

    /**
     * The uri of the target object.
     */
    public String uri;

    /**
     * The parameter correlation id.
     */
    public String parameterCorrelationId;

    public static final Creator<UserTargetParameter> CREATOR = new Creator<UserTargetParameter>() {

        @Override
        public UserTargetParameter createFromParcel(Parcel source) {
            // Goes through the public two-argument constructor with flags 0; that constructor
            // discards the flag and delegates to the private reader.
            return new UserTargetParameter(source, 0);
        }

        @Override
        public UserTargetParameter[] newArray(int size) {
            return new UserTargetParameter[size];
        }
    };

    public UserTargetParameter(Parcel parcel, int flags) {
        this(parcel);
    }

    public UserTargetParameter() {
        super();
    }

    /**
     * Must read in the same order writeToParcel writes, because the parcel carries no field names.
     * Any mismatch silently swaps values between fields instead of failing.
     */
    private UserTargetParameter(Parcel parcel) {
        super();
        this.loginName = parcel.readString();
        this.uri = parcel.readString();
        this.parameterCorrelationId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getParameterCorrelationId() {
        return parameterCorrelationId;
    }

    public String getUri() {
        return uri;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setParameterCorrelationId(String parameterCorrelationId) {
        this.parameterCorrelationId = parameterCorrelationId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginName);
        dest.writeString(uri);
        dest.writeString(parameterCorrelationId);
    }

}
