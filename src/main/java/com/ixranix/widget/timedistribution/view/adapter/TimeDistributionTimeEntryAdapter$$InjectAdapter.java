/*
 * Injects the members of an existing TimeDistributionTimeEntryAdapter through Dagger; it never
 * constructs one. The linker calls attach first, which looks up a binding for each of the
 * adapter's three @Inject fields and for the TimeEntryAdapter members, all by key string.
 * getDependencies then reports all four as member-injection dependencies. injectMembers fills the
 * fields with get() and hands the object on to the superclass binding.
 */
package com.ixranix.widget.timedistribution.view.adapter;

import com.ixranix.widget.common.view.adapter.TimeEntryAdapter;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TimeDistributionTimeEntryAdapter$$InjectAdapter extends Binding<TimeDistributionTimeEntryAdapter> {
    private Binding<TimeEntryAdapter> supertype;
    private Binding<TimeDistributionUtil> timeDistributionUtil;
    private Binding<TimeDistributionViewModel> timeDistributionViewModel;
    private Binding<TimeEntriesViewModel> timeEntriesViewModel;

    public TimeDistributionTimeEntryAdapter$$InjectAdapter() {
        // The provide key is null and the key starts with "members/", so this binding can only
        // inject an instance that already exists and cannot supply new ones.
        super(null, "members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter", false, TimeDistributionTimeEntryAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.timeDistributionUtil = (Binding<TimeDistributionUtil>) linker.requestBinding("com.ixranix.widget.timedistribution.util.TimeDistributionUtil", TimeDistributionTimeEntryAdapter.class, TimeDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.timeDistributionViewModel = (Binding<TimeDistributionViewModel>) linker.requestBinding("com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel", TimeDistributionTimeEntryAdapter.class, TimeDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.timeEntriesViewModel = (Binding<TimeEntriesViewModel>) linker.requestBinding("com.ixranix.widget.common.viewmodel.TimeEntriesViewModel", TimeDistributionTimeEntryAdapter.class, TimeDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        // The superclass is requested by its members key with mustHaveInjections false and library
        // true, so linking does not fail if TimeEntryAdapter has nothing to inject.
        this.supertype = (Binding<TimeEntryAdapter>) linker.requestBinding("members/com.ixranix.widget.common.view.adapter.TimeEntryAdapter", TimeDistributionTimeEntryAdapter.class, TimeDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.timeDistributionUtil);
        injectMembersBindings.add(this.timeDistributionViewModel);
        injectMembersBindings.add(this.timeEntriesViewModel);
        injectMembersBindings.add(this.supertype);
    }

    @Override // dagger.internal.Binding
    public void injectMembers(TimeDistributionTimeEntryAdapter object) {
        object.timeDistributionUtil = this.timeDistributionUtil.get();
        object.timeDistributionViewModel = this.timeDistributionViewModel.get();
        object.timeEntriesViewModel = this.timeEntriesViewModel.get();
        // This class's own fields are set before the superclass fields.
        this.supertype.injectMembers(object);
    }
}
