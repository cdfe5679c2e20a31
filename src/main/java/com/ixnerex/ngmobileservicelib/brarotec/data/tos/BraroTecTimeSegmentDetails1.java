/*
 * Holds one time segment: a start punch and an end punch, each with its own agent, audit images,
 * geolocation, time, URI, action and last-modification type, validation result and extension
 * fields, plus the owner, activity, break type, client, project, task and timesheet transfer
 * status. Jackson fills it from JSON and skips unknown properties. Within Android it moves as a
 * Parcel: writeToParcel writes every field in a fixed order, and the Parcel constructor reads them
 * back in that same order. Both sides must change together, because a field out of step shifts
 * every read after it.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldBindingsAndValuesDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
public class BraroTecTimeSegmentDetails1 implements Serializable, Parcelable{

    /**
     * Covers only the java.io.Serializable path. Parcel transport does not use it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All fields are public and may be set directly. Getters and setters exist only for the fields
     * down to timesheetTransferStatusUri. The two validation results, the two extension-field
     * sets, client, project and task have no accessors.
     */
    public ActivityReference1 activity;
    public BreakTypeReference1 breakType;
    public String endPunchActionUri;
    public BraroTecAgentReference1 endPunchAgent;
    /**
     * This list and startPunchAuditImages may be null. The Parcel format keeps null apart from an
     * empty list by writing a presence byte ahead of each list.
     */
    public List<BraroTecImageDetails1> endPunchAuditImages;
    public GeolocationDetails1 endPunchGeolocation;
    public String endPunchLastModificationTypeUri;
    public DateTimeDetails1 endPunchTime;
    public String endPunchUri;
    public UserReference1 owner;
    public String startPunchActionUri;
    public BraroTecAgentReference1 startPunchAgent;
    public List<BraroTecImageDetails1> startPunchAuditImages;
    public GeolocationDetails1 startPunchGeolocation;
    public String startPunchLastModificationTypeUri;
    public DateTimeDetails1 startPunchTime;
    public String startPunchUri;
    public String timesheetTransferErrorText;
    public String timesheetTransferStatusUri;
    /**
     * The start and end validation results and extension fields are declared here but are
     * parcelled after the transfer fields, not next to the other punch data.
     */
    public ObjectValidationResult1 startPunchValidationResult;
    public ObjectValidationResult1 endPunchValidationResult;
    public ObjectExtensionFieldBindingsAndValuesDetails1 startPunchExtensionFields;
    public ObjectExtensionFieldBindingsAndValuesDetails1 endPunchExtensionFields;
    public ClientReference1 client;
    public ProjectReference1 project;
    public TaskReference1 task;


    public ActivityReference1 getActivity() {

        return activity;
    }

    public BreakTypeReference1 getBreakType() {

        return breakType;
    }

    public String getEndPunchActionUri() {

        return endPunchActionUri;
    }

    public BraroTecAgentReference1 getEndPunchAgent() {

        return endPunchAgent;
    }

    public List<BraroTecImageDetails1> getEndPunchAuditImages() {

        return endPunchAuditImages;
    }

    public GeolocationDetails1 getEndPunchGeolocation() {

        return endPunchGeolocation;
    }

    public String getEndPunchLastModificationTypeUri() {

        return endPunchLastModificationTypeUri;
    }

    public DateTimeDetails1 getEndPunchTime() {

        return endPunchTime;
    }

    public String getEndPunchUri() {

        return endPunchUri;
    }

    public UserReference1 getOwner() {

        return owner;
    }

    public String getStartPunchActionUri() {

        return startPunchActionUri;
    }

    public BraroTecAgentReference1 getStartPunchAgent() {

        return startPunchAgent;
    }

    public List<BraroTecImageDetails1> getStartPunchAuditImages() {

        return startPunchAuditImages;
    }

    public GeolocationDetails1 getStartPunchGeolocation() {

        return startPunchGeolocation;
    }

    public String getStartPunchLastModificationTypeUri() {

        return startPunchLastModificationTypeUri;
    }

    public DateTimeDetails1 getStartPunchTime() {

        return startPunchTime;
    }

    public String getStartPunchUri() {

        return startPunchUri;
    }

    public String getTimesheetTransferErrorText() {

        return timesheetTransferErrorText;
    }

    public String getTimesheetTransferStatusUri() {

        return timesheetTransferStatusUri;
    }

    public void setActivity( ActivityReference1 activity ) {

        this.activity = activity;
    }

    public void setBreakType( BreakTypeReference1 breakType ) {

        this.breakType = breakType;
    }

    public void setEndPunchActionUri( String endPunchActionUri ) {

        this.endPunchActionUri = endPunchActionUri;
    }

    public void setEndPunchAgent( BraroTecAgentReference1 endPunchAgent ) {

        this.endPunchAgent = endPunchAgent;
    }

    public void setEndPunchAuditImages( List<BraroTecImageDetails1> endPunchAuditImages ) {

        this.endPunchAuditImages = endPunchAuditImages;
    }

    public void setEndPunchGeolocation( GeolocationDetails1 endPunchGeolocation ) {

        this.endPunchGeolocation = endPunchGeolocation;
    }

    public void setEndPunchLastModificationTypeUri( String endPunchLastModificationTypeUri ) {

        this.endPunchLastModificationTypeUri = endPunchLastModificationTypeUri;
    }

    public void setEndPunchTime( DateTimeDetails1 endPunchTime ) {

        this.endPunchTime = endPunchTime;
    }

    public void setEndPunchUri( String endPunchUri ) {

        this.endPunchUri = endPunchUri;
    }

    public void setOwner( UserReference1 owner ) {

        this.owner = owner;
    }

    public void setStartPunchActionUri( String startPunchActionUri ) {

        this.startPunchActionUri = startPunchActionUri;
    }

    public void setStartPunchAgent( BraroTecAgentReference1 startPunchAgent ) {

        this.startPunchAgent = startPunchAgent;
    }

    public void setStartPunchAuditImages( List<BraroTecImageDetails1> startPunchAuditImages ) {

        this.startPunchAuditImages = startPunchAuditImages;
    }

    public void setStartPunchGeolocation( GeolocationDetails1 startPunchGeolocation ) {

        this.startPunchGeolocation = startPunchGeolocation;
    }

    public void setStartPunchLastModificationTypeUri( String startPunchLastModificationTypeUri ) {

        this.startPunchLastModificationTypeUri = startPunchLastModificationTypeUri;
    }

    public void setStartPunchTime( DateTimeDetails1 startPunchTime ) {

        this.startPunchTime = startPunchTime;
    }

    public void setStartPunchUri( String startPunchUri ) {

        this.startPunchUri = startPunchUri;
    }

    public void setTimesheetTransferErrorText( String timesheetTransferErrorText ) {

        this.timesheetTransferErrorText = timesheetTransferErrorText;
    }

    public void setTimesheetTransferStatusUri( String timesheetTransferStatusUri ) {

        this.timesheetTransferStatusUri = timesheetTransferStatusUri;
    }


    /**
     * Android finds this static field by name when it unparcels the class. Building the object is
     * handed to BraroTecMiscParcelCreator, which is given 7 here. Every class in this package that
     * passes a number uses a different one, from 7 to 14.
     */
    public static final Creator<BraroTecTimeSegmentDetails1> CREATOR = new BraroTecMiscParcelCreator( 7 );

    /**
     * Leaves every field null, so Jackson or a caller can fill the object in step by step.
     */
    public BraroTecTimeSegmentDetails1() {

    }
    /**
     * Reads strictly in writeToParcel's order: the end-punch block, then owner, then the
     * start-punch block, then the transfer fields, and last the validation, extension, client,
     * project and task fields. Each readValue gives back null where writeValue wrote null.
     */
    public BraroTecTimeSegmentDetails1( Parcel in ) {

        // readValue reads the type tag that writeValue stored and resolves the class through the
        // loader passed in, so the cast matches what was written.
        activity = (ActivityReference1) in.readValue( ActivityReference1.class.getClassLoader() );
        breakType = (BreakTypeReference1) in.readValue( BreakTypeReference1.class.getClassLoader() );
        endPunchActionUri = in.readString();
        endPunchAgent = (BraroTecAgentReference1) in.readValue( BraroTecAgentReference1.class.getClassLoader() );
        // Presence byte: 0x01 means a list follows; any other value leaves the list null. For
        // example, an empty list was written as 0x01 followed by a count of 0, so it comes back as
        // an empty ArrayList, not as null.
        if( in.readByte() == 0x01 ) {
            endPunchAuditImages = new ArrayList<BraroTecImageDetails1>();
            // readList appends into the new list; each element is resolved with the
            // BraroTecImageDetails1 class loader.
            in.readList( endPunchAuditImages,BraroTecImageDetails1.class.getClassLoader() );
        }
        else {
            // Restores null only when writeToParcel saw a null list and wrote 0x00.
            endPunchAuditImages = null;
        }

        // The end-punch fields continue here in their write order: geolocation, last-modification
        // type, time, URI. Then owner comes before the start-punch block.
        endPunchGeolocation = (GeolocationDetails1) in.readValue(GeolocationDetails1.class.getClassLoader() );
        endPunchLastModificationTypeUri = in.readString();
        endPunchTime = (DateTimeDetails1) in.readValue( DateTimeDetails1.class.getClassLoader() );
        endPunchUri = in.readString();
        owner = (UserReference1) in.readValue( UserReference1.class.getClassLoader() );
        startPunchActionUri = in.readString();
        startPunchAgent = (BraroTecAgentReference1) in.readValue( BraroTecAgentReference1.class.getClassLoader() );
        // The same presence-byte rule as for endPunchAuditImages: 0x01 builds a new list and reads
        // into it, and anything else yields null.
        if( in.readByte() == 0x01 ) {
            startPunchAuditImages = new ArrayList<BraroTecImageDetails1>();
            in.readList( startPunchAuditImages,BraroTecImageDetails1.class.getClassLoader() );
        }
        else {
            startPunchAuditImages = null;
        }

        startPunchGeolocation = (GeolocationDetails1) in.readValue(GeolocationDetails1.class.getClassLoader() );
        startPunchLastModificationTypeUri = in.readString();
        startPunchTime = (DateTimeDetails1) in.readValue( DateTimeDetails1.class.getClassLoader() );
        startPunchUri = in.readString();
        timesheetTransferErrorText = in.readString();
        timesheetTransferStatusUri = in.readString();
        // These seven trailing fields are read after timesheetTransferStatusUri, just as
        // writeToParcel writes them after it. A new field must sit at the same place in both
        // methods.
        startPunchValidationResult = (ObjectValidationResult1) in.readValue(ObjectValidationResult1.class.getClassLoader() );
        endPunchValidationResult = (ObjectValidationResult1) in.readValue(ObjectValidationResult1.class.getClassLoader() );
        startPunchExtensionFields = (ObjectExtensionFieldBindingsAndValuesDetails1) in.readValue(ObjectExtensionFieldBindingsAndValuesDetails1.class.getClassLoader() );
        endPunchExtensionFields = (ObjectExtensionFieldBindingsAndValuesDetails1) in.readValue(ObjectExtensionFieldBindingsAndValuesDetails1.class.getClassLoader() );
        client = (ClientReference1) in.readValue( ClientReference1.class.getClassLoader() );
        project = (ProjectReference1) in.readValue( ProjectReference1.class.getClassLoader() );
        task = (TaskReference1) in.readValue( TaskReference1.class.getClassLoader() );


    }

    /**
     * Returns 0 because no field writes a file descriptor into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Nested objects go through writeValue or writeList, and neither takes
     * flags.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        // writeValue puts a type tag before each value, so null, or any subtype the field holds,
        // can be told apart when reading.
        dest.writeValue( activity );
        dest.writeValue( breakType );
        dest.writeString( endPunchActionUri );
        dest.writeValue( endPunchAgent );
        // Writes 0x00 for a null list so the reader leaves it null and reads no list data.
        if( endPunchAuditImages == null ) {
            dest.writeByte( (byte) ( 0x00 ) );
        }
        else {
            dest.writeByte( (byte) ( 0x01 ) );
            // writeList writes the element count and then each element through writeValue.
            // readList in the constructor reverses this.
            dest.writeList( endPunchAuditImages );
        }



        dest.writeValue( endPunchGeolocation );
        dest.writeString( endPunchLastModificationTypeUri );
        dest.writeValue( endPunchTime );
        dest.writeString( endPunchUri );
        dest.writeValue( owner );
        dest.writeString( startPunchActionUri );
        dest.writeValue( startPunchAgent );
        // The same null/present byte scheme, this time for the start-punch audit images.
        if( startPunchAuditImages == null ) {
            dest.writeByte( (byte) ( 0x00 ) );
        }
        else {
            dest.writeByte( (byte) ( 0x01 ) );
            dest.writeList( startPunchAuditImages );
        }



        dest.writeValue( startPunchGeolocation );
        dest.writeString( startPunchLastModificationTypeUri );
        dest.writeValue( startPunchTime );
        dest.writeString( startPunchUri );
        dest.writeString( timesheetTransferErrorText );
        dest.writeString( timesheetTransferStatusUri );

        // Written after the transfer status fields to match the read order in the Parcel
        // constructor.
        dest.writeValue( startPunchValidationResult );
        dest.writeValue( endPunchValidationResult );
        dest.writeValue( startPunchExtensionFields );
        dest.writeValue( endPunchExtensionFields );
        dest.writeValue( client );
        dest.writeValue( project );
        dest.writeValue( task );

    }

}
