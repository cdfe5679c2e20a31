/*
 * Injects the dependencies of a TimeDistributionAddTimeEntryHoursAdapter through Dagger 1's
 * Binding and Linker API. attach resolves bindings for the util, the view model and the base
 * adapter's members, and getDependencies reports them to the graph. injectMembers fills the two
 * fields and then delegates to the base adapter's members binding. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeDistributionAddTimeEntryHoursAdapter$$InjectAdapter extends Binding<TimeDistributionAddTimeEntryHoursAdapter> {
    private Binding<AddTimeEntryHoursBaseAdapter> supertype;
    private Binding<TimeDistributionUtil> timeDistributionUtil;
    private Binding<TimeDistributionViewModel> timeDistributionViewModel;

    public TimeDistributionAddTimeEntryHoursAdapter$$InjectAdapter() {
        // A null provide key with the members key means this binding only injects into an instance
        // that already exists and never constructs one; the false flag marks it as not a
        // singleton.
        super(null, "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionAddTimeEntryHoursAdapter", false, TimeDistributionAddTimeEntryHoursAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.timeDistributionUtil = (Binding<TimeDistributionUtil>) linker.requestBinding("com.ixranix.widget.timedistribution.util.TimeDistributionUtil", TimeDistributionAddTimeEntryHoursAdapter.class, TimeDistributionAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader());
        this.timeDistributionViewModel = (Binding<TimeDistributionViewModel>) linker.requestBinding("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel", TimeDistributionAddTimeEntryHoursAdapter.class, TimeDistributionAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader());
        // The base class is looked up by its members key with mustHaveInjections false and library
        // true, so a base adapter with nothing to inject is still accepted.
        this.supertype = (Binding<AddTimeEntryHoursBaseAdapter>) linker.requestBinding("members/com.ixranix.widget.common.view.adapter.AddTimeEntryHoursBaseAdapter", TimeDistributionAddTimeEntryHoursAdapter.class, TimeDistributionAddTimeEntryHoursAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // All three go into the second set, which holds the injected-members dependencies; nothing
        // goes into the first set, because this binding provides no instances of its own.
        set2.add(this.timeDistributionUtil);
        set2.add(this.timeDistributionViewModel);
        set2.add(this.supertype);
    }

    @Override // dagger.internal.Binding
    public void injectMembers(TimeDistributionAddTimeEntryHoursAdapter timeDistributionAddTimeEntryHoursAdapter) {
        timeDistributionAddTimeEntryHoursAdapter.timeDistributionUtil = this.timeDistributionUtil.get();
        timeDistributionAddTimeEntryHoursAdapter.timeDistributionViewModel = this.timeDistributionViewModel.get();
        // The subclass fields are set first, and then the base adapter's members are injected into
        // the same instance.
        this.supertype.injectMembers(timeDistributionAddTimeEntryHoursAdapter);
    }
}
