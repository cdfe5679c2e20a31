package B4;

/** The resource ids of com.ixranix.LayoutIds, under the name this package's callers use. */
public abstract class LayoutIds extends com.ixranix.LayoutIds {
}
