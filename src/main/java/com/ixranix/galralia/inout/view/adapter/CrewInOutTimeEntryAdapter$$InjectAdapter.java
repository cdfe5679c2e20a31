/*
 * Fills the injected fields of a CrewInOutTimeEntryAdapter that was built with its constructor.
 * attach must run first to look up the bindings; injectMembers then sets crewUtil and hands the
 * same object to the InOutTimeEntryAdapter members binding for the inherited fields.
 */
package com.ixranix.galralia.inout.view.adapter;

import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CrewInOutTimeEntryAdapter$$InjectAdapter extends Binding<CrewInOutTimeEntryAdapter> {
    private Binding<CrewUtil> crewUtil;
    private Binding<InOutTimeEntryAdapter> supertype;

    public CrewInOutTimeEntryAdapter$$InjectAdapter() {
        // The null provide key and the members/ key mean this binding only injects fields into an
        // existing adapter and never constructs one.
        super(null, "members/com.ixranix.galralia.inout.view.adapter.CrewInOutTimeEntryAdapter", false, CrewInOutTimeEntryAdapter.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.crewUtil = (Binding<CrewUtil>) linker.requestBinding("com.ixranix.galralia.util.CrewUtil", CrewInOutTimeEntryAdapter.class, CrewInOutTimeEntryAdapter$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<InOutTimeEntryAdapter>) linker.requestBinding("members/com.ixranix.widget.inout.view.adapter.InOutTimeEntryAdapter", CrewInOutTimeEntryAdapter.class, CrewInOutTimeEntryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both go into the second set, the members-injection dependencies, because no constructor
        // parameters are injected.
        set2.add(this.crewUtil);
        set2.add(this.supertype);
    }

    @Override // dagger.internal.Binding
    public void injectMembers(CrewInOutTimeEntryAdapter crewInOutTimeEntryAdapter) {
        crewInOutTimeEntryAdapter.crewUtil = this.crewUtil.get();
        // The subclass field is set first, and then the supertype binding injects the inherited
        // fields.
        this.supertype.injectMembers(crewInOutTimeEntryAdapter);
    }
}
