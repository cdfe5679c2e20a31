package parcel.creator

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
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
import ipc.ResultCallback
import ipc.ResultCallbackProxy
import media.MediaSessionSupport

// id selects which type this creator builds.
class ParcelableCreator(val id:Int):Parcelable.Creator<Any> {
    /**
     * Each branch must read fields in exactly the order its type writes them; one misread shifts
     * every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Ids 0 to 28 pick fixed types and any other id builds PunchUserInfo; newArray uses the
        // same mapping.
        return when(id) {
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
            15->{
                val receiver = ResultReceiver()
                // A null binder leaves the callback null. A binder from this process yields its
                // local ResultCallback directly; a remote one is wrapped in a proxy.
                val binder: IBinder? = parcel.readStrongBinder()
                var callback: ResultCallback? = null
                if (binder != null) {
                    val localInterface: IInterface? = binder.queryLocalInterface(ResultCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is ResultCallback) {
                        callback = localInterface
                    } else {
                        val proxy = ResultCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                receiver.b = callback
                receiver
            }

            16->{
                val entry = Entry()
                // Defaults are set first, so d stays null unless the flag says a parcelable
                // follows.
                entry.b = 0.0f
                entry.d = null
                entry.e = 0.0f
                // Wire order is e, then b, then a flag int.
                entry.e = parcel.readFloat()
                entry.b = parcel.readFloat()
                // Only a flag of 1 means a parcelable follows; any other value reads nothing more.
                if (1 == parcel.readInt()) {
                    entry.d = parcel.readParcelable<Parcelable>(
                        Any::class.java.classLoader
                    )
                }
                entry
            }


            17->{
                MediaItem(parcel)
            }

            18->{
                // The framework description is read first and its fields copied into the compat
                // type.
                val parcelable: Any? = MediaDescription.CREATOR.createFromParcel(
                    parcel
                )
                if (parcelable != null) {
                    val description: MediaDescription = parcelable as MediaDescription
                    val id: String? = description.mediaId
                    val title: CharSequence? = description.title
                    val subtitle: CharSequence? = description.subtitle
                    val desc: CharSequence? = description.description
                    val icon: Bitmap? = description.iconBitmap
                    val iconUri: Uri? = description.iconUri
                    var extras: Bundle? = description.extras
                    var mediaUri: Uri? = null
                    if (extras != null) {
                        // The loader is set before the first lookup so the bundle unparcels with
                        // it.
                        extras.classLoader = MediaSessionSupport::class.java.classLoader
                        mediaUri = extras.getParcelable<Uri?>("android.support.v4.media.description.MEDIA_URI")
                    }
                    if (mediaUri != null) {
                        // Exactly these two keys means the sender had no extras of its own, so
                        // extras become null.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            // Remove the compat-only entries.
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // Falls back to the description's own media uri when the extras carried none.
                    if (mediaUri == null) {
                        mediaUri = description.mediaUri
                    }
                    val descriptionCompat: MediaDescriptionCompat = MediaDescriptionCompat(
                        id, title, subtitle, desc, icon, iconUri,
                        extras, mediaUri
                    )
                    descriptionCompat.k = parcelable
                    descriptionCompat
                } else {
                    // A null framework description gives null, not an empty compat object.
                    null
                }
            }

            19-> MediaMetadataCompat(parcel)
            20->{
                // Style is read before value; swapping them would misread both.
                val ratingStyle: Int = parcel.readInt()
                val rating: Float = parcel.readFloat()
                RatingCompat(ratingStyle, rating)
            }

            21->{
                MediaSessionCompat.QueueItem(parcel)
            }

            22->{
                val cb: MediaSessionCompat.ResultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                // Reading is delegated to the framework ResultReceiver creator.
                cb.b = android.os.ResultReceiver.CREATOR.createFromParcel(parcel)
                cb
            }

            23->{
                // A null loader makes readParcelable use the default class loader.
                val binder: Parcelable? = parcel.readParcelable<Parcelable>(null)
                MediaSessionCompat.Token(binder)
            }

            24->{
                val volumeInfo: ParcelableVolumeInfo = ParcelableVolumeInfo()
                // Five ints in fixed order b, e, f, g, d; this must match the writer's order.
                volumeInfo.b = parcel.readInt()
                volumeInfo.e = parcel.readInt()
                volumeInfo.f = parcel.readInt()
                volumeInfo.g = parcel.readInt()
                volumeInfo.d = parcel.readInt()
                volumeInfo
            }

            25->{
                PlaybackStateCompat(parcel)
            }


            26->{
                ActivityResult(parcel)
            }

            27->{
                // A null sender throws here; a null fill-in intent is allowed.
                val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
                val fillInIntent: Intent? = parcel.readParcelable(Intent::class.java.classLoader)
                // Both flag ints follow the two parcelables in this order.
                val flagsValues: Int = parcel.readInt()
                val extraFlags: Int = parcel.readInt()
                IntentSenderRequest(sender, fillInIntent, flagsValues, extraFlags)

            }

            28->{
                GetAllUserTimeSegmentTimeOffDetailsForDate(parcel)
            }

            else->{
                PunchUserInfo(parcel)
            }

        }


    }

    /**
     * Each id returns a null-filled array of size elements whose runtime type matches what
     * createFromParcel builds for that id.
     */
    override fun newArray(size: Int): Array<Any?> {

        return when(id) {
            0-> arrayOfNulls<CrewMassAddResultForUser>(size) as Array<Any?>
            1-> arrayOfNulls<CrewMassOperationResult>(size) as Array<Any?>
            2-> arrayOfNulls<CrewMassOperationResultForUser>(size) as Array<Any?>
            3-> arrayOfNulls<CrewMassOptionsRequest>(size) as Array<Any?>
            4-> arrayOfNulls<CyroZaOEFForActions>(size) as Array<Any?>
            5-> arrayOfNulls<CrewRemoveUserRequest>(size) as Array<Any?>
            6-> arrayOfNulls<GalraLia>(size) as Array<Any?>
            7-> arrayOfNulls<CrewUserAndTimesheet>(size) as Array<Any?>
            8-> arrayOfNulls<CrewUserDetails>(size) as Array<Any?>
            9-> arrayOfNulls<CrewUserMassErrorDetails>(size) as Array<Any?>
            10-> arrayOfNulls<CrewUserMassOperationError>(size) as Array<Any?>
            11-> arrayOfNulls<CrewUserTimesheetSummaryRequest>(size) as Array<Any?>
            12-> arrayOfNulls<GetTimesheetScriptCalculationStatusRequest>(size) as Array<Any?>
            13-> arrayOfNulls<SupervisedUserData>(size) as Array<Any?>
            14-> arrayOfNulls<SupervisedUserRequest>(size) as Array<Any?>
            15-> arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            16-> arrayOfNulls<Entry>(size) as Array<Any?>
            17-> arrayOfNulls<MediaItem>(size) as Array<Any?>
            18-> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
            19-> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
            20-> arrayOfNulls<RatingCompat>(size) as Array<Any?>
            21-> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<Any?>
            22-> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size) as Array<Any?>
            23-> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<Any?>
            24-> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<Any?>
            25-> arrayOfNulls<PlaybackStateCompat>(size) as Array<Any?>
            26-> arrayOfNulls<ActivityResult>(size) as Array<Any?>
            27->{
                // Reflection yields the same typed, null-filled array as arrayOfNulls.
                java.lang.reflect.Array.newInstance(IntentSenderRequest::class.java, size)
                    as Array<Any?>
            }
            28->{
                java.lang.reflect.Array.newInstance(GetAllUserTimeSegmentTimeOffDetailsForDate::class.java, size)
                    as Array<Any?>
            }
            else -> arrayOfNulls<PunchUserInfo>(size) as Array<Any?>
        }
    }
}
