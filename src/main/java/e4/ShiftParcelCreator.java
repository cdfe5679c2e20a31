/*
 * One Parcelable creator serves thirteen bean types, chosen by the number passed to its
 * constructor. createFromParcel and newArray switch on the same numbers, so each case in one
 * switch must stay paired with the same type in the other. Otherwise an array made for one type
 * would be filled with objects of another. A number with no case is accepted when the creator is
 * built and fails only when one of its methods is called.
 */
package e4;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetShiftSummarySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftAssignmentSummary1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftReference1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSegmentBreakEntryDetails2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSegmentBreakSegmentDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeriesDataPoint2;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftTime1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.UserHolidaySeries1;
import com.ixnerex.ngmobileservicelib.qrcode.data.tos.QrCodeParameter1;
import com.ixranix.widget.common.view.tos.MelroRoHeaderSelectedData;

/**
 * The Parcelable creator that the beans below share: the number each bean passes picks the type
 * that is read back from a parcel (through the bean's Parcel constructor) or the array made.
 */
@SuppressWarnings("rawtypes")
public final class ShiftParcelCreator implements Parcelable.Creator {
    /**
     * The type is set once in the constructor and never checked there.
     */
    private final int type;

    public ShiftParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // QrCodeParameter1 (7) and HolidayDetails1 (10) are read through constructors that take 0
        // as a second argument. Every other type is built from the parcel alone.
        switch (type) {
            case 7:
                return new QrCodeParameter1(parcel, 0);
            case 8:
                return new BulkGetUserHolidaySeriesRequest(parcel);
            case 9:
                return new GetShiftSummarySeriesRequest(parcel);
            case 10:
                return new HolidayDetails1(parcel, 0);
            case 11:
                return new ShiftAssignmentSummary1(parcel);
            case 12:
                return new ShiftReference1(parcel);
            case 13:
                return new ShiftSegmentBreakEntryDetails2(parcel);
            case 14:
                return new ShiftSegmentBreakSegmentDetails1(parcel);
            case 15:
                return new ShiftSummarySeries2(parcel);
            case 16:
                return new ShiftSummarySeriesDataPoint2(parcel);
            case 17:
                return new ShiftTime1(parcel);
            case 18:
                return new UserHolidaySeries1(parcel);
            // The numbers are not contiguous: 19 to 28, and anything below 7, have no case and
            // fall through to the throw.
            case 29:
                return new MelroRoHeaderSelectedData(parcel);
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Mirrors createFromParcel case for case. For example, type 12 gives
        // ShiftReference1[size], matching the ShiftReference1 objects that createFromParcel reads.
        // A size of 0 gives an empty array of the right type.
        switch (type) {
            case 7:
                return new QrCodeParameter1[size];
            case 8:
                return new BulkGetUserHolidaySeriesRequest[size];
            case 9:
                return new GetShiftSummarySeriesRequest[size];
            case 10:
                return new HolidayDetails1[size];
            case 11:
                return new ShiftAssignmentSummary1[size];
            case 12:
                return new ShiftReference1[size];
            case 13:
                return new ShiftSegmentBreakEntryDetails2[size];
            case 14:
                return new ShiftSegmentBreakSegmentDetails1[size];
            case 15:
                return new ShiftSummarySeries2[size];
            case 16:
                return new ShiftSummarySeriesDataPoint2[size];
            case 17:
                return new ShiftTime1[size];
            case 18:
                return new UserHolidaySeries1[size];
            case 29:
                return new MelroRoHeaderSelectedData[size];
            // An unmapped type throws IllegalArgumentException here as well, so both methods fail
            // the same way.
            default:
                throw new IllegalArgumentException("no parcelable type " + type);
        }
    }
}
