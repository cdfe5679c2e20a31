package clientproject;

/**
 * Marks the client and project tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class ClientProjectSchema {
}
