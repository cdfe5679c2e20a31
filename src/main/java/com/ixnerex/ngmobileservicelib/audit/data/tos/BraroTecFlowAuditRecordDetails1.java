/*
 * Carries one audit record as a plain data holder that can travel three ways: Jackson binds JSON
 * to its public fields through the no-argument constructor, Java serialization handles it through
 * Serializable, and Android moves it between components through Parcelable. For parcels,
 * writeToParcel flattens the fields in a fixed sequence. CREATOR rebuilds an instance by calling
 * the two-argument constructor, which hands off to the private one that reads the fields back in
 * that same sequence. No field is validated or defaulted, so any of them may be null after any of
 * the three paths.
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
 * Unknown JSON properties are skipped rather than raising an error, so a payload with extra keys
 * still binds to the fields listed here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecFlowAuditRecordDetails1 implements Serializable, Parcelable {

    /**
     * Serialized instances are checked against this value when they are read back, so changing it
     * makes earlier serialized forms fail to load.
     */
    public static final long serialVersionUID = 1L;


    public UserReference1 actualUser;
    public BraroTecImageDetails1 auditImage;
    public BraroTecAgentReference1 clientAgent;
    public String clientIpAddress;

    public String comment;
    public String displayText;
    public UserReference1 effectiveUser;
    public GeolocationDetails1 geolocation;

    public String modificationTypeUri;

    /**
     * The new* block and the original* block below declare the same eight types in the same order,
     * and both blocks are parceled in that order too.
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
    public DateTimeDetails1 unroundedPunchTime;

    public BraroTecRoundingRuleReference1 roundingRuleRevision;


    /**
     * This is the public entry used by CREATOR. The int is never read; it only gives this form a
     * different signature from the private reader it delegates to.
     */
    public BraroTecFlowAuditRecordDetails1(Parcel in, int ignored) {
        this(in);
    }


    /**
     * Leaves every field null so that Jackson or other callers can fill the public fields
     * afterwards.
     */
    public BraroTecFlowAuditRecordDetails1() {
        super();
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so inserting, removing or swapping one read without the matching write shifts every
     * later value onto the wrong field. For example, reading clientIpAddress before clientAgent
     * would take the agent's written data as a string.
     */
    private BraroTecFlowAuditRecordDetails1(Parcel in) {

        // Each nested object is read with its own declared type's class loader so Android can
        // locate the class named in the parcel. A null that was written comes back as null.
        actualUser = in.readParcelable(UserReference1.class.getClassLoader());
        auditImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
        clientAgent = in.readParcelable(BraroTecAgentReference1.class.getClassLoader());
        clientIpAddress = in.readString();

        comment = in.readString();
        displayText = in.readString();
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

        // This is the last value read, matching the last write. A new field has to sit at the same
        // position in both this reader and writeToParcel to keep the two sequences aligned.
        roundingRuleRevision = in.readParcelable(BraroTecRoundingRuleReference1.class.getClassLoader());

    }


    /**
     * Zero means no file descriptors are marked as contained in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * writeParcelable records each nested object's class name before its data and writeString
     * accepts null, so null fields survive the round trip. The flags are passed unchanged to every
     * nested object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(actualUser, flags);
        dest.writeParcelable(auditImage, flags);
        dest.writeParcelable(clientAgent, flags);
        dest.writeString(clientIpAddress);

        dest.writeString(comment);
        dest.writeString(displayText);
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

        dest.writeParcelable(timestamp, flags);
        dest.writeParcelable(unroundedPunchTime, flags);

        dest.writeParcelable(roundingRuleRevision, flags);
    }


    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    // ParcelCreator's kind 10, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<BraroTecFlowAuditRecordDetails1> CREATOR = new Parcelable.Creator<BraroTecFlowAuditRecordDetails1>() {
        // Builds through the public constructor with a placeholder 0, which the private reader
        // never sees.
        @Override
        public BraroTecFlowAuditRecordDetails1 createFromParcel(Parcel parcel) {
            return new BraroTecFlowAuditRecordDetails1(parcel, 0);
        }

        // Returns an array of the requested size holding only nulls, as Parcel needs for typed
        // arrays.
        @Override
        public BraroTecFlowAuditRecordDetails1[] newArray(int size) {
            return new BraroTecFlowAuditRecordDetails1[size];
        }
    };
}
