/*
 * Fills the injected fields of a MineTecDistributionTimeEntryAdapter. attach must run before
 * injectMembers so that both bindings exist. The adapter's own crewUtil is set first, and the
 * TimeDistributionTimeEntryAdapter members binding then fills the inherited fields of the same
 * object.
 */
package com.ixranix.galralia.timedistribution.view.adapter;

import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Fills the injected fields of an existing MineTecDistributionTimeEntryAdapter. The null provide
 * key means this binding injects members only and never creates the adapter.
 */
public final class MineTecDistributionTimeEntryAdapter$$InjectAdapter extends Binding<MineTecDistributionTimeEntryAdapter> {
    private Binding<CrewUtil> crewUtil;
    private Binding<TimeDistributionTimeEntryAdapter> supertype;

    public MineTecDistributionTimeEntryAdapter$$InjectAdapter() {
        super(null, "members/com.ixranix.galralia.timedistribution.view.adapter.MineTecDistributionTimeEntryAdapter", false, MineTecDistributionTimeEntryAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        // The supertype is requested under its members/ key, so it injects fields only, matching
        // how this binding treats the subclass.
        this.crewUtil = (Binding<CrewUtil>) linker.requestBinding("com.ixranix.galralia.util.CrewUtil", MineTecDistributionTimeEntryAdapter.class, MineTecDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<TimeDistributionTimeEntryAdapter>) linker.requestBinding("members/com.ixranix.widget.timedistribution.view.adapter.TimeDistributionTimeEntryAdapter", MineTecDistributionTimeEntryAdapter.class, MineTecDistributionTimeEntryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Only the second set, the members-injection dependencies, is filled, because nothing is
        // injected through a constructor.
        set2.add(this.crewUtil);
        set2.add(this.supertype);
    }

    @Override // dagger.internal.Binding
    public void injectMembers(MineTecDistributionTimeEntryAdapter mineTecDistributionTimeEntryAdapter) {
        // Order matters only in that the subclass field is set before the superclass binding runs
        // on the same instance.
        mineTecDistributionTimeEntryAdapter.crewUtil = this.crewUtil.get();
        this.supertype.injectMembers(mineTecDistributionTimeEntryAdapter);
    }
}
