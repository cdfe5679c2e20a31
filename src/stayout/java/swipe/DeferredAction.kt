/*
 * A Runnable that does one of three deferred jobs; the constructor used sets id and only the
 * fields that job reads, and the rest stay null. Mode 0 re-posts itself on the view's animation
 * timeline while a's continueSettling returns true. Mode 1 calls getEnterTransitionCallback on c
 * of first or second, and mode 2 hands event to registry.
 */
package swipe

import androidx.fragment.app.r0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import android.view.View
import collection.ElementMap
import com.google.android.material.behavior.SwipeDismissBehavior

class DeferredAction : Runnable {
    var view: View? = null
    var behavior: SwipeDismissBehavior<*>? = null
    var first: r0_2? = null
    var second: r0_2? = null
    var registry: LifecycleRegistry? = null
    var event: Lifecycle.Event? = null
    /**
     * Each mode reuses this flag differently. In mode 0 it decides whether onDismiss is called. In
     * mode 1 it picks second over first. In mode 2 it records that the event was already handled.
     */
    var isLast: Boolean = false
    // Chosen by the constructor: 0 settles a swipe, 1 queries transition callbacks, 2 dispatches a lifecycle event once.
    var id: Int =0

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event){
        id = 2
        this.registry = registry
        this.event = event
    }

    constructor(swipeDismissBehavior: SwipeDismissBehavior<*>, view: View, isLast: Boolean) {
        id = 0
        behavior = swipeDismissBehavior
        this.view = view
        this.isLast = isLast
    }

    constructor(first: r0_2, second: r0_2, isPop: Boolean, elements: ElementMap) {
        id = 1
        this.first = first
        this.second = second
        this.isLast = isPop
    }

    override fun run() {
        when (id!!) {
            0 -> {
                val behavior: SwipeDismissBehavior<*> = this.behavior!!
                val dragHelper = behavior.a
                val view: View = this.view!!
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Posting this same runnable again keeps settling going one frame at a time
                    // until continueSettling reports it is done.
                    view.postOnAnimation(this)
                } else if (isLast) {
                    // Reached only once settling has ended or a is null. If b is null, nothing is
                    // reported.
                    behavior.b?.onDismiss(view)
                }
            }
            1 -> {
                val first: r0_2 = this.first!!
                val second: r0_2 = this.second!!
                val isPop: Boolean = isLast

                if (!isPop) {
                    first.c.getEnterTransitionCallback()
                } else {
                    second.c.getEnterTransitionCallback()
                }
            }
            2 -> {
                // This constructor leaves isLast false, so the first run dispatches the event and
                // every later run does nothing.
                if (!isLast){
                    registry!!.handleLifecycleEvent(event!!)
                    isLast =true
                }
            }
        }
    }
}
