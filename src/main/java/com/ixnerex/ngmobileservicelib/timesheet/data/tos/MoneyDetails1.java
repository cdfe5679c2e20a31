/*
 * Holds a monetary amount as a double together with its currency reference, readable from JSON and
 * passable as a Parcelable or Serializable. In the parcel the amount comes first and the currency
 * follows as a self-describing Parcelable, so the constructor and writeToParcel must keep that
 * order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CurrencyReference1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MoneyDetails1 implements Serializable, Parcelable {

    public double amount;
    public CurrencyReference1 currency;

    // Public entry point used by the shared creator
    public MoneyDetails1(Parcel in, int ignored) {
        this(in);
    }

    private MoneyDetails1(Parcel in) {
        this.amount = in.readDouble();
        this.currency = in.readParcelable(CurrencyReference1.class.getClassLoader());
    }

    public MoneyDetails1(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        // writeParcelable also records the object's class, and a null currency is written as a
        // null marker that reads back as null.
        dest.writeParcelable(currency, flags);
    }






    public static final Creator<MoneyDetails1> CREATOR = new PunchParcelableCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }



}
