package B4;

/** The resource ids of com.ixranix.ViewIds, under the name this package's callers use. */
public abstract class ViewIds extends com.ixranix.ViewIds {
}
