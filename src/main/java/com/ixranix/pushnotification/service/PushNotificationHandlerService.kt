/*
 * Handles incoming Firebase messages and new registration tokens. A message is handled only when
 * the login flag in default preferences is set, the sender matches the configured sender id and
 * the payload is non-empty. Its fields then go to one of three places: the message-body handler,
 * WorkManager for delayed background delivery, or the immediate notification dispatcher. A new
 * token is saved with the app version code in private preferences and sent to the backend on a
 * separate thread.
 */
package com.ixranix.pushnotification.service

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import androidx.work.Data
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.google.firebase.messaging.RemoteMessage
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixranix.R
import com.ixranix.pushnotification.data.NotificationHelper
import com.ixranix.pushnotification.data.daos.GCMDAO
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationHandler
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler
import dagger.hilt.android.AndroidEntryPoint
import preferences.AppPreferences
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationHandlerService : Hilt_PushNotificationHandlerService() {

    companion object {
        const val TAG = "PushNotificationHandlerService"
    }

    @Inject
    lateinit var gcmdao: GCMDAO

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Suppress("DEPRECATION")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Set first, because the preference lookup and every resource key read below go through
        // the helper's context.
        notificationHelper.context = applicationContext
        val notificationHelper = notificationHelper
        val from = remoteMessage.from
        val data = remoteMessage.data
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(notificationHelper.context)
        // All three conditions must hold, or the message is dropped with no log. The flag defaults
        // to false, so nothing is handled until it has been written as true.
        if (defaultSharedPreferences.getBoolean("PushNotificationAppLoginFlag", false)
            && from!! == notificationHelper.context.getString(R.string.gcm_defaultSenderId) && !data.isEmpty()
        ) {
            val helperContext = notificationHelper.context
            // Key names come from string resources. A missing key becomes an empty string, which
            // TextUtils.isEmpty treats the same as an empty field.
            val notificationResponseAps =
                data[helperContext.getString(R.string.pushnotification_aps)] ?: ""
            val notificationResponseT =
                data[helperContext.getString(R.string.pushnotification_t)] ?: ""
            val notificationResponseB =
                data[helperContext.getString(R.string.pushnotification_b)] ?: ""
            val notificationResponseOptions =
                data[helperContext.getString(R.string.pushnotification_options)] ?: ""
            Log.d("GCM Intent Service", "Received: " + data.toString())
            Log.d("GCM Intent Service", "notificationResponseAps :" + notificationResponseAps)
            Log.d("GCM Intent Service", "notificationResponseT :" + notificationResponseT)
            Log.d("GCM Intent Service", "notificationResponseB : " + notificationResponseB)
            if (!TextUtils.isEmpty(notificationResponseB)) {
                notificationHelper.messageHandler.handleMessageBody(notificationResponseB)
            } else if (!TextUtils.isEmpty(notificationResponseAps)) {
                if (AppPreferences.isDelayedNotificationsEnabled() && !TextUtils.isEmpty(notificationResponseOptions)) {
                    val delayedNotificationHandler = notificationHelper.delayedNotificationHandler
                    val optionsJson = DelayedNotificationHandler.parseOptions(notificationResponseOptions)
                    // Background pushes are not shown right away; a delayed one is scheduled as work
                    if ("background" == optionsJson?.get("push_type")) {
                        val context = notificationHelper.context
                        val delay = DelayedNotificationHandler.getDeliveryDelayMillis(notificationResponseOptions)
                        // A background push whose delay is zero or less is neither scheduled nor
                        // shown, because both branches return before the dispatcher.
                        if (delay > 0L) {
                            val delayedNotificationWorkScheduler =
                                delayedNotificationHandler.delayedNotificationWorkScheduler
                            var identifier = ""
                            val identifierJson = DelayedNotificationHandler.parseOptions(notificationResponseOptions)
                            // If the options do not parse, the identifier stays empty and the tag
                            // is just "ixnerex_".
                            if (identifierJson != null) {
                                identifier = identifierJson.getString("identifier")
                            }
                            var workTag = "ixnerex_" + identifier
                            val launchDarklyConfigUtil = delayedNotificationWorkScheduler.launchDarklyConfigUtil
                            val workData: Data
                            // With unique tags, each push gets its own tag, and earlier work stays
                            // queued; the tag is also passed inside the work data. Without them,
                            // work under the same tag is cancelled first, so a newer push replaces
                            // a pending one. Example: two pushes with identifier 42 leave one job
                            // tagged ixnerex_42.
                            if (launchDarklyConfigUtil.isUniqueWorkTagEnabled()) {
                                workTag = workTag + "_" + ServiceUtils.randomUuid()
                                workData = workDataOf(
                                    "notificationResponseAps" to notificationResponseAps,
                                    "notificationResponseT" to notificationResponseT,
                                    "notificationResponseOptions" to notificationResponseOptions,
                                    "workTag" to workTag
                                )
                            } else {
                                workData = workDataOf(
                                    "notificationResponseAps" to notificationResponseAps,
                                    "notificationResponseT" to notificationResponseT,
                                    "notificationResponseOptions" to notificationResponseOptions
                                )
                                WorkManagerImpl.getInstance(context).cancelAllWorkByTag(workTag)
                            }
                            // The work runs after delay milliseconds under workTag, the same tag
                            // that the non-unique branch cancels.
                            DelayedNotificationWorkScheduler.enqueueWork(context, workData, delay, workTag)
                            // The payload is also kept in preferences under the tag as prefix,
                            // with no separator. For example, tag "ixnerex_42" gives the key
                            // "ixnerex_42notificationResponseAps".
                            AppPreferences.putString(workTag + "notificationResponseAps", notificationResponseAps)
                            AppPreferences.putString(workTag + "notificationResponseT", notificationResponseT)
                            AppPreferences.putString(
                                workTag + "notificationResponseOptions",
                                notificationResponseOptions
                            )
                            return
                        }
                        return
                    }
                }
                // Reached when delayed notifications are off, when options are empty, or when the
                // options are not a background push. The dispatcher receives the flag config
                // before it processes.
                val notificationTask =
                    notificationHelper.NotificationDispatcher(notificationResponseAps, notificationResponseT)
                notificationTask.configUtil = notificationHelper.launchDarklyConfigUtil
                notificationTask.processNotification()
            }
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)

        // A plain new thread is used, so the synchronous preference commit and the backend call do
        // not block the caller.
        Thread { sendTokenToServer(s) }.start()
    }

    /**
     * Null or empty ids are ignored. The id and current version code are committed before the
     * backend call, so they stay stored even if sending then fails.
     */
    fun sendTokenToServer(registeredID: String?) {
        if (!TextUtils.isEmpty(registeredID)) {
            try {
                val sharedPreferences = gcmdao.context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                val appVersion = gcmdao.getVersionCode()
                val editor = sharedPreferences.edit()
                editor.putString("registration_id", registeredID)
                editor.putInt("appVersion", appVersion)
                editor.commit()
                gcmdao.sendRegistrationIdToBackend(registeredID)
            } catch (e: Exception) {
                e.printStackTrace()
                LogHandler.getInstance().writeLog(
                    "ERROR",
                    TAG,
                    "Error while sending device token to server..."
                )
            }
        }
    }

}
