// Stand-in for the term-replacement library the app was built with (Philology; the registry does
// not serve it): its calls as the app makes them, written from those calls. Strings of the app's
// resources are looked up by resource name in the term provider the app registers.
package termreplace;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * The context an activity attaches: its resources answer getText and getString with the
 * registered term where there is one.
 */
public final class TermContextWrapper extends ContextWrapper {

    private Resources resources;

    public TermContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new TermContextWrapper(base);
    }

    @Override
    public Resources getResources() {
        if (resources == null) {
            resources = new TermResources(super.getResources());
        }
        return resources;
    }

    /** The base resources, with the registered terms in place of their strings. */
    static final class TermResources extends Resources {

        @SuppressWarnings("deprecation")
        TermResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            CharSequence term = TermReplacementRegistry.getText(this, id);
            return term != null ? term : super.getText(id);
        }

        @Override
        public CharSequence getText(int id, CharSequence def) {
            CharSequence term = TermReplacementRegistry.getText(this, id);
            return term != null ? term : super.getText(id, def);
        }

        @Override
        public String getString(int id) throws NotFoundException {
            return getText(id).toString();
        }
    }
}
