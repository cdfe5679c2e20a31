package app.format;

import android.util.Log;
import android.widget.Toast;

import app.network.SessionManager;

/**
 * Messages without a screen at hand: log() writes one to the log, the show methods put one up as
 * a toast over whatever screen is showing, through the session's application context.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void show(String message) {
        Toast.makeText(SessionManager.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showError(String message) {
        Log.e(TAG, String.valueOf(message));
        Toast.makeText(SessionManager.context, message, Toast.LENGTH_LONG).show();
    }
}
