// Stand-in for the term-replacement library the app was built with (Philology; the registry does
// not serve it): its calls as the app makes them, written from those calls. Strings of the app's
// resources are looked up by resource name in the term provider the app registers.
package termreplace;

import android.view.View;

/** Gives the rewriter for an inflated view, or null for the default one (text and hint of a TextView). */
public interface TermViewFactory {
    TermView getTermView(View view);
}
