package p6;

/** app.format.DurationConverter under the name some time-distribution screens import. */
public final class DurationConverter extends app.format.DurationConverter {

    private DurationConverter() {
    }
}
