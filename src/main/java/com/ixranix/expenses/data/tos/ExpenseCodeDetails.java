/*
 * Pairs an expense code with an entry type, both of type ExpenseCodeEntryType, so that the pair
 * can travel in an Android Parcel.
 */
package com.ixranix.expenses.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetParcelableCreator;

public class ExpenseCodeDetails implements Parcelable, Cloneable {

    public ExpenseCodeEntryType expenseCode;

    public ExpenseCodeEntryType expenseEntryType;

    public ExpenseCodeDetails() {
    }



    /**
     * Another constructor for saving/restoring the object from the saved
     * instance state in the {@link Parcel}
     *
     * @param in
     */
    public ExpenseCodeDetails(Parcel in) {
        // Reads back in the order writeToParcel writes, code first and then entry type; swapping
        // either side would put each value in the other field.
        this.expenseCode = in.readParcelable(ExpenseCodeEntryType.class.getClassLoader());
        this.expenseEntryType = in.readParcelable(ExpenseCodeEntryType.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.expenseCode, flags);
        out.writeParcelable(this.expenseEntryType, flags);

    }

    public static final Parcelable.Creator<ExpenseCodeDetails> CREATOR = new TimesheetParcelableCreator(17);


}
