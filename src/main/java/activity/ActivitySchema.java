package activity;

/**
 * Marks the activity tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class ActivitySchema {
}
