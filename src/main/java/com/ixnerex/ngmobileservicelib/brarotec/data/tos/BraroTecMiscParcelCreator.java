/*
 * Rebuilds objects of a fixed set of transfer types, from this package, its ui subpackage and the
 * timesheet package, when Android unparcels them. Each type's CREATOR is an instance of this class
 * fixed to one index. createFromParcel reads one object through that type's Parcel constructor,
 * and newArray allocates an array of the same type. Both methods switch on the same $kind, so for
 * every index the two case lists must name the same class. Constructors that take a second int
 * receive 0 as their flags.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.Action;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;

// Shared creator; each CREATOR passes its own index to select the type built.
public final class BraroTecMiscParcelCreator
  implements Parcelable.Creator
{
  /**
   * This index space is separate from BraroTecParcelCreator's: 15 here builds
   * TimesheetFlowSummary1SubmitReSubmitReopenRequest, while 15 there builds
   * BraroTecAgentTargetParameter1.
   */
  public final int $kind;

  /**
   * Any int is accepted here. An index outside 0 to 28 is only resolved when a method runs, and it
   * then falls to the default branch.
   */
  public BraroTecMiscParcelCreator(int i)
  {
    $kind = i;
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Each case hands the parcel to a constructor that must read fields in the order its class's
    // writeToParcel wrote them. For example, UploadDeferredAuditImage.CREATOR is built with 16, so
    // case 16 calls new UploadDeferredAuditImage(parcel, 0).
    switch($kind) {
    case 0:
        return new BraroTecParameter3(parcel);
    case 1:
    	return new BraroTecParameter4(parcel);
    case 2:
    	return new BraroTecReference2(parcel, 0);
    case 3:
    	return new BraroTecResult1(parcel, 0);
    case 4:
    	return new BraroTecRoundingRuleReference1(parcel, 0);
    case 5:
        return new BraroTecStartBreakAttributesParameter1(parcel);
    case 6:
    	return new BraroTecStartBreakParameter2(parcel, 0);
    case 7:
    	return new BraroTecTimeSegmentDetails1(parcel);
    case 8:
    	return new BraroTecTimesheetTransferBatchResults1(parcel, 0);
    case 9:
    	return new BraroTecTimesheetTransferError1(parcel, 0);
    case 10:
    	return new BraroTecTransferParameter2(parcel, 0);
    case 11:
    	return new BraroTecUserTargetParameter1(parcel, 0);
    case 12:
    	return new BraroTecValidationRequest(parcel, 0);
    case 13:
    	return new BraroTecValidationWaiverUserResponse(parcel, 0);
    case 14:
    	return new TimeSegmentSearch(parcel);
    case 15:
    	return new TimesheetFlowSummary1SubmitReSubmitReopenRequest(parcel);
    case 16:
    	return new UploadDeferredAuditImage(parcel, 0);
    case 17:
    	// The subclass has its own index; case 18 builds only the base class, without
    	// braroTecCapabilities.
    	return new UserBraroTecSegmentsWithPunchCapabilities(parcel);
    case 18:
    	// Reached by UserBraroTecTimeSegmentDetails1.CREATOR. That constructor reads a presence
    	// byte, the optional segment list and then the user.
    	return new UserBraroTecTimeSegmentDetails1(parcel);
    case 19:
        return new ValidateClientProjectTaskRequest(parcel);
    case 20:
        return new ValidationMessagesByDateSummary1(parcel);
    case 21:
        return new ValidationMessagesBySeverity1(parcel);
    case 22:
        return new ValidationNotificationSummary1(parcel);
    case 23:
    	// Cases 23 to 26 build ui-subpackage types and later cases build timesheet types, so a
    	// single index space covers three packages.
    	return new DisplayTextUri(parcel);
    case 24:
    	return new Location(parcel);
    case 25:
        return new ObjectExtensionDetailsForAllActions(parcel);
    case 26:
        return new PunchDetails(parcel);
    case 27:
    	return new com.ixnerex.ngmobileservicelib.timesheet.data.tos.Action(parcel, 0);
    case 28:
    	return new ApprovalDetails(parcel);
    // Index 29 and every unlisted index, negatives included, land here. A mismatched index
    // therefore builds an ApprovalStatusReference1 from the parcel rather than throwing.
    default:
        return new ApprovalStatusReference1(parcel, 0);
    }
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Mirrors createFromParcel case by case. With the creator built with 16, newArray(3) returns
    // an UploadDeferredAuditImage[3], and a size of 0 gives an empty array.
    switch($kind) { 
    case 0:
    	return new BraroTecParameter3[size];
    case 1:
	  return new BraroTecParameter4[size];
    case 2:
	return new BraroTecReference2[size];
	case 3:
		return new BraroTecResult1[size];
    case 4:
	return new BraroTecRoundingRuleReference1[size];
	case 5:
		return new BraroTecStartBreakAttributesParameter1[size];
    case 6:
	return new BraroTecStartBreakParameter2[size];
	case 7:
		return new BraroTecTimeSegmentDetails1[size];
    case 8:
	return new BraroTecTimesheetTransferBatchResults1[size];
	case 9:
		return new BraroTecTimesheetTransferError1[size];
    case 10:
	return new BraroTecTransferParameter2[size];
	case 11:
		return new BraroTecUserTargetParameter1[size];
    case 12:
	return new BraroTecValidationRequest[size];
	case 13:
		return new BraroTecValidationWaiverUserResponse[size];
    case 14:
	return new TimeSegmentSearch[size];
	case 15:
		return new TimesheetFlowSummary1SubmitReSubmitReopenRequest[size];
    case 16:
	return new UploadDeferredAuditImage[size];
	case 17:
		return new UserBraroTecSegmentsWithPunchCapabilities[size];
    case 18:
	return new UserBraroTecTimeSegmentDetails1[size];
    case 19:
    return new ValidateClientProjectTaskRequest[size];
	case 20: 
		return new ValidationMessagesByDateSummary1[size];
	case 21: 
		return new ValidationMessagesBySeverity1[size];
	case 22: 
		return new ValidationNotificationSummary1[size];
    case 23:
	return new DisplayTextUri[size];
	case 24:
		return new Location[size];
    case 25:
	return new ObjectExtensionDetailsForAllActions[size];
	case 26:
		return new PunchDetails[size];
    case 27:
	return new com.ixnerex.ngmobileservicelib.timesheet.data.tos.Action[size];
	case 28:
		return new ApprovalDetails[size];
    default:
	// Pairs with the ApprovalStatusReference1 default above. A negative size throws
	// NegativeArraySizeException here.
	return new ApprovalStatusReference1[size];
  }
    
  }
}
