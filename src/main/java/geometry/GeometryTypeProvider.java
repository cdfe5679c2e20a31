package geometry;

/**
 * Identifies classes that provide the names of their geometry types
 */
public interface GeometryTypeProvider {
  /**
   * Each returned element names one geometry type of the implementer.
   */
  public String[] getGeometryType();
}
