package paging;

/**
 * Marks the paging object tables in DatabaseConnection's create and upgrade steps; it holds no state.
 */
public final class PagingObjectSchema {
}
