package util;

/**
 * String comparison for callers that may hold null: two nulls are equal, one null is not.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
