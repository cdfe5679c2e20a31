package oef;

/**
 * Marks the object extension field tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class OefSchema {
}
