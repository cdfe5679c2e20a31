package resources;

/** The resource ids of com.ixranix.StringResources, under the name this package's callers use. */
public abstract class Strings extends com.ixranix.StringResources {
}
