/*
 * Fills the two @Inject fields of MultiDayBookingDurationTypesSpinnerAdapter when the graph
 * injects an existing instance. attach looks up both bindings by type key, and getDependencies
 * reports them as member-injection dependencies. injectMembers then reads each binding and writes
 * the value into the matching package-visible field.
 */
package com.ixranix.timeoff.activities.adapters;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.timeoff.util.TimeoffUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MultiDayBookingDurationTypesSpinnerAdapter$$InjectAdapter extends Binding<MultiDayBookingDurationTypesSpinnerAdapter> {
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<TimeoffUtil> timeoffUtil;

    public MultiDayBookingDurationTypesSpinnerAdapter$$InjectAdapter() {
        // A null provision key with only the members/ key means this binding injects fields into
        // an object built elsewhere; the graph never constructs the adapter itself.
        super(null, "members/com.ixranix.timeoff.activities.adapters.MultiDayBookingDurationTypesSpinnerAdapter", false, MultiDayBookingDurationTypesSpinnerAdapter.class);
    }

    public void attach(Linker linker) {
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", MultiDayBookingDurationTypesSpinnerAdapter.class, getClass().getClassLoader());
        this.timeoffUtil = (Binding<TimeoffUtil>) linker.requestBinding("com.ixranix.timeoff.util.TimeoffUtil", MultiDayBookingDurationTypesSpinnerAdapter.class, getClass().getClassLoader());
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.launchDarklyConfigUtil);
        injectMembersBindings.add(this.timeoffUtil);
    }

    /**
     * Assigns the fields directly, so they must stay non-private and in this package, and both
     * bindings must have been attached before this runs.
     */
    public void injectMembers(MultiDayBookingDurationTypesSpinnerAdapter object) {
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        object.timeoffUtil = this.timeoffUtil.get();
    }
}
