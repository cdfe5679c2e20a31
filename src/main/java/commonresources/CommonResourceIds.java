package commonresources;

/** The resource ids of app.resources.ids.StringIds, under the name this package's callers use. */
public abstract class CommonResourceIds extends app.resources.ids.StringIds {
}
