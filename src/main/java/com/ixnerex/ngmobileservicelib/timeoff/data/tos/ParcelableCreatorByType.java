/*
 * Serves as one Parcelable.Creator for thirty different parcelable classes, choosing the class by
 * an int fixed at construction. createFromParcel and newArray each switch on that same number:
 * cases 0 to 28 map to one class apiece and every other value falls to the default, so the two
 * methods agree only while their case lists stay identical. Because it implements the raw Creator
 * interface, both methods return Object or Object[], and callers must cast to the class the number
 * selects.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverBulkParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverError1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AcknowledgeValidationWaiverRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ActivityTargetParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AddBraroTec;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.AddBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BillingRateTargetParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeTargetParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkAcknowledgeValidationWaiver;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecError1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkBraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkUploadTimePunchesRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ClientDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ClientsProjectsTasksDetails;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.Image1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ImageLinkDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LatestBraroTecBeforeDateTimeRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.NotificationsData;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ProjectDetails;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ProjectTargetParameter1;

/**
 * Using the raw interface lets a single class stand in for many typed creators, but the compiler
 * cannot check that a returned object matches the class a caller expects.
 */
public final class ParcelableCreatorByType implements Parcelable.Creator {
    // Selects which parcelable class this creator builds; any unlisted value yields ProjectTargetParameter1.
    public final int type;

    /**
     * The number is stored once and never changed, so an instance builds the same class for its
     * whole life; no range check is made here, so a bad value only shows up later as a
     * ProjectTargetParameter1.
     */
    public ParcelableCreatorByType(int n) {
        this.type = n;
    }

    /**
     * Hands the parcel to the chosen class's constructor, which does the reading; the parcel must
     * therefore sit at data that the same class wrote, or the fields come back misread.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Some constructors take the parcel plus the int 0 and others take the parcel alone;
            // each case must call the form its class declares, so copy the matching class's
            // pattern when adding a case.
            case 0:
                return new WeeklyDaysOff(parcel, 0);
            case 1:
                return new WorkDayHours(parcel, 0);
            case 2:
                return new AcknowledgeValidationWaiverBulkParameter1(parcel, 0);
            case 3:
                return new AcknowledgeValidationWaiverBulkResults1(parcel);
            case 4:
                return new AcknowledgeValidationWaiverError1(parcel, 0);
            case 5:
                return new AcknowledgeValidationWaiverRequest(parcel, 0);
            case 6:
                return new ActivityTargetParameter1(parcel);
            case 7:
                return new AddBraroTec(parcel, 0);
            case 8:
                return new AddBraroTecRequest(parcel, 0);
            case 9:
                return new BillingRateTargetParameter1(parcel);
            case 10:
                return new BreakTypeReference1(parcel, 0);
            case 11:
                return new BreakTypeTargetParameter1(parcel);
            case 12:
                return new BulkAcknowledgeValidationWaiver(parcel);
            case 13:
                return new BulkPutBraroTecError1(parcel);
            case 14:
                return new BulkPutBraroTecRequest(parcel);
            case 15:
                return new BulkBraroTecParameter4(parcel);
            case 16:
                return new BulkUploadTimePunchesRequest(parcel);
            case 17:
                return new ClientDetails1(parcel);
            case 18:
                return new ClientsProjectsTasksDetails(parcel);
            case 19:
                return new GeolocationDetails1(parcel, 0);
            case 20:
                return new GeolocationGPSCoordinates1(parcel, 0);
            case 21:
                return new GeolocationParameter1(parcel);
            case 22:
                return new Image1(parcel, 0);
            case 23:
                return new ImageLinkDetails1(parcel, 0);
            case 24:
                return new LastPunchRequest(parcel, 0);
            case 25:
                return new LatestBraroTecBeforeDateTimeRequest(parcel, 0);
            case 26:
                return new NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest(parcel);
            case 27:
                return new NotificationsData(parcel, 0);
            case 28:
                return new ProjectDetails(parcel);
            // Any type outside 0 to 28 lands here, so type 29 and type -1 both read a
            // ProjectTargetParameter1; a new class needs its own explicit case in both switches
            // rather than relying on the default.
            default:
                return new ProjectTargetParameter1(parcel);
        }
    }

    /**
     * n is used directly as the array length, so a negative n throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        // This must return an array of the same class that createFromParcel builds for this type.
        // For example, type 7 gives AddBraroTec[n], with n null slots for the caller to fill.
        switch (this.type) {
            // Case numbers here mirror those in createFromParcel one for one; if type 3 built
            // AcknowledgeValidationWaiverBulkResults1 above but allocated a different array here,
            // storing those objects into the mismatched array would throw ArrayStoreException.
            case 0:
                return new WeeklyDaysOff[n];
            case 1:
                return new WorkDayHours[n];
            case 2:
                return new AcknowledgeValidationWaiverBulkParameter1[n];
            case 3:
                return new AcknowledgeValidationWaiverBulkResults1[n];
            case 4:
                return new AcknowledgeValidationWaiverError1[n];
            case 5:
                return new AcknowledgeValidationWaiverRequest[n];
            case 6:
                return new ActivityTargetParameter1[n];
            case 7:
                return new AddBraroTec[n];
            case 8:
                return new AddBraroTecRequest[n];
            case 9:
                return new BillingRateTargetParameter1[n];
            case 10:
                return new BreakTypeReference1[n];
            case 11:
                return new BreakTypeTargetParameter1[n];
            case 12:
                return new BulkAcknowledgeValidationWaiver[n];
            case 13:
                return new BulkPutBraroTecError1[n];
            case 14:
                return new BulkPutBraroTecRequest[n];
            case 15:
                return new BulkBraroTecParameter4[n];
            case 16:
                return new BulkUploadTimePunchesRequest[n];
            case 17:
                return new ClientDetails1[n];
            case 18:
                return new ClientsProjectsTasksDetails[n];
            case 19:
                return new GeolocationDetails1[n];
            case 20:
                return new GeolocationGPSCoordinates1[n];
            case 21:
                return new GeolocationParameter1[n];
            case 22:
                return new Image1[n];
            case 23:
                return new ImageLinkDetails1[n];
            case 24:
                return new LastPunchRequest[n];
            case 25:
                return new LatestBraroTecBeforeDateTimeRequest[n];
            case 26:
                return new NonActedPunchViolationsInCurrentTimesheetPeriodForUserRequest[n];
            case 27:
                return new NotificationsData[n];
            case 28:
                return new ProjectDetails[n];
            // This default mirrors the one in createFromParcel, so an unlisted type still gets an
            // array that matches the objects it builds.
            default:
                return new ProjectTargetParameter1[n];
        }
    }
}
