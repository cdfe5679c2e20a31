/*
 * Describes time that can be banked against a pay code: the hours, the amount already banked, a
 * deposit amount, the entry date, whether it is committed to the balance ledger, and the time-off
 * type. The Parcel constructor reads the seven fields in the order writeToParcel writes them, with
 * nested references parceled as Parcelables and primitives written raw.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankableTimeByPayCode implements Parcelable
{
	public PayCodeReference1 payCode;
	public CalendarDay hours;
	public CalendarDay bankedAmount;
	/**
	 * A primitive, so it is never null and defaults to 0.0 when JSON omits it. It is parceled
	 * directly as a double.
	 */
	public double depositAmount;
	public Date1 entryDate;
	public boolean isCommittedToBalanceLedger;
	public TimeoffType timeOffType;

	/**
	 * Field order here must mirror writeToParcel exactly: payCode, hours, bankedAmount,
	 * depositAmount, entryDate, ledger flag, timeOffType.
	 */
	private BankableTimeByPayCode(Parcel in)
	{
		payCode = (PayCodeReference1) in.readParcelable(PayCodeReference1.class.getClassLoader());
		hours = (CalendarDay) in.readParcelable(CalendarDay.class.getClassLoader());
		bankedAmount = (CalendarDay) in.readParcelable(CalendarDay.class.getClassLoader());
		depositAmount = in.readDouble();
		entryDate = (Date1) in.readParcelable(Date1.class.getClassLoader());
		// The flag travels as an int; only 1 restores true, matching the 1 or 0 written in
		// writeToParcel.
		isCommittedToBalanceLedger = (in.readInt() == 1);
		timeOffType = (TimeoffType) in.readParcelable(TimeoffType.class.getClassLoader());
	}

	public BankableTimeByPayCode()
	{
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(payCode, flags);
		dest.writeParcelable(hours, flags);
		dest.writeParcelable(bankedAmount, flags);
		dest.writeDouble(depositAmount);
		dest.writeParcelable(entryDate, flags);
		dest.writeInt(isCommittedToBalanceLedger ? 1 : 0);
		dest.writeParcelable(timeOffType, flags);
	}

	public static final Parcelable.Creator<BankableTimeByPayCode> CREATOR = new Parcelable.Creator<BankableTimeByPayCode>()
	{
		public BankableTimeByPayCode createFromParcel(Parcel source)
		{
			return new BankableTimeByPayCode(source);
		}

		public BankableTimeByPayCode[] newArray(int size)
		{
			return new BankableTimeByPayCode[size];
		}
	};
}
