package resources;

/** The resource ids of com.ixranix.DimenIds, under the name this package's callers use. */
public abstract class DimenIds extends com.ixranix.DimenIds {
}
