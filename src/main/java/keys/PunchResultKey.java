package keys;

/**
 * Key under which the punch helper hands the bulk punch results back in its reply map.
 */
public final class PunchResultKey {
    public static final String PUNCH_DETAILS = "PunchDetails";

    private PunchResultKey() {
    }
}
