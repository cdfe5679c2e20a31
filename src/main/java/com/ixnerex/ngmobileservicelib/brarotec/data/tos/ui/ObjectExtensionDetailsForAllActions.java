/*
 * Groups five lists of object extension field definitions and two lists of string uris so they can
 * travel in a Parcel or through Java serialization. The Parcel constructor rebuilds the seven
 * lists in the same order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectExtensionDetailsForAllActions implements Serializable, Parcelable
{
    /**
     * Fixed version id for Java serialization; the list elements must themselves be Serializable
     * for that path to work.
     */
    private static final long serialVersionUID = 1L;
    
    public ObjectExtensionDetailsForAllActions() {
    }
    public ArrayList<ObjectExtensionDefinitionDetails1> collectAtTimeOfPunchFieldBindings;
    public ArrayList<ObjectExtensionDefinitionDetails1> inOefs;
    public ArrayList<ObjectExtensionDefinitionDetails1> transferOefs;
    public ArrayList<ObjectExtensionDefinitionDetails1> breakOefs;
    public ArrayList<ObjectExtensionDefinitionDetails1> outOefs;
    public List<String> displayTransferFieldBindingswithInPunchUris;
    public List<String> displayTransferFieldBindingswithOutPunchUris;

    @Override
    public int describeContents() {
	
	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	// Field order here is the wire format: the Parcel constructor reads the same seven lists in
	// the same order, so adding or moving a field must be done in both places.
	dest.writeTypedList(collectAtTimeOfPunchFieldBindings);
	dest.writeTypedList(inOefs);
	dest.writeTypedList(transferOefs);
	dest.writeTypedList(breakOefs);
	dest.writeTypedList(outOefs);
	dest.writeStringList(displayTransferFieldBindingswithInPunchUris);
	dest.writeStringList(displayTransferFieldBindingswithOutPunchUris);
	
    }
    
    public ObjectExtensionDetailsForAllActions(Parcel in)
    {
	// A list written as null comes back as null rather than empty, so readers still need a null
	// check.
	collectAtTimeOfPunchFieldBindings = in.createTypedArrayList(ObjectExtensionDefinitionDetails1.CREATOR);
	inOefs = in.createTypedArrayList(ObjectExtensionDefinitionDetails1.CREATOR);
	transferOefs = in.createTypedArrayList(ObjectExtensionDefinitionDetails1.CREATOR);
	breakOefs = in.createTypedArrayList(ObjectExtensionDefinitionDetails1.CREATOR);
	outOefs = in.createTypedArrayList(ObjectExtensionDefinitionDetails1.CREATOR);
	displayTransferFieldBindingswithInPunchUris = in.createStringArrayList();
	displayTransferFieldBindingswithOutPunchUris = in.createStringArrayList();
    }
    

    public static final Creator<ObjectExtensionDetailsForAllActions> CREATOR = new BraroTecMiscParcelCreator(25);
}
