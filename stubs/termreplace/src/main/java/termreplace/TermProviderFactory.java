// Stand-in for the term-replacement library the app was built with (Philology; the registry does
// not serve it): its calls as the app makes them, written from those calls. Strings of the app's
// resources are looked up by resource name in the term provider the app registers.
package termreplace;

import java.util.Locale;

/** Gives the term provider for a locale. */
public interface TermProviderFactory {
    TermProvider getTermProvider(Locale locale);
}
