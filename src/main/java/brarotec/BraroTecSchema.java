package brarotec;

/**
 * Marks the punch (time_punch and its related) tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class BraroTecSchema {
}
