package errordata;

/**
 * Marks the error data tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class ErrorDataSchema {
}
