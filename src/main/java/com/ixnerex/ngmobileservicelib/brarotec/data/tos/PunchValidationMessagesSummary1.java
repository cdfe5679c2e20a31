/*
 * Totals the error, information and warning counts for punch validation and keeps per-date
 * summaries in a list, for JSON binding and parceling. writeToParcel emits the three counts, then
 * a presence byte, then the list only when it exists. The Parcel constructor mirrors this, so a
 * null list stays null after the round trip instead of turning into an empty one.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchValidationMessagesSummary1 implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;
    public int totalErrorCount;
    public int totalInformationCount;
    public int totalWarningCount;
    public List<ValidationMessagesByDateSummary1> validationMessagesByDateSummary;

    public PunchValidationMessagesSummary1() {
        // Starts with an empty list, so objects built in code or by Jackson hold a non-null list
        // unless it is replaced later.
        this.validationMessagesByDateSummary = new ArrayList();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalErrorCount);
        dest.writeInt(this.totalInformationCount);
        dest.writeInt(this.totalWarningCount);
        // A 0 byte marks a null list, and nothing follows it. A 1 byte is followed by the list
        // itself. For example, a summary with counts 2, 0, 1 and no list writes three ints and
        // then a single 0 byte.
        if (this.validationMessagesByDateSummary == null) {
            dest.writeByte((byte) 0);
            return;
        }
        dest.writeByte((byte) 1);
        dest.writeList(this.validationMessagesByDateSummary);
    }

    public PunchValidationMessagesSummary1(Parcel in) {
        this.totalErrorCount = in.readInt();
        this.totalInformationCount = in.readInt();
        this.totalWarningCount = in.readInt();
        // Any byte other than 1 is treated as "no list", which leaves the field null.
        if (in.readByte() == (byte) 1) {
            this.validationMessagesByDateSummary = new ArrayList();
            // readList appends into the fresh list, rebuilding each entry with the element class's
            // loader.
            in.readList(this.validationMessagesByDateSummary, ValidationMessagesByDateSummary1.class.getClassLoader());
            return;
        }
        this.validationMessagesByDateSummary = null;
    }

    public static final Creator<PunchValidationMessagesSummary1> CREATOR = new BraroTecParcelCreator(3);
}
