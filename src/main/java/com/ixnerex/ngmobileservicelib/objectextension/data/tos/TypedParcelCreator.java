/*
 * Serves as one Parcelable.Creator for many data types. Each instance keeps a fixed type index,
 * and both methods switch on it to pick a class: createFromParcel calls that class's Parcel
 * constructor and newArray allocates an array of that class. Classes in this package pass their
 * own index to their CREATOR field; Result, for example, passes 19. Indexes 20 to 28 build
 * time-off types through a constructor that also takes an int, passed as 0. The casts to T are
 * unchecked, so the index must match the class the CREATOR field is declared for, or the mismatch
 * fails later at the caller's cast.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ActingForUser;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ActingUser;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Approvers;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Authority;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.AuthorityType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BaseCustomField;

/**
 * Shared Parcelable creator; the type index selects which class is created.
 */
public final class TypedParcelCreator<T> implements Parcelable.Creator<T> {

  /**
   * Set once at construction; it picks the branch in both methods, so a given instance always
   * produces the same class.
   */
  private final int typeIndex;

  public TypedParcelCreator(int typeIndex) {
    this.typeIndex = typeIndex;
  }

  @Override
  public T createFromParcel( Parcel in ) {

    // Each case hands the whole Parcel to the constructor, which reads its own fields from the
    // current position. The indexes mirror the ones passed in each class's CREATOR: 9 for
    // ObjectExtensionFieldValueParameter1, 10 for ObjectExtensionFileValues, 17 for
    // PlaceJsonResultValues.
    switch (this.typeIndex) {

      case 0: {
        return (T) new AddressComponents(in);
      }
      case 1: {
        return (T) new AutoCompletePlaceSearchData(in);
      }
      case 2: {
        return (T) new Geometry(in);
      }
      case 3: {
        return (T) new LocationValue(in);
      }
      case 4: {
        return (T) new ObjectExtensionDefinitionDetails1(in);
      }
      case 5: {
        return (T) new ObjectExtensionDefinitionReference1(in);
      }
      case 6: {
        return (T) new ObjectExtensionDefinitionTargetParameter1(in);
      }
      case 7: {
        return (T) new ObjectExtensionFieldBindingsAndValuesDetails1(in);
      }
      case 8: {
        return (T) new ObjectExtensionFieldValueDetails1(in);
      }
      case 9: {
        return (T) new ObjectExtensionFieldValueParameter1(in);
      }
      case 10: {
        return (T) new ObjectExtensionFileValues(in);
      }
      case 11: {
        return (T) new ObjectExtensionJsonValues(in);
      }
      case 12: {
        return (T) new ObjectExtensionTagDefinitionDetails1(in);
      }
      case 13: {
        return (T) new ObjectExtensionTagDetails1(in);
      }
      case 14: {
        return (T) new ObjectExtensionTagReference1(in);
      }
      case 15: {
        return (T) new ObjectExtensionTagTargetParameter1(in);
      }
      case 16: {
        return (T) new PlaceDetailValues(in);
      }
      case 17: {
        return (T) new PlaceJsonResultValues(in);
      }
      case 18: {
        return (T) new Predictions(in);
      }
      case 19: {
        return (T) new Result(in);
      }
      // The time-off types take an extra int argument here, and this creator always passes 0.
      case 20: {
        return (T) new ActingForUser(in, 0);
      }
      case 21: {
        return (T) new ActingUser(in, 0);
      }
      case 22: {
        return (T) new ApprovalDetails(in, 0);
      }
      case 23: {
        return (T) new ApprovalHistory(in, 0);
      }
      case 24: {
        return (T) new ApprovalStatus(in, 0);
      }
      case 25: {
        return (T) new ApprovalStatus1(in, 0);
      }
      case 26: {
        return (T) new Approvers(in, 0);
      }
      case 27: {
        return (T) new Authority(in, 0);
      }
      case 28: {
        return (T) new AuthorityType(in, 0);
      }
      // Any index outside 0 to 28, including a negative one, falls through to BaseCustomField, so
      // a mistyped index yields a BaseCustomField instead of an error.
      default: {
        return (T) new BaseCustomField(in);
      }
    }
  }

  @Override
  public T[] newArray( int size ) {
    // Must list the same index-to-class pairs as createFromParcel, because Parcel fills the arrays
    // from newArray with objects from createFromParcel; an array of another class would reject
    // those objects when they are stored.
    switch (this.typeIndex) {
      case 0: {
        return (T[]) new AddressComponents[size];
      }
      case 1: {
        return (T[]) new AutoCompletePlaceSearchData[size];
      }
      case 2: {
        return (T[]) new Geometry[size];
      }
      case 3: {
        return (T[]) new LocationValue[size];
      }
      case 4: {
        return (T[]) new ObjectExtensionDefinitionDetails1[size];
      }
      case 5: {
        return (T[]) new ObjectExtensionDefinitionReference1[size];
      }
      case 6: {
        return (T[]) new ObjectExtensionDefinitionTargetParameter1[size];
      }
      case 7: {
        return (T[]) new ObjectExtensionFieldBindingsAndValuesDetails1[size];
      }
      case 8: {
        return (T[]) new ObjectExtensionFieldValueDetails1[size];
      }
      case 9: {
        return (T[]) new ObjectExtensionFieldValueParameter1[size];
      }
      case 10: {
        return (T[]) new ObjectExtensionFileValues[size];
      }
      case 11: {
        return (T[]) new ObjectExtensionJsonValues[size];
      }
      case 12: {
        return (T[]) new ObjectExtensionTagDefinitionDetails1[size];
      }
      case 13: {
        return (T[]) new ObjectExtensionTagDetails1[size];
      }
      case 14: {
        return (T[]) new ObjectExtensionTagReference1[size];
      }
      case 15: {
        return (T[]) new ObjectExtensionTagTargetParameter1[size];
      }
      case 16: {
        return (T[]) new PlaceDetailValues[size];
      }
      case 17: {
        return (T[]) new PlaceJsonResultValues[size];
      }
      case 18: {
        return (T[]) new Predictions[size];
      }
      case 19: {
        return (T[]) new Result[size];
      }
      case 20: {
        return (T[]) new ActingForUser[size];
      }
      case 21: {
        return (T[]) new ActingUser[size];
      }
      case 22: {
        return (T[]) new ApprovalDetails[size];
      }
      case 23: {
        return (T[]) new ApprovalHistory[size];
      }
      case 24: {
        return (T[]) new ApprovalStatus[size];
      }
      case 25: {
        return (T[]) new ApprovalStatus1[size];
      }
      case 26: {
        return (T[]) new Approvers[size];
      }
      case 27: {
        return (T[]) new Authority[size];
      }
      case 28: {
        return (T[]) new AuthorityType[size];
      }
      // Matches the default branch of createFromParcel, so out-of-range indexes produce
      // BaseCustomField in both methods.
      default: {
        return (T[]) new BaseCustomField[size];
      }
    }
  }
}
