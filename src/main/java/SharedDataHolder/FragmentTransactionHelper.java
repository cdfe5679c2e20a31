package SharedDataHolder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

import java.util.HashMap;

/**
 * Small static helpers the app's screens share: starting a fragment transaction, building the
 * parameter maps handed to controllers, and joining strings.
 */
public class FragmentTransactionHelper {

    protected FragmentTransactionHelper() {
    }

    /** A new transaction on the fragment manager (both arguments name the same manager). */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return fragmentManager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return beginTransaction(fragmentManager, owner);
    }

    public static FragmentTransaction createTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return beginTransaction(fragmentManager, owner);
    }

    /** A map of alternating keys and values, in a HashMap the caller may add to. */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("expected keys and values in pairs");
        }
        HashMap<K, V> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    public static <K, V> HashMap<K, V> newHashMap(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <K, V> HashMap<K, V> hashMapOf(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <K, V> HashMap<K, V> createParams(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <K, V> HashMap<K, V> buildParams(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <K, V> HashMap<K, V> createMap(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static <K, V> HashMap<K, V> singleEntryHashMap(Object key, Object value) {
        return mapOf(key, value);
    }

    public static <K, V> HashMap<K, V> singleEntryMap(Object key, Object value) {
        return mapOf(key, value);
    }

    public static <K, V> HashMap<K, V> twoEntryMap(Object key1, Object value1, Object key2, Object value2) {
        return mapOf(key1, value1, key2, value2);
    }

    /** The parts joined in order, as one string. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A file name from its prefix, time stamp and suffix, e.g. "JPEG_20240101_120000_". */
    public static String createFileName(String prefix, String timeStamp, String suffix) {
        return prefix + timeStamp + suffix;
    }

    /** Logs the message with the flag appended, at the given level under the given tag. */
    public static void appendAndLog(StringBuilder message, boolean flag, LogHandler logHandler, String level, String tag) {
        logHandler.log(level, tag, message.append(flag).toString());
    }

    /** A feature flag of the started LaunchDarkly client; off while no client has started. */
    public static boolean isFeatureEnabled(LaunchDarklyConfig launchDarklyConfig, String key) {
        return LaunchDarklyConfig.client != null && LaunchDarklyConfig.client.boolVariation(key, false);
    }
}
