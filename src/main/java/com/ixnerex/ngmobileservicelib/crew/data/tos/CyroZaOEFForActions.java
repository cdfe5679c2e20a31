/*
 * Lists the custom-field URIs to collect for each punch action, plus their definitions and the
 * owning user URI. Jackson fills it from JSON. In a Parcel it is written as five string lists, the
 * user URI, the definition list and then two more string lists. That order differs from the field
 * declarations, and the constructor follows it exactly.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import parcel.creator.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CyroZaOEFForActions implements Parcelable {
	/**
	 * Declared as List, but the Parcel constructor fills every string list with an ArrayList.
	 */
	public List<String> collectAtTimeOfPunchFieldUris;
	public List<String> punchInFieldUris;
	public List<String> punchOutFieldUris;
	public List<String> punchStartBreakFieldUris;
	public List<String> punchTransferFieldUris;
	/**
	 * These two transfer-binding lists are declared here but sit at the very end of the parcel
	 * layout.
	 */
	public List<String> displayTransferFieldBindingswithInPunchUris;
	public List<String> displayTransferFieldBindingswithOutPunchUris;
	public ArrayList<ObjectExtensionDefinitionDetails1> objectExtensionDefinitionDetails;
	public String userUri;

	/**
	 * Reads the five punch lists, then userUri, then the definitions, then the two
	 * transfer-binding lists, matching writeToParcel; reordering one side only shifts every later
	 * read.
	 */
	public CyroZaOEFForActions( Parcel p_source ){
		collectAtTimeOfPunchFieldUris = p_source.createStringArrayList();
		punchInFieldUris = p_source.createStringArrayList();
		punchOutFieldUris = p_source.createStringArrayList();
		punchStartBreakFieldUris = p_source.createStringArrayList();
		punchTransferFieldUris = p_source.createStringArrayList();
		// The single string sits between the list groups, so it must stay at this position on both
		// sides.
		userUri = p_source.readString();
		objectExtensionDefinitionDetails =
				p_source.createTypedArrayList( ObjectExtensionDefinitionDetails1.CREATOR );
		displayTransferFieldBindingswithInPunchUris = p_source.createStringArrayList();
		displayTransferFieldBindingswithOutPunchUris = p_source.createStringArrayList();
    }

    public CyroZaOEFForActions(){}

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( Parcel p_dest, int p_flags ){
		p_dest.writeStringList( collectAtTimeOfPunchFieldUris );
       	p_dest.writeStringList( punchInFieldUris );
       	p_dest.writeStringList( punchOutFieldUris );
       	p_dest.writeStringList( punchStartBreakFieldUris );
       	p_dest.writeStringList( punchTransferFieldUris );
		// Must stay sixth, between the punch lists and the definition list, to match the
		// constructor.
		p_dest.writeString( userUri );
        p_dest.writeTypedList( objectExtensionDefinitionDetails );
		p_dest.writeStringList( displayTransferFieldBindingswithInPunchUris );
		p_dest.writeStringList( displayTransferFieldBindingswithOutPunchUris );
    }

    public static final Parcelable.Creator<CyroZaOEFForActions> CREATOR
            = new ParcelableCreator( 4 );
}
