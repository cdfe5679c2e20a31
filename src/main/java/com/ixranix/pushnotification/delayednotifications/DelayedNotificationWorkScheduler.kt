/*
 * Builds a one-time WorkManager request that runs DelayedNotificationWorker with the given input
 * data after the given delay, then enqueues it. The tag attached to the request is how later code
 * finds enqueued requests and cancels them.
 */
package com.ixranix.pushnotification.delayednotifications

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DelayedNotificationWorkScheduler @Inject constructor() {
    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    companion object WorkSchedulerCompanion {

        /**
         * The tag is how the reboot receiver later finds and cancels this request. Only tags
         * starting with "ixnerex_" get rescheduled.
         */
        fun enqueueWork (context: Context,
                         data: Data,
                         millisSecondsDelay: Long,
                         tag: String){
            val workRequest = OneTimeWorkRequestBuilder<DelayedNotificationWorker>()
                .setInputData(data)
                .setInitialDelay(millisSecondsDelay, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .build()
            // Plain enqueue adds a new request every time, even when the tag is already in use.
            // This is why the reboot receiver cancels by tag before calling this.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
