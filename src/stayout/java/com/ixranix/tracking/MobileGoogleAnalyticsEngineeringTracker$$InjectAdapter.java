/*
 * Dagger binding that builds MobileGoogleAnalyticsEngineeringTracker. attach resolves two
 * bindings: one for the GoogleAnalyticsDelegator constructor argument and one for the members
 * declared by the superclass. getDependencies reports those bindings to the graph. get constructs
 * the tracker with the delegator and then injects its inherited members. Because get and
 * injectMembers dereference these bindings, they work only after attach has run.
 */
package com.ixranix.tracking;

import com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsDelegator;
import com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsEngineeringTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * InjectAdapter for Dagger.
 */
public final class MobileGoogleAnalyticsEngineeringTracker$$InjectAdapter extends Binding<MobileGoogleAnalyticsEngineeringTracker> {
    /**
     * Supplies the constructor argument.
     */
    private Binding<GoogleAnalyticsDelegator> delegator;
    private Binding<GoogleAnalyticsEngineeringTracker> supertype;

    public MobileGoogleAnalyticsEngineeringTracker$$InjectAdapter() {
        // The arguments are the provide key, the members key, not a singleton, and the class that
        // requires it. Because it is not a singleton, each get() returns a new tracker.
        super("com.ixranix.tracking.MobileGoogleAnalyticsEngineeringTracker", "members/com.ixranix.tracking.MobileGoogleAnalyticsEngineeringTracker", false, MobileGoogleAnalyticsEngineeringTracker.class);
    }

    /**
     * {@inheritDoc}
     *
     * @param linker linker.
     */
    @Override
    public void attach(Linker linker) {
        delegator = (Binding<GoogleAnalyticsDelegator>) linker.requestBinding("com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsDelegator", MobileGoogleAnalyticsEngineeringTracker.class, MobileGoogleAnalyticsEngineeringTracker$$InjectAdapter.class.getClassLoader());
        // Requests the members key rather than the provide key, with flags that accept a
        // superclass without injectable members and treat it as a library binding.
        supertype = (Binding<GoogleAnalyticsEngineeringTracker>) linker.requestBinding("members/com.ixnerex.ngmobileservicelib.tracking.GoogleAnalyticsEngineeringTracker", MobileGoogleAnalyticsEngineeringTracker.class, MobileGoogleAnalyticsEngineeringTracker$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     *
     * @param getBindings getBindings.
     * @param injectMembersBindings injectMembersBindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The delegator is a dependency of get, and the supertype is a dependency of member
        // injection.
        getBindings.add(delegator);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     *
     * @return the injected tracker.
     */
    @Override
    public MobileGoogleAnalyticsEngineeringTracker get() {
        MobileGoogleAnalyticsEngineeringTracker result = new MobileGoogleAnalyticsEngineeringTracker(delegator.get());
        // Members are injected after construction, so inherited injected fields are not yet set
        // while the constructor runs.
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @param object injectMembers.
     */
    @Override
    public void injectMembers(MobileGoogleAnalyticsEngineeringTracker object) {
        supertype.injectMembers(object);
    }

}
