/*
 * When a broadcast arrives, finds enqueued work tagged with the "ixnerex_" prefix and recreates
 * each request with a delay recomputed from the stored delivery time. onReceive first checks the
 * host, gets dependencies through a Hilt entry point and initializes the feature-flag config. Only
 * if the rescheduling flag is on does it query tags and reschedule each one. Rescheduling reads
 * the payload from secure preferences keyed by tag plus field name, cancels the old request by tag
 * and enqueues a new one only if delivery is still in the future. Exceptions are caught and
 * logged, so none escape onReceive.
 */
package com.ixranix.pushnotification.delayednotifications

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.workDataOf
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import dagger.hilt.android.EntryPointAccessors
import di.ServiceInjector
import app.network.SessionManager

class RebootReceiverForWorkManagerRescheduling : BroadcastReceiver() {

    companion object {
        // Tags of enqueued work that was scheduled for delayed notifications
        fun getEnqueuedIxnerexTags(context: Context): ArrayList<String> {
            val enqueuedWorkTags = ArrayList<String>()
            val workManagerInstance = WorkManager.getInstance(context)
            // Only ENQUEUED work is considered, so running, finished or cancelled requests are
            // never rescheduled.
            val workQuery = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()
            // get() blocks until WorkManager returns the query result.
            val enqueuedWorkInfo = workManagerInstance.getWorkInfos(workQuery).get()

            // A request with several matching tags adds each of them. If two requests share a tag,
            // the tag appears twice; the second reschedule cancels what the first enqueued and
            // enqueues again, leaving one request.
            enqueuedWorkInfo.forEach { workInfo ->
                workInfo.tags.forEach { tag ->
                    if (tag.startsWith("ixnerex_")) {
                        enqueuedWorkTags.add(tag)
                    }
                }
            }
            return enqueuedWorkTags
        }

        // Cancels the work for the tag and enqueues it again with the remaining delay
        fun rescheduleNotification(
            context: Context,
            workTag: String,
            delayedNotificationWorkScheduler: DelayedNotificationWorkScheduler,
            launchDarklyConfigUtil: ILaunchDarklyConfigUtil
        ) {
            // The Aps and T values default to an empty string, but options default to null so that
            // a missing payload can be detected below. A null secure-prefs object gives the same
            // defaults.
            val storedNotificationResponseAps =
                SessionManager.getSecurePrefs()?.getString("${workTag}notificationResponseAps", "") ?: ""
            val storedNotificationResponseT =
                SessionManager.getSecurePrefs()?.getString("${workTag}notificationResponseT", "") ?: ""
            val storedNotificationResponseOptions =
                SessionManager.getSecurePrefs()?.getString("${workTag}notificationResponseOptions", null)

            // workTag is passed only when cleanup is on. The worker needs it then to delete these
            // stored copies after delivery.
            val data = if(launchDarklyConfigUtil.isNotificationCleanupEnabled()) workDataOf(
                "notificationResponseAps" to storedNotificationResponseAps,
                "notificationResponseT" to storedNotificationResponseT,
                "notificationResponseOptions" to storedNotificationResponseOptions,
                "workTag" to workTag
            ) else workDataOf(
                "notificationResponseAps" to storedNotificationResponseAps,
                "notificationResponseT" to storedNotificationResponseT,
                "notificationResponseOptions" to storedNotificationResponseOptions
            )

            // With no stored options, nothing is cancelled or enqueued, and the existing request
            // stays as it is.
            if(storedNotificationResponseOptions != null) {
                val delayMillis = DelayedNotificationHandler.getDeliveryDelayMillis(storedNotificationResponseOptions)
                val workManagerInstance = WorkManager.getInstance(context)
                // The cancel runs before the delay check, so a delivery time already past, or
                // unparsable options giving -1, removes the request without replacing it. A
                // delivery 30 minutes ahead is re-enqueued with a delay of 1800000 ms under the
                // same tag.
                workManagerInstance.cancelAllWorkByTag(workTag)
                if (delayMillis > 0) {
                    DelayedNotificationWorkScheduler.enqueueWork(
                        context,
                        data,
                        delayMillis,
                        workTag
                    )
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            // For a restricted host, the broadcast is ignored entirely.
            if(SessionManager.isNotRestrictedHost()) {
                val serviceInjector = EntryPointAccessors.fromApplication(
                    context,
                    ServiceInjector::class.java
                )
                val delayedNotificationWorkScheduler =
                    serviceInjector.delayedNotificationWorkScheduler()
                val launchDarklyConfig = serviceInjector.launchDarklyConfig()
                val launchDarklyConfigUtil = serviceInjector.launchDarklyConfigUtil()
                // A failed flag-config initialization is only logged, and the flag checks below
                // still run.
                try {
                    LaunchDarklyConfig.initialize(context.applicationContext as Application, SessionManager.getSdkKey())
                } catch (e: Exception) {
                    LogHandler.getInstance().writeLog(
                        "ERROR",
                        RebootReceiverForWorkManagerRescheduling::class.simpleName,
                        "Error while initializing LD in RebootReceiverForWorkManagerRescheduling..."
                    )
                }
                // With this flag off, no enqueued request is touched.
                if(launchDarklyConfigUtil.isRebootReschedulingEnabled()) {
                    val enqueuedWorkTags = getEnqueuedIxnerexTags(context)
                    for (workTag in enqueuedWorkTags) {
                        rescheduleNotification(
                            context,
                            workTag,
                            delayedNotificationWorkScheduler,
                            launchDarklyConfigUtil
                        )
                    }
                }
            }
        } catch(e: Exception) {
            // Any failure, including the blocking work query, ends up here, so onReceive returns
            // normally.
            LogHandler.getInstance().writeLog(
                "ERROR",
                RebootReceiverForWorkManagerRescheduling::class.simpleName,
                "Error during onReceive method execution of RebootReceiverForWorkManagerRescheduling..."
            )
        }
    }
}
