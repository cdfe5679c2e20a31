/*
 * Formats a float through its public DecimalFormat field, which must be assigned before format is
 * called.
 */
package format;

import java.text.DecimalFormat;

public final class DecimalFloatFormatter implements FloatFormatter {
    public int decimals;
    public DecimalFormat formatter;

    @Override
    public final String format(float v) {
        return this.formatter.format(v);
    }
}
