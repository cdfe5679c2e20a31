package commonres;

/** The resource ids of app.resources.ids.StringIds, under the name this package's callers use. */
public abstract class CommonStrings extends app.resources.ids.StringIds {
}
