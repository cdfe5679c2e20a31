/*
 * Holds the work selections for a time entry (program, client, project, task, activity, billing
 * rate, distributed time type and break type references) together with comments and flags, and
 * moves them across Android Parcels. writeToParcel and the Parcel constructor share one field
 * order, and clone relies on that order by writing to bytes and reading them back. equals(other,
 * flag) compares the single references by uri, or by text for the distributed time type, and
 * leaves the flag fields and lists out. hasMetaData reports whether any of four particular
 * selections is set.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;

import java.util.ArrayList;
import java.util.List;

public class MetadataContainer implements Parcelable, Cloneable{
    public ProgramReference1 program;
    public List<ClientReference1> clients;
    public ClientReference1 client;
    public ProjectReference1 project;
    public TaskReference1 task;
    public ActivityReference1 activity;
    public BillingRateReference1 billingRate;
    public String comments;
    public SettingsValue2 distributedTimeType;
    public BreakTypeReference1 breakType;
    public boolean isBillable;

    /**
     * Defaults to true for a container built with the no-argument constructor. It is left out of
     * JSON but still carried through the parcel as a byte, so it survives clone and parcel
     * transfer.
     */
    @JsonIgnore
    public boolean isTimeEntryAllowedForProject = true;

    public boolean isMarkedFavorite;
    /**
     * Starts as an empty list and is left out of JSON. It is written last to the parcel, and the
     * Parcel constructor replaces it with the list read back, which is null if null was written.
     */
    @JsonIgnore
    public List<TaskDetailsWithFullpath> selectedTasksHierarchyList = new ArrayList<TaskDetailsWithFullpath>();


    /**
     * Makes a copy by round-tripping through bytes. The state is written into a pooled Parcel,
     * marshalled to a byte array, and the first Parcel is recycled only after its bytes are taken.
     * The bytes are then unmarshalled into a second Parcel and read back through CREATOR, so
     * nested Parcelable fields in the copy are new objects rebuilt from the bytes. Its cost grows
     * with the size of both lists.
     */
    @Override
    public MetadataContainer clone() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Rewinds to the start so createFromParcel reads from the first written field rather than
        // from where unmarshall left the position.
        parcel.setDataPosition(0);
        MetadataContainer copy = MetadataContainer.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }


    /**
     * An overload rather than an override of Object.equals, so collections and Object.equals do
     * not use it. Null other gives false. Each reference pair must be both null or both set, with
     * equal uri (text for distributedTimeType). comments must match, and isBillable must match
     * only when checkBillableFlag is true. clients, isMarkedFavorite, isTimeEntryAllowedForProject
     * and selectedTasksHierarchyList are not compared. Example: project uris "a" and "a" with
     * tasks null and set returns false at the task check.
     */
    public boolean equals(MetadataContainer other, boolean checkBillableFlag) {
        boolean nullCheck = other != null;
        if (!nullCheck) {
            return false;
        }

        // The XOR is true exactly when one side is null and the other is not. A half-set pair is
        // unequal, and the next check runs only when both are set.
        if (nullCheck && (breakType != null ^ other.breakType != null)) {
            return false;
        }
        if (nullCheck && breakType != null && other.breakType != null) {
            if (!TextUtils.equals(breakType.uri, other.breakType.uri)) {
                return false;
            }
        }
        // TextUtils.equals counts two null strings as equal, so two missing comments pass this
        // check.
        if (nullCheck && !TextUtils.equals(comments, other.comments)) {
            return false;
        }

        if (nullCheck && (activity != null ^ other.activity != null)) {
            return false;
        }

        if (nullCheck && activity != null && other.activity != null) {
            if (!TextUtils.equals(activity.uri, other.activity.uri)) {
                return false;
            }
        }

        if (nullCheck && (client != null ^ other.client != null)) {
            return false;
        }

        if (nullCheck && client != null && other.client != null) {
            if (!TextUtils.equals(client.uri, other.client.uri)) {
                return false;
            }
        }

        if (nullCheck && (program != null ^ other.program != null)) {
            return false;
        }

        if (nullCheck && program != null && other.program != null) {
            if (!TextUtils.equals(program.uri, other.program.uri)) {
                return false;
            }
        }

        if (nullCheck && (project != null ^ other.project != null)) {
            return false;
        }

        if (nullCheck && project != null && other.project != null) {
            if (!TextUtils.equals(project.uri, other.project.uri)) {
                return false;
            }
        }

        if (nullCheck && (task != null ^ other.task != null)) {
            return false;
        }
        if (nullCheck && task != null && other.task != null) {
            if (!TextUtils.equals(task.uri, other.task.uri)) {
                return false;
            }
        }

        if (nullCheck && (billingRate != null ^ other.billingRate != null)) {
            return false;
        }

        if (nullCheck && billingRate != null && other.billingRate != null) {
            if (!TextUtils.equals(billingRate.uri, other.billingRate.uri)) {
                return false;
            }
        }

        // Example: with checkBillableFlag false, a billable and a non-billable container with the
        // same selections still compare equal.
        if (checkBillableFlag && isBillable ^ other.isBillable) {
            return false;
        }

        if (nullCheck && (distributedTimeType != null ^ other.distributedTimeType != null)) {
            return false;
        }

        if (nullCheck && distributedTimeType != null && other.distributedTimeType != null) {
            // Distributed time types are matched by display text rather than by uri.
            if (!TextUtils.equals(distributedTimeType.text, other.distributedTimeType.text)) {
                return false;
            }
        }
        return true;
    }
    /**
     * True if any of project, task, activity or distributedTimeType is set. A container holding
     * only a client, program, billing rate, break type or comments returns false.
     */
    public boolean hasMetaData(){
        return this.project != null || this.task != null || this. activity != null || this.distributedTimeType != null;
    }

    public MetadataContainer(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with clients. Any
     * field added to one method must be added at the same position in the other, or every later
     * read is misaligned.
     */
    public MetadataContainer(Parcel in) {
        clients = in.createTypedArrayList(ClientReference1.CREATOR);
        program = in.readParcelable(ProgramReference1.class.getClassLoader());
        client = in.readParcelable(ClientReference1.class.getClassLoader());
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
        task = in.readParcelable(TaskReference1.class.getClassLoader());
        activity = in.readParcelable(ActivityReference1.class.getClassLoader());
        billingRate = in.readParcelable(BillingRateReference1.class.getClassLoader());
        comments = in.readString();
        distributedTimeType = in.readParcelable(SettingsValue2.class.getClassLoader());
        breakType = in.readParcelable(BreakTypeReference1.class.getClassLoader());
        // Booleans are stored as single bytes, and any nonzero byte reads back as true.
        isBillable = in.readByte() != 0;
        isTimeEntryAllowedForProject = in.readByte() != 0;
        isMarkedFavorite = in.readByte() != 0;
        selectedTasksHierarchyList = in.createTypedArrayList(TaskDetailsWithFullpath.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list differently from an empty one, so
        // createTypedArrayList on the read side restores null as null.
        dest.writeTypedList(clients);
        dest.writeParcelable(program,  flags);
        dest.writeParcelable(client,  flags);
        dest.writeParcelable(project,  flags);
        dest.writeParcelable(task,  flags);
        dest.writeParcelable(activity,  flags);
        dest.writeParcelable(billingRate,  flags);
        dest.writeString(comments);
        dest.writeParcelable(distributedTimeType,  flags);
        dest.writeParcelable(breakType,  flags);
        dest.writeByte((byte) (this.isBillable ? 1: 0));
        dest.writeByte((byte) (this.isTimeEntryAllowedForProject ? 1: 0));
        dest.writeByte((byte) (this.isMarkedFavorite ? 1: 0));
        dest.writeTypedList(selectedTasksHierarchyList);
    }

    public static final Creator<MetadataContainer> CREATOR = new Creator<MetadataContainer>() {
        @Override
        public MetadataContainer createFromParcel(Parcel in) {
            return new MetadataContainer(in);
        }

        @Override
        public MetadataContainer [] newArray(int size) {
            return new MetadataContainer[size];
        }
    };

}
