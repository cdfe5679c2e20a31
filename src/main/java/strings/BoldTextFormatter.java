package strings;

/** formatting.BoldTextFormatter under the name some screens import. */
public final class BoldTextFormatter extends formatting.BoldTextFormatter {

    private BoldTextFormatter() {
    }
}
