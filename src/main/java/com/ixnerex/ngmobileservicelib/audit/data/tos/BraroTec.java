/*
 * Describes one punch as public fields (action uri, geolocation, images, agent, user, punch-in and
 * break attributes, extension fields and a validation result) for Jackson, Java serialization and
 * Android Parcel, and also as a map marker through ClusterItem. The Parcel constructor and
 * writeToParcel handle the twelve fields in the same fixed order, so they must be changed
 * together. The maps clustering library calls getPosition, getTitle and getSnippet to place and
 * label the item, and getPosition takes its coordinates from geolocation.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldBindingsAndValuesDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTec implements Serializable, Parcelable, ClusterItem {
   public static final long serialVersionUID = 1L;
   public String actionUri;
   public BraroTecImageDetails1 auditImage;
   public GeolocationDetails1 geolocation;
   public PunchInAttributes punchInAttributes;
   public PunchStartBreakAttributes punchStartBreakAttributes;
   public DateTimeDetails1 punchTime;
   public BraroTecImageDetails1 thumbnailImage;
   public BraroTecAgentReference1 braroTecAgent;
   public String uri;
   public UserReference1 user;
   public ObjectExtensionFieldBindingsAndValuesDetails1 extensionFields;
   public ObjectValidationResult1 punchValidationResult;
   // ParcelCreator's kind 8, on this class alone (the shared creator also reaches classes of the screens).
   public static final Parcelable.Creator<BraroTec> CREATOR = new Parcelable.Creator<BraroTec>() {
       @Override
       public BraroTec createFromParcel(Parcel parcel) {
           return new BraroTec(parcel, 0);
       }

       @Override
       public BraroTec[] newArray(int size) {
           return new BraroTec[size];
       }
   };

   public BraroTec(Parcel in, int flags) {
      this(in);
   }

   /**
    * Reads actionUri, auditImage, geolocation, punchInAttributes, punchStartBreakAttributes,
    * punchTime, thumbnailImage, braroTecAgent, uri, user, extensionFields, then
    * punchValidationResult; strings and parcelables are mixed, so one shifted read throws off
    * every later field.
    */
   private BraroTec(Parcel in) {
      actionUri = in.readString();
      auditImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
      geolocation = in.readParcelable(GeolocationDetails1.class.getClassLoader());
      // The nested attribute objects are rebuilt by their own CREATOR fields, which readParcelable
      // finds from the class name that writeParcelable stored.
      punchInAttributes = in.readParcelable(PunchInAttributes.class.getClassLoader());
      punchStartBreakAttributes = in.readParcelable(PunchStartBreakAttributes.class.getClassLoader());
      punchTime = in.readParcelable(DateTimeDetails1.class.getClassLoader());
      thumbnailImage = in.readParcelable(BraroTecImageDetails1.class.getClassLoader());
      braroTecAgent = in.readParcelable(BraroTecAgentReference1.class.getClassLoader());
      uri = in.readString();
      user = in.readParcelable(UserReference1.class.getClassLoader());
      extensionFields = in.readParcelable(ObjectExtensionFieldBindingsAndValuesDetails1.class.getClassLoader());
      punchValidationResult = in.readParcelable(ObjectValidationResult1.class.getClassLoader());
   }

   /**
    * Needed by Jackson; every field starts null, so getPosition on a fresh instance cannot succeed
    * until geolocation is set.
    */
   public BraroTec() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(actionUri);
      dest.writeParcelable(auditImage, flags);
      dest.writeParcelable(geolocation, flags);
      dest.writeParcelable(punchInAttributes, flags);
      dest.writeParcelable(punchStartBreakAttributes, flags);
      dest.writeParcelable(punchTime, flags);
      dest.writeParcelable(thumbnailImage, flags);
      dest.writeParcelable(braroTecAgent, flags);
      dest.writeString(uri);
      dest.writeParcelable(user, flags);
      dest.writeParcelable(extensionFields, flags);
      dest.writeParcelable(punchValidationResult, flags);
   }

   @Override
   public LatLng getPosition() {
      // Requires both geolocation and its gps to be non-null; either being null makes this line
      // throw NullPointerException.
      GeolocationGPSCoordinates1 gps = geolocation.gps;
      // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a stored
      // longitude of 190 is placed at -170.
      return new LatLng(gps.latitudeInDegrees, gps.longitudeInDegrees);
   }

   @Override
   public String getTitle() {
      // Always returns the same empty text, so the snippet is the only label data.
      return "";
   }

   @Override
   public String getSnippet() {
      // The snippet is the raw actionUri and is null when no action was set.
      return actionUri;
   }
}
