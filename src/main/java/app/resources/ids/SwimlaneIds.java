/*
 * Holds a single named integer identifier as a static, non-final field.
 */
package app.resources.ids;

public abstract class SwimlaneIds {
    public static int swimlane = 2131755032;
}
