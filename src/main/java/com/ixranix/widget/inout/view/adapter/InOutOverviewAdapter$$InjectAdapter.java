/*
 * Supplies Dagger member injection for InOutOverviewAdapter. attach looks up a binding for each
 * injected field by its key, and getDependencies reports all of them as field-injection
 * dependencies. injectMembers then copies each binding's instance into the adapter's
 * package-private fields and passes the object to the RecyclerView.Adapter members binding. attach
 * must run before injectMembers, because the binding fields stay null until then.
 */
package com.ixranix.widget.inout.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.inout.util.InOutUtil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InOutOverviewAdapter$$InjectAdapter extends Binding<InOutOverviewAdapter> {
    private Binding<InOutUtil> inOutUtil;
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    public InOutOverviewAdapter$$InjectAdapter() {
        // No provide key is given, so this binding only injects members into an adapter that
        // already exists and never constructs one; it is not a singleton.
        super(null, "members/com.ixranix.widget.inout.view.adapter.InOutOverviewAdapter", false, InOutOverviewAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", InOutOverviewAdapter.class, InOutOverviewAdapter$$InjectAdapter.class.getClassLoader());
        this.inOutUtil = (Binding<InOutUtil>) linker.requestBinding("com.ixranix.widget.inout.util.InOutUtil", InOutOverviewAdapter.class, InOutOverviewAdapter$$InjectAdapter.class.getClassLoader());
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", InOutOverviewAdapter.class, InOutOverviewAdapter$$InjectAdapter.class.getClassLoader());
        // The false flag lets the supertype binding link even though RecyclerView.Adapter has no
        // injected members of its own.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", InOutOverviewAdapter.class, InOutOverviewAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        set2.add(this.widgetPlatformUtil);
        set2.add(this.inOutUtil);
        set2.add(this.launchDarklyConfigUtil);
        set2.add(this.supertype);
    }

    @Override
    public void injectMembers(InOutOverviewAdapter inOutOverviewAdapter) {
        inOutOverviewAdapter.widgetPlatformUtil = this.widgetPlatformUtil.get();
        inOutOverviewAdapter.inOutUtil = this.inOutUtil.get();
        inOutOverviewAdapter.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        // The supertype runs after this class's own fields are set, so any inherited members are
        // injected last.
        this.supertype.injectMembers(inOutOverviewAdapter);
    }
}
