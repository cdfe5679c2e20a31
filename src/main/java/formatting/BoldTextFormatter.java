package formatting;

/**
 * The app's small text joins, which the shrinker gathered under this name: a builder holding two
 * pieces, to be appended to, or the joined text.
 */
public class BoldTextFormatter {

    protected BoldTextFormatter() {
    }

    /** A builder holding the value and the separator. */
    public static StringBuilder builderOf(Object value, String separator) {
        return new StringBuilder().append(value).append(separator);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return concat(first, second);
    }

    public static StringBuilder format(String first, String second) {
        return concat(first, second);
    }

    public static StringBuilder formatBold(String first, String second) {
        return concat(first, second);
    }

    /** The prefix followed by the text. */
    public static String boldText(String prefix, String text) {
        return prefix + text;
    }

    /** The builder's text followed by the two pieces. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
