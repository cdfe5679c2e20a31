package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Manages access to heartbeat info on disk. */
public final class HeartBeatStore
{
    /** The format of the date string used for tracking heartbeats. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");

    public static HeartBeatStore instance;
    public final SharedPreferences preferences;

    public HeartBeatStore( Context applicationContext )
    {
        preferences = applicationContext.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        applicationContext.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    /**
     * Synchronously records a heartbeat timestamp for the given {@code tag}, unless one was already
     * recorded on the same day.
     *
     * @return whether the heartbeat was registered.
     */
    public final synchronized boolean recordHeartBeat( long timestampMillis, String tag )
    {
        // The first heartbeat for a tag is always recorded.
        if(!preferences.contains(tag))
        {
            // apply() writes to disk in the background, but the in-memory value updates at once,
            // so the next call sees it.
            preferences.edit().putLong(tag, timestampMillis).apply();
            return true;
        }
        // The key exists here, so -1 is only a fallback.
        long lastTimestampMillis = preferences.getLong(tag, -1L);
        Date lastHeartBeatDate = new Date(lastTimestampMillis);
        Date timestampDate = new Date(timestampMillis);
        DateFormat dateFormatter = DATE_FORMAT;
        // Days are compared by the formatted day, month, year and zone. Example: 23:59 and 00:01
        // the next day give different strings, so a heartbeat is recorded. SimpleDateFormat is not
        // thread-safe; here it is used under this instance's lock.
        if(dateFormatter.format(lastHeartBeatDate).equals(dateFormatter.format(timestampDate)))
            return false;
        preferences.edit().putLong(tag, timestampMillis).apply();
        return true;
    }
}
