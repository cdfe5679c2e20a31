/*
 * Waits for the platform SplashScreenView to be added to the activity's decor view, which
 * SplashScreenController registers it on in p(). When that child arrives it computes system window
 * insets for the splash view's root view with an empty WindowInsets and an unbounded frame, then
 * clears the decor view's hierarchy listener so later child additions no longer reach it.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.ixranix.IxnerexBaseActivity

class SplashHierarchyListener : ViewGroup.OnHierarchyChangeListener {

    val controller : SplashScreenController?
    val activity: IxnerexBaseActivity?
    constructor (controller: SplashScreenController?, activity: IxnerexBaseActivity?){
        this.controller = controller
        this.activity = activity
    }
    override fun onChildViewAdded(parent: View?, child: View?) {
        if(child is SplashScreenView){
            val splashView: SplashScreenView = child
            var windowInsets: WindowInsets = WindowInsets.Builder().build()
            // The frame spans the full Int range in both directions, so no bounds limit the
            // computed insets.
            val frame: Rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            val consumedInsets: WindowInsets = splashView.rootView.computeSystemWindowInsets(windowInsets,frame)
            // The outcome of this check is not used
            if(windowInsets === consumedInsets)
            {
                frame.isEmpty
            }
            // The !! throws if the listener was built without an activity.
            val  decorView: ViewGroup = activity!!.window.decorView as ViewGroup
            // Clearing the listener after the first splash view stops further callbacks.
            decorView.setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Removals need no handling.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {

    }

}
