package resources;

/** The resource ids of com.ixranix.ColorIds, under the name this package's callers use. */
public abstract class ColorResources extends com.ixranix.ColorIds {
}
