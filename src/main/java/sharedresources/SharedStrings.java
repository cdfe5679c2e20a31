package sharedresources;

/** The resource ids of app.resources.ids.StringIds, under the name this package's callers use. */
public abstract class SharedStrings extends app.resources.ids.StringIds {
}
