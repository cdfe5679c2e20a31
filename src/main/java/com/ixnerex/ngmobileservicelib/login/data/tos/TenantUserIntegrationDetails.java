/*
 * Holds a list of AuthenticationServiceProvider entries and a service endpoint root URL, passed on
 * by Java serialization or as a Parcel. The Parcel constructor reads the list and then the URL,
 * the same order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantUserIntegrationDetails implements Serializable, Parcelable {

    /**
     * The no-argument constructor leaves this null; only the Parcel constructor guarantees a list.
     */
    public List<AuthenticationServiceProvider> authenticationServiceProviders = null;

    public String serviceEndpointRootUrl;

    public TenantUserIntegrationDetails() {
    }

    public TenantUserIntegrationDetails(Parcel in) {
        // readList fills a list it is given instead of returning one, so the list has to exist
        // first. A null written by writeList reads back as an empty list, not null.
        this.authenticationServiceProviders = new ArrayList<AuthenticationServiceProvider>();
        in.readList(this.authenticationServiceProviders, AuthenticationServiceProvider.class.getClassLoader());
        this.serviceEndpointRootUrl = ((String) in.readValue(String.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // shared.LoginParcelCreator's kind 5, on this class alone (the shared creator also reaches classes of the screens).
    public static final Creator<TenantUserIntegrationDetails> CREATOR = new Creator<TenantUserIntegrationDetails>() {
        @Override
        public TenantUserIntegrationDetails createFromParcel(Parcel parcel) {
            return new TenantUserIntegrationDetails(parcel);
        }

        @Override
        public TenantUserIntegrationDetails[] newArray(int size) {
            return new TenantUserIntegrationDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, so every entry must be a type Parcel
        // supports, or writing throws.
        dest.writeList(authenticationServiceProviders);
        dest.writeValue(serviceEndpointRootUrl);
    }
}
