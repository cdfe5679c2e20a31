/*
 * Turns the JSON options string sent with a delayed notification into a delay, in milliseconds,
 * from now until its UTC delivery time. getDeliveryDelayMillis builds on parseOptions, which logs
 * and returns null for malformed JSON. The worker and the reboot receiver call these companion
 * functions statically. The class itself only carries an injected scheduler.
 */
package com.ixranix.pushnotification.delayednotifications

import com.ixnerex.ngmobileservicelib.utils.LogHandler
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DelayedNotificationHandler @Inject constructor() {

    companion object NotificationParser {
        const val TAG = "DelayedNotificationHandler"
        /**
         * Returns null instead of throwing when the text isn't valid JSON, so every caller must
         * null-check the result.
         */
        fun parseOptions(options: String): JSONObject? {
            try {
                return JSONObject(options)
            } catch (e: JSONException) {
                LogHandler.getInstance().writeLog(
                    "ERROR",
                    TAG,
                    "Error while parsing notifications options..."
                )
                return null
            }
        }

        // Milliseconds from now until the UTC delivery time in the options, or -1 if the options can't be parsed
        fun getDeliveryDelayMillis(options: String): Long {
            val parsedOptions = parseOptions(options)
            // -1 is the result for unparsable options. The reboot receiver enqueues only when the
            // delay is above zero, so -1 never schedules work.
            var delayMillis: Long = -1
            val currentTimeZone = "UTC"
            val timeZone = TimeZone.getTimeZone(currentTimeZone)

            if (parsedOptions != null) {
                // The pattern has no zone suffix, so the UTC zone set next decides how the text is
                // read. A value ending in 10:00:00 means 10:00 UTC, not device-local time.
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                simpleDateFormat.timeZone = timeZone

                // getString throws JSONException if the key is absent, and parse throws
                // ParseException on text that doesn't match the pattern. Neither exception is
                // caught here.
                val date = simpleDateFormat.parse(parsedOptions.getString("notification_delivery_time_in_utc"))
                if (date != null) {
                    val currentTimeInMillis = Calendar.getInstance(timeZone).timeInMillis
                    // A delivery time 90 seconds ahead gives 90000. A time already past gives a
                    // negative value.
                    delayMillis = date.time - currentTimeInMillis
                }
            }
            return delayMillis
        }
    }
    @Inject
    lateinit var delayedNotificationWorkScheduler: DelayedNotificationWorkScheduler
}
