package sharedresources;

/** The resource ids of com.ixranix.ViewIds, under the name this package's callers use. */
public abstract class CommonResourceIds extends com.ixranix.ViewIds {
}
