package resources;

/** The resource ids of com.ixranix.ViewIds, under the name this package's callers use. */
public abstract class Ids extends com.ixranix.ViewIds {
}
