/*
 * Groups a base-currency amount, the date that amount holds as of, and a list of amounts in other
 * currencies. MoneyDetails1 travels in the parcel in two forms: first as a self-describing
 * Parcelable, then as a typed list read back through MoneyDetails1.CREATOR. Both sides handle the
 * fields in the order base value, date, list.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiCurrencyMoneyDetails1 implements Serializable, Parcelable {

    /**
     * A fixed serialization id keeps Java-serialized copies readable as long as the fields stay
     * compatible; changing it makes older copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    public MoneyDetails1 baseCurrencyValue;
    public Date1 baseCurrencyValueAsOfDate;
    public ArrayList<MoneyDetails1> multiCurrencyValue;

    // Public entry point used by the shared creator
    public MultiCurrencyMoneyDetails1(Parcel in, int ignored) {
        this(in);
    }

    private MultiCurrencyMoneyDetails1(Parcel in) {
        this.baseCurrencyValue = in.readParcelable(MoneyDetails1.class.getClassLoader());
        this.baseCurrencyValueAsOfDate = in.readParcelable(Date1.class.getClassLoader());
        // A typed list stores no per-item class names, so every element must be a MoneyDetails1,
        // and the list must be created before readTypedList can fill it.
        multiCurrencyValue = new ArrayList<>();
        in.readTypedList(multiCurrencyValue, MoneyDetails1.CREATOR);

    }

    public MultiCurrencyMoneyDetails1(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(baseCurrencyValue, flags);
        dest.writeParcelable(baseCurrencyValueAsOfDate, flags);
        dest.writeTypedList(multiCurrencyValue);
    }

    public static final Creator<MultiCurrencyMoneyDetails1> CREATOR = new PunchParcelableCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

}
