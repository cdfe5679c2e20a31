package B4;

/** The resource ids of com.ixranix.StringResources, under the name this package's callers use. */
public abstract class StringIds extends com.ixranix.StringResources {
}
