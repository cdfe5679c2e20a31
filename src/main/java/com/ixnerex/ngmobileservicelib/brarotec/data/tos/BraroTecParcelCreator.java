/*
 * Rebuilds objects of a second fixed set of transfer types from a Parcel, and arrays of them, for
 * types whose CREATOR is an instance of this class. createFromParcel and newArray switch on the
 * same $kind, so for indexes 0 to 28 and the default the object built and the array type must
 * agree. This numbering is separate from BraroTecMiscParcelCreator's and means nothing outside
 * this class.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

// Shared creator; each CREATOR passes its own index to select the type built.
public final class BraroTecParcelCreator
  implements Parcelable.Creator
{

  /**
   * Set once in the constructor and final, so a published CREATOR always builds the same type.
   */
  public final int $kind;

  /**
   * No range check is made. An unknown index only shows up later, when a method falls to its
   * default branch.
   */
  public BraroTecParcelCreator(int i)
  {
    $kind = i;
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Case n must build the class newArray returns for n. The default serves 29 and every unlisted
    // index, negatives included, so a wrong index yields a BraroTecParameter1 rather than an
    // exception. Constructors taking a second int get 0 as flags.
    switch($kind) {
    case 0:
    	return new PunchCard(parcel);
    case 1:
    	// Example: a creator built with 1 reads a PunchTime through its two-argument constructor
    	// with flags 0, and newArray(4) on the same creator returns PunchTime[4].
    	return new PunchTime(parcel, 0);
    case 2:
    	return new PunchValidationMessageDetails1(parcel);
    case 3:
    	return new PunchValidationMessagesSummary1(parcel);
    case 4:
    	return new PutBraroTecBulkParameter1(parcel);
    case 5:
    	return new PutBraroTecBulkResults1(parcel);
    case 6:
    	return new PutBraroTecRequest(parcel);
    case 7:
    	return new PutBraroTecResult1Updated(parcel, 0);
    case 8:
    	return new PutBraroTecResults1(parcel, 0);
    case 9:
    	return new RawBraroTecParameter1(parcel);
    case 10:
    	return new TaskDetails1(parcel);
    case 11:
    	return new TaskTargetParameter1(parcel);
    case 12:
    	return new TextSearch(parcel);
    case 13:
    	return new BraroTecAgentReference1(parcel, 0);
    case 14:
    	return new BraroTecAgentReference2(parcel, 0);
    case 15:
    	return new BraroTecAgentTargetParameter1(parcel);
    case 16:
    	return new BraroTecAndValidationResult1(parcel, 0);
    case 17:
    	return new BraroTecData(parcel, 0);
    case 18:
    	return new BraroTecDateRangePageRequest(parcel);
    case 19:
    	return new BraroTecDetails3(parcel);
    case 20:
    	return new BraroTecGeographicalCoordinatesParameter1(parcel);
    case 21:
    	return new BraroTecImageDetails1(parcel, 0);
    case 22:
    	return new BraroTecImageParameter1(parcel);
    case 23:
    	return new BraroTecImageParameter2(parcel, 0);
    case 24:
    	return new BraroTecInAttributesParameter1(parcel);
    case 25:
    	return new BraroTecInParameter3(parcel, 0);
    case 26:
    	return new BraroTecOperationAuditParameter1(parcel, 0);
    case 27:
    	return new BraroTecOutParameter2(parcel, 0);
    case 28:
    	return new BraroTecParameter(parcel, 0);
    default:
    	return new BraroTecParameter1(parcel, 0);
    }
  }

  @Override
  public final Object[] newArray(int size)
  {
    // If either switch gains or reorders a case without the other, arrays would have a different
    // component type than the objects. Storing such an object into such an array throws
    // ArrayStoreException.
    switch($kind) { 
    case 0:
    	return new PunchCard[size];
    case 1:
    	return new PunchTime[size];
    case 2:
    	return new PunchValidationMessageDetails1[size];
    case 3:
    	return new PunchValidationMessagesSummary1[size];
    case 4:
    	return new PutBraroTecBulkParameter1[size];
    case 5:
    	return new PutBraroTecBulkResults1[size];
    case 6:
    	return new PutBraroTecRequest[size];
    case 7:
    	return new PutBraroTecResult1Updated[size];
    case 8:
    	return new PutBraroTecResults1[size];
    case 9:
    	return new RawBraroTecParameter1[size];
    case 10:
    	return new TaskDetails1[size];
    case 11:
    	return new TaskTargetParameter1[size];
    case 12:
    	return new TextSearch[size];
    case 13:
    	return new BraroTecAgentReference1[size];
    case 14:
    	return new BraroTecAgentReference2[size];
    case 15:
    	return new BraroTecAgentTargetParameter1[size];
    case 16:
    	return new BraroTecAndValidationResult1[size];
    case 17:
    	return new BraroTecData[size];
    case 18:
    	return new BraroTecDateRangePageRequest[size];
    case 19:
    	return new BraroTecDetails3[size];
    case 20:
    	return new BraroTecGeographicalCoordinatesParameter1[size];
    case 21:
    	return new BraroTecImageDetails1[size];
    case 22:
    	return new BraroTecImageParameter1[size];
    case 23:
    	return new BraroTecImageParameter2[size];
    case 24:
    	return new BraroTecInAttributesParameter1[size];
    case 25:
    	return new BraroTecInParameter3[size];
    case 26:
    	return new BraroTecOperationAuditParameter1[size];
    case 27:
    	return new BraroTecOutParameter2[size];
    case 28:
    	return new BraroTecParameter[size];
    default:
    	// A negative size throws NegativeArraySizeException, while 0 yields an empty
    	// BraroTecParameter1 array.
    	return new BraroTecParameter1[size];
    }
  }
}
