// Stand-in for the term-replacement library the app was built with (Philology; the registry does
// not serve it): its calls as the app makes them, written from those calls. Strings of the app's
// resources are looked up by resource name in the term provider the app registers.
package termreplace;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * The inflation step that puts the registered terms into the views just inflated: through the
 * view's own rewriter when the factory gives one, else into a TextView's text and hint.
 */
public final class TermInterceptor implements Interceptor {

    public static final TermInterceptor instance = new TermInterceptor();

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private TermInterceptor() {
    }

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        AttributeSet attrs = result.attrs();
        if (view == null || attrs == null) {
            return result;
        }
        TermViewFactory factory = TermReplacementRegistry.viewFactory;
        TermView termView = factory == null ? null : factory.getTermView(view);
        if (termView != null) {
            View reworded = termView.reword(view, attrs);
            return reworded == view ? result : new InflateResult(reworded, result.name(), result.context(), attrs);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = TermReplacementRegistry.getText(view.getResources(),
                    attrs.getAttributeResourceValue(ANDROID_NS, "text", 0));
            if (text != null) {
                textView.setText(text);
            }
            CharSequence hint = TermReplacementRegistry.getText(view.getResources(),
                    attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0));
            if (hint != null) {
                textView.setHint(hint);
            }
        }
        return result;
    }
}
