package timeoff;

/**
 * Marks the default time-off type tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class DefaultTimeOffTypeSchema {
}
