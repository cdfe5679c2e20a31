package expensetype;

/**
 * Marks the project-based expense type tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class ProjectBasedExpenseTypeSchema {
}
