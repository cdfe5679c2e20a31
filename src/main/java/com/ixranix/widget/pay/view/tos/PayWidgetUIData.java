/*
 * Carries the pay widget's display state (permitted actions, total payable money, total payable
 * time, per-pay-code actuals and an animation flag) across Parcel boundaries. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order, or every later field
 * reads the wrong bytes. CREATOR sends all unparcelling through that private constructor.
 */
package com.ixranix.widget.pay.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.PermittedActions;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;

import java.util.ArrayList;

public class PayWidgetUIData implements Parcelable {

    public WidgetPermittedActions permittedActions;
    public MultiCurrencyMoneyDetails1 totalPayablePay;
    public CalendarDayDuration1 totalPayableTimeDuration;
    public ArrayList<TimesheetActualsByPayCodeSummary1> actualsByPaycode;
    public boolean playAnimation;

    public static final Creator<PayWidgetUIData> CREATOR = new Creator<PayWidgetUIData>() {
        @Override
        public PayWidgetUIData createFromParcel(Parcel in) {
            return new PayWidgetUIData(in);
        }

        @Override
        public PayWidgetUIData[] newArray(int size) {
            return new PayWidgetUIData[size];
        }
    };

    /**
     * Ignores flags and reads exactly as the single-argument constructor does.
     */
    public PayWidgetUIData(Parcel in, int flags) {
        this(in);
    }

    /**
     * Leaves every reference field null and playAnimation false until the caller assigns them.
     */
    public PayWidgetUIData() {

    }

    private PayWidgetUIData(Parcel in) {
        permittedActions = in.readParcelable(PermittedActions.class.getClassLoader());
        totalPayablePay = in.readParcelable(MultiCurrencyMoneyDetails1.class.getClassLoader());
        totalPayableTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        // The list is rebuilt through the element type's CREATOR, matching the writeTypedList call
        // in writeToParcel.
        actualsByPaycode = in.createTypedArrayList(TimesheetActualsByPayCodeSummary1.CREATOR);
        // One byte carries the flag: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        playAnimation = in.readByte() != 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(permittedActions, flags);
        dest.writeParcelable(totalPayablePay, flags);
        dest.writeParcelable(totalPayableTimeDuration, flags);
        dest.writeTypedList(actualsByPaycode);
        dest.writeByte((byte) (playAnimation ? 1 : 0));
    }
}
