package app.format;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.network.SessionManager;

/**
 * The task view the user chose on the task picker (next level or full hierarchy), kept in the
 * default preferences under "ViewTaskPreference", where the task picker stores it. Nothing is read
 * before the app's start has set the application context.
 */
public final class TaskViewPreferences {
    static final String KEY = "ViewTaskPreference";

    private TaskViewPreferences() {
    }

    /** The stored choice, or null when none was made. */
    public static String getTaskViewPreference() {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString(KEY, null);
    }

    /** The stored choice, as the task lists read it to decide whether names carry their path. */
    public static String getTaskViewOption() {
        return getTaskViewPreference();
    }

    /** Forgets the stored choice, so the timesheet's default applies again. */
    public static void reset() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove(KEY).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = SessionManager.context;
        return context == null ? null : PreferenceManager.getDefaultSharedPreferences(context);
    }
}
