/*
 * Describes a currency by symbol, display text, name and URI, all strings, for Jackson, Java
 * serialization and parcels. writeToParcel and the Parcel constructor share the order symbol,
 * displayText, name, uri. All four are strings, so reordering one side moves values into the wrong
 * fields without any error.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyReference1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String symbol;
    public String displayText;
    public String name;
    public String uri;

    public CurrencyReference1() {}

    /**
     * Null strings survive the parcel round trip as null.
     */
    public CurrencyReference1(Parcel in) {
        symbol = in.readString();
        displayText = in.readString();
        name = in.readString();
        uri = in.readString();
    }

    public static final Creator<CurrencyReference1> CREATOR = new Creator<CurrencyReference1>() {
        @Override
        public CurrencyReference1 createFromParcel(Parcel in) {
            return new CurrencyReference1(in);
        }

        @Override
        public CurrencyReference1[] newArray(int size) {
            return new CurrencyReference1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        dest.writeString(displayText);
        dest.writeString(name);
        dest.writeString(uri);
    }
}
