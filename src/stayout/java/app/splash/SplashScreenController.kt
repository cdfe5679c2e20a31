/*
 * Extends LocationSettingsCallback with splash screen hooks that rely on d being an
 * IxnerexBaseActivity. p passes the activity theme and a fresh TypedValue to x, then installs the
 * hierarchy listener on the decor view so the splash view's arrival is observed. w records the
 * given state in e and replaces any earlier pre-draw listener on the content view with a new
 * SplashPreDrawListener, so at most one listener from this controller stays registered at a time.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.splashscreen.SplashState
import com.ixnerex.ngmobileservicelib.utils.LocationSettingsCallback
import com.ixranix.IxnerexBaseActivity

class SplashScreenController : LocationSettingsCallback {
    var preDrawListener : SplashPreDrawListener?=null
    val hierarchyListener : SplashHierarchyListener
    constructor(activity: IxnerexBaseActivity?): super (activity) {
        hierarchyListener = SplashHierarchyListener(this, activity)
    }
    override fun p() {
        // The cast throws if d is not an IxnerexBaseActivity.
        val activity: IxnerexBaseActivity = d as IxnerexBaseActivity
        val theme = activity.getTheme()
        val typedValue = TypedValue()
        x(theme, typedValue)
        val decorView: ViewGroup = activity.window.decorView as ViewGroup
            decorView.setOnHierarchyChangeListener(hierarchyListener)
    }
    override fun w(state: SplashState){
        e = state
        val content: View = (d as IxnerexBaseActivity).findViewById(android.R.id.content)
        val viewTreeObserver = content.getViewTreeObserver()
        // Removal is skipped on a dead observer, whose methods throw IllegalStateException.
        if(preDrawListener!=null && viewTreeObserver.isAlive()){
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        preDrawListener = SplashPreDrawListener(this, content, 1)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
}
