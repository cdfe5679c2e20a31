package helpers;

import java.util.HashMap;

/** The parameter-map helpers under the name these callers use: see SharedDataHolder.FragmentTransactionHelper. */
public class MapHelper extends SharedDataHolder.FragmentTransactionHelper {

    protected MapHelper() {
    }

    /** A map of alternating keys and values. */
    public static <K, V> HashMap<K, V> newHashMap(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }
}
