/*
 * Turns a Parcel back into one of thirty types, picked by the numeric id given at construction, so
 * one generic class can act as the CREATOR for many beans. createFromParcel and newArray switch on
 * the same id, and each id must map to the same type in both. If not, the array handed back will
 * not hold the objects read into it. Ids 0 to 14 and 28 call the beans' own Parcel constructors.
 * 15 to 27 go to library creators, except 16, which is decoded inline. Any other id, negatives
 * included, falls through to PunchUserInfo.
 */
package parcel.creator

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.github.mikephil.charting.data.Entry
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResultForUser
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResultForUser
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsRequest
import com.ixnerex.ngmobileservicelib.crew.data.tos.CyroZaOEFForActions
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLia
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserAndTimesheet
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserMassErrorDetails
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserMassOperationError
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserTimesheetSummaryRequest
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.PunchUserInfo

// id selects which type this creator builds; T is the type the bean declares its CREATOR with.
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(val id:Int):Parcelable.Creator<T> {
    /**
     * The when result is cast to T without a check, because T is erased at runtime. If an id is
     * paired with the wrong declared type, the error shows up only as a ClassCastException where
     * the caller uses the value.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return when(id) {
            // Each bean constructor reads its own fields from the parcel, so it must read them in
            // exactly the order they were written.
            0-> CrewMassAddResultForUser(parcel)
            1-> CrewMassOperationResult(parcel)
            2-> CrewMassOperationResultForUser(parcel)
            3-> CrewMassOptionsRequest(parcel)
            4-> CyroZaOEFForActions(parcel)
            5-> CrewRemoveUserRequest(parcel)
            6-> GalraLia(parcel)
            7-> CrewUserAndTimesheet(parcel)
            8-> CrewUserDetails(parcel)
            9-> CrewUserMassErrorDetails(parcel)
            10-> CrewUserMassOperationError(parcel)
            11-> CrewUserTimesheetSummaryRequest(parcel)
            12-> GetTimesheetScriptCalculationStatusRequest(parcel)
            13-> SupervisedUserData(parcel)
            14-> SupervisedUserRequest(parcel)
            // 15 to 27 are the libraries' own types: their public creators read them.
            15-> ResultReceiver.CREATOR.createFromParcel(parcel)
            // Unlike its neighbours, id 16 is read here and not by a CREATOR, so this reading must
            // stay in step with whatever wrote the entry.
            16->{
                // Wire order is x, then y, then a flag int.
                val entry = Entry()
                entry.x = parcel.readFloat()
                entry.y = parcel.readFloat()
                // A 1 means a parcelable payload follows and is read into data. Any other value
                // leaves data untouched and ends the read for this entry.
                if (1 == parcel.readInt()) {
                    entry.data = parcel.readParcelable<Parcelable>(
                        Any::class.java.classLoader
                    )
                }
                entry
            }
            17-> MediaItem.CREATOR.createFromParcel(parcel)
            18-> MediaDescriptionCompat.CREATOR.createFromParcel(parcel)
            19-> MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            20-> RatingCompat.CREATOR.createFromParcel(parcel)
            21-> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
            22-> MediaSessionCompat.ResultReceiverWrapper.CREATOR.createFromParcel(parcel)
            23-> MediaSessionCompat.Token.CREATOR.createFromParcel(parcel)
            24-> ParcelableVolumeInfo.CREATOR.createFromParcel(parcel)
            25-> PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            26-> ActivityResult.CREATOR.createFromParcel(parcel)
            27-> IntentSenderRequest.CREATOR.createFromParcel(parcel)
            28->{
                GetAllUserTimeSegmentTimeOffDetailsForDate(parcel)
            }

            else->{
                // Catches every id outside 0 to 28, so an unknown id never fails here and is read
                // as a PunchUserInfo instead.
                PunchUserInfo(parcel)
            }

        } as T


    }

    /**
     * Returns size nulls in an array whose runtime element type is the class chosen by id. For
     * example, id 7 with size 3 gives a CrewUserAndTimesheet array of three nulls, and size 0
     * gives an empty one.
     */
    override fun newArray(size: Int): Array<T?> {

        return when(id) {
            // This cast, like those below, is unchecked and erased, so it always passes whatever T
            // is. Keeping the id mapping in step with createFromParcel is what makes it correct.
            0-> arrayOfNulls<CrewMassAddResultForUser>(size) as Array<T?>
            1-> arrayOfNulls<CrewMassOperationResult>(size) as Array<T?>
            2-> arrayOfNulls<CrewMassOperationResultForUser>(size) as Array<T?>
            3-> arrayOfNulls<CrewMassOptionsRequest>(size) as Array<T?>
            4-> arrayOfNulls<CyroZaOEFForActions>(size) as Array<T?>
            5-> arrayOfNulls<CrewRemoveUserRequest>(size) as Array<T?>
            6-> arrayOfNulls<GalraLia>(size) as Array<T?>
            7-> arrayOfNulls<CrewUserAndTimesheet>(size) as Array<T?>
            8-> arrayOfNulls<CrewUserDetails>(size) as Array<T?>
            9-> arrayOfNulls<CrewUserMassErrorDetails>(size) as Array<T?>
            10-> arrayOfNulls<CrewUserMassOperationError>(size) as Array<T?>
            11-> arrayOfNulls<CrewUserTimesheetSummaryRequest>(size) as Array<T?>
            12-> arrayOfNulls<GetTimesheetScriptCalculationStatusRequest>(size) as Array<T?>
            13-> arrayOfNulls<SupervisedUserData>(size) as Array<T?>
            14-> arrayOfNulls<SupervisedUserRequest>(size) as Array<T?>
            15-> arrayOfNulls<ResultReceiver>(size) as Array<T?>
            16-> arrayOfNulls<Entry>(size) as Array<T?>
            17-> arrayOfNulls<MediaItem>(size) as Array<T?>
            18-> arrayOfNulls<MediaDescriptionCompat>(size) as Array<T?>
            19-> arrayOfNulls<MediaMetadataCompat>(size) as Array<T?>
            20-> arrayOfNulls<RatingCompat>(size) as Array<T?>
            21-> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<T?>
            22-> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size) as Array<T?>
            23-> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<T?>
            24-> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<T?>
            25-> arrayOfNulls<PlaybackStateCompat>(size) as Array<T?>
            26-> arrayOfNulls<ActivityResult>(size) as Array<T?>
            27->{
                // Array.newInstance builds the same typed, null-filled array that arrayOfNulls
                // gives in the other branches.
                java.lang.reflect.Array.newInstance(IntentSenderRequest::class.java, size)
                    as Array<T?>
            }
            28->{
                java.lang.reflect.Array.newInstance(GetAllUserTimeSegmentTimeOffDetailsForDate::class.java, size)
                    as Array<T?>
            }
            else -> arrayOfNulls<PunchUserInfo>(size) as Array<T?>
        }
    }
}
