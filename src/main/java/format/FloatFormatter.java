/*
 * A single-method contract for turning a float into display text.
 */
package format;

public interface FloatFormatter {
    String format(float f);
}
