package formatting;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

/** app.format.DurationConverter under the name some adapters import. */
public final class DurationConverter extends app.format.DurationConverter {

    private DurationConverter() {
    }

    /** Declared here as well, since Kotlin callers do not see the statics of the superclass. */
    public static double toDecimalHours(CalendarDayDuration1 duration) {
        return app.format.DurationConverter.toDecimalHours(duration);
    }
}
