/*
 * Holds the chain of enclosing Dagger components (singleton, activity-retained, activity and
 * fragment) for a view created inside a fragment, so that anything built at this level can reach
 * its ancestors. The class declares no bindings of its own. It is built through the public
 * constructor, which forwards to the private one.
 */
package com.ixranix;

import android.view.View;

final class DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends IxraNixApp_HiltComponents$ViewWithFragmentC {
    private final DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

    /**
     * Set to this same object in the constructor and never to another instance.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl;

    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The trailing int is ignored. It only gives this public signature a shape distinct from the
     * private constructor it delegates to.
     */
    public DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view, int i) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    /**
     * The view argument is accepted but not stored. Only the four parent components are kept, all
     * in final fields.
     */
    private DaggerIxraNixApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view) {
        this.viewWithFragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }
}
