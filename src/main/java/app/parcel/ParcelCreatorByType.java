/*
 * Serves as a single Parcelable.Creator for thirty parcelable types, with the type index fixed at
 * construction picking which one. createFromParcel rebuilds an object from a Parcel, mostly by
 * passing the Parcel to that type's constructor, and newArray allocates an array of the same type,
 * so both switches must map every index to the same class. Indexes 0 through 28 each have their
 * own branch and any other value falls to TimeDistributionDayData. The creator holds only the
 * index, so one instance can be reused for any number of reads.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.BillableMetadataCombinationRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;
import com.ixranix.common.ui.tos.GenericRecyclerData;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.metadata.view.tos.MetadataActivity;
import com.ixranix.widget.metadata.view.tos.MetadataBillingRate;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;
import com.ixranix.widget.metadata.view.tos.MetadataClient;
import com.ixranix.widget.metadata.view.tos.MetadataOEFTags;
import com.ixranix.widget.metadata.view.tos.MetadataProgram;
import com.ixranix.widget.metadata.view.tos.MetadataProject;
import com.ixranix.widget.metadata.view.tos.MetadataTask;
import com.ixranix.widget.pay.view.tos.PayWidgetUIData;
import com.ixranix.widget.timedistribution.view.tos.SortTimeEntriesData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;

public final class ParcelCreatorByType implements Parcelable.Creator {

    // selects which parcelable type this creator builds
    public final int type;

    /**
     * No range check is made on the index; validity is only decided when the switches run, where
     * out-of-range values fall to the default.
     */
    public ParcelCreatorByType(int i) {
        this.type = i;
    }

    /**
     * The Parcel must have been written by the same type this index selects, since the constructor
     * reads its fields in its own order from the current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SupervisorMetadata(parcel);
            case 1:
                return new BillableMetadataCombinationRequest(parcel);
            case 2:
                return new MetadataRequest(parcel);
            case 3:
                return new OEFTagRequest(parcel);
            case 4:
                return new TextSearchParameter1(parcel);
            case 5:
                return new TimesheetActivitiesRequest(parcel);
            case 6:
                return new TimesheetBillingRateDetails1(parcel);
            case 7:
                return new TimesheetBillingRateRequest(parcel);
            case 8:
                return new TimesheetBreaksRequest(parcel);
            case 9:
                return new TimesheetClientsRequest(parcel);
            case 10:
                return new TimesheetGetFirstBillingRatesRequest(parcel);
            case 11:
                return new TimesheetProgramsRequest(parcel);
            case 12:
                return new TimesheetProjectsByClientRequest(parcel);
            case 13:
                return new TimesheetProjectsByProgramRequest(parcel);
            case 14:
                return new TimesheetTasksRequest(parcel);
            case 15:
                return new InOutDayData(parcel);
            case 16:
                return new InOutUIData(parcel);
            case 17:
                // Index 17 is the one branch that does not call a constructor here; it hands the
                // Parcel to ParcelImpl's own CREATOR, so the object comes back through that
                // library creator.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 18:
                return new MetadataActivity(parcel);
            case 19:
                return new MetadataBillingRate(parcel);
            case 20:
                return new MetadataBreak(parcel);
            case 21:
                return new MetadataClient(parcel);
            case 22:
                return new MetadataOEFTags(parcel);
            case 23:
                return new MetadataProgram(parcel);
            case 24:
                return new MetadataProject(parcel);
            case 25:
                return new MetadataTask(parcel);
            case 26:
                // PayWidgetUIData takes a second int argument, passed as 0 here; the other
                // branches pass only the Parcel.
                return new PayWidgetUIData(parcel, 0);
            case 27:
                return new GenericRecyclerData(parcel);
            case 28:
                return new SortTimeEntriesData(parcel);
            // Any index other than 0 to 28, negative ones included, builds a
            // TimeDistributionDayData, so an unexpected index does not fail here but reads the
            // Parcel as that type.
            default:
                return new TimeDistributionDayData(parcel);
        }
    }

    /**
     * Returns a typed array of length i with every slot null; a negative i throws
     * NegativeArraySizeException and zero gives an empty array.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case must name the same class as the matching case above: if code stores
        // createFromParcel results into this array, a different class would throw
        // ArrayStoreException.
        switch (this.type) {
            case 0:
                return new SupervisorMetadata[i];
            case 1:
                return new BillableMetadataCombinationRequest[i];
            case 2:
                return new MetadataRequest[i];
            case 3:
                return new OEFTagRequest[i];
            case 4:
                return new TextSearchParameter1[i];
            case 5:
                return new TimesheetActivitiesRequest[i];
            case 6:
                return new TimesheetBillingRateDetails1[i];
            case 7:
                return new TimesheetBillingRateRequest[i];
            case 8:
                return new TimesheetBreaksRequest[i];
            case 9:
                return new TimesheetClientsRequest[i];
            case 10:
                return new TimesheetGetFirstBillingRatesRequest[i];
            case 11:
                return new TimesheetProgramsRequest[i];
            case 12:
                return new TimesheetProjectsByClientRequest[i];
            case 13:
                return new TimesheetProjectsByProgramRequest[i];
            case 14:
                return new TimesheetTasksRequest[i];
            case 15:
                return new InOutDayData[i];
            case 16:
                return new InOutUIData[i];
            case 17:
                // Index 17 allocates ParcelImpl to match what ParcelImpl.CREATOR returns above.
                return new ParcelImpl[i];
            case 18:
                return new MetadataActivity[i];
            case 19:
                return new MetadataBillingRate[i];
            case 20:
                return new MetadataBreak[i];
            case 21:
                return new MetadataClient[i];
            case 22:
                return new MetadataOEFTags[i];
            case 23:
                return new MetadataProgram[i];
            case 24:
                return new MetadataProject[i];
            case 25:
                return new MetadataTask[i];
            case 26:
                return new PayWidgetUIData[i];
            case 27:
                return new GenericRecyclerData[i];
            case 28:
                return new SortTimeEntriesData[i];
            // As in createFromParcel, every index outside 0 to 28 maps to TimeDistributionDayData.
            default:
                return new TimeDistributionDayData[i];
        }
    }
}
