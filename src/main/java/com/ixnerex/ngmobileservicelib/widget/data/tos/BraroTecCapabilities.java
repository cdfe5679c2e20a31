/*
 * Holds a set of access and selection flags plus a default break type URI. Jackson fills it from
 * JSON and skips unknown properties, and Android components pass it between each other as a
 * Parcel. The private Parcel constructor reads the fields in the same order writeToParcel writes
 * them, so adding or moving a field means changing both methods together.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import parcelfactory.ParcelCreatorFactory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecCapabilities implements Parcelable {

  public boolean hasProjectAccess;
  public boolean hasClientAccess;
  public boolean hasActivityAccess;
  public boolean hasBreakAccess;
  public boolean activitySelectionRequired;
  public boolean projectTaskSelectionRequired;
  public String defaultBreakTypeUri;

  public boolean isBraroTecScriptTimeAllocationEnabled;


  // Entry point for the creator, which cannot reach the private constructor
  public BraroTecCapabilities(Parcel in, int i) {
    this(in);
  }

  public BraroTecCapabilities() {

  }

  private BraroTecCapabilities(Parcel in) {
    // Booleans travel as ints, and only the value 1 reads back as true, so any other int becomes
    // false.
    hasProjectAccess = in.readInt() == 1 ? true : false;
    hasClientAccess = in.readInt() == 1 ? true : false;
    hasActivityAccess = in.readInt() == 1 ? true : false;
    hasBreakAccess = in.readInt() == 1 ? true : false;
    activitySelectionRequired = in.readInt() == 1 ? true : false;
    projectTaskSelectionRequired = in.readInt() == 1 ? true : false;
    // The string sits between the sixth and seventh flag in both read and write order, and a null
    // URI comes back as null.
    defaultBreakTypeUri = in.readString();
    isBraroTecScriptTimeAllocationEnabled = in.readInt() == 1 ? true : false;
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing in this object is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(hasProjectAccess ? 1 : 0);
    dest.writeInt(hasClientAccess ? 1 : 0);
    dest.writeInt(hasActivityAccess ? 1 : 0);
    dest.writeInt(hasBreakAccess ? 1 : 0);
    dest.writeInt(activitySelectionRequired ? 1 : 0);
    dest.writeInt(projectTaskSelectionRequired ? 1 : 0);
    dest.writeString(defaultBreakTypeUri);
    dest.writeInt(isBraroTecScriptTimeAllocationEnabled ? 1 : 0);
  }

  public static final Creator<BraroTecCapabilities> CREATOR = new ParcelCreatorFactory(7);

}
