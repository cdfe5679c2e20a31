/*
 * Fills the injected field of TimesheetOverviewAdapter through the dependency graph. The linker
 * resolves the bindings in attach, getDependencies reports them to the graph, and injectMembers
 * then uses them. attach must run before injectMembers, because the binding fields stay null until
 * it does.
 */
package com.ixranix.brarotec.activities.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimesheetOverviewAdapter$$InjectAdapter extends Binding<TimesheetOverviewAdapter> {
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;
    private Binding<RecyclerView.Adapter> supertype;

    public TimesheetOverviewAdapter$$InjectAdapter() {
        // The key starts with "members/", so this binding only injects fields into an existing
        // instance. It never constructs one, which is why null is passed.
        super(null, "members/com.ixranix.brarotec.activities.adapter.TimesheetOverviewAdapter", false, TimesheetOverviewAdapter.class);
    }
    public void attach(Linker linker) {
        widgetPlatformUtil = (Binding<WidgetPlatformUtil>)linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", TimesheetOverviewAdapter.class, getClass().getClassLoader());
        // The superclass members are requested separately so that any injection declared on
        // RecyclerView.Adapter also runs.
        supertype = (Binding<RecyclerView.Adapter>)linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TimesheetOverviewAdapter.class, getClass().getClassLoader(), false, true);
    }
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(widgetPlatformUtil);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(TimesheetOverviewAdapter object) {
        // The own field is set first, then the superclass members are injected.
        object.widgetPlatformUtil = widgetPlatformUtil.get();
        supertype.injectMembers(object);
    }   
}
