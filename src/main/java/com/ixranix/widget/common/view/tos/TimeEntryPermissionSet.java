/*
 * Permission and configuration flags for time entry, plus string lists of row, cell and row-cell
 * OEFs and per-OEF default values, carried as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and that order differs from the declaration order.
 * Adding or moving a field means changing both methods at the same position, or every later field
 * is read from the wrong slot.
 */
package com.ixranix.widget.common.view.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;

import java.util.ArrayList;
import java.util.List;

import v6.WidgetViewParcelCreator;

public class TimeEntryPermissionSet implements Parcelable {

    public static final Parcelable.Creator<TimeEntryPermissionSet> CREATOR =
            new WidgetViewParcelCreator(1);

    public boolean hasProjectTaskAccess;
    public boolean filterByProgram;
    public boolean filterByClient;
    public boolean hasBillingRateAccess;
    public boolean hasActivityAccess;
    public boolean allowNegativeTimeEntry;
    public boolean hasPercentTimeEntry;
    public boolean hasCommentsAccess;
    public boolean hasBreaksAccess;
    public boolean explicitTimeAllocator;
    /**
     * An empty list comes back empty (count 0), while null comes back null because the reader
     * never assigns the field.
     */
    public ArrayList<DefaultOefs> defaultOefs;
    public List<String> rowLevelOefs;
    public List<String> cellLevelOefs;
    public List<String> rowCellLevelOefs;
    public boolean splitTimeAcrossMidnight;
    /**
     * Must be read with readInt to match writeInt, unlike the byte-encoded flags around it.
     */
    public int snapToNearestMin;
    public boolean allow24HourEntry;

    public boolean canReopenTimeEntryRevisionGroup;
    public boolean canReopenTimeEntryRevisionGroupAfterApproval;
    public boolean canResubmitTimeEntryRevisionGroupWithBlankComment;
    public boolean allowUserTaskEstimates;

    public boolean allowProjectDependentTimeEntryOEFs;

    public boolean hasDaysTimeEntry;

    public TimeEntryPermissionSet() {
    }

    public TimeEntryPermissionSet(Parcel in) {
        // Any nonzero byte reads as true, and writeToParcel only ever writes 0 or 1.
        hasProjectTaskAccess = in.readByte() != 0;
        filterByProgram = in.readByte() != 0;
        filterByClient = in.readByte() != 0;
        hasBillingRateAccess = in.readByte() != 0;
        hasActivityAccess = in.readByte() != 0;
        allowNegativeTimeEntry = in.readByte() != 0;
        hasPercentTimeEntry = in.readByte() != 0;
        hasCommentsAccess = in.readByte() != 0;
        hasBreaksAccess = in.readByte() != 0;
        // createStringArrayList returns null when writeStringList was given null, so these lists
        // keep the difference between null and empty.
        rowLevelOefs = in.createStringArrayList();
        cellLevelOefs = in.createStringArrayList();
        rowCellLevelOefs = in.createStringArrayList();
        splitTimeAcrossMidnight = in.readByte() != 0;
        snapToNearestMin = in.readInt();
        canReopenTimeEntryRevisionGroup= in.readByte() != 0;
        canReopenTimeEntryRevisionGroupAfterApproval= in.readByte() != 0;
        canResubmitTimeEntryRevisionGroupWithBlankComment= in.readByte() != 0;
        allowUserTaskEstimates = in.readByte() != 0;
        hasDaysTimeEntry = in.readByte() != 0;
        allow24HourEntry = in.readByte() != 0;
        allowProjectDependentTimeEntryOEFs = in.readByte() != 0;
        // explicitTimeAllocator is declared early but travels before the default field values.
        explicitTimeAllocator = in.readByte() != 0;
        // DefaultOefs is not Parcelable, so each entry travels as its URI and its values, after
        // the entry count (-1 for a null list).
        int defaultOefsSize = in.readInt();
        // A negative count, the -1 written for null, skips the loop and leaves defaultOefs at its
        // default null. A count of 0 gives an empty list.
        if (defaultOefsSize >= 0) {
            defaultOefs = new ArrayList<>();
            for (int i = 0; i < defaultOefsSize; i++) {
                DefaultOefs defaultOef = new DefaultOefs();
                // Each entry's URI and values are read in the order the write loop emits them.
                // createTypedArrayList rebuilds the values with DefaultOefValues.CREATOR and
                // yields null for a values list written as null.
                defaultOef.oefUri = in.readString();
                defaultOef.defaultOefValues = in.createTypedArrayList(DefaultOefValues.CREATOR);
                defaultOefs.add(defaultOef);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasProjectTaskAccess ? 1 : 0));
        dest.writeByte((byte) (filterByProgram ? 1 : 0));
        dest.writeByte((byte) (filterByClient ? 1 : 0));
        dest.writeByte((byte) (hasBillingRateAccess ? 1 : 0));
        dest.writeByte((byte) (hasActivityAccess ? 1 : 0));
        dest.writeByte((byte) (allowNegativeTimeEntry ? 1 : 0));
        dest.writeByte((byte) (hasPercentTimeEntry ? 1 : 0));
        dest.writeByte((byte) (hasCommentsAccess ? 1 : 0));
        dest.writeByte((byte) (hasBreaksAccess ? 1 : 0));
        dest.writeStringList(rowLevelOefs);
        dest.writeStringList(cellLevelOefs);
        dest.writeStringList(rowCellLevelOefs);
        dest.writeByte((byte) (splitTimeAcrossMidnight ? 1 : 0));
        dest.writeInt(snapToNearestMin);
        dest.writeByte((byte) (canReopenTimeEntryRevisionGroup ? 1 : 0));
        dest.writeByte((byte) (canReopenTimeEntryRevisionGroupAfterApproval ? 1 : 0));
        dest.writeByte((byte) (canResubmitTimeEntryRevisionGroupWithBlankComment ? 1 : 0));
        dest.writeByte((byte) (allowUserTaskEstimates ? 1 : 0));
        dest.writeByte((byte) (hasDaysTimeEntry ? 1 : 0));
        dest.writeByte((byte) (allow24HourEntry ? 1 : 0));
        dest.writeByte((byte) (allowProjectDependentTimeEntryOEFs ? 1 : 0));
        dest.writeByte((byte) (explicitTimeAllocator ? 1 : 0));
        // The count comes first so the reader knows how many URI and value pairs follow. For
        // example, two entries, one with three values and one with none, produce 2, URI, a typed
        // list of 3, URI, a typed list of 0.
        dest.writeInt(defaultOefs == null ? -1 : defaultOefs.size());
        if (defaultOefs != null) {
            for (DefaultOefs defaultOef : defaultOefs) {
                dest.writeString(defaultOef.oefUri);
                dest.writeTypedList(defaultOef.defaultOefValues);
            }
        }
    }
}
