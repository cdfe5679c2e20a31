/*
 * Runs when a delayed notification's timer fires. It reads the notification payload from the work
 * input, picks a session key from the options' identifier and hands the payload to
 * NotificationHelper's dispatcher. Dependencies come from a Hilt entry point, because WorkManager
 * constructs the worker itself. When the cleanup flag is on, it also deletes the secure-storage
 * copies the reboot receiver would use to reschedule. It reports success whether or not any
 * options were present.
 */
package com.ixranix.pushnotification.delayednotifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.pushnotification.data.NotificationHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.network.SessionManager

class DelayedNotificationWorker (appContext : Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {

        val context =applicationContext

        val workerEntryPoint = EntryPointAccessors.fromApplication(context, DelayedNotificationWorker.WorkerEntryPoint::class.java)
        val ffToggleUtil = workerEntryPoint.launchDarklyConfigUtil()
        val notificationHelper = workerEntryPoint.notificationHelper()

        val notificationResponseAps = inputData.getString("notificationResponseAps")
        val notificationResponseT = inputData.getString("notificationResponseT")
        val notificationResponseOptions = inputData.getString("notificationResponseOptions")

        // Without options, nothing is dispatched or cleaned up, yet the work still ends as a
        // success.
        if(notificationResponseOptions!=null) {
            notificationHelper.context = context
            val parsedOptions =
                DelayedNotificationHandler.parseOptions(notificationResponseOptions)
            // If parseOptions returns null, the identifier is null and the key stays "launch". An
            // options object lacking "identifier" makes getString throw instead.
            val identifier = parsedOptions?.getString("identifier")
            var keyNameForSessionManager = "launch"

            // For example, "break_reminder" selects "timesheet". Any other value, including null,
            // keeps "launch".
            if (identifier == "punch_created" || identifier == "break_reminder") {
                keyNameForSessionManager = "timesheet"
            }

            val notificationDispatch =
                notificationHelper.NotificationDispatcher(notificationResponseAps, keyNameForSessionManager)
            notificationDispatch.processNotification()

            // The stored copies are only needed for rescheduling after a reboot
            if(ffToggleUtil.isNotificationCleanupEnabled()) {
                val workTag = inputData.getString("workTag")
                // Keys are the work tag followed by the field name, the same keys the reboot
                // receiver reads. If workTag is absent from the input, the template produces keys
                // starting with "null".
                SessionManager.removeSecureValue("${workTag}notificationResponseAps")
                SessionManager.removeSecureValue("${workTag}notificationResponseT")
                SessionManager.removeSecureValue("${workTag}notificationResponseOptions")
            }
        }
        // Returning success ends this one-time request, so WorkManager won't run it again.
        return Result.success(inputData)
    }

    /**
     * Gives the worker access to singleton-component bindings that it can't receive through
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerEntryPoint {
        fun notificationHelper(): NotificationHelper
        fun launchDarklyConfigUtil(): ILaunchDarklyConfigUtil
    }
}
