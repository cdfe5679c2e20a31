/*
 * Dagger 1 members-injection binding that fills the four @Inject fields of
 * TimeDistributionOverviewAdapter on an adapter that was already built elsewhere. The Linker first
 * calls attach to resolve each dependency by its string key. getDependencies then reports those
 * bindings for graph validation. Each later injectMembers call pulls current instances from them.
 * attach must run before injectMembers, or every field binding is still null and injection throws.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeDistributionOverviewAdapter$$InjectAdapter extends Binding<TimeDistributionOverviewAdapter> {
    private Binding<ILaunchDarklyConfigUtil> launchDarklyConfigUtil;
    private Binding<RecyclerView.Adapter> supertype;
    private Binding<TimeDistributionUtil> timeDistributionUtil;
    private Binding<TimeDistributionViewModel> timeDistributionViewModel;
    private Binding<WidgetPlatformUtil> widgetPlatformUtil;

    @Override // dagger.internal.Binding
    public void injectMembers(TimeDistributionOverviewAdapter object) {
        // Each field takes whatever instance its binding's get() returns at injection time, and
        // the field assignments come before the superclass step.
        object.widgetPlatformUtil = this.widgetPlatformUtil.get();
        object.timeDistributionViewModel = this.timeDistributionViewModel.get();
        object.timeDistributionUtil = this.timeDistributionUtil.get();
        object.launchDarklyConfigUtil = this.launchDarklyConfigUtil.get();
        // Delegating to the RecyclerView.Adapter members binding lets any injectable members
        // declared higher in the hierarchy be filled too.
        this.supertype.injectMembers(object);
    }

    public TimeDistributionOverviewAdapter$$InjectAdapter() {
        // The null provide key means the graph can only inject members into an existing adapter,
        // never construct one. The adapter's own constructor asks for this injection.
        super(null, "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionOverviewAdapter", false, TimeDistributionOverviewAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.widgetPlatformUtil = (Binding<WidgetPlatformUtil>) linker.requestBinding("com.ixranix.widget.common.util.WidgetPlatformUtil", TimeDistributionOverviewAdapter.class, getClass().getClassLoader());
        this.timeDistributionViewModel = (Binding<TimeDistributionViewModel>) linker.requestBinding("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel", TimeDistributionOverviewAdapter.class, getClass().getClassLoader());
        this.timeDistributionUtil = (Binding<TimeDistributionUtil>) linker.requestBinding("com.ixranix.widget.timedistribution.util.TimeDistributionUtil", TimeDistributionOverviewAdapter.class, getClass().getClassLoader());
        this.launchDarklyConfigUtil = (Binding<ILaunchDarklyConfigUtil>) linker.requestBinding("com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil", TimeDistributionOverviewAdapter.class, getClass().getClassLoader());
        // The trailing false and true let the superclass binding resolve even though
        // RecyclerView.Adapter declares no injected members of its own.
        this.supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TimeDistributionOverviewAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // All five bindings go into the members-injection set and none into the first set, because
        // this binding is never used to construct or provide an instance.
        set2.add(this.widgetPlatformUtil);
        set2.add(this.timeDistributionViewModel);
        set2.add(this.timeDistributionUtil);
        set2.add(this.launchDarklyConfigUtil);
        set2.add(this.supertype);
    }
}
