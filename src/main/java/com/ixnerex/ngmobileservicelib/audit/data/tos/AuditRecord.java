/*
 * Carries one audit entry as public fields: user references, a client agent, an IP address string,
 * a comment, geolocation, audit and thumbnail images, timestamps, and original and new values for
 * activity, billing rate, break type, project, punch action, punch time, punch user and task.
 * Jackson fills the fields from JSON and skips unknown properties, while Java serialization and an
 * Android Parcel carry the same data between components. The Parcel constructor and writeToParcel
 * walk all 28 fields in one fixed order that here matches the declaration order, so adding,
 * removing or moving a field means changing both methods at the same position.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecRoundingRuleReference1;

import java.io.Serializable;

/**
 * Object used to hold specific audit information about a single audit record for a time punch 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditRecord implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public UserReference1 actualUser;
    public BraroTecImageDetails1 auditImage;
    public BraroTecAgentReference1 clientAgent;
    public String clientIpAddress;
    public String comment;
    public UserReference1 effectiveUser;
    public GeolocationDetails1 geolocation;
    public String modificationTypeUri;
    /**
     * Each new* field has an original* counterpart of the same type declared further down, and
     * both groups follow the same order of types.
     */
    public ActivityReference1 newActivity;
    public BillingRate newBillingRate;
    public BreakTypeReference1 newBreakType;
    public ProjectReference1 newProject;
    public String newPunchActionUri;
    public DateTimeDetails1 newPunchTime;
    public UserReference1 newPunchUser;
    public TaskReference1 newTask;
    public ActivityReference1 originalActivity;
    public BillingRate originalBillingRate;
    public BreakTypeReference1 originalBreakType;
    public ProjectReference1 originalProject;
    public String originalPunchActionUri;
    public DateTimeDetails1 originalPunchTime;
    public UserReference1 originalPunchUser;
    public TaskReference1 originalTask;
    public BraroTecImageDetails1 thumbnailImage;
    public DateTimeDetails1 timestamp;
    /**
     * unroundedPunchTime and roundingRuleRevision are the last two entries in the parcel, so a
     * field appended after them must also be read last.
     */
    public DateTimeDetails1 unroundedPunchTime;
    public BraroTecRoundingRuleReference1 roundingRuleRevision;
    // ParcelCreator's kind 4, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<AuditRecord> CREATOR = new Parcelable.Creator<AuditRecord>() {
        @Override
        public AuditRecord createFromParcel(Parcel parcel) {
            // Passes 0 as flags, which the two-argument constructor ignores.
            return new AuditRecord(parcel, 0);
        }

        @Override
        public AuditRecord[] newArray(int size) {
            return new AuditRecord[size];
        }
    };

    /**
     * Public entry used by CREATOR; flags has no effect and the work is done in the private
     * constructor.
     */
    public AuditRecord(Parcel in, int flags) {
        this(in);
    }

    /**
     * A Parcel stores no field names, only values in sequence, so every read here must match the
     * write at the same position; one read out of place shifts every later field, giving wrong
     * values or a failed read.
     */
    private AuditRecord(Parcel in) {
        // Each nested object is read with its own class's loader, which resolves the class name
        // that writeParcelable stored; a field written as null reads back as null.
        actualUser = in.readParcelable(UserReference1.class.getClassLoader());
        auditImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
        clientAgent = in.readParcelable(BraroTecAgentReference1.class.getClassLoader());
        // readString returns null for a string written as null, so unset text fields survive the
        // round trip unchanged.
        clientIpAddress = in.readString();
        comment = in.readString();
        effectiveUser = in.readParcelable(UserReference1.class.getClassLoader());
        geolocation = in.readParcelable(GeolocationDetails1.class.getClassLoader());
        modificationTypeUri = in.readString();
        newActivity = in.readParcelable(ActivityReference1.class.getClassLoader());
        newBillingRate = in.readParcelable(BillingRate.class.getClassLoader());
        newBreakType = in.readParcelable(BreakTypeReference1.class.getClassLoader());
        newProject = in.readParcelable(ProjectReference1.class.getClassLoader());
        newPunchActionUri = in.readString();
        newPunchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        newPunchUser = in.readParcelable(UserReference1.class.getClassLoader());
        newTask = in.readParcelable(TaskReference1.class.getClassLoader());
        originalActivity = in.readParcelable(ActivityReference1.class.getClassLoader());
        originalBillingRate = in.readParcelable(BillingRate.class.getClassLoader());
        originalBreakType = in.readParcelable(BreakTypeReference1.class.getClassLoader());
        originalProject = in.readParcelable(ProjectReference1.class.getClassLoader());
        originalPunchActionUri = in.readString();
        originalPunchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        originalPunchUser = in.readParcelable(UserReference1.class.getClassLoader());
        originalTask = in.readParcelable(TaskReference1.class.getClassLoader());
        thumbnailImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
        timestamp = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        unroundedPunchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        roundingRuleRevision = in.readParcelable(BraroTecRoundingRuleReference1.class.getClassLoader());
    }

    /**
     * Lets Jackson create an instance before setting fields from JSON; every field starts null.
     */
    public AuditRecord() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's own data, or a null marker
        // when the field is unset, so any of these fields may be null.
        dest.writeParcelable(actualUser, flags);
        dest.writeParcelable(auditImage, flags);
        dest.writeParcelable(clientAgent, flags);
        // The two strings sit between clientAgent and effectiveUser; the constructor reads them at
        // the same point.
        dest.writeString(clientIpAddress);
        dest.writeString(comment);
        dest.writeParcelable(effectiveUser, flags);
        dest.writeParcelable(geolocation, flags);
        dest.writeString(modificationTypeUri);
        dest.writeParcelable(newActivity, flags);
        dest.writeParcelable(newBillingRate, flags);
        dest.writeParcelable(newBreakType, flags);
        dest.writeParcelable(newProject, flags);
        dest.writeString(newPunchActionUri);
        dest.writeParcelable(newPunchTime, flags);
        dest.writeParcelable(newPunchUser, flags);
        dest.writeParcelable(newTask, flags);
        dest.writeParcelable(originalActivity, flags);
        dest.writeParcelable(originalBillingRate, flags);
        dest.writeParcelable(originalBreakType, flags);
        dest.writeParcelable(originalProject, flags);
        dest.writeString(originalPunchActionUri);
        dest.writeParcelable(originalPunchTime, flags);
        dest.writeParcelable(originalPunchUser, flags);
        dest.writeParcelable(originalTask, flags);
        dest.writeParcelable(thumbnailImage, flags);
        // timestamp, unroundedPunchTime and roundingRuleRevision close the sequence, matching the
        // last three reads in the constructor.
        dest.writeParcelable(timestamp, flags);
        dest.writeParcelable(unroundedPunchTime, flags);
        dest.writeParcelable(roundingRuleRevision, flags);
    }
}
