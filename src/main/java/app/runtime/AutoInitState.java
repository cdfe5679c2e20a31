/*
 * Three-way flag that keeps an unset value apart from an explicit enabled or disabled choice.
 */
package app.runtime;

public enum AutoInitState {
    UNSPECIFIED,
    ENABLED,
    DISABLED
}
