// Stand-in for the term-replacement library the app was built with (Philology; the registry does
// not serve it): its calls as the app makes them, written from those calls. Strings of the app's
// resources are looked up by resource name in the term provider the app registers.
package termreplace;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The factories the app registers at start, and the providers made for each locale. */
public final class TermReplacementRegistry {

    public static TermProviderFactory providerFactory;
    public static TermViewFactory viewFactory;
    public static final Map<Locale, TermProvider> cache = new HashMap<>();

    private TermReplacementRegistry() {
    }

    /** The term for the string resource, or null when none is registered or the provider has none. */
    public static CharSequence getText(Resources resources, int id) {
        TermProviderFactory factory = providerFactory;
        if (factory == null || id == 0) {
            return null;
        }
        Locale locale = resources.getConfiguration().locale;
        TermProvider provider;
        synchronized (cache) {
            provider = cache.get(locale);
            if (provider == null) {
                provider = factory.getTermProvider(locale);
                cache.put(locale, provider);
            }
        }
        if (provider == null) {
            return null;
        }
        try {
            return provider.getText(resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
